package com.bellerel.footbagram;

import android.provider.Settings;

import com.bumptech.glide.request.target.ViewTarget;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import stubserver.TestServer;

/**
 * Robolectric, with the app pointed at the replacement API server (started before any app class
 * loads, and shared with the tests), a device id, and with one thing a real process never needs: each test
 * starts MyApplication anew in the same class loader, and Glide accepts its view tag id only once
 * per process, so the tag id is forgotten after each test.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestServer.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            // A device has an ANDROID_ID (the app's uuid header); Robolectric's has none until set.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "5f3c9a7e21b04d68");
        }

        @Override
        public void afterTest(Method method) {
            ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
            ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
            super.afterTest(method);
        }
    }
}
