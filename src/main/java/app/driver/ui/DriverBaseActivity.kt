/*
 * Shared base for driver screens: it builds a circular image loader sized 512 by 512, and a
 * loading dialog that cannot be cancelled. It also implements the provider host hooks. The dialog
 * and the loader's callback are only created in onCreate, so progress calls made before then do
 * nothing.
 */
package app.driver.ui

import android.os.Bundle
import base.BaseActivity
import dialogs.LoadingDialog
import images.ImageLoader
import lists.ViewActions
import presentation.DataProvider
import presentation.ProviderHost
import ssd.com.shilu.ana.juba.driver.R
import visuals.Shape

abstract class DriverBaseActivity : BaseActivity(), ProviderHost {
    var progressDialog: LoadingDialog? = null
    val imageLoader = ImageLoader(this, 512, 512, Shape.CIRCLE)
    override fun setProvider(provider: DataProvider) {
        // The image loader exists from field initialization, so a provider can be attached even
        // before onCreate runs.
        imageLoader.attach(provider)
    }

    override fun setProgressVisible(visible: Boolean) {
        // A null dialog means onCreate has not run yet, and the request is silently dropped.
        val dialog = progressDialog ?: return
        if (visible) {
            dialog.show(this)
            return
        }
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoader.callback = ViewActions(this, 3)
        progressDialog = LoadingDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.General_Progress))
        }
    }
}
