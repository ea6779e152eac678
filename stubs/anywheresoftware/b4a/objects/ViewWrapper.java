// Replacement, written for this project, of the tool's ViewWrapper: the base of its view objects.
// Left, Top, Width and Height are the view's absolute layout params, so they hold at once.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected BA ba;
    private T object;

    /** Creates the view and raises eventName_click on its clicks. */
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }

    public void _initialize(final BA ba, Object activityClass, String eventName) {
        this.ba = ba;
        setObject(create(ba.context));
        final String click = eventName.toLowerCase(BA.cul) + "_click";
        // Only the click event is wired here; an eventName_longclick sub is never raised, unlike
        // B4A, which wires long clicks when such a sub exists.
        if (ba.subExists(click))
            getObject().setOnClickListener(v -> ba.raiseEvent(this, click));
    }

    @SuppressWarnings("unchecked")
    protected T create(Context context) {
        return (T) new View(context);
    }

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** In pixels: a touch goes to the highest view first. */
    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        if (getObject().getParent() != null)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    private BALayout.LayoutParams place() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams lp = new BALayout.LayoutParams(getLeft(), getTop(), getWidth(), getHeight());
        getObject().setLayoutParams(lp);
        return lp;
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        place().left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        place().top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        place().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        place().height = height;
        getObject().requestLayout();
    }
}
