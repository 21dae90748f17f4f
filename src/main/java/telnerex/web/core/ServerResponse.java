/*
 * Pairs any response object with a success flag; both are set once in the constructor and only
 * read afterwards.
 */
package telnerex.web.core;

public class ServerResponse {
    private boolean successful;
    private Object response;

    public ServerResponse(Object response, boolean successful) {
        this.response = response;
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResponse() {
        return response;
    }
}
