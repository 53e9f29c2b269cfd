package com.xdja.watermarklibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the watermark library (not published): draws the text, repeated and slanted, over
 * the activity's content on a view that takes no touches.
 */
public final class WaterMarkUtils {

    private WaterMarkUtils() {
    }

    /**
     * @param spacing distance in pixels between two copies of the text
     */
    public static void addWaterMark(Activity activity, String text, int spacing) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View mark = new WaterMarkView(activity, text, spacing);
        mark.setContentDescription(text);
        content.addView(mark, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static final class WaterMarkView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final int spacing;

        WaterMarkView(Context context, String text, int spacing) {
            super(context);
            this.text = text;
            this.spacing = spacing;
            paint.setColor(Color.argb(50, 128, 128, 128));
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
            int size = Math.max(getWidth(), getHeight()) * 2;
            for (int y = -size / 2; y < size; y += spacing / 2) {
                for (int x = -size / 2; x < size; x += spacing) {
                    canvas.drawText(text, x, y, paint);
                }
            }
        }
    }
}
