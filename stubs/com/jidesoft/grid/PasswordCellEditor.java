/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/** A table cell editor over a password field: the text typed is not shown. */
public class PasswordCellEditor extends AbstractCellEditor implements TableCellEditor
{
    protected JTextField _textField = new JPasswordField();

    public PasswordCellEditor()
    {
        _textField.addActionListener(e -> stopCellEditing());
    }

    public Object getCellEditorValue()
    {
        return new String(((JPasswordField) _textField).getPassword());
    }

    public void setCellEditorValue(Object value)
    {
        _textField.setText(value == null ? "" : value.toString());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        setCellEditorValue(value);
        return _textField;
    }
}
