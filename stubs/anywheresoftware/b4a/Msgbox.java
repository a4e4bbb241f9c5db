// Stand-in for the B4A runtime: modal message boxes, which wait for the user's answer.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static WeakReference<Dialog> visible = new WeakReference<Dialog>(null);

    public static void dismiss(boolean includeProgress) {
        Dialog d = visible.get();
        if (d != null && d.isShowing()) {
            isDismissing = true;
            d.dismiss();
        }
    }

    /** Shows the dialog and handles the main thread's messages until the dialog is closed. */
    public static void showModal(Dialog dialog) {
        final boolean[] closed = {false};
        dialog.setOnDismissListener(d -> closed[0] = true);
        visible = new WeakReference<Dialog>(dialog);
        dialog.show();
        while (!closed[0])
            handleNextMessage(true);
    }

    /** Lets the main thread's pending work run; with wait, waits for the next message. */
    public static boolean handleNextMessage(boolean wait) {
        MessageQueue queue = Looper.myQueue();
        if (!wait && queue.isIdle())
            return false;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Message msg = (Message) next.invoke(queue);
            if (msg == null)
                return false;
            msg.getTarget().dispatchMessage(msg);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
