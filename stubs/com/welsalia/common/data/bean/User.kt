// Stand-in for the maker's user bean (com.welsalia.common.data.bean.User), which no registry serves.
package com.welsalia.common.data.bean

data class User(
    /** Membership status: true while the user is a member. */
    var mStatus: Boolean = false,
    var avatarUrl: String? = null,
    var nickName: String? = null,
    var expireTime: String? = null
)
