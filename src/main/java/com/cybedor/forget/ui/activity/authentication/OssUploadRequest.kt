package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.OssUploadResp
import okhttp3.RequestBody

/**
 * 上传
 */
suspend fun ossUploadRequest(body: RequestBody): ApiResponse<OssUploadResp> = apiService.ossUpload(body)
