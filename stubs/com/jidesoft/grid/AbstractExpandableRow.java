/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * An ExpandableRow that keeps its parent, its children and its expanded state; subclasses give
 * the cell values. Adding a child makes this row its parent.
 */
public abstract class AbstractExpandableRow implements ExpandableRow
{
    private Expandable parent;
    private List<Object> children;
    private boolean expanded;
    private boolean expandable = true;

    public Expandable getParent()
    {
        return parent;
    }

    public void setParent(Expandable parent)
    {
        this.parent = parent;
    }

    public int getLevel()
    {
        int level = -1;
        for (Expandable p = getParent(); p != null; p = p.getParent()) {
            level++;
        }
        return Math.max(level, 0);
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public boolean isExpandable()
    {
        return expandable;
    }

    public void setExpandable(boolean expandable)
    {
        this.expandable = expandable;
    }

    public boolean hasChildren()
    {
        return getChildrenCount() > 0;
    }

    @SuppressWarnings("rawtypes")
    public List getChildren()
    {
        return children;
    }

    @SuppressWarnings("unchecked")
    public void setChildren(List<?> children)
    {
        this.children = (List<Object>) children;
        if (children != null) {
            for (Object child : children) {
                if (child instanceof Node) {
                    ((Node) child).setParent(this);
                }
            }
        }
    }

    public Object addChild(Object child)
    {
        if (children == null) {
            children = new ArrayList<Object>();
        }
        children.add(child);
        if (child instanceof Node) {
            ((Node) child).setParent(this);
        }
        return child;
    }

    public boolean removeChild(Object child)
    {
        boolean removed = children != null && children.remove(child);
        if (removed && child instanceof Node) {
            ((Node) child).setParent(null);
        }
        return removed;
    }

    public void removeAllChildren()
    {
        if (children != null) {
            for (Object child : new ArrayList<Object>(children)) {
                removeChild(child);
            }
        }
    }

    public int getChildrenCount()
    {
        List<?> list = getChildren();
        return list == null ? 0 : list.size();
    }

    public Object getChildAt(int index)
    {
        return getChildren().get(index);
    }

    public int getChildIndex(Object child)
    {
        List<?> list = getChildren();
        return list == null ? -1 : list.indexOf(child);
    }

    public void setValueAt(Object value, int columnIndex)
    {
    }

    public boolean isCellEditable(int columnIndex)
    {
        return false;
    }
}
