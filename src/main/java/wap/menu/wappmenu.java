/*
 * Builds an animated grid menu on an Android panel: each option becomes a cell made of a panel, an
 * image and a separate label, and the cells fly in from one chosen corner of the panel over a
 * growing background circle. The expected call order is initialize, then the size, count, padding
 * and corner setters, then setlayout (which rebuilds the panel and empties the option map), then
 * optionsadd for each option, then optionsload, then show and hide. The shared map _mylist and the
 * state value _animidurum link the pieces. The end callbacks of the two animation sets move the
 * views and change the state. Touch handling maps a point to a cell index and raises the caller's
 * <eventname>_Click sub.
 */
package wap.menu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class wappmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Per-option record stored as a value in _mylist. No is the option's index in the map at the
	 * time it was added, and the cell panel, picture and label carry the same number as their tag,
	 * so callbacks can find the record again through GetValueAt.
	 */
	public static class _optionslist {
	  public boolean IsInitialized;
	  public String Text;
	  public CanvasWrapper.BitmapWrapper NormalPic;
	  public CanvasWrapper.BitmapWrapper TouchedPic;
	  public int No;
	  public PanelWrapper CellPanel;
	  public ImageViewWrapper CellPic;
	  public LabelWrapper CellLabel;
	public void Initialize() {
		IsInitialized = true;
		Text = "";
		NormalPic = new CanvasWrapper.BitmapWrapper();
		TouchedPic = new CanvasWrapper.BitmapWrapper();
		No = 0;
		CellPanel = new PanelWrapper();
		CellPic = new ImageViewWrapper();
		CellLabel = new LabelWrapper();
	}
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}}

/**
 * The sub lookup table is shared by all instances; only the first instance loads it, and later
 * instances reuse it.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates the BA context only once per instance, then resets every global to its default through
 * class_globals.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "wap.menu.wappmenu");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is invoked through reflection; otherwise it is raised as an event.
// Either path gives the same defaults, and they are applied before anything else in initialize
// runs.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", wap.menu.wappmenu.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

public Common __c = null;
/**
 * Module that receives the <eventname>_Click call; it is set by initialize or initialize2.
 */
public Object _cbmodule = null;
public String _ename = "";
/**
 * The panel holding every view of the menu. It is replaced by designercreateview and recreated by
 * tekaryukleme, so other code should not keep its own reference to it.
 */
public PanelWrapper _mainpanel = null;
public ActivityWrapper _activ = null;
/**
 * Label and cell sizes in pixels. picsize computes them from the panel size, padding and column
 * and row counts.
 */
public int _label_width = 0;
public int _label_height = 0;
public int _cell_height = 0;
public int _cell_width = 0;
public int _pic_height = 0;
public int _pic_width = 0;
/**
 * Stored bounds that resize applies to the main panel all at once.
 */
public int _mp_left = 0;
public int _mp_top = 0;
public int _mp_width = 0;
public int _mp_height = 0;
/**
 * Corner the menu opens from. It must equal one of the four _sp_ constants; the default 0 matches
 * none, so no background animation is built and the cells fly from the top-left point (0,0).
 */
public int _sp_start = 0;
/**
 * Padding in pixels, applied on every side of the grid.
 */
public int _dolgu = 0;
public int _text_size = 0;
public int _colcount = 0;
public int _rowcount = 0;
public int _animitime = 0;
/**
 * Amount taken off _animitime to give the duration of each cell animation; setdelaytime keeps it
 * no larger than _animitime at the time of the call.
 */
public int _delay_time = 0;
/**
 * Options keyed by their text. The code relies on index order following the order of addition,
 * because tags hold indexes.
 */
public Map _mylist = null;
public b4a.Animation.Multiple.animationmultiple _animi_show = null;
public b4a.Animation.Multiple.animationmultiple _animi_hide = null;
public int _bg_color = 0;
public int _bg_textcolor = 0;
/**
 * Corner codes 1 to 4 used by optionsload and setlayout.
 */
public int _sp_left_top = 0;
public int _sp_left_bottom = 0;
public int _sp_right_top = 0;
public int _sp_right_bottom = 0;
/**
 * Values that _animidurum can take: 0 while an animation set is running, 1 when the menu is open,
 * 2 when it is closed.
 */
public int _animi_animasyonda = 0;
public int _animi_kapali = 0;
public int _animi_acik = 0;
public int _animidurum = 0;
/**
 * Square panel, with a side equal to the main panel's diagonal, that carries the background
 * circle. It is tagged MAIN so the animation callbacks can recognise it.
 */
public PanelWrapper _bg_panel = null;
public PanelWrapper _bg_image = null;
/**
 * Runs as each view in the hide set finishes its animation. It parks cells and their labels at the
 * main panel's bottom-right corner, where they cannot be seen. When the whole set has completed,
 * it marks the menu closed and hides the main panel.
 */
