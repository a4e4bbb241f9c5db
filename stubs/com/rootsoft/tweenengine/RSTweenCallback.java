// Stand-in for the RSTweenEngine library of B4A: raises <event>_onevent(type) for a tween's events (8 = complete).
package com.rootsoft.tweenengine;

import anywheresoftware.b4a.BA;

import aurelienribon.tweenengine.TweenCallback;

public class RSTweenCallback {
    private BA ba;
    private String eventName;
    private boolean listening;
    private final TweenCallback callback = (type, source) -> {
        if (listening)
            ba.raiseEvent(this, eventName + "_onevent", type);
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setListener(boolean listening) {
        this.listening = listening;
    }

    public TweenCallback getTweenCallback() {
        return callback;
    }
}
