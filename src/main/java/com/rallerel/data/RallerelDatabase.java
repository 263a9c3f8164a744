package com.rallerel.data;

import androidx.room.RoomDatabase;

import unnamed.AisleLoader;

/** The app's Room database (rallerel.db); Room.databaseBuilder finds RallerelDatabase_Impl by name. */
public abstract class RallerelDatabase extends RoomDatabase {
    public abstract AisleLoader aisleLoader();
}
