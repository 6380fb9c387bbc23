/*
 * Reads the signed-in user from AhzyCommon. getUserInfo and getUser are alternate names that go
 * through currentUser and return the same user.
 */
package session

import android.content.Context
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User

/**
 * The signed-in user, from the sign-in SDK; null while nobody is logged in.
 */
object SessionHelper {

    fun currentUser(context: Context?): User? = AhzyCommon.getCurrentUser(context)

    fun getUserInfo(context: Context?): User? = currentUser(context)

    fun getUser(context: Context?): User? = currentUser(context)
}
