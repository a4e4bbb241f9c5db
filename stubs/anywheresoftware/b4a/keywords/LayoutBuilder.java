// Stand-in for the B4A runtime: loads a layout from its plain-text file in the assets
// ("Type<TAB>name<TAB>parent<TAB>key=value..." per view; bounds=left,top,width,height in percent), binds the views to the module's fields
// and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** The designer scripts place every view themselves, so nothing is left to scale. */
    public static void setScaleRate(double rate) {
    }

    /**
     * Empty in this stub, unlike B4A, where it moves and resizes every loaded view by the rate set
     * with setScaleRate.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
    }

    public static void loadLayout(String file, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String name = file.toLowerCase(BA.cul);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(name + ".bal"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#"))
                    continue;
                String[] f = line.split("\t");
                @SuppressWarnings("unchecked")
                ViewWrapper<View> vw = (ViewWrapper<View>) Class.forName("anywheresoftware.b4a.objects."
                        + (f[0].equals("CheckBox") || f[0].equals("RadioButton") ? "CompoundButtonWrapper$" : "") + f[0] + "Wrapper").getDeclaredConstructor().newInstance();
                vw.Initialize(ba, f[1]);
                View v = vw.getObject();
                BALayout.LayoutParams lp = new BALayout.LayoutParams(0, 0, 100, 50);
                for (int i = 3; i < f.length; i++) {
                    String key = f[i].substring(0, f[i].indexOf('=')), value = f[i].substring(f[i].indexOf('=') + 1);
                    if (key.equals("bounds")) {
                        // left, top, width, height in percent of the parent's width or height
                        String[] b = value.split(",");
                        lp = new BALayout.LayoutParams(Integer.parseInt(b[0]) * width / 100, Integer.parseInt(b[1]) * height / 100,
                                Integer.parseInt(b[2]) * width / 100, Integer.parseInt(b[3]) * height / 100);
                    } else
                        apply(v, key, value);
                }
                ViewGroup p = f[2].equals("-") ? parent : (ViewGroup) views.get(f[2]).vw.getObject();
                p.addView(v, lp);
                views.put(f[1], new ViewWrapperAndAnchor(vw));
                bind(ba, f[1], v);
            }
        }
        Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, 1f);
    }

    private static void apply(View v, String key, String value) throws Exception {
        switch (key) {
            case "text": ((TextView) v).setText(value); break;
            case "hint": ((EditText) v).setHint(value); break;
            case "inputtype": ((EditText) v).setInputType(value.equals("number") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT); break;
            case "visible": v.setVisibility(Boolean.parseBoolean(value) ? View.VISIBLE : View.GONE); break;
            case "clickable": v.setClickable(Boolean.parseBoolean(value)); break;
            case "checked": ((CompoundButton) v).setChecked(Boolean.parseBoolean(value)); break;
            // a button's colour fills the whole view, and a pressed button shows a ripple over it
            case "color": v.setBackground(v instanceof Button ? new RippleDrawable(ColorStateList.valueOf(Color.GRAY),
                    new ColorDrawable(Color.parseColor(value)), null) : new ColorDrawable(Color.parseColor(value))); break;
            case "textcolor": ((TextView) v).setTextColor(Color.parseColor(value)); break;
            case "textsize": ((TextView) v).setTextSize(Float.parseFloat(value)); break;
            case "image": v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(),
                    Common.LoadBitmap(Common.File.getDirAssets(), value).getObject())); break;
        }
    }

    /** Points the module's field _name, where it has one, at a fresh wrapper of the view. */
    @SuppressWarnings("unchecked")
    private static void bind(BA ba, String name, View v) throws Exception {
        Field field;
        try {
            field = ba.activity.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) field.getType().getDeclaredConstructor().newInstance();
        w.setObject(v);
        field.set(ba.activity, w);
    }
}
