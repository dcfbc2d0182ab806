// Stand-in for the outside satellite menu library's view: a main button in its bottom right corner
// that fans its items out on a quarter circle (up and to the left) when tapped, and reports the tapped item's id.
package android.view.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SatelliteMenuItem;

public class SatelliteMenu extends FrameLayout {

    public interface SateliteClickedListener {
        void eventOccured(int id);
    }

    public final ImageView mainButton;
    public final List<ImageView> itemViews = new ArrayList<ImageView>();
    public SateliteClickedListener listener;
    public boolean expanded = false;

    public SatelliteMenu(Context context) {
        this(context, null);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainButton = new ImageView(context);
        mainButton.setImageResource(android.R.drawable.ic_input_add);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
            }
        });
        addView(mainButton, params(0, 0));
    }

    public void addItems(List<SatelliteMenuItem> items) {
        for (int i = 0; i < items.size(); i++) {
            final SatelliteMenuItem item = items.get(i);
            double angle = items.size() == 1 ? 0 : Math.PI / 2 * i / (items.size() - 1);
            int radius = dp(100);
            ImageView view = new ImageView(getContext());
            view.setImageResource(item.imgResourceId);
            view.setVisibility(View.GONE);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setExpanded(false);
                    if (listener != null) {
                        listener.eventOccured(item.id);
                    }
                }
            });
            addView(view, params((int) (radius * Math.sin(angle)), (int) (radius * Math.cos(angle))));
            itemViews.add(view);
        }
        mainButton.bringToFront();
    }

    public void setOnItemClickedListener(SateliteClickedListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        mainButton.setRotation(expanded ? 45 : 0);
        for (ImageView view : itemViews) {
            // Items show and hide at once here, unlike the library, which animates them out from
            // the main button and back.
            view.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    private LayoutParams params(int right, int bottom) {
        LayoutParams params = new LayoutParams(dp(48), dp(48), Gravity.BOTTOM | Gravity.RIGHT);
        params.setMargins(0, 0, right, bottom);
        return params;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
