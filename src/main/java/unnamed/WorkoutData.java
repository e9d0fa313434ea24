/*
 * Holds the static catalogue the screens read: nine category names with one image each, and for
 * each category seven parallel arrays indexed by exercise position. A category is picked by its
 * index in categoryNames, as MainActivity's row position, and its arrays are those named with that
 * index, categoryNImages through categoryNExtras. Lengths differ between categories: category 5
 * has three exercises, every other one four. The class holds only static data, and every public
 * field is a final array.
 */
package unnamed;

import com.pribetro.homeworkout.noequipment.R;

/**
 * The nine categories and their exercises. Each category has seven parallel arrays: image, name,
 * reps, benefit (Info), main muscles (Details), other muscles (Notes) and equipment (Extras).
 * Reps are "mm:ss" for a timed exercise, or a count of two words such as "12 Reps".
 */
public final class WorkoutData {
    /**
     * Every exercise and every category uses one of these two drawables, so changing either
     * changes all rows of that kind at once.
     */
    private static final int EXERCISE = R.drawable.exercise_image;
    private static final int CATEGORY = R.drawable.category_image;

    /**
     * This order fixes each category's index: entry i pairs with categoryImages[i] and with the
     * arrays named with i, and the launcher lists them in this order, so inserting a name shifts
     * every later category.
     */
    public static final String[] categoryNames = {"Full Body", "Abs", "Chest", "Arms", "Legs", "Shoulders & Back", "Butt", "Cardio", "Stretching"};
    /**
     * Must have the same length as categoryNames, since MainActivity reads both at the tapped
     * position.
     */
    public static final int[] categoryImages = {CATEGORY, CATEGORY, CATEGORY, CATEGORY, CATEGORY, CATEGORY, CATEGORY, CATEGORY, CATEGORY};

    /**
     * Category 0, Full Body: its seven arrays must share one length, four here, because the
     * exercise at index k is read from each array at k.
     */
    public static final int[] category0Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category0Names = {"Jumping Jacks", "Push-Ups", "Squats", "Plank"};
    /**
     * Two kinds of value: "00:30" is a timed exercise counted down in seconds, "10 Reps" a count;
     * the tests expect the count screen to show the first word, 10, with a check button instead of
     * a clock.
     */
    public static final String[] category0Reps = {"00:30", "10 Reps", "15 Reps", "00:30"};
    public static final String[] category0Info = {"Warms up the whole body", "Builds upper body strength", "Builds leg strength", "Steadies the core"};
    public static final String[] category0Details = {"Calves", "Chest", "Quadriceps", "Abdominals"};
    public static final String[] category0Notes = {"Shoulders", "Triceps", "Glutes", "Shoulders"};
    /**
     * "None" marks an exercise that needs nothing; other entries name the item needed.
     */
    public static final String[] category0Extras = {"None", "None", "None", "None"};

    public static final int[] category1Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category1Names = {"Crunches", "Mountain Climbers", "Leg Raises", "Plank"};
    /**
     * Timed entries need not be thirty seconds; "00:40" runs forty.
     */
    public static final String[] category1Reps = {"15 Reps", "00:30", "12 Reps", "00:40"};
    public static final String[] category1Info = {"Strengthens the upper abs", "Raises the heart rate", "Strengthens the lower abs", "Steadies the core"};
    public static final String[] category1Details = {"Abdominals", "Abdominals", "Abdominals", "Abdominals"};
    public static final String[] category1Notes = {"Obliques", "Hip flexors", "Hip flexors", "Lower back"};
    public static final String[] category1Extras = {"None", "None", "None", "None"};

    public static final int[] category2Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category2Names = {"Wide Push-Ups", "Incline Push-Ups", "Chest Press Hold", "Knee Push-Ups"};
    public static final String[] category2Reps = {"10 Reps", "12 Reps", "00:30", "12 Reps"};
    public static final String[] category2Info = {"Works the outer chest", "Eases into push-ups", "Builds endurance", "Lighter load for the last set"};
    public static final String[] category2Details = {"Chest", "Lower chest", "Chest", "Chest"};
    public static final String[] category2Notes = {"Shoulders", "Triceps", "Triceps", "Shoulders"};
    /**
     * Incline Push-Ups at index 1 needs a bench or bed, so its Extras entry differs from the
     * others in the category.
     */
    public static final String[] category2Extras = {"None", "A bench or bed", "None", "None"};

