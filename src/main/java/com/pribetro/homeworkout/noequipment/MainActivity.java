/*
 * Lists the category names from WorkoutData and, on a tap, opens WorkoutActivity with the tapped
 * category's index, image and name as intent extras.
 */
package com.pribetro.homeworkout.noequipment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.WorkoutData;

/**
 * The launcher: lists the categories, and a tap opens that category's exercise list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView categoryList = findViewById(R.id.category_list);
        // Rows come straight from categoryNames, so a row's position is also the index into
        // categoryImages and every other category array.
        categoryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, WorkoutData.categoryNames));
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MainActivity.this, WorkoutActivity.class);
            // The tests build the list screen with these same three keys, so a key renamed here
            // must change there too.
            intent.putExtra("cate_id", position);
            intent.putExtra("workoutimage", WorkoutData.categoryImages[position]);
            intent.putExtra("workoutctname", WorkoutData.categoryNames[position]);
            startActivity(intent);
        });
    }
}
