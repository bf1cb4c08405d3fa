package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * The marketing campaign that brought the user to the app, sent along with requests.
 */
public class CCSIterableAttributes {

    @Expose
    private Integer campaignId;

    @Expose
    private Integer templateId;

    @Expose
    private String messageId;

    public CCSIterableAttributes(Integer campaignId, Integer templateId, String messageId) {
        this.campaignId = campaignId;
        this.templateId = templateId;
        this.messageId = messageId;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public String getMessageId() {
        return messageId;
    }
}
