/*
 * Turns unsuccessful Retrofit responses into CResponseError objects and holds two Gson adapters
 * for the server's JSON. LiveDataCallAdapterFactory and ASyncCommand.execute both get their errors
 * from getError. getError tries the injected body converter first and falls back to an error built
 * from the HTTP status, so callers receive a non-null error. CTypeAdapterCustomLabels maps
 * CCSCustomLabels to and from a flat JSON object. CNullStringToEmptyAdapterFactory, once
 * registered with Gson, reads JSON nulls in String fields as empty strings.
 */
package com.talvilin.service;

import com.talvilin.service.api.model.data.CCSCustomLabels;
import com.talvilin.service.api.model.response.CResponseError;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Reads the server's error answers, and holds the Gson adapters of the server's JSON.
 */
public class CRetrofitAdapter {

    /**
     * Converter for error bodies; LiveDataCallAdapterFactory builds it from Retrofit's
     * responseBodyConverter for CResponseError.
     */
    private final Converter<ResponseBody, CResponseError> mConverterError;

    public CRetrofitAdapter(Converter<ResponseBody, CResponseError> converterError) {
        mConverterError = converterError;
    }

    /**
     * The error of a response that was not successful: the one in its body, or one made of the
     * HTTP status when the body holds none.
     */
    public CResponseError getError(Response<?> response) {
        CResponseError error = null;
        ResponseBody body = response.errorBody();
        if (body != null) {
            // A body that is not valid error JSON, for example an HTML page from a proxy, throws
            // here; the exception is logged and the status-based error is used instead.
            try {
                error = mConverterError.convert(body);
            } catch (IOException | RuntimeException e) {
                Timber.w(e, "Unreadable error answer");
            }
        }
        // Also replaces a parsed error that has no message. For example, a 503 whose body is {}
        // becomes code "503" with message "HTTP 503" followed by the reason phrase.
        if (error == null || error.getMessage() == null) {
            error = new CResponseError(String.valueOf(response.code()), "HTTP " + response.code() + " " + response.message());
        }
        return error;
    }

    /**
     * Custom labels travel as one JSON object of label key to text.
     */
    public static class CTypeAdapterCustomLabels implements JsonSerializer<CCSCustomLabels>, JsonDeserializer<CCSCustomLabels> {

        @Override
        public JsonElement serialize(CCSCustomLabels src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            // Each label becomes one property; addProperty writes a null text as JSON null. For
            // example, a single label title with text Invoice gives {"title":"Invoice"}.
            for (Map.Entry<String, String> label : src.getLabels().entrySet()) {
                json.addProperty(label.getKey(), label.getValue());
            }
            return json;
        }

        @Override
        public CCSCustomLabels deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            CCSCustomLabels labels = new CCSCustomLabels();
            // getAsJsonObject throws IllegalStateException when the value is not an object. A
            // number value is read as its text, so {"a":1} stores "1", and a nested object or
            // array makes getAsString throw.
            for (Map.Entry<String, JsonElement> label : json.getAsJsonObject().entrySet()) {
                labels.getLabels().put(label.getKey(), label.getValue().isJsonNull() ? null : label.getValue().getAsString());
            }
            return labels;
        }
    }

    /**
     * A string that the server sends as null is read as an empty string.
     */
    public static class CNullStringToEmptyAdapterFactory implements TypeAdapterFactory {

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson use its normal adapter for every type other than String.
            if (type.getRawType() != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    // Nulls are still written as JSON null, so only reading maps null to empty; a
                    // null field that is written out and read back becomes an empty string.
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value);
                    }
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42"; a boolean or object makes it throw.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return "";
                    }
                    return in.nextString();
                }
            };
        }
    }
}
