/*
 * Keeps a set of view animations, each tied to a target view, in one Map, and starts, stops,
 * queries and removes them together or per view. The add methods build an _animations record whose
 * AnimationWrapper raises events under the "Animi" prefix, and store it under a key cut from the
 * animation's string form. When an animation ends, _animi_animationend looks the sender up by the
 * same kind of key, marks the record idle and passes the target and its from/to values to the
 * caller's module. _initialize must run before any other method, and each record's isComplate flag
 * is the state that every method shares: true means idle and startable, false means started.
 */
package b4a.Animation.Multiple;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class animationmultiple extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, loaded by the first instance and reused by every later instance through
     * this static field.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only when none exists yet, then runs class_globals, which builds
     * a new Map, so a second _initialize drops every stored entry.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.Animation.Multiple.animationmultiple");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", b4a.Animation.Multiple.animationmultiple.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true,"class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.collections.Map _animilist = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _animi = null;
    /**
     * Scratch field holding the record most recently built by an add method; each add call
     * replaces it.
     */
    public b4a.Animation.Multiple.animationmultiple._animations _a = null;
    public Object _vmodule = null;
    /**
     * Prefix for the callbacks: with event name "Anim" the subs looked up are
     * "Anim_AnimationMultipleEnd" and "Anim_AnimationMultipleError" in _vmodule.
     */
    public String _veventname = "";
    /**
     * Repeat mode values for the add methods' mode argument: restart is 1 and reverse is 2, while
     * repeat_null (0) fails the mode > 0 test, so the wrapper keeps its own mode.
     */
    public int _repeat_restart = 0;
    public int _repeat_reverse = 0;
    public int _repeat_null = 0;
    /**
     * Stores an idle alpha animation; the alpha range goes into FromX/ToX with both Y values 0, so
     * a 0 to 1 fade is reported at its end as [0, 0, 1, 0].
     */
    public String  _addalpha(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float _fromalpha,float _toalpha,long _controlducration,int _repeatcount,int _mode) throws Exception{
this._a = new b4a.Animation.Multiple.animationmultiple._animations();
_a.Initialize();
// The "Animi" prefix is what routes this wrapper's end event to _animi_animationend.
_a.Animation.InitializeAlpha(ba,"Animi",_fromalpha,_toalpha);
_a.Animation.setDuration(_controlducration);
// a repeat mode is only applied when one is given
if (_mode>0) { 
_a.Animation.setRepeatMode(_mode);
 };
_a.Animation.setRepeatCount(_repeatcount);
_a.Target = _target;
_a.FromX = _fromalpha;
_a.FromY = (float) (0);
_a.ToX = _toalpha;
_a.ToY = (float) (0);
// marks the entry as ready to be started
_a.isComplate = __c.True;
// Keyed by the new wrapper's string form, so several entries can share one target view; Put on an
// existing key replaces that entry.
_animilist.Put(_sendername(BA.ObjectToString(_a.Animation)),(Object)(_a));
return "";
}
/**
 * Same flow as _addalpha; the degrees go into FromX/ToX and both Y values are 0.
 */
public String  _addrotate(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float _fromdegree,float _todegree,long _controlducration,int _repeatcount,int _mode) throws Exception{
this._a = new b4a.Animation.Multiple.animationmultiple._animations();
_a.Initialize();
_a.Animation.InitializeRotate(ba,"Animi",_fromdegree,_todegree);
_a.Animation.setDuration(_controlducration);
if (_mode>0) { 
_a.Animation.setRepeatMode(_mode);
 };
_a.Animation.setRepeatCount(_repeatcount);
_a.Target = _target;
_a.FromX = _fromdegree;
_a.FromY = (float) (0);
_a.ToX = _todegree;
_a.ToY = (float) (0);
_a.isComplate = __c.True;
_animilist.Put(_sendername(BA.ObjectToString(_a.Animation)),(Object)(_a));
return "";
}
/**
 * Rotation about the pivot view; the pivot is only handed to the wrapper and is not kept in the
 * record, whose Target is the view that gets started and stopped.
 */
