/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.list;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field that filters a list as one types: the display list model (a FilterableListModel
 * over the list model given) shows the elements whose text, from convertElementToString, holds
 * the typed text, ignoring case.
 */
public class QuickListFilterField extends JPanel
{
    private final JTextField textField = new JTextField();
    private FilterableListModel displayListModel;
    private JList<?> list;

    public QuickListFilterField()
    {
        super(new BorderLayout());
        add(textField, BorderLayout.CENTER);
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { applyFilter(); }
            public void removeUpdate(DocumentEvent e) { applyFilter(); }
            public void changedUpdate(DocumentEvent e) { applyFilter(); }
        });
    }

    public QuickListFilterField(ListModel<?> listModel)
    {
        this();
        setListModel(listModel);
    }

    public void setListModel(ListModel<?> listModel)
    {
        displayListModel = new FilterableListModel(listModel);
        applyFilter();
    }

    public ListModel<?> getListModel()
    {
        return displayListModel == null ? null : displayListModel.getActualModel();
    }

    public FilterableListModel getDisplayListModel()
    {
        return displayListModel;
    }

    public void setList(JList<?> list)
    {
        this.list = list;
    }

    public JList<?> getList()
    {
        return list;
    }

    public JTextField getTextField()
    {
        return textField;
    }

    public String getText()
    {
        return textField.getText();
    }

    public void setText(String text)
    {
        textField.setText(text);
    }

    protected String convertElementToString(Object value)
    {
        return value == null ? "" : value.toString();
    }

    private void applyFilter()
    {
        if (displayListModel == null) {
            return;
        }
        final String text = textField.getText().toLowerCase();
        displayListModel.setFilter(text.isEmpty() ? null
            : value -> convertElementToString(value).toLowerCase().contains(text));
    }
}
