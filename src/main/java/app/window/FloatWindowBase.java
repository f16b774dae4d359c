/*
 * Abstract float window. Subclasses must implement show, hide, cancel, setView, setGravity and
 * setSize. The animation, duration and offset setters do nothing unless overridden, and the
 * duration and margin getters return 0.
 */
package app.window;

import android.view.View;

public abstract class FloatWindowBase {

    public abstract void hide();

    /**
     * @param anim anim id
     */
    public void setAnimations(int anim) {

    }

    public void setDuration(int time) {

    }

    public int getDuration() {
        return 0;
    }

    /**
     * @param horizontalMargin x
     * @param verticalMargin   y
     */
    public void setOffset(int horizontalMargin, int verticalMargin) {

    }

    public int getMargin() {
        return 0;
    }

    public abstract void show();

    public abstract void cancel();

    public abstract void setView(View view);

    public abstract void setGravity(int gravity, int x, int y);

    public abstract void setSize(int width, int height);
}
