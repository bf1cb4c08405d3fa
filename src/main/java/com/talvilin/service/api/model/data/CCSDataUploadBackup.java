package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A backup of the app's database: the database file, Base64-encoded.
 */
public class CCSDataUploadBackup extends CCSData {

    @Expose
    private String database;

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }
}
