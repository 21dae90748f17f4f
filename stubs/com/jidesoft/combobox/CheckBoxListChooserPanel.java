/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.JList;

import com.jidesoft.converter.ConverterContext;
import com.jidesoft.swing.CheckBoxList;

/** A MultiSelectListChooserPanel whose list ticks the chosen items. */
public class CheckBoxListChooserPanel extends MultiSelectListChooserPanel
{
    public CheckBoxListChooserPanel(ComboBoxModel model, Class<?> type, ConverterContext context, Action okAction, Action cancelAction)
    {
        super(model, type, context, okAction, cancelAction);
    }

    @Override
    protected JList createList(ComboBoxModel model)
    {
        return new CheckBoxList(model);
    }

    @Override
    public Object[] getSelectedObjects()
    {
        return ((CheckBoxList) getList()).getCheckBoxListSelectedValues();
    }

    @Override
    public void setSelectedObjects(Object[] objects)
    {
        ((CheckBoxList) getList()).setSelectedObjects(objects);
    }
}
