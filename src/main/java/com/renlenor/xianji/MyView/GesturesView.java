package com.renlenor.xianji.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码盘: 3×3 的点, 手指划过的点依次连线; 抬起时把所连点的序号(1-9, 从左上到右下)
 * 组成的字符串交给 OnCompleteListener, 未连到任何点时为 ""。
 * 也可只作显示: disableTouch 后用 drowPoint 画出一个密码
 */
public class GesturesView extends View {
    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFF3C8CF0;
    private static final int COLOR_ERROR = 0xFFF04B4B;

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 已连上的点(序号 0-8) */
    private final List<Integer> selected = new ArrayList<>();
    private OnCompleteListener onCompleteListener;
    private boolean touchEnabled = true;
    private boolean isError = false;
    private boolean drawing = false;
    private float fingerX, fingerY;
    private final Runnable clearTask = new Runnable() {
        @Override
        public void run() {
            clearPassword();
        }
    };

    public GesturesView(Context context) {
        super(context);
    }

    public GesturesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GesturesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * 不再响应触摸(只用来显示)
     */
    public void disableTouch() {
        touchEnabled = false;
    }

    /**
     * 画出给定的密码(序号字符串, 如 "1235")
     */
    public void drowPoint(String password) {
        removeCallbacks(clearTask);
        selected.clear();
        isError = false;
        for (int i = 0; i < password.length(); i++) {
            int index = password.charAt(i) - '1';
            if (index >= 0 && index < 9 && !selected.contains(index)) {
                selected.add(index);
            }
        }
        invalidate();
    }

    /**
     * 以错误颜色显示当前所连的点
     */
    public void error() {
        isError = true;
        invalidate();
    }

    public void clearPassword() {
        removeCallbacks(clearTask);
        selected.clear();
        isError = false;
        drawing = false;
        invalidate();
    }

    /**
     * 延时清除, 让所连的点先显示一会儿
     */
    public void clearPassword(long delayMillis) {
        removeCallbacks(clearTask);
        postDelayed(clearTask, delayMillis);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int side = (w > 0 && h > 0) ? Math.min(w, h) : Math.max(w, h);
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? w : side,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? h : side);
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cell() * 3) / 2 + cell() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cell() * 3) / 2 + cell() * (index / 3 + 0.5f);
    }

    private float radius() {
        return cell() * 0.3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        int activeColor = isError ? COLOR_ERROR : COLOR_SELECTED;
        paint.setStrokeWidth(Math.max(2f, r * 0.12f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(activeColor);
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), r * 0.35f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !isEnabled()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPassword();
                drawing = true;
                addPointAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                addPointAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                invalidate();
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(getPassword());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPassword();
                return true;
        }
        invalidate();
        return true;
    }

    private void addPointAt(float x, float y) {
        float r = radius();
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= r * r && !selected.contains(i)) {
                if (!selected.isEmpty()) {
                    // 跨过中间点(如 1 到 3)时, 中间点一并连上
                    int last = selected.get(selected.size() - 1);
                    if ((last % 3 + i % 3) % 2 == 0 && (last / 3 + i / 3) % 2 == 0) {
                        int middle = (last / 3 + i / 3) / 2 * 3 + (last % 3 + i % 3) / 2;
                        if (!selected.contains(middle)) {
                            selected.add(middle);
                        }
                    }
                }
                selected.add(i);
                return;
            }
        }
    }

    private String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (int index : selected) {
            sb.append(index + 1);
        }
        return sb.toString();
    }
}
