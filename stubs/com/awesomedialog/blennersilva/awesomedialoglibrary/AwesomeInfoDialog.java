/*
 * Setters only store values or pass them to the AlertDialog.Builder. show() then adds the icon
 * layer and the buttons, shows the dialog and colours its buttons, so settings made after show()
 * are not applied. A zero resource id counts as not set: it means no icon, a circle of colour 0,
 * or a button left unpainted.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/**
 * Stand-in for AwesomeDialog's info dialog (the library is not served by a registry), built on an
 * AlertDialog: title, message, the icon tinted on a coloured circle, and up to two buttons with
 * their colours and actions. Colours and the icon are resource ids.
 */
public class AwesomeInfoDialog {

    private final Context context;
    private final AlertDialog.Builder builder;
    private int circleColor;
    private int icon;
    private int iconColor;
    private int positiveBackground;
    private int positiveTextColor;
    private int negativeBackground;
    private int negativeTextColor;
    private String positiveText;
    private String negativeText;
    private Closure positiveClick;
    private Closure negativeClick;

    public AwesomeInfoDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public AwesomeInfoDialog setTitle(int title) {
        builder.setTitle(title);
        return this;
    }

    public AwesomeInfoDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AwesomeInfoDialog setMessage(int message) {
        builder.setMessage(message);
        return this;
    }

    public AwesomeInfoDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public AwesomeInfoDialog setColoredCircle(int color) {
        circleColor = color;
        return this;
    }

    public AwesomeInfoDialog setDialogIconAndColor(int icon, int color) {
        this.icon = icon;
        iconColor = color;
        return this;
    }

    public AwesomeInfoDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonText(String text) {
        positiveText = text;
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonbackgroundColor(int color) {
        positiveBackground = color;
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonTextColor(int color) {
        positiveTextColor = color;
        return this;
    }

    public AwesomeInfoDialog setNegativeButtonText(String text) {
        negativeText = text;
        return this;
    }

    public AwesomeInfoDialog setNegativeButtonbackgroundColor(int color) {
        negativeBackground = color;
        return this;
    }

    public AwesomeInfoDialog setNegativeButtonTextColor(int color) {
        negativeTextColor = color;
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonClick(Closure closure) {
        positiveClick = closure;
        return this;
    }

    public AwesomeInfoDialog setNegativeButtonClick(Closure closure) {
        negativeClick = closure;
        return this;
    }

    public AlertDialog show() {
        if (icon != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, icon).mutate();
            drawable.setColorFilter(ContextCompat.getColor(context, iconColor), PorterDuff.Mode.SRC_IN);
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(circleColor == 0 ? 0 : ContextCompat.getColor(context, circleColor));
            builder.setIcon(new LayerDrawable(new Drawable[]{circle, drawable}));
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, click(positiveClick));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, click(negativeClick));
        }
        AlertDialog dialog = builder.show();
        paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveBackground, positiveTextColor);
        paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeBackground, negativeTextColor);
        return dialog;
    }

    private static DialogInterface.OnClickListener click(final Closure closure) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (closure != null) {
                    closure.exec();
                }
            }
        };
    }

    private void paint(Button button, int background, int textColor) {
        if (button != null && background != 0) {
            button.setBackgroundColor(ContextCompat.getColor(context, background));
        }
        if (button != null && textColor != 0) {
            button.setTextColor(ContextCompat.getColor(context, textColor));
        }
    }
}
