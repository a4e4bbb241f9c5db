/*
 * Runs a settings screen that reads one row of stored preferences from an SQLite file on external
 * storage, shows it in spinners, radio buttons, a check box and a seek bar, and writes each change
 * back with an UPDATE statement. Each change handler opens the database, runs its update, closes
 * it, then calls _reloadsettings, which copies the row into fields of main for other screens to
 * read. Two panels act as pickers: panel3 steps through background pictures 1 to 13 and panel4
 * chooses between two screen images. The lower half is activity lifecycle glue: onCreate waits for
 * the layout to get a width, then afterFirstLayout raises the globals, activity_create and
 * activity_resume events that reach the static underscore methods. Those handlers reach every
 * control through mostCurrent, so they expect a live instance to be current.
 */
package law.rahmati;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class setting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers read every control
	 * through it, so they must run only while an instance is resumed.
	 */
	public static setting mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the layout has a nonzero
	 * width; it stops further polling and makes afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised; onCreate uses it to decide
	 * whether to build processBA, and its value is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in the first onCreate from the application context; later instances
	 * reuse it, and all events and hooks are raised through it.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout builds it, which onResume checks to tell a first resume from a
     * later one.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached lazily on the first key press so subExists is asked only once; null means not yet
     * checked.
     */
    private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;
	

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Index of the chosen text font, kept as the string stored in font_matn; it is parsed through
 * Double and cast to int before selecting a spinner1 item.
 */
public static String _fontmatnindex = "";
public static String _fontlistindex = "";
/**
 * Parsed from size_matn through Double.parseDouble, so a stored value such as "12.0" gives 12
 * instead of throwing.
 */
public static int _sizematn = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public static int _sparecounter = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Number of the background picture shown in panel3, kept in 1..13 by the step buttons; saved to
 * pic_screen when imageview1 is tapped.
 */
public static int _pictureindex = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Either "1" or "2" once a panel4 button has been pressed; it builds the asset name, e.g. "1"
 * gives "screen1.png", and is written to screen_paper.
 */
public static String _screenpaper = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * References to the app's other modules; of these only _main is read in this class, as the holder
 * of the shared database handle, cursor and current setting values.
 */
public law.rahmati.main _main = null;
public law.rahmati.start _start = null;
public law.rahmati.asli _asli = null;
public law.rahmati.dic _dic = null;
public law.rahmati.mozd_list _mozd_list = null;
public law.rahmati.mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
public law.rahmati.mozd_salha _mozd_salha = null;
public law.rahmati.mozd_khadamatiha _mozd_khadamatiha = null;
public law.rahmati.all_law _all_law = null;
public law.rahmati.all_law2 _all_law2 = null;
public law.rahmati.aeennameh_matn _aeennameh_matn = null;
public law.rahmati.aeennameh_matn2 _aeennameh_matn2 = null;
public law.rahmati.buy _buy = null;
public law.rahmati.about _about = null;
public law.rahmati.shoar _shoar = null;
public law.rahmati.favority_law _favority_law = null;
public law.rahmati.mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
public law.rahmati.mohasebat_mozd _mohasebat_mozd = null;
public law.rahmati.mohasebat_sanavat _mohasebat_sanavat = null;
public law.rahmati.masraf _masraf = null;
public law.rahmati.emailersal _emailersal = null;
public law.rahmati.web _web = null;
public law.rahmati.starter _starter = null;
public law.rahmati.help _help = null;

