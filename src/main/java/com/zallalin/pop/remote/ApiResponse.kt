/*
 * Holds a serializable server reply: an optional payload, a message and a status code.
 */
package com.zallalin.pop.remote

import androidx.annotation.Keep
import com.zallalin.pop.base.utils.RESPONSE_OK
import java.io.Serializable

@Keep
open class ApiResponse<T>(
    val data: T? = null,
    val msg: String? = null,
    val code: Int? = null,

    ) : Serializable {

    /**
     * False when code is null or differs from RESPONSE_OK.
     */
    open val isOk: Boolean
        get() = code == RESPONSE_OK

    companion object {
        const val serialVersionUID: Long = 1
    }
}
