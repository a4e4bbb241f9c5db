/*
 * Builds an animated pop-out menu on an activity and runs its show and hide animations with a
 * tween engine. _initialize adds a hidden cover panel and a scroll view to the activity, and
 * _addmenuitem puts one ListView per entry into the scroll view's inner panel. _showmenu moves the
 * scroll view off screen on the side named by the direction, and one animation routine queues
 * tweens on the shared manager. It then starts a 10 ms timer whose ticks step the manager until
 * the completion callback on tween slot 1 stops it. Touching the cover panel calls _togglemenu to
 * animate the menu away, while tapping an entry hides it at once and posts the caller's
 * "<event>_Click" sub with the entry's index. _initialize must run first, because it creates the
 * BA and, through class_globals, every view and tween the other methods use.
 */
package law.rahmati;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.rootsoft.tweenengine.RSTween;
import com.rootsoft.tweenengine.RSTweenCallback;
import com.rootsoft.tweenengine.RSTweenConstants;
import com.rootsoft.tweenengine.RSTweenManager;

public class animatedslidingmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class; only the first instance to
     * initialise fills it from the class's methods.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public Phone _phone = null;
    public Timer _timer = null;
    /**
     * Five tween slots. Slot 2 carries the scroll view's entrance and the pulse, and slot 1
     * carries item tweens, the single-tween animations and the exit. A slot is re-initialised each
     * time a new tween is built in it, and slot 1 also gets the completion callback.
     */
    public RSTween[] _tweens = null;
    public RSTweenManager _tweenmanager = null;
    public RSTweenConstants _tweenconstants = null;
    public RSTweenCallback _tweencallback = null;
    /**
     * Covers the activity from _menutop down and is visible only while the menu is shown; any
     * touch on it closes the menu through _fakepanel_touch.
     */
    public PanelWrapper _fakepanel = null;
    public ScrollViewWrapper _scrollview = null;
    public LabelWrapper _titlelabel = null;
    /**
     * Holds 51 entries, so item indexes run 0 to 50, while the animation loops read indexes 1 to
     * _itemcount.
     */
    public ListViewWrapper[] _menuitems = null;
    public Object _callermodule = null;
    public String _eventname = "";
    /**
     * Holds "L", "R", "T" or "B" after _initialize upper-cases and trims it; _showmenu and
     * _togglemenu switch on it.
     */
    public String _direction = "";
    public int _menuwidth = 0;
    public int _menutop = 0;
    public int _itemcount = 0;
    /**
     * Space above the first item: 31dip when a title label is shown, otherwise 0. _addmenuitem
     * adds it to the inner panel height.
     */
    public int _headeroffset = 0;
    /**
     * Subtracted from every item's top in _addmenuitem: 21dip with a title and 51dip without, so
     * item 1 lands at 30dip or at 0.
     */
    public int _itemheight = 0;
    public boolean _menuopen = false;
    public main _main = null;
    public start _start = null;
    public asli _asli = null;
    public dic _dic = null;
    public mozd_list _mozd_list = null;
    public mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
    public mozd_salha _mozd_salha = null;
    public mozd_khadamatiha _mozd_khadamatiha = null;
    public all_law _all_law = null;
    public all_law2 _all_law2 = null;
    public aeennameh_matn _aeennameh_matn = null;
    public setting _setting = null;
    public aeennameh_matn2 _aeennameh_matn2 = null;
    public buy _buy = null;
    public about _about = null;
    public shoar _shoar = null;
    public favority_law _favority_law = null;
    public mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
    public mohasebat_mozd _mohasebat_mozd = null;
    public mohasebat_sanavat _mohasebat_sanavat = null;
    public masraf _masraf = null;
    public emailersal _emailersal = null;
    public web _web = null;
    public starter _starter = null;
    public help _help = null;

    /**
     * Creates the BA only once per instance but runs class_globals on every call, so calling
     * _initialize again replaces all views, tweens and counters with fresh ones. In shell mode
     * class_globals is reached by reflection; otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "law.rahmati.animatedslidingmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", law.rahmati.animatedslidingmenu.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Builds the entry at index _i and stacks it in the scroll view. _i must lie in 0 to 50, and
 * entries are expected to be added as 1, 2, 3 and so on, because _itemcount only counts calls
 * while the animation loops walk indexes 1 to _itemcount.
 */