/**
 * Fills the screen from the stored row. The layout is loaded first so the control fields refer to
 * real views before they are set, and every read from the cursor happens before it is closed near
 * the end. Any exception records itself on processBA and shows a toast, and the method still
 * returns "".
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try { 
mostCurrent._activity.LoadLayout("Lsetting",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
// The last argument False means the file is not created when absent, so a missing settings file
// throws and ends in the toast.
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
// Only the first row is read; the UPDATE statements elsewhere have no WHERE clause and change
// every row of set_law.
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._fontmatnindex = mostCurrent._main._cursor.GetString("font_matn");
mostCurrent._fontlistindex = mostCurrent._main._cursor.GetString("font_list");
_sizematn = (int)(Double.parseDouble(mostCurrent._main._cursor.GetString("size_matn")));
_pictureindex = (int)(Double.parseDouble(mostCurrent._main._cursor.GetString("pic_screen")));
// Only the stored string "1" checks the box; "0" or any other value leaves it unchecked.
if ((mostCurrent._main._cursor.GetString("bidarnegahdasht")).equals(BA.NumberToString(1))) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// A stored 1 selects radiobutton1; any other value, not only 2, selects radiobutton2.
if ((mostCurrent._main._cursor.GetString("search_metod")).equals(BA.NumberToString(1))) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// The order of these ten names fixes what a stored font index means, and it must match the
// index-to-file chain in _reloadsettings: for example index 6 is TAHOMA here and "TAHOMA.ttf"
// there.
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("BNAZANIN");
mostCurrent._spinner1.Add("BZARBOLD");
mostCurrent._spinner1.Add("BTABASSOM");
mostCurrent._spinner1.Add("TITR");
mostCurrent._spinner1.Add("IRANSANSBOLD");
mostCurrent._spinner1.Add("DEJAVUSANS");
mostCurrent._spinner1.Add("TAHOMA");
mostCurrent._spinner1.Add("BJADIDBD");
mostCurrent._spinner1.Add("BKAMRAN");
mostCurrent._spinner1.Add("BROYA");
// The stored index string picks the item, e.g. "3" selects TITR; an index outside 0..9 reaches the
// spinner unchanged.
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(mostCurrent._fontmatnindex)));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.Add("BNAZANIN");
mostCurrent._spinner2.Add("BZARBOLD");
mostCurrent._spinner2.Add("BTABASSOM");
mostCurrent._spinner2.Add("TITR");
mostCurrent._spinner2.Add("IRANSANSBOLD");
mostCurrent._spinner2.Add("DEJAVUSANS");
mostCurrent._spinner2.Add("TAHOMA");
mostCurrent._spinner2.Add("BJADIDBD");
mostCurrent._spinner2.Add("BKAMRAN");
mostCurrent._spinner2.Add("BROYA");
mostCurrent._spinner2.setSelectedIndex((int)(Double.parseDouble(mostCurrent._fontlistindex)));
// Each preview label loads its font from assets as the item name plus ".ttf", e.g. "TAHOMA.ttf";
// label3 uses the list font, the same as label2.
mostCurrent._label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._spinner1.GetItem((int)(Double.parseDouble(mostCurrent._fontmatnindex)))+".ttf"));
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._spinner2.GetItem((int)(Double.parseDouble(mostCurrent._fontlistindex)))+".ttf"));
mostCurrent._label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._spinner2.GetItem((int)(Double.parseDouble(mostCurrent._fontlistindex)))+".ttf"));
// Sizes are scaled by main._textscale; label2 previews the list size plus 12, so a size_list of 50
// with a scale of 0.5 gives 31.
mostCurrent._label1.setTextSize((float) (70*mostCurrent._main._textscale));
mostCurrent._label2.setTextSize((float) ((mostCurrent._main._size_list+12)*mostCurrent._main._textscale));
mostCurrent._label3.setTextSize((float) (50*mostCurrent._main._textscale));
String _sizeword;
// Picks one of three words for the list size: above 65 the first, below 40 the second, and 40
// through 65 inclusive the third, so 65 itself takes the third.
if (mostCurrent._main._size_list>65) { 
_sizeword = "بزرگ";
 }else if(mostCurrent._main._size_list<40) { 
_sizeword = "كوچك";
 }else {
_sizeword = "نرمال";
 };
mostCurrent._label3.setText((Object)("اندازه فونت ليست="+_sizeword));
mostCurrent._radiobutton1.setTextSize((float) (60*mostCurrent._main._textscale));
mostCurrent._radiobutton2.setTextSize((float) (60*mostCurrent._main._textscale));
mostCurrent._checkbox1.setTextSize((float) (60*mostCurrent._main._textscale));
// The database and cursor are closed here; each change handler reopens the file for its own write.
mostCurrent._main._sql_tanzimat.Close();
mostCurrent._main._cursor.Close();
// Both picker panels and the picture preview start from the current background, main._pic_screen.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
mostCurrent._panel3.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
mostCurrent._panel4.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
 // pictures 6 to 13 get black text, all others white
if (!((mostCurrent._main._pic_screen).equals("6.jpg") || (mostCurrent._main._pic_screen).equals("7.jpg") || (mostCurrent._main._pic_screen).equals("8.jpg") || (mostCurrent._main._pic_screen).equals("9.jpg") || (mostCurrent._main._pic_screen).equals("10.jpg") || (mostCurrent._main._pic_screen).equals("11.jpg") || (mostCurrent._main._pic_screen).equals("12.jpg") || (mostCurrent._main._pic_screen).equals("13.jpg"))) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Set last, after the labels are sized; seekbar1_valuechanged acts only when its userChanged flag
// is true.
mostCurrent._seekbar1.setValue(mostCurrent._main._size_list);
 } 
       catch (Exception e55) {
			// Records the error for the framework and tells the user in a toast instead of letting
			// the exception escape.
			processBA.setLastException(e55);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه خطايي رخ داد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Back leaves this screen for main's home activity. Returning false makes HandleKeyDelayed treat
 * the key as unhandled, and for the back key it then calls finish itself and consumes the key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main._homeactivity);
 };
return false;
}
/**
 * Same exit path as the back key: finish and start main's home activity.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main._homeactivity);
return "";
}
/**
 * Opens the picture picker: panel3 gets the current background, and the preview always starts at
 * picture 1 with the index reset to match.
 */
