/*
 * Callback contract with start, stop and destroy hooks.
 */
package unnamed;

public interface Lifecycle { void onStart(); void onStop(); void onDestroy(); }
