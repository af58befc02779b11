package unnamed

import java.util.LinkedHashMap

class LinkedHashMapHolder  : ClosableViewModel() {
	 /**
	  * Iterates in insertion order; entries are untyped, so readers must cast.
	  */
	 val backingMap: LinkedHashMap<Any, Any> = LinkedHashMap()
}
