/*
 * Listener that receives two separately typed values through two distinct methods.
 */
package app.glide.callback;

public interface TwoWayCallback<A, B> {

    void onFirstValue(A model);

    void onSecondValue(B data);

}
