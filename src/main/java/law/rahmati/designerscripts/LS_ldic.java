/*
 * Sets an edit text across the top 0.08 of the height and a list view from 0.09 to 0.98 below it,
 * both from fixed fractions rather than from each other's bounds.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ldic {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("edittext1").vw.setLeft((int)(0d + 0.03 * width));
views.get("edittext1").vw.setWidth((int)((0.97 * width) - 0.03 * width));
views.get("edittext1").vw.setTop((int)(0d + 0.0 * height));
views.get("edittext1").vw.setHeight((int)((0.08 * height) - 0.0 * height));
// The list is slightly wider than the edit text, spanning 0.01–0.99 of the width against
// 0.03–0.97.
views.get("listview1").vw.setLeft((int)(0d + 0.01 * width));
views.get("listview1").vw.setWidth((int)((0.99 * width) - 0.01 * width));
views.get("listview1").vw.setTop((int)(0d + 0.09 * height));
views.get("listview1").vw.setHeight((int)((0.98 * height) - 0.09 * height));
//End of generated code
}
}
