/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import com.jidesoft.swing.ComboBoxSearchable;

/** Type-to-find for a ListExComboBox, as ComboBoxSearchable does for a JComboBox. */
public class ListExComboBoxSearchable extends ComboBoxSearchable
{
    public ListExComboBoxSearchable(ListExComboBox comboBox)
    {
        super(comboBox);
    }
}
