/*
 * Plain JVM tests for the SDK helpers that run without a device: a Gson date adapter, an
 * accept-all filter, an even spacing calculator, an hour-based expiry tracker driven by an
 * injected clock, and a recorder of suppressed exceptions. Each test builds its subject directly
 * and checks it against fixed inputs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/** The SDK fragments that need no Android: plain JUnit. */
public class SdkFragmentsTest {

    @Test
    public void dateTypeAdapterWritesUsDatesReadsThemBackAndFallsBackToIso8601() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();
        Date date = new Date(1700000000000L);
        String json = gson.toJson(date);
        // Styles 2 and 2 are DateFormat.MEDIUM for date and time. The expected JSON is formatted
        // here, not written out, because the text depends on the JVM's time zone.
        assertEquals('"' + DateFormat.getDateTimeInstance(2, 2, Locale.US).format(date) + '"', json);
        assertEquals(date, gson.fromJson(json, Date.class));
        // The adapter must also read ISO 8601. The Z suffix makes this epoch 0 in any zone.
        assertEquals(new Date(0), gson.fromJson("\"1970-01-01T00:00:00Z\"", Date.class));
        assertNull(gson.fromJson("null", Date.class));
        // Text in neither format must come out as LoadingException, with the raw string as its
        // message.
        LoadingException e = assertThrows(LoadingException.class, () -> gson.fromJson("\"no date\"", Date.class));
        assertEquals("no date", e.getMessage());
    }

    @Test
    public void acceptAllFilterAcceptsEveryItem() {
        assertTrue(new AcceptAllFilter().accepts(new Item() {
        }));
    }

    @Test
    public void evenlySpacingCalculatorKeepsFewPointsInsideAndSpansTheEndsFromFour() {
        SpacingCalculator calculator = new EvenlySpacingCalculator();
        // With fewer than four points they sit strictly inside: 3 points over 100 step by 100/4 =
        // 25, giving 25, 50 and 75. From four points on, both ends are included: 5 points step by
        // 100/4.
        assertArrayEquals(new float[]{25, 50, 75}, calculator.spread(3, 100), 0.001f);
        assertArrayEquals(new float[]{0, 25, 50, 75, 100}, calculator.spread(5, 100), 0.001f);
        assertEquals(0, calculator.spread(0, 100).length);
    }

    @Test
    public void expiryTrackerIsStaleUntilMarkedAndAgainAfterAnHourOrReset() {
        // A one-element array lets the clock lambda read a time that the test moves forward by
        // hand.
        long[] now = {5000L};
        ExpiryTracker tracker = new ExpiryTracker(() -> now[0]);
        assertTrue(tracker.isStale(0));
        tracker.markNow();
        // 3599999 ms is one short of an hour, so the mark is still fresh. One more ms makes
        // 3600000, which already counts as stale.
        now[0] += 3599999L;
        assertFalse(tracker.isStale(0));
        now[0] += 1L;
        assertTrue(tracker.isStale(0));
        tracker.markNow();
        tracker.reset();
        assertTrue(tracker.isStale(0));
    }

    @Test
    public void suppressingStrategyRecordsSuppressedExceptionsAndRefusesSelfAndNull() {
        SuppressingStrategy strategy = new SuppressingStrategy();
        Exception main = new Exception("main");
        Exception extra = new Exception("extra");
        // Before any call, no list is held for main.
        assertNull(strategy.suppressedMap.getList(main, false));
        strategy.addSuppressed(main, extra);
        assertEquals(Collections.singletonList(extra), strategy.suppressedMap.getList(main, false));
        // Adding the exception to itself and adding null are refused with the same exception types
        // that Throwable.addSuppressed uses.
        assertThrows(IllegalArgumentException.class, () -> strategy.addSuppressed(main, main));
        assertThrows(NullPointerException.class, () -> strategy.addSuppressed(main, null));
    }
}
