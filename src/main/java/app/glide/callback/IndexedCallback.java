/*
 * Listener told when a list resets and when the item at an index changes.
 */
package app.glide.callback;

public interface IndexedCallback<A> {

    void onReset();

    void onItemUpdated(Integer index, A data);

}
