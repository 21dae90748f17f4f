/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableCellEditor;

/**
 * A table cell editor over a spinner; subclasses give their own spinner (createSpinner). A value
 * the spinner's model does not take leaves the spinner's value as it was.
 */
public class SpinnerCellEditor extends AbstractCellEditor implements TableCellEditor
{
    private final JSpinner spinner;

    public SpinnerCellEditor()
    {
        spinner = createSpinner(new SpinnerNumberModel());
    }

    protected JSpinner createSpinner(SpinnerModel model)
    {
        return new JSpinner(model);
    }

    public Object getCellEditorValue()
    {
        try {
            spinner.commitEdit();
        } catch (java.text.ParseException e) {
            // the typed text does not parse: the last valid value stands
        }
        return spinner.getValue();
    }

    public void setCellEditorValue(Object value)
    {
        if (value == null) {
            return;
        }
        try {
            spinner.setValue(value);
        } catch (IllegalArgumentException e) {
            // not a value of the spinner's model
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        setCellEditorValue(value);
        return spinner;
    }
}