public String  _addmenuitem(CanvasWrapper.BitmapWrapper _bit,String _txt,int _txtcolor,int _bgcolor,int _i) throws Exception{
_menuitems[_i].Initialize(ba,"MenuItem");
// Text size follows app-wide settings as textscale × (size_list + 12); for example, 1.0 × (14 +
// 12) = 26.
_menuitems[_i].getTwoLinesAndBitmap().Label.setTextSize((float) (main._textscale*(main._size_list+12)));
_menuitems[_i].getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_menuitems[_i].getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(main._font_list));
_menuitems[_i].getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
// Uses the label's height from before the next line resizes it to half the screen height.
_menuitems[_i].getTwoLinesAndBitmap().Label.setTop((int) (_menuitems[_i].getTwoLinesAndBitmap().Label.getHeight()/6.0));
_menuitems[_i].getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
// Light backgrounds get dark text
if ((main._pic_screen.equals("6.jpg") || main._pic_screen.equals("7.jpg") || main._pic_screen.equals("8.jpg") || main._pic_screen.equals("9.jpg") || main._pic_screen.equals("10.jpg") || main._pic_screen.equals("11.jpg") || main._pic_screen.equals("12.jpg") || main._pic_screen.equals("13.jpg"))) { 
_menuitems[_i].getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_menuitems[_i].getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_menuitems[_i].getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
// Runs after the background check, so _txtcolor is the color the label keeps.
_menuitems[_i].getTwoLinesAndBitmap().Label.setTextColor(_txtcolor);
if (_bit.IsInitialized()) { 
// With an icon, the text starts at 45dip, to the right of the 25dip image placed at 12dip, which
// ends at 37dip.
_menuitems[_i].getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_menuitems[_i].AddTwoLinesAndBitmap(_txt,"",(android.graphics.Bitmap)(_bit.getObject()));
 }else {
_menuitems[_i].getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_menuitems[_i].AddTwoLinesAndBitmap(_txt,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
_menuitems[_i].getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_menuitems[_i].setColor(_bgcolor);
// The index stored here is what _menuitem_itemclick passes to the caller.
_menuitems[_i].setTag((Object)(_i));
// Each entry is 51dip tall, with its top at 51dip × _i − _itemheight. With a title (_itemheight
// 21dip), item 1 sits at 30dip, just under the 30dip label, and item 2 at 81dip.
_scrollview.getPanel().AddView((android.view.View)(_menuitems[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51))*_i-_itemheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51)));
// The inner panel ends at _headeroffset + 51dip × _i; for example, 31 + 51 × 3 = 184dip for three
// titled items. Its height therefore follows the most recently added index.
_scrollview.getPanel().setHeight((int) (_headeroffset+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51))*_i));
_itemcount = (int) (_itemcount+1);
return "";
}
/**
 * Builds one tween in slot _l that moves view _v to (_targetx, _targety) with the given tween type
 * and easing, then queues it on the shared manager. Duration and delay are first multiplied by 10,
 * so a duration of 2 with delay 0.4 becomes 20 and 4. The seven container names use the panel
 * accessor and need a ViewGroup, "ImageView" needs an ImageView, and the seven text-view names
 * need a TextView. An unmatched name skips that step, but target, ease and delay are still set.
 */
