package unnamed

import com.daldario.tempo.domain.entities.ShiftTradeActivityPreview

/** The activities of the shift a searched trade would give the agent. */
data class PreviewUserShift(val activities: List<ShiftTradeActivityPreview>)
