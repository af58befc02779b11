package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestCreateViewModel
import m.b.b.o_2

// Type token for resolving the create view model instance
@Suppress("unused")
internal class TimeOffRequestCreateViewModelType: o_2<ITimeOffRequestCreateViewModel>()
