/*
 * Reads a category and level JSON asset, turns each entry's "string" array into one grid cell, and
 * routes taps either to the answer screen or to the single-image screen. onCreate builds the file
 * name from the intent's category and level, fills hashMapFilmLevel with one JSONArray per grid
 * position, and hands the first string of each array to GridViewAdapterFilmLevel1. The click
 * listener reads the same map by position and asks DataBaseManager which positions of this
 * category and level are stored. Stored positions open ActivityCorrectAnswer, and any other tap
 * opens ActivitySingleImageScreen with the whole array.
 */
package com.velretro.who.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velretro.who.R;
import com.velretro.who.adapter.GridViewAdapterFilmLevel1;
import com.velretro.who.database.DataBaseManager;
import com.velretro.who.util.Constants;
import com.velretro.who.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ActivityCategoryGrid extends BaseActivity {

    @BindView(R.id.gridView)
    GridView gridView;

    private GridViewAdapterFilmLevel1 gridAdapter;
    /**
     * Static, so one value is shared by every instance of this screen; it is reassigned only when
     * both extras are above their defaults, otherwise the name from an earlier launch stays in
     * place.
     */
    private static String FILE_NAME;
    private int category;
    private int level;

    /************************************************************************************************************************************************************************
     //Hash Map to map positions of images in the grid view to the images to be displayed on the next screen
     //Hash Map is filled with JSONArray under every key
     ************************************************************************************************************************************************************************
     */
    private HashMap<Integer, JSONArray> hashMapFilmLevel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_grid);

        if (getIntent() != null) {
            category = getIntent().getIntExtra("category", Constants.CATEGORY_DEFAULT);
            level = getIntent().getIntExtra("level", Constants.LEVEL_DEFAULT);
            Timber.i("level" + level);
            Timber.i("category" + category);
            if (category > Constants.CATEGORY_DEFAULT && level > Constants.LEVEL_DEFAULT) {
                // For category 2 and level 3 this gives cat_2_level_3.json, the asset that is read
                // below.
                FILE_NAME = "cat_" + category + "_level_" + level + ".json";
            }
        }

        ButterKnife.bind(this);
        ArrayList<String> imageDetailsListFromJSON = new ArrayList<>();
        JSONArray jsonArray;


        // Without a file name nothing is loaded and no adapter or click listener is set, so only
        // the log calls in the else branch run.
        if (FILE_NAME != null && !FILE_NAME.isEmpty()) {
            jsonArray = Utils.loadJSONFromAsset(ActivityCategoryGrid.this, FILE_NAME);
            try {
                hashMapFilmLevel = new HashMap<>();
                JSONArray finalJSONArray;
                ArrayList<JSONArray> jsonArrayArrayList = new ArrayList<>();
                JSONObject jsonObject;
                if (jsonArray != null) {
                    // Each entry i must be an object with a non-empty "string" array. Element 0
                    // goes to the grid adapter, and the whole array is stored under key i so that
                    // a tap on grid position i finds it.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        finalJSONArray = jsonObject.getJSONArray("string");
                        jsonArrayArrayList.add(finalJSONArray);
                        // jsonArrayArrayList grows in step with i, so get(i) returns the array
                        // that was just added.
                        hashMapFilmLevel.put(i, jsonArrayArrayList.get(i));
                        imageDetailsListFromJSON.add(hashMapFilmLevel.get(i).get(0).toString());

                    }

                }
            } catch (JSONException jsonException) {
                // A malformed entry ends the loop at that point, but the entries read before it
                // stay in the map and the list, and the grid is still built from them.
                Timber.e(jsonException.toString());
            }
            gridAdapter = new GridViewAdapterFilmLevel1(ActivityCategoryGrid.this, imageDetailsListFromJSON, category, level);

            gridView.setAdapter(gridAdapter);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setHorizontalScrollBarEnabled(false);

            gridAdapter.notifyDataSetChanged();
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    String[] stringArray;
                    ArrayList<Integer> imageIDsForLevel;
                    //When the image is clicked, check if the image is free or to be purchased and unlocked using coords
                    if (hashMapFilmLevel != null) {
                        //Fetch JSON array mapped to that position and add contents of the jsonArray to stringArray
                        // A grid position with no map entry would fail here, since get returns
                        // null.
                        stringArray = new String[hashMapFilmLevel.get(position).length()];
                        try {
                            // Each element is cast to String, so every value in an asset array
                            // must be a JSON string.
                            JSONArray js = hashMapFilmLevel.get(position);
                            for (int i = 0, l = hashMapFilmLevel.get(position).length(); i < l; i++) {
                                stringArray[i] = (String) js.get(i);

                            }
                            Timber.i(Arrays.toString(stringArray));

                        } catch (JSONException Ex) {
                            Timber.i(Ex.getMessage());
                        }

                        //Get ArrayList of imageID's for every category and level number from database
                        DataBaseManager dataBaseManager = DataBaseManager.getInstance(ActivityCategoryGrid.this);
                        // Returns the stored positions for this category and level; a null or
                        // empty result sends every tap to the single-image screen.
                        imageIDsForLevel = dataBaseManager.getImageID(category, level);
                        //If the images corresponding to that category and level have already been bought, display them
                        if (imageIDsForLevel != null && !imageIDsForLevel.isEmpty()) {

                            // Positions are compared as grid indexes, so position 4 counts as
                            // stored only if 4 is in the returned list.
                            if (imageIDsForLevel.contains(position)) {

                                Intent in = new Intent(ActivityCategoryGrid.this, ActivityCorrectAnswer.class);
                                // Index 1 supplies the answer text and index 0 the drawable name,
                                // so a stored entry needs at least two strings.
                                in.putExtra("exact image name", stringArray[1]);
                                in.putExtra("image name for drawable", stringArray[0]);
                                startActivity(in);

                            } else {

                                //If images corresponding to that category and level have not been bought yet, display selected image
                                Bundle b = new Bundle();
                                // The full array goes along with position, category and level, so
                                // the next screen knows which entry of which category and level
                                // was chosen.
                                b.putStringArray("stringArray", stringArray);
                                b.putInt("position", position);
                                b.putInt("category", category);
                                b.putInt("level", level);

                                Intent in = new Intent(ActivityCategoryGrid.this, ActivitySingleImageScreen.class);
                                in.putExtras(b);
                                startActivity(in);
                            }
                        } else {

                            //If images corresponding to that category and level have not been bought yet, display selected image
                            Bundle b = new Bundle();
                            b.putStringArray("stringArray", stringArray);
                            b.putInt("position", position);
                            b.putInt("category", category);
                            b.putInt("level", level);

                            Intent in = new Intent(ActivityCategoryGrid.this, ActivitySingleImageScreen.class);
                            in.putExtras(b);
                            startActivity(in);
                        }

                    }
                }
            });
        } else {
            Timber.d("FILE NAME IS NULL");
            Timber.i("FILE NAME IS NULL");
            Timber.e("FILE NAME IS NULL");
        }

        AdView adView = this.findViewById(R.id.avAGBottomBannerAdView);
        // Besides the emulator, one physical device ID is registered to receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("C40EC749F7CD32A1786014F0B8CBA5DD").build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists only when a file name was found, hence the null check; refreshing on
        // resume redraws the cells when the user returns from a screen opened here.
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }



}
