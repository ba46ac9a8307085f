/*
 * Holds a fixed two-entry StringBytes array, built once when the class initializes.
 */
package unnamed;

final class KeyTable {

    static final StringBytes[] entries = {
            new KeyTableFirst(StringBytes.toBytes("")),

            new KeyTableSecond(StringBytes.toBytes(""))
    };
}
