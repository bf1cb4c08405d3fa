package com.talvilin.service.api.model.data;

/**
 * The store's online page flags to keep.
 */
public class CCSDataUploadBSPage extends CCSData {
}
