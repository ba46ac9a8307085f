package prinotor.androidcommons.customviews.emptyviews;

/**
 * <h>EmptyViewStatus</h>
 * <p>
 * Enum for different status types to be shown when a List View is empty
 * </p>
 */
public enum  EmptyViewStatus {

    STATUS_PROGRESS("STATUS_PROGRESS"),
    STATUS_NO_CONNECTION("STATUS_NO_CONNECTION"),
    STATUS_INTERNAL_SERVER_ERROR("STATUS_INTERNAL_SERVER_ERROR"),
    STATUS_NO_DATA_FOUND("STATUS_NO_DATA_FOUND"),
    STATUS_CUSTOM_ERROR("STATUS_CUSTOM_ERROR")
    ;

    private String label;

    EmptyViewStatus(String label) {
        this.label = label;
    }

    /**
     * Each label is identical to its constant's name, so toString returns the same text as name().
     */
    public String toString() {
        return this.label;
    }
}
