package com.talvilin.service.convertors;

/**
 * Conversions of nullable values, with a default for a missing or unreadable value.
 */
public final class CConverter {
    private CConverter() {
    }

    public static long toLong(Long value) {
        return toLong(value, 0L);
    }

    public static long toLong(Long value, long defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
