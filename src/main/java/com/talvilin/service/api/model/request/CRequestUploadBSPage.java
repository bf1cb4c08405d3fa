package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataUploadBSPage;

/**
 * An upload of the store's online page flags.
 */
public class CRequestUploadBSPage extends CRequest<CCSDataUploadBSPage> {
}
