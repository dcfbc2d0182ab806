/*
 * List adapter that shows one deposit receipt per row from a list of deposit report responses.
 * getView inflates a row layout once per recycled view, caches its child views in a ViewHolder
 * stored as the view's tag, and then fills every field from the deposit at that position. The
 * cheque and bank fields appear only for non-cash payments, and two icons show whether the cashier
 * is the logged-in user and whether the deposit was loaded from mobile or laptop.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallelia.cashloading.R;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.DepositReportResponse;

import java.util.ArrayList;

public class ReceiptAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<DepositReportResponse> deposits = new ArrayList();
    /**
     * Application context cast to the app's global type; used only to read the login ID for the
     * cashier icon.
     */
    public TccApplicationGlobal app;

    public ReceiptAdapter(Context context, ArrayList<DepositReportResponse> deposits) {
        this.context = context;
        this.app = (TccApplicationGlobal)this.context.getApplicationContext();
        // Keeps the caller's list, not a copy, so getCount follows later changes to it once the
        // adapter is notified.
        this.deposits = deposits;
    }

    @Override
    public int getCount() {
        return this.deposits.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReceiptAdapter.ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the row's root layout parameters from the XML are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.payin_form_popup, null);
            holder = new ReceiptAdapter.ViewHolder();
            holder.amount = (TextView)convertView.findViewById(R.id.amountAdded);
            holder.transportName = (TextView)convertView.findViewById(R.id.transportName);
            holder.carrierId = (TextView)convertView.findViewById(R.id.carrierId);
            holder.chequeNo = (TextView)convertView.findViewById(R.id.chequeNO);
            holder.bankName = (TextView)convertView.findViewById(R.id.Bank_Name);

            holder.receiptNo = (TextView)convertView.findViewById(R.id.tv_receiptNo);
            holder.date = (TextView)convertView.findViewById(R.id.tv_date);
            holder.cashierName = (TextView)convertView.findViewById(R.id.tv_cashierName);
            holder.userTypeIcon = (ImageView)convertView.findViewById(R.id.iv_userType);
            holder.fromLaptopIcon = (ImageView)convertView.findViewById(R.id.iv_fromLaptop);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.ck_itemCheck);
            // Hidden only when the row is first built; nothing later shows it, so recycled rows
            // keep it hidden too.
            holder.checkBox.setVisibility(View.GONE);
            convertView.setTag(holder);
            // Typefaces are set only on first inflation, because a recycled view keeps the ones it
            // already has.
            holder.amount.setTypeface(ScreenStyler.getTypeface(this.context, "bold"));
            holder.transportName.setTypeface(ScreenStyler.getTypeface(this.context, ""));
            holder.carrierId.setTypeface(ScreenStyler.getTypeface(this.context, ""));
            holder.bankName.setTypeface(ScreenStyler.getTypeface(this.context, ""));
            holder.receiptNo.setTypeface(ScreenStyler.getTypeface(this.context, "bold"));
            holder.date.setTypeface(ScreenStyler.getTypeface(this.context, "bold"));
            holder.cashierName.setTypeface(ScreenStyler.getTypeface(this.context, ""));
            holder.chequeNo.setTypeface(ScreenStyler.getTypeface(this.context, ""));
        } else {
            holder = (ReceiptAdapter.ViewHolder)convertView.getTag();
        }

        // The view's ID is set to the row position, overwriting it on every bind.
        convertView.setId(position);
        // The payment type is matched against CASH ignoring case; any other value counts as a
        // cheque-style payment.
        if (this.deposits.get(position).getVARPAYMENT().equalsIgnoreCase("CASH")) {
            // Visibility is set in both branches because a recycled row may still carry the state
            // from the deposit it showed before.
            holder.chequeNo.setVisibility(View.GONE);
            holder.bankName.setVisibility(View.GONE);
        } else {
            holder.chequeNo.setVisibility(View.VISIBLE);
            holder.bankName.setVisibility(View.VISIBLE);
            holder.chequeNo.setText("Cheque no: " + this.deposits.get(position).getVARINTRUMENT());
            holder.bankName.setText(this.deposits.get(position).getVARBANKNAME());
        }

        // The rupee symbol comes from resources and is placed in front of the amount formatted by
        // AmountFormatter.
        holder.amount.setText(this.context.getResources().getString(R.string.Rupee_symbol) + AmountFormatter.formatAmount(this.deposits.get(position).getFLTAMT()));
        holder.transportName.setText(this.deposits.get(position).getNAME());
        holder.carrierId.setText("Carrier ID: " + this.deposits.get(position).getVARCARRIERID());
        holder.receiptNo.setText("Receipt No. :" + this.deposits.get(position).getINTRECEIPT());
        holder.date.setText(this.deposits.get(position).getDEPOSITDATE());
        holder.cashierName.setText("Cashier Id: " + this.deposits.get(position).getVARCASHIERNAME());

        Drawable drawable;
        // Null is checked first so equalsIgnoreCase is never called on a missing cashier name; a
        // case-insensitive match with the login ID gives the single-user icon, anything else the
        // group icon.
        if (this.deposits.get(position).getVARCASHIERNAME() != null && this.deposits.get(position).getVARCASHIERNAME().equalsIgnoreCase(this.app.getLoginID())) {
            drawable = this.context.getResources().getDrawable(R.drawable.user);
            holder.userTypeIcon.setBackground(drawable);
        } else {
            drawable = this.context.getResources().getDrawable(R.drawable.group_blue);
            holder.userTypeIcon.setBackground(drawable);
        }

        // Load type Mob, in any case, shows the mobile icon; null or any other value shows the
        // laptop icon. Both branches set a background so recycled rows never keep a stale icon.
        if (this.deposits.get(position).getVARCASHLOADTYPE() != null && this.deposits.get(position).getVARCASHLOADTYPE().equalsIgnoreCase("Mob")) {
            drawable = this.context.getResources().getDrawable(R.drawable.mobile);
            holder.fromLaptopIcon.setBackground(drawable);
        } else {
            drawable = this.context.getResources().getDrawable(R.drawable.laptop);
            holder.fromLaptopIcon.setBackground(drawable);
        }

        return convertView;
    }

    /**
     * Child views looked up once per inflated row and kept in the row's tag, so rebinding avoids
     * repeated findViewById calls.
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
        public TextView cashierName;

    }
}
