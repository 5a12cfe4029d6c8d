package core2.maz.com.core2.utills;

public class ColorUtils {
    private static boolean lightColorTheme;
    private static int tintColor;

    // Set by the app: is its colour theme light, and its tint colour (ARGB).
    public static void setColorTheme(boolean isLightColorTheme, int color) {
        lightColorTheme = isLightColorTheme;
        tintColor = color;
    }

    public static boolean isLightColorTheme() {
        return lightColorTheme;
    }

    public static int getTintColor() {
        return tintColor;
    }
}
