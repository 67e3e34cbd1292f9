package webmessage;

/** A web message with a String or byte[] payload. */
public class MessagePayload {
}
