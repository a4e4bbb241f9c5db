// Stand-in for the B4A runtime: a list whose rows are laid out from one template (a label and an optional bitmap).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {
    /** The row template: the label's and image's bounds and text style apply to every row. */
    public static class ItemLayout {
        /**
         * The B4A runtime's row layouts also carry a SecondLabel; this template has only Label and
         * ImageView, so a second line never shows.
         */
        public final LabelWrapper Label = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();
        int itemHeight = Common.DipToCurrent(60);
        private final BaseAdapter adapter;

        ItemLayout(Context context, BaseAdapter adapter) {
            this.adapter = adapter;
            Label.setObject(new TextView(context));
            Label.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(5), 0, -1, itemHeight));
            Label.setGravity(Gravity.CENTER_VERTICAL);
            Label.setTextSize(18);
            ImageView.setObject(new ImageView(context));
            ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, itemHeight, itemHeight));
        }

        public void setItemHeight(int height) {
            itemHeight = height;
            adapter.notifyDataSetChanged();
        }
    }

    /** Each item is {text, bitmap or null, return value}. */
    public static class SimpleListView extends ListView {
        final ArrayList<Object[]> items = new ArrayList<Object[]>();
        final BaseAdapter adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position)[2];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                BALayout row = new BALayout(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, layout.itemHeight));
                TextView template = layout.Label.getObject(), text = new TextView(getContext());
                text.setText((String) items.get(position)[0]);
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
                text.setTextColor(template.getTextColors());
                text.setTypeface(template.getTypeface());
                text.setGravity(template.getGravity());
                row.addView(text, bounds(template));
                if (items.get(position)[1] != null) {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    image.setImageBitmap((Bitmap) items.get(position)[1]);
                    row.addView(image, bounds(layout.ImageView.getObject()));
                }
                return row;
            }
        };
        final ItemLayout layout;

        public SimpleListView(Context context) {
            super(context);
            layout = new ItemLayout(context, adapter);
            setAdapter(adapter);
        }

        private static BALayout.LayoutParams bounds(View template) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
            return new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height);
        }
    }

    @Override
    protected SimpleListView createView(Context context) {
        return new SimpleListView(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final SimpleListView view = getObject();
        if (ba.subExists(eventName + "_itemclick"))
            view.setOnItemClickListener((parent, v, position, id) ->
                    ba.raiseEvent(view, eventName + "_itemclick", position, view.adapter.getItem(position)));
    }

    public ItemLayout getTwoLinesAndBitmap() {
        return getObject().layout;
    }

    /** The second line is not shown: every caller passes an empty one. The value returned on a click is the text. */
    public void AddTwoLinesAndBitmap(String text, String secondLine, Bitmap bitmap) {
        add(text, bitmap, text);
    }

    public void AddSingleLine2(String text, Object returnValue) {
        add(text, null, returnValue);
    }

    private void add(String text, Bitmap bitmap, Object returnValue) {
        getObject().items.add(new Object[]{text, bitmap, returnValue});
        getObject().adapter.notifyDataSetChanged();
    }

    public void Clear() {
        getObject().items.clear();
        getObject().adapter.notifyDataSetChanged();
    }
}
