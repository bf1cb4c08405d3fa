package com.talvilin.service.convertors;

import com.talvilin.service.api.model.data.CCSData;
import com.talvilin.service.api.model.data.CCSDataDownload;
import com.talvilin.service.api.model.data.CCSIterableAttributes;

/**
 * Fills what every request tells the server: the signed-in device, the store's company id, the
 * time of the last synchronisation and the marketing attribution.
 */
public final class CConverterRequest {
    private CConverterRequest() {
    }

    public static <T extends CCSDataDownload> T fillDownload(T data, String deviceToken, String supplierCompanyId, String lastUpdate,
                                                             CCSIterableAttributes iterableAttributes) {
        return fillUpload(data, deviceToken, supplierCompanyId, lastUpdate, iterableAttributes);
    }

    public static <T extends CCSData> T fillUpload(T data, String deviceToken, String supplierCompanyId, String lastUpdate,
                                                   CCSIterableAttributes iterableAttributes) {
        data.setDeviceToken(deviceToken);
        data.setSupplierCompanyId(supplierCompanyId);
        data.setLastUpdate(lastUpdate);
        data.setIterableAttributes(iterableAttributes);
        return data;
    }
}
