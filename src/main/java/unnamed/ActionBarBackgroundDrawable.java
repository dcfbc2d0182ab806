package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionBarContainer;

/**
 * Draws the container's split background in split mode; otherwise the main background plus the
 * stacked one when stacked.
 */
public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.container.mIsSplit) {
            ActionBarContainer owner;
            if (this.container.mSplitBackground != null) {
                owner = this.container;
                owner.mSplitBackground.draw(canvas);
            }
        } else {
            ActionBarContainer owner;
            if (this.container.mBackground != null) {
                owner = this.container;
                owner.mBackground.draw(canvas);
            }

            // Drawn after the main background, so the stacked background paints over it.
            if (this.container.mStackedBackground != null && this.container.mIsStacked) {
                owner = this.container;
                owner.mStackedBackground.draw(canvas);
            }
        }

    }

    /**
     * Alpha and color filter are ignored; the container's drawables are drawn as they are.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void getOutline(Outline outline) {
        // The outline comes from the split or main background only; the stacked background never
        // contributes.
        Drawable background;
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                background = this.container.mSplitBackground;
                background.getOutline(outline);
            }
        } else if (this.container.mBackground != null) {
            background = this.container.mBackground;
            background.getOutline(outline);
        }

    }
}
