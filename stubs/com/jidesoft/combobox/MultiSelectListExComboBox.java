/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import com.jidesoft.converter.ConverterContext;

/**
 * A combo box where several items are chosen in its drop-down and confirmed with OK (or at once
 * with update on change); the box shows them separated by ", ". Choosing fires an action event.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MultiSelectListExComboBox extends ListExComboBox
{
    private Object[] selectedObjects = new Object[0];
    private boolean updateOnChange;
    private int focusLostBehavior;
    private int popupCancelBehavior;
    private MultiSelectListChooserPanel panel;

    public MultiSelectListExComboBox()
    {
        init();
    }

    public MultiSelectListExComboBox(ComboBoxModel model)
    {
        super(model);
        init();
    }

    public MultiSelectListExComboBox(Object[] items)
    {
        super(items);
        init();
    }

    public MultiSelectListExComboBox(Vector<?> items)
    {
        super(items);
        init();
    }

    private void init()
    {
        final ListCellRenderer renderer = new DefaultListCellRenderer();
        setRenderer(new ListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
            {
                Object shown = index == -1 ? getSelectedText() : value;
                return renderer.getListCellRendererComponent(list, shown, index, selected, focus);
            }
        });
    }

    /** The chosen items, separated by ", ". */
    public String getSelectedText()
    {
        StringBuilder text = new StringBuilder();
        for (Object o : selectedObjects) {
            text.append(text.length() == 0 ? "" : ", ").append(o);
        }
        return text.toString();
    }

    protected MultiSelectListChooserPanel createListChooserPanel(ComboBoxModel model, Class type, ConverterContext context)
    {
        return new MultiSelectListChooserPanel(model, type, context, getDialogOKAction(), getDialogCancelAction());
    }

    @Override
    public PopupPanel createPopupComponent()
    {
        panel = createListChooserPanel(getModel(), Object.class, null);
        panel.getList();
        panel.setSelectedObjects(selectedObjects);
        panel.getList().addListSelectionListener(e -> {
            if (updateOnChange && !e.getValueIsAdjusting()) {
                choose(panel.getSelectedObjects());
            }
        });
        return panel;
    }

    /** Takes the items chosen in the drop-down and closes it. */
    public Action getDialogOKAction()
    {
        return new AbstractAction("OK") {
            public void actionPerformed(ActionEvent e)
            {
                if (panel != null) {
                    choose(panel.getSelectedObjects());
                }
                setPopupVisible(false);
            }
        };
    }

    /** Closes the drop-down and keeps the items chosen before. */
    public Action getDialogCancelAction()
    {
        return new AbstractAction("Cancel") {
            public void actionPerformed(ActionEvent e)
            {
                setPopupVisible(false);
            }
        };
    }

    private void choose(Object[] objects)
    {
        setSelectedObjects(objects);
        fireActionEvent();
    }

    /** Drops the drop-down, so that the next one is made anew from the items. */
    public void resetPopupPanel()
    {
        setPopupVisible(false);
        panel = null;
    }

    @Override
    public Object[] getSelectedObjects()
    {
        return selectedObjects.clone();
    }

    public void setSelectedObjects(Object[] objects)
    {
        selectedObjects = objects == null ? new Object[0] : objects.clone();
        repaint();
    }

    /** The indices of the chosen items in the model. */
    public int[] getSelectedIndices()
    {
        List<Integer> indices = new ArrayList<Integer>();
        for (int i = 0; i < getModel().getSize(); i++) {
            if (Arrays.asList(selectedObjects).contains(getModel().getElementAt(i))) {
                indices.add(i);
            }
        }
        return indices.stream().mapToInt(Integer::intValue).toArray();
    }

    @Override
    public int getSelectedIndex()
    {
        int[] indices = getSelectedIndices();
        return indices.length == 0 ? -1 : indices[0];
    }

    /** Chooses the item alone (none for null). */
    @Override
    public void setSelectedItem(Object item)
    {
        setSelectedObjects(item == null ? new Object[0] : new Object[] { item });
    }

    @Override
    public Object getSelectedItem()
    {
        return selectedObjects.length == 0 ? null : selectedObjects[0];
    }

    /** On: the items chosen in the drop-down are taken at once, without OK. */
    public void setUpdateOnChange(boolean updateOnChange)
    {
        this.updateOnChange = updateOnChange;
    }

    public void setFocusLostBehavior(int focusLostBehavior)
    {
        this.focusLostBehavior = focusLostBehavior;
    }

    public int getFocusLostBehavior()
    {
        return focusLostBehavior;
    }

    public void setPopupCancelBehavior(int popupCancelBehavior)
    {
        this.popupCancelBehavior = popupCancelBehavior;
    }

    public int getPopupCancelBehavior()
    {
        return popupCancelBehavior;
    }
}
