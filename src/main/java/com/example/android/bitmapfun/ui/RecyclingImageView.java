package com.example.android.bitmapfun.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.android.bitmapfun.drawable.RecyclingDrawable;

/** 재사용가능한 ImageView */
public class RecyclingImageView extends ImageView {
	public RecyclingImageView(Context context) {
		super(context);
	}

	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDetachedFromWindow() {
		// 이 보기에서 사용하는 드로어블의 소유권을 포기
		setImageDrawable(null);
		super.onDetachedFromWindow();
	}
	/** 이 보기에서 사용되는 드로어블의 소유권을 취득 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		// 이전 드로어블 참조를 보관 
		final Drawable previousDrawable = getDrawable();

		// getDrawable() is read before this call, because afterwards it would return the new
		// drawable.
		super.setImageDrawable(drawable);
		// 이 보기에 드로어블을 연결
		applyRecycleFlag(drawable, true);
		// 이전의 소유권을 포기 
		applyRecycleFlag(previousDrawable, false);
	}
	 /** RecyclingDrawable 인스턴스에 표시 여부 플래그를 전달한다. LayerDrawable이면 그 자식들에게도 전달한다. */
	private static void applyRecycleFlag(Drawable drawable, boolean recycle) {
		// A null drawable fails both instanceof checks and is ignored; nested LayerDrawables are
		// walked recursively, so every RecyclingDrawable layer gets the flag.
		if(drawable instanceof  RecyclingDrawable){
			((RecyclingDrawable)drawable).setIsDisplayed(recycle);
		} else if(drawable instanceof LayerDrawable){
			LayerDrawable layerDrawable = (LayerDrawable)drawable;
			for(int i=0, z=layerDrawable.getNumberOfLayers(); i<z; i++){
				applyRecycleFlag(layerDrawable.getDrawable(i), recycle);
			}
		}
	}
}
