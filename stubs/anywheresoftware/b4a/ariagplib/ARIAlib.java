// Stand-in for the ARIAlib library of B4A: the share chooser intent.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;

public class ARIAlib {
    /** A chooser of the apps that take plain text. */
    public Intent ShareText(String text, String chooserTitle) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(send, chooserTitle);
    }
}
