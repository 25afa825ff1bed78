package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.GetIdcardInfoResp

/**
 * 实名认证 获取身份证信息
 */
suspend fun getIdcardInfoRequest(map: Map<String, String>): ApiResponse<GetIdcardInfoResp> = apiService.getIdcardInfo(map)
