package com.rallerel.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;
import androidx.sqlite.driver.AndroidSQLiteDriver;

/**
 * Holds the program's database for MainActivity (one per activity, kept across recreation). The
 * database is opened on first use; reset() closes it, so the next use opens rallerel.db afresh.
 */
public final class DataManager extends AndroidViewModel {
    private RallerelDatabase database;

    public DataManager(Application application) {
        super(application);
    }

    public synchronized RallerelDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(getApplication(), RallerelDatabase.class, "rallerel.db")
                    .setDriver(new AndroidSQLiteDriver())
                    .build();
        }
        return database;
    }

    public synchronized void reset() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    @Override
    protected void onCleared() {
        reset();
    }
}
