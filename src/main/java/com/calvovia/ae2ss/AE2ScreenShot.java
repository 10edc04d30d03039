package com.calvovia.ae2ss;

import net.minecraftforge.fml.common.Mod;

@Mod("ae2sreenshot") //不能有大写的字母或其他符号
public class AE2ScreenShot
{
    public static final String MODID = "ae2sreenshot";
}
