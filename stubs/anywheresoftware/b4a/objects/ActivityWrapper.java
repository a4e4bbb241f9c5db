// Stand-in for the B4A runtime: the activity as seen by its module, wrapping its BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul));
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        BALayout vg = getObject();
        LayoutBuilder.loadLayout(layoutFile, ba, vg, vg.getWidth(), vg.getHeight());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    @Override
    public int getWidth() {
        return getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight();
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void setTitleColor(int color) {
        ba.activity.setTitleColor(color);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
