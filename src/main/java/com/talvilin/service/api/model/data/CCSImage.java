/*
 * Holds one product image record for Gson: the product and position it belongs to, a url, and an
 * image string that may be absent. All fields are exposed and nullable. The class does no
 * encoding, decoding or fetching of the url or the image.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * An image of a product, identified by the hash of its content; without the image itself when
 * only the hashes are exchanged.
 */
public class CCSImage {

    @Expose
    private String serverId;

    @Expose
    private String productServerId;

    @Expose
    private Integer position;

    @Expose
    private String url;

    /**
     * Plain string content; Gson leaves it null when the JSON lacks the key.
     */
    @Expose
    private String image;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getProductServerId() {
        return productServerId;
    }

    public void setProductServerId(String productServerId) {
        this.productServerId = productServerId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
