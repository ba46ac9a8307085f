package prinotor.androidcommons.logging;

/**
 * <h>ErrorTypes</h>
 * <p>
 * Enum for Error Types to provide error methods
 * </p>
 */

public enum ErrorTypes {

    SUCCESS("SUCCESS"),
    INFO("INFO"),
    APP_ERROR("APP_ERROR"),
    SERVER_ERROR("SERVER_ERROR"),
    INPUT_ERROR("INPUT_ERROR"),
    UNAUTHORIZE("UNAUTHORIZE"),
    NO_INTERNET("NO_INTERNET"),
    EMPTY_RECORDS("EMPTY_RECORDS");

    private String label;

    ErrorTypes(String label) {
        this.label = label;
    }

    /**
     * Each label equals its constant name, so toString returns the same text as name().
     */
    public String toString() {
        return this.label;
    }
}
