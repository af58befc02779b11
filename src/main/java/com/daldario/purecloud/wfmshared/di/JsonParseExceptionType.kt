/*
 * Subclasses TypeToken with Json as its type argument.
 */
package com.daldario.purecloud.wfmshared.di

import kotlinx.serialization.json.Json
import unnamed.TypeToken as TypeReference

class JsonParseExceptionType : TypeReference<Json>()
