/*
 * Fills most of the area with an auto-complete text box from 0.02 to 0.85 of the height and puts
 * two buttons in a band from 0.88 to 0.97 below it.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lemail {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("autocompleteedittext1").vw.setLeft((int)(0d + 0.02 * width));
views.get("autocompleteedittext1").vw.setWidth((int)((0.98 * width) - 0.02 * width));
views.get("autocompleteedittext1").vw.setTop((int)(0d + 0.02 * height));
views.get("autocompleteedittext1").vw.setHeight((int)((0.85 * height) - 0.02 * height));
views.get("button1").vw.setLeft((int)(0d + 0.02 * width));
views.get("button1").vw.setWidth((int)((0.46 * width) - 0.02 * width));
views.get("button1").vw.setTop((int)(0d + 0.88 * height));
views.get("button1").vw.setHeight((int)((0.97 * height) - 0.88 * height));
// button2 receives exactly the same left, width, top and height as button1, so with width 1000
// both run from 20 to 460 across.
views.get("button2").vw.setLeft((int)(0d + 0.02 * width));
views.get("button2").vw.setWidth((int)((0.46 * width) - 0.02 * width));
views.get("button2").vw.setTop((int)(0d + 0.88 * height));
views.get("button2").vw.setHeight((int)((0.97 * height) - 0.88 * height));
//End of generated code
}
}
