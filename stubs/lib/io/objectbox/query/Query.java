/*
 * Stand-in for ObjectBox's io.objectbox.query.Query (ObjectBox's native library does not load on
 * every machine here): finds or removes the objects of a Box that meet its conditions.
 */
package io.objectbox.query;

import io.objectbox.Box;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<T> condition;
    private final Comparator<T> order;

    Query(Box<T> box, Predicate<T> condition, Comparator<T> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    public List<T> find() {
        List<T> found = box.find(condition);
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    /** Removes the matching objects and returns how many there were. */
    public long remove() {
        return box.remove(condition);
    }
}
