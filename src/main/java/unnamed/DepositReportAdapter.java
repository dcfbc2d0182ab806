/*
 * Shows one list row per group of deposits that share a date, with the date, the number of entries
 * and the summed amount, and tracks which rows the user has ticked. The constructor resets shared
 * selection state: the global transaction summary, the static checkedStates array sized to the
 * number of groups, and LoadingRecords.selectedKeys. getView fills a new or recycled row through a
 * ViewHolder, restores its box from checkedStates, and installs a listener that keeps
 * checkedStates and selectedKeys in step, using the row position as a string key. Map keys are
 * read as positions, so they must run from 0 to size minus one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallelia.cashloading.LoadingRecords;
import com.vallelia.cashloading.R;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.DepositReportResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DepositReportAdapter extends BaseAdapter {

    public Context context;
    public TccApplicationGlobal appGlobal;
    public HashMap<Integer, ArrayList<DepositReportResponse>> depositsByDate;
    /**
     * Static, so every adapter instance shares one array; each new adapter replaces it, and it is
     * indexed by row position.
     */
    public static boolean[] checkedStates;
    

    public DepositReportAdapter(Context context, HashMap<Integer, ArrayList<DepositReportResponse>> depositsByDate) {
        this.context = context;
        this.depositsByDate = depositsByDate;
       
        appGlobal = (TccApplicationGlobal) context.getApplicationContext();
        appGlobal.getTransSummary().clear();
        
        // Sized once here, so it covers only the groups present when the adapter is built.
        checkedStates = new boolean[depositsByDate.size()];
        LoadingRecords.selectedKeys.clear();
    }

    @Override
    public int getCount() {
        return depositsByDate.size();
    }

    @Override
    public Object getItem(int index) {
        // Always null; rows are read straight from depositsByDate by position instead.
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder deliveryReportHolder;


        // A holder is built only when a row is inflated fresh; recycled rows reuse the tagged
        // holder, so the view lookups and typeface setup run once per view.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.loading_report_item, null);

            deliveryReportHolder = new ViewHolder();

            deliveryReportHolder.dateView = (TextView) view.findViewById(R.id.tv_Date);
            deliveryReportHolder.countView = (TextView) view.findViewById(R.id.tv_itemCount);
            deliveryReportHolder.totalView = (TextView) view.findViewById(R.id.tv_totalAmount);
            deliveryReportHolder.checkBox = (CheckBox) view.findViewById(R.id.cb_itemCheck);
            deliveryReportHolder.dateHeaderView = (TextView) view.findViewById(R.id.tv_Date_header);
            deliveryReportHolder.countHeaderView = (TextView) view.findViewById(R.id.tv_itemCount_header);
            deliveryReportHolder.totalHeaderView = (TextView) view.findViewById(R.id.tv_totalAmount_header);
            ViewHolder.setCheckContainer(deliveryReportHolder, (RelativeLayout) view.findViewById(R.id.rl_container_check));

            deliveryReportHolder.dateView.setTypeface(ScreenStyler.getTypeface(context, "bold"));
            deliveryReportHolder.countView.setTypeface(ScreenStyler.getTypeface(context, "bold"));
            deliveryReportHolder.totalView.setTypeface(ScreenStyler.getTypeface(context, "bold"));
            deliveryReportHolder.dateHeaderView.setTypeface(ScreenStyler.getTypeface(context, ""));
            deliveryReportHolder.countHeaderView.setTypeface(ScreenStyler.getTypeface(context, ""));
            deliveryReportHolder.totalHeaderView.setTypeface(ScreenStyler.getTypeface(context, ""));

            view.setTag(deliveryReportHolder);
        } else {
            deliveryReportHolder = (ViewHolder) view.getTag();
        }

        // The row, checkbox and container all take the position as their id, which the listener
        // later reads back to learn which row changed.
        view.setId(position);

        try {
            // Parsing and reformatting with the same pattern turns the server date into two-digit
            // month and day; on any error, including an empty group, the trace is printed and the
            // date view keeps its previous text.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            // Only the first deposit's date is read, so all entries in a group are taken to share
            // it.
            String dateFromServer = depositsByDate.get(position).get(0).getDEPOSITDATE();
            Date outDate = formatter.parse(dateFromServer);
            String displayValue = formatter.format(outDate);
            deliveryReportHolder.dateView.setText(displayValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        deliveryReportHolder.countView.setText(depositsByDate.get(position).size() + " Entries");
        // Each FLTAMT is a decimal string; "150" and "250.50" give 400.50.
        double totalAmount = 0;

        // Sums the amount of every entry in the group; an empty group shows "0 Entries" and a
        // total of 0.
        for (int i = 0; i < depositsByDate.get(position).size(); i++) {
            totalAmount = totalAmount + Double.parseDouble(depositsByDate.get(position).get(i).getFLTAMT());
        }

        // The total goes to AmountFormatter as a string, e.g. a sum of 400.5 is passed as "400.5".
        deliveryReportHolder.totalView.setText(context.getResources().getString(R.string.Rupee_symbol) + AmountFormatter.formatAmount(totalAmount + ""));

        // Ids are set before setChecked so that on a recycled row any listener still attached
        // reports the current position.
        deliveryReportHolder.checkBox.setId(position);
        ViewHolder.getCheckContainer(deliveryReportHolder).setId(position);
        
        // Restores the tick from checkedStates, since a recycled view may still show another row's
        // state.
        if (checkedStates[position]) {
            deliveryReportHolder.checkBox.setChecked(true);
        } else {
            deliveryReportHolder.checkBox.setChecked(false);
        }


        // A new listener replaces the previous one on each bind; it takes the row from the button
        // id, not from the captured position.
        deliveryReportHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    checkedStates[buttonView.getId()] = true;

                    // The contains check keeps each key in selectedKeys at most once.
                    if (!LoadingRecords.selectedKeys.contains(buttonView.getId() + "")) {
                        LoadingRecords.selectedKeys.add(buttonView.getId() + "");
                    }
                } else {
                    
                    if (LoadingRecords.selectedKeys.contains(buttonView.getId() + "")) {
                        LoadingRecords.selectedKeys.remove(buttonView.getId() + "");
                    }
                    
                    checkedStates[buttonView.getId()] = false;
                }
            }
        });

        return view;
    }

    /**
     * Holds one row's child views so getView looks them up only when the row is inflated.
     */
    public static class ViewHolder {
        public TextView dateView;
        public TextView countView;
        public TextView totalView;
        public TextView dateHeaderView;
        public TextView countHeaderView;
        public TextView totalHeaderView;
        public CheckBox checkBox;
        public RelativeLayout checkContainer;

        public static RelativeLayout getCheckContainer(ViewHolder holder) {
            return holder.checkContainer;
        }

        /**
         * Returns the container it was given, so the caller can chain on it.
         */
        public static RelativeLayout setCheckContainer(ViewHolder holder, RelativeLayout checkContainer) {
            holder.checkContainer = checkContainer;
            return checkContainer;
        }

    }

}
