/*
 * Redraws the holder's row in its PostAdapter, then reports code 104 to that adapter's listener
 * with the item found at the same layout position. The position is read separately for each call.
 */
package com.bellerel.footbagram.adapters;

class PostContentRefreshRunnable implements Runnable {
  final PostAdapter.ViewHolderContent holder;

  PostContentRefreshRunnable(PostAdapter.ViewHolderContent holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.adapter.notifyItemChanged(holder.getLayoutPosition());
    holder.adapter.listener.onItemSelected(104, holder.adapter.getItem(holder.getLayoutPosition()));
  }
}
