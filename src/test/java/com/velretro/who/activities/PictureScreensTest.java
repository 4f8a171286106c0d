/*
 * Exercises the grid for film level 1 (category 0, level 0) and the answer screens it opens,
 * checking the database, the stored balance and score counters, and the dialogs. Helpers open the
 * grid, click a picture, type one character at a time and read a view's background resource. The
 * tests fix the rewards and costs: 5 coins for a solved picture, 40 for a hint and 60 for a
 * choice.
 */
package com.velretro.who.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velretro.who.R;
import com.velretro.who.ScreenTestBase;
import com.velretro.who.database.DataBaseManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Film level 1 holds Ada Stone, Bruno Lind and Clara Ivers, in that order. */
public class PictureScreensTest extends ScreenTestBase {

    private ActivityCategoryGrid grid() {
        return start(ActivityCategoryGrid.class, new Intent(app, ActivityCategoryGrid.class)
                .putExtra("category", 0).putExtra("level", 0));
    }

    private static Intent clickPicture(ActivityCategoryGrid grid, int position, Class<? extends Activity> expected) {
        GridView gridView = grid.findViewById(R.id.gridView);
        // performItemClick calls the grid's item listener as a tap would. In these tests an
        // unsolved picture opens ActivitySingleImageScreen and a solved one opens
        // ActivityCorrectAnswer.
        gridView.performItemClick(gridView.getChildAt(position), position, 0);
        idle();
        return started(grid, expected);
    }

    private ActivitySingleImageScreen openPicture(int position) {
        return start(ActivitySingleImageScreen.class,
                clickPicture(grid(), position, ActivitySingleImageScreen.class));
    }

    private static void type(ActivitySingleImageScreen screen, String text) {
        for (char c : text.toCharArray()) {
            // Appending one character at a time lets the field's watchers see each prefix, as real
            // typing would, so the colour checks see every step.
            screen.et.append(String.valueOf(c));
        }
    }

    private static int background(View view) {
        // Returns the resource id the background drawable was inflated from, which tells which
        // stroke colour is shown.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private String actionBarCoins(ActivitySingleImageScreen screen) {
        return ((TextView) screen.getActionBar().getCustomView()).getText().toString();
    }

