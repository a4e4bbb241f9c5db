/*
 * Sets a tab host and a panel to nearly the full area, then anchors a small square button to the
 * panel's bottom-left corner, with its offsets measured in width rather than height.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ljozeiatmozd {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("tabhost1").vw.setLeft((int)(0d + 0.01 * width));
views.get("tabhost1").vw.setWidth((int)((0.99 * width) - 0.01 * width));
views.get("tabhost1").vw.setTop((int)(0d + 0.01 * height));
views.get("tabhost1").vw.setHeight((int)((0.99 * height) - 0.01 * height));
views.get("panel1").vw.setLeft((int)(0d + 0.03 * width));
views.get("panel1").vw.setWidth((int)((0.97 * width) - 0.03 * width));
views.get("panel1").vw.setTop((int)(0d + 0.01 * height));
views.get("panel1").vw.setHeight((int)((0.99 * height) - 0.01 * height));
views.get("button3").vw.setLeft((int)(0d + 0.04 * width));
views.get("button3").vw.setWidth((int)((0.12 * width) - 0.04 * width));
// button3 reads panel1's bounds, so panel1 must be placed first; with width 1000 and height 2000
// the panel's bottom is 20 + 1960 = 1980, the button's top is 1980 - 120 = 1860 and its height is
// (1980 - 40) - 1860 = 80, matching its width of 80.
views.get("button3").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) - 0.12 * width));
views.get("button3").vw.setHeight((int)(((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) - 0.04 * width) - ((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) - 0.12 * width)));
//End of generated code
}
}
