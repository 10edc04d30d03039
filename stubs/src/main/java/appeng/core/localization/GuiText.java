// Stand-in for AE2's GuiText, with the texts of the crafting plan.
package appeng.core.localization;

/**
 * AE2's GuiText declares many more texts than these five.
 */
public enum GuiText implements LocalizationEnum {
    CraftingPlan("Crafting Plan - %s"),
    BytesUsed("Bytes Used: %s"),
    FromStorage("Available: %s"),
    Missing("Missing: %s"),
    ToCraft("To Craft: %s");

    private final String englishText;

    GuiText(String englishText) {
        this.englishText = englishText;
    }

    @Override
    public String getEnglishText() {
        return englishText;
    }

    @Override
    public String getTranslationKey() {
        return "gui.ae2." + name();
    }
}