public String  _addtween(String _type,int _l,Object _v,double _tweentype,int _targetx,int _targety,Object _easing,float _duration,float _delay) throws Exception{
_tweens[_l].Initialize(ba,"Tween");
_duration = (float) (_duration*10);
_delay = (float) (_delay*10);
switch (BA.switchObjectToInt(_type,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6:
_tweens[_l].registerPanelAccessor();
_tweens[_l].PanelTo((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v))),(int) (_tweentype),_duration);
 break;
case 7:
_tweens[_l].registerImageAccessor();
_tweens[_l].ImageTo((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v))),(int) (_tweentype),_duration);
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14:
_tweens[_l].registerLabelAccessor();
_tweens[_l].LabelTo((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v))),(int) (_tweentype),_duration);
 break;
}
;
_tweens[_l].setTarget((float) (_targetx),(float) (_targety));
_tweens[_l].Ease((aurelienribon.tweenengine.TweenEquation)(_easing));
_tweens[_l].setDelay(_delay);
// Queued right away, since the next call that uses this slot re-initialises it.
_tweenmanager.addTween(_tweens[_l].getTween());
return "";
}
/**
 * Cascade parks every item above the scroll view and slides the scroll view in on slot 2. It then
 * drops each item back to its remembered top over 3, which is 30 after scaling.
 */
public String  _dropitems(int _targetx,int _targety) throws Exception{
int[] _topvalues = null;
int _i = 0;
// Sized like _menuitems so that any index from 1 to _itemcount fits.
_topvalues = new int[(int) (51)];
;
// Move every item above the menu, remembering its final top
{
final int step2 = 1;
final int limit2 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = ((int)(0+_i + step2)) ) {
_topvalues[_i] = _menuitems[_i].getTop();
// Setting the top to minus the scroll view's height places the item wholly above the visible area.
_menuitems[_i].setTop((int) (-_scrollview.getHeight()));
 }
};
_addtween("Panel",(int) (2),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
// Last item drops first
{
final int step6 = -1;
final int limit6 = (int) (1);
_i = _itemcount ;
for (;_i >= limit6 ;_i = ((int)(0+_i + step6)) ) {
// The delay 1/_i is scaled to 10/_i; with four items, item 4 waits 2.5, item 3 3.33, item 2 5 and
// item 1 10.
_addtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),3,(int) (0),_topvalues[_i],_tweenconstants.QUAD_OUT,(float) (3),(float) (1.0/_i));
 }
};
return "";
}
/**
 * Runs on every _initialize through innerInitialize and resets all state: fresh tween slots and
 * list views, a new panel, scroll view and label, and zeroed counters and flags.
 */
public String  _class_globals() throws Exception{
_phone = new anywheresoftware.b4a.phone.Phone();
_timer = new anywheresoftware.b4a.objects.Timer();
_tweens = new com.rootsoft.tweenengine.RSTween[(int) (5)];
{
int d0 = _tweens.length;
for (int i0 = 0;i0 < d0;i0++) {
_tweens[i0] = new com.rootsoft.tweenengine.RSTween();
}
}
;
_tweenmanager = new com.rootsoft.tweenengine.RSTweenManager();
_tweenconstants = new com.rootsoft.tweenengine.RSTweenConstants();
_tweencallback = new com.rootsoft.tweenengine.RSTweenCallback();
_fakepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_menuitems = new anywheresoftware.b4a.objects.ListViewWrapper[(int) (51)];
{
int d0 = _menuitems.length;
for (int i0 = 0;i0 < d0;i0++) {
_menuitems[i0] = new anywheresoftware.b4a.objects.ListViewWrapper();
}
}
;
_callermodule = new Object();
_eventname = "";
_direction = "";
_menuwidth = 0;
_menutop = 0;
_itemcount = 0;
_headeroffset = 0;
_itemheight = 0;
_menuopen = false;
return "";
}
/**
 * Fade first snaps every item to value 0 of tween type 10 with zero duration, then slides the
 * scroll view in on slot 2. Each item then tweens to 1 over 2 (20 after scaling) with delay _i/5;
 * for example, item 3 waits 0.6, scaled to 6.
 */
