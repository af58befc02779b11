package unnamed

/**
 * Captures the same Array<List<String>> as ListOfStringArrayToken, but as a separate class.
 */
class ListOfStringArrayTokenAlt : TypeCapture<Array<List<String>>>() {
}
