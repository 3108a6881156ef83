package app.ui;

/**
 * Creates a new CourseDiffCallback on each invoke. CourseAdapter2 uses the shared instance.
 */
public final class CourseListFactory extends kc.k_2 implements jc.a_2 {
    public static final CourseListFactory instance = new CourseListFactory();

    public CourseListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
