/*
 * Binds one row per entry of Constants.LEVELS_NAMES for a single category and uses saved scores to
 * decide which levels are locked and how many more answers unlock the next one. Scores live in
 * "score_counter_cat_<c>_level_<l>" preferences. Their sum over levels 0..levelLimits is kept in
 * totalNoOfImagesSolved and compared with per-level thresholds from
 * Utils.eightyPercentOfImagesInCategory. Binding a row also writes a
 * "cat_<c>_level_<l>_image_solve_counter" value of 1 for a fully solved level, which
 * AdapterCategory reads. A tap opens ActivityCategoryGrid for an unlocked level, or shakes the row
 * otherwise.
 */
package com.velretro.who.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.velretro.who.R;
import com.velretro.who.activities.ActivityCategoryGrid;
import com.velretro.who.util.Constants;
import com.velretro.who.util.SharedPreferenceHelper;
import com.velretro.who.util.Utils;

import timber.log.Timber;

public class AdapterLevel extends RecyclerView.Adapter<AdapterLevel.MyViewHolder>
		implements AdapterView.OnItemClickListener {
	private String[] levelsName;
	private Context context;
	/**
	 * Highest level index that gets a visible row; rows past it are hidden.
	 */
	private int levelLimits = 0;
	private int categoryName;
	/**
	 * Refreshed from the "is_all_levels_unlock" preference on each bind and read again by onClick,
	 * so a tap uses the value from the latest bind.
	 */
	private boolean isAllLevelUnlock = false;
	/**
	 * One Animation is shared by all rows, so each new holder replaces its listener.
	 */
	private Animation animShake = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.animation_shake);
	/**
	 * Sum of solved images across all the category's levels. It is recomputed partway through
	 * onBindViewHolder, so checks before that point see the value left by the previous bind, or 0
	 * before the first bind.
	 */
	private int totalNoOfImagesSolved;
	/**
	 * Both maps are keyed by level index. SparseIntArray.get returns 0 for a missing key, so a
	 * level without an entry has a threshold of 0, which any total reaches.
	 */
	private SparseIntArray eightyPercentOfImagesInCategory, noOfImagesInCategory;

	public AdapterLevel(Context context, int levelLimits, int categoryName) {
		this.context = context;
		this.levelLimits = levelLimits;
		this.categoryName = categoryName;
		levelsName = Constants.LEVELS_NAMES;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_level_items, parent, false);

		return new MyViewHolder(viewItem);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int poss) {
		/*
		 * Lock pad view on next level unless current level gets complete.
		 * Show pad view on current level.
		 * */
		holder.tvLevelName.setText(levelsName[poss]);
		isAllLevelUnlock = SharedPreferenceHelper.getSharedPreferencesBoolean(context,
				"is_all_levels_unlock", false);
		// Rows up to levelLimits start with the padlock shown. It is removed further down for
		// level 0 and for levels whose unlock threshold is met.
		if (poss <= levelLimits) {
			holder.flLevel.setVisibility(View.VISIBLE);
			holder.ivPadLock.setVisibility(View.VISIBLE);

			if (isAllLevelUnlock) {
				holder.tvMoreCorrectAnswerToUnlockLevel
						.setVisibility(View.INVISIBLE);

			} else if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(poss)) {
				holder.tvMoreCorrectAnswerToUnlockLevel
						.setVisibility(View.INVISIBLE);
			} else {
				holder.tvMoreCorrectAnswerToUnlockLevel
						.setVisibility(View.VISIBLE);
			}
			// The level's solved mark is saved as a side effect of binding, so the category screen
			// only sees a level as solved after its row has been bound here.
			noOfCatLevelSolved(categoryName, poss);
		} else if (poss > levelLimits) {
			// Rows past the limit collapse and their inner views stop taking clicks, but the item
			// view's own listener stays attached.
			holder.flLevel.setVisibility(View.GONE);
			holder.tvMoreCorrectAnswerToUnlockLevel.setVisibility(View.GONE);
			holder.flLevel.setClickable(false);
			holder.tvMoreCorrectAnswerToUnlockLevel.setClickable(false);
		}

		totalNoOfImagesSolved = 0;
		// Passing levelLimits instead of poss makes the total cover every level, so it is the same
		// for every row.
		totalNoOfImagesSolved = getTotalNoLevelImagesSolved(categoryName, levelLimits);

		// This call must come after the total is refreshed, because the remaining-answers text
		// subtracts it.
		setScoreAndMoreCorrectAnswerView(poss, holder);

		if (poss == 0) {

			if (isAllLevelUnlock) {
				holder.tvMoreCorrectAnswerToUnlockLevel
						.setVisibility(View.INVISIBLE);

			} else if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(poss)) {
				holder.tvMoreCorrectAnswerToUnlockLevel
						.setVisibility(View.INVISIBLE);
			} else {
				holder.tvMoreCorrectAnswerToUnlockLevel
						.setVisibility(View.VISIBLE);
			}
		} else {

			// A level above 0 unlocks on the previous level's threshold. With thresholds 8 and 16
			// for levels 0 and 1, a total of 10 unlocks level 1 but not level 2. The equality test
			// is a subset of the >= test that follows, and both show the score and drop the
			// padlock.
			if (totalNoOfImagesSolved == eightyPercentOfImagesInCategory.get(poss - 1) || isAllLevelUnlock) {
				holder.tvScore.setVisibility(View.VISIBLE);
				holder.ivPadLock.setVisibility(View.GONE);
			} else if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(poss -1) || isAllLevelUnlock) {

				holder.tvScore.setVisibility(View.VISIBLE);
				holder.ivPadLock.setVisibility(View.GONE);

			}
		}
	}

	@Override
	public int getItemCount() {
		return levelsName.length;
	}

	class MyViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener, Animation.AnimationListener {
		private TextView tvLevelName, tvScore, tvMoreCorrectAnswerToUnlockLevel;
		private ImageView ivPadLock;
		private FrameLayout flLevel;

		MyViewHolder(View itemView) {
			super(itemView);

			itemView.setOnClickListener(this);
			// Every holder registers itself as the listener, so the most recently created holder
			// receives the callbacks, all of which are empty.
			animShake.setAnimationListener(this);
			tvLevelName = itemView.findViewById(R.id.tvLevelName);
			tvScore = itemView.findViewById(R.id.tvScore);
			ivPadLock = itemView.findViewById(R.id.ivACLPadLockLevel2);
			tvMoreCorrectAnswerToUnlockLevel = itemView.findViewById(R.id.tvACLMoreCorrectAnswerForLevel2);
			flLevel = itemView.findViewById(R.id.flACLLevel1);
			// Each new holder rebuilds the threshold maps and stores them on the adapter.
			// onCreateViewHolder runs before any bind, so the maps exist when onBindViewHolder
			// reads them.
			eightyPercentOfImagesInCategory = Utils.eightyPercentOfImagesInCategory(context, categoryName, levelLimits);
			noOfImagesInCategory = Utils.totalNoOfImagesInCategoryLevel(context, categoryName, levelLimits);

		}

		@Override
		public void onClick(View v) {

			// Level 0 always opens. Positions 1–5 follow one rule: open when all levels are
			// unlocked or the total reaches the previous position's threshold, otherwise shake the
			// row. Other positions do nothing.
			if (getAdapterPosition() == 0) {
				Intent level_1 = new Intent(context, ActivityCategoryGrid.class);
				level_1.putExtra("category", categoryName);
				level_1.putExtra("level", Constants.LEVEL_1);
				context.startActivity(level_1);
			} else if (getAdapterPosition() == 1) {
				if (isAllLevelUnlock) {

					Intent level_2 = new Intent(context, ActivityCategoryGrid.class);
					level_2.putExtra("category", categoryName);
					level_2.putExtra("level", Constants.LEVEL_2);
					context.startActivity(level_2);
				} else {

					if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(getAdapterPosition() - 1)) {
						Intent level_2 = new Intent(context, ActivityCategoryGrid.class);
						level_2.putExtra("category", categoryName);
						level_2.putExtra("level", Constants.LEVEL_2);
						context.startActivity(level_2);
					} else {
						v.startAnimation(animShake);
					}
				}
			} else if (getAdapterPosition() == 2) {
				if (isAllLevelUnlock) {
					Intent level_3 = new Intent(context, ActivityCategoryGrid.class);
					level_3.putExtra("category", categoryName);
					level_3.putExtra("level", Constants.LEVEL_3);
					context.startActivity(level_3);
				} else {
					if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(getAdapterPosition() - 1)) {
						Intent level_3 = new Intent(context, ActivityCategoryGrid.class);
						level_3.putExtra("category", categoryName);
						level_3.putExtra("level", Constants.LEVEL_3);
						context.startActivity(level_3);
					} else {
						v.startAnimation(animShake);
					}
				}
			} else if (getAdapterPosition() == 3) {
				if (isAllLevelUnlock) {
					Intent level_4 = new Intent(context, ActivityCategoryGrid.class);
					level_4.putExtra("category", categoryName);
					level_4.putExtra("level", Constants.LEVEL_4);
					context.startActivity(level_4);
				} else {
					if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(getAdapterPosition() - 1)) {
						Intent level_4 = new Intent(context, ActivityCategoryGrid.class);
						level_4.putExtra("category", categoryName);
						level_4.putExtra("level", Constants.LEVEL_4);
						context.startActivity(level_4);
					} else {
						v.startAnimation(animShake);
					}
				}
			} else if (getAdapterPosition() == 4) {
				if (isAllLevelUnlock) {
					Intent level_5 = new Intent(context, ActivityCategoryGrid.class);
					level_5.putExtra("category", categoryName);
					level_5.putExtra("level", Constants.LEVEL_5);
					context.startActivity(level_5);
				} else {
					if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(getAdapterPosition() - 1)) {
						Intent level_5 = new Intent(context, ActivityCategoryGrid.class);
						level_5.putExtra("category", categoryName);
						level_5.putExtra("level", Constants.LEVEL_5);
						context.startActivity(level_5);
					} else {
						v.startAnimation(animShake);
					}
				}
			} else if (getAdapterPosition() == 5) {
				if (isAllLevelUnlock) {
					Intent level_6 = new Intent(context, ActivityCategoryGrid.class);
					level_6.putExtra("category", categoryName);
					level_6.putExtra("level", Constants.LEVEL_6);
					context.startActivity(level_6);
				} else {
					if (totalNoOfImagesSolved >= eightyPercentOfImagesInCategory.get(getAdapterPosition() - 1)) {
						Intent level_6 = new Intent(context, ActivityCategoryGrid.class);
						level_6.putExtra("category", categoryName);
						level_6.putExtra("level", Constants.LEVEL_6);
						context.startActivity(level_6);
					} else {
						v.startAnimation(animShake);
					}
				}
			}
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	private int noOfImagesOfLevelSolved(int category, int level) {
		String KEY = "score_counter_cat_" + category + "_level_" + level;
		return SharedPreferenceHelper.getSharedPreferencesInt(context, KEY, Constants.SHARED_PREF_INT_DEFAULT_VALUE);
	}

	/**
	 * Sums the stored scores of levels 0 through level inclusive; with level 2 and scores 4, 3 and
	 * 0 the result is 7.
	 */
	private int getTotalNoLevelImagesSolved(int category, int level) {
		int totalNoOfLevelSolved = 0;
		for (int level_limit = 0; level_limit <= level; level_limit++) {
			totalNoOfLevelSolved += noOfImagesOfLevelSolved(category, level_limit);
		}
		return totalNoOfLevelSolved;

	}

	/**
	 * The score shows this level's solved count over its image count, and the hint shows this
	 * level's threshold minus the overall total.
	 */
	private void setScoreAndMoreCorrectAnswerView(int poss, MyViewHolder holder) {

		if (poss == 0) {
			holder.ivPadLock.setVisibility(View.GONE);
		}

		// The last visible level unlocks nothing after it, so its hint is hidden.
		if (poss == levelLimits) {
			holder.tvMoreCorrectAnswerToUnlockLevel.setVisibility(View.GONE);

		}

		holder.tvScore.setText("".concat(String.valueOf(noOfImagesOfLevelSolved(categoryName, poss)))
				.concat("/")
				.concat(String.valueOf(noOfImagesInCategory.get(poss))));
		Timber.d(String.valueOf(eightyPercentOfImagesInCategory.get(poss) -
				totalNoOfImagesSolved).concat(" ").concat(context.getResources().getString(R.string.level_msg)));

		holder.tvMoreCorrectAnswerToUnlockLevel.setText(String.valueOf(eightyPercentOfImagesInCategory.get(poss) -
				totalNoOfImagesSolved).concat(" ").concat(context.getResources().getString(R.string.level_msg)));
	}

	/**
	 * Writes the mark only when the solved count exactly equals the level's image count, and this
	 * adapter never writes any other value to that key.
	 */
	private void noOfCatLevelSolved(int category, int level) {
		int noOfImagesInCategory = this.noOfImagesInCategory.get(level);
		int noOfImagesOfLevelSolved = noOfImagesOfLevelSolved(category, level);

		String KEY = "cat_" + category + "_level_" + level + "_image_solve_counter";
		if (noOfImagesInCategory == noOfImagesOfLevelSolved) {
			SharedPreferenceHelper.putSharedPreferencesInt(context, KEY, 1);
		}
	}


}
