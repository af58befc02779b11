package unnamed

/**
 * Captures the same List<String> as ListOfStringToken, but as a separate class.
 */
class ListOfStringTokenAlt : TypeReference.TypeUtils.TypeCapture<List<String>>() {
}
