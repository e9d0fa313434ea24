/*
 * Runs one exercise of a workout category: an optional ready countdown, then either a timed
 * countdown or a rep count with a check button, and then a hand-off to the rest screen or the win
 * screen. onCreate reads the exercise index and category from the intent. Index 0 starts the
 * prepare timer, whose finish or the skip button runs the same steps that a nonzero index runs at
 * once: loadCategory picks the WorkoutData arrays, loadExercise fills the current and next
 * exercise fields, and startExerciseTimer starts the exercise. These steps share fields:
 * nextWorkoutName left null marks the last exercise, and timerMillis is written by both timers'
 * ticks and read for display and pause.
 */
package com.pribetro.homeworkout.noequipment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import unnamed.WorkoutData;

public class WorkoutStartActivity extends AppCompatActivity {
    public TextView skipButton,timerText, workoutNameView,prepareNameView ;

     public ImageView pauseButton, workoutImageView, nextImage, previousImage;
     public RelativeLayout previousButton, nextButton;
    public String workoutName, workoutTime;
    public String totalCount,nextWorkoutName,nextWorkoutReps,nextWorkoutLength;
    public CountDownTimer exerciseTimer,prepareTimer;
    /**
     * Milliseconds left from the latest tick of whichever timer is running. It starts at 10000, so
     * the prepare countdown lasts ten seconds. After that it holds exercise ticks, which include
     * the extra second added when the exercise timer starts.
     */
    public long timerMillis = 10000;
    /**
     * Exercise duration in milliseconds parsed from the current reps string. A 0 means the
     * exercise is counted in reps rather than timed. After a pause it holds the time left, without
     * the extra second.
     */
    public long remainingTime;
     /**
      * exerciseIndex is the position in the category arrays and moves by one on each advance or
      * step back; exerciseId keeps the index the intent gave.
      */
     public int workoutImage,nextWorkoutImage, exerciseIndex = 0,exerciseId,nextWorkoutId,exerciseCatId,categoryId,categoryImage;
    public String categoryName;
     /**
      * True while a countdown runs; togglePause reads it to choose between pausing and restarting.
      */
     public boolean timerRunning;

