/*
 * Declares a TypeToken subclass whose type argument is ITimeOffRequestEditViewModel.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.ITimeOffRequestEditViewModel

import unnamed.TypeToken

class TimeOffRequestEditViewModelType : TypeToken<ITimeOffRequestEditViewModel>()
