// Stand-in for the maker's login channels (com.welsalia.common.data.bean.LoginChannel), which no registry serves.
package com.welsalia.common.data.bean

enum class LoginChannel {
    WECHAT, QQ
}
