// Stand-in for Minecraft's ChatFormatting, with the one format the mod uses.
package net.minecraft;

public enum ChatFormatting {
    UNDERLINE
}
