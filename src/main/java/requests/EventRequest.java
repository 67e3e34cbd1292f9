package requests;

/* An event to upload, encoded as JSON (mode 0) or proto (other modes). */
public final class EventRequest {
    public int format;
    public byte[] json;
    public byte[] proto;

    public final byte[] getPayload(int mode) {
        return mode == 0 ? this.json : this.proto;
    }
}