public String  _addrotatecenter(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float _fromdegree,float _todegree,long _controlducration,int _repeatcount,int _mode,anywheresoftware.b4a.objects.ConcreteViewWrapper _pivotview) throws Exception{
this._a = new b4a.Animation.Multiple.animationmultiple._animations();
_a.Initialize();
_a.Animation.InitializeRotateCenter(ba,"Animi",_fromdegree,_todegree,_pivotview.getObject());
_a.Animation.setDuration(_controlducration);
if (_mode>0) { 
_a.Animation.setRepeatMode(_mode);
 };
_a.Animation.setRepeatCount(_repeatcount);
_a.Target = _target;
_a.FromX = _fromdegree;
_a.FromY = (float) (0);
_a.ToX = _todegree;
_a.ToY = (float) (0);
_a.isComplate = __c.True;
_animilist.Put(_sendername(BA.ObjectToString(_a.Animation)),(Object)(_a));
return "";
}
/**
 * Both scale axes are recorded, so (1, 1) to (2, 0.5) is reported at the end as [1, 1, 2, 0.5].
 */
public String  _addscale(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float _fromxscale,float _fromyscale,float _toxscale,float _toyscale,long _controlducration,int _repeatcount,int _mode) throws Exception{
this._a = new b4a.Animation.Multiple.animationmultiple._animations();
_a.Initialize();
_a.Animation.InitializeScale(ba,"Animi",_fromxscale,_fromyscale,_toxscale,_toyscale);
_a.Animation.setDuration(_controlducration);
if (_mode>0) { 
_a.Animation.setRepeatMode(_mode);
 };
_a.Animation.setRepeatCount(_repeatcount);
_a.Target = _target;
_a.FromX = _fromxscale;
_a.FromY = _fromyscale;
_a.ToX = _toxscale;
_a.ToY = _toyscale;
_a.isComplate = __c.True;
_animilist.Put(_sendername(BA.ObjectToString(_a.Animation)),(Object)(_a));
return "";
}
/**
 * Scale about the pivot view; as in _addrotatecenter, only the animated view is stored as Target.
 */
public String  _addscalecenter(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float _fromxscale,float _fromyscale,float _toxscale,float _toyscale,long _controlducration,int _repeatcount,int _mode,anywheresoftware.b4a.objects.ConcreteViewWrapper _pivotview) throws Exception{
this._a = new b4a.Animation.Multiple.animationmultiple._animations();
_a.Initialize();
_a.Animation.InitializeScaleCenter(ba,"Animi",_fromxscale,_fromyscale,_toxscale,_toyscale,_pivotview.getObject());
_a.Animation.setDuration(_controlducration);
if (_mode>0) { 
_a.Animation.setRepeatMode(_mode);
 };
_a.Animation.setRepeatCount(_repeatcount);
_a.Target = _target;
_a.FromX = _fromxscale;
_a.FromY = _fromyscale;
_a.ToX = _toxscale;
_a.ToY = _toyscale;
_a.isComplate = __c.True;
_animilist.Put(_sendername(BA.ObjectToString(_a.Animation)),(Object)(_a));
return "";
}
/**
 * The translation deltas are recorded as the from/to X and Y values reported at the end.
 */
public String  _addtranslate(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float _fromxdelta,float _fromydelta,float _toxdelta,float _toydelta,long _controlducration,int _repeatcount,int _mode) throws Exception{
this._a = new b4a.Animation.Multiple.animationmultiple._animations();
_a.Initialize();
_a.Animation.InitializeTranslate(ba,"Animi",_fromxdelta,_fromydelta,_toxdelta,_toydelta);
_a.Animation.setDuration(_controlducration);
if (_mode>0) { 
_a.Animation.setRepeatMode(_mode);
 };
_a.Animation.setRepeatCount(_repeatcount);
_a.Target = _target;
_a.FromX = _fromxdelta;
_a.FromY = _fromydelta;
_a.ToX = _toxdelta;
_a.ToY = _toydelta;
_a.isComplate = __c.True;
_animilist.Put(_sendername(BA.ObjectToString(_a.Animation)),(Object)(_a));
return "";
}
/**
 * Walks the entries in index order and returns the animation of the first whose Target equals the
 * view.
 */
public anywheresoftware.b4a.objects.AnimationWrapper  _animationget(anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _b = null;
int _i = 0;
_b = new b4a.Animation.Multiple.animationmultiple._animations();
{
final int step3 = 1;
// With an empty Map the limit is -1, the loop never runs and the empty wrapper below is returned.
final int limit3 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_b = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_b.Target.equals(_target)) { 
return _b.Animation;
 };
 }
};
// no entry for this view: an empty animation
return new anywheresoftware.b4a.objects.AnimationWrapper();
}
/**
 * Finds the last entry for the view, removes only that one and stores the given animation in a new
 * idle record; other entries for the same view stay.
 */
