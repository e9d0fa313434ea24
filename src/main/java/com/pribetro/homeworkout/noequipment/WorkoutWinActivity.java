/*
 * Shows the end-of-workout screen with the exercise count passed as text from the exercise screen.
 * It offers two actions: repeating the same category, which reopens the category screen with the
 * category extras passed on, or sharing a plain-text message through the system chooser.
 */
package com.pribetro.homeworkout.noequipment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WorkoutWinActivity extends AppCompatActivity {
    public TextView lengthText;
    public RelativeLayout againLayout;
    public String workoutLength;
    public int categoryImage,categoryId;
    public String categoryName;
    public RelativeLayout shareLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_win);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView imageView=findViewById(R.id.finishposeimage);



        // The category extras are read only to be passed back to WorkoutActivity, under that
        // screen's own key names, when the workout is repeated.
        categoryImage=getIntent().getIntExtra("wt_workout_cat_image",0);
        categoryName=getIntent().getStringExtra("wt_workout_cat_name");
        categoryId = getIntent().getIntExtra("wt_workout_catid",0);
        workoutLength=getIntent().getStringExtra("wt_workout_length");

        lengthText=findViewById(R.id.wt_workout_length);
        // workoutLength holds the category's exercise count, already turned into a string by the
        // sender.
        lengthText.setText(workoutLength);


        againLayout=findViewById(R.id.wt_again_layout);
        againLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeating starts the category screen anew and finishes this one so it does not
                // stay on the back stack.
                Intent intent1 = new Intent (WorkoutWinActivity.this, WorkoutActivity.class);
                intent1.putExtra("cate_id", categoryId);
                intent1.putExtra("workoutimage", categoryImage);
                intent1.putExtra("workoutctname", categoryName);
                startActivity(intent1);
                finish();
            }
        });
        shareLayout=findViewById(R.id.share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building or starting the share chooser is caught and dropped,
                // so the screen stays as it is.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HomeWorkout");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\n I'm training with *Home Workout* and i am getting great result.\n\nHere are Home Workout for al your main muscle groups to help you build and tone muscles - no equipment needed.\n" + "https://play.google.com/store/apps/details?id=com.pribetro.homeworkout.noequipment" + "");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignored) {
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
