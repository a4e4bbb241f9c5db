/*
 * Stretches a list over most of the screen and puts a small square view near the bottom right
 * corner, after all views are scaled at a rate of 0.3.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lstart {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        views.get("listview1").vw.setLeft((int)(0.02d*width));
        views.get("listview1").vw.setWidth((int)((0.98d*width)-(0.02d*width)));
        views.get("listview1").vw.setTop((int)(0.03d*height));
        views.get("listview1").vw.setHeight((int)((0.97d*height)-(0.03d*height)));
        views.get("showright").vw.setLeft((int)(0.87d*width));
        views.get("showright").vw.setWidth((int)((0.99d*width)-(0.87d*width)));
        views.get("showright").vw.setTop((int)(0.9d*height));
        views.get("showright").vw.setHeight((int)((0.99d*height)-(0.9d*height)));
        // The height is replaced by the width, making showright a square of about 0.12 of the
        // width: at width 720, 712.8 - 626.4 = 86.4, truncated to 86.
        views.get("showright").vw.setHeight(views.get("showright").vw.getWidth());
    }
}
