/*
 * Checks that the test runner starts the app's own MyApplication, and that its start-up leaves
 * Calligraphy's default font and the default locale set.
 */
package com.bellerel.footbagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAsTheHostStartsIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        assertEquals("fonts/DejaVuSans.ttf", CalligraphyConfig.get().getFontPath());
        // "fa" is the language code for Persian.
        assertEquals("fa", Locale.getDefault().getLanguage());
    }
}
