package prinotor.androidcommons.uimsg;

/**
 * Kind of a message shown to the user.
 */
public enum MessageType {
    ERROR
}
