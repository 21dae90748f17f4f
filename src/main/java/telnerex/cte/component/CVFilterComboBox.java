package telnerex.cte.component;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;
import com.jidesoft.list.QuickListFilterField;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JList;

/**
 * The Class CVFilterComboBox. An JComboBox implementation based on {@link ListExComboBox} component which supports
 * filtering of items
 */
public class CVFilterComboBox extends ListExComboBox {

    /**
     * Extends the JIDE list combo with a quick filter field placed above the list in the popup.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new CV filter combo box.
     * 
     * @param items
     *            items to display in the JComboBox
     * @param valueClasss
     *            the Class of the items
     */
    public CVFilterComboBox(Object[] items, Class<?> valueClasss) {
        super(items, valueClasss);
    }

    /**
     * Instantiates a new CV filter combo box.
     * 
     * @param items
     *            items to display in the JComboBox
     */
    public CVFilterComboBox(Vector items) {
        super(items);
    }

    /**
     * Instantiates a new CV filter combo box.
     */
    public CVFilterComboBox() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    protected ListChooserPanel createListChooserPanel(ComboBoxModel model, Class<?> valueClass, ObjectConverter converter, ConverterContext context) {
        CVListChooserPanel chooser = new CVListChooserPanel(model, valueClass);
        chooser.setRenderer(getRenderer());
        return chooser;
    }

    /**
     * Filter field made in setupList; it is reused by the panel constructor, so setupList must run
     * during the super constructor or field is still null there.
     */
    QuickListFilterField field;

    class CVListChooserPanel extends ListChooserPanel {

        private static final long serialVersionUID = 1L;

        CVListChooserPanel(ComboBoxModel model, Class<?> valueClass) {
            super(model, valueClass);
            // The filter sits above the list and receives focus first, passing focus on to the
            // list next.
            add(field, BorderLayout.PAGE_START);
            setDefaultFocusComponent(field);
            field.getTextField().setNextFocusableComponent(getList());
        }

        /**
         * {@inheritDoc}
         * <p>
         * This overrided method replaces the Model of the list with Filtered Model
         */
        @Override
        protected void setupList(JList list) {
            // The list's original model is wrapped by the filter, and the list then shows the
            // filtered view, so later lookups through the list see only matching items.
            super.setupList(list);
            
            //1.Setup a model for the filter
            field = new QuickListFilterField(list.getModel());
            //2.Set the JList control, for the field to manipulate 
            field.setList(list);
            //3. Get the model from filter field. This gives the updated collection of filtered items
            list.setModel(field.getDisplayListModel());
        }
    }

}
