package com.talvilin.service.api.model.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A document's custom labels: label key to the text shown instead of the default one. Its JSON
 * form is written by CRetrofitAdapter.CTypeAdapterCustomLabels.
 */
public class CCSCustomLabels {

    private final Map<String, String> labels = new LinkedHashMap<>();

    public Map<String, String> getLabels() {
        return labels;
    }
}
