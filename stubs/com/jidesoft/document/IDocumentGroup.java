/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.document;

import java.awt.Component;

/** A group of documents shown together as tabs. */
public interface IDocumentGroup
{
    int getDocumentCount();

    /** The component of the group's selected tab, or null. */
    Component getSelectedDocument();
}
