package com.daldario.purecloud.wfmshared.util.resources

/**
 * Colors shared by every platform, one per activity category and time-off request status.
 */
enum class CommonColors(hexColor: String) {
    CATEGORY_ON_QUEUE_WORK("#2E8B57"),
    CATEGORY_OFF_QUEUE_WORK("#7B61C9"),
    CATEGORY_BREAK("#F2A900"),
    CATEGORY_MEAL("#E56B1F"),
    CATEGORY_MEETING("#2F74B5"),
    CATEGORY_TRAINING("#00A3A3"),
    CATEGORY_TIME_OFF("#C2185B"),
    CATEGORY_UNAVAILABLE("#8C9399"),
    TOR_PENDING("#F2A900"),
    TOR_APPROVED("#2E8B57"),
    TOR_DENIED("#C62828"),
    TOR_CANCELED("#8C9399");

    val description: ColorDesc = ColorDesc(hexColor)
}
