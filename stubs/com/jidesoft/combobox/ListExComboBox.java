/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.plaf.UIResource;

import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;

/**
 * A combo box whose drop-down is a ListChooserPanel (createListChooserPanel); a click in the list
 * selects the item and closes the drop-down.
 */
public class ListExComboBox extends ExComboBox
{
    private boolean toggleValueOnDoubleClick = true;

    public ListExComboBox()
    {
    }

    public ListExComboBox(ComboBoxModel model)
    {
        super(model);
    }

    public ListExComboBox(Object[] items)
    {
        super(items);
    }

    public ListExComboBox(Vector<?> items)
    {
        super(items);
    }

    public ListExComboBox(Object[] items, Class<?> type)
    {
        super(items);
    }

    @Override
    public PopupPanel createPopupComponent()
    {
        ListChooserPanel panel = createListChooserPanel(getModel(), Object.class, null, null);
        panel.setChosenAction(() -> setPopupVisible(false));
        JList list = panel.getList();
        if (list != null && list.getCellRenderer() instanceof UIResource && getRenderer() != null) {
            list.setCellRenderer(getRenderer());
        }
        return panel;
    }

    protected ListChooserPanel createListChooserPanel(ComboBoxModel model, Class<?> type, ObjectConverter converter,
            ConverterContext context)
    {
        return new ListChooserPanel(model, type, converter, context) {
            protected JList createList(ComboBoxModel m) {
                JList list = ListExComboBox.this.createList(m);
                return list != null ? list : super.createList(m);
            }

            protected void setupList(JList list) {
                super.setupList(list);
                ListExComboBox.this.setupList(list);
            }
        };
    }

    /** The list for the drop-down; null takes the plain one. */
    protected JList createList(ComboBoxModel model)
    {
        return null;
    }

    /** Lets subclasses change the drop-down's list once it is made. */
    protected void setupList(JList list)
    {
    }

    public void setToggleValueOnDoubleClick(boolean b)
    {
        toggleValueOnDoubleClick = b;
    }

    public boolean isToggleValueOnDoubleClick()
    {
        return toggleValueOnDoubleClick;
    }
}