public String  _animi_hide_animationmultipleend(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float[] _values) throws Exception{
// Only panels are handled here. The image views inside cells are not ViewGroups, so their scale
// endings are ignored.
if (_target.getObjectOrNull() instanceof android.view.ViewGroup) {
			PanelWrapper _targetpanel = new PanelWrapper();
			_targetpanel.setObject((android.view.ViewGroup)_target.getObject());
			String _tag = BA.ObjectToString(_targetpanel.getTag());
			// MAIN is the background panel and NULL is the background image; every other tag is an
			// option index.
			if ((_tag.toUpperCase().equals("NULL") == true) || (_tag.toUpperCase().equals("MAIN")) == true) {
				if (_tag.toUpperCase().equals("MAIN")) {
					_bg_panel.setLeft(_mainpanel.getWidth());
					_bg_panel.setTop(_mainpanel.getHeight());
				}}
else {
				// move the hidden cell out of sight
				_targetpanel.setLeft(_mainpanel.getWidth());
				_targetpanel.setTop(_mainpanel.getHeight());
				_optionslist _eachoption = new _optionslist();
				// The tag is the option's index, so GetValueAt returns the record that owns this
				// cell and its label.
				_eachoption = (_optionslist) _mylist.GetValueAt((int) BA.ObjectToNumber(_targetpanel.getTag()));
				_eachoption.CellLabel.setLeft(_mainpanel.getWidth());
				_eachoption.CellLabel.setTop(_mainpanel.getHeight());
				_eachoption.CellLabel.setVisible(__c.False);
			}}
		;
		// _iscompleted becomes true only once the last animation of the set has ended, so the
		// state changes only once for each hide.
		if (_animi_hide._iscompleted() == true) {
			_animidurum = _animi_kapali;
			_mainpanel.setVisible(__c.False);
		}
		;
		return "";
	}
/**
 * Called when the hide set cannot find one of its animations; it only logs the problem.
 */
public String  _animi_hide_animationmultipleerror() throws Exception{
__c.LogColor("Only information : wAppMenu Hide_animations ERROR. Process cant find Animation in own Animation list",Colors.Blue);
		return "";
	}
/**
 * Runs as each view in the show set ends. A translate animation does not move the view itself, so
 * this handler adds the end offsets to left and top to keep the view where the animation left it.
 */
public String  _animi_show_animationmultipleend(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,float[] _values) throws Exception{
if (_target.getObjectOrNull() instanceof android.view.ViewGroup) {
			PanelWrapper _targetpanel = new PanelWrapper();
			_targetpanel.setObject((android.view.ViewGroup)_target.getObject());
			String _tag = BA.ObjectToString(_targetpanel.getTag());
			if ((_tag.toUpperCase().equals("NULL") == true) || (_tag.toUpperCase().equals("MAIN")) == true) {
				if (_tag.toUpperCase().equals("MAIN")) {
					// values[2] and values[3] are the end x and y offsets that optionsload passed
					// for this view.
					_bg_panel.setLeft((int) (_bg_panel.getLeft()+_values[2]));
					_bg_panel.setTop((int) (_bg_panel.getTop()+_values[3]));
				}}
else {
				// apply the final translation and place the label under the cell
				_targetpanel.setLeft((int) (_targetpanel.getLeft()+_values[2]));
				_targetpanel.setTop((int) (_targetpanel.getTop()+_values[3]));
				_optionslist _eachoption = new _optionslist();
				_eachoption = (_optionslist) _mylist.GetValueAt((int) BA.ObjectToNumber(_targetpanel.getTag()));
				// The label sits under the cell: at the cell's left edge, with its top at the
				// cell's top plus the cell height minus the label height. For example, a cell top
				// of 130, a cell height of 115 and a label height of 40 give a label top of 205.
				_eachoption.CellLabel.setLeft(_cellcoord("L",(int) (BA.ObjectToNumber(_targetpanel.getTag()))));
				_eachoption.CellLabel.setTop((int) (_cellcoord("T",(int) (BA.ObjectToNumber(_targetpanel.getTag())))+_cell_height-_label_height));
				_eachoption.CellLabel.setVisible(__c.True);
			}}
		;
		// The menu counts as open only after the final animation in the show set has ended.
		if (_animi_show._iscompleted() == true) {
			_animidurum = _animi_acik;
		}
		;
		return "";
	}
/**
 * Called when the show set cannot find one of its animations; it only logs the problem.
 */
public String  _animi_show_animationmultipleerror() throws Exception{
__c.LogColor("Only information : wAppMenu Show_animations ERROR. Process cant find Animation in own Animation list",Colors.Blue);
		return "";
	}
