/*
 * Shows a "New Updates" screen with a blinking label, an auto-flipping ViewFlipper and a header
 * whose colors follow the app's saved style. The theme and the exit transition both come from one
 * private SharedPreferences file, named from the package name plus "_preferences_appstyle".
 * onCreate reads the animation type once, while onResumeFragments re-reads the background name on
 * every resume. A first back press finishes the screen with the matching transition, and onStart
 * and onStop report the screen to analytics.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.analytics.tracking.android.EasyTracker;

public class New_updates_availiable extends FragmentActivity {
    ViewFlipper flip;
    LinearLayout fgll_top;
    TextView txt, cmg_son;
    ImageView img;
    String seting_bf_id, seting_bg_name;
    String animation_name, animation_value = "";
    /**
     * Set from the application package name in onCreate; change_theme_msg builds the preferences
     * file name from it, so it must be assigned before the first resume.
     */
    public static String pkd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_updates_founds);
        txt = (TextView) findViewById(R.id.textView1);
        img = (ImageView) findViewById(R.id.imageView1);
        cmg_son = (TextView) findViewById(R.id.textView1_com);

        txt.setText("New Updates");
        img.setImageResource(R.drawable.rupeepngiconnew);

        pkd = getApplicationContext().getPackageName();
        flip = (ViewFlipper) findViewById(R.id.viewFlipper1);
        SharedPreferences appPrefs_max_amt_prepaid = this.getSharedPreferences(pkd + "_preferences_appstyle", Context.MODE_PRIVATE);
        // A missing key gives an empty string, which matches no case in event_orginize, so the
        // exit then uses the system's default transition.
        animation_name = appPrefs_max_amt_prepaid.getString("animation_type", "");
        animation_value = animation_name;
        fgll_top = (LinearLayout) findViewById(R.id.ll_layout);

        // Fades the label from invisible to opaque in 500 ms, then reverses; with infinite repeats
        // one full blink takes 1000 ms, after a 20 ms initial delay.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the time of the blink with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        cmg_son.startAnimation(anim);
        flip.startFlipping();
        // showNext followed by showPrevious leaves the flipper on the child it started on; the
        // custom in and out animations are set only afterwards, so they govern the later automatic
        // flips.
        flip.showNext();
        flip.showPrevious();
        flip.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.adds_3d_flliping));
        flip.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));

    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Runs on every resume, after onCreate has bound fgll_top and txt, so a background chosen
        // while this screen was hidden shows on return.
        change_theme_msg();
    }

    private void change_theme_msg() {
        SharedPreferences appPrefs = this.getSharedPreferences(pkd + "_preferences_appstyle", Context.MODE_PRIVATE);
        seting_bf_id = appPrefs.getString("app_background_id", "");
        seting_bg_name = appPrefs.getString("app_background_color_name", "");

        // An empty or missing name leaves the layout's own colors; any other unlisted name falls
        // to the last branch, which matches "Default". White and Yellow backgrounds get black
        // text, all others white.
        if (!(seting_bg_name.equals(""))) {

            if (seting_bg_name.equals("Default")) {
                fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Black")) {
                fgll_top.setBackgroundColor(Color.BLACK);
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("White")) {
                fgll_top.setBackgroundColor(Color.WHITE);
                txt.setTextColor(Color.BLACK);
            } else if (seting_bg_name.equals("Green")) {
                fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Red")) {
                fgll_top.setBackgroundColor(Color.RED);
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Brown")) {
                fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Yellow")) {
                fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
                txt.setTextColor(Color.BLACK);
            } else if (seting_bg_name.equals("Sienna")) {
                fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Pink")) {
                fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Purple")) {
                fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("Orange")) {
                fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("BurlyWood")) {
                fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("DarkGoldenRod")) {
                fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
                txt.setTextColor(Color.WHITE);
            } else if (seting_bg_name.equals("DarkSlateGray")) {
                fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
                txt.setTextColor(Color.WHITE);
            } else {
                fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
                txt.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean return_val;
        // Checking the repeat count reacts only to the first event of a held key; returning true
        // consumes it, so the default back handling, which would close without the chosen
        // transition, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event_orginize();
            return_val = true;
        } else {
            return_val = super.onKeyDown(keyCode, event);
        }
        return return_val;
    }

    private void event_orginize() {
        // overridePendingTransition only takes effect right after finish, so this order matters;
        // matching ignores case, and an unmatched name makes no override.
        finish();
        if (animation_name.equalsIgnoreCase("Default")) {
            overridePendingTransition(R.anim.left_to_right, 0);
        } else if (animation_name.equalsIgnoreCase("3D Flip")) {
            overridePendingTransition(R.anim.flip_3danimation, 0);
        } else if (animation_name.equalsIgnoreCase("Left To Right")) {
            overridePendingTransition(R.anim.left_to_right, 0);
        } else if (animation_name.equalsIgnoreCase("Right To Left")) {
            overridePendingTransition(R.anim.roatet_icon, 0);
        } else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
            overridePendingTransition(R.anim.slide_out_up, 0);
        } else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
            overridePendingTransition(R.anim.slide_out_up, 0);
        } else if (animation_name.equalsIgnoreCase("Combo")) {
            overridePendingTransition(R.anim.combo, R.anim.combo);
        } else if (animation_name.equalsIgnoreCase("No Animation")) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with activityStop in onStop so analytics records each visible period of this
        // screen.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

}
