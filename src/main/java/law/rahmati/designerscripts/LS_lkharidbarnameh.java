/*
 * Lays an image view over the whole area and places a title label, a row of three spinners, a
 * second label, a pair of spinners and three buttons within the same area by fractions of width
 * and height. Each view is placed from its own start and end fractions and none reads another
 * view's bounds, so the order of the blocks does not affect the result.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lkharidbarnameh {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The image view spans 0 to 1 of both sides, so with width 1000 and height 2000 it is 1000 by 2000
// at the origin.
views.get("imageview1").vw.setLeft((int)(0d + 0.0 * width));
views.get("imageview1").vw.setWidth((int)((1 * width) - 0.0 * width));
views.get("imageview1").vw.setTop((int)(0d + 0.0 * height));
views.get("imageview1").vw.setHeight((int)((1 * height) - 0.0 * height));
views.get("label2").vw.setLeft((int)(0d + 0.02 * width));
views.get("label2").vw.setWidth((int)((0.98 * width) - 0.02 * width));
views.get("label2").vw.setTop((int)(0d + 0.03 * height));
views.get("label2").vw.setHeight((int)((0.1 * height) - 0.03 * height));
// Three spinners share the band 0.16–0.28 of the height and split the width into 0.05–0.37,
// 0.39–0.67 and 0.69–0.95.
views.get("spinner1").vw.setLeft((int)(0d + 0.05 * width));
views.get("spinner1").vw.setWidth((int)((0.37 * width) - 0.05 * width));
views.get("spinner1").vw.setTop((int)(0d + 0.16 * height));
views.get("spinner1").vw.setHeight((int)((0.28 * height) - 0.16 * height));
views.get("spinner2").vw.setLeft((int)(0d + 0.39 * width));
views.get("spinner2").vw.setWidth((int)((0.67 * width) - 0.39 * width));
views.get("spinner2").vw.setTop((int)(0d + 0.16 * height));
views.get("spinner2").vw.setHeight((int)((0.28 * height) - 0.16 * height));
views.get("spinner3").vw.setLeft((int)(0d + 0.69 * width));
views.get("spinner3").vw.setWidth((int)((0.95 * width) - 0.69 * width));
views.get("spinner3").vw.setTop((int)(0d + 0.16 * height));
views.get("spinner3").vw.setHeight((int)((0.28 * height) - 0.16 * height));
views.get("label3").vw.setLeft((int)(0d + 0.02 * width));
views.get("label3").vw.setWidth((int)((0.98 * width) - 0.02 * width));
views.get("label3").vw.setTop((int)(0d + 0.35 * height));
views.get("label3").vw.setHeight((int)((0.42 * height) - 0.35 * height));
// spinner4 and spinner5 each take 0.3 of the width, at 0.2–0.5 and 0.55–0.85, in the band
// 0.46–0.57 of the height.
views.get("spinner4").vw.setLeft((int)(0d + 0.2 * width));
views.get("spinner4").vw.setWidth((int)((0.5 * width) - 0.2 * width));
views.get("spinner4").vw.setTop((int)(0d + 0.46 * height));
views.get("spinner4").vw.setHeight((int)((0.57 * height) - 0.46 * height));
views.get("spinner5").vw.setLeft((int)(0d + 0.55 * width));
views.get("spinner5").vw.setWidth((int)((0.85 * width) - 0.55 * width));
views.get("spinner5").vw.setTop((int)(0d + 0.46 * height));
views.get("spinner5").vw.setHeight((int)((0.57 * height) - 0.46 * height));
views.get("button1").vw.setLeft((int)(0d + 0.02 * width));
views.get("button1").vw.setWidth((int)((0.7 * width) - 0.02 * width));
views.get("button1").vw.setTop((int)(0d + 0.75 * height));
views.get("button1").vw.setHeight((int)((0.83 * height) - 0.75 * height));
// button3 is narrower, ending at 0.35 of the width, and sits lowest at 0.9–0.98 of the height;
// button2, placed next, falls between button1 and button3 at 0.85–0.93.
views.get("button3").vw.setLeft((int)(0d + 0.02 * width));
views.get("button3").vw.setWidth((int)((0.35 * width) - 0.02 * width));
views.get("button3").vw.setTop((int)(0d + 0.9 * height));
views.get("button3").vw.setHeight((int)((0.98 * height) - 0.9 * height));
views.get("button2").vw.setLeft((int)(0d + 0.02 * width));
views.get("button2").vw.setWidth((int)((0.7 * width) - 0.02 * width));
views.get("button2").vw.setTop((int)(0d + 0.85 * height));
views.get("button2").vw.setHeight((int)((0.93 * height) - 0.85 * height));
//End of generated code
}
}