/**
 * Returns the main panel as a generic view wrapper so the caller can place it in a layout.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asmainview() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cnv = null;
_cnv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cnv = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mainpanel.getObject())));
return _cnv;
}
/**
 * Turns an option index into a pixel coordinate inside the main panel. colcount must be at least
 * 1, because it is used as both a divisor and a modulus.
 */
public int  _cellcoord(String _tip,int _sira) throws Exception{
int _result = 0;
_result = 0;
// "L" gives the left, "T" the top coordinate of the cell at index sira
switch (BA.switchObjectToInt(_tip,"L","T")) {
case 0:
// Both branches give the padding plus the cell width times the column number, since sira%colcount
// equals sira when sira<colcount. For example, colcount 3, cell width 100, padding 10 and index 4
// give 10+100*1=110.
if (_sira<_colcount) { 
_result = (int) (_dolgu+(_cell_width*_sira));
 }else {
_result = (int) (_dolgu+(_cell_width*(_sira%_colcount)));
 };
 break;
case 1:
// sira minus its remainder is the row's first index, and dividing it by colcount gives the row
// number. For example, index 4 with colcount 3 gives (4-1)/3=1, so the top is 10+120*1=130 for a
// cell height of 120.
_result = (int) (_dolgu+((_cell_height*(_sira-(_sira%_colcount)))/(double)_colcount));
 break;
}
;
return _result;
}
/**
 * Defaults for a new instance: a 14-point text size, a 1x1 grid, a 1000 ms animation, white
 * background, black text and the closed state.
 */
public String  _class_globals() throws Exception{
_cbmodule = new Object();
_ename = "";
_mainpanel = new PanelWrapper();
_activ = new ActivityWrapper();
_label_width = 0;
_label_height = 0;
_cell_height = 0;
_cell_width = 0;
_pic_height = 0;
_pic_width = 0;
_mp_left = 0;
_mp_top = 0;
_mp_width = 0;
_mp_height = 0;
_sp_start = 0;
_dolgu = 0;
_text_size = 14;
_colcount = 1;
_rowcount = 1;
_animitime = 1000;
_delay_time = 0;
_mylist = new Map();
_animi_show = new b4a.Animation.Multiple.animationmultiple();
_animi_hide = new b4a.Animation.Multiple.animationmultiple();
_bg_color = __c.Colors.White;
_bg_textcolor = __c.Colors.Black;
_sp_left_top = 1;
_sp_left_bottom = 2;
_sp_right_top = 3;
_sp_right_bottom = 4;
_animi_animasyonda = 0;
_animi_kapali = 2;
_animi_acik = 1;
_animidurum = _animi_kapali;
_bg_panel = new PanelWrapper();
_bg_image = new PanelWrapper();
return "";
}
/**
 * Takes the designer's base panel as the main panel in place of the one made in initialize, and
 * its bounds as the menu's.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The stored bounds come from the base panel, so a later resize keeps the position the designer
// gave.
_mainpanel = _base;
_mp_left = _base.getLeft();
_mp_top = _base.getTop();
_mp_width = _base.getWidth();
_mp_height = _base.getHeight();
_mainpanel.setColor(__c.Colors.Transparent);
return "";
}
public int  _getanimi_time() throws Exception{
return _animitime;
}
public int  _getbackgroundcolor() throws Exception{
return _bg_color;
}
public int  _getcol_count() throws Exception{
return _colcount;
}
public int  _getdelaytime() throws Exception{
return _delay_time;
}
public int  _getheight() throws Exception{
return _mp_height;
}
public int  _getleft() throws Exception{
return _mp_left;
}
public int  _getpadding() throws Exception{
return _dolgu;
}
public int  _getrow_count() throws Exception{
return _rowcount;
}
public int  _getstartingpoint() throws Exception{
return _sp_start;
}
public int  _gettextcolor() throws Exception{
return _bg_textcolor;
}
public int  _gettextsize() throws Exception{
return _text_size;
}
public int  _gettop() throws Exception{
return _mp_top;
}
public int  _getwidth() throws Exception{
return _mp_width;
}
/**
 * Starts the hide set only while the menu is open. It returns false when the menu is closed or
 * already animating, so repeated calls do not restart the animation.
 */
