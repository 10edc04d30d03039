// Stand-in for AE2's LocalizationEnum: an enum of translatable texts.
package appeng.core.localization;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public interface LocalizationEnum {
    String getEnglishText();

    String getTranslationKey();

    default MutableComponent text(Object... args) {
        return Component.m_237110_(getTranslationKey(), args);
    }
}
