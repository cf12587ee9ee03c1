// Stand-in for Tencent's Mars xlog: opens the file and routes lines to the Xlog set last.
package com.tencent.mars.xlog;

import static android.util.Log.*;

import java.io.*;

public class Log {

    private static Xlog sImp;

    public static void setLogImp(Xlog imp) {
        sImp = imp;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        new File(logDir).mkdirs();
        try {
            // Appends plain text to one prefix-named file, unlike Mars xlog, which writes
            // compressed files named by date.
            sImp.mFile = new PrintWriter(new FileWriter(logDir + "/" + namePrefix + ".xlog", true), true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sImp.mLevel = level;
    }

    public static void setConsoleLogOpen(boolean open) {
        sImp.mConsole = open;
    }

    public static void appenderClose() {
        sImp.mFile.close();
        sImp.mFile = null;
    }

    public static void i(String tag, String msg) {
        sImp.write(INFO, 'I', tag, msg);
    }

    public static void d(String tag, String msg) {
        sImp.write(DEBUG, 'D', tag, msg);
    }

    public static void e(String tag, String msg) {
        sImp.write(ERROR, 'E', tag, msg);
    }
}
