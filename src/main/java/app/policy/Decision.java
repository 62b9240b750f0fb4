package app.policy;

/**
 * Decision contract for policy filters.
 *
 * <p><strong>Usage example:</strong>
 *
 * <pre>{@code
 * Decision d = Decision.ACCEPT;
 * if (d == Decision.DENY) {
 *     // ...
 * }
 * }</pre>
 */
public enum Decision {
    ACCEPT,
    DENY
}
