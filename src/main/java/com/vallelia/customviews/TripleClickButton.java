/*
 * Image button that moves to the next of three modes, AUTOMATIC, ON and OFF, on each click, shows
 * an icon for the current mode and reports the change to an optional listener. A click first
 * stores the mode and redraws the icon through setState, then calls notifyListener. The listener
 * field, its getter and its setter use the flashListener name but take the TripleClickListener
 * type.
 */
package com.vallelia.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.vallelia.cashloading.R;

public class TripleClickButton extends ImageButton {

    public TripleClickMode mode;
    public TripleClickListener flashListener;

    public TripleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward by ordinal and wraps: AUTOMATIC (0) goes to ON (1), ON goes to OFF
                // (2), and OFF gives (2 + 1) % 3 = 0, which is AUTOMATIC again.
                TripleClickMode newMode = TripleClickMode.values()[(TripleClickButton.this.mode.ordinal() + 1) % TripleClickMode.values().length];
                TripleClickButton.this.setState(newMode);
                TripleClickButton.this.notifyListener();
            }
        });
        // Sets a non-null mode before any click so the handler's ordinal lookup has a value to
        // read. This redraws the icon but does not call the listener.
        setState(TripleClickMode.AUTOMATIC);
    }

    public final void refreshIcon() {
        this.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        switch (this.mode) {
            case AUTOMATIC:
                this.setImageResource(R.drawable.all);
                break;
            case ON:
                this.setImageResource(R.drawable.cash);
                break;
            case OFF:
                this.setImageResource(R.drawable.cheque);
                break;
        }
    }

    public final void notifyListener() {
        if (this.flashListener == null) {
            return;
        }
        switch (this.mode) {
            case AUTOMATIC:
                this.flashListener.onAutomatic();
                break;
            case ON:
                this.flashListener.onOn();
                break;
            case OFF:
                this.flashListener.onOff();
                break;
        }
    }

    public TripleClickListener getFlashListener() {
        return flashListener;
    }

    public TripleClickMode getState() {
        return this.mode;
    }

    public void setFlashListener(TripleClickListener flashListener) {
        this.flashListener = flashListener;
    }

    public void setState(TripleClickMode mode) {
        // A null mode is ignored, so the previous mode and its icon stay in place.
        if (mode == null) {
            return;
        }
        this.mode = mode;
        this.refreshIcon();
    }

    public interface TripleClickListener {
        void onOn();

        void onOff();

        void onAutomatic();
    }

    public enum TripleClickMode {
        AUTOMATIC, ON, OFF
    }
}
