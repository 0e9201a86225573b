/*
 * Collects the fields sent when forwarding an essay: text, target id, location, type, image key
 * and media type. Only the location is observable: setLatLon fires a BR.latLon change so bound
 * views refresh, while the other setters just store their value.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.StringUtils;

public class ParamEssayForward extends BaseModel {

    private String content;
    private String qqianId;
    @Bindable
    private LocationModel latLon;
    private int type;
    private String imageKey;
    private int mediaType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public LocationModel getLatLon() {
        return latLon;
    }

    public void setLatLon(LocationModel latLon) {
        this.latLon = latLon;
        // Must come after the assignment so that observers read the new location.
        notifyPropertyChanged(BR.latLon);
    }

    public String getQqianId() {
        return qqianId;
    }

    public void setQqianId(String qqianId) {
        this.qqianId = qqianId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Delegates to StringUtils.isEmptyOr on content and qqianId only; location, type, imageKey and
     * mediaType play no part in the check.
     */
    public boolean empty() {
        return StringUtils.isEmptyOr(content, qqianId);
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