public static String  _button2_click() throws Exception{
mostCurrent._panel3.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.jpg").getObject()));
_pictureindex = (int) (1);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Steps back one picture with wrap-around: from 1 the index drops to 0, which is below 1, so it
 * becomes 13.
 */
public static String  _button3_click() throws Exception{
_pictureindex = (int) (_pictureindex-1);
if (_pictureindex<1) { 
_pictureindex = (int) (13);};
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_pictureindex)+".jpg").getObject()));
return "";
}
/**
 * Steps forward one picture with wrap-around: from 13 the index rises to 14, which is above 13, so
 * it becomes 1.
 */
public static String  _button4_click() throws Exception{
_pictureindex = (int) (_pictureindex+1);
if (_pictureindex>13) { 
_pictureindex = (int) (1);};
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_pictureindex)+".jpg").getObject()));
return "";
}
/**
 * Opens the screen image picker on panel4, always starting at "screen1.png" with _screenpaper
 * reset to "1".
 */
public static String  _button5_click() throws Exception{
mostCurrent._panel4.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
_screenpaper = "1";
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"screen"+_screenpaper+".png").getObject()));
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Chooses screen image 1 for preview only; nothing is saved until imageview2 is tapped.
 */
public static String  _button6_click() throws Exception{
_screenpaper = "1";
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"screen"+_screenpaper+".png").getObject()));
return "";
}
/**
 * Chooses screen image 2 for preview only; nothing is saved until imageview2 is tapped.
 */
public static String  _button7_click() throws Exception{
_screenpaper = "2";
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"screen"+_screenpaper+".png").getObject()));
return "";
}
/**
 * Closes the screen image picker without saving the choice.
 */
public static String  _button8_click() throws Exception{
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the picture picker without saving; _pictureindex keeps the last previewed number.
 */
public static String  _button9_click() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves the keep-awake flag. The SELECT is opened and closed before the UPDATE is run, and the
 * current state is read from the check box, not from the _checked argument. _reloadsettings then
 * applies the wake state, so that happens only after the write succeeds.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
// Both states are covered: checked writes 1 and unchecked writes 0, matching the test in
// _activity_create.
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET bidarnegahdasht = "+"1"+"")));
 }else if(mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET bidarnegahdasht = "+"0"+"")));
 };
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Reached through initializeGlobals before activity_create, so each control field holds a new
 * wrapper object when the layout is loaded. The static values are reset too, so each creation
 * starts with an empty index, _pictureindex 0 and no screen choice.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fontmatnindex = "";
