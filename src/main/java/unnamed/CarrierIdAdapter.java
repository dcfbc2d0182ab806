/*
 * Wraps a string list in a plain ArrayAdapter; as the user types, ArrayAdapter's built-in filter
 * keeps the items that start with the typed prefix.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Suggestions for an AutoCompleteTextView (carrier IDs entered before, bank and city names): the
 * entries that start with what has been typed.
 */
public class CarrierIdAdapter extends ArrayAdapter<String> {

    public CarrierIdAdapter(Context context, int layout, ArrayList<String> items) {
        super(context, layout, items);
    }
}
