package unnamed;

final class ProviderTable2 {
    static final StringBytes[] providers =
            {new ProviderTable2$1(StringBytes.toBytes("")), new ProviderTable2$2(StringBytes.toBytes(""))};
}
