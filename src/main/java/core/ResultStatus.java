/*
 * Checked exception that pairs an int status code with a detail, which getDetail returns as the
 * message.
 */
package core;

public class ResultStatus extends Exception {
    public final int code;

    public ResultStatus(int code, String detail) {
        super(detail);
        this.code = code;
    }

    public final String getDetail() {
        return getMessage();
    }
}
