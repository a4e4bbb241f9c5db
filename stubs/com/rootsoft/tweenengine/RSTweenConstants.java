// Stand-in for the RSTweenEngine library of B4A: the easing equations of the served tween engine.
package com.rootsoft.tweenengine;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

public class RSTweenConstants {
    public static final TweenEquation BACK_INOUT = Back.INOUT, QUAD_OUT = Quad.OUT, LINEAR_INOUT = Linear.INOUT;
}
