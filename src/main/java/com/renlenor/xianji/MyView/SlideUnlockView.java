package com.renlenor.xianji.MyView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动验证: 按住左端滑块拖到最右端松手即验证通过, 未到最右端松手则滑回
 */
public class SlideUnlockView extends View {
    public static final int STATE_LOCK = 0;
    public static final int STATE_MOVING = 1;
    public static final int STATE_UNLOCK = 2;

    public interface OnUnLockListener {
        /**
         * @param mIsUnlocked true 验证通过; false 未拖到头, 已滑回
         */
        void setUnLocked(boolean mIsUnlocked);
    }

    /** 当前状态: STATE_LOCK / STATE_MOVING / STATE_UNLOCK */
    public int currentState = STATE_LOCK;
    private OnUnLockListener onUnLockListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrow = new Path();
    /** 滑块左边的位置 */
    private float thumbLeft = 0;
    private float downX, downThumbLeft;
    private ValueAnimator backAnimator;

    public SlideUnlockView(Context context) {
        super(context);
    }

    public SlideUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnUnLockListener(OnUnLockListener onUnLockListener) {
        this.onUnLockListener = onUnLockListener;
    }

    /**
     * 滑块回到起点, 恢复未验证状态
     */
    public void reset() {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        currentState = STATE_LOCK;
        thumbLeft = 0;
        invalidate();
    }

    private float maxLeft() {
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float corner = h * 0.1f;
        // 已滑过的部分
        if (thumbLeft > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF4CAF50);
            rect.set(0, 0, thumbLeft + h, h);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
        // 滑块
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        rect.set(thumbLeft, 0, thumbLeft + h, h);
        canvas.drawRoundRect(rect, corner, corner, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, h * 0.03f));
        paint.setColor(0xFFCCCCCC);
        canvas.drawRoundRect(rect, corner, corner, paint);
        // 滑块上的箭头: 未通过时 ">>", 通过时 "√"
        paint.setStrokeWidth(Math.max(2f, h * 0.06f));
        paint.setColor(0xFF4CAF50);
        float cx = thumbLeft + h / 2;
        float cy = h / 2;
        float s = h * 0.15f;
        arrow.reset();
        if (currentState == STATE_UNLOCK) {
            arrow.moveTo(cx - s * 1.2f, cy);
            arrow.lineTo(cx - s * 0.3f, cy + s);
            arrow.lineTo(cx + s * 1.3f, cy - s);
        } else {
            arrow.moveTo(cx - s, cy - s);
            arrow.lineTo(cx, cy);
            arrow.lineTo(cx - s, cy + s);
            arrow.moveTo(cx, cy - s);
            arrow.lineTo(cx + s, cy);
            arrow.lineTo(cx, cy + s);
        }
        canvas.drawPath(arrow, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || currentState == STATE_UNLOCK) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() > thumbLeft + getHeight()) {
                    return false;
                }
                if (backAnimator != null) {
                    backAnimator.cancel();
                }
                downX = event.getX();
                downThumbLeft = thumbLeft;
                currentState = STATE_MOVING;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbLeft = Math.max(0, Math.min(maxLeft(), downThumbLeft + event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (maxLeft() > 0 && thumbLeft >= maxLeft() && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    thumbLeft = maxLeft();
                    currentState = STATE_UNLOCK;
                    invalidate();
                    if (onUnLockListener != null) {
                        onUnLockListener.setUnLocked(true);
                    }
                } else {
                    slideBack();
                }
                return true;
        }
        return true;
    }

    private void slideBack() {
        currentState = STATE_LOCK;
        backAnimator = ValueAnimator.ofFloat(thumbLeft, 0);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbLeft = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        backAnimator.start();
        if (onUnLockListener != null) {
            onUnLockListener.setUnLocked(false);
        }
    }
}
