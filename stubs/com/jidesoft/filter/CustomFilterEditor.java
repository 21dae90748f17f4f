/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;

import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverterManager;

/**
 * Lets the user build a filter on values of one type: a condition (one of the filter factories of
 * the type) and a value (one of the possible values, or typed in). getFilter makes the filter;
 * setFilter keeps a filter made elsewhere and shows it.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CustomFilterEditor extends JPanel
{
    private final Class type;
    private final ConverterContext context;
    private final JComboBox conditions;
    private final ValueEditor valueEditor;
    private Filter filter;
    private boolean singleLineMode = true;

    public CustomFilterEditor(FilterFactoryManager manager, Class type, ConverterContext context, Object[] possibleValues)
    {
        super(new FlowLayout(FlowLayout.LEFT, 4, 2));
        this.type = type;
        this.context = context;
        List<FilterFactory> factories = manager.getFilterFactories(type);
        conditions = new JComboBox(new DefaultComboBoxModel(factories.toArray()));
        conditions.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
            {
                Object text = value instanceof FilterFactory ? ((FilterFactory) value).getConditionString(getLocale()) : value;
                return super.getListCellRendererComponent(list, text, index, selected, focus);
            }
        });
        valueEditor = createValueEditor(type, context, possibleValues == null ? new Object[0] : possibleValues);
        add(conditions);
        if (valueEditor instanceof Component) {
            add((Component) valueEditor);
        }
    }

    /** A combo box of the possible values, which also takes a typed value. */
    protected ValueEditor createValueEditor(Class type, ConverterContext context, Object[] possibleValues)
    {
        class ComboValueEditor extends JComboBox implements ValueEditor
        {
            ComboValueEditor()
            {
                super(possibleValues);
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

    /** The value of the type that the given one (e.g. typed text) stands for. */
    protected Object getValidValueForClass(Class type, Object value)
    {
        if (value instanceof String && type != String.class && type != Object.class) {
            Object converted = ObjectConverterManager.fromString((String) value, type, context);
            return converted != null ? converted : value;
        }
        return value;
    }

    public void setSingleLineMode(boolean singleLineMode)
    {
        this.singleLineMode = singleLineMode;
        ((FlowLayout) getLayout()).setAlignment(singleLineMode ? FlowLayout.LEFT : FlowLayout.LEADING);
    }

    public boolean isSingleLineMode()
    {
        return singleLineMode;
    }

    public void setFilter(Filter filter)
    {
        this.filter = filter;
        if (filter instanceof InFilter && ((InFilter) filter).getValues().length > 0) {
            valueEditor.setValue(((InFilter) filter).getValues()[0]);
        }
        else if (filter instanceof EqualFilter) {
            valueEditor.setValue(((EqualFilter) filter).getValue());
        }
    }

    /** The filter set, or the one the chosen condition makes of the value given. */
    public Filter getFilter()
    {
        if (filter != null) {
            return filter;
        }
        FilterFactory factory = (FilterFactory) conditions.getSelectedItem();
        if (factory == null) {
            return null;
        }
        Object value = getValidValueForClass(type, valueEditor.getValue());
        return factory.getExpectedDataTypes().length == 0 ? factory.createFilter() : factory.createFilter(value);
    }
}
