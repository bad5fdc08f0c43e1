/*
 * Two overrides shape every test. The class-loader config keeps the backend and Gson classes out
 * of Robolectric's instrumenting loader, so they and their statics are shared across sandboxes.
 * beforeTest clears two push-SDK statics before the usual setup, so each test's new application
 * builds them afresh.
 */
package com.valvaria.qplandgrafpertz;

import com.umeng.message.MessageSharedPrefs;
import com.umeng.message.PushAgent;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * Robolectric, with the backend replacement (and the Gson it answers with) loaded once for the
 * whole JVM rather than once per sandbox, so that every test talks to the one server on :443/:80;
 * and each test starts the app anew, as a new process does on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starting from the parent's config keeps Robolectric's own rules. Dropping either package
        // would give each sandbox its own copy, with its own static state and its own server.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }

    /** The push SDK's singletons keep the application that made them: they go with the old one. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The statics are cleared before super.beforeTest, so the nulls are in place before the
        // new application is created. Setting them on the bootstrapped class reaches the copy the
        // sandbox uses, not the host's copy.
        ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(PushAgent.class), "singleton", null);
        ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(MessageSharedPrefs.class), "c", null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
