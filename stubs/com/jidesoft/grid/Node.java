/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

/** A node of a row tree: it knows its parent. */
public interface Node
{
    Expandable getParent();

    void setParent(Expandable parent);

    /** 0 for a row under the root, one more for each level below. */
    int getLevel();
}