public String  _animationset(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,anywheresoftware.b4a.objects.AnimationWrapper _animation1) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _b = null;
boolean _found = false;
int _ii = 0;
int _i = 0;
_b = new b4a.Animation.Multiple.animationmultiple._animations();
_found = false;
_ii = 0;
{
final int step4 = 1;
final int limit4 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_b = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_b.Target.equals(_target)) { 
_found = __c.True;
_ii = _i;
 };
 }
};
// an existing entry for this view is replaced
if (_found) { 
_animilist.Remove(_animilist.GetKeyAt(_ii));
 };
// a fresh record, so the last entry walked above is left untouched
_b = new b4a.Animation.Multiple.animationmultiple._animations();
// The record is built without Initialize, so FromX to ToY keep their default 0 and the end event
// would report [0, 0, 0, 0].
_b.Animation = _animation1;
_b.Target = _target;
// idle, as the add methods leave their entries, so StartAll and StartAt can start it
_b.isComplate = __c.True;
// This entry is keyed by the target's string form, unlike the add methods, which key by the
// animation's.
_animilist.Put(_sendername(BA.ObjectToString(_target)),(Object)(_b));
return "";
}
/**
 * End handler for every "Animi" wrapper: a matching record is marked idle before the End callback
 * runs, and a key with no record leads to the Error callback, called with no arguments.
 */
public String  _animi_animationend() throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ab = null;
float[] _values = null;
// instanceof is also false when Get finds no value for the key, which sends control to the Error
// branch.
if (_animilist.Get(_sendername(BA.ObjectToString(__c.Sender(ba)))) instanceof b4a.Animation.Multiple.animationmultiple._animations) { 
_ab = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.Get(_sendername(BA.ObjectToString(__c.Sender(ba)))));
// Values array order is FromX, FromY, ToX, ToY, as set by the add methods.
_values = new float[]{_ab.FromX,_ab.FromY,_ab.ToX,_ab.ToY};
_ab.isComplate = __c.True;
if (__c.SubExists(ba,_vmodule,_veventname+"_AnimationMultipleEnd")) { 
__c.CallSubNew3(ba,_vmodule,_veventname+"_AnimationMultipleEnd",(Object)(_ab.Target),(Object)(_values));
 };
 }else {
if (__c.SubExists(ba,_vmodule,_veventname+"_AnimationMultipleError")) { 
__c.CallSubNew(ba,_vmodule,_veventname+"_AnimationMultipleError");
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_animilist = new anywheresoftware.b4a.objects.collections.Map();
_animi = new anywheresoftware.b4a.objects.AnimationWrapper();
_a = new b4a.Animation.Multiple.animationmultiple._animations();
_vmodule = new Object();
_veventname = "";
_repeat_restart = (int) (1);
_repeat_reverse = (int) (2);
_repeat_null = (int) (0);
return "";
}
/**
 * Counts entries, not views: one view with two added animations counts as 2.
 */
public int  _count() throws Exception{
return _animilist.getSize();
}
public String  _deleteall() throws Exception{
// stop everything before clearing
_stopall();
_animilist.Clear();
return "";
}
/**
 * Stops every entry for the view but removes only the last match; with matches at indexes 0 and 2,
 * both are stopped and index 2 is removed. Returns true if any entry matched.
 */
public boolean  _deleteat(anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ai = null;
boolean _b = false;
int _ix = 0;
int _i = 0;
_ai = new b4a.Animation.Multiple.animationmultiple._animations();
_b = false;
_ix = 0;
{
final int step3 = 1;
final int limit3 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_ai = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_ai.Target.equals(_target)) { 
_ai.Animation.Stop(_target.getObject());
_b = __c.True;
_ix = _i;
 };
 }
};
if (_b) { 
// Removal happens after the loop, so the indexes walked above stay valid while the loop runs.
_animilist.Remove(_animilist.GetKeyAt(_ix));
 };
return _b;
}
/**
 * Must be called first: it sets up BA and the globals, and records the module and event name used
 * by _animi_animationend.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname) throws Exception{
innerInitialize(_ba);
_vmodule = _module;
_veventname = _eventname;
new anywheresoftware.b4a.objects.AnimationWrapper();
_animilist.Initialize();
_animilist.Clear();
return "";
}
/**
 * True only when every entry is idle; an empty Map gives true.
 */
