/*
 * Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder (ObjectBox's native library does not load
 * on every machine here): collects the entity types, each with its id property, and builds an
 * in-memory BoxStore.
 */
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStoreBuilder {
    private final Map<Class<?>, Property<?>> idProperties = new HashMap<>();

    /** Called by the generated MyObjectBox for each entity. */
    public <T> BoxStoreBuilder entity(Class<T> type, Property<T> idProperty) {
        idProperties.put(type, idProperty);
        return this;
    }

    /** The store lives in memory, so the context is not needed. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(idProperties);
    }
}
