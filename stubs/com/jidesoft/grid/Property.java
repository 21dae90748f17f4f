/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A row of a property table: a named value with a type, a description and an editable flag.
 * Column 0 shows the display name, column 1 the value, column 2 the type's name. Changes of the
 * value are reported to the listeners of "value".
 */
public abstract class Property extends AbstractExpandableRow implements Comparable<Property>
{
    private String name;
    private String displayName;
    private String description;
    private Class<?> type;
    private boolean editable = true;
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /** The display name, else the name. */
    public String getDisplayName()
    {
        return displayName != null ? displayName : name;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Class<?> getType()
    {
        return type;
    }

    public void setType(Class<?> type)
    {
        this.type = type;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        changeSupport.removePropertyChangeListener(listener);
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /** The class of a column's cells: the property's type in the value column, else String. */
    public Class<?> getCellClassAt(int column)
    {
        return column == 1 && type != null ? type : String.class;
    }

    @Override
    public Object getValueAt(int columnIndex)
    {
        switch (columnIndex) {
            case 0:
                return getDisplayName();
            case 1:
                return getValue();
            default:
                return type == null ? null : type.getSimpleName();
        }
    }

    @Override
    public void setValueAt(Object value, int columnIndex)
    {
        if (columnIndex == 1) {
            setValue(value);
        }
    }

    @Override
    public boolean isCellEditable(int columnIndex)
    {
        return columnIndex == 1 && isEditable();
    }

    public int compareTo(Property other)
    {
        String mine = getName() == null ? "" : getName();
        return mine.compareTo(other.getName() == null ? "" : other.getName());
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }
}
