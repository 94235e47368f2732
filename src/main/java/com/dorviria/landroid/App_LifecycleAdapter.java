/*
 * Routes lifecycle events to App: ON_START calls onAppForegrounded and ON_STOP calls
 * onAppBackgrounded, each only when there is no logger or the logger approves the call; every
 * other event, and any call with onAny set, does nothing.
 */
package com.dorviria.landroid;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
  final App app;

  App_LifecycleAdapter(App app) {
    this.app = app;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger;
    if (logger != null) {
      hasLogger = true;
    }
    else hasLogger = false;
    // Neither App method responds to the any-event pass; they react only to their specific events.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      boolean approved = true;
      // Without a logger, approved stays true, so the App method runs on every matching event.
      if (hasLogger) approved = logger.approveCall("onAppBackgrounded", 1);
      if (approved) {
        app.onAppBackgrounded();
        return;
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      boolean approved = true;
      if (hasLogger) approved = logger.approveCall("onAppForegrounded", 1);
      if (approved) {
        app.onAppForegrounded();
        return;
      }
      return;
    }
  }
}
