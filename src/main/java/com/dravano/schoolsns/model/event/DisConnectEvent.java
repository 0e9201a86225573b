/*
 * Carries no data; its type alone signals a disconnect.
 */
package com.dravano.schoolsns.model.event;

public class DisConnectEvent {

    public DisConnectEvent(){
    }

}
