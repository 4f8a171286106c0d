/*
 * Shows the help layout and closes the screen when the close button is clicked. ButterKnife.bind
 * has to run after setContentView, because it looks the button up in the inflated layout and wires
 * its click to onButtonCloseClick.
 */
package com.velretro.who.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velretro.who.R;

/**
 * Tells how to play, with a button that closes the screen.
 */
public class ActivityHelp extends Activity {

    @BindView(R.id.btnAHClose) Button btnAHClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnAHClose)
    public void onButtonCloseClick() {
        finish();
    }
}