public boolean  _hide() throws Exception{
int _z = 0;
if (_animidurum==_animi_acik) { 
_animidurum = _animi_animasyonda;
{
final int step3 = 1;
final int limit3 = (int) (_mylist.getSize()-1);
// Labels are not part of the hide animation, so they are hidden at once rather than left in place
// while the cells move away.
for (_z = 0 ; (step3 > 0 && _z <= limit3) || (step3 < 0 && _z >= limit3); _z = ((int)(0 + _z + step3))  ) {
_optionslist _gecici = new _optionslist();
_gecici = (_optionslist) (_mylist.GetValueAt(_z));
_gecici.CellLabel.setVisible(__c.False);
 }
};
_animi_hide._startall(__c.True);
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * innerInitialize must run first: class_globals replaces the panels, map and animation objects
 * that the following lines initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_mainpanel.Initialize(ba,"MainPanel");
_activ = _activity;
_cbmodule = _module;
_ename = _eventname;
_mainpanel.setColor(__c.Colors.Transparent);
_animi_show._initialize(ba,this,"Animi_Show");
_animi_hide._initialize(ba,this,"Animi_Hide");
_mylist.Initialize();
_mylist.Clear();
_bg_panel.Initialize(ba,"BG_Panel");
_bg_image.Initialize(ba,"BG_image");
_bg_panel.setColor(__c.Colors.Transparent);
_bg_image.setColor(__c.Colors.Transparent);
// The tag lets the animation end callbacks tell the background panel apart from the cells.
_bg_panel.setTag((Object)("MAIN"));
return "";
}
/**
 * Sets a new main panel, callback module and event name. It uses the ba created by an earlier
 * initialize and leaves the globals, animations and option map as they are.
 */
public String  _initialize2(Object _module,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
_mainpanel.Initialize(ba,"MainPanel");
_cbmodule = _module;
_ename = _eventname;
_activ = _activity;
return "";
}
/**
 * True only in the open state; it is false while either animation is running.
 */
public boolean  _isshow() throws Exception{
if (_animidurum==_animi_acik) { 
return __c.True;}
else {
return __c.False;}
}
/**
 * Handles touches only while the menu is open. It checks every row and column cell against the
 * point. The edges are strict, so a touch exactly on a cell border matches no cell, and indexes
 * beyond the number of options are skipped.
 */
public String  _mainpanel_touch(int _action,float _x,float _y) throws Exception{
int _e = 0;
int _r = 0;
if (_animidurum==_animi_acik) { 
{
final int step2 = 1;
final int limit2 = (int) (_rowcount-1);
for (_r = 0 ; (step2 > 0 && _r <= limit2) || (step2 < 0 && _r >= limit2); _r = ((int)(0 + _r + step2)) ) {
{
final int step3 = 1;
final int limit3 = (int) (_colcount-1);
for (_e = 0 ; (step3 > 0 && _e <= limit3) || (step3 < 0 && _e >= limit3); _e = ((int)(0 + _e + step3)) ) {
// only the cell under the touch point that holds an option reacts
if (_x>_e*_cell_width+_dolgu && _x<_cell_width+_e*_cell_width+_dolgu && _y>_r*_cell_height+_dolgu && _y<_cell_height+_r*_cell_height+_dolgu && _mylist.getSize()>(_r*_colcount)+_e) { 
_optionslist _gecici = new _optionslist();
// The row-major index r*colcount+e matches the order used by cellcoord, so the touched cell is the
// one placed at that spot.
_gecici = (_optionslist) (_mylist.GetValueAt((_r*_colcount)+_e));
// Down shows the touched picture. Up fires the click and restores the normal
// picture.
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_gecici.CellPic.setBitmap((android.graphics.Bitmap)(_gecici.TouchedPic.getObject()));
_gecici.CellPic.Invalidate();
 }
;
if (_action==android.view.MotionEvent.ACTION_UP) { 
// The click is delivered later through CallSubDelayed3 with the option's text and number, and only
// if the target module defines <eventname>_Click.
if (__c.SubExists(ba,_cbmodule,_ename+"_Click")) { 
__c.CallSubDelayed3(ba,_cbmodule,_ename+"_Click",(Object)(_gecici.Text),(Object)(_gecici.No));};
_gecici.CellPic.setBitmap((android.graphics.Bitmap)(_gecici.NormalPic.getObject()));
_gecici.CellPic.Invalidate();
 }
;
 }
;
 }
};
 }
};
 };
return "";
}
/**
 * Adds one option as a cell and returns true on success. It fails and logs a message when the grid
 * already holds colcount*rowcount options, or when either picture is missing from the assets.
 */
