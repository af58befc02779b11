/*
 * Fixes TypeToken's argument to WorkforceManagementApi itself, not a function returning it.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken
import unnamed.WorkforceManagementApi

class WorkforceApiToken : TypeToken<WorkforceManagementApi>()
