/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

/** Shows documents by name, one of them active. */
public interface IDocumentPane
{
    void openDocument(DocumentComponent document);

    void closeDocument(String name);

    boolean isDocumentOpened(String name);

    DocumentComponent getDocument(String name);

    DocumentComponent getActiveDocument();

    String getActiveDocumentName();

    void setActiveDocument(String name);

    String[] getDocumentNames();

    int getDocumentCount();
}
