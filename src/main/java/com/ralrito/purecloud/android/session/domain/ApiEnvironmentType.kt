/*
 * Tags an environment kind with a fixed integer code per constant.
 */
package com.ralrito.purecloud.android.session.domain

enum class ApiEnvironmentType(val code: Int) {
    Production(0),
    Testing(3),
    Development(6)
}
