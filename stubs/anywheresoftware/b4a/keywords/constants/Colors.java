// Stand-in for the B4A runtime: colour constants (ARGB).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int White = 0xFFFFFFFF, Black = 0xFF000000, Transparent = 0, Blue = 0xFF0000FF;
}
