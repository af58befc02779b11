/*
 * Family of action values, each a subclass of ScheduleAction with value semantics. Parameterless
 * actions are singletons exposed as INSTANCE: their equals accepts any instance of the same class,
 * and their hashCode is a fixed constant. Parameterised actions compare and hash only their
 * carried fields, so two actions built from equal values are interchangeable, for instance as map
 * keys. toString renders the class name and fields in a data-class style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;
import korlibs.time.wrapped.WTime;

public abstract class ScheduleAction {

    /**
     * Use INSTANCE; equals also matches any other Cancel object, so a stray new instance still
     * compares equal.
     */
    public static final class Cancel extends ScheduleAction {
        public static final Cancel INSTANCE = new Cancel();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Cancel);
        }

        @Override
        public final int hashCode() {
            // The hash is constant, which is consistent with equals because every Cancel equals
            // every other Cancel.
            return 391123015;
        }

        @Override
        public final String toString() {
            return "Cancel";
        }
    }

    /**
     * Singleton action with the same identity-or-type equality as Cancel; CancelTrade and Cancel
     * never equal each other, since each instanceof check names its own class.
     */
    public static final class CancelTrade extends ScheduleAction {
        public static final CancelTrade INSTANCE = new CancelTrade();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof CancelTrade);
        }

        @Override
        public final int hashCode() {
            return -969472675;
        }

        @Override
        public final String toString() {
            return "CancelTrade";
        }
    }

    /**
     * Parameterless singleton; its fixed hash differs from the other singletons' constants, though
     * equality relies on the type check alone.
     */
    public static final class CreateShiftTradeRequest extends ScheduleAction {
        public static final CreateShiftTradeRequest INSTANCE = new CreateShiftTradeRequest();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof CreateShiftTradeRequest);
        }

        @Override
        public final int hashCode() {
            return 379819620;
        }

        @Override
        public final String toString() {
            return "CreateShiftTradeRequest";
        }
    }

    /**
     * Singleton action; toString returns just the bare class name, with no field list.
     */
    public static final class Dismiss extends ScheduleAction {
        public static final Dismiss INSTANCE = new Dismiss();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Dismiss);
        }

        @Override
        public final int hashCode() {
            return 361368157;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * Singleton with no payload, so every LoadShift is equal to every other and all share one
     * hash.
     */
    public static final class LoadShift extends ScheduleAction {
        public static final LoadShift INSTANCE = new LoadShift();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof LoadShift);
        }

        @Override
        public final int hashCode() {
            return 601130575;
        }

        @Override
        public final String toString() {
            return "LoadShift";
        }
    }

    /**
     * Equality needs only the type, so any Refresh object matches INSTANCE.
     */
    public static final class Refresh extends ScheduleAction {
        public static final Refresh INSTANCE = new Refresh();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Refresh);
        }

        @Override
        public final int hashCode() {
            return -224859474;
        }

        @Override
        public final String toString() {
            return "Refresh";
        }
    }

    /**
     * Carries one flag; two instances are equal exactly when their flags match, so only two
     * distinct values exist.
     */
    public static final class SetAllowSpecificTimesToAccept extends ScheduleAction {
        public final boolean allowSpecificTimesToAccept;

        public SetAllowSpecificTimesToAccept(boolean z) {
            this.allowSpecificTimesToAccept = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                // The identity shortcut runs first; the instanceof check also returns false for
                // null.
                return true;
            }
            if (!(obj instanceof SetAllowSpecificTimesToAccept)) {
                return false;
            }
            return this.allowSpecificTimesToAccept == ((SetAllowSpecificTimesToAccept) obj).allowSpecificTimesToAccept;
        }

        @Override
        public final int hashCode() {
            // true and false hash to different values, which matches equals on the flag.
            return Boolean.hashCode(this.allowSpecificTimesToAccept);
        }

        @Override
        public final String toString() {
            return "SetAllowSpecificTimesToAccept(allowSpecificTimesToAccept=" + this.allowSpecificTimesToAccept + ")";
        }
    }

    /**
     * hashCode reads expiration, so it must be non-null even though the constructor does
     * not check it.
     */
    public static final class SetExpiration extends ScheduleAction {
        public final WDateTime expiration;

        public SetExpiration(WDateTime wDateTime) {
            this.expiration = wDateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetExpiration)) {
                return false;
            }
            // Intrinsics.areEqual treats two null expirations as equal and otherwise defers to
            // WDateTime.equals.
            return Intrinsics.areEqual(this.expiration, ((SetExpiration) obj).expiration);
        }

        @Override
        public final int hashCode() {
            return this.expiration.hashCode();
        }

        @Override
        public final String toString() {
            return "SetExpiration(expiration=" + this.expiration + ")";
        }
    }

    /**
     * The constructor does not check for null, but hashCode dereferences the time, so callers must
     * pass a non-null WTime.
     */
    public static final class SetTradeAcceptanceEndTimeLocal extends ScheduleAction {
        public final WTime tradeAcceptanceEndTimeLocal;

        public SetTradeAcceptanceEndTimeLocal(WTime wTime) {
            this.tradeAcceptanceEndTimeLocal = wTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetTradeAcceptanceEndTimeLocal)) {
                return false;
            }
            // Two actions are equal when their end times are equal by WTime.equals or are both
            // null.
            return Intrinsics.areEqual(this.tradeAcceptanceEndTimeLocal, ((SetTradeAcceptanceEndTimeLocal) obj).tradeAcceptanceEndTimeLocal);
        }

        @Override
        public final int hashCode() {
            return this.tradeAcceptanceEndTimeLocal.hashCode();
        }

        @Override
        public final String toString() {
            return "SetTradeAcceptanceEndTimeLocal(tradeAcceptanceEndTimeLocal=" + this.tradeAcceptanceEndTimeLocal + ")";
        }
    }

    /**
     * Mirror of the end-time action for the start time, with the same non-null requirement imposed
     * by hashCode.
     */
    public static final class SetTradeAcceptanceStartTimeLocal extends ScheduleAction {
        public final WTime tradeAcceptanceStartTimeLocal;

        public SetTradeAcceptanceStartTimeLocal(WTime wTime) {
            this.tradeAcceptanceStartTimeLocal = wTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetTradeAcceptanceStartTimeLocal)) {
                return false;
            }
            return Intrinsics.areEqual(this.tradeAcceptanceStartTimeLocal, ((SetTradeAcceptanceStartTimeLocal) obj).tradeAcceptanceStartTimeLocal);
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException if the start time is null.
            return this.tradeAcceptanceStartTimeLocal.hashCode();
        }

        @Override
        public final String toString() {
            return "SetTradeAcceptanceStartTimeLocal(tradeAcceptanceStartTimeLocal=" + this.tradeAcceptanceStartTimeLocal + ")";
        }
    }

    /**
     * The user may be null: equals matches two null users and hashCode maps a null user to 0, so
     * null is a distinct, valid payload.
     */
    public static final class SetTradeWithUser extends ScheduleAction {
        public final UserItem user;

        public SetTradeWithUser(UserItem user) {
            this.user = user;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetTradeWithUser)) {
                return false;
            }
            // Delegates to UserItem.equals when both users are non-null.
            return Intrinsics.areEqual(this.user, ((SetTradeWithUser) obj).user);
        }

        @Override
        public final int hashCode() {
            UserItem tradeUser = this.user;
            if (tradeUser == null) {
                return 0;
            }
            return tradeUser.hashCode();
        }

        @Override
        public final String toString() {
            return "SetTradeWithUser(user=" + this.user + ")";
        }
    }

    public static final class SetUserSearchString extends ScheduleAction {
        public final String searchString;

        /**
         * Null is rejected up front, so hashCode can call searchString.hashCode without a null
         * case; an empty string is accepted.
         */
        public SetUserSearchString(String searchString) {
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            this.searchString = searchString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetUserSearchString)) {
                return false;
            }
            // Compares the strings by value, so equal text held in different String objects
            // matches.
            return Intrinsics.areEqual(this.searchString, ((SetUserSearchString) obj).searchString);
        }

        @Override
        public final int hashCode() {
            return this.searchString.hashCode();
        }

        @Override
        public final String toString() {
            return "SetUserSearchString(searchString=" + this.searchString + ")";
        }
    }

    /**
     * Carries one visibility flag; equality and hash depend only on it.
     */
    public static final class SetUserSelection extends ScheduleAction {
        public final boolean visible;

        public SetUserSelection(boolean z) {
            this.visible = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetUserSelection)) {
                return false;
            }
            return this.visible == ((SetUserSelection) obj).visible;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.visible);
        }

        @Override
        public final String toString() {
            return "SetUserSelection(visible=" + this.visible + ")";
        }
    }

    public static final class SetWillingToAccept extends ScheduleAction {
        public final WDate dateLocal;
        public final boolean selected;

        /**
         * A null dateLocal is rejected, which hashCode relies on; selected may take either value.
         */
        public SetWillingToAccept(WDate wDate, boolean z) {
            Intrinsics.checkNotNullParameter(wDate, "dateLocal");
            this.dateLocal = wDate;
            this.selected = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetWillingToAccept)) {
                return false;
            }
            SetWillingToAccept setWillingToAccept = (SetWillingToAccept) obj;
            // Both the date and the toggle must match, so selecting and deselecting the same date
            // are different actions.
            return Intrinsics.areEqual(this.dateLocal, setWillingToAccept.dateLocal) && this.selected == setWillingToAccept.selected;
        }

        /**
         * The two toggles of one date hash differently (Boolean.hashCode gives 1231 or 1237).
         */
        @Override
        public final int hashCode() {
            // Example: a date hashing to 10 gives 10*31+1231 = 1541 when selected and 1547 when
            // not.
            return Boolean.hashCode(this.selected) + (this.dateLocal.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "SetWillingToAccept(dateLocal=" + this.dateLocal + ", selected=" + this.selected + ")";
        }
    }

    /**
     * Singleton tap action; equality is by type only, with a fixed hash.
     */
    public static final class TappedShift extends ScheduleAction {
        public static final TappedShift INSTANCE = new TappedShift();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof TappedShift);
        }

        @Override
        public final int hashCode() {
            return 178634665;
        }

        @Override
        public final String toString() {
            return "TappedShift";
        }
    }
}
