/*
 * Draws a 270° speed gauge in the middle of the view, sized by its shorter side. The grey scale
 * arc and the nine-segment labels are always drawn. Once setIsStarted(true) has been called, a
 * blue arc, a needle and the numeric reading follow mCreditValue. setCreditValueWithAnim drives
 * mCreditValue with a ValueAnimator and redraws on every frame, and onDetachedFromWindow stops
 * that animator.
 */
package com.nordezo.ftth.speedlibrary.ui.view.dashboardview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordezo.ftth.lib.R;
import com.velmefen.library.JtContextCompat;

import java.util.Locale;

/**
 * 测速仪表盘 (Mb/s)：270° 的刻度弧，刻度 0 1 5 10 20 50 100 200 500 1000 各占一段同样的角度；
 * 开始后 (setIsStarted(true)) 另画读数弧、指针和中间的读数。setCreditValueWithAnim 让读数从 from
 * 动画走到 to。
 */
public class NewDashboardView extends View {

    /**
     * Ten scale marks make nine equal 30° segments, so the scale is linear only inside each
     * segment and not across the whole arc.
     */
    private static final float[] SCALE = {0, 1, 5, 10, 20, 50, 100, 200, 500, 1000};
    /**
     * Android measures angles clockwise from the 3 o'clock direction, so 135° starts at the lower
     * left and 135 + 270 ends at the lower right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final long ANIM_DURATION = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final int mScaleColor;
    private final int mValueColor;
    private final int mTextColor;

    private boolean isStarted;
    private float mCreditValue;
    private ValueAnimator mAnimator;

    public NewDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleColor = JtContextCompat.getColor(context, R.color.st_grey);
        mValueColor = JtContextCompat.getColor(context, R.color.st_blue);
        mTextColor = JtContextCompat.getColor(context, R.color.st_text);
    }

    public void setIsStarted(boolean isStarted) {
        this.isStarted = isStarted;
        invalidate();
    }

    /**
     * Animates the reading from {@code from} to {@code to} (Mb/s); a running animation is
     * replaced.
     */
    public void setCreditValueWithAnim(float from, float to) {
        if (mAnimator != null) {
            // The old animator is cancelled first so two animators never write mCreditValue at the
            // same time.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and calls invalidate, so onDraw turns it into a new
                // sweep angle.
                mCreditValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * The angle from the start of the arc for a speed: linear within each scale segment.
     */
    private static float sweepOf(float value) {
        float segment = SWEEP_ANGLE / (SCALE.length - 1);
        // Negative speeds are drawn as 0.
        value = Math.max(0, value);
        for (int i = 1; i < SCALE.length; i++) {
            // Finds the first mark at or above the value, then interpolates inside that segment.
            // For example 7.5 falls between 5 and 10 at i = 3, giving 30 × (2 + 2.5/5) = 75°.
            if (value <= SCALE[i]) {
                return segment * (i - 1 + (value - SCALE[i - 1]) / (SCALE[i] - SCALE[i - 1]));
            }
        }
        // Reached only for values above 1000, which are drawn as a full sweep.
        return SWEEP_ANGLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Stops frame callbacks that would otherwise keep calling invalidate on a view that is
            // no longer shown.
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 20f;
        // Keeping one stroke width inside half the size leaves room for the thick line. A 400×300
        // view gives size 300, stroke 15 and radius 135, centered at (200, 150).
        float radius = size / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(mScaleColor);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        float sweep = sweepOf(mCreditValue);
        // Before start only the grey arc shows, although the sweep is already worked out from the
        // current value.
        if (isStarted) {
            mPaint.setColor(mValueColor);
            canvas.drawArc(mArcRect, START_ANGLE, sweep, false, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(size / 18f);
        mPaint.setColor(mScaleColor);
        // Labels sit two stroke widths inside the arc, so they do not overlap the thick line.
        float labelRadius = radius - stroke * 2f;
        for (int i = 0; i < SCALE.length; i++) {
            // Label i is placed at 135 + 30·i degrees, so 0 sits at the arc's start and 1000 at
            // its end.
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE / (SCALE.length - 1) * i);
            canvas.drawText(String.valueOf((int) SCALE[i]), cx + labelRadius * (float) Math.cos(angle),
                    cy + labelRadius * (float) Math.sin(angle) + mPaint.getTextSize() / 3f, mPaint);
        }
        if (!isStarted) {
            // Before start no needle or reading is drawn.
            return;
        }

        mPaint.setColor(mValueColor);
        mPaint.setStrokeWidth(stroke / 3f);
        // The needle uses the same sweep as the blue arc, so both always point at the same speed.
        double needle = Math.toRadians(START_ANGLE + sweep);
        float needleLength = radius * 0.6f;
        canvas.drawLine(cx, cy, cx + needleLength * (float) Math.cos(needle),
                cy + needleLength * (float) Math.sin(needle), mPaint);
        canvas.drawCircle(cx, cy, stroke / 2f, mPaint);

        mPaint.setColor(mTextColor);
        mPaint.setTextSize(size / 8f);
        // Locale.US keeps a dot as the decimal separator whatever the device language, so 75.5
        // shows as 75.50.
        canvas.drawText(String.format(Locale.US, "%.2f", mCreditValue), cx, cy + radius * 0.55f, mPaint);
        mPaint.setTextSize(size / 16f);
        canvas.drawText("Mb/s", cx, cy + radius * 0.75f, mPaint);
    }
}
