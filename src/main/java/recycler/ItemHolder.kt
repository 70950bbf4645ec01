package recycler

/** A row of a list; the rows' view interfaces extend it and their holders are RecyclerView.ViewHolders. */
interface ItemHolder
