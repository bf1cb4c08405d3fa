package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataUploadSettings;

/**
 * An upload of the store's settings.
 */
public class CRequestUploadSettings extends CRequest<CCSDataUploadSettings> {
}
