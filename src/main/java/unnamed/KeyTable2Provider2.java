/*
 * Same shape as KeyTable2Provider1, a separate ByteCache subclass with its own literal.
 */
package unnamed;

final class KeyTable2Provider2 extends ByteCache {

    KeyTable2Provider2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }

}
