package com.talvilin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hwangjr.rxbus.Bus;

import java.util.Locale;

import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.db.database.CRoomDatabase;

/**
 * The app's plain preferences: the selected store, the app language, the onboarding goal and the
 * messaging tokens.
 */
public final class SharedPreferencesUtil {
    /** The id of the selected store (Long); the selected store's LiveData and Rx preference read it. */
    public static final String KEY_SELECTED_SUPPLIER_ID = "KEY_SELECTED_SUPPLIER_ID";
    private static final String KEY_SELECTED_SUPPLIER_COMPANY_ID = "KEY_SELECTED_SUPPLIER_COMPANY_ID";
    private static final String KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE";
    private static final String KEY_GOAL_ONBOARDING_QUESTION = "KEY_GOAL_ONBOARDING_QUESTION";
    private static final String KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN";
    private static final String KEY_LAST_SENT_PUSH_TOKEN = "KEY_LAST_SENT_PUSH_TOKEN";
    private static final String KEY_LAST_SENT_PUSH_DEVICE_TOKEN = "KEY_LAST_SENT_PUSH_DEVICE_TOKEN";

    private SharedPreferencesUtil() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The selected store's id. When no stored store is selected, the first active one is selected
     * and saved (-1 when there is none).
     */
    public static long LoadSelectedSupplierId(Context context, CRoomDatabase database) {
        long supplierId = getSharedPreferences(context).getLong(KEY_SELECTED_SUPPLIER_ID, -1L);
        if (database.daoSupplier().findById(supplierId) == null) {
            Supplier first = database.daoSupplier().findFirstActive();
            supplierId = first != null ? first.id : -1L;
            getSharedPreferences(context).edit().putLong(KEY_SELECTED_SUPPLIER_ID, supplierId).apply();
        }
        return supplierId;
    }

    /**
     * Selects the store. Whatever shows the selected store observes the preference, so nothing is
     * posted on the bus.
     */
    public static void SaveSelectedSupplierId(Context context, long supplierId, String companyId, Bus bus) {
        getSharedPreferences(context).edit()
                .putLong(KEY_SELECTED_SUPPLIER_ID, supplierId)
                .putString(KEY_SELECTED_SUPPLIER_COMPANY_ID, companyId)
                .apply();
    }

    /** The language the app's texts and documents use; the device's language until one is chosen. */
    public static String getAppLanguage(Context context) {
        return getSharedPreferences(context).getString(KEY_APP_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static void setGoalOnboardingQuestion(Context context, String goal) {
        putString(context, KEY_GOAL_ONBOARDING_QUESTION, goal);
    }

    public static String getPushToken(Context context) {
        return getSharedPreferences(context).getString(KEY_PUSH_TOKEN, null);
    }

    public static void savePushToken(Context context, String token) {
        putString(context, KEY_PUSH_TOKEN, token);
    }

    public static String getLastSentPushToken(Context context) {
        return getSharedPreferences(context).getString(KEY_LAST_SENT_PUSH_TOKEN, null);
    }

    public static void saveLastSentPushToken(Context context, String token) {
        putString(context, KEY_LAST_SENT_PUSH_TOKEN, token);
    }

    public static String getLastSentPushDeviceToken(Context context) {
        return getSharedPreferences(context).getString(KEY_LAST_SENT_PUSH_DEVICE_TOKEN, null);
    }

    public static void saveLastSentPushDeviceToken(Context context, String deviceToken) {
        putString(context, KEY_LAST_SENT_PUSH_DEVICE_TOKEN, deviceToken);
    }

    private static void putString(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }
}
