// Stand-in for the B4A runtime's StringUtils: measures text as a view would lay it out.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height in pixels of the text at the view's width (its layout params width before it is laid out). */
    public int MeasureMultilineTextHeight(TextView view, String text) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams().width;
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(1, width))
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding()).build().getHeight();
    }
}
