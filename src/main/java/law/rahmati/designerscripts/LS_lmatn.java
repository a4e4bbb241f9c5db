/*
 * Positions and sizes a form's views for a screen w wide and h high. Two side-by-side radio
 * buttons sit across the top, with a full-width edit text below them and a row of square buttons
 * under that, all enclosed by panel1. Below panel1, scrollview3 fills the space down to 98% of h.
 * Views are looked up by name in the map, so a missing name makes get return null and the
 * following call throws. Each view is placed from fractions of w and h or from the edges of a view
 * placed earlier, so the statement order matters.
 */
package law.rahmati.designerscripts;

public class LS_lmatn {
public static void LS_general(java.util.LinkedHashMap<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
	int w,int h, float scale) {
		// Every view in the map is scaled at rate 0.3 first, so the assignments below replace
		// scaled values, while any property not set here, such as panel1's top, keeps whatever
		// scaleAll left.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)((0.005d * w)));
		views.get("panel1").vw.setWidth((int)((0.995d * w) - ((0.005d * w))));
		views.get("radiobutton1").vw.setLeft((int)((0.01d * w)));
		views.get("radiobutton1").vw.setWidth((int)((0.48d * w) - ((0.01d * w))));
		views.get("radiobutton2").vw.setLeft((int)((0.49d * w)));
		views.get("radiobutton2").vw.setWidth((int)((0.97d * w) - ((0.49d * w))));
		views.get("radiobutton1").vw.setTop((int)((0.01d * h)));
		views.get("radiobutton1").vw.setHeight((int)((0.06d * h) - ((0.01d * h))));
		views.get("radiobutton2").vw.setTop((int)((0.01d * h)));
		views.get("radiobutton2").vw.setHeight((int)((0.06d * h) - ((0.01d * h))));
		views.get("edittext1").vw.setLeft((int)((0.02d * w)));
		views.get("edittext1").vw.setWidth((int)((0.97d * w) - ((0.02d * w))));
		// With w=1000 and h=2000, radiobutton1 spans 20 to 120, so edittext1 starts at 120+6=126
		// and its height is (120+150)-(120+6)=144.
		views.get("edittext1").vw.setTop((int)(views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + ((0.003d * h))));
		views.get("edittext1").vw.setHeight((int)((views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + (0.075d * h))- (views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + (0.003d * h))));
		views.get("button6").vw.setLeft((int)((0.02d * w)));
		views.get("button6").vw.setWidth((int)((0.14d * w) - ((0.02d * w))));
		// button6 starts 0.025h below edittext1's bottom edge: 126+144+50=320 in the example.
		views.get("button6").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("button6").vw.setHeight((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		// The final height copies the width, so button6 is square with side 0.14w-0.02w=120 in the
		// example, replacing the h-based height just set.
		views.get("button6").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("button3").vw.setLeft((int)((0.18d * w)));
		views.get("button3").vw.setWidth((int)((0.3d * w) - ((0.18d * w))));
		views.get("button3").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("button3").vw.setHeight((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		// button3 takes button6's width as its height, and its own width 0.3w-0.18w is also 0.12w,
		// so it is square too.
		views.get("button3").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("button2").vw.setTop((int)(views.get("button6").vw.getTop()));
		views.get("button2").vw.setHeight((int)(views.get("button6").vw.getHeight()));
		views.get("button2").vw.setWidth((int)(views.get("button2").vw.getHeight()));
		// Right-aligns button2 with edittext1's right edge: 20+950-120=850 in the example.
		views.get("button2").vw.setLeft((int)(views.get("edittext1").vw.getLeft() + views.get("edittext1").vw.getWidth() - views.get("button2").vw.getWidth()));
		// panel1's height sums the three row heights plus 0.05h rather than using bottom edges:
		// 100+144+120+100=464 in the example.
		views.get("panel1").vw.setHeight((int)(views.get("radiobutton1").vw.getHeight() + views.get("edittext1").vw.getHeight() + views.get("button6").vw.getHeight() + ((0.05d * h))));
		views.get("scrollview3").vw.setLeft((int)((0.01d * w)));
		views.get("scrollview3").vw.setWidth((int)((0.99d * w) - ((0.01d * w))));
		// scrollview3 reads panel1's final height, so it must stay after the line above; with
		// panel1 at top 0 it starts at 484, and the next line gives it height 1960-484=1476.
		views.get("scrollview3").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + ((0.01d * h))));
		views.get("scrollview3").vw.setHeight((int)((0.98d * h) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (0.01d * h))));
	}
}
