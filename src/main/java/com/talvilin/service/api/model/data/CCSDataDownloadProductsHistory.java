/*
 * Extends the common request data with paging and filter fields, all exposed. Under Gson's default
 * settings, a null itemType, collectionServerId, startDate or endDate is left out of the JSON.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * One page of the store's stock movements, newest first, of the items of one type, optionally
 * of one collection and within a period ("yyyy-MM-dd HH:mm:ss").
 */
public class CCSDataDownloadProductsHistory extends CCSData {

    @Expose
    private String itemType;

    /**
     * page and itemsPerPage are primitive longs, so they are sent as 0 when never set instead of
     * being left out.
     */
    @Expose
    private long page;

    @Expose
    private long itemsPerPage;

    @Expose
    private String collectionServerId;

    /**
     * Dates are plain strings with no parsing or checking here; matching the format in the class
     * comment is up to the caller.
     */
    @Expose
    private String startDate;

    @Expose
    private String endDate;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public long getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(long itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public String getCollectionServerId() {
        return collectionServerId;
    }

    public void setCollectionServerId(String collectionServerId) {
        this.collectionServerId = collectionServerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
