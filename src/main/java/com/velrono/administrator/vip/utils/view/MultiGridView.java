/*
 * A GridView that measures its height as if unbounded, so every row is laid out at full height
 * instead of scrolling inside the grid.
 */
package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MultiGridView extends GridView{
	public MultiGridView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public MultiGridView(Context context) {
			super(context);
		}

		public MultiGridView(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		// 高度不受限，使嵌套在滚动控件中时展开显示全部条目
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest
			// size it can carry.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		}
}
