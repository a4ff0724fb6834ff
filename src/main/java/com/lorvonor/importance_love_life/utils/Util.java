/*
 * Shared static values: a fonts folder name and text sizes from 14 (X_SMALL) up to 28 (XX_LARGE).
 */
package com.lorvonor.importance_love_life.utils;

public class Util {
    public static String FONT = "fonts";
    public static int MED_FONT = 20;
    public static int LARGE_FONT = 22;
    public static int X_LARGE = 26;
    public static int SMALL = 16;
    public static int X_SMALL = 14;
    public static int XX_LARGE = 28;
}
