/*
 * Wraps a collaboration token in a single Updated state, which compares, hashes and prints by that
 * token.
 */
package app.bucket.state;

public abstract class CollaborationState {
    private CollaborationState() {
    }

    public CollaborationState(ah.g_2 marker) {
        this();
    }

    public static final class Updated extends CollaborationState {
        private final String collaborationToken;

        public Updated(String collaborationToken) {
            super((ah.g_2)null);
            ah.l_2.f(collaborationToken, "collaborationToken");
            this.collaborationToken = collaborationToken;
        }

        // Uses the default token when bit 0 of the mask is set
        public Updated(String collaborationToken, int mask, ah.g_2 marker) {
            // For example, mask 1 with token "x" yields an empty token, while mask 0 keeps "x";
            // any odd mask behaves like 1.
            this((mask & 1) != 0 ? "" : collaborationToken);
        }

        public Updated() {
            // Passes null for the token together with mask 1, so the null is replaced by an empty
            // string before the one-argument constructor runs.
            this((String)null, 1, (ah.g_2)null);
        }

        public final String getCollaborationToken() {
            return this.collaborationToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Updated)) {
                return false;
            } else {
                Updated updated = (Updated)other;
                return ah.l_2.b(this.collaborationToken, updated.collaborationToken);
            }
        }

        @Override
        public int hashCode() {
            return this.collaborationToken.hashCode();
        }

        @Override
        public String toString() {
            String token = this.collaborationToken;
            return "Updated(collaborationToken=" + token + ")";
        }
    }
}