public boolean  _iscompleted() throws Exception{
boolean _completed = false;
int _i = 0;
_completed = __c.True;
{
final int step2 = 1;
final int limit2 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if (((b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i))).isComplate==__c.False) { 
_completed = __c.False;
 };
 }
};
return _completed;
}
/**
 * Returns true when the last matching entry has been started and has not yet ended or been
 * stopped; with no match it returns false.
 */
public boolean  _isworking(anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ai = null;
boolean _b = false;
int _i = 0;
_ai = new b4a.Animation.Multiple.animationmultiple._animations();
_b = false;
{
final int step2 = 1;
final int limit2 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_ai = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_ai.Target.equals(_target)) { 
_b = __c.Not(_ai.isComplate);};
 }
};
return _b;
}
// map key: the part of the object's string form starting at "@"
public String  _sendername(String _s) throws Exception{
// For "Foo@1a2b" the key is "@1a2b"; a string without "@" gives indexOf -1, and substring(-1)
// throws StringIndexOutOfBoundsException.
return _s.substring(_s.indexOf("@"));
}
/**
 * Starts every idle entry; with _repeatmode true, started entries are stopped and started again,
 * otherwise they are left running.
 */
public String  _startall(boolean _repeatmode) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ai = null;
int _i = 0;
_ai = new b4a.Animation.Multiple.animationmultiple._animations();
{
final int step2 = 1;
final int limit2 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_ai = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_ai.isComplate) { 
// The flag is cleared before Start; the end handler sets it back to true.
_ai.isComplate = __c.False;
_ai.Animation.Start(_ai.Target.getObject());
 }else {
// running animations are restarted only when asked to
if (_repeatmode) { 
_ai.Animation.Stop(_ai.Target.getObject());
_ai.isComplate = __c.False;
_ai.Animation.Start(_ai.Target.getObject());
 };
 };
 }
};
return "";
}
/**
 * Starts each idle entry for the view and leaves started ones alone; returns true if at least one
 * was started.
 */
public boolean  _startat(anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ai = null;
boolean _b = false;
int _i = 0;
_ai = new b4a.Animation.Multiple.animationmultiple._animations();
_b = __c.False;
{
final int step3 = 1;
final int limit3 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_ai = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_ai.Target.equals(_target) && _ai.isComplate) { 
_ai.isComplate = __c.False;
_ai.Animation.Start(_ai.Target.getObject());
_b = __c.True;
 };
 }
};
return _b;
}
/**
 * Marks every entry idle and stops it, so all of them can be started again.
 */
public String  _stopall() throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ai = null;
int _i = 0;
_ai = new b4a.Animation.Multiple.animationmultiple._animations();
{
final int step2 = 1;
final int limit2 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_ai = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
_ai.isComplate = __c.True;
_ai.Animation.Stop(_ai.Target.getObject());
 }
};
return "";
}
/**
 * Stops every entry for the view, whether or not it was running, and returns true if any matched.
 */
public boolean  _stopat(anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
b4a.Animation.Multiple.animationmultiple._animations _ai = null;
boolean _b = false;
int _i = 0;
_ai = new b4a.Animation.Multiple.animationmultiple._animations();
_b = __c.False;
{
final int step3 = 1;
final int limit3 = (int) (_animilist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_ai = (b4a.Animation.Multiple.animationmultiple._animations)(_animilist.GetValueAt(_i));
if (_ai.Target.equals(_target)) { 
_ai.isComplate = __c.True;
_ai.Animation.Stop(_ai.Target.getObject());
_b = __c.True;
 };
 }
};
return _b;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One stored animation: the wrapper, the view it runs on, the from/to values reported at its end,
 * and its idle flag.
 */
public static class _animations{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.AnimationWrapper Animation;
public anywheresoftware.b4a.objects.ConcreteViewWrapper Target;
public float FromX;
public float FromY;
public float ToX;
public float ToY;
public boolean isComplate;
/**
 * Leaves isComplate false; the add methods then set it to true so the entry can be started.
 */
public void Initialize() {
IsInitialized = true;
Animation = new anywheresoftware.b4a.objects.AnimationWrapper();
Target = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
FromX = 0f;
FromY = 0f;
ToX = 0f;
ToY = 0f;
isComplate = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
