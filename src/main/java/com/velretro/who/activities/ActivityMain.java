/*
 * Start menu in which three text views, bound by ButterKnife, open the categories, shop and help
 * screens. ButterKnife.bind must run after setContentView, because the binding looks the views up
 * in the inflated layout and fails if they are absent.
 */
package com.velretro.who.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velretro.who.R;

public class ActivityMain extends Activity {

    @BindView(R.id.tvAMPlay) TextView tvAMPlay;
    @BindView(R.id.tvAMShop) TextView tvAMShop;
    @BindView(R.id.tvAMHelp) TextView tvAMHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

    }

    /**
     * The click listeners set in ActivityMain_ViewBinding call these methods by name, so renaming
     * one means changing that binding too.
     */
    @OnClick(R.id.tvAMPlay)
    public void startCategoryActivity(){
        startActivity(new Intent(ActivityMain.this, ActivityCategories.class));
    }

    @OnClick(R.id.tvAMShop)
    public void startShopActivity(){
        startActivity(new Intent(ActivityMain.this, ActivityShop.class));
    }

    @OnClick(R.id.tvAMHelp)
    public void startHelpActivity() {
        startActivity(new Intent(ActivityMain.this, ActivityHelp.class));
    }

    private void getScreenSizeType() {
        String toastMsg;
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits; for example,
        // an extra-large screen matches no case and falls through to the default message.
        int screenSizeType = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSizeType) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                toastMsg = "Large screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                toastMsg = "Normal screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                toastMsg = "Small screen";
                break;
            default:
                toastMsg = "Screen size is neither large, normal or small";
        }
        // The chosen text is shown as a long toast on this activity.
        Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();
    }
}
