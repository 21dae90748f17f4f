/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

import java.util.EventObject;

/** Tells that a document was opened, is closing, was closed, activated or deactivated. */
public class DocumentComponentEvent extends EventObject
{
    public static final int DOCUMENT_COMPONENT_OPENED = 0;
    public static final int DOCUMENT_COMPONENT_CLOSING = 1;
    public static final int DOCUMENT_COMPONENT_CLOSED = 2;
    public static final int DOCUMENT_COMPONENT_ACTIVATED = 3;
    public static final int DOCUMENT_COMPONENT_DEACTIVATED = 4;

    private final int id;

    public DocumentComponentEvent(DocumentComponent source, int id)
    {
        super(source);
        this.id = id;
    }

    public int getID()
    {
        return id;
    }

    public DocumentComponent getDocumentComponent()
    {
        return (DocumentComponent) getSource();
    }
}
