package com.lanviren.taxi.driver

import android.app.Application

/** The application class named in the manifest. */
class DriverApp : Application()
