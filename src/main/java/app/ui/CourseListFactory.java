package app.ui;

/**
 * Kotlin zero-argument function, used as the lazy initializer in CourseAdapter2, that returns a
 * new CourseDiffCallback on each invoke, shared through one static instance.
 */
public final class CourseListFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CourseListFactory instance = new CourseListFactory();

    public CourseListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
