/*
 * Two static steps, used in this order. filter walks the records once and drops any that fail an
 * active test of the FilterInfoBean. groupByDate then buckets the survivors by their DEPOSITDATE
 * string, sorts the dates newest first and keys the buckets by row index. Every comparison ignores
 * case, and a filter value outside the known ones restricts nothing.
 */
package unnamed;

import android.content.Context;

import com.vallelia.entities.FilterInfoBean;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.DepositReportResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Filters the deposit report as LoadingRecords' controls ask and groups it into one list per
 * deposit date, the way DepositReportAdapter shows it.
 */
public class ReportFilter {

    /**
     * Keeps the records that pass all three filters at once: user ("all" or "CurrentUser", the
     * logged-in cashier), money ("all", "cash" or "cheque") and device ("all", "mobile" for load
     * type "Mob", or "system" for any other).
     */
    public static ArrayList<DepositReportResponse> filter(Context context, ArrayList<DepositReportResponse> records, FilterInfoBean filterInfoBean) {
        // The logged-in cashier for the "CurrentUser" test comes from the application object.
        TccApplicationGlobal application = (TccApplicationGlobal) context.getApplicationContext();
        ArrayList<DepositReportResponse> filteredList = new ArrayList<>();

        for (int i = 0; i < records.size(); i++) {
            DepositReportResponse record = records.get(i);
            // Only load type "Mob", in any case, is mobile; anything else counts as system for the
            // device filter.
            boolean mobile = record.getVARCASHLOADTYPE().equalsIgnoreCase("Mob");
            // && binds tighter than ||, so each line is one whole test, and any true test rejects
            // the record. For example, money type "cash" skips a CHEQUE record whatever the other
            // filters say, while "all" passes every test.
            if (filterInfoBean.getUsrType().equalsIgnoreCase("CurrentUser") && !application.getLoginID().equalsIgnoreCase(record.getVARCASHIERNAME())
                    || filterInfoBean.getMoneyType().equalsIgnoreCase("cash") && !"CASH".equalsIgnoreCase(record.getVARPAYMENT())
                    || filterInfoBean.getMoneyType().equalsIgnoreCase("cheque") && !"CHEQUE".equalsIgnoreCase(record.getVARPAYMENT())
                    || filterInfoBean.getDeviceType().equalsIgnoreCase("mobile") && !mobile
                    || filterInfoBean.getDeviceType().equalsIgnoreCase("system") && mobile) {
                continue;
            }
            filteredList.add(record);
        }
        return filteredList;
    }

    /**
     * One list per DEPOSITDATE (MM/dd/yyyy), newest date first, keyed by its row position
     * 0..n-1. Records keep their order within a date.
     */
    public static HashMap<Integer, ArrayList<DepositReportResponse>> groupByDate(ArrayList<DepositReportResponse> records) {
        // LinkedHashMap keeps each date's records in the order they came in.
        LinkedHashMap<String, ArrayList<DepositReportResponse>> byDate = new LinkedHashMap<>();
        for (int i = 0; i < records.size(); i++) {
            String date = records.get(i).getDEPOSITDATE();
            // Dates are grouped by exact string, so differently padded forms of the same day end
            // up in separate groups.
            if (!byDate.containsKey(date)) {
                byDate.put(date, new ArrayList<DepositReportResponse>());
            }
            byDate.get(date).add(records.get(i));
        }

        ArrayList<String> dates = new ArrayList<>(byDate.keySet());
        // The sort runs on one thread, so sharing this one formatter inside the comparator is fine
        // here.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Collections.sort(dates, new Comparator<String>() {
            @Override
            public int compare(String date1, String date2) {
                try {
                    // Comparing date2 with date1 reverses natural order, so the newest date sorts
                    // first.
                    return sdf.parse(date2).compareTo(sdf.parse(date1));
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unparsable date is logged and treated as equal to the date it is compared
                    // with.
                    return 0;
                }
            }
        });

        HashMap<Integer, ArrayList<DepositReportResponse>> grouped = new HashMap<>();
        for (int i = 0; i < dates.size(); i++) {
            // With three dates, key 0 holds the newest date's list and key 2 the oldest's,
            // matching the adapter's positions.
            grouped.put(i, byDate.get(dates.get(i)));
        }
        return grouped;
    }
}
