/*
 * Fills a RecyclerView with one row per entry of Constants.CATEGORY_NAMES and shows, for each
 * category, how many of its levels are marked solved. The row at position 4 named "shop" gets its
 * own button styling and no counter. onBindViewHolder reads the
 * "cat_<pos>_level_<n>_image_solve_counter" preferences, which AdapterLevel sets to 1 once a level
 * is fully solved. It may also launch ActivityCongrats once, guarded by the "show_congrats_screen"
 * flag. A tap goes through MyViewHolder.onClick, which maps the position to a private launcher.
 */
package com.velretro.who.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velretro.who.R;
import com.velretro.who.activities.ActivityCongrats;
import com.velretro.who.activities.ActivityLevels;
import com.velretro.who.activities.ActivityShop;
import com.velretro.who.util.Constants;
import com.velretro.who.util.SharedPreferenceHelper;

/**
 * Row labels come from the shared constant array, so its length sets the row count and its order
 * must match the position checks in onBindViewHolder and onClick.
 */
public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.MyViewHolder> {
    private String[] categoryName;
    private Context context;

    public AdapterCategory(Context context) {
        this.context = context;
        categoryName = Constants.CATEGORY_NAMES;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_category_items, parent, false);

        return new MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int poss) {

        holder.tvCategoryName.setText(categoryName[poss]);

        // CAT_LEVELS_LIMIT is indexed by position, so it needs an entry for every position that
        // passes this check.
        if (poss <= Constants.TOTAL_NUMBER_OF_CATEGORY) {
            int noOfLevels = Constants.CAT_LEVELS_LIMIT[poss];

            int cat_level_solve_counter_value = 0;
            int total_cat_level_solve_counter_value = 0;
            // The limit is a last level index, so one is added to get a count: a limit of 5 makes
            // the loop read levels 0 through 5 and the label show x/6.
            noOfLevels += 1;
            for (int level_limit = 0; level_limit < noOfLevels; level_limit++) {
                String KEY = "cat_" + poss + "_level_" + level_limit +
                        "_image_solve_counter";
                cat_level_solve_counter_value += SharedPreferenceHelper.getSharedPreferencesInt(context, KEY,
                        Constants.SHARED_PREF_INT_DEFAULT_VALUE);
                // The total adds the running sum at each step, giving a sum of prefix sums. With
                // levels 0, 1 and 2 each storing 1, the running sum goes 1, 2, 3 and the total
                // goes 1, 3, 6. The check sits inside the loop, so it fires on whichever level
                // makes the total exactly 15.
                total_cat_level_solve_counter_value += cat_level_solve_counter_value;
                if (total_cat_level_solve_counter_value == 15 && SharedPreferenceHelper.getSharedPreferencesInt(context, "show_congrats_screen", Constants.SHARED_PREF_INT_DEFAULT_VALUE) == 0) {
                    Intent intent = new Intent(context, ActivityCongrats.class);
                    context.startActivity(intent);
                    // Binds repeat on every scroll and refresh, so this flag is what keeps the
                    // congrats screen from opening more than once.
                    SharedPreferenceHelper.putSharedPreferencesInt(context, "show_congrats_screen", 1);
                }

            }
            holder.tvCatLevelCounter.setText(cat_level_solve_counter_value + "/" + noOfLevels);
        }

        // The shop row is matched by both name and position, so renaming it or moving it from
        // index 4 sends it through the regular branch.
        if (categoryName[poss].equals("shop") && poss == 4) {
            int widthFl = context.getResources().getDimensionPixelSize(R.dimen.btn_shop_width);
            int heightFl = context.getResources().getDimensionPixelSize(R.dimen.btn_shop_height);

            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(widthFl, heightFl);
            frameParams.setMargins(0, 50, 0, 50);
            frameParams.gravity = Gravity.CENTER_HORIZONTAL;
            holder.tvCategoryName.setGravity(Gravity.CENTER);

            holder.flCategory
                    .setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.shape_round_corner_blue_bg));

            holder.flCategory.setLayoutParams(frameParams);
            holder.tvCatLevelCounter.setVisibility(View.GONE);
        } else {
            int widthFl = context.getResources().getDimensionPixelSize(R.dimen.fl_width_activity_category);
            int heightFl = context.getResources().getDimensionPixelSize(R.dimen.fl_height_activity_category);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(widthFl, heightFl);
            frameParams.setMargins(0, context.getResources().getDimensionPixelSize(
                    R.dimen.fl_margin_top_activity_category), 0, 0);
            frameParams.gravity = Gravity.CENTER_HORIZONTAL;
            holder.tvCategoryName.setGravity(Gravity.CENTER);

            holder.flCategory
                    .setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.shape_round_corner_light_blue_bg));

            holder.flCategory.setLayoutParams(frameParams);
            // Alpha 0 makes the light blue background fully transparent while it stays attached to
            // the frame.
            holder.flCategory.getBackground().setAlpha(0);
            holder.tvCategoryName.setAlpha(1);
            holder.tvCatLevelCounter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return categoryName.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvCategoryName, tvCatLevelCounter;
        private FrameLayout flCategory;

        MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            tvCatLevelCounter = itemView.findViewById(R.id.tvCatLevelCounter);
            flCategory = itemView.findViewById(R.id.flCategory);
        }

        @Override
        public void onClick(View v) {
            // Positions outside 0–4, including NO_POSITION during a layout change, match no
            // branch, so the tap is ignored.
            int category = getAdapterPosition();

            if (category == 0) {
                startFilmCategoryActivity();
            } else if (category == 1) {
                startTVCategoryActivity();
            } else if (category == 2) {
                startPopCultureCategoryActivity();
            } else if (category == 3) {
                startMusicCategoryActivity();
            } else if (category == 4) {
                startShopActivity();
            }
        }
    }

    /**
     * Each category launcher sends ActivityLevels the category id under "category" and that
     * category's level limit under "level_limit".
     */
    private void startFilmCategoryActivity() {
        Intent activityFilm = new Intent(context, ActivityLevels.class);
        activityFilm.putExtra("category", Constants.CATEGORY_1);
        activityFilm.putExtra("level_limit", Constants.FILM_CAT_LEVEL_LIMIT);
        context.startActivity(activityFilm);
    }

    private void startTVCategoryActivity() {
        Intent activityTV = new Intent(context, ActivityLevels.class);
        activityTV.putExtra("category", Constants.CATEGORY_2);
        activityTV.putExtra("level_limit", Constants.TV_CAT_LEVEL_LIMIT);
        context.startActivity(activityTV);
    }

    private void startPopCultureCategoryActivity() {
        Intent activityPopCulture = new Intent(context, ActivityLevels.class);
        activityPopCulture.putExtra("category", Constants.CATEGORY_3);
        activityPopCulture.putExtra("level_limit", Constants.POP_CULTURE_CAT_LEVEL_LIMIT);
        context.startActivity(activityPopCulture);
    }

    private void startMusicCategoryActivity() {
        Intent activityMusic = new Intent(context, ActivityLevels.class);
        activityMusic.putExtra("category", Constants.CATEGORY_4);
        activityMusic.putExtra("level_limit", Constants.MUSIC_CAT_LEVEL_LIMIT);
        context.startActivity(activityMusic);
    }

    private void startShopActivity() {
        Intent activityShop = new Intent(context, ActivityShop.class);
        context.startActivity(activityShop);
    }
}
