/*
 * Turns a Toast into a float window by reaching into its private fields with reflection. setView
 * installs the view and hooks the toast's internal handler, taking its show and hide methods and
 * rewriting its window params. show and hide then invoke those methods instead of Toast.show.
 * Because the hook copies the stored size, setSize must come before setView.
 */
package app.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Toast Wrapper
 */
@SuppressWarnings("WeakerAccess")
public class ToastFloatWindow extends FloatWindowBase {

    public Toast toast;
    public Object toastTn;
    public Method showMethod;
    public Method hideMethod;
    public int width, height;

    public ToastFloatWindow(Context context) {
        toast = new Toast(context);
    }

    /**
     * Use reflection to make it as a FloatView
     */
    private void hookToastWindow() {
        // A failure is printed and stops the hook at that step; if it happens before the methods
        // are found, show and hide only catch and print the resulting NullPointerException.
        try {
            Field mTN = toast.getClass().getDeclaredField("mTN");
            mTN.setAccessible(true);
            toastTn = mTN.get(toast);
            showMethod = toastTn.getClass().getMethod("show");
            hideMethod = toastTn.getClass().getMethod("hide");

            Field tnParams = toastTn.getClass().getDeclaredField("mParams");
            tnParams.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) tnParams.get(toastTn);

            // Assigning replaces the toast's own flags rather than adding to them: not focusable,
            // and touches outside the view pass to windows below.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.width = width;
            params.height = height;
            // 0 removes the toast's window animation.
            params.windowAnimations = 0;

            // Toast.show would normally hand the view to the handler; show bypasses it, so the
            // view is copied here.
            Field tnNextView = toastTn.getClass().getDeclaredField("mNextView");
            tnNextView.setAccessible(true);
            tnNextView.set(toastTn, toast.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only stored; the size reaches the window params at the next setView.
     */
    @Override
    public void setSize(int width, int height){
        this.width = width;
        this.height = height;
    }

    @Override
    public void show() {
        try {

            showMethod.invoke(toastTn);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void cancel() {
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
        // The hook runs again on every call, rereading width and height.
        hookToastWindow();
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);

    }

    @Override
    public void hide() {
        try {
            hideMethod.invoke(toastTn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
