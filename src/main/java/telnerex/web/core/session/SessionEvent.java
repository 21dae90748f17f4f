package telnerex.web.core.session;

import jakarta.servlet.http.HttpSession;

/**
 * What happened to an http session, passed to a {@link SessionListener}.
 */
public class SessionEvent {

    public enum Type {
        DESTROYED
    }

    private final Type type;
    private final HttpSession session;

    public SessionEvent(Type type, HttpSession session) {
        this.type = type;
        this.session = session;
    }

    public Type getType() {
        return type;
    }

    public HttpSession getSession() {
        return session;
    }
}
