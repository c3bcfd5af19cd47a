/*
 * Immutable upload event that records a named stage, a detail string and the milliseconds elapsed,
 * with equality and hashing over all three fields.
 */
package app.chat;

public final class Stage extends UploadEvent {
    public final long elapsedMs;
    public final java.lang.String detail;
    public final java.lang.String stage;

    /**
     * The constructor takes stage first, but the fields are declared in a different order, so pass
     * arguments by this signature.
     */
    public Stage(java.lang.String stage, java.lang.String detail, long elapsedMs) {
        this.stage = stage;
        this.detail = detail;
        this.elapsedMs = elapsedMs;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stage)) {
            return false;
        }
        Stage other = (Stage) obj;
        if (!util.ComposeExtensions.areEqual(stage, other.stage)) {
            return false;
        }
        if (!util.ComposeExtensions.areEqual(detail, other.detail)) {
            return false;
        }
        // Objects are equal only when stage and detail match through areEqual and elapsedMs is
        // identical.
        return elapsedMs == other.elapsedMs;
    }

    public final int hashCode() {
        // Seeds mixString with stage's hash times 31, then adds the hash of elapsedMs.
        return java.lang.Long.hashCode(elapsedMs) + app.filehistory.RememberHelper.mixString(detail, stage.hashCode() * 31, 31);
    }

    public final java.lang.String toString() {
        return "Stage(stage=" + stage + ", detail=" + detail + ", elapsedMs=" + elapsedMs + ")";
    }
}
