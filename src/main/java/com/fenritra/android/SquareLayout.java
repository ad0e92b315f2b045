/*
 * A LinearLayout that always measures itself as a square whose side is the smaller of its width
 * and height spec sizes.
 */
package com.fenritra.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

	public SquareLayout(Context context, AttributeSet attribute, int defStyle) {
		super(context, attribute, defStyle);
	}

	public SquareLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	public SquareLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured with the width spec in both directions. Then the side is the
		// smaller spec size: width 400 and height 300 give 300 by 300.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		int size = (width > height) ? height : width;
		setMeasuredDimension(size, size);
	}
}
