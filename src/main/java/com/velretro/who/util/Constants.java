/*
 * Shared values for the quiz: preference keys, zero-based category and level ids, score amounts,
 * per-category level limits, asset file names and social reward values. Category ids 0 to 3 line
 * up with the indices of CATEGORY_NAMES and CAT_LEVELS_LIMIT and with the cat_N part of the asset
 * names. Level ids 0 to 5 line up with LEVELS_NAMES and with the level_N part. Utils builds asset
 * names from a category id and every level from 0 up to a limit, so the limits and the asset list
 * must agree.
 */
package com.velretro.who.util;

public class Constants {

    /**
     * Per-level keys for category 1; their level suffix is one-based, while the LEVEL_1 id below
     * is 0.
     */
    public static final String SCORE_COUNTER_CAT_1_LEVEL_1 = "score_counter_cat_1_level_1";
    public static final String SCORE_COUNTER_CAT_1_LEVEL_2 = "score_counter_cat_1_level_2";
    public static final String SCORE_COUNTER_CAT_1_LEVEL_3 = "score_counter_cat_1_level_3";
    public static final String SCORE_COUNTER_CAT_1_LEVEL_4 = "score_counter_cat_1_level_4";
    public static final String SCORE_COUNTER_CAT_1_LEVEL_5 = "score_counter_cat_1_level_5";
    public static final String SCORE_COUNTER_CAT_1_LEVEL_6 = "score_counter_cat_1_level_6";

   // Default int value for shared preferences
    public static final int SHARED_PREF_INT_DEFAULT_VALUE = 0;

    // Level key
    public static final String LEVEL = "level";

    // Category key
    public static final String CATEGORY = "category";

    // Category ids
    public static final int CATEGORY_1 = 0;
    public static final int CATEGORY_2 = 1;
    public static final int CATEGORY_3 = 2;
    public static final int CATEGORY_4 = 3;
    /**
     * -1 lies outside the id range 0 to 3.
     */
    public static final int CATEGORY_DEFAULT = -1;

    /**
     * Zero-based ids: LEVEL_1 is 0, so LEVELS_NAMES[LEVEL_1] is "LEVEL 1" and the matching asset
     * suffix is level_0.
     */
    public static final int LEVEL_1 = 0;
    public static final int LEVEL_2 = 1;
    public static final int LEVEL_3 = 2;
    public static final int LEVEL_4 = 3;
    public static final int LEVEL_5 = 4;
    public static final int LEVEL_6 = 5;
    public static final int LEVEL_DEFAULT = -1;

    // Scores
    public static final int INCREASE_BY_ONE = 1;
    public static final int INCREASE_BY_FIVE = 5;
    public static final int CHOOSE_AMOUNT_DEDUCT = 60;
    public static final int HINT_AMOUNT_DEDUCT = 40;

    // level limit
    public static final String LEVEL_LIMIT = "level_limit";
    public static int LEVEL_LIMIT_DEFAULT = -1;
    /**
     * A limit is the highest zero-based level index, not a count. Film's 5 covers levels 0 to 5,
     * which are the six ASSET_FILM files, and TV's 1 covers the two ASSET_TV files.
     */
    public static int FILM_CAT_LEVEL_LIMIT = 5;
    public static int POP_CULTURE_CAT_LEVEL_LIMIT = 4;
    public static int TV_CAT_LEVEL_LIMIT = 1;
    public static int MUSIC_CAT_LEVEL_LIMIT = 1;
    /**
     * Indexed by category id; index 4, "shop", has no category id or asset files of its own.
     */
    public static String[] CATEGORY_NAMES = {"FILM", "TV", "POP CULTURE", "MUSIC", "shop"};
    public static String[] LEVELS_NAMES = {"LEVEL 1", "LEVEL 2", "LEVEL 3", "LEVEL 4", "LEVEL 5", "LEVEL 6"};

    /**
     * The same limits in category id order: film 5, TV 1, pop culture 4, music 1. These are
     * separate copies of the per-category limits above, so both must change together.
     */
    public static int[] CAT_LEVELS_LIMIT = {5, 1, 4, 1};
    public static int TOTAL_NUMBER_OF_CATEGORY = 3;

    public static final String ASSET_FILM_LEVEL_1 = "cat_0_level_0.json";
    public static final String ASSET_FILM_LEVEL_2 = "cat_0_level_1.json";
    public static final String ASSET_FILM_LEVEL_3 = "cat_0_level_2.json";
    public static final String ASSET_FILM_LEVEL_4 = "cat_0_level_3.json";
    public static final String ASSET_FILM_LEVEL_5 = "cat_0_level_4.json";
    public static final String ASSET_FILM_LEVEL_6 = "cat_0_level_5.json";

    public static final String ASSET_TV_LEVEL_1 = "cat_1_level_0.json";
    public static final String ASSET_TV_LEVEL_2 = "cat_1_level_1.json";

    /**
     * Five pop culture assets, level_0 to level_4, which matches its limit of 4.
     */
    public static final String ASSET_POP_CULTURE_LEVEL_1 = "cat_2_level_0.json";
    public static final String ASSET_POP_CULTURE_LEVEL_2 = "cat_2_level_1.json";
    public static final String ASSET_POP_CULTURE_LEVEL_3 = "cat_2_level_2.json";
    public static final String ASSET_POP_CULTURE_LEVEL_4 = "cat_2_level_3.json";
    public static final String ASSET_POP_CULTURE_LEVEL_5 = "cat_2_level_4.json";

    /**
     * Two music assets, level_0 and level_1, which matches its limit of 1.
     */
    public static final String ASSET_MUSIC_LEVEL_1 = "cat_3_level_0.json";
    public static final String ASSET_MUSIC_LEVEL_2 = "cat_3_level_1.json";

    // Total score counters for each category
    public static final String TOTAL_SCORE_COUNTER_CAT1 = "total_score_counter_cat1";

    // Image drawable uri default string
    public static final String DRAWABLE_URI = "drawable://";
    public static final String DRAWABLE = "drawable";


    // In app purchase base64 public key
    public static final String IN_APP_PURCHASE_KEY = "YOUR_IN_APP_PURCHASE_KEY";


    // TWITTER
    public static final String TWITTER_O_AUTH_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    public static final String TWITTER_O_AUTH_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

    /**
     * These are preference key names, not the token values themselves.
     */
    public static final String TWITTER_ACCESS_TOKEN = "twitter_access_token";
    public static final String TWITTER_ACCESS_TOKEN_SECRET = "twitter_access_token_secret";


    public static final String IS_LIKED_ON_FACEBOOK = "is_liked_on_facebook";
    public static final String IS_SHARED_ON_FACEBOOK = "is_shared_on_facebook";
    public static final String IS_FOLLOW_ON_TWITTER = "is_follow_on_twitter";
    public static final String IS_LOGGED_IN_ON_TWITTER = "is_logged_in_on_twitter";
    public static final String IS_RETWEET_ON_TWITTER = "is_retweet_on_twitter";

    /**
     * Each of the four social actions is worth the same 200 points.
     */
    public static final int SCORE_VALUE_FOR_LIKE_ON_FACEBOOK = 200;
    public static final int SCORE_VALUE_FOR_SHARE_ON_FACEBOOK = 200;
    public static final int SCORE_VALUE_FOR_FOLLOW_ON_TWITTER = 200;
    public static final int SCORE_VALUE_FOR_RETWEET_ON_TWITTER = 200;
}
