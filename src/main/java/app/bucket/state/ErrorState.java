/*
 * Represents how an operation ended: pending, cancelled or succeeded as shared singleton values,
 * or a general error that carries an integer code. The three singletons compare by identity, while
 * GeneralError compares and hashes by its code alone.
 */
package app.bucket.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorState {

    private ErrorState() {
    }

    // Called by the subclasses as super(null).
    public ErrorState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Pending extends ErrorState {

        /**
         * With private constructors, these INSTANCE fields are the only values of their classes,
         * so == and instanceof checks give the same answer.
         */
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    public static final class Cancelled extends ErrorState {

        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    public static final class Succeeded extends ErrorState {

        public static final Succeeded INSTANCE = new Succeeded();

        private Succeeded() {
            super(null);
        }
    }

    public static final class GeneralError extends ErrorState {

        private final int errorCode;

        public GeneralError(int errorCode) {
            super(null);
            this.errorCode = errorCode;
        }

        public final int getErrorCode() {
            return this.errorCode;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneralError)) return false;
            GeneralError generalError = (GeneralError) other;
            if (this.errorCode != generalError.errorCode)
                return false;
            return true;
        }

        public int hashCode() {
            // The hash is the code itself, so GeneralError(3) hashes to 3, and equal codes give
            // equal hashes as equals requires.
            return this.errorCode;
        }

        public String toString() {
            return "GeneralError(errorCode=" + this.errorCode + ')';
        }
    }
}
