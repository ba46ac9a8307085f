/*
 * Keeps a static table of two StringBytes entries.
 */
package unnamed;

final class EntryTable2 {
    /**
     * Final fixes only the array reference; its elements stay reassignable.
     */
    static final StringBytes[] entries = {
        new EntryTable2First(StringBytes.encode("")),
        new EntryTable2Second(StringBytes.encode(""))
    };
}
