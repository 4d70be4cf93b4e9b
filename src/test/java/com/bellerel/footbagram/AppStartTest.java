package com.bellerel.footbagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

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

        Hawk.put("APP_START_TEST", "stored");
        assertEquals("stored", Hawk.get("APP_START_TEST"));

        assertEquals("fonts/DejaVuSans.ttf", CalligraphyConfig.get().getFontPath());
        assertEquals("fa", Locale.getDefault().getLanguage());
    }
}
