package com.talvilin.service.api.model.data;

/**
 * A download of what changed in the store since {@code lastUpdate}.
 */
public class CCSDataDownload extends CCSData {
}
