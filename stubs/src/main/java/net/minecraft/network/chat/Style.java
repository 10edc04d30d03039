// Stand-in for Minecraft's Style, holding the click event of a chat link.
package net.minecraft.network.chat;

public class Style {
    private final ClickEvent clickEvent;

    Style(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    public Style m_131142_(ClickEvent clickEvent) {
        return new Style(clickEvent);
    }

    public ClickEvent m_131182_() {
        return clickEvent;
    }
}
