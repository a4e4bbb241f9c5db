// Stand-in for the B4A runtime's Animation: a view animation that raises <event>_animationend with itself as sender.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    private BA ba;
    private String eventName;
    private View running;
    /** The end is timed by the handler, so it arrives whether or not the view is drawn. */
    private final Runnable end = new Runnable() {
        public void run() {
            running.clearAnimation();
            ba.raiseEvent(AnimationWrapper.this, eventName + "_animationend");
        }
    };

    private void init(BA ba, String eventName, Animation animation) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(animation);
    }

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    public void InitializeRotate(BA ba, String eventName, float fromDegrees, float toDegrees) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees));
    }

    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, view.getWidth() / 2f, view.getHeight() / 2f));
    }

    public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY));
    }

    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, view.getWidth() / 2f, view.getHeight() / 2f));
    }

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    /** 1 restarts, 2 reverses (Animation.RESTART and REVERSE). */
    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    public void Start(View view) {
        BA.handler.removeCallbacks(end);
        running = view;
        view.startAnimation(getObject());
        if (getObject().getRepeatCount() >= 0)
            BA.handler.postDelayed(end, getObject().getDuration() * (getObject().getRepeatCount() + 1));
    }

    public void Stop(View view) {
        BA.handler.removeCallbacks(end);
        view.clearAnimation();
    }
}
