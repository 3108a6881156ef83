/*
 * Empty abstract class with no members, on which lint's added-abstract-method check is suppressed.
 */
package app.work.core;

import android.annotation.SuppressLint;

@SuppressLint("AddedAbstractMethod")
public abstract class AbstractPlaceholder {
}
