/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.util.Vector;

import javax.swing.ComboBoxModel;

import com.jidesoft.converter.ConverterContext;

/** A MultiSelectListExComboBox whose drop-down ticks the chosen items. */
@SuppressWarnings("rawtypes")
public class CheckBoxListComboBox extends MultiSelectListExComboBox
{
    public CheckBoxListComboBox()
    {
        super();
    }

    public CheckBoxListComboBox(ComboBoxModel model)
    {
        super(model);
    }

    public CheckBoxListComboBox(Object[] items)
    {
        super(items);
    }

    public CheckBoxListComboBox(Vector<?> items)
    {
        super(items);
    }

    @Override
    protected MultiSelectListChooserPanel createListChooserPanel(ComboBoxModel model, Class type, ConverterContext context)
    {
        return new CheckBoxListChooserPanel(model, type, context, getDialogOKAction(), getDialogCancelAction());
    }
}
