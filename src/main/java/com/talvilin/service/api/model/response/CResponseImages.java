package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSImage;

import java.util.List;

/**
 * Images of the store's products: all their hashes, or the images asked for or kept.
 */
public class CResponseImages {

    @Expose
    private List<CCSImage> images;

    public List<CCSImage> getImages() {
        return images;
    }
}
