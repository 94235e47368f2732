// Stand-in for com.snappydb.SnappydbException (SnappyDB 0.5.2): the served library loads a native
// LevelDB build that cannot load on the JVM (Robolectric), so the app's SnappyDbCache runs over this
// plain stand-in (see DBFactory).
package com.snappydb;

public class SnappydbException extends Exception {
    public SnappydbException(String message) {
        super(message);
    }

    public SnappydbException(String message, Throwable cause) {
        super(message, cause);
    }
}
