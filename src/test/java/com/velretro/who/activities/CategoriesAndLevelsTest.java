/*
 * Checks the category list and a category's level list against scores stored under keys of the
 * form score_counter_cat_<category>_level_<level>, with three pictures per level. The tests set
 * those ints and open the screens with the category and level_limit extras. Together they pin down
 * the counters, the 80 percent unlock rule, which screen each row opens and the one-time
 * congratulations.
 */
package com.velretro.who.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velretro.who.R;
import com.velretro.who.ScreenTestBase;

import org.junit.Test;

public class CategoriesAndLevelsTest extends ScreenTestBase {

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the later rows rely on the tall screen set in the base class.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ActivityLevels levels(int category, int levelLimit) {
        return start(ActivityLevels.class, new Intent(app, ActivityLevels.class)
                .putExtra("category", category).putExtra("level_limit", levelLimit));
    }

    @Test
    public void categoriesShowTheirCountersAndOpenTheirLevelsOrTheShop() {
        setCoins(25);
        ActivityCategories categories = start(ActivityCategories.class, new Intent(app, ActivityCategories.class));
        assertEquals("25", ((TextView) categories.getActionBar().getCustomView()).getText().toString());
        RecyclerView list = categories.findViewById(R.id.rv_category);
        String[] names = {"FILM", "TV", "POP CULTURE", "MUSIC"};
        String[] counters = {"0/6", "0/2", "0/5", "0/2"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.tvCategoryName));
            assertEquals(counters[i], text(row(list, i), R.id.tvCatLevelCounter));
        }
        // Row 4 comes after the four categories; it shows no counter and opens the shop.
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.tvCatLevelCounter).getVisibility());

        // In every case used here, level_limit is one less than the counter's total: 6 gives 5, 2
        // gives 1, and 5 gives the 4 checked below.
        click(row(list, 2));
        Intent levels = started(categories, ActivityLevels.class);
        assertEquals(2, levels.getIntExtra("category", -1));
        assertEquals(4, levels.getIntExtra("level_limit", -1));
        click(row(list, 4));
        started(categories, ActivityShop.class);
    }

    @Test
    public void levelsShowOnlyTheCategorysLevelsAndUnlockAtEightyPercent() {
        ActivityLevels tv = levels(1, 1);
        RecyclerView list = tv.findViewById(R.id.rv_levels);
        for (int i = 2; i < 6; i++) {
            assertEquals(View.GONE, row(list, i).findViewById(R.id.flACLLevel1).getVisibility());
        }
        assertEquals("LEVEL 1", text(row(list, 0), R.id.tvLevelName));
        assertEquals("0/3", text(row(list, 0), R.id.tvScore));
        // Level 1 has three pictures, and 80 percent of 3 is 2.4. The text asks for 2, so the
        // threshold is rounded down to 2.
        assertEquals("2 more correct answers unlock the next level", text(row(list, 0), R.id.tvACLMoreCorrectAnswerForLevel2));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ivACLPadLockLevel2).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvACLMoreCorrectAnswerForLevel2).getVisibility());

        // The click is made without idling, so the animation it attaches to the locked row can be
        // checked first; after the looper runs, no screen has started.
        row(list, 1).performClick();
        assertNotNull(row(list, 1).getAnimation());
        idle();
        assertNull(shadowOf(tv).getNextStartedActivity());
        click(row(list, 0));
        Intent grid = started(tv, ActivityCategoryGrid.class);
        assertEquals(1, grid.getIntExtra("category", -1));
        assertEquals(0, grid.getIntExtra("level", -1));

        // With 2 of 3 correct the threshold is met, so the hint text hides and level 2 opens.
        putInt("score_counter_cat_1_level_0", 2);
        tv = levels(1, 1);
        list = tv.findViewById(R.id.rv_levels);
        assertEquals("2/3", text(row(list, 0), R.id.tvScore));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tvACLMoreCorrectAnswerForLevel2).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivACLPadLockLevel2).getVisibility());
        click(row(list, 1));
        assertEquals(1, started(tv, ActivityCategoryGrid.class).getIntExtra("level", -1));
    }

    @Test
    public void unlockThresholdsAddUpEightyPercentOfEachLevelBefore() {
        // This stores 4 correct answers in all. Level 2 needs 2 + 2 = 4, so it is open; level 3
        // needs 2 + 2 + 2 = 6, so 2 more are asked for and row 3 stays locked. Taking 80 percent
        // of the 9 pictures before level 3 would give 7 and ask for 3, so this pins down the sum
        // of per-level thresholds.
        putInt("score_counter_cat_0_level_0", 3);
        putInt("score_counter_cat_0_level_1", 1);
        RecyclerView list = levels(0, 5).findViewById(R.id.rv_levels);
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.ivACLPadLockLevel2).getVisibility());
        assertEquals("2 more correct answers unlock the next level", text(row(list, 2), R.id.tvACLMoreCorrectAnswerForLevel2));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.ivACLPadLockLevel2).getVisibility());
    }

    @Test
    public void congratulationsOpenOnceWhenFiveLevelsAreSolved() {
        // Five of category 0's six levels are filled with 3 of 3, which gives the 5/6 counter that
        // makes the category screen start the congratulations.
        for (int level = 0; level < 5; level++) {
            putInt("score_counter_cat_0_level_" + level, 3);
        }
        levels(0, 5);
        ActivityCategories categories = start(ActivityCategories.class, new Intent(app, ActivityCategories.class));
        assertEquals("5/6", text(row(categories.findViewById(R.id.rv_category), 0), R.id.tvCatLevelCounter));
        ActivityCongrats congrats = start(ActivityCongrats.class, started(categories, ActivityCongrats.class));
        TextView message = (TextView) ((ViewGroup) congrats.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.congrats_msg), message.getText().toString());
        assertNull(shadowOf(categories).getNextStartedActivity());

        // A second category screen with the same scores starts nothing, so the congratulations
        // appear only once.
        categories = start(ActivityCategories.class, new Intent(app, ActivityCategories.class));
        assertNull(shadowOf(categories).getNextStartedActivity());
    }
}
