// Stand-in for the B4A runtime: a spinner of strings; itemclick(position, value) is raised only for the user's picks.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    /** Keeps the items and the text style; the popup selects a picked item through setSelection(int). */
    public static class ItemSpinner extends Spinner {
        final ArrayAdapter<String> adapter;
        int textColor = Color.BLACK;
        float textSize = 16;
        BA ba;
        String eventName;

        public ItemSpinner(Context context) {
            super(context);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(textColor);
                    view.setTextSize(textSize);
                    return view;
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(adapter);
        }

        @Override
        public void setSelection(int position) {
            boolean changed = position != getSelectedItemPosition();
            super.setSelection(position);
            if (changed && ba != null)
                ba.raiseEvent(this, eventName + "_itemclick", position, adapter.getItem(position));
        }

        void selectFromCode(int position) {
            super.setSelection(position);
        }
    }

    @Override
    protected Spinner createView(Context context) {
        return new ItemSpinner(context);
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(eventName + "_itemclick")) {
            spinner().ba = ba;
            spinner().eventName = eventName;
        }
    }

    private ItemSpinner spinner() {
        return (ItemSpinner) getObject();
    }

    public void Add(String item) {
        spinner().adapter.add(item);
    }

    public void Clear() {
        spinner().adapter.clear();
    }

    public String GetItem(int index) {
        return spinner().adapter.getItem(index);
    }

    public void setSelectedIndex(int index) {
        spinner().selectFromCode(index);
    }

    public void setTextColor(int color) {
        spinner().textColor = color;
        spinner().adapter.notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        spinner().textSize = size;
        spinner().adapter.notifyDataSetChanged();
    }
}
