package app.callback;

/**
 * The host of the store list: a demo that a row opens is recorded as a lead through it.
 */
public interface DemoLeadListener {
}
