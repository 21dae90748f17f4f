package telnerex.components;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * SearchableCombo factory
 * Use this class for seaching any combo by just
 * typing the characters. 
 * Use the below static methods to get a jcombobox; its key handler
 * is stored as the SEARCHABLE_COMBO_HANDLER client property.
 * @see telnerex.components.SearchableComboKeyHandler
 */
public class SearchableComboFactory{
	public static final String SEARCHABLE_COMBO = "SearchableCombo";
	public static final String SEARCHABLE_COMBO_HANDLER = "SearchableComboHandler";

	/**
	 * Create a combo using the specified item v is set as its model.
	 * @param v Vector of items to be displayed in combo 
	 */
	public static JComboBox getSearchableCombo(Vector v,boolean searchExistsInBetween){
		JComboBox combo = new JComboBox(v);
		combo.putClientProperty(SEARCHABLE_COMBO,SEARCHABLE_COMBO);
		// Editing stays off so typed characters go to the key handler rather than an edit field.
		combo.setEditable(false);
		combo.putClientProperty(SEARCHABLE_COMBO_HANDLER, new SearchableComboKeyHandler(combo,searchExistsInBetween));
		return combo;
	}
	/**
	 * Create a combo using the specified items v as its model.
	 * @param v array of items to be displayed in combo 
	 */
	public static JComboBox getSearchableCombo(Object v[],boolean searchExistsInBetween){
		JComboBox combo = new JComboBox(v);
		combo.putClientProperty(SEARCHABLE_COMBO,SEARCHABLE_COMBO);
		combo.setEditable(false);
		combo.putClientProperty(SEARCHABLE_COMBO_HANDLER , new SearchableComboKeyHandler(combo,searchExistsInBetween));
		return combo;
	}
    /**
     * Create a new empty combo whose key handler is bound to the given panel.
     */
    public static JComboBox getSearchableCombo(boolean searchExistsInBetween,JPanel parent){
    	// The combo starts empty; items must be added to its model later.
    	JComboBox combo = new JComboBox();
    	combo.putClientProperty(SEARCHABLE_COMBO,SEARCHABLE_COMBO);
    	combo.setEditable(false);
    	combo.putClientProperty(SEARCHABLE_COMBO_HANDLER , new SearchableComboKeyHandler(combo,searchExistsInBetween,parent));
    	return combo;
    }

    /**
     * Create a new empty combo.
     */
    public static JComboBox getSearchableCombo(boolean searchExistsInBetween){
    	JComboBox combo = new JComboBox();
    	combo.putClientProperty(SEARCHABLE_COMBO,SEARCHABLE_COMBO);
    	combo.setEditable(false);
    	combo.putClientProperty(SEARCHABLE_COMBO_HANDLER , new SearchableComboKeyHandler(combo,searchExistsInBetween));
    	return combo;
    }
}
