/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

public class DocumentComponentAdapter implements DocumentComponentListener
{
    public void documentComponentOpened(DocumentComponentEvent event)
    {
    }

    public void documentComponentClosing(DocumentComponentEvent event)
    {
    }

    public void documentComponentClosed(DocumentComponentEvent event)
    {
    }

    public void documentComponentActivated(DocumentComponentEvent event)
    {
    }

    public void documentComponentDeactivated(DocumentComponentEvent event)
    {
    }
}
