package prinotor.androidcommons.customviews.progress;

/**
 * <h>ProgressType</h>
 * <p>
 * Enum for deciding whether used is allowed to interact or not
 * </p>
 */

public enum ProgressType {
    /**
     * Shows only the caller's ProgressBar, leaving the screen usable.
     */
    INTERACTION_ALLOWED,
    INTERACTION_NOT_ALLOWED
}
