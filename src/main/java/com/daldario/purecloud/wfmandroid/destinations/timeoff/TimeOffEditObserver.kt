/*
 * Connects a time-off edit screen's state to its view. One coroutine body takes a StateFlow of
 * TimeOffEditState, a TimeOffEditViewModel, a TimeOffEditBinding and a DestinationTimeOffEdit, and
 * turns them into 29 flows. invoke is the entry point: it makes a fresh copy through m, which
 * stores the CoroutineScope, and then runs x on that copy. x builds per-field projections of the
 * one state flow and attaches onEach handlers that write to the binding or call methods on edit.
 * It also adds the view model's event flows and the notes field's focus changes, then hands each
 * flow, with the stored scope, to a.j.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.`FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`
import reactivecircus.flowbinding.android.view.focusChanges
import unnamed.Continuation
import unnamed.CoroutineScope
import unnamed.DebugMetadata
import unnamed.Flow
import unnamed.Function2
import unnamed.KotlinUnit
import unnamed.StateFlow
import unnamed.TimeOffEditBinding
import unnamed.TimeOffEditState
import unnamed.TimeOffEditViewModel

/**
 * A suspend lambda built with arity 2 that passes completion to the SuspendLambda base. Every copy
 * made by m shares the same view model, state flow, binding and edit references, so handlers from
 * separate runs act on the same view objects.
 */
@DebugMetadata(c = "com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffEdit\$onViewCreated$2$2$1$1$1", f = "DestinationTimeOffEdit.kt", l = [], m = "invokeSuspend")
internal class TimeOffEditObserver(
    completion: Continuation?,
    @JvmField val viewModel: TimeOffEditViewModel,
    @JvmField val stateHolder: StateFlow<TimeOffEditState>,
    @JvmField val binding: TimeOffEditBinding,
    @JvmField val edit: DestinationTimeOffEdit,
) : SuspendLambda(2, completion), Function2 {

    /**
     * Receives the value passed to m and is read back by x as a CoroutineScope. It stays null on
     * an instance that m did not produce, so x is only meaningful on copies returned by m.
     */
    @JvmField
    var coroutineScope: Any? = null

    /**
     * Returns a new instance rather than this one, so each run keeps its own scope field while
     * reusing the four captured references.
     */
    override fun m(completion: Continuation?, value: Any?): Continuation {
        val lambda = TimeOffEditObserver(completion, viewModel, stateHolder, binding, edit)
        lambda.coroutineScope = value
        return lambda
    }

    /**
     * The p1 cast comes before m, so a first argument that is not a CoroutineScope fails before
     * any flow is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (m(p2 as Continuation?, scope) as TimeOffEditObserver).x(KotlinUnit.INSTANCE)
    }

    /**
     * Builds every flow first and starts them afterwards, so no handler is attached while the list
     * is only partly assembled; it then returns KotlinUnit.INSTANCE as the lambda's result.
     */
    override fun x(result: Any?): Any? {
        kotlin.b.b(result)
        val scope = coroutineScope as CoroutineScope
        // All 25 mapDistinct projections below read from this one StateFlow, each as its own
        // separate chain.
        val state = stateHolder
        // First stage of the loading chain: projection 1 is wrapped by a.f, and each value goes to
        // edit's onIsLoadingUpdated, whose "(Z)V" signature takes a boolean.
        val loading = `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
            kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$1`(state)),
            `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$2`(2, edit, DestinationTimeOffEdit::class.java, "onIsLoadingUpdated", "onIsLoadingUpdated(Z)V", 4)
        )
        // onEach runs its action before passing the value on, so for each loading value edit's
        // handler runs first and the binding handler second.
        val boundLoading = `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
            loading,
            `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$3`(binding, null)
        )
        // Gives d the loading chain, projection 2 wrapped by a.f, and lambda 5 constructed with 3.
        val withSecondField = kotlinx.coroutines.flow.d(
            boundLoading,
            kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$2`(state)),
            `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$5`(3, null)
        )
        // Repeats the previous step with projection 3 and lambda 7, again passing 3, so the chain
        // now draws on three state projections.
        val withThirdField = kotlinx.coroutines.flow.d(
            withSecondField,
            kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$3`(state)),
            `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$7`(3, null)
        )
        // loadingUpdates is the only one of these chain values placed in the list. The handlers
        // added at each earlier stage therefore run only while this combined chain is being
        // collected.
        val loadingUpdates = `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
            withThirdField,
            `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$8`(edit, null)
        )
        // Holds 29 flows. Most pair a state projection with one handler that takes the binding,
        // edit or both. Entries with two nested onEach calls, such as handlers 23 then 24 and 34
        // then 35, run their inner handler before the outer one for each value. Filter 1 also
        // receives the binding and filter 2 does not, so each passes its handler only part of its
        // projection's values. Projection 7 alone also receives edit. The view model supplies five
        // event flows: the error, user message, update result, cancel result and can-update flows.
        // The last entry follows focus changes on notesEditText and gives its handler the binding,
        // edit and view model.
        val flows = kotlin.collections.c.U(arrayOf<Flow<*>>(
            loadingUpdates,
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$4`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$10`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$5`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$12`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                viewModel.getErrorHappenedFlow(),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$13`(2, edit, DestinationTimeOffEdit::class.java, "showErrorAndPop", "showErrorAndPop(Lcom/daldario/tempo/domain/entities/Error;)V", 4)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                viewModel.getShowUserMessage(),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$14`(2, edit, DestinationTimeOffEdit::class.java, "onUserMessageUpdated", "onUserMessageUpdated(Ldev/icerock/moko/resources/desc/StringDesc;)V", 4)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                viewModel.getUpdateFinished(),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$15`(2, edit, DestinationTimeOffEdit::class.java, "onUpdateResult", "onUpdateResult(Ljava/lang/Object;)V", 4)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                viewModel.getCancelFinished(),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$16`(2, edit, DestinationTimeOffEdit::class.java, "onCancelResult", "onCancelResult(Ljava/lang/Object;)V", 4)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$filter$1`(
                    kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$6`(state)),
                    binding
                ),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$19`(edit, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$7`(state, edit)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$21`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                    kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$8`(state)),
                    `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$23`(null, binding, edit)
                ),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$24`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$9`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$26`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$10`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$28`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$11`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$30`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$12`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$32`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                    kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$13`(state)),
                    `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$34`(null, binding, edit)
                ),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$35`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$14`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$37`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$15`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$39`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$16`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$41`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$17`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$43`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$18`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$45`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$19`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$47`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$20`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$49`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$21`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$51`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$22`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$53`(binding, null)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$23`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$55`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$24`(state)),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$57`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$filter$2`(
                    kotlinx.coroutines.flow.a.f(`DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$invokeSuspend$$inlined$mapDistinct$25`(state))
                ),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$60`(null, binding, edit)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                viewModel.getOnCanUpdateUpdated(),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$61`(2, edit, DestinationTimeOffEdit::class.java, "onCanUpdateUpdated", "onCanUpdateUpdated(Z)V", 4)
            ),
            `FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1`(
                binding.notesEditText.focusChanges(),
                `DestinationTimeOffEdit$onViewCreated$2$2$1$1$1$62`(binding, edit, viewModel, null)
            )
        ))
        // Every flow is started in this coroutine's scope.
        for (flow in flows) {
            // Flows are passed to a.j in list order with the one scope read from coroutineScope,
            // so loadingUpdates is handed over first and the notes focus flow last.
            kotlinx.coroutines.flow.a.j(flow, scope)
        }
        // Reached right after the loop, with no value produced by any of the flows.
        return KotlinUnit.INSTANCE
    }
}
