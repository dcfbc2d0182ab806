/*
 * Launches the splash screen, polls until it starts Login, then opens Login from that intent and
 * checks its fields.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashHandsOverToLoginWhichShowsItsFields() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // Polls at most 100 times at 50 ms, about 5 seconds, idling the looper so a delayed
        // hand-off can run; if nothing starts, next stays null and the next line throws.
        for (int waited = 0; next == null && waited < 100; waited++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(Login.class.getName(), next.getComponent().getClassName());

        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.username));
        assertNotNull(login.findViewById(R.id.password));
        assertEquals("Forgot your password?", login.forgotPasswordLabel.getText().toString());
    }
}
