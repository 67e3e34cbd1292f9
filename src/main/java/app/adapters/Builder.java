package app.adapters;

import app.barcode.ChainLink;
import app.barcode.IntEncoding;
import app.barcode.ProtobufTagAnnotation;

/**
 * Builds one field-tag annotation; kind is not read.
 */
public final class Builder {
    public int tag;

    public Builder(int kind) {
    }

    public final ChainLink build() {
        return new ProtobufTagAnnotation(tag, IntEncoding.DEFAULT);
    }
}
