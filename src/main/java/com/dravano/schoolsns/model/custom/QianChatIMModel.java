/*
 * Public fields for an IM target, with type preset to 1.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

public class QianChatIMModel extends BaseModel {
    public String displayName;
    public String userId;
    public int type = 1;
}
