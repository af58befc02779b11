/*
 * Describes the one-shot outcomes that the time-off balance executor publishes instead of storing
 * them in State: a dismissal, and two kinds of failure that each carry their error. The executor
 * publishes Dismissed when it handles a GoBack intent. Each failure class compares and hashes by
 * its error alone, so two failures of the same class with equal errors count as the same effect.
 */
package com.daldario.tempo.domain.stores.timeoffbalance;

import unnamed.Error;
import kotlin.jvm.internal.Intrinsics;

public abstract class Effect {

    public static final class Dismissed extends Effect {
        /**
         * This is the shared instance of an effect with no fields. Dismissed has no equals
         * override, so identity is its only equality, and comparisons must go through this
         * instance.
         */
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class LoadFailed extends Effect {
        public final Error error;

        /**
         * A null error is rejected here, which is why hashCode can call error.hashCode without a
         * null check.
         */
        public LoadFailed(Error error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadFailed)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((LoadFailed) obj).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadFailed(error=" + this.error + ")";
        }
    }

    public static final class RefreshFailed extends Effect {
        public final Error error;

        /**
         * The same null rule applies as in LoadFailed. A RefreshFailed never equals a LoadFailed,
         * even with the same error, because equals checks the class first.
         */
        public RefreshFailed(Error error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshFailed)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((RefreshFailed) obj).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "RefreshFailed(error=" + this.error + ")";
        }
    }
}
