package appearance

import recycler.ItemHolder

/** A row of the appearance menu. */
interface AppearanceMenuItem : ItemHolder
