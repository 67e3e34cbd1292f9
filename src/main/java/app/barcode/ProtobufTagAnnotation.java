/*
 * Value object for a ChainLink annotation: annotationType reports ChainLink, and equality and
 * hashing both use the tag and the intEncoding.
 */
package app.barcode;

/**
 * Runtime instance of the ChainLink annotation, holding a field tag and an integer encoding.
 */
public final class ProtobufTagAnnotation implements ChainLink {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufTagAnnotation(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return ChainLink.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ProtobufTagAnnotation can be equal; a different ChainLink implementation
        // holding the same values is not.
        if (!(obj instanceof ProtobufTagAnnotation)) {
            return false;
        }
        ProtobufTagAnnotation annotation = (ProtobufTagAnnotation) obj;
        if (this.tag != annotation.tag) {
            return false;
        }
        return this.intEncoding.equals(annotation.intEncoding);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal instances hash alike.
        return (this.intEncoding.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
