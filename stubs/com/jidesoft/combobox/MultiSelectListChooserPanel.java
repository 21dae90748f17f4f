/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

import com.jidesoft.converter.ConverterContext;

/** A drop-down list where several items can be chosen, with OK and Cancel buttons doing the given actions. */
public class MultiSelectListChooserPanel extends ListChooserPanel
{
    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;

    private final Action okAction;
    private final Action cancelAction;
    private boolean buttonsAdded;

    public MultiSelectListChooserPanel(ComboBoxModel model, Class<?> type, ConverterContext context, Action okAction, Action cancelAction)
    {
        super(model);
        this.okAction = okAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public JList getList()
    {
        JList list = super.getList();
        if (!buttonsAdded && list != null) {
            buttonsAdded = true;
            add(createButtonPanel(OK_BUTTON | CANCEL_BUTTON), BorderLayout.SOUTH);
        }
        return list;
    }

    @Override
    protected void setupList(JList list)
    {
        super.setupList(list);
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /** A click only ticks or unticks the item: the choice is taken with OK. */
    @Override
    protected void itemClicked(Object value)
    {
    }

    /** The buttons (OK_BUTTON, CANCEL_BUTTON or both) under the list. */
    public Component createButtonPanel(int buttons)
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 2));
        if ((buttons & OK_BUTTON) != 0 && okAction != null) {
            JButton ok = new JButton(okAction);
            ok.setText(UIManager.getString("OptionPane.okButtonText"));
            panel.add(ok);
        }
        if ((buttons & CANCEL_BUTTON) != 0 && cancelAction != null) {
            JButton cancel = new JButton(cancelAction);
            cancel.setText(UIManager.getString("OptionPane.cancelButtonText"));
            panel.add(cancel);
        }
        return panel;
    }

    /** The items chosen in the list. */
    public Object[] getSelectedObjects()
    {
        return getList().getSelectedValuesList().toArray();
    }

    /** Chooses the given items in the list. */
    public void setSelectedObjects(Object[] objects)
    {
        JList list = getList();
        list.clearSelection();
        for (Object o : objects) {
            for (int i = 0; i < list.getModel().getSize(); i++) {
                if (o != null && o.equals(list.getModel().getElementAt(i))) {
                    list.addSelectionInterval(i, i);
                }
            }
        }
    }
}
