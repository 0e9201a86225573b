/*
 * Models the common API reply as a status code, a message and a data payload. Through
 * RawJsonAdapter, Gson stores the payload as text rather than as a typed object, so one result
 * class serves every endpoint and callers convert data later.
 */
package com.dravano.schoolsns.model.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 接口统一返回结构: code 状态码, message 提示, data 业务数据(保存为 JSON 字符串, 由回调再转换为模型)
 */
public class ApiResultBaseModel extends BaseModel {

    private int code;
    private String message;
    /**
     * Makes Gson read data through RawJsonAdapter instead of requiring a JSON string there.
     */
    @JsonAdapter(RawJsonAdapter.class)
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiResultBaseModel{code=" + code + ", message='" + message + "', data=" + data + "}";
    }

    /**
     * data 可以是对象, 数组或者字符串: 对象和数组保留原始 JSON 文本, 字符串取其内容
     */
    public static class RawJsonAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Writes the stored text as one JSON string value; JsonWriter writes a JSON null when
            // value is null.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // Peeks so the token type can be chosen before anything is consumed from the reader.
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                // The null token must still be consumed, or the reader would stay stuck on it.
                in.nextNull();
                return null;
            }
            // Numbers are taken as their text, so 12.50 stays "12.50" with no rounding through
            // double.
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                return in.nextString();
            }
            // A boolean becomes "true" or "false".
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            // Objects and arrays are parsed whole and printed back as compact JSON, so {"data":
            // {"id": 1}} gives the string {"id":1}.
            JsonElement element = Streams.parse(in);
            return element.toString();
        }
    }
}
