/*
 * Each start command runs one bank master refresh on its own worker thread. onStartCommand starts
 * the thread, and updateBankMaster builds the request and posts it through TransActService. On a
 * successful reply with rows, it rewrites the local bank table through LocalDbHelper. The token in
 * any reply replaces SessionStore.tokenNo, even when the refresh fails. When the work ends, the
 * thread stops the service with its own start id.
 */
package com.vallelia.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.vallelia.entities.ResponseBeanForList;
import com.vallelia.requestBeans.BankDetailsRequest;
import com.vallelia.response_entities.BankMasterResponse;

import unnamed.AmountFormatter;
import unnamed.LocalDbHelper;
import unnamed.SessionStore;
import unnamed.TransActService;

/**
 * Started by the slide menu's "Bank Updation" entry. Fetches the bank master from the server and
 * refreshes the bank table that ChequeLoading reads, on a background thread, then stops itself.
 */
public class TccBankMasterService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only ever started, never bound, so binding returns no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                updateBankMaster();
                // stopSelf(startId) stops the service only if no later start command has arrived,
                // so a refresh started meanwhile keeps it alive until that one finishes too.
                stopSelf(startId);
            }
        }).start();
        // If the process is killed mid-refresh, the system does not restart the service; a new
        // menu tap starts a fresh refresh.
        return START_NOT_STICKY;
    }

    public void updateBankMaster() {
        BankDetailsRequest bankDetailsRequest = new BankDetailsRequest();
        bankDetailsRequest.setUpdatedDate("");
        bankDetailsRequest.setSourceName("Mobile");
        bankDetailsRequest.setSourceDevice("Android");
        bankDetailsRequest.setIMEI(AmountFormatter.getDeviceId(this));
        bankDetailsRequest.setAppName("TransAct");
        bankDetailsRequest.setApplicationType("TransAct");
        // This sends whatever token the session holds now; after Logout it is null.
        bankDetailsRequest.setTokenNo(SessionStore.tokenNo);

        ResponseBeanForList<BankMasterResponse> result = new TransActService(this)
                .getBankMaster(bankDetailsRequest);

        if (result != null) {
            // The token is taken before the success check, so the session keeps the newest token
            // even when the refresh fails or returns no rows.
            SessionStore.tokenNo = result.getTokenNo();
            // As on the cheque screen, the table is replaced only by a list with rows.
            if (result.getIsSuccess().equalsIgnoreCase("s") && result.getData() != null
                    && result.getData().size() > 0) {
                LocalDbHelper dbHelper = new LocalDbHelper(this);
                // Old rows are deleted only after a usable list has arrived, so a failed or empty
                // reply leaves the previous banks in place.
                dbHelper.clearBankTable();
                for (int i = 0; i < result.getData().size(); i++) {
                    dbHelper.insertBank(result.getData().get(i).getBankName(),
                            result.getData().get(i).getBankCode());
                }
                dbHelper.close();
            }
        }
    }
}
