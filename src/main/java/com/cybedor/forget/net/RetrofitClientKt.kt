/*
 * Lazily builds the shared ApiService on first access from ApiService.BASE_URL.
 */
package com.cybedor.forget.net

val apiService:ApiService by lazy {
    RetrofitClient.getService(ApiService::class.java, ApiService.BASE_URL)
}
