package unnamed;

final class EntryTable2 {
    static final StringBytes[] entries = {
        new EntryTable2$1(StringBytes.encode("")),
        new EntryTable2$2(StringBytes.encode(""))
    };
}
