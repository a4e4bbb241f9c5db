/*
 * Puts a nearly full-width edit text near the top and stacks a list view under it that runs down
 * to 0.97 of the height.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lasli2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("edittext1").vw.setLeft((int)(0d + 0.01 * width));
views.get("edittext1").vw.setWidth((int)((0.99 * width) - 0.01 * width));
views.get("edittext1").vw.setTop((int)(0d + 0.03 * height));
views.get("edittext1").vw.setHeight((int)((0.11 * height) - 0.03 * height));
views.get("listview1").vw.setLeft((int)(0d + 0.01 * width));
views.get("listview1").vw.setWidth((int)((0.99 * width) - 0.01 * width));
// listview1 reads edittext1's bounds, so edittext1 must be placed first; with height 2000 the edit
// text ends at 60 + 160 = 220, the list starts at 260 and its height is 1940 - 260 = 1680.
views.get("listview1").vw.setTop((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight()) + 0.02 * height));
views.get("listview1").vw.setHeight((int)((0.97 * height) - ((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight())+ 0.02 * height)));
//End of generated code
}
}
