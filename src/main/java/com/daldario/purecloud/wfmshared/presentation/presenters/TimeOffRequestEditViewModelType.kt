package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestEditViewModel

import m.b.b.o_2

/**
 * Fixes the type argument of o_2 to ITimeOffRequestEditViewModel and declares no members.
 */
class TimeOffRequestEditViewModelType : o_2<ITimeOffRequestEditViewModel>()
