/*
 * Shows a titled, single-selection, scrollable list of sharing entries and lets its owner filter,
 * replace and select the rows. The constructor keeps a reference to the given list rather than a
 * copy. Later changes the caller makes to that list therefore show up again on resetFilter or
 * filterOn. Each refresh builds a fresh model from a list.
 */
package telnerex.features.security.share;

import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * Represents the panel that lists the users added to the
 * Sharing Dialog
 */
public class UserListPanel extends JPanel{
	private JList uiUserList;
	private List<UserAndCapabilities<?>> userList;
	
	public UserListPanel(List<UserAndCapabilities<?>> addedUsersList,ListSelectionListener changeListener,String selListName) {
		setLayout(new GridBagLayout());
		userList = addedUsersList;
		
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(8,0,2,0);
		c.anchor = GridBagConstraints.WEST;
		
		JSLabel titleLabel = new JSLabel(selListName);		
		add(titleLabel,c);
		
		
		DefaultListModel listModel = new DefaultListModel();
		Iterator<UserAndCapabilities<?>> ite = addedUsersList.iterator();
		while(ite.hasNext()){
			UserAndCapabilities<?> wrap = ite.next();
			listModel.addElement(wrap);
		}
				
		uiUserList = new JList(listModel);
		// The listener is added before the first row is selected, so it already sees that initial
		// selection.
		if(changeListener != null)
			uiUserList.getSelectionModel().addListSelectionListener(changeListener);
		
		uiUserList.setCellRenderer(new ListRenderer());
		uiUserList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uiUserList.setVisibleRowCount(-1);	
		
		JScrollPane scrollPane = new JScrollPane(uiUserList);
		scrollPane.setMinimumSize(new Dimension(300, 250));
		scrollPane.setPreferredSize(new Dimension(300, 250));
		
		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 1;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 2.0;
		c.weighty = 2.0;
		c.fill = GridBagConstraints.BOTH;
		
		add(scrollPane,c);
		
		// A non-empty list starts with row 0 selected; an empty list stays unselected and fires no
		// selection event.
		if(uiUserList.getModel().getSize() > 0)
			uiUserList.setSelectedIndex(0);
	}
	
	
	public void filterOn(String filterStr)
	{
		List<UserAndCapabilities<?>> newSearchList = new ArrayList<UserAndCapabilities<?>>();
		for(int i = 0 ; i < userList.size() ; i++){
			UserAndCapabilities<?> wrap = userList.get(i);
			// Case-insensitive substring match on the display text: "adm" keeps "Admins", and an
			// empty filter keeps every entry because indexOf returns 0.
			if(wrap.toString().toLowerCase().indexOf(filterStr.toLowerCase()) > -1)
				newSearchList.add(wrap);
		}
		setModel(newSearchList);
	}
	
	public void resetFilter()	{
		setModel(userList);
	}
	
	/**
	 * JList.setModel clears the selection, so listeners see an empty selection before any
	 * reselection by the caller; row indices then refer to the new model, which after filterOn is
	 * the filtered subset.
	 */
	public void setModel(List<UserAndCapabilities<?>> newUserList) {
		DefaultListModel listModel = new DefaultListModel();
		for(int i = 0 ; i < newUserList.size() ; i++){
			UserAndCapabilities<?> wrap = newUserList.get(i);
			listModel.addElement(wrap);
		}
		uiUserList.setModel(listModel);
	}
	
	public void setSelectionMode(int selMode) {
		uiUserList.setSelectionMode(selMode);
	}
	
	public List<UserAndCapabilities<?>> getSelectedValues() 
	{
		List<UserAndCapabilities<?>> selUserList = new ArrayList<UserAndCapabilities<?>>();
		
		// Returns the selected entries in row order, or an empty list when nothing is selected.
		Object[] objectArray = uiUserList.getSelectedValues();
		for(int i = 0; i < objectArray.length ; i++) {
			selUserList.add((UserAndCapabilities<?>)objectArray[i]);
		}
		
		return selUserList;
	}
	
	public int getSelectedIndex()
	{
		return uiUserList.getSelectedIndex();
	}
	
	/**
	 * Does nothing on an empty model, which leaves the selection that setModel cleared.
	 */
	public void setLastElementSelected() {
		if(uiUserList.getModel().getSize() > 0)
			uiUserList.setSelectedIndex(uiUserList.getModel().getSize()-1);
	}
}
