/*
 * Builds a vertical list of text rows inside a popup, one row per added entry, and forwards clicks
 * on enabled entries to a single listener. items and the list's children are kept in step by
 * index. show relies on that match when it syncs each row's enabled state, then styles the rows
 * and drops the popup under the anchor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallelia.cashloading.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing the menu entries (icon and title, one row each) below the view it is shown from.
 * A click on an enabled row is reported with the row's position and the entry's id.
 */
public class SlideMenu extends PopupWindow {

    public interface MenuClickListener {
        void onItemClick(SlideMenu menu, int position, int itemId);
    }

    public Context context;
    public LinearLayout list;
    /**
     * Index i matches child i of list; entries are only ever appended.
     */
    public List<MenuItem> items = new ArrayList<MenuItem>();
    public MenuClickListener listener;

    public SlideMenu(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(context.getResources().getColor(R.color.panel_bg));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets a touch outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Adds a row for the item; color is the row's background (the open screen's entry stands out).
     */
    public void addItem(final MenuItem item, int color) {
        // The index is fixed before the add, so the first entry reports position 0.
        final int position = items.size();
        items.add(item);
        // 12 dp in pixels: at density 2.0 this is 24, which makes the right padding 48.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(item.title);
        row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, 2 * padding, padding);
        row.setBackgroundColor(color);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enabled is read at click time, so a click on a disabled entry is dropped, as is
                // any click while no listener is set.
                if (item.enabled && listener != null) {
                    listener.onItemClick(SlideMenu.this, position, item.id);
                }
            }
        });
        list.addView(row);
    }

    public void setOnItemClickListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        for (int i = 0; i < items.size(); i++) {
            // Makes each row's enabled state match its entry at the moment the popup opens.
            list.getChildAt(i).setEnabled(items.get(i).enabled);
        }
        // Rows get the regular font again on every show.
        ScreenStyler.applyStyle(context, list);
        showAsDropDown(anchor);
    }
}
