/*
 * Wraps an Android LocaleList behind the LocaleListHolder interface, delegating equality, hashing
 * and string form to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleListHolder {
	public final LocaleList localeList;

	public LocaleListWrapper(LocaleList localeList) {
		this.localeList = localeList;
	}

	@Override
	public final boolean equals(Object other) {
		// Two holders are equal when their lists are equal, which agrees with hashCode using the
		// same list.
		Object otherList = ((LocaleListHolder) other).getLocaleList();
		return this.localeList.equals(otherList);
	}

	@Override
	public final Object getLocaleList() {
		return this.localeList;
	}

	@Override
	public final int hashCode() {
		return this.localeList.hashCode();
	}

	@Override
	public final String toString() {
		return this.localeList.toString();
	}
}
