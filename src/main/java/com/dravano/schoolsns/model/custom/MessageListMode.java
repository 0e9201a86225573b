/*
 * Declares no members of its own, so everything comes from BaseModel.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

public class MessageListMode extends BaseModel {
}
