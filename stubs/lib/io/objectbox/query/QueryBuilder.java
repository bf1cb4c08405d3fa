/*
 * Stand-in for ObjectBox's io.objectbox.query.QueryBuilder (ObjectBox's native library does not
 * load on every machine here): conditions and an order for a query over one Box.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Comparator;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private Predicate<T> condition = object -> true;
    private Comparator<T> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        condition = condition.and(object -> {
            Object propertyValue = property.get(object);
            return propertyValue instanceof Number && ((Number) propertyValue).longValue() == value;
        });
        return this;
    }

    /** Ascending by the property's value. */
    @SuppressWarnings("unchecked")
    public QueryBuilder<T> order(Property<T> property) {
        Comparator<T> byProperty = Comparator.comparing(object -> (Comparable<Object>) property.get(object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = order == null ? byProperty : order.thenComparing(byProperty);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition, order);
    }
}
