/*
 * Added as a TextWatcher to a form field; only afterTextChanged acts, clearing every compound
 * drawable of the given view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Watches a form field that was marked with the error icon for being blank, and takes the icon
 * away as soon as the field holds text again.
 */
public class FieldTextWatcher implements TextWatcher {

    /**
     * The view whose icon is cleared; it is fixed at construction.
     */
    private final TextView field;

    public FieldTextWatcher(TextView field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace alone keeps the icon, and deleting the text never brings it back.
        if (s.toString().trim().length() > 0) {
            field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
