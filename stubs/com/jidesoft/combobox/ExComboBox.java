/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.util.Vector;

import javax.swing.ComboBoxModel;

/** An AbstractComboBox kept for the class tree the callers name. */
public abstract class ExComboBox extends AbstractComboBox
{
    protected ExComboBox()
    {
    }

    protected ExComboBox(ComboBoxModel model)
    {
        super(model);
    }

    protected ExComboBox(Object[] items)
    {
        super(items);
    }

    protected ExComboBox(Vector<?> items)
    {
        super(items);
    }
}
