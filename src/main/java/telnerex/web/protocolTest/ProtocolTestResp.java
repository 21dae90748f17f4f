package telnerex.web.protocolTest;

/**
 * The outcome of one protocol test call, written back as JSON: the server's reply text, or the
 * error message when the call failed.
 */
public class ProtocolTestResp {
    private String response;
    private String error;

    public void setResponse(String response) {
        this.response = response;
    }

    public void setError(String error) {
        this.error = error;
    }
}
