/*
 * Callback with one no-argument signal that some work has finished.
 */
package app.glide.callback;

public interface SimpleCallback {

    void onComplete();

}
