package features

import recycler.ItemHolder

/** A row of the about-features list. */
interface AboutFeatureItem : ItemHolder