public String  _flipitemsin(int _targetx,int _targety) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit1 ;_i = ((int)(0+_i + step1)) ) {
_additemtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),(int) (0),(float) (0),(float) (0));
 }
};
_addtween("Panel",(int) (2),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
{
final int step5 = 1;
final int limit5 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit5 ;_i = ((int)(0+_i + step5)) ) {
_additemtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),(int) (1),(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Works like _addtween, but the tween type is fixed at 10, the target's second value is fixed at 0
 * and no easing is set; _flipitemsin is its caller.
 */
public String  _additemtween(String _type,int _l,Object _v,int _targetx,float _duration,float _delay) throws Exception{
_tweens[_l].Initialize(ba,"Tween");
_duration = (float) (_duration*10);
_delay = (float) (_delay*10);
switch (BA.switchObjectToInt(_type,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6:
_tweens[_l].registerPanelAccessor();
_tweens[_l].PanelTo((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v))),(int) (10),_duration);
 break;
case 7:
_tweens[_l].registerImageAccessor();
_tweens[_l].ImageTo((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v))),(int) (10),_duration);
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14:
_tweens[_l].registerLabelAccessor();
_tweens[_l].LabelTo((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v))),(int) (10),_duration);
 break;
}
;
_tweens[_l].setTarget((float) (_targetx),(float) (0));
_tweens[_l].setDelay(_delay);
_tweenmanager.addTween(_tweens[_l].getTween());
return "";
}
/**
 * Every touch action on the cover panel closes the menu; the action and coordinates are ignored.
 */
public String  _fakepanel_touch(int _action,float _x,float _y) throws Exception{
_togglemenu();
return "";
}
/**
 * Sets up the menu on _activity and must run before _addmenuitem or _showmenu. _menutop is where
 * the menu and its cover panel begin, and _width is the side width used for L and R. If _bg is
 * initialised, it becomes the scroll view's background.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callobject,String _title,String _sub,String _direction,int _menutop,int _width,int _color,CanvasWrapper.BitmapWrapper _bg) throws Exception{
innerInitialize(_ba);
_callermodule = _callobject;
_eventname = _sub;
// Upper-casing and trimming lets an input such as " l" match "L" in the direction switches.
this._direction = _direction.toUpperCase().trim();
_menuwidth = _width;
this._menutop = _menutop;
_tweenmanager.Initialize();
_fakepanel.Initialize(ba,"FakePanel");
// The inner height is the screen height below _menutop.
_scrollview.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menutop);
_scrollview.setColor(_color);
_titlelabel.Initialize(ba,"");
if (_bg.IsInitialized()) { 
_scrollview.SetBackgroundImage((android.graphics.Bitmap)(_bg.getObject()));
 };
// The cover panel spans the full width from _menutop to the bottom and is hidden at the end of
// this method.
_activity.AddView((android.view.View)(_fakepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_menutop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menutop);
// Added with zero size; _showmenu gives it its real layout, so nothing of it shows before then.
_activity.AddView((android.view.View)(_scrollview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// A title of "*" shows an empty header
if (_title.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_scrollview.getPanel().AddView((android.view.View)(_titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_scrollview.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_title.trim().equals("*")==anywheresoftware.b4a.keywords.Common.False) { 
_titlelabel.setText(" "+_title.trim()+" ");
 };
_titlelabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_titlelabel.setTextSize((float) (20));
_titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The 31dip header is one more than the 30dip label, and the 21dip item offset places item 1 at 51
// − 21 = 30dip.
_headeroffset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21));
 }else {
// Without a title, no label is added and item i's top becomes 51dip × (i − 1).
_headeroffset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51));
 };
_scrollview.getPanel().setColor(_color);
_fakepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Tapping an entry hides the menu at once, with no animation. The caller's sub named _eventname +
 * "_Click" is posted rather than called, so it runs after this event returns; if the caller has no
 * such sub, nothing is raised.
 */
public String  _menuitem_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.ListViewWrapper();
_menuopen = anywheresoftware.b4a.keywords.Common.False;
// The sender is the tapped ListView. Its tag, the index set in _addmenuitem, is what the caller
// receives, not _position.
_sender.setObject((anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_fakepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_scrollview.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callermodule,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callermodule,_eventname+"_Click",_sender.getTag());
 };
