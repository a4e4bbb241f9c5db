/*
 * Lays out a form of entry fields paired with labels. The rows sit between a title, imageview2
 * above them, and imageview1, label18 and spinnernobatkari below them. Each view's pixel bounds
 * come from the screen size: horizontal positions are fixed fractions of width. Each top is the
 * bottom of an earlier view plus a gap, so calls must stay in top-to-bottom order.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mohasebat3{
		/**
		 * Every key read here must be in views, because LinkedHashMap.get returns null for a
		 * missing key and the .vw access would then throw a NullPointerException.
		 */
		public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
			LayoutBuilder.setScaleRate(0.3);
			// scaleAll runs before any explicit placement, so the left, top, width and height
			// written below are the last values set for these views.
			LayoutBuilder.scaleAll(views);
			// Each left/width pair describes a span. With width 720, left is (int)14.4 = 14 and
			// width is (int)(705.6 - 14.4) = 691, so the view runs from 2% to 98% of the screen.
			views.get("label12").vw.setLeft((int)(0.02*width));
			views.get("label12").vw.setWidth((int)((0.98*width)-(0.02*width)));
			// The title is the only view anchored to the screen top. With height 1000 its top is
			// 10 and its height 80 - 10 = 70.
			views.get("label12").vw.setTop((int)(0.01*height));
			views.get("label12").vw.setHeight((int)((0.08*height)-(0.01*height)));
			views.get("imageview2").vw.setLeft((int)(0.02*width));
			views.get("imageview2").vw.setWidth((int)((0.98*width)-(0.02*width)));
			// From here each top is an earlier view's bottom plus a gap fraction of height. With
			// the numbers above, imageview2 starts near 10 + 70 + 30 = 110.
			views.get("imageview2").vw.setTop((int)((0+views.get("label12").vw.getTop()+views.get("label12").vw.getHeight()+0.03*height)));
			// Both terms share the same bottom offset, so the height reduces to about (0.06 -
			// 0.03) * height, roughly 30 pixels here, before the int cast.
			views.get("imageview2").vw.setHeight((int)((0+views.get("label12").vw.getTop()+views.get("label12").vw.getHeight()+0.06*height)-(0+views.get("label12").vw.getTop()+views.get("label12").vw.getHeight()+0.03*height)));
			views.get("edittext6").vw.setLeft((int)(0.02*width));
			views.get("edittext6").vw.setWidth((int)((0.35*width)-(0.02*width)));
			// edittext6 and label13 get the same top and height, forming one row. Both start near
			// 110 + 30 + 20 = 160 and are about (0.1 - 0.02) * height = 80 tall.
			views.get("edittext6").vw.setTop((int)((0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.02*height)));
			views.get("edittext6").vw.setHeight((int)((0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.1*height)-(0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.02*height)));
			// The label column starts at 36% of width, just right of the entry field's 2% to 35%
			// span.
			views.get("label13").vw.setLeft((int)(0.36*width));
			views.get("label13").vw.setWidth((int)((0.98*width)-(0.36*width)));
			views.get("label13").vw.setTop((int)((0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.02*height)));
			views.get("label13").vw.setHeight((int)((0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.1*height)-(0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.02*height)));
			views.get("edittext7").vw.setLeft((int)(0.02*width));
			views.get("edittext7").vw.setWidth((int)((0.35*width)-(0.02*width)));
			// Each following row hangs from the label of the row above. edittext6 and label13 have
			// identical bounds, so this gives about 160 + 80 + 20 = 260. The pattern repeats down
			// to label17.
			views.get("edittext7").vw.setTop((int)((0+views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+0.02*height)));
			views.get("edittext7").vw.setHeight((int)((0+views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+0.1*height)-(0+views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+0.02*height)));
			views.get("label14").vw.setLeft((int)(0.36*width));
			views.get("label14").vw.setWidth((int)((0.98*width)-(0.36*width)));
			views.get("label14").vw.setTop((int)((0+views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+0.02*height)));
			views.get("label14").vw.setHeight((int)((0+views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+0.1*height)-(0+views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+0.02*height)));
			views.get("edittext8").vw.setLeft((int)(0.02*width));
			views.get("edittext8").vw.setWidth((int)((0.35*width)-(0.02*width)));
			views.get("edittext8").vw.setTop((int)((0+views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+0.02*height)));
			views.get("edittext8").vw.setHeight((int)((0+views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+0.1*height)-(0+views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+0.02*height)));
			views.get("label15").vw.setLeft((int)(0.36*width));
			views.get("label15").vw.setWidth((int)((0.98*width)-(0.36*width)));
			views.get("label15").vw.setTop((int)((0+views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+0.02*height)));
			views.get("label15").vw.setHeight((int)((0+views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+0.1*height)-(0+views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+0.02*height)));
			views.get("edittext9").vw.setLeft((int)(0.02*width));
			views.get("edittext9").vw.setWidth((int)((0.35*width)-(0.02*width)));
			views.get("edittext9").vw.setTop((int)((0+views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+0.02*height)));
			views.get("edittext9").vw.setHeight((int)((0+views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+0.1*height)-(0+views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+0.02*height)));
			views.get("label16").vw.setLeft((int)(0.36*width));
			views.get("label16").vw.setWidth((int)((0.98*width)-(0.36*width)));
			views.get("label16").vw.setTop((int)((0+views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+0.02*height)));
			views.get("label16").vw.setHeight((int)((0+views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+0.1*height)-(0+views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+0.02*height)));
			views.get("edittext10").vw.setLeft((int)(0.02*width));
			views.get("edittext10").vw.setWidth((int)((0.35*width)-(0.02*width)));
			views.get("edittext10").vw.setTop((int)((0+views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+0.02*height)));
			views.get("edittext10").vw.setHeight((int)((0+views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+0.1*height)-(0+views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+0.02*height)));
			views.get("label17").vw.setLeft((int)(0.36*width));
			views.get("label17").vw.setWidth((int)((0.98*width)-(0.36*width)));
			views.get("label17").vw.setTop((int)((0+views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+0.02*height)));
			views.get("label17").vw.setHeight((int)((0+views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+0.1*height)-(0+views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+0.02*height)));
			// imageview1 follows the last row with a 3% gap and a 3% height, matching imageview2
			// above the rows.
			views.get("imageview1").vw.setLeft((int)(0.02*width));
			views.get("imageview1").vw.setWidth((int)((0.98*width)-(0.02*width)));
			views.get("imageview1").vw.setTop((int)((0+views.get("label17").vw.getTop()+views.get("label17").vw.getHeight()+0.03*height)));
			views.get("imageview1").vw.setHeight((int)((0+views.get("label17").vw.getTop()+views.get("label17").vw.getHeight()+0.06*height)-(0+views.get("label17").vw.getTop()+views.get("label17").vw.getHeight()+0.03*height)));
			// label18 spans 30% to 98% of width and is 9% of height tall. spinnernobatkari is
			// stacked below it across the 2% to 98% span, so both move with imageview1's bottom.
			views.get("label18").vw.setLeft((int)(0.3*width));
			views.get("label18").vw.setWidth((int)((0.98*width)-(0.3*width)));
			views.get("label18").vw.setTop((int)((0+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.02*height)));
			views.get("label18").vw.setHeight((int)((0+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.11*height)-(0+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.02*height)));
			views.get("spinnernobatkari").vw.setLeft((int)(0.02*width));
			views.get("spinnernobatkari").vw.setWidth((int)((0.98*width)-(0.02*width)));
			views.get("spinnernobatkari").vw.setTop((int)((0+views.get("label18").vw.getTop()+views.get("label18").vw.getHeight()+0.02*height)));
			views.get("spinnernobatkari").vw.setHeight((int)((0+views.get("label18").vw.getTop()+views.get("label18").vw.getHeight()+0.11*height)-(0+views.get("label18").vw.getTop()+views.get("label18").vw.getHeight()+0.02*height)));
}
}
