/*
 * Shows a titled, single-selection list of rows with a SearchableBar beneath it, and supports
 * filtering by name. The constructor keeps the given list as the unfiltered source. filterOn and
 * resetFilter replace the JList model with a fresh one built from a sub-list or from that source.
 * Methods that query contents or selection read the current model, so their results reflect any
 * active filter.
 */
package telnerex.ida.edgeDrive;

import com.jidesoft.swing.SearchableBar;

import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Position;

public class EdgeUserListPanel extends JPanel{
	
	private JList uiUserList;
	private List<EdgeUserAndCapabilities<?>> userList;
	private UserOrGroupDetailSearchable searchable;
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public EdgeUserListPanel(List<EdgeUserAndCapabilities<?>>  list_, ListSelectionListener selectionListener, String label)
	{
		
		this.setLayout(new GridBagLayout());
		this.userList = list_;
		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 0;
		gbConstraints.insets = new Insets(8, 0, 2, 0);
		gbConstraints.anchor = GridBagConstraints.WEST;
		this.add(new JSLabel(label), gbConstraints);
		
		DefaultListModel model = new DefaultListModel();

		if(list_!=null){
			for(EdgeUserAndCapabilities<?> user: list_)
				model.addElement(user);
		}

		// Returning -1 stops key typing from jumping to a row by prefix, so searching goes through
		// the SearchableBar instead.
		uiUserList =  new JList(model){
			@Override
			public int getNextMatch(String aPrefix, int aStartIndex, Position.Bias aBias) {
				return - 1; //disable default behavior
			}
		};

		searchable = new UserOrGroupDetailSearchable(uiUserList);
		SearchableBar bar = new SearchableBar(searchable);
		if(selectionListener!=null)
		{
			// Added before the initial selection below, so the listener is told when the first row
			// is selected.
			uiUserList.getSelectionModel().addListSelectionListener(selectionListener);
		}
		uiUserList.setCellRenderer(new ListRenderer());
		uiUserList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uiUserList.setVisibleRowCount(-1);

		JScrollPane listScroller = new JScrollPane(uiUserList);
		// Minimum and preferred sizes fix the list area at 300 by 150 pixels; the fill and weights
		// below let it grow when more space is available.
		listScroller.setMinimumSize(new Dimension(300, 150));
		listScroller.setPreferredSize(new Dimension(300, 150));

		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 1;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.weightx = 2.0D;
		gbConstraints.weighty = 2.0D;
		gbConstraints.fill = GridBagConstraints.BOTH;
		

		this.add(listScroller, gbConstraints);
		
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 2;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.weightx = 2.0D;
		gbConstraints.weighty = 2.0D;
		gbConstraints.fill = GridBagConstraints.BOTH;
		
		this.add(bar, gbConstraints);

		// Preselects the first row when any rows exist, which also fires the selection listener.
		if(uiUserList.getModel().getSize()>0)
			uiUserList.setSelectedIndex(0);
	}
	
	
	/**
	 * Matches a case-insensitive substring of each row's toString. For example, the filter "adm"
	 * keeps a user named "Administrator". An empty string keeps every row, since indexOf returns
	 * 0.
	 */
	public void filterOn(String filterString)
	{
		List<EdgeUserAndCapabilities<?>> filteredlist = new ArrayList<EdgeUserAndCapabilities<?>>();
		
		for(EdgeUserAndCapabilities<?> user: userList)
		{
			if(user.toString().toLowerCase().indexOf(filterString.toLowerCase()) > -1)
				filteredlist.add(user);
		}
		
		setModel(filteredlist);
	}
	
	public void resetFilter()
	{
		setModel(userList);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setModel(List<EdgeUserAndCapabilities<?>> list)
	{
		DefaultListModel model = new DefaultListModel();
		for(EdgeUserAndCapabilities<?> user: list)
			model.addElement(user);
		
		uiUserList.setModel(model);
	}
	
	public void setSelectionMode(int selectionMode)
	{
		uiUserList.setSelectionMode(selectionMode);
	}
	
	/**
	 * Checks the current model, so a filter that matches nothing also counts as empty.
	 */
	public boolean isEmptyList()
	{
		return uiUserList != null && uiUserList.getModel().getSize() <=0;
	}
	
	public List<EdgeUserAndCapabilities<?>> getSelectedValues()
	{
		List<EdgeUserAndCapabilities<?>> users = new ArrayList<EdgeUserAndCapabilities<?>>();
		Object[] selectedObjects = uiUserList.getSelectedValues();
		if(selectedObjects!=null)
		{
			for(int i=0; i<selectedObjects.length; i++){
				users.add((EdgeUserAndCapabilities<?>) selectedObjects[i]);
			}	
		}
		return users;
	}
	
	/**
	 * Copies rows from the current model, not the source list, so an active filter limits what is
	 * returned.
	 */
	public List<EdgeUserAndCapabilities<?>> getListData()
	{
		List<EdgeUserAndCapabilities<?>> listData = new ArrayList<EdgeUserAndCapabilities<?>>();
		
		if(uiUserList == null || uiUserList.getModel() == null)
			return listData;
		
		for(int i=0; i<uiUserList.getModel().getSize(); i++)
			listData.add((EdgeUserAndCapabilities<?>) uiUserList.getModel().getElementAt(i));
		
		return listData;
	}
	
	public int getSelectedIndex()
	{
		return uiUserList.getSelectedIndex();
	}
	
	/**
	 * Selects the last row shown, for example index 2 when there are three rows; does nothing on
	 * an empty list.
	 */
	public void setLastElementSelected()
	{
		if(uiUserList.getModel().getSize() > 0)
			uiUserList.setSelectedIndex(uiUserList.getModel().getSize()-1);
	}
}
