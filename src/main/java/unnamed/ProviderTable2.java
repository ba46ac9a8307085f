/*
 * Holds a static, package-wide table of two StringBytes providers, each built from converted
 * bytes.
 */
package unnamed;

final class ProviderTable2 {
    static final StringBytes[] providers =
            {new ProviderTable2First(StringBytes.toBytes("")), new ProviderTable2Second(StringBytes.toBytes(""))};
}
