/*
 * Lets the combo box's own createList and setupList shape the list inside JIDE's list chooser
 * popup, instead of only the chooser panel's defaults. The panel asks the combo for a list and
 * falls back to its own when none is given. It runs its setup before the combo's, and keeps the
 * list so getList can hand it out while the popup shows.
 */
package telnerex.cte.component;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;

import javax.swing.ComboBoxModel;
import javax.swing.JList;

public class CVListExComboBox extends ListExComboBox {
    private JList _list;
    public CVListExComboBox(boolean editable) {
        super();
        setEditable(editable);
    }
    
    public CVListExComboBox(SortedComboBoxModel model, boolean editable) {
        super(model);
        setEditable(editable);
    }
    
    protected ListChooserPanel createListChooserPanel(ComboBoxModel model, Class<?> elementType, ObjectConverter objectConverter, ConverterContext converterContext) {
        ListChooserPanel listChooserPanel = new ListChooserPanel(model, (Class) elementType, objectConverter, converterContext) {
            @Override
            protected JList createList(ComboBoxModel model) {
                // A null list from the combo's createList means the panel's default list is used
                // instead.
                JList list = CVListExComboBox.this.createList(model);
                if(list == null) {
                    list = super.createList(model);
                } 
                // Overwritten whenever a chooser panel builds its list, so it always refers to the
                // latest one.
                _list = list;
                return _list;
            }
            
            @Override
            protected void setupList(JList list) {
                super.setupList(list);
                CVListExComboBox.this.setupList(list);
            }
        };
        listChooserPanel.setRenderer(getRenderer());
        return listChooserPanel;
    }
    
    public JList getList() {
        // While the popup is hidden, null is returned even if a list has been built.
        if(isPopupVisible()) return _list;
        return null;
    }
}
