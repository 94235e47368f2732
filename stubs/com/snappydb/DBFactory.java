// Stand-in for com.snappydb.DBFactory (SnappyDB 0.5.2): the served library's native LevelDB cannot
// load on the JVM (Robolectric), so open(context) gives a plain file-backed DB instead: every key
// and value lives in <files dir>/snappydb/snappydb.properties, rewritten on each change, so stored
// data outlives the process as with the library.
package com.snappydb;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class DBFactory {
    private DBFactory() {
    }

    public static DB open(Context context) throws SnappydbException {
        if (context == null) {
            throw new SnappydbException("Context must not be null");
        }
        File dir = new File(context.getFilesDir(), "snappydb");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new SnappydbException("Cannot create " + dir);
        }
        return new FileDB(new File(dir, "snappydb.properties"));
    }

    private static final class FileDB implements DB {
        private final File file;
        private final Properties values = new Properties();
        private boolean open = true;

        FileDB(File file) throws SnappydbException {
            this.file = file;
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    values.load(in);
                } catch (IOException e) {
                    throw new SnappydbException("Cannot read " + file, e);
                }
            }
        }

        private void checkOpen() throws SnappydbException {
            if (!open) {
                throw new SnappydbException("Database is closed");
            }
        }

        /**
         * Unlike LevelDB, which logs each change, every put or del here rewrites the whole
         * properties file, so each write takes time in proportion to everything stored.
         */
        private void save() throws SnappydbException {
            try (OutputStream out = new FileOutputStream(file)) {
                values.store(out, null);
            } catch (IOException e) {
                throw new SnappydbException("Cannot write " + file, e);
            }
        }

        @Override
        public synchronized boolean isOpen() {
            return open;
        }

        @Override
        public synchronized void close() {
            open = false;
        }

        @Override
        public synchronized void destroy() throws SnappydbException {
            values.clear();
            if (file.exists() && !file.delete()) {
                throw new SnappydbException("Cannot delete " + file);
            }
        }

        @Override
        public synchronized void put(String key, String value) throws SnappydbException {
            checkOpen();
            if (key == null || value == null) {
                throw new SnappydbException("Key and value must not be null");
            }
            values.setProperty(key, value);
            save();
        }

        @Override
        public synchronized String get(String key) throws SnappydbException {
            checkOpen();
            String value = key == null ? null : values.getProperty(key);
            if (value == null) {
                throw new SnappydbException("Failed to get a String: key " + key + " not found");
            }
            return value;
        }

        @Override
        public synchronized void del(String key) throws SnappydbException {
            checkOpen();
            if (key != null && values.remove(key) != null) {
                save();
            }
        }
    }
}
