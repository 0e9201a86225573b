package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 帖子内容
 */
public class CircleEssayModel extends BaseModel {

}
