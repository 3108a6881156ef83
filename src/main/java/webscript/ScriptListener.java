package webscript;

/**
 * Receives what a script run in a web view reports back; NoInternetBinding keeps the one it is built with.
 */
public interface ScriptListener {
}
