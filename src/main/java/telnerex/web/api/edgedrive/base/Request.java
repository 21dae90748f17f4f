package telnerex.web.api.edgedrive.base;

/**
 * A request of a user's session on the edge drive (content store) API: it carries the session's
 * token and keeps the session for what the request needs of it.
 */
public class Request extends RequestBase {

    protected final RequestContext context;

    public Request(RequestContext context) {
        this.context = context;
        if (context != null && context.getAuthToken() != null) {
            putHeader("Authtoken", context.getAuthToken());
        }
    }

    public RequestContext getContext() {
        return context;
    }
}
