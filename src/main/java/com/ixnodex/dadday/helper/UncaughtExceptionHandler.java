/*
 * Handles any uncaught exception by logging its full stack trace, scheduling SplashActivity to
 * open again 15 seconds later through AlarmManager, and ending the process with exit code 2.
 */
package com.ixnodex.dadday.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.ixnodex.dadday.activities.SplashActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UncaughtExceptionHandler implements
		java.lang.Thread.UncaughtExceptionHandler {

	private Context myContext;
	private Thread.UncaughtExceptionHandler defaultUEH;

	public UncaughtExceptionHandler(Context context) {
		myContext = context;
		// Captures whichever handler is the default at construction time.
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {

		final StringWriter stackTrace = new StringWriter();
		// Renders the whole trace into text so the logged message carries it; the exception is
		// also passed to Log.e.
		exception.printStackTrace(new PrintWriter(stackTrace));
		String msg = "UncaughtExceptionHandler : " + stackTrace ;
		Log.e("",msg,exception);

		// Schedule a restart of the app from the splash screen, 15 s from now
		Intent intent = new Intent(myContext, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// FLAG_ONE_SHOT lets this pending intent fire only once; 192837 is its request code.
		PendingIntent pendingIntent = PendingIntent.getActivity(myContext,
				192837, intent, PendingIntent.FLAG_ONE_SHOT);

		AlarmManager mgr = (AlarmManager) myContext.getSystemService(Context.ALARM_SERVICE);
		// ELAPSED_REALTIME_WAKEUP counts time since boot, so wall-clock changes don't move the
		// restart, and it wakes the device when due.
		mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 15000, pendingIntent);
		System.exit(2);

		defaultUEH.uncaughtException(thread, exception);
	}
}
