/*
 * Drives the app's screens under Robolectric by clicking views, reading the intents they start and
 * building the next screen from each. Timers are checked in simulated time: idleSeconds advances
 * the main looper, so countdowns tick without real waiting. Tests begin at the launcher, at a
 * category list built from WorkoutData, or at WorkoutStartActivity or WorkoutRestActivity opened
 * directly with hand-made extras naming the exercise index and category. Each started intent is
 * consumed once, so later checks with peekNextStartedActivity see only screens started after it.
 */
package com.pribetro.homeworkout.noequipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

import unnamed.WorkoutData;

/**
 * Each screen is opened with the intent that the screen before it started, as the app joins them.
 * Category 0 runs "00:30", "10 Reps", "15 Reps", "00:30"; category 3 is the fourth in the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutAppTest {

    /** Opens the screen that the given one started last, checking that it is the expected one. */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue; if nothing was started it
        // returns null and the next line throws, failing the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the screen is laid out and
        // its timers begin as on a device.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void idleSeconds(int seconds) {
        // idleFor runs each main-looper task due within the span in time order, so a once-a-second
        // task ticks once per simulated second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageOf(Activity activity, int id) {
        // Compares drawables by the resource id Robolectric recorded when creating them, since an
        // ImageView keeps no id of its own.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static CharSequence title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle();
    }

    private static boolean up(Activity activity) {
        // Simulates the action bar's Up arrow and returns what the activity's
        // onOptionsItemSelected returns.
        return activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    }

    private static WorkoutActivity openCategoryList(int categoryId) {
        // Same keys and values MainActivity's click listener puts, so this builds the list screen
        // as a tap on row categoryId would.
        Intent intent = new Intent().putExtra("cate_id", categoryId)
                .putExtra("workoutimage", WorkoutData.categoryImages[categoryId])
                .putExtra("workoutctname", WorkoutData.categoryNames[categoryId]);
        return open(WorkoutActivity.class, intent);
    }

    /** The start screen at exercise 0 of category 0, as the list's start button opens it. */
    private static WorkoutStartActivity startCategory0() {
        WorkoutActivity list = openCategoryList(0);
        // The start button must start WorkoutStartActivity; open checks that and builds it from
        // the started intent, so extras the list passes carry through.
        list.findViewById(R.id.btnworkoutstart).performClick();
        return open(list, WorkoutStartActivity.class);
    }

    /** Starts the app as a phone's home screen does, through the manifest's launcher. */
    @Test
    public void appStartsOnTheCategoriesAndOpensTheTappedOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the launcher activity from the manifest rather than naming a class, so the test
        // also checks which activity the launcher entry points to; asSubclass throws if it is no
        // Activity.
        Activity main = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        ListView categories = main.findViewById(R.id.category_list);
        assertEquals(9, categories.getAdapter().getCount());

        // The listener gets position 3, which MainActivity turns into category 3, Arms.
        categories.performItemClick(categories.getChildAt(3), 3, 3);
        WorkoutActivity list = open(main, WorkoutActivity.class);
        assertEquals(3, list.getIntent().getIntExtra("cate_id", -1));
        assertEquals("Arms", list.getIntent().getStringExtra("workoutctname"));
        assertEquals(R.drawable.category_image, list.getIntent().getIntExtra("workoutimage", 0));
        // Index 1 of category 3 is Tricep Dips, showing the list was built from the passed
        // cate_id.
        assertEquals("Tricep Dips", list.exercises.get(1).name);
    }

    @Test
    public void categoryListShowsItsExercisesAndStartsTheWorkout() {
        WorkoutActivity list = openCategoryList(3);
        // Toolbar title and header image come from the workoutctname and workoutimage extras.
        assertEquals("Arms", ((CollapsingToolbarLayout) list.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals(R.drawable.category_image, imageOf(list, R.id.catimage));
        RecyclerView rows = list.findViewById(R.id.workoutrecyclerview);
        assertEquals(WorkoutData.category3Names.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // findViewHolderForAdapterPosition gives null for a row not laid out, so these three
            // rows must be on screen after setup.
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(WorkoutData.category3Names[i], ((TextView) row.findViewById(R.id.workout_item_name)).getText().toString());
            assertEquals(WorkoutData.category3Reps[i], ((TextView) row.findViewById(R.id.workout_item_reps)).getText().toString());
        }
        // Ids join category and index with an underscore: category 3, index 2 gives "3_2".
        assertEquals("3_2", list.exercises.get(2).id);

        list.findViewById(R.id.btnworkoutstart).performClick();
        Intent start = shadowOf(list).getNextStartedActivity();
        // The start screen receives the category under its own keys, which must be spelled exactly
        // as here.
        assertEquals(3, start.getIntExtra("workout_catid", -1));
        assertEquals("Arms", start.getStringExtra("workout_catname"));
        assertEquals(R.drawable.category_image, start.getIntExtra("workout_catiamge", 0));

        // Up on the list is expected to be handled and to finish it.
        assertTrue(up(list));
        assertTrue(list.isFinishing());
    }

    @Test
    public void categoryListFallsBackToCategory0AndLeavesAnUnknownIdEmpty() {
        // No extras falls back to category 0; an id of 9, one past the last category, gives an
        // empty list.
        WorkoutActivity noExtras = open(WorkoutActivity.class, new Intent());
        assertEquals(WorkoutData.category0Names.length, noExtras.adapter.getItemCount());
        assertEquals("Jumping Jacks", noExtras.exercises.get(0).name);
        WorkoutActivity unknown = open(WorkoutActivity.class, new Intent().putExtra("cate_id", 9));
        assertEquals(0, unknown.adapter.getItemCount());
    }

    @Test
    public void prepareCountdownEndsOnSkipOrAtZero() {
        WorkoutStartActivity skipped = startCategory0();
        // Before the first exercise the start screen shows a ten-second prepare count, with the
        // category name as title.
        assertEquals("Ready To Go", text(skipped, R.id.WTworkoutpreparename));
        assertEquals("10", text(skipped, R.id.wtpreparetextcount));
        assertEquals("Full Body", title(skipped));
        // Skip ends the prepare phase at once and shows exercise 1 of 4 with the previous arrow
        // hidden.
        skipped.findViewById(R.id.WTskipbutton).performClick();
        assertEquals("Jumping Jacks", text(skipped, R.id.WTworkoutname));
        assertEquals(R.drawable.exercise_image, imageOf(skipped, R.id.WTworkoutimageview));
        assertEquals("1/4", title(skipped));
        assertEquals(View.INVISIBLE, skipped.findViewById(R.id.WTpreviousimage).getVisibility());

        WorkoutStartActivity waited = startCategory0();
        // After ten simulated seconds the prepare screen still shows; the switch comes in the
        // eleventh.
        idleSeconds(10);
        assertEquals("Ready To Go", text(waited, R.id.WTworkoutpreparename));
        idleSeconds(1);
        assertEquals("Jumping Jacks", text(waited, R.id.WTworkoutname));
        assertEquals("1/4", title(waited));
    }

    @Test
    public void timedExercisePausesResumesAndOpensTheRestAtItsEnd() {
        WorkoutStartActivity start = startCategory0();
        start.findViewById(R.id.WTskipbutton).performClick();
        idleSeconds(6);
        // Six seconds into a 00:30 exercise the clock reads 00:25; one more running second gives
        // 00:24, and 25 more reach the rest screen, 32 running seconds in all.
        assertEquals("00:25", text(start, R.id.wtpreparetextcount));
        assertEquals(R.drawable.ic_baseline_pause, imageOf(start, R.id.WTpausebutton));

        start.findViewById(R.id.WTpausebutton).performClick();
        assertEquals(R.drawable.ic_baseline_play, imageOf(start, R.id.WTpausebutton));
        // While paused the button shows play, and ten seconds pass without the clock moving or any
        // screen starting.
        idleSeconds(10);
        assertEquals("00:25", text(start, R.id.wtpreparetextcount));
        assertNull(shadowOf(start).peekNextStartedActivity());

        start.findViewById(R.id.WTpausebutton).performClick();
        idleSeconds(1);
        assertEquals("00:24", text(start, R.id.wtpreparetextcount));
        idleSeconds(25);
        WorkoutRestActivity rest = open(start, WorkoutRestActivity.class);
        // The rest screen shows the next exercise, index 1, as 2/4 with its name, reps and image.
        assertEquals("Next 2/4", text(rest, R.id.WTtotalworkoutlength));
        assertEquals("Push-Ups", text(rest, R.id.WTnextworkoutname));
        assertEquals("10 Reps", text(rest, R.id.WTnextworkoutreps));
        assertEquals(R.drawable.exercise_image, imageOf(rest, R.id.WTnextworkoutimage));
    }

    @Test
    public void restCountsDownTakesTwentySecondsMoreAndOpensTheNextExercise() {
        WorkoutStartActivity first = startCategory0();
        first.findViewById(R.id.WTskipbutton).performClick();
        // Next during a timed exercise goes straight to rest without waiting for the clock.
        first.findViewById(R.id.WTnextbutton).performClick();
        WorkoutRestActivity rest = open(first, WorkoutRestActivity.class);
        assertEquals("00:25", text(rest, R.id.WTrest_countdown));
        idleSeconds(5);
        // Rest starts at 00:25 and reads 00:20 five seconds later; after plus and one more second
        // it reads 00:40.
        assertEquals("00:20", text(rest, R.id.WTrest_countdown));
        rest.findViewById(R.id.WTplusbutton).performClick();
        idleSeconds(1);
        assertEquals("00:40", text(rest, R.id.WTrest_countdown));
        rest.findViewById(R.id.WTskipbutton).performClick();
        WorkoutStartActivity second = open(rest, WorkoutStartActivity.class);
        assertEquals("Push-Ups", text(second, R.id.WTworkoutname));
        assertEquals("2/4", title(second));

        // A second rest screen from the same intent, left alone for 26 seconds, opens the next
        // exercise by itself.
        WorkoutRestActivity waited = open(WorkoutRestActivity.class, rest.getIntent());
        idleSeconds(26);
        assertEquals("Push-Ups", text(open(waited, WorkoutStartActivity.class), R.id.WTworkoutname));
    }

    @Test
    public void countedExerciseShowsItsCountAndMovesOnWhenDone() {
        // No category id is given, so category 0 applies and index 1 is Push-Ups, a counted
        // exercise.
        Intent atPushUps = new Intent().putExtra("wtrest_exerciseid", 1).putExtra("workout_catname", "Full Body");
        WorkoutStartActivity start = open(WorkoutStartActivity.class, atPushUps);
        assertEquals("10", text(start, R.id.wtpreparetextcount));
        assertEquals(R.drawable.ic_baseline_check, imageOf(start, R.id.WTpausebutton));
        // A counted exercise never moves on by itself, even after sixty seconds.
        idleSeconds(60);
        assertNull(shadowOf(start).peekNextStartedActivity());

        // The check button is the way on: it opens rest before Squats, shown as Next 3/4.
        start.findViewById(R.id.WTpausebutton).performClick();
        WorkoutRestActivity rest = open(start, WorkoutRestActivity.class);
        assertEquals("Squats", text(rest, R.id.WTnextworkoutname));
        assertEquals("Next 3/4", text(rest, R.id.WTtotalworkoutlength));
    }

    @Test
    public void previousGoesBackOneExerciseOfTheSameCategory() {
        Intent atDiamondPushUps = new Intent().putExtra("wtrest_exerciseid", 2).putExtra("wtrest_exercisecatid", 3)
                .putExtra("workout_catiamge", R.drawable.category_image).putExtra("workout_catname", "Arms");
        WorkoutStartActivity start = open(WorkoutStartActivity.class, atDiamondPushUps);
        // From Diamond Push-Ups, index 2 of category 3, previous opens index 1 and passes the
        // category image along.
        start.findViewById(R.id.WTpreviousbutton).performClick();
        WorkoutStartActivity previous = open(start, WorkoutStartActivity.class);
        assertEquals("Tricep Dips", text(previous, R.id.WTworkoutname));
        assertEquals("2/4", title(previous));
        assertEquals(R.drawable.category_image, previous.categoryImage);
        // The screen left behind is expected to finish.
        assertTrue(start.isFinishing());
    }

    @Test
    public void lastExerciseOpensTheFinishScreenWhichRestartsOrShares() {
        Intent atLast = new Intent().putExtra("wtrest_exerciseid", 3).putExtra("wtrest_exercisecatid", 3)
                .putExtra("workout_catiamge", R.drawable.category_image).putExtra("workout_catname", "Arms");
        WorkoutStartActivity last = open(WorkoutStartActivity.class, atLast);
        // Index 3 of category 3 is Shoulder Taps at 00:30; 31 seconds run it out, and as the last
        // of four it opens the finish screen instead of rest, with a length of 4.
        idleSeconds(31);
        WorkoutWinActivity win = open(last, WorkoutWinActivity.class);
        assertEquals("4", text(win, R.id.wt_workout_length));

        win.findViewById(R.id.share).performClick();
        // Share wraps a text intent in a chooser, and the text must name Home Workout.
        Intent chooser = shadowOf(win).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Home Workout"));

        // Again reopens the same category's list with the list screen's own extra keys, and the
        // finish screen closes.
        win.findViewById(R.id.wt_again_layout).performClick();
        WorkoutActivity again = open(win, WorkoutActivity.class);
        assertEquals("Arms", again.getIntent().getStringExtra("workoutctname"));
        assertEquals(R.drawable.category_image, again.getIntent().getIntExtra("workoutimage", 0));
        assertEquals("Tricep Dips", again.exercises.get(1).name);
        assertTrue(win.isFinishing());
    }

    @Test
    public void backAndUpStopTheTimers() {
        WorkoutStartActivity preparing = startCategory0();
        // Prepare, a running exercise and rest are each left by Up or back; sixty seconds later
        // none has started a screen, so leaving must stop its timer.
        assertTrue(up(preparing));
        WorkoutStartActivity timed = startCategory0();
        timed.findViewById(R.id.WTskipbutton).performClick();
        timed.onBackPressed();
        // Only the next exercise's name is given, which is enough for the rest screen to start.
        WorkoutRestActivity rest = open(WorkoutRestActivity.class, new Intent().putExtra("wtnextworkout_name", "Squats"));
        assertTrue(up(rest));
        idleSeconds(60);
        assertTrue(preparing.isFinishing() && timed.isFinishing() && rest.isFinishing());
        assertNull(shadowOf(preparing).peekNextStartedActivity());
        assertNull(shadowOf(timed).peekNextStartedActivity());
        assertNull(shadowOf(rest).peekNextStartedActivity());
    }
}
