package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.GetLicenInfoResp

/**
 * 实名认证 获取执照信息
 */
suspend fun getLicenInfoRequest(map: Map<String, String>): ApiResponse<GetLicenInfoResp> = apiService.getLicenInfo(map)
