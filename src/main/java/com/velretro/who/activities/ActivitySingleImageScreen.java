/*
 * Runs one round of the image quiz: it shows a drawable named in a string array passed in the
 * intent, checks the typed text against the answer, and rewards a correct guess. onCreate reads
 * the extras, shows the image, starts loading an interstitial ad and installs a TextWatcher. On a
 * case-insensitive match, the watcher saves progress through DataBaseManager, updates the coin,
 * score and ad counters in shared preferences, and after two seconds either shows the ad or
 * finishes. Partial input colours the field orange or red. The choose and hint buttons open a
 * confirm dialog, and confirming spends stored coins for three answer options or a hint text.
 */
package com.velretro.who.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velretro.who.R;
import com.velretro.who.database.DataBaseManager;
import com.velretro.who.util.Constants;
import com.velretro.who.util.SharedPreferenceHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;

import timber.log.Timber;

public class ActivitySingleImageScreen extends BaseActivity {

    @BindView(R.id.btnChoose)
    Button btnChoose;
    @BindView(R.id.btnHint)
    Button btnHint;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Along with CATEGORY_VALUE and LEVEL_VALUE, this is read from the intent extras and later
     * passed to insertIntoDB and saveScore when the image is solved.
     */
    private int IMAGE_POSITION;


    /**
     * Indices used below: 0 is the drawable name, 1 the answer, 2 the hint text, 3 to 5 the choose
     * options and 6 the EditText hint.
     */
    private String[] array;

    private MediaPlayer mediaPlayer;

    private AudioManager audioManager;

    private int coinCounter = 0;

    private int scoreCounter = 0;

