/*
 * Lists three context kinds: Session, Login and Nav.
 */
package telnerex.web.config;

public enum ContextType {
    Session,
    Login,
    Nav
}
