/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import com.jidesoft.combobox.AbstractComboBox;
import com.jidesoft.combobox.DateExComboBox;

/** A table cell editor taking a date from a DateExComboBox; its value is a Date (null for none). */
public class DateCellEditor extends AbstractCellEditor implements TableCellEditor
{
    protected DateExComboBox _comboBox = new DateExComboBox();

    /** @param timeDisplayed whether the format and the drop-down show the time as well as the day */
    public DateCellEditor(boolean timeDisplayed)
    {
        _comboBox.setFormat(timeDisplayed ? java.text.DateFormat.getDateTimeInstance() : java.text.DateFormat.getDateInstance());
        setTimeDisplayed(timeDisplayed);
    }

    /** Whether the drop-down lets the time be chosen as well as the day (the format stays). */
    public void setTimeDisplayed(boolean timeDisplayed)
    {
        _comboBox.setTimeDisplayed(timeDisplayed);
    }

    public AbstractComboBox getComboBox()
    {
        return _comboBox;
    }

    public Object getCellEditorValue()
    {
        _comboBox.commitEdit();
        return _comboBox.getDate();
    }

    public void setCellEditorValue(Object value)
    {
        _comboBox.setSelectedItem(value instanceof Date ? value : null);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        setCellEditorValue(value);
        return _comboBox;
    }
}
