/*
 * Implements Storage over a SnappyDB database and prefixes every key with "mower-". One instance
 * is kept in the static currentInstance: Factory.Companion.create opens a new database, stores the
 * instance there and returns it, and Companion.getCurrentInstance throws if create never ran. A
 * fair read-write lock lets reads run together, while put, remove and clear take the write lock.
 * Database failures in writes are rethrown unchanged, and a failed read returns the caller's
 * default.
 */
package app.storage;

import android.content.Context;

import app.mower.storage.Storage;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SnappyDbCache implements Storage {
    public static SnappyDbCache currentInstance;
    public static final Companion Companion = new Companion(null);
    /**
     * A weak reference, so the cache does not keep the context alive; clear reads it again to
     * reopen the database.
     */
    private final WeakReference<Context> contextRef;
    private DB db;
    private final String keyPrefix;
    private final ReentrantReadWriteLock lock;

    private SnappyDbCache(Context context) {
        contextRef = new WeakReference<>(context);
        // The database is opened before keyPrefix and lock are set, and a SnappydbException here
        // propagates out of the constructor.
        DB opened = openDb();
        db = opened;
        keyPrefix = "mower-";
        lock = new ReentrantReadWriteLock(true);
    }

    public SnappyDbCache(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final SnappyDbCache currentInstanceOrNull() {
        return currentInstance;
    }

    public static final void replaceCurrentInstance(SnappyDbCache instance) {
        SnappyDbCache.currentInstance = instance;
    }

    private final DB openDb() {
        try {
            return DBFactory.open(contextRef.get());
        } catch (SnappydbException e) {
            throw rethrow(e);
        }
    }

    // Propagates a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public Storage clear() {
        ReentrantReadWriteLock lock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Releases this thread's read holds so the write lock can be taken, then restores them.
        int writeHoldCount = lock.getWriteHoldCount();
        int restored = 0;
        int readHoldCount;
        // A thread that already holds the write lock keeps its read holds, since taking the write
        // lock again is reentrant; a thread holding only reads must drop them, because
        // ReentrantReadWriteLock cannot upgrade a read hold and would block forever. Example: two
        // read holds and no write hold give readHoldCount 2, so both are released here and both
        // are retaken in finally.
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Closing, destroying and reopening leaves an empty database in the same field; a
            // database that is already closed is left as it is.
            if (db.isOpen()) {
                db.close();
                db.destroy();
                DB reopened = openDb();
                db = reopened;
            }
        } catch (SnappydbException e) {
            throw rethrow(e);
        } finally {
            // Read holds are retaken before the write lock is released, a downgrade the lock
            // permits, so the thread leaves with the holds it came in with.
            for (; restored < readHoldCount; restored++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return this;
    }

    @Override
    public Storage remove(String key) {
        ReentrantReadWriteLock lock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Same hold handling as clear: read holds are dropped before taking the write lock and
        // retaken before releasing it.
        int writeHoldCount = lock.getWriteHoldCount();
        int restored = 0;
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            if (db.isOpen()) {
                // Deletes the prefixed key, matching put and getString; a delete on a closed
                // database is skipped without error.
                db.del(keyPrefix + key);
            }
        } catch (SnappydbException e) {
            throw rethrow(e);
        } finally {
            for (; restored < readHoldCount; restored++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return this;
    }

    @Override
    public String getString(String key, String defaultValue) {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            // Only the read lock is held, so gets run in parallel with each other but not with
            // writes; any SnappydbException leaves defaultValue as the result.
            defaultValue = db.get(keyPrefix + key);
        } catch (SnappydbException e) {
            // failures fall back to the default value
        } finally {
            readLock.unlock();
        }
        return defaultValue;
    }

    @Override
    public Storage put(String key, String value) {
        ReentrantReadWriteLock lock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int restored = 0;
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            if (db.isOpen()) {
                // Stores under the prefixed key, so key "token" becomes "mower-token".
                db.put(keyPrefix + key, value);
            }
        } catch (SnappydbException e) {
            throw rethrow(e);
        } finally {
            for (; restored < readHoldCount; restored++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return this;
    }

    public static final class Factory {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final SnappyDbCache create(Context context) {
                // Every call opens a new database and replaces the shared instance with it.
                SnappyDbCache.Companion.setCurrentInstance(new SnappyDbCache(context, null));
                return SnappyDbCache.Companion.getCurrentInstance();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SnappyDbCache getCurrentInstance() {
            SnappyDbCache instance = SnappyDbCache.currentInstanceOrNull();
            if (instance == null) {
                // Throws UninitializedPropertyAccessException naming currentInstance when create
                // has not run.
                Intrinsics.throwUninitializedPropertyAccessException("currentInstance");
                throw null;
            }
            return instance;
        }

        public final void setCurrentInstance(SnappyDbCache instance) {
            SnappyDbCache.replaceCurrentInstance(instance);
        }
    }
}