public boolean  _optionsadd(String _text,String _normalpic,String _touchedpic) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _panelpic = null;
anywheresoftware.b4a.objects.PanelWrapper _panelchild = null;
anywheresoftware.b4a.objects.LabelWrapper _panellabel = null;
boolean _ok = false;
// A picture width of 0 means the cell sizes are not computed yet; setlayout resets it to 0, so
// sizes are worked out again after each layout.
if (_pic_width==0) { 
_picsize();};
_ok = __c.False;
// Full only when the count equals colcount*rowcount, for example 12 options for 3 columns by 4
// rows.
if (_colcount*_rowcount==_mylist.getSize()) { 
__c.LogColor("Only information : Option list is FULL for new options, Check col x row count and your options count",__c.Colors.Blue);
__c.LogColor("Only information : Option list is FULL for new options, this option can not show or progress",__c.Colors.Blue);
 }else {
_optionslist _gecici = new _optionslist();
_gecici.Initialize();
_gecici.Text = _text;
// Both bitmaps are loaded from the assets folder and sampled down to the picture size. The touched
// picture is only tried when the normal one was found.
if (__c.File.Exists(__c.File.getDirAssets(),_normalpic)) { 
_gecici.NormalPic.InitializeSample(__c.File.getDirAssets(),_normalpic,_pic_width,_pic_height);
_ok = __c.True;
 }else {
_ok = __c.False;
 };
if (_ok) { 
if (__c.File.Exists(__c.File.getDirAssets(),_touchedpic)) { 
_gecici.TouchedPic.InitializeSample(__c.File.getDirAssets(),_touchedpic,_pic_width,_pic_height);
_ok = __c.True;
 }else {
_ok = __c.False;
 };}
;
// The new option's number is the map size before it is inserted, which is its index once Put
// appends it.
_gecici.No = _mylist.getSize();
if (_ok) { 
_panelpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_panelchild = new anywheresoftware.b4a.objects.PanelWrapper();
_panellabel = new anywheresoftware.b4a.objects.LabelWrapper();
_panelchild.Initialize(ba,"PanelChild");
_panelchild.setTag((Object)(_gecici.No));
// new cells start outside the visible area
_mainpanel.AddView((android.view.View)(_panelchild.getObject()),_mainpanel.getWidth(),_mainpanel.getHeight(),_pic_width,_pic_height);
_panelchild.setColor(__c.Colors.Transparent);
_panelpic.Initialize(ba,"PanelPic");
_panelpic.setTag((Object)(_gecici.No));
_panelchild.AddView((android.view.View)(_panelpic.getObject()),(int) (0),(int) (0),_pic_width,_pic_height);
_panelpic.setBitmap((android.graphics.Bitmap)(_gecici.NormalPic.getObject()));
_panelpic.setGravity(__c.Gravity.FILL);
_panelpic.Invalidate();
_panellabel.Initialize(ba,"PanelLabel");
_panellabel.setTag((Object)(_gecici.No));
// The label is a child of the main panel rather than of the cell, so the show end handler must
// place it separately and hide keeps it out of view.
_mainpanel.AddView((android.view.View)(_panellabel.getObject()),_mainpanel.getWidth(),_mainpanel.getHeight(),_label_width,_label_height);
_panellabel.setWidth(_label_width);
_panellabel.setHeight(_label_height);
_panellabel.setText(_gecici.Text);
_panellabel.setTextSize((float) (_text_size));
_panellabel.setTypeface(__c.Typeface.DEFAULT);
_panellabel.setGravity(__c.Gravity.CENTER);
_panellabel.setTextColor(_bg_textcolor);
_gecici.CellPanel = _panelchild;
_gecici.CellPic = _panelpic;
_gecici.CellLabel = _panellabel;
// The text is the key, so an option whose text is already in the map replaces that entry's record
// instead of adding a new one.
_mylist.Put((Object)(_text),(Object)(_gecici));
_ok = __c.True;
 }else {
__c.LogColor("only information  : AddOption method is problem for input values big for Col x Row count or cant find your image files. ",__c.Colors.Blue);
__c.LogColor("only information  : last AddOption method cancelled ",__c.Colors.Blue);
_ok = __c.False;
 };
 };
return _ok;
}
/**
 * Clears the options and both animation sets. The cell views stay in the main panel.
 */
public String  _optionsdeleteall() throws Exception{
if (_mylist.IsInitialized()) { 
_mylist.Clear();
_animi_show._deleteall();
_animi_hide._deleteall();
 };
return "";
}
/**
 * Builds both animation sets from the current options and the chosen corner, and sets the state to
 * closed. It must run after every optionsadd call, and before show, which refuses to start when
 * the show set is empty.
 */
public String  _optionsload() throws Exception{
int _cornerx = 0;
int _cornery = 0;
int _z = 0;
_animidurum = _animi_kapali;
// cornerx/cornery hold the corner the cells fly in from and back to
_cornerx = 0;
_cornery = 0;
// The corner codes are listed in the order right-top, left-top, right-bottom, left-bottom, which
// gives cases 0 to 3.
switch (BA.switchObjectToInt(_sp_start,_sp_right_top,_sp_left_top,_sp_right_bottom,_sp_left_bottom)) {
case 0:
_cornerx = _mainpanel.getWidth();
// The background panel starts at the main panel's bottom-right corner, so moving it by (-side,
// -height) lines the circle's centre up with the right-top corner. For example, a 300x400 panel
// has a side of 500: the left becomes 300-500=-200 and the top 0, which puts the centre at
// (300,0).
_animi_show._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),0,(float) (-_mainpanel.getHeight()),(float) (0-_bg_panel.getWidth()),(float) (-_mainpanel.getHeight()),_animitime,(int) (0),_animi_show._repeat_null);
_animi_show._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),(float) (0),(float) (0),1,1,_animitime,(int) (0),_animi_show._repeat_null);
_animi_hide._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),0,0,(float) (_bg_panel.getWidth()),0,_animitime,(int) (0),_animi_hide._repeat_null);
_animi_hide._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),1,1,(float) (0),(float) (0),_animitime,(int) (0),_animi_hide._repeat_null);
 break;
