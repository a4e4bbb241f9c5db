// Stand-in for the RichString library of B4A: only its RichString type is created.
package anywheresoftware.b4a.agraham.richstring;

public class RichStringBuilder {
    /**
     * Empty here, unlike the library's RichString, which holds styled text.
     */
    public static class RichString {
    }
}
