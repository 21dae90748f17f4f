/*
 * A JIDE list combo box that, unless told otherwise, installs type-to-search on itself.
 */
package telnerex.components;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public class LComboBox extends ListExComboBox {
	
	public LComboBox() {
		this (true);
	}
	
	public LComboBox (boolean bIsSearchable) {
		super();
		
		if (bIsSearchable) {
			// Creating the searchable installs it on this combo box; no reference is kept.
			new ListExComboBoxSearchable(this);
		}
	}
	
	public LComboBox (DefaultComboBoxModel<?> dataModel) {
		this (dataModel, true);
	}

	public LComboBox (DefaultComboBoxModel<?> dataModel, boolean bIsSearchable) {
		super ((ComboBoxModel) dataModel);
		
		if (bIsSearchable) {
			new ListExComboBoxSearchable(this);
		}
	}
	
	@Override
	public void addItem(Object anObject) {
		super.addItem(anObject);
	}

}
