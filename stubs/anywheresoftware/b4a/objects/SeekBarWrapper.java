// Stand-in for the B4A runtime: a seek bar from 0 to 100 with the valuechanged(value, userChanged) event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    protected SeekBar createView(Context context) {
        return new SeekBar(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final SeekBar view = getObject();
        if (ba.subExists(eventName + "_valuechanged"))
            view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    ba.raiseEvent(view, eventName + "_valuechanged", progress, fromUser);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }
}
