/*
 * A radio button that reads one drawable from the MyRadioButton styleable and shows it above the
 * text. Any top drawable passed through setCompoundDrawablesWithIntrinsicBounds is resized to 60
 * by 60 pixels.
 */
package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.velrono.administrator.vip.R;

public class MyRadioButton extends AppCompatRadioButton {
    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // Index 0 is the styleable's first attribute; if it is unset the drawable is null and no
        // top icon appears. Left, right and bottom are passed as null.
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle(); //回收内存
        //设置自定义Drawable
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if(top != null){
            //设置上图片的宽高
            top.setBounds(0,0,60,60);
        }
        // setCompoundDrawables keeps each drawable's current bounds, so the 60 by 60 set above
        // survives instead of the intrinsic size.
        setCompoundDrawables(left,top,right,bottom);
    }
}
