/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

import javax.swing.JPopupMenu;

/** Fills the popup menu of a document's tab. */
public interface PopupMenuCustomizer
{
    void customizePopupMenu(JPopupMenu popup, IDocumentPane documentPane, String documentName, IDocumentGroup documentGroup, boolean onTab);
}
