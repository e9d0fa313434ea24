/*
 * Runs a rest countdown between exercises. It reads the current exercise, category, title, image
 * and next-exercise details from the Intent, shows the next exercise with its position, and starts
 * a CountDownTimer from remainingMillis. Each tick stores the time left in remainingMillis and
 * redraws it as mm:ss, so the plus button can cancel, add 20 seconds to what was left and start a
 * fresh timer. Reaching zero and pressing skip both open WorkoutStartActivity with the same four
 * extras and finish this screen. Back and destroy cancel any running timer.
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

public class WorkoutRestActivity extends AppCompatActivity {
    public TextView countdownText;
    public CountDownTimer timer;
    /**
     * Shared between the timer and the plus button: it starts at 25000, is overwritten on every
     * tick, and is read by startTimer as the new duration.
     */
    public long remainingMillis;
    public int exerciseId,workoutImage,categoryId,nextWorkoutId,nextWorkoutImage;
    public String workoutName,nextWorkoutName,nextWorkoutReps,nextWorkoutLength,nextWorkoutProgress;
    public RelativeLayout plusButton,skipButton;
    public TextView progressText,nextNameText,nextRepsText;
    public ImageView nextImage;

    public WorkoutRestActivity() {
        this.remainingMillis = 25000L; // 25 seconds
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_rest);

        // Add the navigation back bottom
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // rest countdown timer text
        countdownText = findViewById(R.id.WTrest_countdown);

        // Get the workout cat image
        workoutImage = getIntent().getIntExtra("wt_workout_cat_image",0);
        workoutName = getIntent().getStringExtra("wt_workout_cat_name");

        // Get the exerciseId
        exerciseId = getIntent().getIntExtra("wtworkout_exercseid",0);

        //Get the categoryId
        categoryId = getIntent().getIntExtra("wtworkout_catid",0);

        // get next workout items
        nextWorkoutId = getIntent().getIntExtra("wtnextworkout_id",0);
        nextWorkoutImage = getIntent().getIntExtra("wtnextworkout_image",0);
        nextWorkoutName = getIntent().getStringExtra("wtnextworkout_name");
        nextWorkoutReps = getIntent().getStringExtra("wtnextworkout_reps");
        nextWorkoutLength = getIntent().getStringExtra("wtnextworkout_length");

        // The next id is zero-based and is shown one-based, e.g. id 2 with length "10" gives
        // "3/10". If the length extra is absent, getStringExtra yields null and the text becomes
        // "3/null".
        nextWorkoutProgress = (nextWorkoutId+1)+"/"+nextWorkoutLength;

        // calculate the workout length
        progressText = findViewById(R.id.WTtotalworkoutlength);
        progressText.setText("Next "+nextWorkoutProgress);

        // display workout items
        nextNameText = findViewById(R.id.WTnextworkoutname);
        nextNameText.setText(nextWorkoutName);

        nextRepsText = findViewById(R.id.WTnextworkoutreps);
        nextRepsText.setText(nextWorkoutReps);

        // Load workout next image
        nextImage = findViewById(R.id.WTnextworkoutimage);
        nextImage.setImageResource(nextWorkoutImage);

        // Started before the listeners are attached, so timer is already assigned when the plus
        // handler calls timer.cancel().
        startTimer();

        // Plus Button onClick
        plusButton = findViewById(R.id.WTplusbutton);
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps a single timer alive; otherwise both would keep ticking
                // and each would launch the next screen on finish. Example: 12000 ms left becomes
                // 32000, and the new timer runs 33000 ms.
                timer.cancel();
                remainingMillis += 20000L; // Add 20 seconds
                startTimer();
                Log.e("WorkoutRestActivity","Plus Button"+remainingMillis);
            }
        });

        // Skip Button onClick
        skipButton = findViewById(R.id.WTskipbutton);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras match the ones sent in onFinish, so the two paths must be changed
                // together.
                Intent workoutstartactivity = new Intent(WorkoutRestActivity.this, WorkoutStartActivity.class);
                workoutstartactivity.putExtra("wtrest_exerciseid",exerciseId);
                workoutstartactivity.putExtra("wtrest_exercisecatid",categoryId);
                workoutstartactivity.putExtra("workout_catiamge",workoutImage);
                workoutstartactivity.putExtra("workout_catname",workoutName);
                startActivity(workoutstartactivity);
                // finish removes the rest screen so going back from the next exercise does not
                // return here.
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == android.R.id.home){
            // Going through onBackPressed makes Up cancel the timer the same way the back button
            // does.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Stop the timer when the user presses the back button
        if (timer != null) {
            timer.cancel();
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stop the timer when the activity is destroyed
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    public final void startTimer() {
        // One extra second is added to the duration, so a 25000 ms rest runs for 26000 ms with a
        // tick roughly every 1000 ms.
        timer = new CountDownTimer(remainingMillis + 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Update the TextView with the remaining time
                remainingMillis = millisUntilFinished;
                updateTimerText();
            }

            // Runs only if the timer was not cancelled first, and leads into the next exercise
            // with the same extras as skip.
            public void onFinish() {
                Intent workoutstartactivity = new Intent(WorkoutRestActivity.this, WorkoutStartActivity.class);
                workoutstartactivity.putExtra("wtrest_exerciseid",exerciseId);
                workoutstartactivity.putExtra("wtrest_exercisecatid",categoryId);
                workoutstartactivity.putExtra("workout_catiamge",workoutImage);
                workoutstartactivity.putExtra("workout_catname",workoutName);
                startActivity(workoutstartactivity);
                finish();
            }
        }.start();
    }

    public final void updateTimerText() {
        // Integer division truncates partial seconds: 83000 ms gives 83 s, shown as "01:23", while
        // 82999 ms gives 82 s, shown as "01:22".
        int minutes = (int) ((remainingMillis / 1000) / 60);
        int seconds = (int) ((remainingMillis / 1000) % 60);

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);

    }

}
