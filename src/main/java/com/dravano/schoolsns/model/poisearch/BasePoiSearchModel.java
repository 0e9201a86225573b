/*
 * One Gson model holds the reply of either POI service, so the fields of the service that did not
 * answer stay at their defaults, null or 0. The response and data bodies are read through
 * RawJsonAdapter into strings for a later step to parse.
 */
package com.dravano.schoolsns.model.poisearch;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * POI 搜索接口的返回: Foursquare 为 {meta, response}, 腾讯地图为 {status, message, count, data};
 * response 和 data 保留原始 JSON 文本, 由回调再转换
 */
public class BasePoiSearchModel extends BaseModel {

    @SerializedName("meta")
    private FourSquareMeta fourSquareMeta;

    @SerializedName("response")
    @JsonAdapter(ApiResultBaseModel.RawJsonAdapter.class)
    private String fourSquareResponse;

    /**
     * On a Foursquare reply this stays 0, as does count, so callers should decide which service
     * answered before reading these.
     */
    @SerializedName("status")
    private int tencentStatus;

    @SerializedName("message")
    private String tencentMessage;

    @SerializedName("count")
    private int tencentCount;

    @SerializedName("data")
    @JsonAdapter(ApiResultBaseModel.RawJsonAdapter.class)
    private String tencentData;

    public FourSquareMeta getFourSquareMeta() {
        return fourSquareMeta;
    }

    public String getFourSquareResponse() {
        return fourSquareResponse;
    }

    public int getTencentStatus() {
        return tencentStatus;
    }

    public String getTencentMessage() {
        return tencentMessage;
    }

    public int getTencentCount() {
        return tencentCount;
    }

    public String getTencentData() {
        return tencentData;
    }

    @Override
    public String toString() {
        // Prints meta through the short form of FourSquareMeta and leaves out the Tencent message.
        return "BasePoiSearchModel{meta=" + fourSquareMeta + ", response=" + fourSquareResponse
                + ", status=" + tencentStatus + ", count=" + tencentCount + ", data=" + tencentData + "}";
    }

    /**
     * Foursquare 返回的状态
     */
    public static class FourSquareMeta extends BaseModel {
        private int code;
        private String requestId;
        private String errorType;
        private String errorDetail;

        public int getCode() {
            return code;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getErrorType() {
            return errorType;
        }

        public String getErrorDetail() {
            return errorDetail;
        }

        @Override
        public String toString() {
            // Shows only code and errorType; requestId and errorDetail are left out.
            return "{code=" + code + ", errorType=" + errorType + "}";
        }
    }
}
