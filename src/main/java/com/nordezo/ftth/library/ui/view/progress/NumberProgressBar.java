/*
 * Custom view drawing a horizontal progress line with the percentage between its reached and
 * unreached parts. setProgress clamps and triggers a redraw, and onDraw recomputes every position
 * from the current size and text width.
 */
package com.nordezo.ftth.library.ui.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nordezo.ftth.lib.R;
import com.velmefen.library.JtContextCompat;

/**
 * 数字进度条：已完成的一段、"NN%"、未完成的一段，依次从左到右画在中线上。
 */
public class NumberProgressBar extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Gap between a bar and the text, in pixels. */
    private final float mOffset;

    /**
     * With max 100 the percentage equals the progress.
     */
    private final int mMax = 100;
    private int mProgress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mOffset = 4 * density;
        mReachedPaint.setColor(JtContextCompat.getColor(context, R.color.zw_blue));
        mReachedPaint.setStrokeWidth(3 * density);
        mUnreachedPaint.setColor(JtContextCompat.getColor(context, R.color.zw_line));
        mUnreachedPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(JtContextCompat.getColor(context, R.color.zw_blue));
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer arithmetic, so the text is always a whole percentage.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Width 300, padding 0, text width 40, offset 8: the span is 244, so 50 ends the reached
        // line at 122.
        float reachedEnd = left + (right - left - textWidth - 2 * mOffset) * mProgress / mMax;
        if (mProgress > 0) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, mReachedPaint);
        }
        // Continuing that example, the text starts at 130; at 0 it starts at the left padding with
        // no reached line.
        float textStart = mProgress > 0 ? reachedEnd + mOffset : left;
        // Subtracting half of ascent plus descent centers the glyphs on the line's height.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mOffset;
        // At 100 the unreached start reaches the right edge, so no gray line is drawn.
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, centerY, right, centerY, mUnreachedPaint);
        }
    }
}
