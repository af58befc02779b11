package unnamed

/**
 * Captures the same Array<List<String>> as ListOfStringArrayToken, but as a separate class.
 */
class ListOfStringArrayTokenAlt : TypeReference.TypeUtils.TypeCapture<Array<List<String>>>() {
}
