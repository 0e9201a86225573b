/*
 * Fills the fragment's recyclerView field when constructed and sets it back to null in unbind. The
 * binding holds a reference to the fragment only between those two calls.
 */
package com.dravano.schoolsns.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

/**
 * Copies the RecyclerView with id id_message_rv into the fragment's field, and clears it again
 * on unbind.
 */
public class MessageFrameFragmentV2_ViewBinding implements Unbinder {
  private MessageFrameFragmentV2 target;

  @UiThread
  public MessageFrameFragmentV2_ViewBinding(MessageFrameFragmentV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null if the layout lacks id_message_rv
    // or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_message_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFrameFragmentV2 target = this.target;
    // Because target is set to null on the next line, a second call to unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
