/*
 * Runs small Android-facing helpers against Robolectric's framework classes. It checks a context
 * that separates files, preferences and databases by name, and the header and length layout a
 * parcel writer produces. It also covers an animator set that chains two animators, a stored
 * launch flag, reading a version from package metadata, telling system packages from others, and
 * resolving start and end gravity.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SDK fragments that run on Android classes: Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class SdkAndroidFragmentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void namespacedContextKeepsFilesPreferencesAndDatabasesApart() {
        // "x" prefixes preference names and "a" names a subdirectory for files and databases, as
        // the assertions below show.
        NamespacedContext context = new NamespacedContext(app, "x", "a");
        assertEquals(new File(app.getFilesDir(), "a"), context.getFilesDir());
        context.getSharedPreferences("prefs", 0).edit().putString("k", "v").commit();
        assertEquals("v", app.getSharedPreferences("x:prefs", 0).getString("k", null));
        assertNull(app.getSharedPreferences("prefs", 0).getString("k", null));
        context.openOrCreateDatabase("n.db", 0, null).close();
        assertTrue(new File(new File(app.getDatabasePath("n.db").getParentFile(), "a"), "n.db").exists());
    }

    @Test
    public void safeParcelWriterWritesHeadersAndPatchesLengths() {
        Parcel parcel = Parcel.obtain();
        // Returns the start position that finishHeader uses to fill in the object's length
        // afterwards.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, 7);
        SafeParcelWriter.writeString(parcel, 3, "hi", false);
        SafeParcelWriter.writeString(parcel, 4, null, true);
        SafeParcelWriter.finishHeader(parcel, start);
        parcel.setDataPosition(0);
        // Object header: a fixed low half with the high half all ones, so the length is read from
        // the next int.
        assertEquals(20293 | 0xFFFF0000, parcel.readInt());
        // The length excludes the two header ints, hence dataSize minus 8.
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // A short field packs its id in the low 16 bits and its length, 4 bytes for the int, in
        // the high 16.
        assertEquals(2 | 4 << 16, parcel.readInt());
        assertEquals(7, parcel.readInt());
        // High half all ones again: the string's length follows as its own int, and the next
        // assertions check that it matches the bytes read.
        assertEquals(3 | 0xFFFF0000, parcel.readInt());
        int length = parcel.readInt();
        int stringStart = parcel.dataPosition();
        assertEquals("hi", parcel.readString());
        assertEquals(length, parcel.dataPosition() - stringStart);
        // A null written with writeNull true leaves only a header with id 4 and length 0.
        assertEquals(4, parcel.readInt());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void viewAnimatorSetRunsItsAnimatorsInTurnAndReportsOneStartAndOneEnd() {
        View first = new View(app);
        View second = new View(app);
        List<String> events = new ArrayList<>();
        ViewPropertyAnimatorCompat firstAnimator = new ViewPropertyAnimatorCompat(first);
        firstAnimator.setDuration(100);
        // playAfter delays the second animator by the first one's duration, here 100 ms.
        ViewAnimatorSet set = new ViewAnimatorSet().playAfter(firstAnimator, new ViewPropertyAnimatorCompat(second))
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        events.add("start");
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        events.add("end");
                    }
                });
        assertEquals(100, second.animate().getStartDelay());
        set.start();
        // started stays true while the chain runs and becomes false once the last animator ends.
        assertTrue(set.started);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The listener sees one start and one end for the whole set, not one pair for each
        // animator.
        assertEquals(Arrays.asList("start", "end"), events);
        assertFalse(set.started);
    }

    @Test
    public void analyticsPrefsRemembersTheLaunch() {
        // Each create() gives a new instance, so the flag must persist outside the object to be
        // seen by the third one.
        assertFalse(AnalyticsPrefs.create(app).isLaunched());
        AnalyticsPrefs.create(app).markLaunched();
        assertTrue(AnalyticsPrefs.create(app).isLaunched());
    }

    @Test
    public void crashlyticsVersionProviderReadsTheMetaDataVersion() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("io.fabric.unity.crashlytics.version", "2.1.0");
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals("2.1.0", new CrashlyticsVersionProvider(app, "com.example.game").getVersion());
        // Null both for a package without the metadata key and for a package that is not
        // installed.
        assertNull(new CrashlyticsVersionProvider(app, app.getPackageName()).getVersion());
        assertNull(new CrashlyticsVersionProvider(app, "com.example.missing").getVersion());
    }

    @Test
    public void packageUtilsTellsSystemPackagesFromStoppedOnes() {
        for (String name : new String[] { "com.example.system", "com.example.stopped" }) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // The stopped package has no FLAG_SYSTEM, so it must not count as a system package.
            info.applicationInfo.flags = name.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : ApplicationInfo.FLAG_STOPPED;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        assertTrue(PackageUtils.isSystemPackage(app, "com.example.system"));
        assertFalse(PackageUtils.isSystemPackage(app, "com.example.stopped"));
    }

    @Test
    public void gravityCompatResolvesStartAndEndByLayoutDirection() {
        // START resolves to LEFT in left-to-right layouts and to RIGHT in right-to-left ones.
        assertEquals(Gravity.LEFT, GravityCompat.getAbsoluteGravity(Gravity.START, View.LAYOUT_DIRECTION_LTR));
        assertEquals(Gravity.RIGHT, GravityCompat.getAbsoluteGravity(Gravity.START, View.LAYOUT_DIRECTION_RTL));
    }
}