mostCurrent._fontlistindex = "";
_sizematn = 0;
_sparecounter = 0;
_pictureindex = 0;
mostCurrent._screenpaper = "";
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Saves the previewed picture number to pic_screen, reloads the settings into main, closes the
 * picker and repaints this screen's background. Text colours then switch between white and black
 * by the same picture rule used elsewhere.
 */
public static String  _imageview1_click() throws Exception{
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET pic_screen = "+BA.NumberToString(_pictureindex)+"")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
mostCurrent._main._pic_screen = mostCurrent._main._cursor.GetString("pic_screen")+".jpg";
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The background comes from main._pic_screen, the stored number plus ".jpg", e.g. index 7 gives
// "7.jpg".
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
if (!((mostCurrent._main._pic_screen).equals("6.jpg") || (mostCurrent._main._pic_screen).equals("7.jpg") || (mostCurrent._main._pic_screen).equals("8.jpg") || (mostCurrent._main._pic_screen).equals("9.jpg") || (mostCurrent._main._pic_screen).equals("10.jpg") || (mostCurrent._main._pic_screen).equals("11.jpg") || (mostCurrent._main._pic_screen).equals("12.jpg") || (mostCurrent._main._pic_screen).equals("13.jpg"))) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Saves the chosen screen image number to screen_paper and closes the picker; the reload sets
 * main._screen_paper to "screen" plus that number, e.g. "screen2".
 */
public static String  _imageview2_click() throws Exception{
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET screen_paper = "+_screenpaper+"")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * This module declares no process-wide variables, so there is nothing to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Stores 1 when radiobutton1 is checked and 2 otherwise. One selection can fire both radio
 * handlers, and each writes the same value: choosing radiobutton2 makes this handler write 2 and
 * the other write 2 as well.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
if (mostCurrent._radiobutton1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET search_metod = "+"1"+"")));
 }else {
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET search_metod = "+"2"+"")));
 };
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Mirror of the radiobutton1 handler: 2 when this button is checked, 1 otherwise, so both handlers
 * always agree on the stored value.
 */
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
if (mostCurrent._radiobutton2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET search_metod = "+"2"+"")));
 }else {
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET search_metod = "+"1"+"")));
 };
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
 // Reads the stored settings back into main's globals and recolours the controls.
public static String  _reloadsettings() throws Exception{
// The cursor is left open at row 0 while the fields are read. The wake state follows the check box
// on screen rather than the stored column.
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Passes True to KeepAlive when the box is checked and False otherwise.
mostCurrent._main._phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._main._phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
 };
// Maps the stored list font index to an asset file name, e.g. "4" becomes "IRANSANSBOLD.ttf". Once
// one test matches, the value is a file name that matches none of the later digit tests; a value
// outside 0..9 is kept as the raw stored string.
mostCurrent._main._font_list = mostCurrent._main._cursor.GetString("font_list");
if ((mostCurrent._main._font_list).equals(BA.NumberToString(0))) { 
mostCurrent._main._font_list = "BNAZANIN.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(1))) { 
mostCurrent._main._font_list = "BZARBOLD.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(2))) { 
mostCurrent._main._font_list = "BTABASSOM.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(3))) { 
mostCurrent._main._font_list = "TITR.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(4))) { 
mostCurrent._main._font_list = "IRANSANSBOLD.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(5))) { 
mostCurrent._main._font_list = "DEJAVUSANS.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(6))) { 
mostCurrent._main._font_list = "TAHOMA.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(7))) { 
mostCurrent._main._font_list = "BJADIDBD.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(8))) { 
mostCurrent._main._font_list = "BKAMRAN.ttf";
 };
if ((mostCurrent._main._font_list).equals(BA.NumberToString(9))) { 
mostCurrent._main._font_list = "BROYA.ttf";
 };
// Same mapping for the text font, in the same order as the spinner items.
mostCurrent._main._font_matn = mostCurrent._main._cursor.GetString("font_matn");
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(0))) { 
mostCurrent._main._font_matn = "BNAZANIN.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(1))) { 
mostCurrent._main._font_matn = "BZARBOLD.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(2))) { 
mostCurrent._main._font_matn = "BTABASSOM.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(3))) { 
mostCurrent._main._font_matn = "TITR.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(4))) { 
mostCurrent._main._font_matn = "IRANSANSBOLD.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(5))) { 
mostCurrent._main._font_matn = "DEJAVUSANS.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(6))) { 
mostCurrent._main._font_matn = "TAHOMA.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(7))) { 
mostCurrent._main._font_matn = "BJADIDBD.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(8))) { 
mostCurrent._main._font_matn = "BKAMRAN.ttf";
 };
