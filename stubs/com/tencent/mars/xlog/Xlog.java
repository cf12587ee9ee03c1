// Stand-in for Tencent's Mars xlog, served by no registry here: writes the log's lines.
package com.tencent.mars.xlog;

import static android.util.Log.*;

import java.io.PrintWriter;

public class Xlog {

    public static final int LEVEL_DEBUG = DEBUG;
    public static final int LEVEL_INFO = INFO;
    public static final int AppednerModeAsync = 0;

    PrintWriter mFile;
    int mLevel;
    boolean mConsole;

    void write(int level, char letter, String tag, String msg) {
        if (mFile != null && level >= mLevel) {
            mFile.println("[" + letter + "][" + tag + "] " + msg);
            if (mConsole) {
                println(level, tag, msg);
            }
        }
    }
}
