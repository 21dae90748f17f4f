/*
 * Registered through @WebListener, it receives every session creation and destruction event; both
 * handlers are empty, so neither event has any effect.
 */
package telnerex.web.login;

import jakarta.servlet.annotation.WebListener;
import jakarta.servlet.http.HttpSessionEvent;
import jakarta.servlet.http.HttpSessionListener;

/**
* Listener which is fired on every session created/destroyed.
*/
@WebListener
public class LoginSessionListener implements HttpSessionListener {

    public void sessionCreated(HttpSessionEvent arg0) {
    }

    public void sessionDestroyed(HttpSessionEvent arg0) {
    }
}
