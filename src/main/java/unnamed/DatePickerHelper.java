/*
 * Wraps DatePickerDialog so that one TextView both seeds and receives a dd-MM-yyyy date. The
 * current text is parsed into a Calendar to set where the dialog opens. The listener formats the
 * picked day back into the same view with the same formatter.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date picker for the report screens' from and to fields, which they read as dd-MM-yyyy.
 */
public class DatePickerHelper {

    /**
     * Opens on the date already in the field (today if it holds none) and writes the chosen date
     * back into it.
     */
    public static void showDatePicker(Context context, final TextView dateView) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        try {
            // Blank or malformed text throws ParseException, which is logged and leaves the
            // calendar on today. SimpleDateFormat is lenient, so a day 32 rolls over into the next
            // month.
            calendar.setTime(sdf.parse(dateView.getText().toString().trim()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so the month passes through
                // unchanged.
                chosen.set(year, month, dayOfMonth);
                dateView.setText(sdf.format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
