package com.bellerel.footbagram;

import com.bumptech.glide.request.target.ViewTarget;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * Robolectric, with one thing a real process never needs: each test starts MyApplication anew in
 * the same class loader, and Glide accepts its view tag id only once per process, so the tag id
 * is forgotten after each test.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void afterTest(Method method) {
            ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
            ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
            super.afterTest(method);
        }
    }
}
