/*
 * Single-method listener that receives one value of the given type.
 */
package app.glide.callback;

public interface ValueCallback<A> {

    void onValue(A data);

}
