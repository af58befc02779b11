/*
 * Concrete TypeToken subclass bound to AgentSurveyPromptScope, with no members of its own.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.AgentSurveyPromptScope
import unnamed.TypeToken

class PermissionTypeToken : TypeToken<AgentSurveyPromptScope>()
