// Stand-in for the B4A runtime: a panel, an absolute layout that can load a layout file.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    /** touch(action, x, y) is raised for every touch, and the panel then keeps the touch. */
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final ViewGroup view = getObject();
        if (ba.subExists(eventName + "_touch"))
            view.setOnTouchListener((v, e) -> {
                ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** A panel not yet given a size (it is added to its parent after loading) lays out for the screen width and 100dip. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(),
                lp != null && lp.width > 0 ? lp.width : Common.PerXToCurrent(100, ba),
                lp != null && lp.height > 0 ? lp.height : Common.DipToCurrent(100));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
