/*
 * Binds each Exercise of a list to an inflated row showing its image, name and reps. ViewHolder
 * looks up the three views once per row, so binding only sets their contents.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribetro.homeworkout.noequipment.R;

import java.util.List;

/**
 * Rows of a category's exercises: image, name and reps. It shows the very list it is given, so
 * rows added to that list appear after notifyDataSetChanged().
 */
public class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.ViewHolder> {
    private final Context context;
    private final List<Exercise> exercises;

    public WorkoutAdapter(Context context, List<Exercise> exercises) {
        this.context = context;
        this.exercises = exercises;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false takes the row's layout params from the
        // RecyclerView but leaves the attaching to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_workout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position lies in 0..size-1 as getItemCount last reported, so the list must not shrink
        // without a notify call.
        Exercise exercise = exercises.get(position);
        holder.image.setImageResource(exercise.image);
        holder.name.setText(exercise.name);
        holder.reps.setText(exercise.reps);
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name, reps;

        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_workout, or findViewById yields null and binding fails
            // on the first set call.
            image = itemView.findViewById(R.id.workout_item_image);
            name = itemView.findViewById(R.id.workout_item_name);
            reps = itemView.findViewById(R.id.workout_item_reps);
        }
    }
}