    @Override
    public void onBackPressed()
    {

        // Both timers are cancelled so a pending onFinish cannot open another screen after this
        // one is left, since a CountDownTimer keeps running on its own.
        if(prepareTimer!=null) {
            prepareTimer.cancel();
        }
        if(exerciseTimer!=null) {
            exerciseTimer.cancel();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_start);

        // These extra keys must match the ones senders use; goPrevious reuses the same spellings
        // when it reopens this screen.
        categoryImage = getIntent().getIntExtra("workout_catiamge", 0);
        categoryName = getIntent().getStringExtra("workout_catname");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(categoryName);

        timerText = findViewById(R.id.wtpreparetextcount);
        prepareNameView=findViewById(R.id.WTworkoutpreparename);
        prepareNameView.setText("Ready To Go");
        prepareNameView.setVisibility(View.VISIBLE);

        // Index 0, which is also the default when the extra is absent, starts the workout with the
        // prepare countdown. Any other index goes straight into that exercise.
        exerciseId=exerciseIndex = getIntent().getIntExtra("wtrest_exerciseid", 0);
        categoryId = getIntent().getIntExtra("workout_catid", 0);

        // A nonzero category passed by the rest screen or by goPrevious overrides workout_catid. A
        // 0 cannot be told apart from a missing extra, so it keeps the workout_catid value.
        exerciseCatId=getIntent().getIntExtra("wtrest_exercisecatid", 0);
        if(exerciseCatId!=0){
            categoryId=exerciseCatId;
        }


        skipButton = findViewById(R.id.WTskipbutton);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping runs the same steps as the prepare timer's onFinish. loadCategory must
                // run before the title is built, because it fills totalCount, and before
                // startExerciseTimer, which needs workoutTime and remainingTime.
                timerRunning = false;
                prepareTimer.cancel();
                loadCategory(categoryId);
                startExerciseTimer();
                getSupportActionBar().setTitle((exerciseIndex + 1) + "/" + totalCount);
                skipButton.setVisibility(View.INVISIBLE);
                prepareNameView.setVisibility(View.INVISIBLE);
            }
        });

        // The two checks are exclusive, so exactly one start path runs.
        if(exerciseIndex==0) {
            startPrepareTimer();
        }
        if(exerciseIndex!=0) {
            loadCategory(categoryId);
            startExerciseTimer();
            getSupportActionBar().setTitle((exerciseIndex + 1) + "/" + totalCount);
            skipButton.setVisibility(View.INVISIBLE);
            prepareNameView.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Maps categories 0 to 8 to their WorkoutData arrays. Any other id loads nothing, so the
     * exercise fields and totalCount keep whatever they held before.
     */
    public final void loadCategory(int categoryId) {
        switch (categoryId) {
            case 0:
                loadExercise(WorkoutData.category0Images, WorkoutData.category0Names, WorkoutData.category0Reps, WorkoutData.category0Info, WorkoutData.category0Details,WorkoutData.category0Notes,WorkoutData.category0Extras);
                break;
            case 1:
                loadExercise(WorkoutData.category1Images, WorkoutData.category1Names, WorkoutData.category1Reps, WorkoutData.category1Info, WorkoutData.category1Details,WorkoutData.category1Notes,WorkoutData.category1Extras);
                break;
            case 2:
                loadExercise(WorkoutData.category2Images, WorkoutData.category2Names, WorkoutData.category2Reps, WorkoutData.category2Info, WorkoutData.category2Details,WorkoutData.category2Notes,WorkoutData.category2Extras);
                break;
            case 3:
                loadExercise(WorkoutData.category3Images, WorkoutData.category3Names, WorkoutData.category3Reps, WorkoutData.category3Info, WorkoutData.category3Details,WorkoutData.category3Notes,WorkoutData.category3Extras);
                break;
            case 4:
                loadExercise(WorkoutData.category4Images, WorkoutData.category4Names, WorkoutData.category4Reps, WorkoutData.category4Info, WorkoutData.category4Details,WorkoutData.category4Notes,WorkoutData.category4Extras);
                break;
            case 5:
                loadExercise(WorkoutData.category5Images, WorkoutData.category5Names, WorkoutData.category5Reps, WorkoutData.category5Info, WorkoutData.category5Details,WorkoutData.category5Notes,WorkoutData.category5Extras);
                break;
            case 6:
                loadExercise(WorkoutData.category6Images, WorkoutData.category6Names, WorkoutData.category6Reps, WorkoutData.category6Info, WorkoutData.category6Details,WorkoutData.category6Notes,WorkoutData.category6Extras);
                break;
            case 7:
                loadExercise(WorkoutData.category7Images, WorkoutData.category7Names, WorkoutData.category7Reps, WorkoutData.category7Info, WorkoutData.category7Details,WorkoutData.category7Notes,WorkoutData.category7Extras);
                break;
            case 8:
                loadExercise(WorkoutData.category8Images, WorkoutData.category8Names, WorkoutData.category8Reps, WorkoutData.category8Info, WorkoutData.category8Details,WorkoutData.category8Notes,WorkoutData.category8Extras);
                break;
        }
    }

    @Override
    public void onDestroy() {

        if(prepareTimer!=null) {
            prepareTimer.cancel();
        }
        if(exerciseTimer!=null) {
            exerciseTimer.cancel();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    public final void loadExercise(int[] workoutImages, String[] workoutNames, String[] workoutTimes,String[] benefits,String[] primaryMuscles,String[] secondaryMuscles,String[] equipment) {


                // The number of exercises in the category; it feeds the action bar title and the
                // win screen's length.
                totalCount= String.valueOf(workoutImages.length);
                // An index past the end skips all loading and view setup.
                if (exerciseIndex < workoutImages.length) {

                    workoutImage = workoutImages[exerciseIndex];
                    workoutName = workoutNames[exerciseIndex];
                    workoutTime = workoutTimes[exerciseIndex];

                    // For the last exercise the next fields stay unset. Later, a null
                    // nextWorkoutName sends the flow to the win screen instead of the rest screen.
                    if (exerciseIndex + 1 < workoutImages.length) {

                        nextWorkoutId=exerciseIndex + 1;
                        nextWorkoutImage = workoutImages[exerciseIndex + 1];
                        nextWorkoutName = workoutNames[exerciseIndex + 1];
                        nextWorkoutReps=workoutTimes[exerciseIndex + 1];
                        nextWorkoutLength=String.valueOf(workoutImages.length);

                    }

                    workoutImageView = findViewById(R.id.WTworkoutimageview);
                    workoutImageView.setImageResource(workoutImage);

                    workoutNameView = findViewById(R.id.WTworkoutname);
                    workoutNameView.setVisibility(View.VISIBLE);
                    workoutNameView.setText(workoutName);

                    // A timed value such as "00:45" gives 45000. Text without a colon gives 0,
                    // which startExerciseTimer treats as a rep exercise.
                    remainingTime = parseTimeToMillis(workoutTime);

                    Log.e("WorkoutStartActivity","longworkoutcounttime"+remainingTime);

                    pauseButton = findViewById(R.id.WTpausebutton);
                    // When the exercise is counted in reps, startExerciseTimer replaces this
                    // toggle listener with the check-button listener.
                    pauseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            togglePause();
                        }
                    });


                    // Set up previous button
                    previousButton = findViewById(R.id.WTpreviousbutton);
                    previousImage = findViewById(R.id.WTpreviousimage);
                    // The first exercise has no step before it, so its arrow is hidden and the
                    // button gets no listener.
                    if (exerciseIndex == 0) {
                        previousImage.setVisibility(View.INVISIBLE);
                    } else {
                        previousImage.setVisibility(View.VISIBLE);
                        previousButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goPrevious();
                            }
                        });
                    }

                    // Set up next button
                    nextButton = findViewById(R.id.WTnextbutton);
                    nextImage = findViewById(R.id.WTnextimage);
                    nextImage.setVisibility(View.VISIBLE);
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goNext();
                        }
                    });

        }
   }

    public final void goNext() {
        // The running countdown is cancelled first so it cannot fire onFinish and open a second
        // screen. The index is bumped so the rest screen receives the position of the exercise
        // that comes next.
        if(exerciseTimer!=null) {
            exerciseTimer.cancel();
        }
        exerciseIndex++;
        timerRunning = false;
        // The same branch appears in the check button and the timer's onFinish: a null next name
        // means the category is done.
        if (nextWorkoutName == null) {
            startWinActivity();
        } else {
            Intent intent = new Intent(WorkoutStartActivity.this, WorkoutRestActivity.class);
            intent.putExtra("wtworkout_exercseid", exerciseIndex);
            intent.putExtra("wtworkout_catid", categoryId);
            intent.putExtra("wtnextworkout_id", nextWorkoutId);
            intent.putExtra("wtnextworkout_image", nextWorkoutImage);
            intent.putExtra("wtnextworkout_name", nextWorkoutName);
            intent.putExtra("wtnextworkout_reps", nextWorkoutReps);
            intent.putExtra("wtnextworkout_length", nextWorkoutLength);
            intent.putExtra("wt_workout_cat_image", categoryImage);
            intent.putExtra("wt_workout_cat_name", categoryName);

            startActivity(intent);
            finish();
        }
    }

    public final void togglePause() {

        Log.e("WorkoutStartActivity","Value"+timerMillis /1000);
        Log.e("WorkoutStartActivity","mTimerRunning"+timerRunning);

        if (timerRunning) {

            Log.e("WorkoutStartActivity","PauseTimer Pause Value"+timerMillis /1000);
            // Each exercise tick includes the extra second that startExerciseTimer adds, so that
            // second is taken off here and added back on restart. For example, pausing at 20999
            // stores 19999, and resuming starts a 20999 ms timer that shows 00:20 again.
            remainingTime = timerMillis -1000;
            exerciseTimer.cancel();
            timerRunning = false;
                pauseButton.setImageResource(R.drawable.ic_baseline_play);

        } else {
            // Restarts from remainingTime, which still holds the full duration if nothing has been
            // paused yet.
            startExerciseTimer();
        }

    }
    public final void updateTimerDisplay() {
        // For example, 75999 ms is 75 whole seconds, shown as 01:15.
        int minutes = (int) (timerMillis / 1000 / 60);
        int seconds = (int) (timerMillis / 1000 % 60);

        String timeString = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        timerText.setText(timeString);
    }
    public final void startExerciseTimer() {
        // Start countdown timer based on remaining time
        if(remainingTime==0){
            StringTokenizer st1 = new StringTokenizer(workoutTime, " ");
            String second = st1.nextToken();
            st1.nextToken();
            Log.e("WorkoutStartActivity","Second "+second);
            timerText.setText(second);
            Log.e("WorkoutStartActivity","SetWTTimertext"+timerText);
            pauseButton.setVisibility(View.VISIBLE);
            // The button turns into a check mark and finishing becomes manual. The tap advances
            // the same way goNext does, but there is no timer to cancel.
            pauseButton.setImageResource(R.drawable.ic_baseline_check);
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exerciseIndex++;
                    timerRunning = false;
                    if (nextWorkoutName == null) {
                        startWinActivity();
                    } else {
                        Intent intent = new Intent(WorkoutStartActivity.this, WorkoutRestActivity.class);
                        intent.putExtra("wtworkout_exercseid", exerciseIndex);
                        intent.putExtra("wtworkout_catid", categoryId);
                        intent.putExtra("wtnextworkout_id", nextWorkoutId);
                        intent.putExtra("wtnextworkout_image", nextWorkoutImage);
                        intent.putExtra("wtnextworkout_name", nextWorkoutName);
                        intent.putExtra("wtnextworkout_reps", nextWorkoutReps);
                        intent.putExtra("wtnextworkout_length", nextWorkoutLength);
                        intent.putExtra("wt_workout_cat_image", categoryImage);
                        intent.putExtra("wt_workout_cat_name", categoryName);

                        startActivity(intent);
                        finish();
                    }

                }
            });
        }else{
            // One extra second is added because each tick reports slightly less than a whole
            // number of seconds. For example, 30000 + 1000 first reports about 30999, which shows
            // as 00:30 rather than 00:29.
            exerciseTimer = new CountDownTimer(remainingTime+1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stored so togglePause can work out how much time is left.
                    timerMillis=millisUntilFinished;
                    updateTimerDisplay();
                }

                @Override
                public void onFinish() {
                    // Time is up: this advances exactly as the check button and goNext do.
                    exerciseIndex++;
                    timerRunning = false;
                    if (nextWorkoutName == null) {
                        startWinActivity();
                    } else {
                        Intent intent = new Intent(WorkoutStartActivity.this, WorkoutRestActivity.class);
                        intent.putExtra("wtworkout_exercseid", exerciseIndex);
                        intent.putExtra("wtworkout_catid", categoryId);
                        intent.putExtra("wtnextworkout_id", nextWorkoutId);
                        intent.putExtra("wtnextworkout_image", nextWorkoutImage);
                        intent.putExtra("wtnextworkout_name", nextWorkoutName);
                        intent.putExtra("wtnextworkout_reps", nextWorkoutReps);
                        intent.putExtra("wtnextworkout_length", nextWorkoutLength);
                        intent.putExtra("wt_workout_cat_image", categoryImage);
                        intent.putExtra("wt_workout_cat_name", categoryName);
                        startActivity(intent);
                        finish();
                    }
                }
            }.start();

            // Set after start so the next pause tap cancels this timer instead of starting
            // another.
            timerRunning = true;
            pauseButton.setVisibility(View.VISIBLE);

            pauseButton.setImageResource(R.drawable.ic_baseline_pause);

        }

    }

    /**
     * Turns a minutes-and-seconds string into milliseconds; any string without a colon yields 0.
     */
    public final long parseTimeToMillis(String timeString) {
        long timeMillis = 0;

        // A "mm:ss" string gives a duration; anything else gives 0
        int colonIndex=timeString.indexOf(":");

        Log.e("WorkoutStartActivity","plusindex"+colonIndex);

        if (colonIndex!=-1) {
            // Minutes come from the first two characters and seconds from index 3 onward. For
            // example, "01:30" gives 1 minute and 30 seconds, so 90 seconds and 90000 ms. The
            // colon must sit at index 2, and non-numeric parts throw NumberFormatException.
            String minuteValue=timeString.substring(0,2);

            int minuteInteger=Integer.parseInt(minuteValue);


            String secondsValue=timeString.substring(3);
            int secondInteger=Integer.parseInt(secondsValue);

            long totalSeconds = minuteInteger * 60L + secondInteger;
            timeMillis = TimeUnit.SECONDS.toMillis(totalSeconds);

        }

        return timeMillis;
    }

    /**
     * Ends the workout: passes the exercise count and category to the win screen and closes this
     * one.
     */
    public final void startWinActivity() {
        // Start WorkoutWinActivity and finish current activity
        Intent intent = new Intent(WorkoutStartActivity.this, WorkoutWinActivity.class);
        intent.putExtra("wt_workout_length",totalCount);
        intent.putExtra("wt_workout_catid",categoryId);
        intent.putExtra("wt_workout_cat_image",categoryImage);
        intent.putExtra("wt_workout_cat_name",categoryName);
        startActivity(intent);
        finish();
    }

    public final void goPrevious() {
        if(exerciseTimer!=null) {
            exerciseTimer.cancel();
        }
        // Steps back by reopening this activity at the lower index. Because goPrevious is wired
        // only when the index is above 0, the result is never negative. Landing on index 0 runs
        // the ready countdown again.
        exerciseIndex--;
        timerRunning = false;
        // Reopens this screen at the previous exercise, with the extras that the rest screen's
        // skip passes.
        Intent intent = new Intent(WorkoutStartActivity.this, WorkoutStartActivity.class);
        intent.putExtra("wtrest_exerciseid", exerciseIndex);
        intent.putExtra("wtrest_exercisecatid", categoryId);
        intent.putExtra("workout_catiamge", categoryImage);
        intent.putExtra("workout_catname", categoryName);
        startActivity(intent);
        finish();
    }

    public final void startPrepareTimer() {



        // Start the "Ready To Go" countdown

        prepareTimer = new CountDownTimer(timerMillis+1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                    timerMillis =millisUntilFinished;
                    updateSecondsDisplay();
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                // On finish it runs the same start-up sequence as the skip button.
                prepareTimer.cancel();
                loadCategory(categoryId);
                startExerciseTimer();
                getSupportActionBar().setTitle((exerciseIndex + 1) + "/" + totalCount);
                skipButton.setVisibility(View.INVISIBLE);
                prepareNameView.setVisibility(View.INVISIBLE);
            }
        }.start();

        timerRunning = true;


    }
    public final void updateSecondsDisplay() {
        // Shows seconds only, as two digits; the prepare countdown starts at ten seconds, under a
        // minute.
        int seconds = (int) (timerMillis / 1000 % 60);

        String timeString = String.format(Locale.getDefault(), "%02d", seconds);

        timerText.setText(timeString);

    }
}
