/*
 * Outcomes that a network call reports to its listener; toString gives the constant's own name.
 */
package prinotor.androidcommons.network;

public enum ResponseCode {
    SUCCESS("SUCCESS"), SERVER_ERROR("SERVER_ERROR"), INPUT_ERROR("INPUT_ERROR"), INTERNET_ERROR("INTERNET_ERROR");

    private String message;

    private ResponseCode(String msg) {
        message = msg;
    }

    public String toString() {
        return message;
    }
}
