// Stand-in for the B4A runtime: a text field with the enterpressed, focuschanged and textchanged events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final EditText view = getObject();
        // The Enter key reaches the listener on key down and again on key up; an IME action has no key event.
        if (ba.subExists(eventName + "_enterpressed"))
            view.setOnEditorActionListener((v, action, e) -> {
                if (e == null || e.getAction() == KeyEvent.ACTION_DOWN)
                    ba.raiseEvent(view, eventName + "_enterpressed");
                return true;
            });
        if (ba.subExists(eventName + "_focuschanged"))
            view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(view, eventName + "_focuschanged", hasFocus));
        if (ba.subExists(eventName + "_textchanged"))
            view.addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
                }

                public void afterTextChanged(Editable s) {
                }
            });
    }

    public String getHint() {
        CharSequence hint = getObject().getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
