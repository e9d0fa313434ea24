package unnamed;

/**
 * One exercise of a category's list, as WorkoutActivity.addExercises builds it from WorkoutData.
 */
public class Exercise {
    /** Category and position, such as "3_2". */
    public final String id;
    /** Drawable resource id. */
    public final int image;
    public final String name;
    /** "mm:ss" for a timed exercise, or a count such as "12 Reps". */
    public final String reps;
    public final String benefit;
    public final String primaryMuscles;
    public final String secondaryMuscles;
    public final String equipment;

    public Exercise(String id, int image, String name, String reps, String benefit, String primaryMuscles, String secondaryMuscles, String equipment) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.reps = reps;
        this.benefit = benefit;
        this.primaryMuscles = primaryMuscles;
        this.secondaryMuscles = secondaryMuscles;
        this.equipment = equipment;
    }
}
