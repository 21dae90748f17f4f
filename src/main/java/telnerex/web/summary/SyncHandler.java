/*
 * An empty, deprecated handler whose behavior all comes from DefaultHandler.
 */
package telnerex.web.summary;

import telnerex.web.core.DefaultHandler;

@Deprecated
public class SyncHandler extends DefaultHandler {
}