return "";
}
public String  _pulsetweens(String _type,int _l,Object _v) throws Exception{
double[] _tweentype = null;
float[] _targetx = null;
float[] _targety = null;
int _i = 0;
// The pulse is five zero-length tweens on slot _l with tween types 6, 10, 7, 8 and 9. Each one is
// started and stepped by 0.1 inside the loop rather than by the timer.
_tweentype = new double[]{6,10,7,8,9};
// Targets pair with tween types by position: type 6 goes to (1, 1), type 10 to (1, 0), and types
// 7, 8 and 9 to (0, 0).
_targetx = new float[]{1f,1f,(float) (0),(float) (0),(float) (0)};
_targety = new float[]{1f,(float) (0),(float) (0),(float) (0),(float) (0)};
_i = 0;
// Re-initialises the shared manager before the five tweens are added; _togglemenu calls this
// before queuing its exit tween.
_tweenmanager.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_tweentype.length-1);
_i = (int) (0+0) ;
for (;_i <= limit5 ;_i = ((int)(0+_i + step5)) ) {
// Slot _l is rebuilt on each of the five passes, so afterwards it holds the type 9 tween.
_tweens[_l].Initialize(ba,"Tween");
switch (BA.switchObjectToInt(_type,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6:
_tweens[_l].registerPanelAccessor();
_tweens[_l].PanelTo((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v))),(int) (_tweentype[_i]),(float) (0));
 break;
case 7:
_tweens[_l].registerImageAccessor();
_tweens[_l].ImageTo((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v))),(int) (_tweentype[_i]),(float) (0));
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14:
_tweens[_l].registerLabelAccessor();
_tweens[_l].LabelTo((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v))),(int) (_tweentype[_i]),(float) (0));
 break;
}
;
_tweens[_l].setTarget(_targetx[_i],_targety[_i]);
_tweenmanager.addTween(_tweens[_l].getTween());
_tweenmanager.StartTween();
_tweenmanager.Update((float) (0.1));
 }
};
return "";
}
/**
 * Shows the menu with the named animation: "Default", "Casino", "CasinoReverse", "ShootUp",
 * "Cascade", "Flip", "Fade" or "ZigZag". The direction must be L, R, T or B so that the end
 * position gets set.
 */
public String  _showmenu(String _animation) throws Exception{
String _xx = "";
String _yy = "";
_xx = "";
_yy = "";
// Both views are made visible before any tween runs; the switch below then moves the scroll view
// off screen.
_menuopen = anywheresoftware.b4a.keywords.Common.True;
_scrollview.setScrollPosition((int) (0));
_scrollview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fakepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Place the menu off screen on its side; xx and yy hold where it ends up
switch (BA.switchObjectToInt(_direction,"L","R","T","B")) {
case 0:
_scrollview.SetLayout((int) (-_menuwidth),_menutop,_menuwidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menutop));
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_yy = BA.NumberToString(_menutop);
 break;
case 1:
// For example, on a screen 1080 px wide with a 600 px menu, it starts at x 1680 and ends at 480,
// flush with the right edge.
_scrollview.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+_menuwidth),_menutop,_menuwidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menutop));
_xx = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_menuwidth));
_yy = BA.NumberToString(_menutop);
 break;
case 2:
// When the content is taller than half the screen, the top menu is limited to 50%y − _menutop and
// scrolls; otherwise it is exactly as tall as its content. Both cases end at y = _menutop.
if (_scrollview.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)) { 
_scrollview.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_menutop));
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_yy = BA.NumberToString(_menutop);
 }else {
_scrollview.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (-_scrollview.getPanel().getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_scrollview.getPanel().getHeight());
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_yy = BA.NumberToString(_menutop);
 };
 break;
