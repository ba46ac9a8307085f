package unnamed;

final class KeyTable {

    static final StringBytes[] entries = {
            new KeyTable$1(StringBytes.toBytes("")),

            new KeyTable$2(StringBytes.toBytes(""))
    };
}
