/*
 * Builds one static array holding a KeyTable2Provider1 and a KeyTable2Provider2, in that order.
 */
package unnamed;

final class KeyTable2 {

    static final StringBytes[] providers = {
        new KeyTable2Provider1(StringBytes.toBytes("")),
        new KeyTable2Provider2(StringBytes.toBytes("")),
    };
}
