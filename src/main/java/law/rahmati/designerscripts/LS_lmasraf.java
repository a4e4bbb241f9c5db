/*
 * Places two wide labels stacked in the upper part of the area and two buttons side by side near
 * the bottom, then makes the buttons as tall as button1 is wide.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lmasraf {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)(0d + 0.1 * width));
views.get("label1").vw.setWidth((int)((0.9 * width) - 0.1 * width));
views.get("label1").vw.setTop((int)(0d + 0.1 * height));
views.get("label1").vw.setHeight((int)((0.3 * height) - 0.1 * height));
views.get("label2").vw.setLeft((int)(0d + 0.1 * width));
views.get("label2").vw.setWidth((int)((0.9 * width) - 0.1 * width));
views.get("label2").vw.setTop((int)(0d + 0.35 * height));
views.get("label2").vw.setHeight((int)((0.55 * height) - 0.35 * height));
views.get("button1").vw.setLeft((int)(0d + 0.1 * width));
views.get("button1").vw.setWidth((int)((0.25 * width) - 0.1 * width));
views.get("button1").vw.setTop((int)(0d + 0.8 * height));
views.get("button1").vw.setHeight((int)((0.95 * height) - 0.8 * height));
// This replaces the height just set from 0.8–0.95 of the height, so button1 ends up square: with
// width 1000 it is 150 by 150.
views.get("button1").vw.setHeight((int)((views.get("button1").vw.getWidth())));
views.get("button2").vw.setLeft((int)(0d + 0.35 * width));
views.get("button2").vw.setWidth((int)((0.5 * width) - 0.35 * width));
views.get("button2").vw.setTop((int)(0d + 0.8 * height));
views.get("button2").vw.setHeight((int)((0.95 * height) - 0.8 * height));
// button2 takes its height from button1's width, not its own, so button1 must already be sized
// before this line runs.
views.get("button2").vw.setHeight((int)((views.get("button1").vw.getWidth())));
//End of generated code
}
}
