package com.daldario.cloud.apis

import b.a.b.z
import e.d.c.q.h_2

internal class PostWorkforcemanagementTimeoffrequestsUrl (private val api: WorkforceManagementApi) :
        Function2<z, z, Unit> {
        override fun invoke (url: z, it: z) {
                h_2.n3(url, api._basePath)
                // Read before the endpoint path is set; the combined path starts with this value.
                val path = url.f
                url.c("api/v2/workforcemanagement/timeoffrequests")
                // Append the endpoint path to the base path, dropping its leading character
                url.d(path + url.f!!.substring(1))

        }
}
