// Replacement, written for this project, of the AppCompat library's Button: the support library's
// AppCompatButton.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.widget.Button;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACButtonWrapper extends ViewWrapper<Button> {
    @Override
    protected Button create(Context context) {
        return new AppCompatButton(context);
    }
}
