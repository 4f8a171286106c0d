/*
 * Reads quiz level data from JSON assets and derives per-level image counts from it.
 * loadJSONFromAsset returns the nested array held in one level file. Both counting helpers call it
 * for each asset cat_<category>_level_<i>.json, with i running from 0 to the level limit, and key
 * their results by level index.
 */
package com.velretro.who.util;

import android.content.Context;
import android.util.SparseIntArray;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Utils {

    /**
     * Expects a root object whose "array" member is an object holding an "array" list, as in
     * {"array":{"array":[...]}}. Returns null on a read error, on a blank file, or on malformed
     * JSON; in that last case it also prints the stack trace.
     */
    public static JSONArray loadJSONFromAsset(Context context, String FILE_NAME) {
        String json = null;
        JSONArray jsonArrayLevel1 = null;

        try {
            InputStream is = context.getAssets().open(FILE_NAME);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            if (!json.trim().isEmpty()) {
                JSONObject jsonObjectRootFilmLevel = new JSONObject(json);
                Timber.i(jsonObjectRootFilmLevel.toString());
                jsonArrayLevel1 = jsonObjectRootFilmLevel.getJSONObject("array").getJSONArray("array");
            }

        } catch (IOException ex) {
            Timber.e(ex.toString());
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArrayLevel1;
    }

    /**
     * Builds running totals: each level adds 80% of its image count, truncated, to the previous
     * level's value. With 10 and 7 images in levels 0 and 1, level 0 maps to 8 and level 1 to 8 +
     * 5 = 13.
     */
    public static SparseIntArray eightyPercentOfImagesInCategory(Context context, int CATEGORY, int LEVEL_LIMIT) {

        SparseIntArray eightyPercentOfImagesInCategorySA = new SparseIntArray();

        for (int i = 0; i <= LEVEL_LIMIT; i++) {
            String FILE_NAME = "cat_" + CATEGORY + "_level_" + i + ".json";
            int total = loadJSONFromAsset(context, FILE_NAME).length();
            if (i == 0) {
                eightyPercentOfImagesInCategorySA.append(i, (int) (total * 0.8));
            } else {
                eightyPercentOfImagesInCategorySA.append(i, eightyPercentOfImagesInCategorySA.get(i - 1) + (int) (total * 0.8));
            }
        }

        return eightyPercentOfImagesInCategorySA;
    }

    /**
     * A plain, non-cumulative count of entries per level, for example {0: 10, 1: 7} for the two
     * files above.
     */
    public static SparseIntArray totalNoOfImagesInCategoryLevel(Context context, int CATEGORY, int LEVEL_LIMIT) {

        SparseIntArray totalNoOfImagesInCategoryLevelSA = new SparseIntArray();

        for (int i = 0; i <= LEVEL_LIMIT; i++) {
            String FILE_NAME = "cat_" + CATEGORY + "_level_" + i + ".json";
            totalNoOfImagesInCategoryLevelSA.append(i, loadJSONFromAsset(context, FILE_NAME).length());
        }
        return totalNoOfImagesInCategoryLevelSA;
    }
}
