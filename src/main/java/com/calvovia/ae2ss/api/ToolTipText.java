/*
 * Supplies the screenshot button's label as an AE2 LocalizationEnum. Each constant's key is
 * gui.<MODID>.<constant name>, and its English fallback comes from the constructor.
 */
package com.calvovia.ae2ss.api;

import appeng.core.localization.LocalizationEnum;

import com.calvovia.ae2ss.AE2ScreenShot;

import net.minecraft.network.chat.Component;

public enum ToolTipText implements LocalizationEnum {
    MaterialScreenshot("Screenshot Crafting Materials");

    private final String englishText;
    private final Component text;

    ToolTipText(String englishText) {
        this.englishText = englishText;
        // The component is built once from the same key that getTranslationKey returns.
        this.text = Component.m_237115_("gui." + AE2ScreenShot.MODID + "." + this.name());
    }

    @Override
    public String getTranslationKey() {
        return "gui." + AE2ScreenShot.MODID + "." + this.name();
    }

    @Override
    public String getEnglishText() {
        return this.englishText;
    }

    /**
     * The component is resolved at each call, so the result follows the current language.
     */
    public String getLocal() {
        return this.text.getString();
    }
}
