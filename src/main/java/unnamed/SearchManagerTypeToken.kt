/*
 * Subclass of TypeToken fixed to the nullable Android SearchManager type.
 */
package unnamed

import android.app.SearchManager

class SearchManagerTypeToken : TypeToken<SearchManager?>()
