/*
 * Carries no data; its type alone requests a session refresh.
 */
package com.dravano.schoolsns.model.event;

public class RefreshSessionEvent {

    public RefreshSessionEvent(){
    }

}
