package unnamed

/**
 * capturedType is Array<List<String>>, which reflection reports as a GenericArrayType.
 */
class ListOfStringArrayToken : TypeCapture<Array<List<String>>>()
