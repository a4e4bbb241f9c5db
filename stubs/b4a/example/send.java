// Stand-in for the "send" class module of B4A: shares a text through Android's share chooser.
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;

public class send extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) {
        ba = _ba;
        return "";
    }

    /** The target "other" opens the share chooser with the text, over the activity in front. */
    public String _ersalmatn(String _text, String _target) throws Exception {
        if (_target.equals("other"))
            Common.StartActivity(ba, new ARIAlib().ShareText(_text, ""));
        return "";
    }
}
