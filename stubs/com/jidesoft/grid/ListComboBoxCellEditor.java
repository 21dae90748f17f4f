/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.plaf.basic.ExComboBoxEditor;

/**
 * A table cell editor choosing the value from a list in a combo box (typed in when the combo box
 * is editable); choosing an item ends the editing.
 */
public class ListComboBoxCellEditor extends AbstractCellEditor implements TableCellEditor
{
    private final ListExComboBox comboBox;

    public ListComboBoxCellEditor(ComboBoxModel model)
    {
        comboBox = new ListExComboBox(model);
        comboBox.setEditor(new ExComboBoxEditor());
    }

    public ListExComboBox getComboBox()
    {
        return comboBox;
    }

    /** The typed text when the combo box is editable, else the chosen item. */
    public Object getCellEditorValue()
    {
        if (comboBox.isEditable()) {
            return comboBox.getEditor().getItem();
        }
        return comboBox.getSelectedItem();
    }

    public void setCellEditorValue(Object value)
    {
        comboBox.setSelectedItem(value);
        comboBox.getEditor().setItem(value);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        setCellEditorValue(value);
        return comboBox;
    }
}
