/*
 * Wraps a RevealLayout as a view that scripts can place from code or the designer, exposing its
 * show, hide and next reveal animations, its clip settings and one inner panel. _initialize builds
 * the layout, adds the panel as its child and then wires touch listeners, so every other member
 * depends on it having run first. Touch and animation callbacks become script events named from
 * the lowercased event prefix, each raised only when a matching handler sub exists.
 */
package ir.mellalix.reveallayout;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import reveallayout.RevealLayout;

/**
 * Implements AnimationListener so the reveal methods can pass this object itself as the listener
 * argument.
 */
@BA.ShortName("Mellalix_RevealLayout")
@BA.ActivityObject
@BA.Version(1.00f)
public class Mellalix_RevealLayout extends ViewWrapper<RevealLayout> implements Common.DesignerCustomView, Animation.AnimationListener {

    @Override
    public void Initialize(BA ba, String EventName){
        // No parent view group is passed; _initialize does not read vg.
        _initialize(ba, null, EventName);
    }
    @Override
    public void DesignerCreateView(PanelWrapper base,
                                   LabelWrapper lw,
                                   Map props) {

        // Swaps the designer's base panel for the RevealLayout, so getObject must already be set
        // by _initialize; the label and props arguments are not read.
        CustomViewWrapper.replaceBaseWithView2(base,getObject());
    }
    @Override
    @BA.Hide
    public void _initialize(BA ba, Object vg, String EventName) {
        this.ba = ba;
        // Lowercased so lookups built from it, such as EventName + "_touch", match lowercase sub
        // names.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new RevealLayout(ba.context));

        // Initialized with an empty event name, so its touches reach scripts only through the
        // listener Listen may attach.
        Panel = new PanelWrapper();
        Panel.Initialize(ba,"");
        getObject().addView(Panel.getObject());

        // Runs last because it reads Panel and getObject, both set just above.
        Listen();
    }
    private void Listen(){
        // Each listener is attached only when its handler sub exists at initialization.
        if (ba.subExists(EventName + "_touch")){
            getObject().setOnTouchListener(new View.OnTouchListener() {
                @TargetApi(Build.VERSION_CODES.FROYO)
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ba.raiseEventFromUI(getObject(),EventName + "_touch",motionEvent.getActionMasked(),
                            motionEvent.getX(),motionEvent.getY());
                    // Returning true consumes each touch once the handler exists; the script
                    // receives the masked action code and the coordinates from getX and getY.
                    return true;
                }
            });
        }
        if (ba.subExists(EventName + "_paneltouch")){
            Panel.getObject().setOnTouchListener(
                    new View.OnTouchListener() {
                        @TargetApi(Build.VERSION_CODES.FROYO)
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            ba.raiseEventFromUI(getObject(),EventName + "_paneltouch",motionEvent.getActionMasked(),
                                    motionEvent.getX(),motionEvent.getY());
                            return true;
                        }
                    }
            );
        }
    }
    public PanelWrapper Panel(){
        return Panel;
    }
    public void setClipChildren(boolean value){
        getObject().setClipChildren(value);
    }
    public void setContentShown(boolean value){
        getObject().setContentShown(value);
    }
    @BA.Hide
    public void Invalidate2(){}
    @BA.Hide
    public void Invalidate3(){}
    @Override
    @BA.Hide
    public boolean RequestFocus(){
        return false;
    }
    public void setClipBounds(Rect Bounds){
        // Below API 18 the bounds are ignored, since View.setClipBounds is not available there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {getObject().setClipBounds(Bounds);}
    }
    @BA.Hide
    public void SetLayout(){}
    @BA.Hide
    public void SetBackgroundImage(){}
    public void setBackgroundImage(CanvasWrapper.BitmapWrapper Bitmap){
        BitmapDrawable backgroundDrawable= new BitmapDrawable(Bitmap.getObject());
        // setBackground exists from API 16; older versions fall back to setBackgroundDrawable with
        // the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getObject().setBackground(backgroundDrawable);
        } else {
            getObject().setBackgroundDrawable(backgroundDrawable);
        }
    }
    @Override
    @BA.Hide
    public void onAnimationStart(Animation arg0) {
    }
    @Override
    @BA.Hide
    public void onAnimationEnd(Animation arg0) {
        // Both events are raised in order on each animation end: _onanimationend first, then
        // _onparentchanged carrying the current value of getContentShown.
        if (ba.subExists(EventName + "_onanimationend")){
            ba.raiseEvent(getObject(), EventName + "_onanimationend");
        }
        if (ba.subExists(EventName + "_onparentchanged")){
            ba.raiseEvent(getObject(), EventName + "_onparentchanged",getContentShown());
        }
    }
    @Override
    @BA.Hide
    public void onAnimationRepeat(Animation arg0) {
    }
    /**
     * Each Show, Hide and Next variant passes this wrapper as the listener argument; the 2
     * variants add a duration and the 3 variants also take X and Y.
     */
    public void Show(){
        getObject().show(this);
    }
    public void Show2(int Duration){
        getObject().show(Duration,this);
    }
    public void Show3(int X, int Y, int Duration){getObject().show(X,Y,Duration,this);}
    public void Hide(){
        getObject().hide(this);
    }
    public void Hide2(int Duration){
        getObject().hide(Duration,this);
    }
    public void Hide3(int X,int Y, int Duration){getObject().hide(X,Y,Duration,this);}
    public void Next1(){
        getObject().next(this);
    }
    public void Next2(int Duration){
        getObject().next(Duration,this);
    }
    public void Next3(int X,int Y, int Duration){
        getObject().next(X,Y,Duration,this);
    }
    public void setBackgroundColor(int Color){
        getObject().setBackgroundColor(Color);
    }
    public boolean getContentShown(){
        return getObject().isContentShown();
    }
    public void setClipRadius(float Radius){
        getObject().setClipRadius(Radius);
    }
    public float getClipRadius(){return getObject().getClipRadius();}

    @BA.Hide
    public BA ba;
    private String EventName;
    private PanelWrapper Panel;
}
