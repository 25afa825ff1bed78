/*
 * Parses reply JSON with the app's shared Moshi into a BaseResponse of LoginResult and checks how
 * the code decides success and what each accessor returns.
 */
package com.cybedor.forget.net

import com.cybedor.forget.net.entity.rsp.LoginResult
import com.gk.net.utils.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseResponseJsonTest {

    /**
     * The parameterised type tells Moshi the type argument, so data is read as a LoginResult
     * rather than a map.
     */
    private val adapter: JsonAdapter<BaseResponse<LoginResult>> = MoshiUtils.moshiBuild.adapter(
        Types.newParameterizedType(BaseResponse::class.java, LoginResult::class.java)
    )

    @Test
    fun successReplyCarriesItsDataThroughTheGeneratedAdapters() {
        val reply = adapter.fromJson(
            """{"code":200,"msg":"ok","data":{"userId":"7","phonenumber":"13800000000",
               "permissions":["a"],"token":{"accessToken":"T1"},"boss":true}}"""
        )!!
        assertTrue(reply.isSuccess)
        assertEquals(200, reply.responseCode)
        assertEquals("ok", reply.responseMsg)
        assertEquals("13800000000", reply.responseData!!.phonenumber)
        // Nested objects and lists inside data are read too.
        assertEquals("T1", reply.data!!.token!!.accessToken)
        assertEquals(listOf("a"), reply.data!!.permissions)
    }

    @Test
    fun otherOrMissingCodesFail() {
        val failed = adapter.fromJson("""{"code":500,"msg":"no","data":null}""")!!
        assertFalse(failed.isSuccess)
        assertEquals(500, failed.responseCode)
        assertNull(failed.responseData)

        // With no code at all the reply reads as -1 and is not a success.
        val missing = adapter.fromJson("""{"msg":"?"}""")!!
        assertFalse(missing.isSuccess)
        assertEquals(-1, missing.responseCode)
    }
}
