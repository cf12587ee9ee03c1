/*
 * Defines the logging contract that concrete back ends fill in: callers open and close the output
 * and send info, debug or error lines under a tag, as single or multi-part messages or with a
 * throwable.
 */
package com.talbeno.logger;

import java.util.StringJoiner;

public abstract class LogOut {

    public abstract void open();

    public abstract void close();

    public abstract void i(String tag, String msg);

    public abstract void i(String tag, String... msg);

    public abstract void i(String tag, Object... msg);

    public abstract void d(String tag, String msg);

    public abstract void d(String tag, String... msg);

    public abstract void d(String tag, Object... msg);

    public abstract void e(String tag, String msg);

    public abstract void e(String tag, Object... msg);

    public abstract void e(String tag, Throwable th);

    public abstract void e(String tag, String msg, Throwable th);

    /**
     * Joins the parts with single spaces, printing null as "null"; for ("b", 1) it gives "b 1".
     */
    protected String toString(Object... msg) {
        StringJoiner joiner = new StringJoiner(" ");
        for (Object part : msg) {
            joiner.add(String.valueOf(part));
        }
        return joiner.toString();
    }
}
