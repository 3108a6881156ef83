package app.ui2;

/** The result screen's state when nothing has been chosen yet, which FunctionSingletons reads. */
public final class ResultFragment {
}
