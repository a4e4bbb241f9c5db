/*
 * Places favority and share side by side near the top, each made square to its own width. label1
 * is then set to fill the space below share down to 90% of height.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_platform{
		public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
			LayoutBuilder.setScaleRate(0.3);
			views.get("favority").vw.setLeft((int)(0.33*width));
			views.get("favority").vw.setWidth((int)((0.44*width)-(0.33*width)));
			// Top and the first height use width, not height, but the next steps replace each
			// height with the view's width. With width 720, favority ends up about 79 pixels
			// square.
			views.get("favority").vw.setTop((int)(0.02*width));
			views.get("favority").vw.setHeight((int)((0.14*width)-(0.02*width)));
			views.get("share").vw.setLeft((int)(0.53*width));
			views.get("share").vw.setWidth((int)((0.63*width)-(0.53*width)));
			views.get("share").vw.setTop((int)(0.02*width));
			views.get("share").vw.setHeight((int)((0.14*width)-(0.02*width)));
			views.get("favority").vw.setHeight((int)(views.get("favority").vw.getWidth()));
			views.get("share").vw.setHeight((int)(views.get("share").vw.getWidth()));
			views.get("label1").vw.setLeft((int)(0.02*width));
			views.get("label1").vw.setWidth((int)((0.95*width)-(0.02*width)));
			// label1 hangs from share's squared bottom, so the squaring must come first. With
			// height 1000 its top is roughly 14 + 72 + 20 = 106 and its height 900 minus that top.
			views.get("label1").vw.setTop((int)((0+views.get("share").vw.getTop()+views.get("share").vw.getHeight()+0.02*height)));
			views.get("label1").vw.setHeight((int)((0.9*height)-(0+views.get("share").vw.getTop()+views.get("share").vw.getHeight()+0.02*height)));
}
}
