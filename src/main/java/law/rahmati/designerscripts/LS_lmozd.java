/*
 * Sizes four views as fractions of the given width and height, after all views are scaled at a
 * rate of 0.3. Views are fetched by name, so a name missing from the map yields null and throws
 * NullPointerException.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lmozd {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // Each edge is a fraction of width or height cast to int, which truncates; width is right
        // edge minus left edge, so label2 at width 720 starts at 432 and is 288 wide.
        views.get("label1").vw.setLeft((int)(0d*width));
        views.get("label1").vw.setWidth((int)((1d*width)-(0d*width)));
        views.get("label1").vw.setTop((int)(0.01d*height));
        views.get("label1").vw.setHeight((int)((0.07d*height)-(0.01d*height)));
        views.get("label2").vw.setLeft((int)(0.6d*width));
        views.get("label2").vw.setWidth((int)((1d*width)-(0.6d*width)));
        views.get("label2").vw.setTop((int)(0.08d*height));
        views.get("label2").vw.setHeight((int)((0.14d*height)-(0.08d*height)));
        views.get("spinner1").vw.setLeft((int)(0.3d*width));
        views.get("spinner1").vw.setWidth((int)((0.595d*width)-(0.3d*width)));
        views.get("spinner1").vw.setTop((int)(0.08d*height));
        views.get("spinner1").vw.setHeight((int)((0.14d*height)-(0.08d*height)));
        views.get("button1").vw.setLeft((int)(0.02d*width));
        views.get("button1").vw.setWidth((int)((0.1d*width)-(0.02d*width)));
        views.get("button1").vw.setTop((int)(0.08d*height));
        views.get("button1").vw.setHeight((int)((0.14d*height)-(0.08d*height)));
        // Replaces the width just set with the height, making button1 square: at height 1280 the
        // height is 76.8, truncated to 76, so the width becomes 76.
        views.get("button1").vw.setWidth(views.get("button1").vw.getHeight());
    }
}
