/*
 * Stand-in for ObjectBox's io.objectbox.Property (ObjectBox's native library does not load on
 * every machine here): one field of an entity, read from an entity object, and for the id field
 * also written.
 */
package io.objectbox;

import java.util.function.Function;
import java.util.function.ObjLongConsumer;

public class Property<ENTITY> {
    private final Function<ENTITY, Object> getter;
    private final ObjLongConsumer<ENTITY> idSetter;

    public Property(Function<ENTITY, Object> getter) {
        this(getter, null);
    }

    public Property(Function<ENTITY, Object> getter, ObjLongConsumer<ENTITY> idSetter) {
        this.getter = getter;
        this.idSetter = idSetter;
    }

    /** The property's value in the object (used by the stand-in's boxes and queries). */
    public Object get(ENTITY object) {
        return getter.apply(object);
    }

    void setId(ENTITY object, long id) {
        idSetter.accept(object, id);
    }
}
