// Stand-in for the RSTweenEngine library of B4A: a tween manager of the served tween engine.
package com.rootsoft.tweenengine;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;

public class RSTweenManager {
    private TweenManager manager;
    private final ArrayList<Tween> added = new ArrayList<Tween>();

    /** Starts again with no tweens. */
    public void Initialize() {
        manager = new TweenManager();
        added.clear();
    }

    public void addTween(Tween tween) {
        added.add(tween);
    }

    /** Starts the tweens added since the last start. */
    public void StartTween() {
        for (Tween t : added)
            manager.add(t);
        added.clear();
    }

    public void Update(float delta) {
        manager.update(delta);
    }
}
