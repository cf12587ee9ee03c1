/*
 * Runs one scripted sequence of calls through MarsXLogout over the stub xlog and checks, in
 * release and debug mode, which lines reach the file and Android's log.
 */
package com.talbeno.xlog;

import static org.junit.Assert.*;

import com.talbeno.logger.LogOut;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MarsXLogoutTest {

    /**
     * Each run uses a new temp folder; the tests expect the doubled close and open to do no harm,
     * and the "closed" line, sent while closed, to be dropped.
     */
    private String write(boolean debug) throws Exception {
        String dir = Files.createTempDirectory("xlog") + "/log";
        LogOut log = new MarsXLogout(dir, dir, "app", debug);
        log.d("T", "a");
        log.d("T", "b", "c");
        log.i("T", "d");
        log.i("T", "e", "f");
        log.close();
        log.close();
        log.i("T", "closed");
        log.open();
        log.open();
        log.d("T", "g", 1);
        log.i("T", "h", 2);
        log.e("T", "i");
        log.e("T", "j", 3);
        log.e("T", new Error("x"));
        log.e("T", "k", new Error("y"));
        return new String(Files.readAllBytes(Paths.get(dir, "app.xlog")));
    }

    @Test
    public void releaseWritesInfoAndErrorsWhileOpen() throws Exception {
        String file = write(false);
        // Release mode drops the debug lines a, b c and g 1, leaving the info and error lines in
        // call order.
        assertTrue(file.startsWith("[I][T] d\n[I][T] e f\n[I][T] h 2\n[E][T] i\n[E][T] j 3\n"));
        assertTrue(file.contains("[E][T] java.lang.Error: x\n\tat com.talbeno"));
        assertTrue(file.contains("[E][T] k java.lang.Error: y\n\tat com.talbeno"));
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }

    @Test
    public void debugWritesAndEchoesDebug() throws Exception {
        // Echoes follow the file's order a, b c, d, e f, so entry 4 is g 1.
        assertTrue(write(true).startsWith("[D][T] a\n[D][T] b c\n[I][T] d\n[I][T] e f\n[D][T] g 1\n"));
        assertEquals("g 1", ShadowLog.getLogsForTag("T").get(4).msg);
    }
}
