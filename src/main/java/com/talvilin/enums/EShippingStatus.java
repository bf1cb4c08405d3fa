package com.talvilin.enums;

import com.talvilin.R;

/**
 * Shipping statuses of an order, with the value the server writes; ALL (no server value) stands
 * for any status in filters.
 */
public enum EShippingStatus {
    ALL(R.string.STATUS_ALL, null),
    NOT_SHIPPED(R.string.SHIPPING_STATUS_NOT_SHIPPED, "not_shipped"),
    SHIPPED(R.string.SHIPPING_STATUS_SHIPPED, "shipped");

    private final int mStringRes;
    private final String mServerValue;

    EShippingStatus(int stringRes, String serverValue) {
        mStringRes = stringRes;
        mServerValue = serverValue;
    }

    public int getStringRes() {
        return mStringRes;
    }

    public String getServerValue() {
        return mServerValue;
    }
}
