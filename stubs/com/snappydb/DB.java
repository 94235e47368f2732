// Stand-in for com.snappydb.DB (SnappyDB 0.5.2), with the members the app calls: a string
// key-value store kept in a properties file (see DBFactory). get throws for a missing key, as the
// library does.
package com.snappydb;

public interface DB {
    boolean isOpen() throws SnappydbException;

    void close() throws SnappydbException;

    void destroy() throws SnappydbException;

    void put(String key, String value) throws SnappydbException;

    String get(String key) throws SnappydbException;

    void del(String key) throws SnappydbException;
}
