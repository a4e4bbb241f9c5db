/*
 * Lays out a form of views for width w and height h. Two radio buttons go across the top, with a
 * full-width edit text below and then a single row of seven equal square buttons. panel1 is sized
 * from the three row heights, and scrollview3 fills the rest down to 98% of h. The square side is
 * 0.12w-0.02w, set through button6's width, and every later button in the row copies it from
 * button6 directly or through its own height. Positions chain left to right from each previous
 * button's right edge, so statements must keep their order.
 */
package law.rahmati.designerscripts;

public class LS_lmatn_2 {
public static void LS_general(java.util.LinkedHashMap<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
	int w,int h, float scale) {
		// Every view is scaled at rate 0.3 before placement, so values set below replace scaled
		// ones, while unset properties such as panel1's top keep what scaleAll left.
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
		// With w=1000 and h=2000, the radio buttons span 20 to 120, so edittext1 starts at 126
		// with height 150-6=144.
		views.get("edittext1").vw.setTop((int)(views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + ((0.003d * h))));
		views.get("edittext1").vw.setHeight((int)((views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + (0.075d * h))- (views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + (0.003d * h))));
		views.get("button6").vw.setLeft((int)((0.02d * w)));
		views.get("button6").vw.setWidth((int)((0.12d * w) - ((0.02d * w))));
		// The row's top is edittext1's bottom edge plus 0.025h: 126+144+50=320, and every button
		// in the row ends with this same top.
		views.get("button6").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("button6").vw.setHeight((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		// Squaring button6 fixes the side that every later button copies: 0.12w-0.02w=100 in the
		// example.
		views.get("button6").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("button3").vw.setLeft((int)((0.15d * w)));
		views.get("button3").vw.setWidth((int)((0.26d * w) - ((0.15d * w))));
		views.get("button3").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("button3").vw.setHeight((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		views.get("button3").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		// Setting the width to the height makes button3 a 100 square placed at 0.15w=150.
		views.get("button3").vw.setWidth((int)(views.get("button3").vw.getHeight()));
		// buttonback starts 0.02w past button3's right edge: 150+100+20=270 in the example.
		views.get("buttonback").vw.setLeft((int)(views.get("button3").vw.getLeft() + views.get("button3").vw.getWidth() + ((0.02d * w))));
		views.get("buttonback").vw.setWidth((int)((0.38d * w) - (views.get("button3").vw.getLeft() + views.get("button3").vw.getWidth() + (0.02d * w))));
		views.get("buttonback").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("buttonback").vw.setHeight((int)((views.get("button6").vw.getTop() + views.get("button6").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		// Whatever height the formula above yields (260 in the example), this resets it to
		// button6's width, and the next line squares the button.
		views.get("buttonback").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("buttonback").vw.setWidth((int)(views.get("buttonback").vw.getHeight()));
		// Each following button starts 0.02w after the previous right edge, giving lefts 390, 510,
		// 630 and 750 for buttonforvard, last_item, top_item and button2 in the example.
		views.get("buttonforvard").vw.setLeft((int)(views.get("buttonback").vw.getLeft() + views.get("buttonback").vw.getWidth() + ((0.02d * w))));
		views.get("buttonforvard").vw.setWidth((int)((0.26d * w) - (views.get("buttonback").vw.getLeft() + views.get("buttonback").vw.getWidth() + (0.02d * w))));
		views.get("buttonforvard").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("buttonforvard").vw.setHeight((int)((views.get("button6").vw.getTop() + views.get("button6").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		views.get("buttonforvard").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("buttonforvard").vw.setWidth((int)(views.get("buttonforvard").vw.getHeight()));
		views.get("last_item").vw.setLeft((int)(views.get("buttonforvard").vw.getLeft() + views.get("buttonforvard").vw.getWidth() + ((0.02d * w))));
		views.get("last_item").vw.setWidth((int)((0.38d * w) - (views.get("buttonforvard").vw.getLeft() + views.get("buttonforvard").vw.getWidth() + (0.02d * w))));
		views.get("last_item").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("last_item").vw.setHeight((int)((views.get("button6").vw.getTop() + views.get("button6").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		views.get("last_item").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("last_item").vw.setWidth((int)(views.get("last_item").vw.getHeight()));
		views.get("top_item").vw.setLeft((int)(views.get("last_item").vw.getLeft() + views.get("last_item").vw.getWidth() + ((0.02d * w))));
		views.get("top_item").vw.setWidth((int)((0.5d * w) - (views.get("last_item").vw.getLeft() + views.get("last_item").vw.getWidth() + (0.02d * w))));
		views.get("top_item").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("top_item").vw.setHeight((int)((views.get("button6").vw.getTop() + views.get("button6").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		views.get("top_item").vw.setHeight((int)(views.get("button6").vw.getWidth()));
		views.get("top_item").vw.setWidth((int)(views.get("top_item").vw.getHeight()));
		views.get("button2").vw.setLeft((int)(views.get("top_item").vw.getLeft() + views.get("top_item").vw.getWidth() + ((0.02d * w))));
		views.get("button2").vw.setWidth((int)((0.5d * w) - (views.get("top_item").vw.getLeft() + views.get("top_item").vw.getWidth() + (0.02d * w))));
		views.get("button2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.025d * h))));
		views.get("button2").vw.setHeight((int)((views.get("button6").vw.getTop() + views.get("button6").vw.getHeight() + (0.08d * h))- (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (0.025d * h))));
		// button2's final top and height copy button6 so it lines up with the rest of the row; it
		// spans 750 to 850 in the example.
		views.get("button2").vw.setTop((int)(views.get("button6").vw.getTop()));
		views.get("button2").vw.setHeight((int)(views.get("button6").vw.getHeight()));
		views.get("button2").vw.setWidth((int)(views.get("button2").vw.getHeight()));
		// panel1's height sums row heights plus 0.05h rather than using bottom edges:
		// 100+144+100+100=444 in the example, and it must be set before scrollview3 reads it.
		views.get("panel1").vw.setHeight((int)(views.get("radiobutton1").vw.getHeight() + views.get("edittext1").vw.getHeight() + views.get("button6").vw.getHeight() + ((0.05d * h))));
		views.get("scrollview3").vw.setLeft((int)((0.01d * w)));
		views.get("scrollview3").vw.setWidth((int)((0.99d * w) - ((0.01d * w))));
		// With panel1 at top 0, scrollview3 starts at 464, and the next line gives it height
		// 1960-464=1496, ending at 0.98h.
		views.get("scrollview3").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + ((0.01d * h))));
		views.get("scrollview3").vw.setHeight((int)((0.98d * h) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (0.01d * h))));
	}
}
