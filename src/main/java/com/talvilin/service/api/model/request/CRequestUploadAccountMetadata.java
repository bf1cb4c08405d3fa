package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataUploadAccountMetadata;

/**
 * Answers about the account's business.
 */
public class CRequestUploadAccountMetadata extends CRequest<CCSDataUploadAccountMetadata> {
}
