/*
 * Deprecated empty Serializable class with no fields or behaviour.
 */
package telnerex.web.model;

import java.io.Serializable;

@Deprecated
public class CachedClientInfo implements Serializable {
}
