/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;

/**
 * A drop-down holding a list over the combo box's model: a click on a row selects it in the model
 * and tells the owner, which closes the drop-down. Subclasses may make their own list
 * (createList) or change it (setupList).
 */
public class ListChooserPanel extends PopupPanel
{
    private final ComboBoxModel model;
    private JList list;
    private Runnable chosen;

    public ListChooserPanel()
    {
        this(null);
    }

    public ListChooserPanel(ComboBoxModel model, Class<?> type)
    {
        this(model);
    }

    public ListChooserPanel(ComboBoxModel model, Class<?> type, ObjectConverter converter, ConverterContext context)
    {
        this(model);
    }

    public ListChooserPanel(ComboBoxModel model)
    {
        super.setLayout(new BorderLayout());
        this.model = model;
        makeList();
    }

    /** The list, made (createList, then setupList) as the panel is made. */
    public JList getList()
    {
        makeList();
        return list;
    }

    private void makeList()
    {
        if (list == null && model != null) {
            list = createList(model);
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            list.setSelectedValue(model.getSelectedItem(), true);
            list.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    itemClicked(list.getSelectedValue());
                }
            });
            setupList(list);
            add(new JScrollPane(list), BorderLayout.CENTER);
        }
    }

    /** A click on an item chooses it and closes the drop-down. */
    protected void itemClicked(Object value)
    {
        if (value != null) {
            model.setSelectedItem(value);
            if (chosen != null) {
                chosen.run();
            }
        }
    }

    protected JList createList(ComboBoxModel model)
    {
        return new JList(model);
    }

    protected void setupList(JList list)
    {
    }

    public void setRenderer(ListCellRenderer renderer)
    {
        getList().setCellRenderer(renderer);
    }

    void setChosenAction(Runnable chosen)
    {
        this.chosen = chosen;
    }
}
