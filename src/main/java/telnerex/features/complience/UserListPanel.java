/*
 * A panel with a heading label above a scrollable, single-selection list of UserAndCapabilities
 * entries. The caller passes the entries and an optional selection listener, and the list can
 * later be refilled, switched to another selection mode, or queried for its selected entries.
 */
package telnerex.features.complience;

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

class UserListPanel extends JPanel {

	/**
	 * Package-visible so that classes in the same package can reach the list directly.
	 */
	JList uiUserList;
	public UserListPanel(List<UserAndCapabilities<?>> userList,ListSelectionListener listener, String heading) {
		this.setLayout(new GridBagLayout());
		//Header
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.insets = new Insets(8, 0, 2, 0);
		constraint.anchor = GridBagConstraints.WEST;
		this.add(new JSLabel(heading), constraint);

		DefaultListModel model = new DefaultListModel();
		for (UserAndCapabilities<?> userAndCapabilities : userList) {
			model.addElement(userAndCapabilities);
		}
		
		uiUserList=new JList<UserAndCapabilities>(model);
		// The listener is added before the first item is selected, so it also receives the initial
		// selection made at the end of the constructor.
		if(listener!=null)
			uiUserList.getSelectionModel().addListSelectionListener(listener);
		// The list uses ListRenderer instead of the default renderer.
		uiUserList.setCellRenderer(new ListRenderer());
		uiUserList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uiUserList.setVisibleRowCount(-1);
		JScrollPane listScroller = new JScrollPane(uiUserList);
		listScroller.setMinimumSize(new Dimension(300, 150));
		listScroller.setPreferredSize(new Dimension(300, 150));


		//List Panel
		GridBagConstraints constraintList = new GridBagConstraints();
		constraintList.gridx = 0;
		constraintList.gridy = 1;
		constraintList.anchor = GridBagConstraints.WEST;
		// The list gets all the extra space, since the heading row has no weight.
		constraintList.weightx = 2;
		constraintList.weighty = 2;
		constraintList.fill = GridBagConstraints.BOTH;
		this.add(listScroller, constraintList);
		
		// An empty list starts with no selection.
		if(uiUserList.getModel().getSize()>0)
			uiUserList.setSelectedIndex(0);
	}
	/**
	 * The list is refilled without selecting anything, unlike the constructor, which selects the
	 * first item.
	 */
	public void setModel(List<UserAndCapabilities<?>> userList){
		DefaultListModel model = new DefaultListModel();
		for (UserAndCapabilities<?> userAndCapabilities : userList) {
			model.addElement(userAndCapabilities);
		}
		uiUserList.setModel(model);
	}
	public void setSelectionMode(int mode){
		uiUserList.setSelectionMode(mode);
	}
	/**
	 * Returns an empty list when nothing is selected, never null.
	 */
	public List<UserAndCapabilities<?>> getSelectedValues(){
		List<UserAndCapabilities<?>> selectedList = new ArrayList<>();
		Object[] selectedUserList = uiUserList.getSelectedValues();
		for(int i=0;i<selectedUserList.length ;i++){
			selectedList.add((UserAndCapabilities<?>) selectedUserList[i]);
		}
		return selectedList;
	}	
	public int getSelectedIndex(){
		return uiUserList.getSelectedIndex();
	}
	
	/**
	 * Selects the last entry, for example index 2 in a list of three; an empty list is left
	 * unchanged.
	 */
	public void setLastElementSelected(){
		if(uiUserList.getModel().getSize()>0)
			uiUserList.setSelectedIndex(uiUserList.getModel().getSize()-1);
	}
}
