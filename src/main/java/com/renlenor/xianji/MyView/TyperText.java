package com.renlenor.xianji.MyView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlenor.xianji.listeners.ITextListener;

import java.util.Locale;

/**
 * 数字滚动显示: 从起始数字逐渐变到结束数字(整数按整数显示, 小数保留两位)
 */
public class TyperText extends TextView implements ITextListener {

    public interface EndListener {
        void onEndFinish();
    }

    private EndListener endListener;
    private long duration = 1000;
    private float fromNumber;
    private float endNumber;
    private boolean isInt;
    private ValueAnimator animator;

    public TyperText(Context context) {
        super(context);
    }

    public TyperText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TyperText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnEndListener(EndListener listener) {
        endListener = listener;
    }

    @Override
    public void withNumber(int number) {
        setFromAndEndNumber(0, number);
    }

    @Override
    public void withNumber(float number) {
        setFromAndEndNumber(0f, number);
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setFromAndEndNumber(int fromNum, int endNum) {
        fromNumber = fromNum;
        endNumber = endNum;
        isInt = true;
    }

    @Override
    public void setFromAndEndNumber(float fromNum, float endNum) {
        fromNumber = fromNum;
        endNumber = endNum;
        isInt = false;
    }

    @Override
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fromNumber, endNumber);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                show((float) animation.getAnimatedValue());
            }
        });
        final float target = endNumber;
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                show(target);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        setText(isInt ? String.valueOf(Math.round(value)) : String.format(Locale.CHINA, "%.2f", value));
    }
}
