package com.teldavex.base.app

import android.app.Application

/** The call form of [appContext]. */
fun getAppContext(): Application = appContext
