/*
 * Tests ReportFilter on deposit records built in memory. filter keeps the records that pass the
 * user, money and device settings of a FilterInfoBean together. groupByDate buckets records by
 * deposit date under keys counted from 0. Receipt numbers are joined into one string, so order and
 * membership show in a single comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.vallelia.entities.FilterInfoBean;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.DepositReportResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportFilterTest {

    static DepositReportResponse record(String receipt, String date, String cashier, String payment, String loadType) {
        DepositReportResponse record = new DepositReportResponse();
        record.setINTRECEIPT(receipt);
        record.setDEPOSITDATE(date);
        record.setVARCASHIERNAME(cashier);
        record.setVARPAYMENT(payment);
        record.setVARCASHLOADTYPE(loadType);
        return record;
    }

    /**
     * Joins the receipt numbers in list order, so "13" means receipt 1, then receipt 3.
     */
    static String receipts(ArrayList<DepositReportResponse> records) {
        StringBuilder text = new StringBuilder();
        for (DepositReportResponse record : records) {
            text.append(record.getINTRECEIPT());
        }
        return text.toString();
    }

    static String filtered(ArrayList<DepositReportResponse> records, String user, String money, String device) {
        FilterInfoBean filter = new FilterInfoBean();
        filter.setUsrType(user);
        filter.setMoneyType(money);
        filter.setDeviceType(device);
        return receipts(ReportFilter.filter(RuntimeEnvironment.getApplication(), records, filter));
    }

    @Test
    public void filterKeepsRecordsPassingUserMoneyAndDeviceTogether() {
        ((TccApplicationGlobal) RuntimeEnvironment.getApplication()).setLoginID("cashier1");
        // Dates are MM/dd/yyyy; the records vary the cashier's letter case, the payment's letter
        // case and the load type, including a null one.
        ArrayList<DepositReportResponse> records = new ArrayList<>(Arrays.asList(
                record("1", "12/15/2026", "CASHIER1", "CASH", "Mob"),
                record("2", "12/15/2026", "cashier1", "cheque", "mob"),
                record("3", "12/15/2026", "cashier1", "CASH", null),
                record("4", "12/15/2026", "cashier2", "CASH", "Mob")));
        assertEquals("1234", filtered(records, "all", "all", "all"));
        // CurrentUser matches the login ID cashier1 regardless of case, so CASHIER1 counts.
        assertEquals("123", filtered(records, "CurrentUser", "all", "all"));
        assertEquals("134", filtered(records, "all", "cash", "all"));
        assertEquals("2", filtered(records, "all", "cheque", "all"));
        // "mobile" keeps the Mob and mob load types; "system" keeps only record 3, whose load type
        // is null.
        assertEquals("124", filtered(records, "all", "all", "mobile"));
        assertEquals("3", filtered(records, "all", "all", "system"));
        assertEquals("1", filtered(records, "CurrentUser", "cash", "mobile"));
    }

    @Test
    public void groupByDateKeysDatesNewestFirstFromZero() {
        ArrayList<DepositReportResponse> records = new ArrayList<>(Arrays.asList(
                record("1", "12/31/2025", "a", "CASH", ""),
                record("2", "01/02/2026", "a", "CASH", ""),
                record("3", "12/31/2025", "a", "CASH", ""),
                record("4", "01/10/2026", "a", "CASH", "")));
        // Key 0 holds the newest date. 01/10/2026 ranks above 01/02/2026, which ranks above
        // 12/31/2025, so dates are compared as dates, not as text. Records with the same date stay
        // in input order.
        HashMap<Integer, ArrayList<DepositReportResponse>> grouped = ReportFilter.groupByDate(records);
        assertEquals(3, grouped.size());
        assertEquals("4", receipts(grouped.get(0)));
        assertEquals("2", receipts(grouped.get(1)));
        assertEquals("13", receipts(grouped.get(2)));
    }
}
