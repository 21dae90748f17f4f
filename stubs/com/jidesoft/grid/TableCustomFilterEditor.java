/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;

import com.jidesoft.converter.ConverterContext;
import com.jidesoft.filter.CustomFilterEditor;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.filter.ValueEditor;

/**
 * Lets the user build the filters of a table model: choose a column, a condition and a value
 * (a CustomFilterEditor for the column's type and values) and add it to the list of filters;
 * remove the one selected. getFilterItems gives the list.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class TableCustomFilterEditor extends JPanel
{
    protected JLabel _filtersLabel;
    protected int _style;

    private final TableModel model;
    private final DefaultListModel items = new DefaultListModel();
    private FilterFactoryManager manager;
    private JComboBox columns;
    private JPanel editorHolder;
    private CustomFilterEditor editor;
    private int visibleButtons;

    public TableCustomFilterEditor(TableModel model)
    {
        super(new BorderLayout(4, 4));
        this.model = model;
        initComponents();
    }

    protected FilterFactoryManager createFilterFactoryManager()
    {
        FilterFactoryManager m = new FilterFactoryManager();
        m.registerDefaultFilterFactories(true);
        return m;
    }

    protected void initComponents()
    {
        String[] names = new String[model.getColumnCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = model.getColumnName(i);
        }
        columns = createColumnComboBox(names);
        columns.addActionListener(e -> showEditor());
        editorHolder = new JPanel(new BorderLayout());
        JButton add = new JButton("+");
        add.addActionListener(e -> addFilter());
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        top.add(columns);
        top.add(editorHolder);
        top.add(add);
        add(top, BorderLayout.NORTH);
        final JList list = new JList(items);
        list.setCellRenderer(new javax.swing.DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus)
            {
                IFilterableTableModel.FilterItem item = (IFilterableTableModel.FilterItem) value;
                String text = model.getColumnName(item.getColumn()) + ": " + item.getFilter().getName();
                return super.getListCellRendererComponent(l, text, index, selected, focus);
            }
        });
        JButton remove = new JButton("-");
        remove.addActionListener(e -> {
            if (list.getSelectedIndex() >= 0) {
                items.remove(list.getSelectedIndex());
            }
        });
        _filtersLabel = new JLabel();
        JPanel center = new JPanel(new BorderLayout());
        center.add(_filtersLabel, BorderLayout.NORTH);
        center.add(new JScrollPane(list), BorderLayout.CENTER);
        center.add(remove, BorderLayout.EAST);
        add(center, BorderLayout.CENTER);
        showEditor();
    }

    protected JComboBox createColumnComboBox(String[] names)
    {
        return new JComboBox(names);
    }

    private int selectedColumn()
    {
        Object name = columns.getSelectedItem();
        for (int i = 0; i < model.getColumnCount(); i++) {
            if (model.getColumnName(i).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private void showEditor()
    {
        editorHolder.removeAll();
        int column = selectedColumn();
        if (column >= 0) {
            if (manager == null) {
                manager = createFilterFactoryManager();
            }
            Set<Object> values = new LinkedHashSet<Object>();
            for (int row = 0; row < model.getRowCount(); row++) {
                values.add(model.getValueAt(row, column));
            }
            values.remove(null);
            editor = createCustomFilterEditor(manager, model.getColumnClass(column), null, values.toArray());
            editorHolder.add(editor, BorderLayout.CENTER);
        }
        editorHolder.revalidate();
    }

    protected CustomFilterEditor createCustomFilterEditor(FilterFactoryManager manager, Class type, ConverterContext context, Object[] values)
    {
        return new CustomFilterEditor(manager, type, context, values) {
            protected ValueEditor createValueEditor(Class c, ConverterContext ctx, Object[] v)
            {
                return TableCustomFilterEditor.this.createValueEditor(c, ctx, v);
            }
        };
    }

    /** A combo box of the possible values, which also takes a typed value. */
    protected ValueEditor createValueEditor(Class type, ConverterContext context, Object[] values)
    {
        class ComboValueEditor extends JComboBox implements ValueEditor
        {
            ComboValueEditor()
            {
                super(values);
                setEditable(true);
            }

            public Object getValue()
            {
                return getSelectedItem();
            }

            public void setValue(Object value)
            {
                setSelectedItem(value);
            }
        }
        return new ComboValueEditor();
    }

    private void addFilter()
    {
        int column = selectedColumn();
        Filter filter = editor == null ? null : editor.getFilter();
        if (column >= 0 && filter != null) {
            items.addElement(new IFilterableTableModel.FilterItem(column, filter));
        }
    }

    /** Which buttons are shown (a mask of the editor's buttons). */
    public void setVisibleButtons(int visibleButtons)
    {
        this.visibleButtons = visibleButtons;
    }

    public int getVisibleButtons()
    {
        return visibleButtons;
    }

    public IFilterableTableModel.FilterItem[] getFilterItems()
    {
        IFilterableTableModel.FilterItem[] result = new IFilterableTableModel.FilterItem[items.size()];
        items.copyInto(result);
        return result;
    }

    public void setFilterItems(IFilterableTableModel.FilterItem[] filterItems)
    {
        items.clear();
        for (IFilterableTableModel.FilterItem item : filterItems) {
            items.addElement(item);
        }
    }
}
