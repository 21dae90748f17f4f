/*
 * Search bar whose text field is created with the client property isSearchField set to true, so
 * other code can pick it out by that key; the shorter constructors default to an empty name and no
 * popup.
 */
package telnerex.components;

import com.jidesoft.swing.Searchable;
import com.jidesoft.swing.SearchableBar;

import javax.swing.JTextField;

public class MySearchableBar extends SearchableBar 
{
    public static final String PROPERTY_IS_SEARCH_FIELD = "isSearchField";
    public MySearchableBar(Searchable searchable) {
        this(searchable, false);
    }

    public MySearchableBar(Searchable searchable, boolean popup) {
        this(searchable, "", popup);
    }

    public MySearchableBar(Searchable searchable, String name, boolean popup) {
        super(searchable, name, popup);
    }
    
    public JTextField createTextField() {
        JTextField textField = new JTextField();
        textField.putClientProperty(PROPERTY_IS_SEARCH_FIELD, true);
        return textField;
    }
}
