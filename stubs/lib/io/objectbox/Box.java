/*
 * Stand-in for ObjectBox's io.objectbox.Box (ObjectBox's native library does not load on every
 * machine here): the objects of one entity type, by id, in memory.
 */
package io.objectbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final Property<T> id;
    private final Map<Long, T> objects = new LinkedHashMap<>();
    private long lastId;

    Box(Property<T> id) {
        this.id = id;
    }

    /** Stores the object; one with id 0 is new and gets the next id. Returns its id. */
    public synchronized long put(T object) {
        long objectId = ((Number) id.get(object)).longValue();
        if (objectId == 0) {
            objectId = ++lastId;
            id.setId(object, objectId);
        } else {
            lastId = Math.max(lastId, objectId);
        }
        objects.put(objectId, object);
        return objectId;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Used by the stand-in's queries. */
    public synchronized List<T> find(Predicate<T> condition) {
        List<T> found = new ArrayList<>();
        for (T object : objects.values()) {
            if (condition.test(object)) {
                found.add(object);
            }
        }
        return found;
    }

    /** Used by the stand-in's queries. */
    public synchronized long remove(Predicate<T> condition) {
        int before = objects.size();
        objects.values().removeIf(condition);
        return before - objects.size();
    }
}
