/*
 * Lays out a form of views for width w and height h. Two radio buttons and an edit text go across
 * the top, with a row of four equal square buttons under them and panel1 sized to reach below that
 * row. Below panel1, scrollview1 fills the middle down to 89% of h, and a bottom row of four
 * square buttons has its bottom edges at 98% of h. The square side in both rows derives from 0.1w
 * through buttonback, so changing buttonback's height resizes all eight. Later views are
 * positioned from earlier views' edges, so the statement order must be kept.
 */
package law.rahmati.designerscripts;

public class LS_lmatn2 {
public static void LS_general(java.util.LinkedHashMap<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
	int w,int h, float scale) {
		// Scaling at rate 0.3 runs over every view before placement, so only properties assigned
		// below override what scaleAll produced.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)((0.005d * w)));
		views.get("panel1").vw.setWidth((int)((0.995d * w) - ((0.005d * w))));
		views.get("radiobutton1").vw.setLeft((int)((0.01d * w)));
		views.get("radiobutton1").vw.setWidth((int)((0.48d * w) - ((0.01d * w))));
		views.get("radiobutton2").vw.setLeft((int)((0.49d * w)));
		views.get("radiobutton2").vw.setWidth((int)((0.97d * w) - ((0.49d * w))));
		views.get("radiobutton1").vw.setTop((int)((0.01d * h)));
		views.get("radiobutton1").vw.setHeight((int)((0.08d * h) - ((0.01d * h))));
		views.get("radiobutton2").vw.setTop((int)((0.01d * h)));
		views.get("radiobutton2").vw.setHeight((int)((0.08d * h) - ((0.01d * h))));
		views.get("edittext1").vw.setLeft((int)((0.02d * w)));
		views.get("edittext1").vw.setWidth((int)((0.97d * w) - ((0.02d * w))));
		// Example with w=1000 and h=2000: the radio buttons span 20 to 160, so edittext1 starts at
		// 180 with height (160+180)-(160+20)=160.
		views.get("edittext1").vw.setTop((int)(views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + ((0.01d * h))));
		views.get("edittext1").vw.setHeight((int)((views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + (0.09d * h))- (views.get("radiobutton1").vw.getTop() + views.get("radiobutton1").vw.getHeight() + (0.01d * h))));
		// The vertical gap here is 0.02w, giving 180+160+20=360, and the side 0.1w=100 also
		// follows w.
		views.get("buttonback").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + ((0.02d * w))));
		views.get("buttonback").vw.setLeft((int)(views.get("edittext1").vw.getLeft()));
		views.get("buttonback").vw.setHeight((int)((0.1d * w)));
		views.get("buttonback").vw.setWidth((int)(views.get("buttonback").vw.getHeight()));
		views.get("buttonforvard").vw.setTop((int)(views.get("buttonback").vw.getTop()));
		// Horizontal gaps in this row use 0.02h: 20+100+40=160 for buttonforvard, then 300 for
		// last_item and 440 for top_item in the example.
		views.get("buttonforvard").vw.setLeft((int)(views.get("buttonback").vw.getLeft() + views.get("buttonback").vw.getWidth() + ((0.02d * h))));
		views.get("buttonforvard").vw.setHeight((int)(views.get("buttonback").vw.getHeight()));
		views.get("buttonforvard").vw.setWidth((int)(views.get("buttonback").vw.getWidth()));
		views.get("last_item").vw.setTop((int)(views.get("buttonback").vw.getTop()));
		views.get("last_item").vw.setLeft((int)(views.get("buttonforvard").vw.getLeft() + views.get("buttonforvard").vw.getWidth() + ((0.02d * h))));
		views.get("last_item").vw.setHeight((int)(views.get("buttonback").vw.getHeight()));
		views.get("last_item").vw.setWidth((int)(views.get("buttonback").vw.getWidth()));
		views.get("top_item").vw.setTop((int)(views.get("buttonback").vw.getTop()));
		views.get("top_item").vw.setLeft((int)(views.get("last_item").vw.getLeft() + views.get("last_item").vw.getWidth() + ((0.02d * h))));
		views.get("top_item").vw.setHeight((int)(views.get("buttonback").vw.getHeight()));
		views.get("top_item").vw.setWidth((int)(views.get("buttonback").vw.getWidth()));
		// panel1's height is the top row's bottom edge plus 0.015h: 360+100+30=490 in the example,
		// which scrollview1 below depends on.
		views.get("panel1").vw.setHeight((int)(views.get("last_item").vw.getTop() + views.get("last_item").vw.getHeight() + ((0.015d * h))));
		views.get("scrollview1").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
		views.get("scrollview1").vw.setLeft((int)((0.02d * w)));
		views.get("scrollview1").vw.setWidth((int)((0.98d * w) - ((0.02d * w))));
		// scrollview1 starts below panel1 and ends at 0.89h; with panel1 at top 0, that gives top
		// 530 and height 1780-530=1250.
		views.get("scrollview1").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + ((0.02d * h))));
		views.get("scrollview1").vw.setHeight((int)((0.89d * h) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (0.02d * h))));
		views.get("button5").vw.setLeft((int)(views.get("scrollview1").vw.getLeft()));
		// w/21 is 47 for w=1000 after the int cast; the final width comes from buttonback's height
		// two statements later.
		views.get("button5").vw.setLeft((int)(((1.0d * w)/21.0)));
		views.get("button5").vw.setWidth((int)(((1.0d * w)/6.0) - (((1.0d * w)/21.0))));
		views.get("button5").vw.setWidth((int)(views.get("buttonback").vw.getHeight()));
		views.get("button5").vw.setHeight((int)(views.get("buttonback").vw.getHeight()));
		// The row is anchored by its bottom edge: top is 0.98h minus the height, 1960-100=1860,
		// inside the 180-pixel band between 0.89h and 0.98h.
		views.get("button5").vw.setTop((int)((0.98d * h) - (views.get("button5").vw.getHeight())));
		// Each bottom-row button starts 0.02h past the previous one's right edge: 47+100+40=187
		// here, then 327 for button1 and 467 for button2.
		views.get("button4").vw.setLeft((int)(views.get("button5").vw.getLeft() + views.get("button5").vw.getWidth() + ((0.02d * h))));
		views.get("button4").vw.setHeight((int)(views.get("button5").vw.getHeight()));
		views.get("button4").vw.setWidth((int)(views.get("button5").vw.getWidth()));
		views.get("button4").vw.setTop((int)((0.98d * h) - (views.get("button4").vw.getHeight())));
		views.get("button4").vw.setWidth((int)(views.get("button4").vw.getHeight()));
		views.get("button1").vw.setLeft((int)(views.get("button4").vw.getLeft() + views.get("button4").vw.getWidth() + ((0.02d * h))));
		views.get("button1").vw.setHeight((int)(views.get("button4").vw.getHeight()));
		views.get("button1").vw.setWidth((int)(views.get("button4").vw.getWidth()));
		views.get("button1").vw.setTop((int)((0.98d * h) - (views.get("button1").vw.getHeight())));
		views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + ((0.02d * h))));
		views.get("button2").vw.setHeight((int)(views.get("button1").vw.getHeight()));
		views.get("button2").vw.setWidth((int)(views.get("button1").vw.getWidth()));
		views.get("button2").vw.setTop((int)((0.98d * h) - (views.get("button2").vw.getHeight())));
	}
}
