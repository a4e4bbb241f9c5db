/*
 * Places three labels by fractions of the height and width after scaleAll has scaled every view;
 * label3 sits highest at 0.635–0.695 of the height, then label1 at 0.78–0.87 and label2 at
 * 0.89–0.97.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_labout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int)((0.78 * height)));
// Height is the end fraction minus the start, so with height 2000 label1 gets top 1560 and height
// 1740 - 1560 = 180; the trailing + 0 changes nothing.
views.get("label1").vw.setHeight((int)((0.87 * height) - ((0.78 * height)) + 0));
views.get("label1").vw.setLeft((int)((0.05 * width)));
views.get("label1").vw.setWidth((int)((0.95 * width) - ((0.05 * width)) + 0));
views.get("label2").vw.setTop((int)((0.89 * height)));
views.get("label2").vw.setHeight((int)((0.97 * height) - ((0.89 * height)) + 0));
views.get("label2").vw.setLeft((int)((0.15 * width) - 0 + 0));
views.get("label2").vw.setWidth((int)((0.85 * width) - ((0.15 * width)) + 0));
views.get("label3").vw.setTop((int)((0.635 * height)));
views.get("label3").vw.setHeight((int)((0.695 * height) - ((0.635 * height)) + 0));
views.get("label3").vw.setLeft((int)((0.32 * width) - 0 + 0));
views.get("label3").vw.setWidth((int)((0.7 * width) - ((0.32 * width)) + 0));
//End of generated code
}
}
