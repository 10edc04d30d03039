// Stand-in for Minecraft's AbstractContainerScreen: a menu and a centred window, with
// Forge's getters for the window's place.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public abstract class AbstractContainerScreen<T> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    private final T menu;

    protected AbstractContainerScreen(T menu) {
        this.menu = menu;
    }

    public T m_6262_() {
        return menu;
    }

    public int getGuiLeft() {
        return (f_96543_ - f_97726_) / 2;
    }

    public int getGuiTop() {
        return (f_96544_ - f_97727_) / 2;
    }

    public int getXSize() {
        return f_97726_;
    }
}
