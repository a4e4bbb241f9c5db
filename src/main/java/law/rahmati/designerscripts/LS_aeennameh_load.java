/*
 * Stretches the single scroll view to cover the whole width-by-height area; unlike the other
 * layouts here it sets the scale rate but never calls scaleAll.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aeennameh_load {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("scrollview1").vw.setLeft((int)(0d));
views.get("scrollview1").vw.setWidth((int)((width - 0d) * 1));
views.get("scrollview1").vw.setTop((int)(0d));
views.get("scrollview1").vw.setHeight((int)((height - 0d) * 1));
//End of generated code
}
}
