/*
 * ViewModel holding an insertion-ordered map that lives as long as the ViewModel.
 */
package unnamed

import java.util.LinkedHashMap
import androidx.lifecycle.ViewModel as ClosableViewModel

class LinkedHashMapHolder  : ClosableViewModel() {
	 val backingMap: LinkedHashMap<Any, Any> = LinkedHashMap()
}
