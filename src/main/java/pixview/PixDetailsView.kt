package pixview

/** The PIX-details screen. */
interface PixDetailsView
