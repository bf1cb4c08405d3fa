package com.dorvavio.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Billing stand-in (README, "Stand-ins"): the subscription plans are bought through the app
 * store's billing service, an outside service that is not rebuilt here. This stand-in takes the
 * purchase of a plan and answers on the main thread as the service answers a purchase that was not
 * paid: no purchase is made. It has no other answer.
 */
public final class StoreBilling {

    /** The answer to a purchase. */
    public interface PurchaseListener {
        void onPurchaseFinished(String sku, boolean paid);
    }

    private StoreBilling() {
    }

    /** Starts the purchase of the plan with that SKU for the company's account. */
    public static void launchPurchase(Activity activity, String sku, String companyId, PurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseFinished(sku, false));
    }
}
