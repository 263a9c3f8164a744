package com.rallerel.data;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.sqlite.driver.AndroidSQLiteDriver;

/**
 * Holds the program's database for MainActivity (one per activity, kept across recreation). The
 * database is opened on first use; reset() closes it, so the next use opens rallerel.db afresh.
 */
public final class DataManager extends ViewModel {
    private final Context context;
    private RallerelDatabase database;

    public DataManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Makes the DataManager of a ViewModelProvider over context's application. */
    public static ViewModelProvider.Factory factory(Context context) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new DataManager(context);
            }
        };
    }

    public synchronized RallerelDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(context, RallerelDatabase.class, "rallerel.db")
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
