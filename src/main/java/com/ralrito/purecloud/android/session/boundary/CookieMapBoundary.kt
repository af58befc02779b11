package com.ralrito.purecloud.android.session.boundary

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Boundary around the use of json for encoding {Map[String, Map[String, String]]} -> String and String -> The same type
 */
internal class CookieMapBoundary constructor() {
    private val objectMapper = ObjectMapper()

    fun deflate(cookiesMap: Map<String, Map<String, String>>): String {
        return objectMapper.writeValueAsString(cookiesMap)
    }

    fun inflate(cookieString: String): HashMap<String, HashMap<String, String>> {
        // The anonymous TypeReference keeps the nested generic types, so Jackson builds string
        // HashMaps rather than untyped maps; malformed JSON throws.
        return objectMapper.readValue(cookieString, object : TypeReference<HashMap<String, HashMap<String, String>>>() {})
    }
}
