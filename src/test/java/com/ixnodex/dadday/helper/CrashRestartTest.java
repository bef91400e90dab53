/*
 * A crash reaching the default handler must schedule SplashActivity through AlarmManager and then
 * end the process with status 2. The test catches that exit as an exception thrown by the
 * interceptor and then inspects the alarm that Robolectric recorded.
 */
package com.ixnodex.dadday.helper;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.ixnodex.dadday.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25. System.exit(2) would end the test JVM: this runner is Robolectric's with one interceptor
 * more, through which System.exit, called from the instrumented helper package, throws instead.
 */
@RunWith(CrashRestartTest.ExitThrowingRunner.class)
@Config(instrumentedPackages = "com.ixnodex.dadday.helper")
public class CrashRestartTest {

    public static class ExitThrowingRunner extends RobolectricTestRunner {
        public ExitThrowingRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Collection<Interceptor> findInterceptors() {
            // Robolectric's own interceptors are kept, and the exit interceptor is appended to
            // them.
            Collection<Interceptor> all = new ArrayList<>(super.findInterceptors());
            all.add(new ExitInterceptor());
            return all;
        }
    }

    public static class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            // Matches calls to System.exit from instrumented classes.
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            // One of the two routes Robolectric can take into the interceptor. Here the first
            // parameter is the exit status, boxed as an Integer, and both routes end in exit
            // below.
            return (theClass, value, params) -> exit((Integer) params[0]);
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type)
                throws NoSuchMethodException, IllegalAccessException {
            // The handle to exit is adapted with asType to the call site's type, so for
            // System.exit(int) its Void result is dropped.
            return MethodHandles.lookup().findStatic(ExitInterceptor.class, "exit",
                    MethodType.methodType(Void.class, int.class)).asType(type);
        }

        /**
         * It returns Void only so that it can serve as a Function result and as a method handle;
         * it always throws and never returns.
         */
        static Void exit(int status) {
            throw new IllegalStateException("System.exit(" + status + ")");
        }
    }

    @Test
    public void crashSchedulesSplashAndEndsProcess() {
        // The handler must already be the default when the test starts, installed by the app
        // rather than by the test.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof UncaughtExceptionHandler);
        try {
            // Called directly on the test thread. The exit inside it comes out as the
            // interceptor's exception, so reaching fail means exit was never called.
            installed.uncaughtException(Thread.currentThread(), new RuntimeException("crash"));
            fail("the process was not ended");
        } catch (IllegalStateException exit) {
            assertEquals("System.exit(2)", exit.getMessage());
        }
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        // The restart is due 15000 ms after the current elapsed time. The clock does not move
        // between the crash and this line, so the sum must match exactly.
        assertEquals(SystemClock.elapsedRealtime() + 15000, alarm.triggerAtTime);
        // The pending intent's saved intent names the activity the alarm will open.
        Intent restart = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
