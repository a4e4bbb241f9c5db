/*
 * Places one large label over the middle of the area, from 0.1 to 0.85 of the width and 0.1 to 0.8
 * of the height, and a smaller label directly under it.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lmain {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label2").vw.setLeft((int)(0d + width * 0.1));
views.get("label2").vw.setWidth((int)((0.85 * width) - width * 0.1));
views.get("label2").vw.setTop((int)(0d + height * 0.1));
views.get("label2").vw.setHeight((int)((0.8 * height) - height * 0.1));
// label1 starts at 0.8 of the height, where label2 ends; with height 2000 both edges fall on 1600.
views.get("label1").vw.setLeft((int)(0d + width * 0.1));
views.get("label1").vw.setWidth((int)((0.4 * width) - width * 0.1));
views.get("label1").vw.setTop((int)(0d + height * 0.8));
views.get("label1").vw.setHeight((int)((0.9 * height) - height * 0.8));
//End of generated code
}
}