    /**
     * This is a working copy of the stored count of correct answers since the last ad was shown;
     * the stored value is the one that counts.
     */
    private int adCounter = 0;
    private InterstitialAd mInterstitialAd;
    /**
     * Set by the ad listener, so it only becomes true after onAdLoaded fires for the request made
     * in onCreate.
     */
    private boolean isAdLoaded = false;
    private int CATEGORY_VALUE;
    private int LEVEL_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image_screen);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = MediaPlayer.create(this, R.raw.coin_drop);
        // Binding has to happen before et and img are used just below, or those fields would still
        // be null.
        ButterKnife.bind(this);
        final DataBaseManager databasemanager = DataBaseManager.getInstance(this);

        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            array = b.getStringArray("stringArray");
             IMAGE_POSITION = b.getInt("position");
            CATEGORY_VALUE = b.getInt("category");
            LEVEL_VALUE = b.getInt("level");

            if (array != null) {
                Timber.i(Arrays.toString(array));
                String mDrawableName = array[0];
                et.setHint(array[6]);
                Resources res = getResources();
                int resID = res.getIdentifier(mDrawableName, "drawable", getPackageName());
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage("drawable://" + resID, img);
            }
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));

        // Requests made from the emulator get test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);


        // Set Listeners for the Ad
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad ends the activity, the same end as the path that shows no ad.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // With this false, the delayed step after a correct answer finishes straight away
                // instead of trying to show an ad.
                isAdLoaded = false;
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isAdLoaded = true;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // Called on every edit of et, including the setText calls from the choose dialog, so a
        // picked option is judged exactly like typed text.
        TextWatcher watch = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, final int before, int count) {

                // array must be non-null here; its index 1 holds the answer, and the length of
                // that answer sets the thresholds for the partial feedback below.
                int stringLength = array[1].length();

                Timber.i(array[1] + stringLength + s);
                // The whole text must equal the answer, ignoring case; for example "paris" matches
                // "Paris", but "pari" falls through to the partial checks.
                if (s.toString().toUpperCase().equals(array[1].toUpperCase())) {

                    // Progress is written before any UI change, so a solved image is saved even if
                    // the screen is closed during the 2 second delay. The watcher stops here, so
                    // retyping the answer in that delay pays nothing again.
                    et.removeTextChangedListener(this);
                    databasemanager.insertIntoDB(CATEGORY_VALUE, LEVEL_VALUE, IMAGE_POSITION);
                    databasemanager.copyDatabaseToSdCard(ActivitySingleImageScreen.this);

                    // The green stroke and the correct text are shown on top of the progress that
                    // has already been saved.
                    et.setBackgroundResource(R.drawable.shape_round_corner_green_stroke);
                    textview.setText(R.string.correct);
                    textview.setVisibility(View.VISIBLE);


                    // The buttons stay unclickable during the two-second delay, so no coins can be
                    // spent after the answer is solved.
                    btnChoose.setClickable(false);
                    btnHint.setClickable(false);

                    // The coin sound only plays in normal ringer mode, so silent and vibrate skip
                    // it.
                    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        mediaPlayer.start();
                    }

                    // The stored value wins; the field is only the fallback, and it is 0 the first
                    // time through. Each correct answer adds one, for example 7 becomes 8.
                    adCounter = SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.ad_counter), adCounter);
                    adCounter++;
                    SharedPreferenceHelper.putSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.ad_counter), adCounter);

                    // Increment coin count
                    coinCounter = SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE);
                    // The new total is read from and written back to shared preferences, so a
                    // reward adds to whatever the hint and choose dialogs have left.
                    coinCounter = coinCounter + Constants.INCREASE_BY_FIVE;
                    SharedPreferenceHelper.putSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), coinCounter);

                    saveScore(CATEGORY_VALUE,LEVEL_VALUE );

                    // The label shows the total read back from storage, not the field.
                    tvCABCoinCounter.setText(String.valueOf(SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE)));

                    // The handler is created on the UI thread that runs onTextChanged, so the
                    // runnable can touch views.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            textview.setVisibility(View.GONE);

                            // An ad is shown only if one is loaded and the stored counter is above
                            // 7, which is the eighth correct answer since the last reset. At 7 or
                            // below, or with no ad loaded, the activity finishes and the counter
                            // keeps climbing.
                            if(isAdLoaded) {

                                int adCounterFromSharedPref = SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.ad_counter), adCounter);

                                if (adCounterFromSharedPref > 7) {
                                    showInterstitial();
                                    // The counter is reset only on the path that shows the ad; in
                                    // that case the activity finishes from onAdClosed.
                                    adCounter = 0;
                                    SharedPreferenceHelper.putSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.ad_counter), adCounter);
                                }else{
                                    finish();

                                }
                            }else{
                                finish();

                            }
                        }
                    }, 2000);
                } else if (start >= stringLength * 70 / 100 && stringLength > 5) {

                    // This branch is for answers longer than 5 characters, and it starts once
                    // start reaches 70 percent of the answer length. For example, a length of 10
                    // gives 10*70/100 = 7. contains checks for a substring anywhere in the answer,
                    // not only a prefix.
                    if (array[1].toUpperCase().contains(s.toString().toUpperCase())) {
                        et.setBackgroundResource(R.drawable.shape_round_corner_orange_stroke);
                    } else
                        et.setBackgroundResource(R.drawable.shape_round_corner_red_stroke);

                } else if (start >= stringLength * 50 / 100 && stringLength <= 5) {

                    // This branch is for answers of 5 characters or fewer, with a 50 percent
                    // threshold. For example, a length of 5 gives 250/100 = 2 in integer division,
                    // so feedback starts when the change begins at index 2.
                    if (array[1].toUpperCase().contains(s.toString().toUpperCase())) {
                        et.setBackgroundResource(R.drawable.shape_round_corner_orange_stroke);
                    } else
                        et.setBackgroundResource(R.drawable.shape_round_corner_red_stroke);

                } else {
                    // Before the threshold is reached every edit shows red, and this branch
                    // re-enables the buttons.
                    et.setBackgroundResource(R.drawable.shape_round_corner_red_stroke);
                    btnChoose.setClickable(true);
                    btnHint.setClickable(true);
                }
            }
        };

        et.addTextChangedListener(watch);

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done shows textview for one second with whatever text it holds. Returning true
                // consumes the action, so the default Done handling does not run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textview.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            textview.setVisibility(View.GONE);
                        }
                    }, 1000);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created in onCreate.
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btnChoose)
    public void onBtnChooseClick() {

        // Check coins available

        if (SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE) < Constants.CHOOSE_AMOUNT_DEDUCT) {
            // With too few coins, the dialog shows its error text and hides Cancel; otherwise it
            // shows the warning text together with Cancel. Passing the button id tells the OK
            // handler which action to take.
            showDialog(getResources().getString(R.string.choose_btn_msg), View.VISIBLE, View.GONE, btnChoose.getId());
        } else {
            showDialog(getResources().getString(R.string.choose_btn_warning), View.GONE, View.VISIBLE, btnChoose.getId());

        }

    }

    @OnClick(R.id.btnHint)
    public void onBtnHintClick() {

        // Check coins available

        if (SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE) < Constants.HINT_AMOUNT_DEDUCT) {
            // Same pattern as choose, but measured against HINT_AMOUNT_DEDUCT.
            showDialog(getResources().getString(R.string.hint_btn_msg), View.VISIBLE, View.GONE, btnHint.getId());
        } else {
            showDialog(getResources().getString(R.string.hint_btn_warning), View.GONE, View.VISIBLE, btnHint.getId());

        }

    }


    /**
     * Builds the shared confirm dialog. The two visibility values switch between the error layout
     * and the warning layout, and viewID picks the OK action.
     */
    private void showDialog(String message, int errorTVVisibility, int cancleBtnVisibility, final int viewID) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.custom_dialog);

        final Button CDBtnCancel = dialog.findViewById(R.id.CDBtnCancel);
        final Button CDBtnOK = dialog.findViewById(R.id.CDBtnOK);
        final TextView textViewError = dialog.findViewById(R.id.CDTVError);
        TextView textViewMsg = dialog.findViewById(R.id.CDTVMessage);
        textViewError.setVisibility(errorTVVisibility);
        CDBtnCancel.setVisibility(cancleBtnVisibility);
        textViewMsg.setText(message);

        CDBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        CDBtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coins are checked again when OK is clicked, so in the error case OK only
                // dismisses. The choose cost is taken in showChooseDialog, not here.
                if (viewID == btnChoose.getId()) {
                    dialog.dismiss();

                    if (SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE) >= Constants.CHOOSE_AMOUNT_DEDUCT) {
                        showChooseDialog(array[3], array[4], array[5]);
                    }
                }
                if (viewID == btnHint.getId()) {
                    dialog.dismiss();

                    if (SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE) >= Constants.HINT_AMOUNT_DEDUCT) {

                        // Show hint
                        if (array != null) {

                            // Reduce coin count and save it into shared pref

                            coinCounter = SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE);
                            // The hint cost is deducted and stored before the hint is shown; for
                            // example, a stored total T becomes T - HINT_AMOUNT_DEDUCT.
                            coinCounter = coinCounter - Constants.HINT_AMOUNT_DEDUCT;
                            setCTTVCoinCounter(coinCounter);
                            SharedPreferenceHelper.putSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), coinCounter);

                            // Index 2 of the array is the hint text.
                            showHint(array[2]);
                        }
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Reuses custom_dialog with both the error text and Cancel hidden, so OK is the only way to
     * close it.
     */
    private void showHint(String message) {

        // Show hint
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        final Button CDBtnCancel = dialog.findViewById(R.id.CDBtnCancel);
        final Button CDBtnOK = dialog.findViewById(R.id.CDBtnOK);
        final TextView textViewError = dialog.findViewById(R.id.CDTVError);
        TextView textViewMsg = dialog.findViewById(R.id.CDTVMessage);
        // Hidden here because the same layout also serves the confirm dialog.
        textViewError.setVisibility(View.GONE);
        CDBtnCancel.setVisibility(View.GONE);
        textViewMsg.setText(message);

        CDBtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the three options from the array. Picking one puts its text into et, which runs the
     * TextWatcher, so the right option counts as a solved answer.
     */
    private void showChooseDialog(final String DCBtnChoice1Text, final String DCBtnChoice2Text, final String DCBtnChoice3Text) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose);

        // The choose cost is spent when this dialog is built, before any option is picked, no
        // matter how the dialog is later closed.
        if (SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE) >= Constants.CHOOSE_AMOUNT_DEDUCT) {

            coinCounter = SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE);
            coinCounter = coinCounter - Constants.CHOOSE_AMOUNT_DEDUCT;
            setCTTVCoinCounter(coinCounter);
            SharedPreferenceHelper.putSharedPreferencesInt(ActivitySingleImageScreen.this, getResources().getString(R.string.coin_counter), coinCounter);
        }

        final Button DCBtnChoice1 = dialog.findViewById(R.id.DCBtnChoice1);
        final Button DCBtnChoice2 = dialog.findViewById(R.id.DCBtnChoice2);
        final Button DCBtnChoice3 = dialog.findViewById(R.id.DCBtnChoice3);
        DCBtnChoice1.setText(DCBtnChoice1Text);
        DCBtnChoice2.setText(DCBtnChoice2Text);
        DCBtnChoice3.setText(DCBtnChoice3Text);

        DCBtnChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // setText replaces the whole text with the change starting at 0. That usually
                // lands a wrong option in the red branch of the watcher, and the right option in
                // the match branch.
                et.setText(DCBtnChoice1Text);
                dialog.dismiss();
            }
        });
        DCBtnChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                et.setText(DCBtnChoice2Text);
                dialog.dismiss();
            }
        });
        DCBtnChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                et.setText(DCBtnChoice3Text);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showInterstitial() {
        // Shows the ad only if the ad object itself reports it is loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    private void saveScore(int category, int level)
    {
        // The key is built per category and level; for example, category 2 and level 3 give
        // "score_counter_cat_2_level_3", which counts the correct answers in that level.
        String sharedPrefName = "score_counter_cat_" +category+"_level_" +level;

        scoreCounter = SharedPreferenceHelper.getSharedPreferencesInt(ActivitySingleImageScreen.this, sharedPrefName, Constants.SHARED_PREF_INT_DEFAULT_VALUE);
        scoreCounter++;
        SharedPreferenceHelper.putSharedPreferencesInt(ActivitySingleImageScreen.this, sharedPrefName, scoreCounter);

        Timber.i("score_counter_cat_ ---" + sharedPrefName + scoreCounter );
    }

}
