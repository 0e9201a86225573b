/*
 * Supplies Retrofit's request and response converters from one Gson instance. Responses declared
 * exactly as ApiResultBaseModel go through CustomResponseConverter. Any other response type is
 * read straight from the body with Gson's adapter for that type. Request arguments are written as
 * UTF-8 JSON using the adapter for their runtime class, so a Map is serialized by its actual
 * entries rather than the declared parameter type.
 */
package com.dravano.schoolsns.dao.config.converter;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 转换工厂: 请求体转为 json, 接口统一返回 ApiResultBaseModel 时使用 CustomResponseConverter,
 * 其他返回类型(第三方接口)直接用 Gson 解析
 */
public class CustomConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    public static CustomConverterFactory create() {
        return create(new Gson());
    }

    public static CustomConverterFactory create(Gson gson) {
        return new CustomConverterFactory(gson);
    }

    /**
     * Rejects a null Gson at construction, so the converters never meet a missing instance later.
     */
    private CustomConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Identity comparison: only the raw ApiResultBaseModel class matches; a subclass or a
        // parameterized form falls through to the plain Gson path.
        if (type == ApiResultBaseModel.class) {
            TypeAdapter<ApiResultBaseModel> adapter = gson.getAdapter(ApiResultBaseModel.class);
            return new CustomResponseConverter<>(gson, adapter);
        }
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The body is closed in finally so it is released even when parsing throws.
                try {
                    return adapter.fromJson(value.charStream());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                // Map 和 Object 类型的参数按运行时类型序列化
                TypeAdapter<Object> realAdapter = adapter;
                // Switches to the runtime class's adapter; a parameter declared as Object but
                // given a HashMap is written with the adapter for HashMap, not for Object.
                if (value != null && (value.getClass() != Object.class)) {
                    realAdapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
                }
                Buffer buffer = new Buffer();
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                // A bare new Object() has no fields to write, so it is sent as an empty JSON
                // object {}.
                if (value != null && value.getClass() == Object.class) {
                    jsonWriter.beginObject();
                    jsonWriter.endObject();
                } else {
                    realAdapter.write(jsonWriter, value);
                }
                jsonWriter.close();
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
