/*
 * Stores a list in a SynchronizedStore as separate entries: each item under the key itemKey gives
 * it, plus a list of those keys under key. get rebuilds the list by following the key list; set,
 * inside storage.withLock, first removes the old entries through writeItems, then writes the new
 * items and the new key list.
 */
package app.mower.time;

import app.mower.storage.JsonStore;
import app.mower.storage.SynchronizedStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Caches a list by storing each item under its own key and the item keys under {@code key}.
 */
public final class ListCache<T> implements CacheAccessor<List<? extends T>> {
    private final SynchronizedStore storage;
    private final String key;
    /**
     * Maps each item to its store key; keys should differ per item, since two items with one key
     * both put to that key while the key list names it twice.
     */
    private final kotlin.jvm.functions.Function1<T, String> itemKey;
    private final k.a.KSerializer<T> serializer;

    @SuppressWarnings("unchecked")
    public ListCache(SynchronizedStore storage, String key, kotlin.jvm.functions.Function1<? super T, String> itemKey, k.a.KSerializer<T> serializer) {
        j.k0.d.q.c(storage, "storage");
        j.k0.d.q.c(key, "key");
        j.k0.d.q.c(itemKey, "itemKey");
        j.k0.d.q.c(serializer, "serializer");
        this.storage = storage;
        this.key = key;
        this.itemKey = (kotlin.jvm.functions.Function1<T, String>) itemKey;
        this.serializer = serializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> get() {

        // Same key-list serializer as writeItems and set; changing one side alone would make
        // stored key lists unreadable.
        List keys = (List) this.storage.get(this.key, k.a.c0.d_2.d(k.a.c0.e_2.r(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
        // No key list means nothing was stored and yields null; a stored empty key list yields an
        // empty list.
        if (keys != null) {
            Collection items = new ArrayList();
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                String itemKey = (String) element;
                T item;
                // Keys whose entry is missing are skipped, so the result can be shorter: keys [a,
                // b, c] with b absent give [itemA, itemC].
                if (((item = this.storage.get(itemKey, this.serializer)) != null)) {
                    items.add(item);
                }
            }

            List result = (List) items;

            return result;
        } else {
            return null;
        }
    }

    @Override
    public void set(List<? extends T> obj) {
        j.k0.d.q.c(obj, "obj");

        final class StoreWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            StoreWriter() {
                super(1);
            }

            @SuppressWarnings("unchecked")
            public final JsonStore write(JsonStore store) {
                j.k0.d.q.c(store, "storage");
                // Old entries go first so items from the previous list whose keys are not in the
                // new one do not remain in the store.
                ListCache.this.writeItems(store);
                Iterable items = (Iterable) obj;
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    T element = (T) next;
                    store.put((String) ListCache.this.itemKey.invoke(element), element, ListCache.this.serializer);
                }

                // Keys are computed again in the same order as the items, so get returns items in
                // the order given to set.
                items = obj;
                Collection keys = (Collection) (new ArrayList(j.e0.p.n(obj, 10)));

                for (Iterator keyIterator = items.iterator(); keyIterator.hasNext(); ) {
                    Object item = keyIterator.next();
                    keys.add(ListCache.this.itemKey.invoke((T) item));
                }

                store.put(ListCache.this.key, (List<String>) keys, k.a.c0.d_2.d(k.a.c0.e_2.r(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
                return store;
            }

            @Override
            @SuppressWarnings("ConstantConditions")
            public Object invoke(Object value) {
                JsonStore store = (JsonStore) value;
                return this.write(store);
            }
        }

        // The whole rewrite runs as one callback passed to storage.withLock.
        storage.withLock(new StoreWriter());
    }

    /**
     * Removes the previously stored items and their key list.
     */
    private final void writeItems(JsonStore store) {
        // Removes each key named in the stored key list, then the key list itself.
        List storedKeys = (List) store.get(this.key, k.a.c0.d_2.d(k.a.c0.e_2.r(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
        Iterable keys;
        if (storedKeys != null) {
            keys = (Iterable) storedKeys;
        } else {
            keys = (Iterable) j.e0.p.d();
        }

        Iterator iterator = keys.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            store.remove((String) element);
        }

        store.remove(this.key);
    }

    /**
     * Static accessors returning a given instance's private fields.
     */
    public static final kotlin.jvm.functions.Function1 getItemKey(ListCache cache) {
        return cache.itemKey;
    }

    public static final String getKey(ListCache cache) {
        return cache.key;
    }

    public static final k.a.KSerializer getSerializer(ListCache cache) {
        return cache.serializer;
    }
}
