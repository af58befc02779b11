package unnamed

/**
 * capturedType is the parameterized List<String>, not the raw List class.
 */
class ListOfStringToken : TypeReference.TypeUtils.TypeCapture<List<String>>()
