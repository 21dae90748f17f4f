package telnerex.web.core.session;

/**
 * Called back by {@link telnerex.web.core.SessionRegistry} for the http session it was
 * registered for.
 */
public interface SessionListener {

    void sessionDestroyed(SessionEvent event);
}
