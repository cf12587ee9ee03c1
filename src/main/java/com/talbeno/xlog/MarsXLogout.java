/*
 * Sends the logger's info, debug and error calls to the Mars xlog native logger, which writes them
 * to files under the given log and cache paths. The constructor opens the appender straight away,
 * and close() and open() release it and open it again. The mOpen flag lets both be called
 * repeatedly without repeating the work.
 */
package com.talbeno.xlog;

import com.talbeno.logger.LogOut;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public class MarsXLogout extends LogOut {

    static {
        // Both native libraries load once, when the class is first initialised, before any Log
        // call reaches the native code.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
    }

    private final boolean mDebug;
    private final String mLogPath;
    private final String mCachePath;
    private final String mLogFileName;
    /**
     * Set by the constructor and open(), cleared by close(), so that only the first of repeated
     * calls takes effect.
     */
    private boolean mOpen;

    public MarsXLogout(String logPath, String cachePath, String logFileName, boolean debug) {
        mDebug = debug;
        mLogPath = logPath;
        mCachePath = cachePath;
        mLogFileName = logFileName;

        Log.setLogImp(new Xlog());

        // A debug build logs at DEBUG level and also echoes to the console, while a release build
        // keeps INFO and above in files only.
        if (mDebug) {
            Log.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, cachePath, logPath, logFileName, 0);
            Log.setConsoleLogOpen(true);
        } else {
            Log.appenderOpen(Xlog.LEVEL_INFO, Xlog.AppednerModeAsync, cachePath, logPath, logFileName, 0);
            Log.setConsoleLogOpen(false);
        }
        mOpen = true;
    }

    @Override
    public void close() {
        if (mOpen) {
            mOpen = false;
            Log.appenderClose();
        }
    }

    @Override
    public void open() {
        if (!mOpen) {
            // Reopening installs a new Xlog again and uses the paths stored by the constructor.
            Log.setLogImp(new Xlog());
            if (mDebug) {
                Log.setConsoleLogOpen(true);
                Log.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, mCachePath, mLogPath, mLogFileName, 0);
            } else {
                Log.setConsoleLogOpen(false);
                Log.appenderOpen(Xlog.LEVEL_INFO, Xlog.AppednerModeAsync, mCachePath, mLogPath, mLogFileName, 0);
            }
            mOpen = true;
        }
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void i(String tag, String... msg) {
        Log.i(tag, toString(msg));
    }

    @Override
    public void i(String tag, Object... msg) {
        Log.i(tag, toString(msg));
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, toString(msg));
    }

    @Override
    public void d(String tag, String... msg) {
        Log.d(tag, toString(msg));
    }

    @Override
    public void d(String tag, Object... msg) {
        Log.d(tag, toString(msg));
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, toString(msg));
    }

    @Override
    public void e(String tag, Object... msg) {
        Log.e(tag, toString(msg));
    }

    @Override
    public void e(String tag, Throwable th) {
        // The message is the full stack trace text of th.
        Log.e(tag, android.util.Log.getStackTraceString(th));
    }

    @Override
    public void e(String tag, String msg, Throwable th) {
        Log.e(tag, toString(msg, android.util.Log.getStackTraceString(th)));
    }
}
