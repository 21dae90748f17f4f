/*
 * A Jide table custom-filter editor with its own filter factory manager, loaded with the default
 * factories. It sorts column names and candidate values, and it adapts factories and values for
 * custom value classes through FilterUtils. Every CustomFilterEditor it builds sends value-editor
 * creation back through this class's createValueEditor, so the sorting applies there too.
 */
package telnerex.components.filter;

import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.filter.CustomFilterEditor;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.filter.ValueEditor;
import com.jidesoft.grid.TableCustomFilterEditor;

import telnerex.components.StringBank;

import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.table.TableModel;

public class CVTableCustomFilterEditor extends TableCustomFilterEditor
{
    /**
     * Created in the constructor and returned by createFilterFactoryManager, so every custom
     * editor this instance builds shares it. createCustomFilterEditor customizes it per class.
     */
    FilterFactoryManager filterManager;

    public CVTableCustomFilterEditor(TableModel model)
    {
        super(model);
        filterManager = new FilterFactoryManager();
        filterManager.registerDefaultFilterFactories(true);
        setVisibleButtons(8);
    }

    protected FilterFactoryManager createFilterFactoryManager()
    {
        return filterManager;
    }

    @Override
    protected void initComponents()
    {
        super.initComponents();
        _filtersLabel.setText(StringBank.selected_criteria.getI18n());
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
	protected JComboBox createColumnComboBox(String as[])
    {
        // Sorts the caller's array in place, so the column combo lists names alphabetically.
        Arrays.sort(as);
        return super.createColumnComboBox(as);
    }

    @SuppressWarnings({ "rawtypes", "serial" })
	protected CustomFilterEditor createCustomFilterEditor(FilterFactoryManager manager, final Class c, ConverterContext context, Object aobj[])
    {
        Object aobj1[] = aobj;
        // For either DateNameItem class, the comparable filter factories are unregistered from the
        // shared manager before the editor is built.
        if(c.getName().equalsIgnoreCase(telnerex.cte.net.DateNameItem.class.getName()) ||
        		c.getName().equalsIgnoreCase(telnerex.net.DateNameItem.class.getName()))
            FilterUtils.unregisterComparableFilterFactories(c, filterManager);
        // Custom value classes get customized factories, and their possible values are replaced
        // with the values that FilterUtils supplies.
        if(FilterUtils.isCustomPossibleValuesApplicable(c))
        {
            FilterUtils.customizeFilterFactories(c, filterManager);
            aobj1 = FilterUtils.getPossibleValues(c, aobj);
        }
        CustomFilterEditor customFilterEditor = new CustomFilterEditor(manager, c, context, aobj1){

            protected ValueEditor createValueEditor(Class class1, ConverterContext convertercontext, Object aobj2[])
            {
                // This routes value-editor creation to the outer createValueEditor so that the
                // candidate values get sorted.
                return CVTableCustomFilterEditor.this.createValueEditor(class1, convertercontext, aobj2);
            }

            protected Object getValidValueForClass(Class class1, Object obj)
            {
                // For custom value classes, a String typed by the user is turned into a
                // class-appropriate value by the cte-package FilterUtils. Any other input uses
                // Jide's default conversion.
                if(telnerex.cte.component.table.filter.FilterUtils.isCustomPossibleValuesApplicable(class1) && 
                		obj instanceof String)
                    return telnerex.cte.component.table.filter.FilterUtils.getValidValueForCustomClass(class1, obj);
                else
                    return super.getValidValueForClass(class1, obj);
            }
        };
        customFilterEditor.setSingleLineMode(_style == 1);
        return customFilterEditor;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
	protected ValueEditor createValueEditor(Class class1, ConverterContext convertercontext, Object aobj[])
    {
        // Comparable classes are sorted by natural order, and other classes by the comparator that
        // Jide has registered for the class. The sort changes aobj in place.
        if(Comparable.class.isAssignableFrom(class1))
            Arrays.sort(aobj);
        else
            Arrays.sort(aobj, ObjectComparatorManager.getComparator(class1));
        return super.createValueEditor(class1, convertercontext, aobj);
    }

}
