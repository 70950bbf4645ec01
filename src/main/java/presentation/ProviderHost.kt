package presentation

/** A screen's source of data, handed to the screen by its presenter. */
interface DataProvider

/** A screen that takes a data provider and shows or hides its progress. */
interface ProviderHost {
  fun setProvider(provider: DataProvider)

  fun setProgressVisible(visible: Boolean)
}
