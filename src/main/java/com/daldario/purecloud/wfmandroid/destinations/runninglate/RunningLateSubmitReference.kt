/*
 * Wraps a presenter as a no-argument function object that sends the submit action to that
 * presenter's action stream when invoked.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate

import com.daldario.tempo.presentation.presenters.BaseRunningLatePresenter
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PresenterRef
import unnamed.RunningLateAction

internal class RunningLateSubmitReference(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags),
    () -> Any? {
    override fun invoke(): Unit {
        // receiver is the bound target; any target that is not a PresenterRef throws
        // ClassCastException.
        val presenter: BaseRunningLatePresenter = receiver as PresenterRef
        presenter.actions.accept(RunningLateAction.SubmitAction.INSTANCE)
    }
}
