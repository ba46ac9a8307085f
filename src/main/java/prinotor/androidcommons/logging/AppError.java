package prinotor.androidcommons.logging;

/**
 * <h>AppError</h>
 * <p>
 * Class to provide custom error message with error types to be defined
 * </p>
 */

public class AppError {

    private ErrorTypes errorType;
    private int message;

    /**
     * Both fields remain mutable after construction. The message is an int, not text, so callers
     * must resolve it themselves.
     */
    public AppError(ErrorTypes errorType, int message) {
        this.errorType = errorType;
        this.message = message;
    }

    public ErrorTypes getErrorTypes() {
        return errorType;
    }

    public void setErrorTypes(ErrorTypes errorType) {
        this.errorType = errorType;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }
}
