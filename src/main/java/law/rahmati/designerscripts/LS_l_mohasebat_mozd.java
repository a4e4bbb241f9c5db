/*
 * Places a form of labels, four spinners, a check box, a panel, two label-and-input rows and a
 * button by fractions of the given width and height. Each view gets its left, width, top and
 * height from a start fraction and an end fraction, so its width is the end minus the start. If a
 * name is missing from the map, get returns null and the call on it throws.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_mohasebat_mozd {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs before the explicit placements, so every position and size set below replaces what
// it computed for that view; views not named here keep its result.
LayoutBuilder.scaleAll(views);
// Each value is cast to int separately, which truncates the fraction: with width 1080 the left is
// (int)21.6 = 21 and the width is (int)(1058.4 - 21.6) = 1036, so the right edge lands at 1057
// rather than 1058.4.
views.get("label2").vw.setLeft((int)(0d + 0.02 * width));
views.get("label2").vw.setWidth((int)((0.98 * width) - 0.02 * width));
views.get("label2").vw.setTop((int)(0d + 0.01 * height));
views.get("label2").vw.setHeight((int)((0.08 * height) - 0.01 * height));
// The three spinners share the band from 0.09 to 0.16 of the height and split the width into
// 0.02–0.37, 0.39–0.67 and 0.69–0.98, leaving a 0.02 gap between neighbours.
views.get("spinner1").vw.setLeft((int)(0d + 0.02 * width));
views.get("spinner1").vw.setWidth((int)((0.37 * width) - 0.02 * width));
views.get("spinner1").vw.setTop((int)(0d + 0.09 * height));
views.get("spinner1").vw.setHeight((int)((0.16 * height) - 0.09 * height));
views.get("spinner2").vw.setLeft((int)(0d + 0.39 * width));
views.get("spinner2").vw.setWidth((int)((0.67 * width) - 0.39 * width));
views.get("spinner2").vw.setTop((int)(0d + 0.09 * height));
views.get("spinner2").vw.setHeight((int)((0.16 * height) - 0.09 * height));
views.get("spinner3").vw.setLeft((int)(0d + 0.69 * width));
views.get("spinner3").vw.setWidth((int)((0.98 * width) - 0.69 * width));
views.get("spinner3").vw.setTop((int)(0d + 0.09 * height));
views.get("spinner3").vw.setHeight((int)((0.16 * height) - 0.09 * height));
views.get("label3").vw.setLeft((int)(0d + 0.38 * width));
views.get("label3").vw.setWidth((int)((0.98 * width) - 0.38 * width));
views.get("label3").vw.setTop((int)(0d + 0.17 * height));
views.get("label3").vw.setHeight((int)((0.25 * height) - 0.17 * height));
views.get("spinner4").vw.setLeft((int)(0d + 0.02 * width));
views.get("spinner4").vw.setWidth((int)((0.37 * width) - 0.02 * width));
views.get("spinner4").vw.setTop((int)(0d + 0.17 * height));
views.get("spinner4").vw.setHeight((int)((0.25 * height) - 0.17 * height));
views.get("checkbox2").vw.setLeft((int)(0d + 0.02 * width));
views.get("checkbox2").vw.setWidth((int)((0.98 * width) - 0.02 * width));
views.get("checkbox2").vw.setTop((int)(0d + 0.26 * height));
views.get("checkbox2").vw.setHeight((int)((0.33 * height) - 0.26 * height));
views.get("panel1").vw.setLeft((int)(0d + 0.02 * width));
views.get("panel1").vw.setWidth((int)((0.98 * width) - 0.02 * width));
views.get("panel1").vw.setTop((int)(0d + 0.34 * height));
views.get("panel1").vw.setHeight((int)((0.54 * height) - 0.34 * height));
// label5 with edittext1, and label6 with spinner5, form two rows; in each row the label runs from
// 0.4 to 0.95 of the width and its input from 0.03 to 0.38.
views.get("label5").vw.setLeft((int)(0d + 0.4 * width));
views.get("label5").vw.setWidth((int)((0.95 * width) - 0.4 * width));
views.get("label5").vw.setTop((int)(0d + 0.02 * height));
views.get("label5").vw.setHeight((int)((0.1 * height) - 0.02 * height));
views.get("edittext1").vw.setLeft((int)(0d + 0.03 * width));
views.get("edittext1").vw.setWidth((int)((0.38 * width) - 0.03 * width));
views.get("edittext1").vw.setTop((int)(0d + 0.02 * height));
views.get("edittext1").vw.setHeight((int)((0.1 * height) - 0.02 * height));
views.get("label6").vw.setLeft((int)(0d + 0.4 * width));
views.get("label6").vw.setWidth((int)((0.95 * width) - 0.4 * width));
views.get("label6").vw.setTop((int)(0d + 0.11 * height));
views.get("label6").vw.setHeight((int)((0.18 * height) - 0.11 * height));
views.get("spinner5").vw.setLeft((int)(0d + 0.03 * width));
views.get("spinner5").vw.setWidth((int)((0.38 * width) - 0.03 * width));
views.get("spinner5").vw.setTop((int)(0d + 0.11 * height));
views.get("spinner5").vw.setHeight((int)((0.18 * height) - 0.11 * height));
// button1 sits from 0.555 to 0.61 of the height, just below panel1's bottom at 0.54; with height
// 2000 that gives a top of 1110 and a height of 110.
views.get("button1").vw.setLeft((int)(0d + 0.02 * width));
views.get("button1").vw.setWidth((int)((0.3 * width) - 0.02 * width));
views.get("button1").vw.setTop((int)(0d + 0.555 * height));
views.get("button1").vw.setHeight((int)((0.61 * height) - 0.555 * height));
//End of generated code
}
}
