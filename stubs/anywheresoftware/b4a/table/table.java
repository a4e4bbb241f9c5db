// Stand-in for the B4A Table class library (its shortened member names kept): a header over a scrolling grid of text cells.
package anywheresoftware.b4a.table;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Cells are addressed (col, row); row 0 is the first row added with _v5, the header is apart.
 * A tap on a cell calls the module's <eventName>_CellClick(col, row) when that sub exists.
 */
public class table {
    /** Row height in pixels. */
    public int _vvvvv4 = Common.DipToCurrent(30);
    /** Cell text size. */
    public float _vvvvvv1 = 14;
    private BA ba;
    private Object module;
    private String eventName;
    private int columns;
    private String[] header;
    private int[] widths;
    private final ArrayList<String[]> rows = new ArrayList<String[]>();
    private LinearLayout headerView, rowsView;

    public String _initialize(BA ba, Object module, String eventName, int columns) {
        this.ba = ba;
        this.module = module;
        this.eventName = eventName;
        this.columns = columns;
        header = new String[columns];
        return "";
    }

    /** Adds the table's view to the activity at these bounds. */
    public String _v6(ActivityWrapper activity, int left, int top, int width, int height) {
        LinearLayout table = new LinearLayout(ba.context);
        table.setOrientation(LinearLayout.VERTICAL);
        headerView = new LinearLayout(ba.context);
        rowsView = new LinearLayout(ba.context);
        rowsView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(ba.context);
        scroll.addView(rowsView);
        table.addView(headerView);
        table.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        activity.AddView(table, left, top, width, height);
        if (widths == null) {
            widths = new int[columns];
            Arrays.fill(widths, width / columns);
        }
        refresh();
        return "";
    }

    /** Removes all rows. */
    public String _v7() {
        rows.clear();
        refresh();
        return "";
    }

    /** Adds a row: one text per column. */
    public String _v5(String[] values) {
        rows.add(values.clone());
        refresh();
        return "";
    }

    /** The text of a cell. */
    public String _vv2(int col, int row) {
        return rows.get(row)[col];
    }

    /** Column widths in pixels. */
    public String _vvv2(int[] widths) {
        this.widths = widths.clone();
        refresh();
        return "";
    }

    /** Header captions. */
    public String _vvv3(String[] captions) {
        header = captions.clone();
        refresh();
        return "";
    }

    /** Builds the views again from the header, the rows, the widths, the row height and the text size. */
    private void refresh() {
        if (headerView == null)
            return;
        fill(headerView, header, -1);
        rowsView.removeAllViews();
        for (int r = 0; r < rows.size(); r++) {
            LinearLayout line = new LinearLayout(ba.context);
            fill(line, rows.get(r), r);
            rowsView.addView(line);
        }
    }

    private void fill(LinearLayout line, String[] texts, final int row) {
        line.removeAllViews();
        for (int c = 0; c < columns; c++) {
            TextView cell = new TextView(ba.context);
            cell.setText(texts[c]);
            cell.setTextSize(_vvvvvv1);
            cell.setGravity(Gravity.CENTER);
            final int col = c;
            if (row >= 0)
                cell.setOnClickListener(v -> cellClick(col, row));
            line.addView(cell, new LinearLayout.LayoutParams(widths[c], _vvvvv4));
        }
    }

    private void cellClick(int col, int row) {
        try {
            if (Common.SubExists(ba, module, eventName + "_CellClick"))
                Common.CallSubNew3(ba, module, eventName + "_CellClick", col, row);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
