package app.work.core;

/**
 * Final subclass that adds no members to its superclass.
 */
public final class BaseTask extends bd.g_2 {
}
