// Stand-in for the B4A runtime: check boxes and radio buttons; radio buttons with the same parent form one group.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final T view = getObject();
        final boolean hooked = ba.subExists(eventName + "_checkedchange");
        view.setOnCheckedChangeListener((b, checked) -> {
            if (checked && view instanceof RadioButton && view.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) != view && parent.getChildAt(i) instanceof RadioButton)
                        ((RadioButton) parent.getChildAt(i)).setChecked(false);
                }
            }
            if (hooked)
                ba.raiseEvent(view, eventName + "_checkedchange", checked);
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }
    }
}
