/*
 * Lets the UI tests share one in-process TransAct server, log in through it, and wait for
 * background work. startServer points ServiceEndpoints at the server and routes AsyncTasks through
 * a counting single-thread executor. loginAs replays Login's three-step exchange and copies the
 * result into SessionStore and the application object. waitForTasks drives the main looper until
 * that counter drains.
 */
package com.vallelia.cashloading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vallelia.entities.ResponseBean;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.requestBeans.LoginRequestBean;
import com.vallelia.response_entities.LoginResponse;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import transact.TransActServer;
import unnamed.AmountFormatter;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.TransActService;

/** The in-process TransAct server stand-in, a login through it, and waiting for AsyncTasks. */
public class ServerTestSupport {

    /**
     * Held statically, so it lives for the whole JVM and its data carries over from one test to
     * the next.
     */
    static TransActServer server;
    /** AsyncTasks started and not yet finished; they run one at a time, as on a device. */
    static final AtomicInteger running = new AtomicInteger();
    /**
     * One thread, so background work runs in start order; it is created once and reused by every
     * test.
     */
    static final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * Starts the server once (on a free port) and points the app at it. Also has this test's
     * AsyncTasks counted, for waitForTasks.
     */
    static TransActServer startServer() {
        // Counted before it is queued and uncounted in finally, so a task that throws still lets
        // waitForTasks finish.
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            running.incrementAndGet();
            background.execute(() -> {
                try {
                    command.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        });
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; getPort reports the chosen one.
                server = TransActServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        ServiceEndpoints.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** Logs in as Login does (PIN generated, verified, then login) and keeps the session. */
    static void loginAs(Application app, String user, String password) {
        TransActServer server = startServer();
        TransActService service = new TransActService(null);
        LoginRequestBean request = new LoginRequestBean();
        request.setUserName(user);
        request.setPassword(password);
        request.setIMEI(AmountFormatter.getDeviceId(app));
        request.setApplicationType("TransAct");
        request.setSourceName("Mobile");
        request.setSourceDevice("Android");
        request.setAppName("TransAct");
        ResponseBean<LoginResponse> result = null;
        // Runs generate, verify, then the final login. Only the verify step sends a PIN, the one
        // the server last issued to this user, and the last reply is the one checked.
        for (String flag : new String[] { "g", "v", "n" }) {
            request.setActionflag(flag);
            request.setTransActOTP(flag.equals("v") ? server.lastPin(user) : "");
            result = service.login(app, request);
        }
        LoginResponse data = result.getData();
        // Any action flag other than "S" fails the calling test with the server's message.
        if (!data.getActionFlagResp().equals("S")) {
            throw new AssertionError(data.getActionMessageResp());
        }
        // Later requests in the test send this token, and each reply's token replaces it.
        SessionStore.tokenNo = result.getTokenNo();
        TccApplicationGlobal global = (TccApplicationGlobal) app;
        global.setmLoginInfoBean(data);
        global.setAppUsername(data.getLoginName());
        global.setLoginID(user);
        global.setUserPwd(password);
        global.setLocationID(data.getLocation());
        global.setLocationName(data.getLocationName());
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met within 10 seconds");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until every AsyncTask started so far has run its onPostExecute, and
     * so have the tasks those started.
     */
    static void waitForTasks() {
        waitFor(() -> {
            // The looper is idled again after the count reaches zero because an onPostExecute may
            // start a new task. Only a count still at zero after that idle ends the wait.
            if (running.get() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return running.get() == 0;
        });
    }
}
