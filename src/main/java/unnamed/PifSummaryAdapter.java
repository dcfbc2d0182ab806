/*
 * BaseAdapter over the given list of PifSummeryResponse rows. It inflates one row layout per new
 * view and keeps the row's child views in a ViewHolder tag. Selection lives outside the adapter,
 * in the static PayInForm.selectedIndexes shared with PayInForm. The constructor empties it, and
 * each checkbox adds or removes its row position as a string, so PayInForm must read those
 * positions against this same list. The row icons compare each row's cashier with the logged-in id
 * from TccApplicationGlobal, and its msg with "Mobile".
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallelia.cashloading.PayInForm;
import com.vallelia.cashloading.R;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.PifSummeryResponse;

import java.util.ArrayList;

/**
 * Lists the open cheques of the PIF summary, one row each with a checkbox. Ticked row positions
 * are kept in PayInForm.selectedIndexes as decimal strings.
 */
public class PifSummaryAdapter extends BaseAdapter {

    public Context context;
    /**
     * The application context is cast, so the app must run with TccApplicationGlobal as its
     * Application class.
     */
    public TccApplicationGlobal appGlobal;
    /**
     * Positions in selectedIndexes refer to this list's order, so reordering or replacing it after
     * rows are ticked makes those positions point at other rows.
     */
    public ArrayList<PifSummeryResponse> summaries;

    public PifSummaryAdapter(Context context, ArrayList<PifSummeryResponse> summaries) {
        this.context = context;
        this.summaries = summaries;
        appGlobal = (TccApplicationGlobal) context.getApplicationContext();
        // Each new adapter starts with no row ticked.
        PayInForm.selectedIndexes.clear();
    }

    @Override
    public int getCount() {
        return summaries.size();
    }

    @Override
    public Object getItem(int position) {
        return summaries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, matching how selection is keyed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means nothing to recycle, so the layout is inflated and its children are
        // looked up once.
        if (view == null) {
            // Inflated without a parent, so the row root's layout width and height attributes are
            // not applied as layout params.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.payin_form_popup_item, null);
            holder = new ViewHolder();
            holder.amount = (TextView) view.findViewById(R.id.amountAdded);
            holder.transportName = (TextView) view.findViewById(R.id.transportName);
            holder.carrierId = (TextView) view.findViewById(R.id.carrierId);
            holder.chequeNo = (TextView) view.findViewById(R.id.chequeNO);
            holder.bankName = (TextView) view.findViewById(R.id.Bank_Name);
            holder.receiptNo = (TextView) view.findViewById(R.id.tv_receiptNo);
            holder.date = (TextView) view.findViewById(R.id.tv_date);
            holder.chequeDate = (TextView) view.findViewById(R.id.chequeDtae);
            holder.cashierName = (TextView) view.findViewById(R.id.tv_cashierName);
            holder.userTypeIcon = (ImageView) view.findViewById(R.id.iv_userType);
            holder.fromLaptopIcon = (ImageView) view.findViewById(R.id.iv_fromLaptop);
            holder.checkBox = (CheckBox) view.findViewById(R.id.ck_itemCheck);

            // Typefaces are set only on inflation because they are the same for every row a view
            // later shows.
            holder.amount.setTypeface(ScreenStyler.getTypeface(context, "bold"));
            holder.transportName.setTypeface(ScreenStyler.getTypeface(context, ""));
            holder.carrierId.setTypeface(ScreenStyler.getTypeface(context, ""));
            holder.bankName.setTypeface(ScreenStyler.getTypeface(context, ""));
            holder.chequeNo.setTypeface(ScreenStyler.getTypeface(context, ""));
            holder.chequeDate.setTypeface(ScreenStyler.getTypeface(context, ""));
            holder.receiptNo.setTypeface(ScreenStyler.getTypeface(context, "bold"));
            holder.date.setTypeface(ScreenStyler.getTypeface(context, "bold"));
            holder.cashierName.setTypeface(ScreenStyler.getTypeface(context, ""));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PifSummeryResponse item = summaries.get(position);
        holder.chequeNo.setText("Cheque no:" + item.getVarintrument());
        holder.bankName.setText(item.getVarbankname());
        holder.amount.setText(context.getResources().getString(R.string.Rupee_symbol)
                + AmountFormatter.formatAmount(item.getFltamt()));
        holder.transportName.setText(item.getCarriername());
        holder.carrierId.setText("Carrier ID:" + item.getVarcarrierid());
        holder.receiptNo.setText("Receipt No.:" + item.getIntreceipt());
        holder.date.setText(item.getDtInstrumentDate());
        // The date view is hidden; the same value appears in the cheque date line.
        holder.date.setVisibility(View.GONE);
        holder.cashierName.setText("Cashier Id:" + item.getVarCashierName());
        holder.chequeDate.setText("Cheque Date:" + item.getDtInstrumentDate());

        // Same icons as PayInForm's receipt popup: own rows get the user icon, "Mobile" rows the
        // phone icon.
        if (item.getVarCashierName().equalsIgnoreCase(appGlobal.getLoginID())) {
            holder.userTypeIcon.setBackground(context.getResources().getDrawable(R.drawable.user));
        } else {
            holder.userTypeIcon.setBackground(context.getResources().getDrawable(R.drawable.group_blue));
        }
        if (item.getMsg().equalsIgnoreCase("Mobile")) {
            holder.fromLaptopIcon.setBackground(context.getResources().getDrawable(R.drawable.mobile));
        } else {
            holder.fromLaptopIcon.setBackground(context.getResources().getDrawable(R.drawable.laptop));
        }

        // The old listener is dropped first, so that showing a recycled row's state records nothing.
        final int index = position;
        holder.checkBox.setOnCheckedChangeListener(null);
        // Positions are stored as strings, so row 3 is ticked when selectedIndexes holds "3".
        holder.checkBox.setChecked(PayInForm.selectedIndexes.contains(index + ""));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Removing before adding keeps at most one "3" for row 3, however often its box is
                // toggled.
                PayInForm.selectedIndexes.remove(index + "");
                if (isChecked) {
                    PayInForm.selectedIndexes.add(index + "");
                }
            }
        });
        return view;
    }

    /**
     * Cached per view, so a recycled row only rebinds text, icons and the checkbox without
     * searching the layout again.
     */
    public static class ViewHolder {
        public CheckBox checkBox;
        public ImageView userTypeIcon;
        public ImageView fromLaptopIcon;
        public TextView amount;
        public TextView transportName;
        public TextView carrierId;
        public TextView chequeNo;
        public TextView bankName;
        public TextView receiptNo;
        public TextView date;
        public TextView chequeDate;
        public TextView cashierName;
    }
}
