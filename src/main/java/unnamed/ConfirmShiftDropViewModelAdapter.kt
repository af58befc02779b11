package unnamed

data class ConfirmShiftDropViewModelAdapter(
    val state: ShiftState,
    val clock: Clock2,
    val accept: Transformer<in ConfirmShiftDropAction, KotlinUnit>,
) : ConfirmShiftDropViewModel {
    override val confirmButtonText: ButtonLabel =
        LabelResolver.resolve(StringResourceHolder.confirmDropTitle)
    override val dismissButtonText: ButtonLabel =
        LabelResolver.resolve(StringResourceHolder.confirmDropPrompt)
    override val acceptButtonText: ButtonLabel =
        LabelResolver.resolve(
            StringResourceHolder.scheduleDropButtonLabel
        )
    override val cancelButtonText: ButtonLabel =
        LabelResolver.resolve(StringResourceHolder.droppingShiftLabel)

    init {
        // Resolved but never stored.
        LabelResolver.resolve(StringResourceHolder.statusDropShiftFailure)
    }

    override val messageText: ContentDescriptionKey = AppUtils2.BLUE_SLASH_BLUE_20
    override val titleText: ContentDescriptionKey = AppUtils2.SECONDARY_CONTENT

    /**
     * These getters read state on every access, so they follow state changes without rebuilding
     * the adapter.
     */
    override val isVisible: Boolean
        get() = state.loading
    /**
     * Null when the state holds no shift.
     */
    override val shift: ShiftInfoEvent?
        get() = state.shift?.let { ShiftInfoEvent.create(it, clock) }
    override val isDismissible: Boolean
        get() = state.droppingShift
    override val isSubmitting: Boolean
        get() = state.refreshing

    /**
     * Each callback only forwards one action to accept; nothing in the adapter changes.
     */
    override fun dismiss() {
        accept.transform(ConfirmShiftDropAction.Dismiss)
    }

    override fun onConfirm() {
        accept.transform(ConfirmShiftDropAction.Confirm)
    }

    override fun onCancel() {
        accept.transform(ConfirmShiftDropAction.Cancel)
    }

    override fun onShiftDetails() {
        accept.transform(ConfirmShiftDropAction.ShiftDetails)
    }
}
