package com.teldavex.base.app

import android.app.Application

/** The running application, set by the application class when it starts. */
lateinit var appContext: Application
