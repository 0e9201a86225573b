/*
 * Fills shared fields on each broadcast so that subclasses can use them: the app singletons, the
 * context, the intent and a log tag. A subclass must call super.onReceive first, because these
 * fields stay null until it has run.
 */
package com.dravano.schoolsns.broadcast.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.AppManager;

public class BaseReceiver extends BroadcastReceiver {
    protected String TAG;
    protected Context mContext;
    protected Intent intent;
    protected AppContext appContext;
    protected AppManager appManager;
    protected AppData appData;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.appContext = AppContext.getInstance();
        this.appManager = AppManager.getInstance();
        this.appData = AppData.getInstance();
        this.mContext = context;
        this.intent = intent;
        // The tag is the runtime subclass's simple name plus a dash, so a subclass named X logs as
        // "X-".
        this.TAG= this.getClass().getSimpleName() + "-" ;
    }
}