    public static final int[] category3Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category3Names = {"Arm Circles", "Tricep Dips", "Diamond Push-Ups", "Shoulder Taps"};
    public static final String[] category3Reps = {"00:30", "10 Reps", "8 Reps", "00:30"};
    public static final String[] category3Info = {"Warms up the arms", "Tones the back of the arms", "Builds the triceps", "Builds arm stability"};
    public static final String[] category3Details = {"Shoulders", "Triceps", "Triceps", "Shoulders"};
    public static final String[] category3Notes = {"Biceps", "Chest", "Chest", "Abdominals"};
    public static final String[] category3Extras = {"None", "A chair", "None", "None"};

    public static final int[] category4Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category4Names = {"Squats", "Lunges", "Wall Sit", "Calf Raises"};
    public static final String[] category4Reps = {"15 Reps", "12 Reps", "00:40", "20 Reps"};
    public static final String[] category4Info = {"Builds leg strength", "Improves balance", "Builds endurance", "Strengthens the ankles"};
    public static final String[] category4Details = {"Quadriceps", "Quadriceps", "Quadriceps", "Calves"};
    public static final String[] category4Notes = {"Glutes", "Hamstrings", "Glutes", "Ankles"};
    public static final String[] category4Extras = {"None", "None", "A wall", "None"};

    /**
     * Only three exercises here, so a count of exercises must come from the array length, giving a
     * position label out of 3 rather than 4.
     */
    public static final int[] category5Images = {EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category5Names = {"Arm Raises", "Pike Push-Ups", "Superman"};
    public static final String[] category5Reps = {"00:30", "8 Reps", "12 Reps"};
    public static final String[] category5Info = {"Loosens the shoulders", "Builds shoulder strength", "Strengthens the back"};
    public static final String[] category5Details = {"Shoulders", "Shoulders", "Lower back"};
    public static final String[] category5Notes = {"Upper back", "Triceps", "Glutes"};
    public static final String[] category5Extras = {"None", "None", "None"};

    public static final int[] category6Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category6Names = {"Glute Bridges", "Donkey Kicks", "Fire Hydrants", "Side Leg Lifts"};
    public static final String[] category6Reps = {"15 Reps", "12 Reps", "12 Reps", "00:30"};
    public static final String[] category6Info = {"Lifts and firms the glutes", "Shapes the glutes", "Works the hips", "Tones the outer thigh"};
    public static final String[] category6Details = {"Glutes", "Glutes", "Glutes", "Hip abductors"};
    public static final String[] category6Notes = {"Hamstrings", "Lower back", "Hip abductors", "Glutes"};
    public static final String[] category6Extras = {"None", "None", "None", "None"};

    public static final int[] category7Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category7Names = {"High Knees", "Burpees", "Butt Kicks", "Skaters"};
    /**
     * A count such as "16 Reps" keeps the two-word form, number first.
     */
    public static final String[] category7Reps = {"00:30", "10 Reps", "00:30", "16 Reps"};
    public static final String[] category7Info = {"Raises the heart rate", "Burns calories fast", "Warms up the legs", "Improves agility"};
    public static final String[] category7Details = {"Hip flexors", "Whole body", "Hamstrings", "Glutes"};
    public static final String[] category7Notes = {"Calves", "Chest", "Calves", "Quadriceps"};
    public static final String[] category7Extras = {"None", "None", "None", "None"};

    public static final int[] category8Images = {EXERCISE, EXERCISE, EXERCISE, EXERCISE};
    public static final String[] category8Names = {"Cobra Stretch", "Cat Cow", "Child's Pose", "Quad Stretch"};
    /**
     * "00:20" is the shortest timed entry of the catalogue.
     */
    public static final String[] category8Reps = {"00:30", "10 Reps", "00:30", "00:20"};
    public static final String[] category8Info = {"Stretches the abs", "Loosens the spine", "Relaxes the back", "Stretches the thighs"};
    public static final String[] category8Details = {"Abdominals", "Spine", "Lower back", "Quadriceps"};
    public static final String[] category8Notes = {"Hip flexors", "Neck", "Shoulders", "Hip flexors"};
    public static final String[] category8Extras = {"None", "None", "None", "None"};

    /**
     * Private, so the class is never instantiated; its arrays are reached only statically.
     */
    private WorkoutData() {
    }
}