    private static TextView dialogText(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void gridShowsTheLevelsPicturesWithATickOnTheSolvedOnes() throws Exception {
        // Marks position 1 of category 0, level 0 as solved, so only the second cell shows its
        // tick. Images load asynchronously, hence the wait.
        DataBaseManager.getInstance(app).insertIntoDB(0, 0, 1);
        GridView gridView = grid().findViewById(R.id.gridView);
        assertEquals(3, gridView.getChildCount());
        assertEquals(View.INVISIBLE, gridView.getChildAt(0).findViewById(R.id.grid_view_tick_image).getVisibility());
        assertEquals(View.VISIBLE, gridView.getChildAt(1).findViewById(R.id.grid_view_tick_image).getVisibility());
        assertTrue(waitForImage((ImageView) gridView.getChildAt(0).findViewById(R.id.grid_view_image_item)));
    }

    @Test
    public void levelWithoutDataShowsAnEmptyGrid() {
        // Category 1 shows two levels, so level 4 has no pictures and the adapter holds none.
        ActivityCategoryGrid grid = start(ActivityCategoryGrid.class, new Intent(app, ActivityCategoryGrid.class)
                .putExtra("category", 1).putExtra("level", 4));
        assertEquals(0, ((GridView) grid.findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void rightAnswerInAnyCaseSolvesThePictureAndPaysFiveCoins() {
        setCoins(10);
        ActivitySingleImageScreen screen = openPicture(2);
        // Lower case still matches Clara Ivers: the balance goes from 10 to 10 + 5 = 15,
        // getImageID lists position 2 as solved, and the level's score counter becomes 1.
        type(screen, "clara ivers");
        assertEquals(Arrays.asList(2), DataBaseManager.getInstance(app).getImageID(0, 0));
        assertEquals(15, coins());
        assertEquals("15", actionBarCoins(screen));
        assertEquals(1, getInt("score_counter_cat_0_level_0"));
        assertEquals("Correct!", screen.textview.getText().toString());
        assertEquals(R.drawable.shape_round_corner_green_stroke, background(screen.et));
        // The screen stays open right after the answer and finishes only once 2000 ms of delayed
        // posts have run.
        assertFalse(screen.isFinishing());
        idleFor(2000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyEighthAnswerShowsTheInterstitialAndClosesWhenItCloses() {
        // With the counter at 7 this answer is the eighth; afterwards the counter is back at 0 and
        // the screen still finishes.
        putInt(app.getString(R.string.ad_counter), 7);
        ActivitySingleImageScreen screen = openPicture(0);
        type(screen, "ADA STONE");
        idleFor(2000);
        assertEquals(0, getInt(app.getString(R.string.ad_counter)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closedAnswerScreenReleasesItsCoinSound() {
        ActivityController<ActivitySingleImageScreen> controller = Robolectric.buildActivity(
                ActivitySingleImageScreen.class, clickPicture(grid(), 0, ActivitySingleImageScreen.class)).setup();
        // The mediaPlayer field is read by reflection. END is the state MediaPlayer.release leaves
        // a player in, so destroying the screen must release it.
        MediaPlayer coinSound = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(coinSound).getState());
    }

    @Test
    public void fieldTurnsOrangeOnARightBeginningAndRedOnAWrongOne() {
        ActivitySingleImageScreen screen = openPicture(2);
        // "Clara Iv" begins Clara Ivers and turns the border orange. One wrong letter, giving
        // "Clara Ivx", turns it red and saves nothing.
        type(screen, "Clara Iv");
        assertEquals(R.drawable.shape_round_corner_orange_stroke, background(screen.et));
        type(screen, "x");
        assertEquals(R.drawable.shape_round_corner_red_stroke, background(screen.et));
        assertTrue(DataBaseManager.getInstance(app).getImageID(0, 0).isEmpty());
    }

    @Test
    public void hintCostsFortyCoinsOnceConfirmed() {
        setCoins(100);
        ActivitySingleImageScreen screen = openPicture(0);
        click(screen.btnHint);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.hint_btn_warning), dialogText(confirm, R.id.CDTVMessage).getText().toString());
        assertEquals(View.GONE, confirm.findViewById(R.id.CDTVError).getVisibility());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.CDBtnCancel).getVisibility());

        // With 100 coins the hint first asks for confirmation. OK then takes 40 coins (100 to 60),
        // updates the action bar and opens a second dialog with the first name of the picture at
        // position 0.
        click(confirm.findViewById(R.id.CDBtnOK));
        assertEquals(60, coins());
        assertEquals("60", actionBarCoins(screen));
        assertEquals("First name: Ada", dialogText(ShadowDialog.getLatestDialog(), R.id.CDTVMessage).getText().toString());
    }

    @Test
    public void hintWithTooFewCoinsShowsTheErrorAndNoCancel() {
        // 39 is one coin short of the 40 a hint costs, so the dialog shows the error and offers
        // only OK.
        setCoins(39);
        ActivitySingleImageScreen screen = openPicture(0);
        click(screen.btnHint);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.hint_btn_msg), dialogText(dialog, R.id.CDTVMessage).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.CDTVError).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.CDBtnCancel).getVisibility());

        // OK then changes nothing and opens no further dialog, so the latest dialog is still this
        // one.
        click(dialog.findViewById(R.id.CDBtnOK));
        assertEquals(39, coins());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void choiceCostsSixtyCoinsAndPickingTheRightNameSolvesThePicture() {
        setCoins(100);
        ActivitySingleImageScreen screen = openPicture(1);
        click(screen.btnChoose);
        // Confirming takes 60 coins (100 to 40), then a dialog offers three names.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.CDBtnOK));
        assertEquals(40, coins());
        Dialog choices = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.DCBtnChoice1, R.id.DCBtnChoice2, R.id.DCBtnChoice3};
        Button right = null;
        // The button holding the right name is searched for, so the test does not depend on which
        // of the three positions it takes.
        for (int id : ids) {
            if (dialogText(choices, id).getText().toString().equals("Bruno Lind")) {
                right = choices.findViewById(id);
            }
        }
        // Picking Bruno Lind solves position 1 and pays 5 coins, taking the balance from 40 to 45.
        click(right);
        assertEquals(Arrays.asList(1), DataBaseManager.getInstance(app).getImageID(0, 0));
        assertEquals(45, coins());
    }

    @Test
    public void solvedPictureOpensTheAnswerScreenWithItsPictureAndName() throws Exception {
        DataBaseManager.getInstance(app).insertIntoDB(0, 0, 0);
        ActivityCorrectAnswer answer = start(ActivityCorrectAnswer.class,
                clickPicture(grid(), 0, ActivityCorrectAnswer.class));
        assertEquals("Ada Stone", answer.tvACACharacterName.getText().toString());
        assertTrue(waitForImage(answer.ivACACharacterImage));
    }
}
