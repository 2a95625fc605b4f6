/*
 * Shows a plain test screen built in code without a layout resource. A black "kefu test" label,
 * sized 30 sp, sits in a full-width strip at the top of a FrameLayout.
 */
package com.m7.imkfsdk.qimikefu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PageActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = new FrameLayout(this);

        TextView textView = new TextView(this);
        //设置text文字颜色
        textView.setTextColor(Color.BLACK);
        //设置text文字大小
        textView.setTextSize(30.0f);
        textView.setText("kefu test");
        // FILL_PARENT matches the parent's width, and the height is a fixed 300 pixels.
        frameLayout.addView(textView,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT,
                        300));
        setContentView(frameLayout);
    }
}
