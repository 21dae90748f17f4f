/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.List;

/** A node with children that can be shown (expanded) or hidden. */
public interface Expandable extends Node
{
    boolean isExpanded();

    void setExpanded(boolean expanded);

    boolean isExpandable();

    void setExpandable(boolean expandable);

    boolean hasChildren();

    @SuppressWarnings("rawtypes")
    List getChildren();

    void setChildren(List<?> children);

    Object addChild(Object child);

    boolean removeChild(Object child);

    void removeAllChildren();

    int getChildrenCount();

    Object getChildAt(int index);

    int getChildIndex(Object child);
}
