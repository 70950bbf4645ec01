package app.ui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import ssd.com.shilu.ana.juba.driver.R

/** The custom integration's content text. */
class CustomIntegrationContentBinding(activity: CustomIntegrationActivity) : ResourceTextBinding(activity, R.id.custom_integration_content)

/** The custom integration's state text. */
class CustomIntegrationStateBinding(activity: CustomIntegrationActivity) : ResourceTextBinding(activity, R.id.custom_integration_state)
