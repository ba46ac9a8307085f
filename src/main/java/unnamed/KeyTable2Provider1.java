/*
 * A ByteCache whose constructor array goes to the parent and whose createBytes converts its own
 * literal.
 */
package unnamed;

final class KeyTable2Provider1 extends ByteCache {

    KeyTable2Provider1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        // Converts the literal again on every call; the constructor's array is not used here.
        return StringBytes.toBytes("");
    }

}
