/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

import java.util.EventListener;

public interface DocumentComponentListener extends EventListener
{
    void documentComponentOpened(DocumentComponentEvent event);

    void documentComponentClosing(DocumentComponentEvent event);

    void documentComponentClosed(DocumentComponentEvent event);

    void documentComponentActivated(DocumentComponentEvent event);

    void documentComponentDeactivated(DocumentComponentEvent event);
}
