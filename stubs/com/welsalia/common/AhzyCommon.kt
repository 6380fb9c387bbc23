// Stand-in for the maker's sign-in SDK entry (com.welsalia.common.AhzyCommon), which no registry serves.
// It holds the one login and membership state of the app: nobody is logged in and nobody is a member
// unless a caller sets it (setUser / logout). Every other user, login and member look-up answers from here.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.User

object AhzyCommon {

    /** The signed-in user; null while nobody is logged in. */
    @JvmStatic
    var currentUser: User? = null
        private set

    @JvmStatic
    fun setUser(user: User?) {
        currentUser = user
    }

    @JvmStatic
    fun logout() {
        currentUser = null
    }

    @JvmStatic
    fun getCurrentUser(context: Context?): User? = currentUser

    @JvmStatic
    fun getUser(context: Context?): User? = currentUser

    @JvmStatic
    fun getUserInfo(context: Context?): User? = currentUser

    @JvmStatic
    fun isLogin(context: Context?): Boolean = currentUser != null

    /** A member is a signed-in user whose membership status is on. */
    @JvmStatic
    fun isVip(context: Context?): Boolean = currentUser?.mStatus == true

    @JvmStatic
    fun isMember(context: Context?): Boolean = isVip(context)

    /** Reloads the user from the sign-in service; with no service the current state stands.
     *  Answers whether a user is signed in after the refresh. */
    @JvmStatic
    fun refreshUser(): Boolean = currentUser != null
}
