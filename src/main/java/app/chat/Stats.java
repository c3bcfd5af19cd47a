/*
 * Immutable upload event holding three counts: context characters, attachment characters and
 * rounds, with equality and hashing over all three.
 */
package app.chat;

public final class Stats extends UploadEvent {
    public final int attachmentChars;
    public final int contextChars;
    public final int rounds;

    /**
     * The argument order is contextChars, attachmentChars, rounds; this differs from the field
     * declaration order, so positional calls must follow this signature.
     */
    public Stats(int contextChars, int attachmentChars, int rounds) {
        this.contextChars = contextChars;
        this.attachmentChars = attachmentChars;
        this.rounds = rounds;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stats)) {
            return false;
        }
        Stats other = (Stats) obj;
        if (contextChars != other.contextChars) {
            return false;
        }
        if (attachmentChars != other.attachmentChars) {
            return false;
        }
        // All three counts must match exactly; for example, (10, 0, 2) and (10, 0, 3) differ.
        return rounds == other.rounds;
    }

    public final int hashCode() {
        // Seeds mixInt with contextChars' hash times 31 and attachmentChars, then adds the hash of
        // rounds.
        return java.lang.Integer.hashCode(rounds) + app.filehistory.RememberHelper.mixInt(attachmentChars, java.lang.Integer.hashCode(contextChars) * 31, 31);
    }

    public final java.lang.String toString() {
        return "Stats(contextChars=" + contextChars + ", attachmentChars=" + attachmentChars + ", rounds=" + rounds + ")";
    }
}
