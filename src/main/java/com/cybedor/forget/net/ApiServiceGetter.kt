package com.cybedor.forget.net

/** The call form of [apiService]. */
fun getApiService(): ApiService = apiService