if ((mostCurrent._main._font_matn).equals(BA.NumberToString(9))) { 
mostCurrent._main._font_matn = "BROYA.ttf";
 };
// size_matn is kept as a string, while size_list and search_metod are parsed through Double and
// cast to int, so "50.0" gives 50.
mostCurrent._main._size_matn = mostCurrent._main._cursor.GetString("size_matn");
mostCurrent._main._size_list = (int)(Double.parseDouble(mostCurrent._main._cursor.GetString("size_list")));
mostCurrent._main._search_metod = (int)(Double.parseDouble(mostCurrent._main._cursor.GetString("search_metod")));
// The stored number becomes an asset name, e.g. "7" gives "7.jpg"; the screen image becomes
// "screen" plus its number, e.g. "screen2", without an extension.
mostCurrent._main._pic_screen = mostCurrent._main._cursor.GetString("pic_screen")+".jpg";
mostCurrent._main._screen_paper = "screen"+mostCurrent._main._cursor.GetString("screen_paper");
if (!((mostCurrent._main._pic_screen).equals("6.jpg") || (mostCurrent._main._pic_screen).equals("7.jpg") || (mostCurrent._main._pic_screen).equals("8.jpg") || (mostCurrent._main._pic_screen).equals("9.jpg") || (mostCurrent._main._pic_screen).equals("10.jpg") || (mostCurrent._main._pic_screen).equals("11.jpg") || (mostCurrent._main._pic_screen).equals("12.jpg") || (mostCurrent._main._pic_screen).equals("13.jpg"))) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 } 
       catch (Exception e51) {
			processBA.setLastException(e51);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما لود نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Only user-driven changes are handled. main._size_list and the label2 preview change before the
 * database write, so the preview updates even if saving fails. The check box branches issue the
 * same UPDATE, so the stored size does not depend on the box.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._size_list = _value;
mostCurrent._label2.setTextSize((float) ((mostCurrent._main._size_list+12)*mostCurrent._main._textscale));
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET size_list = "+BA.NumberToString(_value)+"")));
 }else if(mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET size_list = "+BA.NumberToString(_value)+"")));
 };
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
String _sizeword;
// Same three-way word choice as in _activity_create: above 65, below 40, or 40 through 65
// inclusive.
if (mostCurrent._main._size_list>65) { 
_sizeword = "بزرگ";
 }else if(mostCurrent._main._size_list<40) { 
_sizeword = "كوچك";
 }else {
_sizeword = "نرمال";
 };