case 1:
// For left-top, the show offset of minus the panel width and height puts the top-left of the
// background panel, where the circle is centred, at (0,0).
_animi_show._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),(float) (-_mainpanel.getWidth()),(float) (-_mainpanel.getHeight()),(float) (-_mainpanel.getWidth()),(float) (-_mainpanel.getHeight()),_animitime,(int) (0),_animi_show._repeat_null);
_animi_show._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),(float) (0),(float) (0),1,1,_animitime,(int) (0),_animi_show._repeat_null);
_animi_hide._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),0,0,(float) (0),(float) (0),_animitime,(int) (0),_animi_hide._repeat_null);
_animi_hide._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),1,1,(float) (0),(float) (0),_animitime,(int) (0),_animi_hide._repeat_null);
 break;
case 2:
_cornerx = _mainpanel.getWidth();
_cornery = _mainpanel.getHeight();
// For right-bottom, the offset is minus the side on both axes, so the circle centre at (side,side)
// ends at the panel's bottom-right corner.
_animi_show._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),0,0,(float) (-_bg_panel.getWidth()),(float) (-_bg_panel.getHeight()),_animitime,(int) (0),_animi_show._repeat_null);
_animi_show._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),(float) (0),(float) (0),1,1,_animitime,(int) (0),_animi_show._repeat_null);
_animi_hide._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),(float) (0),(float) (0),(float) (_bg_panel.getWidth()),(float) (_bg_panel.getHeight()),_animitime,(int) (0),_animi_hide._repeat_null);
_animi_hide._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),1,1,(float) (0),(float) (0),_animitime,(int) (0),_animi_hide._repeat_null);
 break;
case 3:
_cornery = _mainpanel.getHeight();
// For left-bottom, the panel moves minus the width across and minus the side up, so the centre at
// (0,side) ends at (0, panel height).
_animi_show._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),(float) (-_mainpanel.getWidth()),0,(float) (-_mainpanel.getWidth()),(float) (-_bg_panel.getHeight()),_animitime,(int) (0),_animi_show._repeat_null);
_animi_show._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),(float) (0),(float) (0),1,1,_animitime,(int) (0),_animi_show._repeat_null);
_animi_hide._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_panel.getObject()))),(float) (0),(float) (0),(float) (0),(float) (_bg_panel.getHeight()),_animitime,(int) (0),_animi_hide._repeat_null);
_animi_hide._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_image.getObject()))),1,1,(float) (0),(float) (0),_animitime,(int) (0),_animi_hide._repeat_null);
 break;
}
;
{
final int step18 = 1;
final int limit18 = (int) (_mylist.getSize()-1);
for (_z = 0 ; (step18 > 0 && _z <= limit18) || (step18 < 0 && _z >= limit18); _z = ((int)(0 + _z + step18))  ) {
_optionslist _gecici = new _optionslist();
_gecici = (_optionslist) (_mylist.GetValueAt(_z));
// Offsets are relative to the cell's parked position. The show move starts at the corner and ends
// at the cell's grid spot, centred across the cell width by half the spare width.
_animi_show._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gecici.CellPanel.getObject()))),(float) (_cornerx-_gecici.CellPanel.getLeft()),(float) (_cornery-_gecici.CellPanel.getTop()),(float) ((_cellcoord("L",_z))-_gecici.CellPanel.getLeft()+((_cell_width-_gecici.CellPanel.getWidth())/(double)2)),(float) ((_cellcoord("T",_z))-_gecici.CellPanel.getTop()),_animitime-_delay_time,(int) (0),_animi_show._repeat_null);
_animi_show._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gecici.CellPic.getObject()))),(float) (0),(float) (0),1,1,_animitime-_delay_time,(int) (0),_animi_show._repeat_null);
// The hide move starts from the grid spot, where show left the cell, and goes back to the corner.
// It is therefore computed from cellcoord and not from the cell's current left and top.
_animi_hide._addtranslate((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gecici.CellPanel.getObject()))),(float) (0),(float) (0),(float) (_cornerx-((_cellcoord("L",_z))+((_cell_width-_gecici.CellPanel.getWidth())/(double)2))),(float) (_cornery-(_cellcoord("T",_z))),_animitime-_delay_time,(int) (0),_animi_show._repeat_null);
_animi_hide._addscale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gecici.CellPic.getObject()))),1,1,(float) (0),(float) (0),_animitime-_delay_time,(int) (0),_animi_show._repeat_null);
 }
};
return "";
}
/**
 * Works out the cell, picture and label sizes from the current panel size, padding, column and row
 * counts and text size.
 */
