package eu.iinvoices.db.database;

import android.app.Application;

import androidx.room.Room;

/**
 * Builds the app's database. Screens query it on the main thread, so that is allowed.
 */
public final class CDatabaseLite {
    private static final String NAME = "store.db";

    private CDatabaseLite() {
    }

    public static CRoomDatabase build(Application application) {
        return Room.databaseBuilder(application, CRoomDatabase.class, NAME)
                .allowMainThreadQueries()
                .build();
    }
}
