/*
 * Stand-in for ObjectBox's io.objectbox.BoxStore (ObjectBox's native library does not load on
 * every machine here): an in-memory store with one Box per entity type.
 */
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Property<?>> idProperties;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(Map<Class<?>, Property<?>> idProperties) {
        this.idProperties = idProperties;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Property<T> id = (Property<T>) idProperties.get(entityClass);
        if (id == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, type -> new Box<>(id));
    }
}