public String  _picsize() throws Exception{
int _gecicigenislik = 0;
int _gecicilabelheight = 0;
double _geciciyukseklik = 0;
anywheresoftware.b4a.objects.LabelWrapper _mylblgt = null;
anywheresoftware.b4a.agraham.reflection.Reflection _lbref = null;
// For example, a 320x480 panel with padding 10 gives an inner area of 300x460. With 3 columns and
// 4 rows the cells are 100 by 115.
_gecicigenislik = (int) (_mainpanel.getWidth()-((_dolgu*2)));
_geciciyukseklik = _mainpanel.getHeight()-((_dolgu*2));
_cell_width = (int) (_gecicigenislik/(double)_colcount);
_cell_height = (int) (_geciciyukseklik/(double)_rowcount);
_gecicilabelheight = 0;
// measure the height of a wrap-content label with the current text size
_mylblgt = new anywheresoftware.b4a.objects.LabelWrapper();
_mylblgt.Initialize(ba,"");
_lbref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The measuring label is placed outside the visible area and stays in the panel, hidden, after the
// measurement.
_mainpanel.AddView((android.view.View)(_mylblgt.getObject()),_mainpanel.getWidth(),_mainpanel.getHeight(),(int) (0),(int) (0));
_mylblgt.setVisible(__c.True);
_mylblgt.setText("gT");
_mylblgt.setTypeface(__c.Typeface.DEFAULT);
_mylblgt.setTextSize((float) (_text_size));
// The label takes its natural height for the current text size.
_mylblgt.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
_mylblgt.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// DoEvents gives the label time to be laid out, so that getHeight, read through reflection,
// returns its measured height.
__c.DoEvents();
_lbref.Target = (Object)(_mylblgt.getObject());
_gecicilabelheight = (int) (BA.ObjectToNumber(_lbref.RunMethod("getHeight")));
_mylblgt.setVisible(__c.False);
_label_height = _gecicilabelheight;
_label_width = _cell_width;
// The picture is a square that fits the cell width and the height left after the label. For
// example, a 100 by 115 cell with a 40-pixel label gives min(100,75)=75.
_pic_height = (int) (__c.Min(_cell_width,(_cell_height-_gecicilabelheight)));
_pic_width = (int) (__c.Min(_cell_width,(_cell_height-_gecicilabelheight)));
return "";
}
/**
 * Applies all four stored bounds at once, so any that have not been set yet are applied as 0.
 */
public String  _resize() throws Exception{
_mainpanel.setLeft(_mp_left);
_mainpanel.setTop(_mp_top);
_mainpanel.setHeight(_mp_height);
_mainpanel.setWidth(_mp_width);
return "";
}
public String  _setanimi_time(int _t) throws Exception{
_animitime = _t;
return "";
}
public String  _setbackgroundcolor(int _color) throws Exception{
_bg_color = _color;
return "";
}
public String  _setcol_count(int _v) throws Exception{
_colcount = _v;
return "";
}
/**
 * For example, with an animation time of 1000, a delay of 1500 is stored as 1000 and gives cell
 * animations lasting 0 ms. The limit uses the animation time at the moment of this call.
 */
public String  _setdelaytime(int _t) throws Exception{
if (_animitime-_t<0) { 
_delay_time = _animitime;}
else {
_delay_time = _t;};
return "";
}
/**
 * The bound setters save the value and then call resize, which applies all four stored bounds.
 */
public String  _setheight(int _v) throws Exception{
_mp_height = _v;
_resize();
return "";
}
/**
 * Rebuilds the menu for the current settings: it recreates the panel, resets the options and draws
 * the background circle. Options must be added after this call, because tekaryukleme empties the
 * map.
 */
