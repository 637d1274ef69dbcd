/*
 * Turns the backend's JSON answers into the bean types ApiService names. An answer whose
 * result_code is not ErrorCodeMessageUtil.RESULT_OK is not parsed into the bean (its data may have
 * another shape); it fails the call with an ErrorResponse carrying that code and result_message.
 */
package com.ralmerex.lot.net.retrofit_gson_factory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.net.ErrorCodeMessageUtil;
import com.ralmerex.lot.net.ErrorResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    if (object.has("result_code") && object.get("result_code").getAsInt() != ErrorCodeMessageUtil.RESULT_OK) {
                        String message = object.has("result_message") && !object.get("result_message").isJsonNull()
                                ? object.get("result_message").getAsString() : "";
                        throw new ErrorResponse(object.get("result_code").getAsInt(), message);
                    }
                }
                return gson.getAdapter(TypeToken.get(type)).fromJsonTree(json);
            } finally {
                body.close();
            }
        };
    }
}
