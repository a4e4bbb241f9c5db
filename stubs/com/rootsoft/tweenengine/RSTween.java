// Stand-in for the RSTweenEngine library of B4A: tweens of views, handed on to the served tween engine.
package com.rootsoft.tweenengine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;

public class RSTween {
    /**
     * Tween types of a view: 3 position (left, top of its BALayout params), 6 scale (x, y),
     * 7 rotation about the X axis, 8 rotation about the Y axis, 9 rotation, 10 alpha.
     */
    private static final TweenAccessor<View> VIEW = new TweenAccessor<View>() {
        public int getValues(View v, int type, float[] values) {
            switch (type) {
                case 3:
                    BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
                    values[0] = lp.left;
                    values[1] = lp.top;
                    return 2;
                case 6:
                    values[0] = v.getScaleX();
                    values[1] = v.getScaleY();
                    return 2;
                case 7:
                    values[0] = v.getRotationX();
                    return 1;
                case 8:
                    values[0] = v.getRotationY();
                    return 1;
                case 9:
                    values[0] = v.getRotation();
                    return 1;
                default:
                    values[0] = v.getAlpha();
                    return 1;
            }
        }

        public void setValues(View v, int type, float[] values) {
            switch (type) {
                case 3:
                    BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
                    lp.left = Math.round(values[0]);
                    lp.top = Math.round(values[1]);
                    v.setLayoutParams(lp);
                    break;
                case 6:
                    v.setScaleX(values[0]);
                    v.setScaleY(values[1]);
                    break;
                case 7:
                    v.setRotationX(values[0]);
                    break;
                case 8:
                    v.setRotationY(values[0]);
                    break;
                case 9:
                    v.setRotation(values[0]);
                    break;
                default:
                    v.setAlpha(values[0]);
            }
        }
    };
    private Tween tween;

    public void Initialize(BA ba, String eventName) {
        tween = null;
    }

    public void registerPanelAccessor() {
        Tween.registerAccessor(ViewGroup.class, VIEW);
    }

    public void registerImageAccessor() {
        Tween.registerAccessor(ImageView.class, VIEW);
    }

    public void registerLabelAccessor() {
        Tween.registerAccessor(TextView.class, VIEW);
    }

    public void PanelTo(PanelWrapper panel, int type, float duration) {
        tween = Tween.to(panel.getObject(), type, duration);
    }

    public void ImageTo(ImageViewWrapper image, int type, float duration) {
        tween = Tween.to(image.getObject(), type, duration);
    }

    public void LabelTo(LabelWrapper label, int type, float duration) {
        tween = Tween.to(label.getObject(), type, duration);
    }

    public void setTarget(float x, float y) {
        tween.target(x, y);
    }

    public void Ease(TweenEquation equation) {
        tween.ease(equation);
    }

    public void setDelay(float delay) {
        tween.delay(delay);
    }

    public void Repeat(int count, float delay) {
        tween.repeat(count, delay);
    }

    public void setCallback(TweenCallback callback) {
        tween.setCallback(callback);
    }

    public Tween getTween() {
        return tween;
    }
}
