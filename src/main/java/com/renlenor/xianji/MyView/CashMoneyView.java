/*
 * Draws a square gauge: a white background, an orange 270-degree stroked arc, and week labels
 * ("周") placed around it. onMeasure makes the view square and stores the side in mWidth and
 * mHeight, which onDraw and drawTex both read, so drawing relies on measurement having run first.
 * Each label is drawn by laying out an off-screen TextView, copying its drawing cache to a bitmap
 * and drawing that bitmap at a point on the circle.
 */
package com.renlenor.xianji.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renlenor.xianji.R;

import utils.LogUtil;

public class CashMoneyView extends View{

    private Paint mPaint;
    private float mRotate;
    private Shader mShader;//渲染器
    private Matrix mMatrix;//矩阵
    Canvas canvasT = new Canvas();
    Context context;
	
    /**
     * Set only in onMeasure, where both end up equal to the square's side in pixels.
     */
    private int mWidth, mHeight;
    public CashMoneyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	public CashMoneyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public CashMoneyView(Context context) {
		super(context);
		this.context=context;
	}

	/**
	 * Builds a wedge path from the centre to the two edge points plus the arc between them, clips
	 * the canvas to it and then fills a whole circle, so only the wedge shows. The clip stays on
	 * the canvas after return. Angles are in degrees, measured clockwise from +x because screen y
	 * points down.
	 */
	public void getArc(Canvas canvas, float o_x, float o_y, float r, float startangel, float endangel, Paint p) {
        RectF room = new RectF(o_x-r, o_y-r, o_x+r, o_y+r);
        Path pro = new Path();
        pro.moveTo(o_x, o_y);
        float x1 = (float)(o_x + r*Math.cos(Math.PI*startangel/180));
        float y1 = (float)(o_y + r*Math.sin(Math.PI*startangel/180));
        float x2 = (float)(o_x + r*Math.cos(Math.PI*endangel/180));
        float y2 = (float)(o_y + r*Math.sin(Math.PI*endangel/180));
        pro.lineTo(x1, y1);
        pro.lineTo(x2, y2);
        pro.addArc(room, startangel, endangel-startangel);
        canvas.clipPath(pro);
        canvas.drawCircle(o_x, o_y, r, p);
    }

    @Override
	protected void onDraw(Canvas canvas) {
    	canvasT=canvas;
		setFocusable(true);
        mMatrix = new Matrix();
        setFocusableInTouchMode(true);   //用来响应键盘事件
        
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        // All six colours are the same, so the sweep gradient paints one solid orange.
        mShader = new SweepGradient(mWidth / 2 - 1, mHeight / 2 - 1,
                new int[]{0xFFF3A536, 0xFFF3A536, 0xFFF3A536, 0xFFF3A536, 0xFFF3A536, 0xFFF3A536}, null);
        mPaint.setShader(mShader);
        mPaint.setStyle(Paint.Style.STROKE);

        PathEffect pathEffect = new DashPathEffect(new float[]{0, 0, 0, 0}, 0);
        mPaint.setPathEffect(pathEffect);
        // The 20 px stroke is centred on the oval edge, so half of it falls outside the view
        // bounds.
        mPaint.setStrokeWidth(20);

        Paint mP = mPaint;
        canvas.drawColor(Color.WHITE);
        
        RectF r = new RectF(0, 0, mWidth, mHeight);
        // Starts at 135 degrees (lower left) and sweeps clockwise through the top to 45 degrees
        // (lower right), leaving the bottom open.
        canvas.drawArc(r, 135, 270, false, mP);
        
        LogUtil.e("ondraw_canvas,mHeight="+mHeight,this.getClass());
        
        drawTex(8,canvasT);
        drawTex(9,canvasT);
        drawTex(3,canvasT);
        drawTex(2,canvasT);
        drawTex(6,canvasT);
        drawTex(12,canvasT);
    }
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
    	int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// 当布局参数设置为wrap_content是想要大部分使用200dp高度和宽度
		if (widthMode == MeasureSpec.EXACTLY
				|| heightMode == MeasureSpec.EXACTLY) {
			mWidth = widthSize;
			mHeight = heightSize;
		} else {
			// Fallback side of 200dp, e.g. 400 px at density 2.
			float varDimension = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 200, getContext()
							.getResources().getDisplayMetrics());
			mHeight = (int) varDimension;
			mWidth = (int) varDimension;

		}
		// Keeps the smaller side, e.g. an exact 300x500 spec gives 300x300.
		if(mWidth<mHeight){
			mHeight=mWidth;
		}else{
			mWidth=mHeight;
		}
		LogUtil.e("mHeight,mWidth" + mHeight + "," + mWidth,this.getClass());
		setMeasuredDimension(mWidth, mHeight);
	}

	public void drawTex(int oneNum,Canvas canvasTemp){
    	Paint pt = new Paint();
    	pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
		pt.setColor(Color.BLACK);
		
    	double onePi=22.5;
    	
        // The angle is 202.5 - (n-1)*22.5 degrees, with y flipped by subtracting the sine. With
        // n=9 and width 400 this gives 22.5 degrees, so xd≈384.8 and yd≈123.5. That point is the
        // bitmap's top-left corner, not its centre.
        double xd=mWidth/2+Math.cos(Math.toRadians((360-135-onePi)-(oneNum-1)*onePi))*mWidth/2;
    	double yd=mWidth/2-Math.sin(Math.toRadians((360-135-onePi)-(oneNum-1)*onePi))*mWidth/2;

        LogUtil.e("x="+xd+"+y="+yd,this.getClass());
    	
    	TextView tv=new TextView(context);
		tv.setText(oneNum+"周");
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(10);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundResource(R.drawable.icon_jiekuanqixian);
		tv.setDrawingCacheEnabled(true);  
		// UNSPECIFIED lets the label take its natural size. The layout call is needed before the
		// drawing cache has any content.
		tv.measure(
			        MeasureSpec.makeMeasureSpec(0,    
			                MeasureSpec.UNSPECIFIED),    
			        MeasureSpec.makeMeasureSpec(0,    
			                MeasureSpec.UNSPECIFIED));    
		tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());  
		// The bitmap is made before destroyDrawingCache releases the cache.
		Bitmap bitmap = Bitmap.createBitmap(tv.getDrawingCache()); 
		tv.destroyDrawingCache();		
	    canvasTemp.drawBitmap(bitmap, (int)xd, (int)yd, pt);
    }
}
