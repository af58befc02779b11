package unnamed

/**
 * capturedType is Array<List<String>>, which reflection reports as a GenericArrayType.
 */
class ListOfStringArrayToken : TypeReference.TypeUtils.TypeCapture<Array<List<String>>>()
