package eu.iinvoices.db.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * A Flowable that runs a query on the database's query executor, and again each time one of its
 * tables changes. A query that finds nothing emits nothing.
 */
public final class CRoomFlowable {
    private CRoomFlowable() {
    }

    public static <T> Flowable<T> create(RoomDatabase database, Callable<T> query, String... tables) {
        return Flowable.create((FlowableEmitter<T> source) -> {
            // The first query and the ones after changes may run on different threads.
            FlowableEmitter<T> emitter = source.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(@NonNull Set<String> changedTables) {
                    emit(emitter, query);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emit(emitter, query);
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(database.getQueryExecutor()));
    }

    private static <T> void emit(FlowableEmitter<T> emitter, Callable<T> query) {
        try {
            T value = query.call();
            if (value != null) {
                emitter.onNext(value);
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
