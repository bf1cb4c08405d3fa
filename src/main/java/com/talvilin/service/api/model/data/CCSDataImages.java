package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Images of the store's products to keep, or the hashes of those to download.
 */
public class CCSDataImages extends CCSData {

    @Expose
    private List<CCSImage> images;

    @Expose
    private List<String> hashes;

    public List<CCSImage> getImages() {
        return images;
    }

    public void setImages(List<CCSImage> images) {
        this.images = images;
    }

    public List<String> getHashes() {
        return hashes;
    }

    public void setHashes(List<String> hashes) {
        this.hashes = hashes;
    }
}
