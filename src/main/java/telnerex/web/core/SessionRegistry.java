package telnerex.web.core;

import telnerex.web.core.session.SessionEvent;
import telnerex.web.core.session.SessionListener;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.servlet.http.HttpSessionEvent;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An application scoped cdi bean to manage various user Session callbacks (such as onDestroy)
 *
 * This object maintains a registration of listener ({@link SessionListener}) to an http session id
 * The method {@link #registerListener(String, SessionListener)} is used to register listeners
 * The method {@link #sessionDestroyed(HttpSessionEvent)} notifies the listeners registered for the destroyed session
 *
 */
@ApplicationScoped
public class SessionRegistry implements Serializable {

    private Map<String, Set<SessionListener>> sessionListenerMap;

    @PostConstruct
    private void init() {
        this.sessionListenerMap = new ConcurrentHashMap<>();
    }

    @PreDestroy
    private void preDestroy() {
        this.sessionListenerMap.clear();
    }

    public void registerListener(String sessId, SessionListener sessionListener) {
        Set<SessionListener> sessionListeners = this.sessionListenerMap.containsKey(sessId)
            ? this.sessionListenerMap.get(sessId) : Collections.newSetFromMap(new WeakHashMap<>());
        sessionListeners.add(sessionListener);
        this.sessionListenerMap.put(sessId, sessionListeners);
    }


    protected void sessionDestroyed(HttpSessionEvent sessEvent) {
        String sessId = sessEvent.getSession().getId();
         if (this.sessionListenerMap.containsKey(sessId)) {
             Set<SessionListener> sessionListeners = this.sessionListenerMap.get(sessId);
             sessionListeners.forEach(listener -> {
                 if (listener != null) {
                     listener.sessionDestroyed(new SessionEvent(SessionEvent.Type.DESTROYED, sessEvent.getSession()));
                 }
             });
             sessionListeners.clear();
         }
         this.sessionListenerMap.remove(sessId);
    }
}
