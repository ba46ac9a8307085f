package prinotor.androidcommons.logging;

/**
 * <h>IUserDefinedMessages</h>
 * <p>
 * Interface to define user defined messages
 * </p>
 */

public interface IUserDefinedMessages {

    // Enable true to show logs on the device
    boolean isDevMode();

    // Icon to be shown on Internet error
    int getNoConnectionErrorIcon();

    // Message to be shown on Internet error
    String getNoConnectionErrorMessage();

    // Icon to be shown on no data messages
    int getNoDataErrorIcon();

    // Message to be shown on no data messages
    String getNoDataErrorMessage();

    // Icon to be shown on Server messages
    int getInternalServerErrorIcon();

    // Message to be shown on Server messages
    String getInternalServerErrorMessage();

    // Icon to be shown on custom error
    int getCustomErrorIcon();

    // Message to be shown for custom messages
    String getCustomErrorMessage();
}
