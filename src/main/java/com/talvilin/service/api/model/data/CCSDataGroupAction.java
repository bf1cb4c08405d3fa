package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One action on several records at once, e.g. exporting orders: the kind of record, the action,
 * its extra data and the server ids of the records.
 */
public class CCSDataGroupAction extends CCSData {

    @Expose
    private String entity;

    @Expose
    private String groupAction;

    @Expose
    private CCSDataGroupActionExtra extraData;

    @Expose
    private List<String> ids;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getGroupAction() {
        return groupAction;
    }

    public void setGroupAction(String groupAction) {
        this.groupAction = groupAction;
    }

    public CCSDataGroupActionExtra getExtraData() {
        return extraData;
    }

    public void setExtraData(CCSDataGroupActionExtra extraData) {
        this.extraData = extraData;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
