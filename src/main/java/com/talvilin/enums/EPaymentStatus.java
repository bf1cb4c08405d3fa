package com.talvilin.enums;

import com.talvilin.R;

/**
 * Payment statuses of an order, with the value the server writes; ALL (no server value) stands
 * for any status in filters.
 */
public enum EPaymentStatus {
    ALL(R.string.STATUS_ALL, null),
    PAID(R.string.PAYMENT_STATUS_PAID, "paid"),
    UNPAID(R.string.PAYMENT_STATUS_UNPAID, "unpaid");

    private final int mStringRes;
    private final String mServerValue;

    EPaymentStatus(int stringRes, String serverValue) {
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
