/*
 * Filters summary rows by user, money type and device type taken from a filter bean, then sorts
 * the remaining rows by instrument date, newest first. Each stage copies matching rows into a
 * fresh list and replaces the working list, so the stages narrow it in order. The caller's context
 * is kept in a static field and used to reach the application object for the login ID.
 */
package unnamed;

import android.content.Context;
import android.net.ParseException;

import com.vallelia.entities.FilterInfoBean;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.PifSummeryResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class PifSummaryFilter {

    /**
     * Overwritten on every call, so it holds the most recent caller's context.
     */
    public static Context context;

    public static ArrayList<PifSummeryResponse> filterSummaries(Context callerContext, ArrayList<PifSummeryResponse> summaries, FilterInfoBean filterInfoBean) {

        context = callerContext;
        // The application context must be a TccApplicationGlobal, or this cast throws.
        final TccApplicationGlobal application = (TccApplicationGlobal) context.getApplicationContext();

        ArrayList<PifSummeryResponse>  filteredList = new ArrayList<>();
        ArrayList<PifSummeryResponse> tempList;

        // Only "all" and "CurrentUser" (in any case) fill the working list; any other user type
        // leaves it empty, so the result is empty.
        if (filterInfoBean.getUsrType().equalsIgnoreCase("all")) {
            filteredList.addAll(summaries);
        } else if (filterInfoBean.getUsrType().equalsIgnoreCase("CurrentUser")) {
            tempList = new ArrayList<>();

            for (int i=0; i<summaries.size(); i++) {
                // Compares the cashier name with the logged-in ID ignoring case; a null cashier
                // name throws here.
                if (summaries.get(i).getVarCashierName().equalsIgnoreCase(application.getLoginID())) {
                    tempList.add(summaries.get(i));
                }
            }
            filteredList.clear();
            filteredList.addAll(tempList);
        }
        // Money types other than "all", "cash" and "cheque" leave the list unchanged.
        if (!filterInfoBean.getMoneyType().equalsIgnoreCase("all")) {
            if (filterInfoBean.getMoneyType().equalsIgnoreCase("cash")) {
                tempList = new ArrayList<>();

                for (int i=0; i<filteredList.size(); i++) {
                    if (filteredList.get(i).getVarCashLoadType().equalsIgnoreCase("CASH")) {
                        tempList.add(filteredList.get(i));
                    }
                }
                filteredList.clear();
                filteredList.addAll(tempList);
            } else if (filterInfoBean.getMoneyType().equalsIgnoreCase("cheque")) {
                tempList = new ArrayList<>();

                for (int i=0; i<filteredList.size(); i++) {
                    if (filteredList.get(i).getVarCashLoadType().equalsIgnoreCase("CHEQUE")) {
                        tempList.add(filteredList.get(i));
                    }
                }
                filteredList.clear();
                filteredList.addAll(tempList);
            }
        }

        // Device types other than "all", "mobile" and "system" leave the list unchanged.
        if (!filterInfoBean.getDeviceType().equalsIgnoreCase("all")) {
            if (filterInfoBean.getDeviceType().equalsIgnoreCase("mobile")) {
                tempList = new ArrayList<>();

                for (int i=0; i<filteredList.size(); i++) {
                    if (filteredList.get(i).getVarCashLoadType().equalsIgnoreCase("Mob")) {
                        tempList.add(filteredList.get(i));
                    }
                }
                filteredList.clear();
                filteredList.addAll(tempList);
            } else if (filterInfoBean.getDeviceType().equalsIgnoreCase("system")) {
                tempList = new ArrayList<>();

                for (int i=0; i<filteredList.size(); i++) {
                    if (filteredList.get(i).getVarCashLoadType().equalsIgnoreCase("")) {
                        tempList.add(filteredList.get(i));
                    }
                }
                filteredList.clear();
                filteredList.addAll(tempList);
            }
        }

        Collections.sort(filteredList,
                new Comparator<PifSummeryResponse>() {
                    @Override public int compare(PifSummeryResponse first,
                            PifSummeryResponse second) {

                        int retVal = 0;

                        // A new formatter is built for each comparison, so both dates are parsed
                        // again on every compare.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            Date date1 = sdf.parse(first.getDtInstrumentDate());
                            Date date2 = sdf.parse(second.getDtInstrumentDate());
                            // The operands are reversed to sort in descending order: if first is
                            // the later date, date2.compareTo(date1) is negative, so first comes
                            // ahead.
                            retVal = date2.compareTo(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        } catch (java.text.ParseException e) {
                            e.printStackTrace();
                        }
                        // A date that fails to parse leaves 0, so the pair compares as equal and,
                        // since Collections.sort is stable, keeps its relative order.
                        return retVal;
                    }

                });

        return filteredList;
    }
}
