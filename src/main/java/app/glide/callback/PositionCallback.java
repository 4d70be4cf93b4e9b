/*
 * Listener for a selected position and item; declined permission dialogs send 100 and null.
 */
package app.glide.callback;

public interface PositionCallback<A> {

    void onItemSelected(Integer position, A data);

}
