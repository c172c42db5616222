/*
 * Square progress indicator: a ViewGroup that holds one Spinner child and forwards progress,
 * rotation and speed to it. XML attributes give the starting progress and rotation, read before
 * initSpinner so the spinner starts with them. onMeasure keeps the height no larger than the width
 * plus vertical padding, and onSizeChanged places the spinner as the largest square inside the
 * padding, centred along the longer axis.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorterel.app.AppAttrs;
import com.dorterel.app.util.AppBootstrap;

public class WTProgressView extends ViewGroup {

	private boolean ready;

	private int progress;

	private float rotation;

	private Spinner spinner;

	Paint paint;

	public WTProgressView(Context context) {
		super(context);
		// ViewGroups skip onDraw by default; this turns drawing back on.
		setWillNotDraw(false);
		initSpinner();
	}

	public WTProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setWillNotDraw(false);

		TypedArray a = context.getTheme()
				.obtainStyledAttributes(attrs, AppAttrs.WTProgressView, 0, 0);
		try {
			// Index 0 is progress and index 1 is rotation, both 0 when absent; the finally block
			// recycles the array even if a read throws.
			progress = a.getInt(0, 0);
			rotation = a.getFloat(1, 0);
		} finally {
			a.recycle();
		}

		initSpinner();
	}

	public void spinFast() {
		// Speed factors passed on are 3 for fast, 0.55 for slow and 0 to stop.
		spinner.setSpeed(3f);
	}

	public void spinSlow() {
		spinner.setSpeed(0.55f);
	}

	public void stopSpinning() {
		spinner.setSpeed(0f);
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		spinner.setProgress(progress);
	}

	@Override
	public float getRotation() {
		return rotation;
	}
	
	/**
	 * This is an int overload, not an override, so a float call still reaches View.setRotation and
	 * turns the whole view.
	 */
	public void setRotation(int rotationDegree) {
		
		// Maps any int into 0 to 359: -30 gives (-30 + 360) % 360 = 330, and 725 gives (5 + 360) %
		// 360 = 5.
		final int normalizedDegree = (rotationDegree % 360 + 360) % 360;
		this.rotation = normalizedDegree;
		spinner.setRotationDegrees(normalizedDegree);
		
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		{
			// Only the spec sizes are used, not their modes. For example, with a 400 px width
			// spec, 10 px padding on every side and a 600 px height spec, the result is 400 by
			// min(600, 420) = 420.
			int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft()
					+ getPaddingRight();

			int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
			int measureHeight = MeasureSpec.getSize(heightMeasureSpec);

			int width = Math.max(desiredWidth, measureWidth);
			int desiredHeight = width + getPaddingBottom()
					+ getPaddingTop();
			int height = Math.min(measureHeight, desiredHeight);

			setMeasuredDimension(width, height);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		float xpad = (float) (getPaddingLeft() + getPaddingRight());
		float ypad = (float) (getPaddingTop() + getPaddingBottom());

		float ww = (float) w - xpad;
		float hh = (float) h - ypad;

		// With w 400, h 300 and no padding, the diameter is 300 and the offset (400 - 300) / 2 =
		// 50, so the spinner spans 50 to 350 across and 0 to 300 down.
		float diameter = Math.min(ww, hh);

		float leftOffset = 0;
		float topOffset = 0;
		float rightOffset = 0;
		float bottomOffset = 0;

		if (ww != diameter) {
			float diff = ww - hh;
			diff /= 2f;
			leftOffset = diff;
			rightOffset = diff;
		}

		if (hh != diameter) {
			float diff = hh - ww;
			diff /= 2f;
			topOffset = diff;
			bottomOffset = diff;
		}

		spinner.layout((int) (leftOffset + getPaddingLeft()), (int) (topOffset + getPaddingTop()),
				(int) (rightOffset + getPaddingLeft()) + (int) (diameter + 0f),
				(int) (bottomOffset + getPaddingTop()) + (int) (diameter + 0f));
		// The centre is in the spinner's own coordinates, half the diameter from its corner.
		spinner.setCenter((diameter / 2f), diameter / 2f);

	}

	private void initSpinner() {
		// Rendering goes through a software layer, except in the layout editor.
		setLayerToSW(this);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(AppBootstrap.dpToPx(5, getContext()));
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

		spinner = new Spinner(this, getContext());
		addView(spinner);

		// Rotation and progress are pushed before start; the one-argument constructor leaves both
		// at 0.
		spinner.setRotationDegrees(rotation);

		spinner.setProgress(progress);

		ready = false;
		spinner.start();

	}

	private void setLayerToHW(View v) {
		if (!v.isInEditMode()) {
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
	}

	final void setLayerToSW(View v) {
		if (!v.isInEditMode()) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
