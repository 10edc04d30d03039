// Stand-in for Minecraft's Button and its builder. The stand-in draws no widgets, so the
// bounds are not kept.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's Button, built on AbstractWidget, this one has no active or visible state and
 * no narration.
 */
public class Button implements GuiEventListener {
    private final Component message;
    private final OnPress onPress;
    private final Tooltip tooltip;

    private Button(Component message, OnPress onPress, Tooltip tooltip) {
        this.message = message;
        this.onPress = onPress;
        this.tooltip = tooltip;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public Component m_6035_() {
        return message;
    }

    public Tooltip m_278622_() {
        return tooltip;
    }

    public void m_5691_() {
        onPress.m_93750_(this);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private Tooltip tooltip;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252987_(int x, int y, int width, int height) {
            return this;
        }

        public Builder m_257505_(Tooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public Button m_253136_() {
            return new Button(message, onPress, tooltip);
        }
    }
}
