/*
 * Lays out many views by fractions of the given width and height, and chains several of them so
 * that a view's top follows the bottom of a view set earlier. Because those lines read back getTop
 * and getHeight, the order of steps matters: spinner2 comes first, then seekbar1 and label3, then
 * panel2, then radiobutton1, radiobutton2 and checkbox1 in turn. Buttons 1, 2 and 5 become equal
 * squares in a row, buttons 3 and 4 and buttons 6 and 7 sit below imageview1 at its left and right
 * edges, and buttons 8 and 9 are small squares near the bottom right.
 */
package law.rahmati.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lsetting {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
        // The rate must be set before scaleAll so the scaling uses 0.3; all positions below then
        // overwrite the scaled values for the views they name.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // panel1 spans 0.03 to 0.97 of the width and 0.01 to 0.25 of the height, so at height 1000
        // its top is 10, its height 240 and its bottom 250.
        views.get("panel1").vw.setLeft((int)(0.03d*width));
        views.get("panel1").vw.setWidth((int)((0.97d*width)-(0.03d*width)));
        views.get("panel1").vw.setTop((int)(0.01d*height));
        views.get("panel1").vw.setHeight((int)((0.25d*height)-(0.01d*height)));
        views.get("label1").vw.setLeft((int)(0.04d*width));
        views.get("label1").vw.setWidth((int)((0.92d*width)-(0.04d*width)));
        views.get("spinner1").vw.setLeft((int)(0.04d*width));
        views.get("spinner1").vw.setWidth((int)((0.92d*width)-(0.04d*width)));
        // These tops are fractions of the full height, not offsets from panel1, so label1 spans
        // 0.02 to 0.12 and spinner1 spans 0.14 to 0.22 of the height.
        views.get("label1").vw.setTop((int)(0.02d*height));
        views.get("label1").vw.setHeight((int)((0.12d*height)-(0.02d*height)));
        views.get("spinner1").vw.setTop((int)(0.14d*height));
        views.get("spinner1").vw.setHeight((int)((0.22d*height)-(0.14d*height)));
        views.get("panel2").vw.setLeft((int)(0.03d*width));
        views.get("panel2").vw.setWidth((int)((0.97d*width)-(0.03d*width)));
        views.get("label2").vw.setLeft((int)(0.04d*width));
        views.get("label2").vw.setWidth((int)((0.92d*width)-(0.04d*width)));
        views.get("spinner2").vw.setLeft((int)(0.04d*width));
        views.get("spinner2").vw.setWidth((int)((0.92d*width)-(0.04d*width)));
        views.get("label2").vw.setTop((int)(0.02d*height));
        views.get("label2").vw.setHeight((int)((0.13d*height)-(0.02d*height)));
        // spinner2 must be placed before the next four lines, which read its top and height; at
        // height 1000 it spans 140 to 220.
        views.get("spinner2").vw.setTop((int)(0.14d*height));
        views.get("spinner2").vw.setHeight((int)((0.22d*height)-(0.14d*height)));
        // seekbar1 starts 0.015 of the height below spinner2's bottom, so at height 1000 its top
        // is 220 + 15 = 235.
        views.get("seekbar1").vw.setTop((int)(views.get("spinner2").vw.getTop()+views.get("spinner2").vw.getHeight()+0.015d*height));
        // Both ends share spinner2's bottom, which cancels, leaving 0.075 of the height: (220 +
        // 90) - (220 + 15) = 75 at height 1000.
        views.get("seekbar1").vw.setHeight((int)((views.get("spinner2").vw.getTop()+views.get("spinner2").vw.getHeight()+0.09d*height)-(views.get("spinner2").vw.getTop()+views.get("spinner2").vw.getHeight()+0.015d*height)));
        // label3 gets the same vertical band as seekbar1 and is placed beside it, from 0.53 to
        // 0.92 of the width.
        views.get("label3").vw.setTop((int)(views.get("spinner2").vw.getTop()+views.get("spinner2").vw.getHeight()+0.015d*height));
        views.get("label3").vw.setHeight((int)((views.get("spinner2").vw.getTop()+views.get("spinner2").vw.getHeight()+0.09d*height)-(views.get("spinner2").vw.getTop()+views.get("spinner2").vw.getHeight()+0.015d*height)));
        views.get("seekbar1").vw.setLeft((int)(0.04d*width));
        views.get("seekbar1").vw.setWidth((int)((0.52d*width)-(0.04d*width)));
        views.get("label3").vw.setLeft((int)(0.53d*width));
        views.get("label3").vw.setWidth((int)((0.92d*width)-(0.53d*width)));
        // panel2's top is 0.01 of the height below panel1's bottom: 250 + 10 = 260 at height 1000.
        views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+0.01d*height));
        // The bottom edge is seekbar1's bottom plus 0.28 of the height, so this line must run
        // after seekbar1 is placed; at height 1000 it gives (235 + 75 + 280) - 260 = 330.
        views.get("panel2").vw.setHeight((int)((views.get("seekbar1").vw.getTop()+views.get("seekbar1").vw.getHeight()+0.28d*height)-(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+0.01d*height)));
        views.get("radiobutton1").vw.setLeft((int)(0.03d*width));
        views.get("radiobutton1").vw.setWidth((int)((0.97d*width)-(0.03d*width)));
        views.get("radiobutton2").vw.setLeft((int)(0.03d*width));
        views.get("radiobutton2").vw.setWidth((int)((0.97d*width)-(0.03d*width)));
        views.get("checkbox1").vw.setLeft((int)(0.03d*width));
        views.get("checkbox1").vw.setWidth((int)((0.97d*width)-(0.03d*width)));
        // radiobutton1 starts 0.015 of the height below panel2's bottom and is 0.08 of the height
        // tall: at height 1000, 260 + 330 + 15 = 605, height 80.
        views.get("radiobutton1").vw.setTop((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.015d*height));
        views.get("radiobutton1").vw.setHeight((int)((views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.095d*height)-(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.015d*height)));
        // Each of the next two views stacks 0.01 of the height under the previous one with the
        // same 0.08 height, so at height 1000 radiobutton2 starts at 695 and checkbox1 at 785.
        views.get("radiobutton2").vw.setTop((int)(views.get("radiobutton1").vw.getTop()+views.get("radiobutton1").vw.getHeight()+0.01d*height));
        views.get("radiobutton2").vw.setHeight((int)((views.get("radiobutton1").vw.getTop()+views.get("radiobutton1").vw.getHeight()+0.09d*height)-(views.get("radiobutton1").vw.getTop()+views.get("radiobutton1").vw.getHeight()+0.01d*height)));
        views.get("checkbox1").vw.setTop((int)(views.get("radiobutton2").vw.getTop()+views.get("radiobutton2").vw.getHeight()+0.01d*height));
        views.get("checkbox1").vw.setHeight((int)((views.get("radiobutton2").vw.getTop()+views.get("radiobutton2").vw.getHeight()+0.09d*height)-(views.get("radiobutton2").vw.getTop()+views.get("radiobutton2").vw.getHeight()+0.01d*height)));
        // All three buttons start at 0.9 of the height; the heights set here are later replaced by
        // button1's width.
        views.get("button1").vw.setTop((int)(0.9d*height));
        views.get("button1").vw.setHeight((int)((0.97d*height)-(0.9d*height)));
        views.get("button2").vw.setTop((int)(0.9d*height));
        views.get("button2").vw.setHeight((int)((0.97d*height)-(0.9d*height)));
        views.get("button5").vw.setTop((int)(0.9d*height));
        views.get("button5").vw.setHeight((int)((0.97d*height)-(0.9d*height)));
        views.get("button1").vw.setLeft((int)(0.03d*width));
        views.get("button1").vw.setWidth((int)((0.15d*width)-(0.03d*width)));
        // button2 and button5 copy button1's top, which equals the value they already hold.
        views.get("button2").vw.setTop(views.get("button1").vw.getTop());
        views.get("button5").vw.setTop(views.get("button1").vw.getTop());
        // button1, button2 and button5 all become squares whose side is button1's width, about
        // 0.12 of the width; at width 720 the width is 108 - 21.6 = 86.4, truncated to 86.
        views.get("button1").vw.setHeight(views.get("button1").vw.getWidth());
        views.get("button2").vw.setWidth(views.get("button1").vw.getWidth());
        views.get("button5").vw.setWidth(views.get("button1").vw.getWidth());
        views.get("button2").vw.setHeight(views.get("button1").vw.getWidth());
        views.get("button5").vw.setHeight(views.get("button1").vw.getWidth());
        // button2 starts 0.05 of the width right of button1's right edge, and button5 the same
        // distance right of button2, so button2's width must already be set; at width 720 the
        // lefts are 21, 143 and 265.
        views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft()+views.get("button1").vw.getWidth()+0.05d*width));
        views.get("button5").vw.setLeft((int)(views.get("button2").vw.getLeft()+views.get("button2").vw.getWidth()+0.05d*width));
        // panel3 and panel4 each cover the full width and height.
        views.get("panel3").vw.setLeft((int)(0d*width));
        views.get("panel3").vw.setWidth((int)((1d*width)-(0d*width)));
        views.get("panel3").vw.setTop((int)(0d*height));
        views.get("panel3").vw.setHeight((int)((1d*height)-(0d*height)));
        views.get("panel4").vw.setLeft((int)(0d*width));
        views.get("panel4").vw.setWidth((int)((1d*width)-(0d*width)));
        views.get("panel4").vw.setTop((int)(0d*height));
        views.get("panel4").vw.setHeight((int)((1d*height)-(0d*height)));
        // imageview1 spans 0.1 to 0.9 of the width, and its height is 0.65 of the height; the next
        // top set replaces the one given here.
        views.get("imageview1").vw.setLeft((int)(0.1d*width));
        views.get("imageview1").vw.setWidth((int)((0.9d*width)-(0.1d*width)));
        views.get("imageview1").vw.setTop((int)(0.05d*height));
        views.get("imageview1").vw.setHeight((int)((0.7d*height)-(0.05d*height)));
        // The top is panel3's top plus 0.1 of the height; panel3's top was set to 0 above, so this
        // is 0.1 of the height, 128 at height 1280.
        views.get("imageview1").vw.setTop((int)(views.get("panel3").vw.getTop()+0.1d*height));
        views.get("imageview2").vw.setLeft((int)(0.1d*width));
        views.get("imageview2").vw.setWidth((int)((0.9d*width)-(0.1d*width)));
        views.get("imageview2").vw.setTop((int)(0.05d*height));
        views.get("imageview2").vw.setHeight((int)((0.7d*height)-(0.05d*height)));
        // imageview2 gets the same box as imageview1, but the buttons below are placed against
        // imageview1 only.
        views.get("imageview2").vw.setTop((int)(views.get("panel3").vw.getTop()+0.1d*height));
        views.get("button3").vw.setLeft((int)(0.25d*width));
        views.get("button3").vw.setWidth((int)((0.4d*width)-(0.25d*width)));
        views.get("button4").vw.setLeft((int)(0.45d*width));
        views.get("button4").vw.setWidth((int)((0.6d*width)-(0.45d*width)));
        // The first top and the height use the width, not the height, so the buttons are 0.15 of
        // the width tall, 108 at width 720; the top is overwritten two lines down.
        views.get("button3").vw.setTop((int)(0.85d*width));
        views.get("button3").vw.setHeight((int)((1d*width)-(0.85d*width)));
        views.get("button4").vw.setTop((int)(0.85d*width));
        views.get("button4").vw.setHeight((int)((1d*width)-(0.85d*width)));
        // At width 720 and height 1280, imageview1's bottom is 128 + 832 = 960, so both buttons
        // start at 960 + 64 = 1024.
        views.get("button3").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05d*height));
        views.get("button4").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05d*height));
        // button4's right edge is aligned with imageview1's right edge: 72 + 576 - 108 = 540 at
        // width 720; button3's left then matches imageview1's left, 72.
        views.get("button4").vw.setLeft(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()-views.get("button4").vw.getWidth());
        views.get("button3").vw.setLeft(views.get("imageview1").vw.getLeft());
        views.get("button6").vw.setLeft((int)(0.25d*width));
        views.get("button6").vw.setWidth((int)((0.4d*width)-(0.25d*width)));
        views.get("button7").vw.setLeft((int)(0.45d*width));
        views.get("button7").vw.setWidth((int)((0.6d*width)-(0.45d*width)));
        views.get("button6").vw.setTop((int)(0.85d*width));
        views.get("button6").vw.setHeight((int)((1d*width)-(0.85d*width)));
        views.get("button7").vw.setTop((int)(0.85d*width));
        views.get("button7").vw.setHeight((int)((1d*width)-(0.85d*width)));
        // button6 and button7 repeat the button3 and button4 placement, also measured from
        // imageview1.
        views.get("button6").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05d*height));
        views.get("button7").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05d*height));
        views.get("button7").vw.setLeft(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()-views.get("button7").vw.getWidth());
        views.get("button6").vw.setLeft(views.get("imageview1").vw.getLeft());
        views.get("button9").vw.setLeft((int)(0.89d*width));
        views.get("button9").vw.setWidth((int)((0.98d*width)-(0.89d*width)));
        views.get("button9").vw.setTop((int)(0.93d*height));
        views.get("button9").vw.setHeight((int)((0.99d*height)-(0.93d*height)));
        // button9 becomes a square whose side is its width; at width 720 that is 705.6 - 640.8 =
        // 64.8, truncated to 64.
        views.get("button9").vw.setHeight(views.get("button9").vw.getWidth());
        views.get("button8").vw.setLeft((int)(0.89d*width));
        views.get("button8").vw.setWidth((int)((0.98d*width)-(0.89d*width)));
        views.get("button8").vw.setTop((int)(0.93d*height));
        views.get("button8").vw.setHeight((int)((0.99d*height)-(0.93d*height)));
        // button8 takes button9's width as its height; its own width comes from the same
        // fractions, so it is the same square in the same place.
        views.get("button8").vw.setHeight(views.get("button9").vw.getWidth());
    }
}
