/*
 * Shows two progress bars that pulse in opacity while their progress climbs, with one vibration
 * per run. startAnim starts an alpha loop on both bars and a self-reposting runnable on the view's
 * handler that drives the progress. stopAnim cancels both and rearms the vibration.
 */
package com.obtanex.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obtanex.common.utils.VibrateUtil;
import com.obtanex.utils.R;

/**
 * Description: 动画view
 */
public class CheckAnimView extends RelativeLayout {

    private Context mContext;
    private final int BREATH_INTERVAL_TIME = 1000;
    private Handler handler = new Handler();
    private LinearLayout rl_one;
    private ProgressBar pb_one;
    private ProgressBar pb_two;
    private RelativeLayout rl_two;
    private Boolean mVibrated = false;


    public CheckAnimView(Context context) {
        this(context, null);
    }

    public CheckAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. pb_one and pb_two are later used without null checks, so
     * view_anim must contain them.
     */
    public CheckAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.view_anim, this);
        rl_one = findViewById(R.id.rl_one);
        pb_one = findViewById(R.id.pb_one);
        pb_two = findViewById(R.id.pb_two);
        rl_two = findViewById(R.id.rl_two);
    }

    public void startAnim() {

        // Each animation starts the other when it ends, so the pulse loops until stopAnim.
        final AlphaAnimation animationFadeIn = new AlphaAnimation(0.8f, 0.2f);
        // animationFadeIn goes from 0.8 to 0.2 and animationFadeOut from 0.2 to 0.8, each over
        // 1000 ms, so one full pulse lasts two seconds.
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        final AlphaAnimation animationFadeOut = new AlphaAnimation(0.2f, 0.8f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both bars run the same animation object, so they stay in step.
                pb_one.startAnimation(animationFadeOut);
                pb_two.startAnimation(animationFadeOut);

            }
        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pb_one.startAnimation(animationFadeIn);
                pb_two.startAnimation(animationFadeIn);
            }
        });

        pb_one.startAnimation(animationFadeOut);
        pb_two.startAnimation(animationFadeOut);

        // Each startAnim call posts another copy of runnable; removeCallbacks in stopAnim removes
        // every pending copy.
        handler.postDelayed(runnable, 1);
    }

    int progress = 0;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // From 1 to 100 each tick sets both bars. From 101 to 199 the counter climbs with no
            // visible change, and at 200 it returns to 0. A 100-tick fill is therefore followed by
            // a 100-tick hold, with each tick reposted 1 ms later.
            progress++;
            if (progress <= 100) {
                pb_one.setProgress(progress);
                pb_two.setProgress(progress);
                // The vibration fires only on the first tick after a start, because only stopAnim
                // clears mVibrated.
                if (!mVibrated) {
                    mVibrated = true;
                    VibrateUtil.vibrate(mContext);
                }
            } else if (progress % 200 == 0) {
                progress = 0;
            }
            handler.postDelayed(this, 1);
        }
    };

    public void stopAnim() {
        mVibrated = false;
        // Resetting progress does not redraw the bars; they keep their last value until the next
        // run sets them.
        progress = 0;
        // clearAnimation fires the end listener, which would start the other half of the pulse.
        Animation pulse = pb_one.getAnimation();
        if (pulse != null) {
            pulse.setAnimationListener(null);
        }
        pb_one.clearAnimation();
        pb_two.clearAnimation();
        handler.removeCallbacks(runnable);
    }

}
