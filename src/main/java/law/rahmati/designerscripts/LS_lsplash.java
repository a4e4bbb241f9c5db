/*
 * Places one image in the upper middle of the screen and one label filling the space below it,
 * after all views are scaled at a rate of 0.3.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lsplash {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        views.get("imageview1").vw.setLeft((int)(0.2d*width));
        views.get("imageview1").vw.setWidth((int)((0.8d*width)-(0.2d*width)));
        views.get("imageview1").vw.setTop((int)(0.1d*height));
        views.get("imageview1").vw.setHeight((int)((0.7d*height)-(0.1d*height)));
        views.get("label1").vw.setLeft((int)(0.02d*width));
        views.get("label1").vw.setWidth((int)((0.98d*width)-(0.02d*width)));
        // The label starts 0.03 of the height below the image's bottom and ends at 0.98 of the
        // height; at height 1000 the image ends at 700, so the label spans 730 to 980.
        views.get("label1").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.03d*height));
        views.get("label1").vw.setHeight((int)((0.98d*height)-(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.03d*height)));
    }
}