mostCurrent._label3.setText((Object)("اندازه فونت ليست="+_sizeword));
// Reloading reads size_list back from the file, so main._size_list ends up as the stored value.
_reloadsettings();
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Previews the chosen text font at once, then stores the position as the index. For example
 * position 2 writes font_matn = 2, which the reload maps to "BTABASSOM.ttf".
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_value)+".ttf"));
mostCurrent._fontmatnindex = BA.NumberToString(_position);
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET font_matn = "+mostCurrent._fontmatnindex+"")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same as the text font handler, for the list font column font_list; label3 is not restyled here.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_value)+".ttf"));
mostCurrent._fontlistindex = BA.NumberToString(_position);
try { 
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET font_list = "+mostCurrent._fontlistindex+"")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
_reloadsettings();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متاسفانه تنظيمات مورد دلخواه شما ذخيره نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

/**
 * Finds the package's main class by name and runs its initializeProcessGlobals through reflection;
 * any failure, including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
	    java.lang.reflect.Method m;
	    try {
			m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
			m.invoke(null, (Object[]) null);
	    } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Hands the permission result to the activity_permissionresult event as a name and a granted flag,
 * raised as coming from another thread.
 */
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	Object[] res;
	if (permissions.length > 0) { 
		// Only the first permission is reported, with whether it was granted. An empty
		// request reports an empty name as not granted.
		res = new Object[]{permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
	}
	else {
		res = new Object[]{"", false};
	}
	processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult",true, res);
}

/**
 * Creates the list on the first item, so a screen that adds no items keeps menuItems null and
 * shows no options menu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Builds the options menu from menuItems. The home button is enabled only when a handler for the
 * home click exists, through reflection so a missing ActionBar is only logged. A hook that returns
 * true takes over the whole menu; otherwise each item gets its icon, an action bar slot when asked
 * for on API 11 or later, and a listener that raises its lowercased event name.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
}   
 /**
  * The action bar home item raises activity_actionbarhomeclick and is consumed; any other item
  * goes to the platform.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu and always returns true, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * Forwards the start transition to the onstart hook after the platform call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards the stop transition to the onstop hook after the platform call.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus change is raised only when a matching handler exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Raises "<eventName>_click" with the item title as the sender, and always reports the click as
 * handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Returns this activity's class, for code that needs it without an instance.
     */
    public static Class<?> getObject() {
		return setting.class;
	}
	/**
	 * A hook gets the key first. When an activity_keypress handler exists, back on API 18 or later
	 * is posted to the handler and consumed at once, while other keys are handled at once. Keys
	 * the handler leaves unhandled, and all keys when no handler exists, reach the platform.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
    }
	/**
	 * kc is set before the object is posted. A null or true result from activity_keypress consumes
	 * the key; a false result finishes the activity for the back key and passes any other key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue() == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as key down for activity_keyup, with no special case for back; a null or true
	 * result consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
    	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue() == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
/**
 * setIntent makes later getIntent calls return this newest intent rather than the one that started
 * the activity.
 */
@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when _activity is null, that is before afterFirstLayout has run. Otherwise it
     * raises activity_pause with whether the activity is finishing, marks the process paused and
     * clears mostCurrent. An instance that is not finishing is remembered in previousOne, so a
     * later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again by a later onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Becomes current at once. The resume event is posted only when activityBA exists; on a first
     * creation afterFirstLayout raises activity_resume instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Passes the result to processBA, then tells the hook the request and result codes.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    /**
     * Holds its activity weakly and checks when it runs that the activity is still current, so a
     * resume posted for an instance that paused or was replaced meanwhile is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
	/**
	 * The order matters: activityBA and the activity wrapper must exist before the events that use
	 * them, process globals and module globals are set before activity_create, and activity_resume
	 * comes last. The second check of mostCurrent returns early if activity_create switched to
	 * another screen. View ids restart at 0 for each creation.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.setting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * On the first creation it builds processBA from the application context, loads the event subs
	 * and records the display density; later creations finish a still-alive previous instance
	 * instead. The title and fullscreen flags are requested before setContentView, since a window
	 * feature must be requested before content is added.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.setting");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper, and when the call returns true it is also
        // posted here to run after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes the layout params to the measured
	 * size and runs afterFirstLayout once. It stops quietly when the flag is already set or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the globals event, which runs _globals, so the control fields are reset to new
	 * wrappers before activity_create.
	 */
	private static void initializeGlobals() {
		
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		
	}
}
