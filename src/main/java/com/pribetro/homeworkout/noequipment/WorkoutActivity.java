/*
 * Shows one exercise category. It reads an image resource id, a title and a category number from
 * the launching Intent, fills a collapsing app bar, and lists that category's exercises in a
 * RecyclerView. onCreate creates the empty exercises list and passes it to the adapter before
 * loadCategory runs. addExercises then appends to that same list and notifies the adapter. The
 * start button forwards the category number, title and image to WorkoutStartActivity, and toolbar
 * Up navigation is routed to onBackPressed.
 */
package com.pribetro.homeworkout.noequipment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import unnamed.Exercise;
import unnamed.WorkoutAdapter;
import unnamed.WorkoutData;

public class WorkoutActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public WorkoutAdapter adapter;
    public ArrayList<Exercise> exercises;
    public Toolbar toolbar;
    public ImageView catImage;
    public RelativeLayout startButton;
    /**
     * Set from the "cate_id" extra in onCreate before loadCategory runs, because addExercises
     * reads it to build each exercise id; while still null, string concatenation would produce
     * "null_0".
     */
    public Integer categoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_workout);

        Intent intent = getIntent();
        // Load image
        catImage = findViewById(R.id.catimage);
        // getIntExtra returns the default 0 when the launching Intent has no "workoutimage" extra,
        // and that value goes straight to setImageResource.
        catImage.setImageResource(intent.getIntExtra("workoutimage", 0));

        // Load App bar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(intent.getStringExtra("workoutctname"));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.CollapsedAppBar);
        // Color.rgb packs an opaque color with red 221, green 44 and blue 0; the scrim shows this
        // color once the toolbar collapses.
        collapsingToolbarLayout.setContentScrimColor(Color.rgb(221, 44, 0));
        // getSupportActionBar() can return null here, so both calls stay inside the check.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(intent.getStringExtra("workoutctname"));
        }

        // displays the custom recyclerview list

        recyclerView = findViewById(R.id.workoutrecyclerview);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The list and adapter must exist before loadCategory below, since addExercises calls
        // exercises.add and adapter.notifyDataSetChanged and would throw NullPointerException on
        // either field if it were still null.
        exercises = new ArrayList<>();
        adapter = new WorkoutAdapter(WorkoutActivity.this, exercises);
        recyclerView.setAdapter(adapter);

        // A missing extra falls back to 0, so category 0's exercises are loaded.
        categoryId = getIntent().getIntExtra("cate_id",0);
        loadCategory(categoryId);

        // button start onclick
        startButton = findViewById(R.id.btnworkoutstart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent workoutstartactivity = new Intent(WorkoutActivity.this, WorkoutStartActivity.class);
                workoutstartactivity.putExtra("workout_catid",categoryId);
                // The anonymous listener reads the local intent captured from onCreate. These
                // extra keys differ from the ones this activity reads, and they must match
                // whatever WorkoutStartActivity looks up.
                workoutstartactivity.putExtra("workout_catname",intent.getStringExtra("workoutctname"));
                workoutstartactivity.putExtra("workout_catiamge",intent.getIntExtra("workoutimage", 0));
                startActivity(workoutstartactivity);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Returning true marks the Up item as handled; every other item falls through to the
            // superclass.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * All seven arrays are indexed by the same i, so each must be at least images.length long or
     * this throws ArrayIndexOutOfBoundsException. Extra entries are ignored. Each call appends, so
     * loading twice duplicates rows.
     */
    public final void addExercises(int[] images, String[] names, String[] reps, String[] benefit, String[] primary, String[] secondary, String[] equip) {
        for(int i = 0; i < images.length; i++) {
            // Ids combine category and row index, e.g. categoryId 3 and i 2 give "3_2". The
            // benefit, primary, secondary and equip slots receive loadCategory's Info, Details,
            // Notes and Extras arrays in that order.
            Exercise exercise = new Exercise(categoryId + "_" + i, images[i], names[i], reps[i], benefit[i], primary[i], secondary[i], equip[i]);
            exercises.add(exercise);
            // Logs the row index i at error level once per row.
            Log.e("WorkoutActivity","cate_id"+ i);
        }
        // Called once after the whole loop, so the list redraws a single time per category rather
        // than per row.
        adapter.notifyDataSetChanged();
    }

    public final void loadCategory(int cate_id) {
        // Cases 0 through 8 each pass that category's seven arrays in the same order. Any other
        // value matches no case, so the list stays empty and the adapter is never notified.
        switch(cate_id) {
            case 0:
                addExercises(WorkoutData.category0Images, WorkoutData.category0Names, WorkoutData.category0Reps, WorkoutData.category0Info, WorkoutData.category0Details, WorkoutData.category0Notes, WorkoutData.category0Extras);
                break;
            case 1:
                addExercises(WorkoutData.category1Images, WorkoutData.category1Names, WorkoutData.category1Reps, WorkoutData.category1Info, WorkoutData.category1Details, WorkoutData.category1Notes, WorkoutData.category1Extras);
                break;
            case 2:
                addExercises(WorkoutData.category2Images, WorkoutData.category2Names, WorkoutData.category2Reps, WorkoutData.category2Info, WorkoutData.category2Details, WorkoutData.category2Notes, WorkoutData.category2Extras);
                break;
            case 3:
                addExercises(WorkoutData.category3Images, WorkoutData.category3Names, WorkoutData.category3Reps, WorkoutData.category3Info, WorkoutData.category3Details, WorkoutData.category3Notes, WorkoutData.category3Extras);
                break;
            case 4:
                addExercises(WorkoutData.category4Images, WorkoutData.category4Names, WorkoutData.category4Reps, WorkoutData.category4Info, WorkoutData.category4Details, WorkoutData.category4Notes, WorkoutData.category4Extras);
                break;
            case 5:
                addExercises(WorkoutData.category5Images, WorkoutData.category5Names, WorkoutData.category5Reps, WorkoutData.category5Info, WorkoutData.category5Details, WorkoutData.category5Notes, WorkoutData.category5Extras);
                break;
            case 6:
                addExercises(WorkoutData.category6Images, WorkoutData.category6Names, WorkoutData.category6Reps, WorkoutData.category6Info, WorkoutData.category6Details, WorkoutData.category6Notes, WorkoutData.category6Extras);
                break;
            case 7:
                addExercises(WorkoutData.category7Images, WorkoutData.category7Names, WorkoutData.category7Reps, WorkoutData.category7Info, WorkoutData.category7Details, WorkoutData.category7Notes, WorkoutData.category7Extras);
                break;
            case 8:
                addExercises(WorkoutData.category8Images, WorkoutData.category8Names, WorkoutData.category8Reps, WorkoutData.category8Info, WorkoutData.category8Details, WorkoutData.category8Notes, WorkoutData.category8Extras);
                break;
        }
    }
}
