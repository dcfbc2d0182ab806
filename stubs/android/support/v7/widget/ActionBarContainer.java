// Stand-in for the support library's ActionBarContainer: holds the action bar backgrounds and draws them.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ActionBarBackgroundDrawable;

public class ActionBarContainer extends FrameLayout {
    public Drawable mBackground;
    public Drawable mStackedBackground;
    public Drawable mSplitBackground;
    public boolean mIsSplit;
    public boolean mIsStacked;

    public ActionBarContainer(Context context) {
        this(context, null);
    }

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the support library, no background is read from theme attributes here.
        setBackground(new ActionBarBackgroundDrawable(this));
    }
}