case 3:
if (_scrollview.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)) { 
// A tall bottom menu is capped at half the screen and ends at 50%y. A short one ends at 100%y
// minus its height, so its bottom meets the screen edge.
_scrollview.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)+_scrollview.getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_yy = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
 }else {
_scrollview.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)+_scrollview.getPanel().getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),_scrollview.getPanel().getHeight());
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_yy = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_scrollview.getHeight()));
 };
 break;
}
;
switch (BA.switchObjectToInt(_animation,"Default","Casino","CasinoReverse","ShootUp","Cascade","Flip","Fade","ZigZag")) {
case 0:
// The end position travels as strings from the switch above and is parsed back to int here.
_showpanel((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 break;
case 1:
_slideinfromleft((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 break;
case 2:
_slideinfromright((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 break;
case 3:
_slideupitems((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 break;
case 4:
_dropitems((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 break;
case 5:
// "Flip" runs _zoompanel only on API 11 or later; older devices get the plain slide of _showpanel.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<android.os.Build.VERSION_CODES.HONEYCOMB) { 
_showpanel((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 }else {
_zoompanel((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)),_direction);
 };
 break;
case 6:
// "Fade" falls back the same way below API 11 and otherwise runs _flipitemsin.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<android.os.Build.VERSION_CODES.HONEYCOMB) { 
_showpanel((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 }else {
_flipitemsin((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 };
 break;
case 7:
_zigzagitems((int) (Double.parseDouble(_xx)),(int) (Double.parseDouble(_yy)));
 break;
}
;
// The timer ticks every 10 ms, and _tweenupdate_tick advances the manager by 0.5 each time. It
// runs until _tweencallback_onevent sees the tween complete.
_timer.Initialize(ba,"TweenUpdate",(long) (10));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tweencallback.Initialize(ba,"TweenCallback");
_tweencallback.setListener(anywheresoftware.b4a.keywords.Common.True);
// The callback goes on the tween that slot 1 holds at this point, the last one built there. That
// is the panel tween for Default, item 1 for Cascade, the last item for the other item animations,
// and the return-to-0 tween for Flip.
_tweens[(int) (1)].setCallback(_tweencallback.getTweenCallback());
_tweenmanager.StartTween();
return "";
}
/**
 * Default moves only the scroll view, in slot 1 over 2 (20 after scaling), so the completion
 * callback tracks that move directly.
 */
public String  _showpanel(int _left,int _top) throws Exception{
_addtween("Panel",(int) (1),(Object)(_scrollview.getObject()),3,_left,_top,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
return "";
}
/**
 * Casino parks items left of their row and slides the scroll view in on slot 2. Each item then
 * returns to x 0 at its own top with delay _i/5; for example, item 5 waits 1 (10 scaled), so items
 * arrive top to bottom.
 */
public String  _slideinfromleft(int _targetx,int _targety) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit1 ;_i = ((int)(0+_i + step1)) ) {
_menuitems[_i].setLeft((int) (-_menuitems[_i].getWidth()));
 }
};
_addtween("Panel",(int) (2),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
{
final int step5 = 1;
final int limit5 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit5 ;_i = ((int)(0+_i + step5)) ) {
_addtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),3,(int) (0),_menuitems[_i].getTop(),_tweenconstants.BACK_INOUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * CasinoReverse follows the same sequence as _slideinfromleft, except that each item starts at the
 * scroll view's right edge.
 */
public String  _slideinfromright(int _targetx,int _targety) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit1 ;_i = ((int)(0+_i + step1)) ) {
_menuitems[_i].setLeft(_scrollview.getWidth());
 }
};
_addtween("Panel",(int) (2),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
{
final int step5 = 1;
final int limit5 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit5 ;_i = ((int)(0+_i + step5)) ) {
_addtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),3,(int) (0),_menuitems[_i].getTop(),_tweenconstants.BACK_INOUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * ShootUp records each item's top and parks it 50dip below the scroll view's bottom. It slides the
 * scroll view in on slot 2, then raises items to their recorded tops with QUAD_OUT over 2 and
 * delay _i/5.
 */
public String  _slideupitems(int _targetx,int _targety) throws Exception{
int[] _topvalues = null;
int _i = 0;
_topvalues = new int[(int) (51)];
;
{
final int step2 = 1;
final int limit2 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = ((int)(0+_i + step2)) ) {
_topvalues[_i] = _menuitems[_i].getTop();
_menuitems[_i].setTop((int) (_scrollview.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }
};
_addtween("Panel",(int) (2),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
{
final int step6 = 1;
final int limit6 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit6 ;_i = ((int)(0+_i + step6)) ) {
_addtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),3,(int) (0),_topvalues[_i],_tweenconstants.QUAD_OUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Restyles the title label, which only shows when _initialize got a non-blank title, since only
 * then is the label added. _bg is applied only if initialised.
 */
public String  _styleactionsheet(int _bgcolor,int _txtcolor,int _gravity,CanvasWrapper.BitmapWrapper _bg) throws Exception{
_titlelabel.setColor(_bgcolor);
_titlelabel.setTextColor(_txtcolor);
_titlelabel.setGravity(_gravity);
if (_bg.IsInitialized()) { 
_titlelabel.SetBackgroundImage((android.graphics.Bitmap)(_bg.getObject()));
 };
return "";
}
public String  _tweencallback_onevent(int _type) throws Exception{
// Completion stops the update timer
if (_type==aurelienribon.tweenengine.TweenCallback.COMPLETE) { 
// Other callback types leave the timer running.
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _tweenupdate_tick() throws Exception{
// At 0.5 per 10 ms tick, a duration of 2 (20 after scaling) takes 40 ticks, about 400 ms, plus any
// delay.
_tweenmanager.Update((float) (0.5));
return "";
}
/**
 * ZigZag parks items on alternate sides and slides the scroll view in on slot 2. It then brings
 * every item to x 0 at its own top with LINEAR_INOUT easing and delay _i/5.
 */
public String  _zigzagitems(int _targetx,int _targety) throws Exception{
boolean _right = false;
int _i = 0;
_right = anywheresoftware.b4a.keywords.Common.True;
// Items start alternately left and right of the menu
{
final int step2 = 1;
final int limit2 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = ((int)(0+_i + step2)) ) {
// When _right is true, the item goes left of the menu (minus its width), otherwise to the scroll
// view's right edge. Item 1 thus starts left, item 2 right and item 3 left.
if (_right) { 
_menuitems[_i].setLeft((int) (-_menuitems[_i].getWidth()));
_right = anywheresoftware.b4a.keywords.Common.False;
 }else {
_menuitems[_i].setLeft(_scrollview.getWidth());
_right = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
_addtween("Panel",(int) (2),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (0));
{
final int step8 = 1;
final int limit8 = _itemcount;
_i = (int) (1) ;
for (;_i <= limit8 ;_i = ((int)(0+_i + step8)) ) {
_addtween("ListView",(int) (1),(Object)(_menuitems[_i].getObject()),3,(int) (0),_menuitems[_i].getTop(),_tweenconstants.LINEAR_INOUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Closes the menu; below API 11, both views are simply hidden. Otherwise the cover panel is hidden
 * at once and the scroll view pulses on slot 2. It then slides out on slot 1 over 1 (10 after
 * scaling), keeping its top: to x = 100%x for "R", and to minus its own width for every other
 * direction, T and B included.
 */
public String  _togglemenu() throws Exception{
_menuopen = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<android.os.Build.VERSION_CODES.HONEYCOMB) { 
_fakepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_scrollview.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_fakepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pulsetweens("Panel",(int) (2),(Object)(_scrollview.getObject()));
if ((_direction).equals("R")) { 
_addtween("Panel",(int) (1),(Object)(_scrollview.getObject()),3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_scrollview.getTop(),_tweenconstants.BACK_INOUT,(float) (1),(float) (0));
 }else {
_addtween("Panel",(int) (1),(Object)(_scrollview.getObject()),3,(int) (-_scrollview.getWidth()),_scrollview.getTop(),_tweenconstants.BACK_INOUT,(float) (1),(float) (0));
 };
// Starts the timer and callback as _showmenu does, with the callback on the exit tween just built
// in slot 1. The scroll view stays visible, only moved off screen.
_timer.Initialize(ba,"TweenUpdate",(long) (10));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tweencallback.Initialize(ba,"TweenCallback");
_tweencallback.setListener(anywheresoftware.b4a.keywords.Common.True);
_tweens[(int) (1)].setCallback(_tweencallback.getTweenCallback());
_tweenmanager.StartTween();
 };
return "";
}
/**
 * Slot 1 is reinitialised three times, and all three tweens reach the manager in order. First
 * comes an instant tween to 180, then the move with delay 1 (10 after scaling), then a 0.5-long
 * (5) tween back to 0 that starts at 3 (30). T and B pass tween type 7; L and R pass tween type 8.
 */
public String  _zoompanel(int _targetx,int _targety,String _dir) throws Exception{
// Any direction other than T or B takes the L and R branch.
if ((_dir).equals("T") || (_dir).equals("B")) { 
_addanimationtween("Panel",(int) (1),(Object)(_scrollview.getObject()),7,(int) (180),(float) (0),(int) (0),(float) (0),(float) (0));
 }else {
_addanimationtween("Panel",(int) (1),(Object)(_scrollview.getObject()),8,(int) (180),(float) (0),(int) (0),(float) (0),(float) (0));
 };
// Only this middle tween sets an easing, BACK_INOUT; _addanimationtween sets none.
_addtween("Panel",(int) (1),(Object)(_scrollview.getObject()),3,_targetx,_targety,_tweenconstants.BACK_INOUT,(float) (2),(float) (1));
if ((_dir).equals("T") || (_dir).equals("B")) { 
_addanimationtween("Panel",(int) (1),(Object)(_scrollview.getObject()),7,(int) (0),(float) (0.5),(int) (0),(float) (0),(float) (3));
 }else {
_addanimationtween("Panel",(int) (1),(Object)(_scrollview.getObject()),8,(int) (0),(float) (0.5),(int) (0),(float) (0),(float) (3));
 };
return "";
}
/**
 * Builds one repeating tween in slot _l. Duration, repeat delay and delay are each scaled by 10,
 * the target's second value is fixed at 0, and no easing is set. _zoompanel passes a repeat count
 * of 0.
 */
public String  _addanimationtween(String _type,int _l,Object _v,double _tweentype,int _targetx,float _duration,int _repeatcount,float _repeatdelay,float _delay) throws Exception{
_tweens[_l].Initialize(ba,"Tween");
_duration = (float) (_duration*10);
_repeatdelay = (float) (_repeatdelay*10);
_delay = (float) (_delay*10);
switch (BA.switchObjectToInt(_type,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6:
_tweens[_l].registerPanelAccessor();
_tweens[_l].PanelTo((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v))),(int) (_tweentype),_duration);
 break;
case 7:
_tweens[_l].registerImageAccessor();
_tweens[_l].ImageTo((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v))),(int) (_tweentype),_duration);
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14:
_tweens[_l].registerLabelAccessor();
_tweens[_l].LabelTo((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v))),(int) (_tweentype),_duration);
 break;
}
;
_tweens[_l].Repeat(_repeatcount,_repeatdelay);
_tweens[_l].setTarget((float) (_targetx),(float) (0));
_tweens[_l].setDelay(_delay);
_tweenmanager.addTween(_tweens[_l].getTween());
return "";
}
/**
 * Has the same shape as _addanimationtween, but the tween type is fixed at 6 and both target
 * values come from the caller as floats.
 */
public String  _addrepeatingtween(String _type,int _l,Object _v,float _targetx,float _targety,float _duration,int _repeatcount,float _repeatdelay,float _delay) throws Exception{
_tweens[_l].Initialize(ba,"Tween");
_duration = (float) (_duration*10);
_repeatdelay = (float) (_repeatdelay*10);
_delay = (float) (_delay*10);
switch (BA.switchObjectToInt(_type,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6:
_tweens[_l].registerPanelAccessor();
_tweens[_l].PanelTo((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v))),(int) (6),_duration);
 break;
case 7:
_tweens[_l].registerImageAccessor();
_tweens[_l].ImageTo((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v))),(int) (6),_duration);
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14:
_tweens[_l].registerLabelAccessor();
_tweens[_l].LabelTo((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v))),(int) (6),_duration);
 break;
}
;
_tweens[_l].Repeat(_repeatcount,_repeatdelay);
_tweens[_l].setTarget(_targetx,_targety);
_tweens[_l].setDelay(_delay);
_tweenmanager.addTween(_tweens[_l].getTween());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
