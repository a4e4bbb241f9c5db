// Stand-in for the B4A runtime's StringUtils: measures text as a view would lay it out.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /**
     * The height in pixels that the view needs to show the text: the text laid out with the view's own settings in the
     * width that the view gives it (its width, or its layout params width before it is laid out, less its padding),
     * and the view's top and bottom padding.
     */
    public int MeasureMultilineTextHeight(TextView view, String text) {
        int width = (view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams().width) - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(1, width))
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding()).setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing())
                .build().getHeight() + view.getCompoundPaddingTop() + view.getCompoundPaddingBottom();
    }
}
