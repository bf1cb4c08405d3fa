package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * Extra data of a group action: the file type of an export.
 */
public class CCSDataGroupActionExtra {

    @Expose
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
