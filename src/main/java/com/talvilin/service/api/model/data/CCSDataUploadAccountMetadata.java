package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Answers about the account's business. The server keeps each answer that is not null, so one
 * request may carry a single answer. The store onboarding sends the sales experience, what the
 * store sells (with the "other" text), whether it has a website, and its goals; the first six
 * answers are asked elsewhere.
 */
public class CCSDataUploadAccountMetadata extends CCSData {

    @Expose
    private String industry;

    @Expose
    private String companySize;

    @Expose
    private String role;

    @Expose
    private String usage;

    @Expose
    private String referral;

    @Expose
    private String country;

    @Expose
    private String salesExperience;

    @Expose
    private String sellProduct;

    @Expose
    private String sellProductOther;

    @Expose
    private String website;

    @Expose
    private List<String> goals;

    public CCSDataUploadAccountMetadata(String industry, String companySize, String role, String usage, String referral, String country, String salesExperience, String sellProduct, String sellProductOther, String website, List<String> goals) {
        this.industry = industry;
        this.companySize = companySize;
        this.role = role;
        this.usage = usage;
        this.referral = referral;
        this.country = country;
        this.salesExperience = salesExperience;
        this.sellProduct = sellProduct;
        this.sellProductOther = sellProductOther;
        this.website = website;
        this.goals = goals;
    }
}