public String  _setlayout() throws Exception{
double _mydiyagonal = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
_tekaryukleme();
// Clearing the picture width makes the next optionsadd recompute the sizes through picsize.
_pic_width = (int) (0);
// the background circle's radius is the panel diagonal so it covers the whole panel
_mydiyagonal = __c.Sqrt((double)(_mainpanel.getWidth()*_mainpanel.getWidth()+_mainpanel.getHeight()*_mainpanel.getHeight()));
_mainpanel.setVisible(__c.True);
_mainpanel.RemoveAllViews();
_bg_panel.RemoveAllViews();
if (_bg_panel.IsInitialized()==__c.False) { 
_bg_panel.Initialize(ba,"BG_Panel");
_bg_panel.setColor(__c.Colors.Transparent);
_bg_panel.setTag((Object)("MAIN"));
 };
if (_bg_image.IsInitialized()==__c.False) { 
_bg_image.Initialize(ba,"BG_image");
_bg_image.setColor(__c.Colors.Transparent);
_bg_image.setTag((Object)("NULL"));
 };
// The background panel is a square with a side equal to the diagonal. It is parked at the main
// panel's bottom-right corner until the show animation moves it in.
_mainpanel.AddView((android.view.View)(_bg_panel.getObject()),(int) (0),(int) (0),(int) (_mydiyagonal),(int) (_mydiyagonal));
_bg_panel.AddView((android.view.View)(_bg_image.getObject()),(int) (0),(int) (0),(int) (_mydiyagonal),(int) (_mydiyagonal));
_bg_image.setWidth((int) (_mydiyagonal));
_bg_image.setHeight((int) (_mydiyagonal));
_bg_panel.setLeft(_mainpanel.getWidth());
_bg_panel.setTop(_mainpanel.getHeight());
_bg_panel.Invalidate();
_bg_image.Invalidate();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Drawing starts with a transparent fill, so only the circle drawn next is visible.
_canvas.Initialize(_bg_image.getObject());
_canvas.DrawColor(__c.Colors.Transparent);
_bg_image.Invalidate();
// the circle is centred on the corner the menu opens from
switch (BA.switchObjectToInt(_sp_start,_sp_right_top,_sp_left_top,_sp_right_bottom,_sp_left_bottom)) {
case 0:
// The circle's radius is the diagonal and it is centred on the starting corner of the square.
// After the show translate puts that point on the panel's matching corner, the circle covers the
// whole panel.
_canvas.DrawCircle((float) (_mydiyagonal),(float) (0),(float) (_mydiyagonal),_bg_color,__c.True,(float) (0));
 break;
case 1:
_canvas.DrawCircle((float) (0),(float) (0),(float) (_mydiyagonal),_bg_color,__c.True,(float) (0));
 break;
case 2:
_canvas.DrawCircle((float) (_mydiyagonal),(float) (_mydiyagonal),(float) (_mydiyagonal),_bg_color,__c.True,(float) (0));
 break;
case 3:
_canvas.DrawCircle((float) (0),(float) (_mydiyagonal),(float) (_mydiyagonal),_bg_color,__c.True,(float) (0));
 break;
}
;
_bg_image.Invalidate();
return "";
}
public String  _setleft(int _v) throws Exception{
_mp_left = _v;
_resize();
return "";
}
public String  _setpadding(int _v) throws Exception{
_dolgu = _v;
return "";
}
public String  _setrow_count(int _v) throws Exception{
_rowcount = _v;
return "";
}
public String  _setstartingpoint(int _sp) throws Exception{
_sp_start = _sp;
return "";
}
public String  _settextcolor(int _v) throws Exception{
_bg_textcolor = _v;
return "";
}
/**
 * The new text size only affects labels measured or created afterwards; resize itself does not use
 * it.
 */
public String  _settextsize(int _v) throws Exception{
_text_size = _v;
_resize();
return "";
}
public String  _settop(int _v) throws Exception{
_mp_top = _v;
_resize();
return "";
}
public String  _setwidth(int _v) throws Exception{
_mp_width = _v;
_resize();
return "";
}
/**
 * Starts the show set only from the closed state, and makes the main panel visible first so the
 * animation can be seen. It returns false if optionsload has not built any animation yet.
 */
public boolean  _show() throws Exception{
if (_animi_show._count()==0) { 
return __c.False;};
if (_animidurum==_animi_kapali) { 
_mainpanel.setVisible(__c.True);
_animidurum = _animi_animasyonda;
_animi_show._startall(__c.True);
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * Replaces the main panel with a new one at the same bounds and resets the animations, option map
 * and background panels.
 */
public String  _tekaryukleme() throws Exception{
int _left = 0;
int _top = 0;
int _width = 0;
int _height = 0;
// recreate the main panel at the same position and reset all state
_left = _mainpanel.getLeft();
_top = _mainpanel.getTop();
_width = _mainpanel.getWidth();
_height = _mainpanel.getHeight();
// The old panel is taken out of its parent, and the new one is added directly to the activity
// saved by initialize.
_mainpanel.RemoveView();
_mainpanel.Initialize(ba,"MainPanel");
_activ.AddView((android.view.View)(_mainpanel.getObject()),_left,_top,_width,_height);
_mainpanel.setColor(__c.Colors.Transparent);
_animi_show._initialize(ba,this,"Animi_Show");
_animi_hide._initialize(ba,this,"Animi_Hide");
_mylist.Initialize();
_mylist.Clear();
_bg_panel.Initialize(ba,"BG_Panel");
_bg_image.Initialize(ba,"BG_image");
_bg_panel.setColor(__c.Colors.Transparent);
_bg_image.setColor(__c.Colors.Transparent);
_bg_panel.setTag((Object)("MAIN"));
return "";
}
/**
 * Saves the sender and reports every sub as not found from this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
