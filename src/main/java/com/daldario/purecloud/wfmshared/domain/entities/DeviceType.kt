/*
 * Lists the two device platforms a client can report: iOS or Android.
 */
package com.daldario.purecloud.wfmshared.domain.entities

enum class DeviceType {
    IOS,
    ANDROID
}
