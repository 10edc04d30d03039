// Stand-in for Minecraft's MutableComponent: a literal, or a key resolved through the
// language table with its arguments.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    /** Null for a literal. */
    private final Object[] args;
    private Style style = new Style(null);

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /** The stand-in's own: the translation arguments, empty for a literal. */
    public Object[] args() {
        return args == null ? new Object[0] : args;
    }

    /** The stand-in shows text only as strings, so a format changes nothing it shows. */
    public MutableComponent m_130940_(ChatFormatting format) {
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public String getString() {
        String pattern = args == null ? null : Language.get(text);
        if (pattern == null) {
            return text;
        }
        Object[] shown = args.clone();
        for (int index = 0; index < shown.length; index++) {
            if (shown[index] instanceof Component component) {
                shown[index] = component.getString();
            }
        }
        return String.format(pattern, shown);
    }
}
