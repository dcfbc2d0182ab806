/*
 * Image button that moves to the next of three modes on each click, shows an icon for the current
 * mode and reports the new mode to an optional listener. A click computes the next mode, stores it
 * and redraws the icon through setState, then calls notifyListener, so the listener sees the mode
 * that was just set. The constructor sets ALL before any click can happen, because the click
 * handler reads the current mode's ordinal.
 */
package com.vallelia.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.vallelia.cashloading.R;

public class FlashButton extends ImageButton {

    public FlashButtonMode mode;
    public FlashButtonListener flashListener;

    public FlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward by ordinal and wraps with the modulo: ALL (0) goes to PHONE (1),
                // PHONE goes to COMPUTER (2), and COMPUTER gives (2 + 1) % 3 = 0, which is ALL
                // again.
                FlashButtonMode newMode = FlashButtonMode.values()[(FlashButton.this.mode.ordinal() + 1) % FlashButtonMode.values().length];
                FlashButton.this.setState(newMode);
                FlashButton.this.notifyListener();
            }
        });
        // Calling setState from code only redraws the icon and does not call the listener, so the
        // listener hears only about clicks.
        setState(FlashButtonMode.ALL);
    }

    public final void refreshIcon() {
        this.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        switch (this.mode) {
            case ALL:
                this.setImageResource(R.drawable.all);
                break;
            case PHONE:
                this.setImageResource(R.drawable.mobile1);
                break;
            case COMPUTER:
                this.setImageResource(R.drawable.lap_top1);
                break;
        }
    }

    public final void notifyListener() {
        if (this.flashListener == null) {
            return;
        }
        switch (this.mode) {
            case ALL:
                this.flashListener.onAll();
                break;
            case PHONE:
                this.flashListener.onPhone();
                break;
            case COMPUTER:
                this.flashListener.onComputer();
                break;
        }
    }

    public FlashButtonListener getFlashListener() {
        return flashListener;
    }

    public FlashButtonMode getState() {
        return this.mode;
    }

    public void setFlashListener(FlashButtonListener flashListener) {
        this.flashListener = flashListener;
    }

    public void setState(FlashButtonMode mode) {
        // A null mode is ignored, so the previous mode and its icon stay in place.
        if (mode == null) {
            return;
        }
        this.mode = mode;
        this.refreshIcon();
    }

    public interface FlashButtonListener {
        void onPhone();

        void onComputer();

        void onAll();
    }

    public enum FlashButtonMode {
        ALL, PHONE, COMPUTER
    }
}
