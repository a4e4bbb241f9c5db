/*
 * Makes the scroll view cover the whole area and places label1 at a fixed offset of 1 from the top
 * and left.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lhelp {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("scrollview1").vw.setLeft((int)(0d));
views.get("scrollview1").vw.setWidth((int)((width - 0d) * 1));
views.get("scrollview1").vw.setTop((int)(0d));
views.get("scrollview1").vw.setHeight((int)((height - 0d) * 1));
// label1 ends at 0.99 of each side: with width 1000 its width is 990 - 1 = 989, so left plus width
// comes to 990.
views.get("label1").vw.setLeft((int)(1d));
views.get("label1").vw.setWidth((int)(width * 0.99 - 1d));
views.get("label1").vw.setTop((int)(1d));
views.get("label1").vw.setHeight((int)(height * 0.99 - 1d));
//End of generated code
}
}
