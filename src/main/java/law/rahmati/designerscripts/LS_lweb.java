/*
 * Stacks five buttons in one column, each spanning 0.01 to 0.99 of the width, after all views are
 * scaled at a rate of 0.3.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lweb {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // Each button is 0.15 of the height tall, with a gap of 0.03 of the height between
        // buttons, so the tops fall at 0.03, 0.21, 0.39, 0.57 and 0.75 of the height.
        views.get("button1").vw.setLeft((int)(0.01d*width));
        views.get("button1").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
        views.get("button1").vw.setTop((int)(0.03d*height));
        views.get("button1").vw.setHeight((int)((0.18d*height)-(0.03d*height)));
        views.get("button2").vw.setLeft((int)(0.01d*width));
        views.get("button2").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
        views.get("button2").vw.setTop((int)(0.21d*height));
        views.get("button2").vw.setHeight((int)((0.36d*height)-(0.21d*height)));
        views.get("button3").vw.setLeft((int)(0.01d*width));
        views.get("button3").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
        views.get("button3").vw.setTop((int)(0.39d*height));
        views.get("button3").vw.setHeight((int)((0.54d*height)-(0.39d*height)));
        views.get("button4").vw.setLeft((int)(0.01d*width));
        views.get("button4").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
        views.get("button4").vw.setTop((int)(0.57d*height));
        views.get("button4").vw.setHeight((int)((0.72d*height)-(0.57d*height)));
        views.get("button5").vw.setLeft((int)(0.01d*width));
        views.get("button5").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
        // The last button ends at 0.9 of the height, leaving the bottom tenth empty: at height
        // 1000 it spans 750 to 900.
        views.get("button5").vw.setTop((int)(0.75d*height));
        views.get("button5").vw.setHeight((int)((0.9d*height)-(0.75d*height)));
    }
}
