/*
 * Offers two lists side by side, chosen by a pair of radio buttons. Only the list under the
 * selected button is enabled, and switching clears the other list's selection, so at most one list
 * holds selected items. fillLists loads the left list with user entries and the right list with
 * service entries, and selectedIndex (1 or 2) tells callers which side is active. The typed
 * getters filter the selected values: the left list yields user groups or users by runtime type,
 * and the right list yields CCAccountType values matched either directly or by their localized
 * name.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

// Panel contains two radio buttons, each enabling one of two lists
public class PanelOne extends JPanel implements ActionListener{
	
	JRadioButton rbutton1, rbutton2;
	private CVFilterDnDList List1;
	private CVFilterDnDList List2;
	IContext context;
	/**
	 * 1 means the left list is active and 2 the right; it starts at 1 to match rbutton1 being
	 * preselected.
	 */
	int selectedIndex=1;
	/**
	 * These lists are reused and cleared on each getter call, so a list returned earlier changes
	 * on the next call.
	 */
	List<UserGroupEntity> userGroups = new ArrayList<UserGroupEntity>();
	List<CCAccountType> services = new ArrayList<CCAccountType>();
	List<UserEntity> users = new ArrayList<UserEntity>();
    
    int anchor;
    int lead;
   	public PanelOne(IContext ctx, String rbutton1,String rbutton2) {
        super();
        context=ctx;
        this.rbutton1 = new JRadioButton(rbutton1);
        this.rbutton2 = new JRadioButton(rbutton2);
        initComponents();
    }
   
   private void initComponents() {
        setLayout(new GridBagLayout());
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(rbutton1);
        buttonGroup.add(rbutton2);
        rbutton1.setSelected(true);
        rbutton1.addActionListener(this);
        rbutton2.addActionListener(this);
        List1 = new CVFilterDnDList(true);
        
        JScrollPane pane = new JScrollPane(List1.getCenterPanel());
        pane.setPreferredSize(new Dimension(150, 235));
		
        List2 = new CVFilterDnDList(true);
        JScrollPane pane1 = new JScrollPane(List2.getCenterPanel());
        pane1.setPreferredSize(new Dimension(150, 235));
        // The right list starts disabled because rbutton1 is selected by default.
        List2.setEnabled(false);
        Insets insets = new Insets(5, 5, 5, 5);
        Insets insets1 = new Insets(5, 1, 5, 5);
        Insets insets2 = new Insets(5, 13, 5, 5);

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 3;
        gc.gridheight = 1;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = insets;
        add(new JSeparator(JSeparator.HORIZONTAL), gc);
        
        gc.gridx = 0;
        gc.gridy = 1;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = insets;
        add(rbutton1, gc);
        
        gc.gridx = 2;
        gc.insets = insets;
        add(rbutton2,gc);
        
        gc.gridx = 0;
        gc.gridy = 2;
        // Both list columns take weightx 1.4 and the separator column 0.2, so extra width goes
        // mostly to the lists and is split evenly between them.
        gc.weightx = 1.4;
        gc.weighty = 1;
        gc.gridheight = 1;
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = insets;
        add(pane, gc);
        
        gc.gridx = 1;
        gc.gridy = 1;
        gc.weightx = 0.2;
        gc.weighty = 1;
        // Spanning rows 1 and 2 lets the vertical separator run beside both the radio buttons and
        // the lists.
        gc.gridheight = 2;
        gc.fill = GridBagConstraints.VERTICAL;
        gc.insets = insets2;
        add(new JSeparator(JSeparator.VERTICAL), gc);
       
        gc.gridx = 2;
        gc.gridy = 2;
        gc.weightx = 1.4;
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = insets1;
        add(pane1,gc);
    }
   
   //Fills the two lists
   public void fillLists(Object[] users,Object[] servs)
   {
	   List1.addElements(users);
	   List2.addElements(servs);
   }
   //To Obtain Selected Items from the Lists
   public List getList(int a){
	   // Any value other than 1 returns the right list's selection.
	   if (a==1)
		   return Arrays.asList(List1.getSelectedValues());
	   else
		   return Arrays.asList(List2.getSelectedValues());
   }
   
   	protected boolean isUserInputValid(){
	   // Switching sides clears the inactive list, so the check fails only when neither list has a
	   // selection; -1 is the no-selection index.
	   if(List1.getSelectedIndex() == -1 && List2.getSelectedIndex() == -1){
		    Utilities.showErrorMessage(CloudConnectorStringBank.Please_Select_Atleast_One_Entity.getI18n());
		    return false;
	   }
	   return true;
   }

   public int getSelectedIndex(){
	   return selectedIndex;
   }
   
   
@Override
public void actionPerformed(ActionEvent e) {
	Object temp=e.getSource();
	if(temp.equals(rbutton1))
	{
		List1.setEnabled(true);
		List2.setEnabled(false);
		// Clearing keeps the disabled list from adding leftover selections to getList and the
		// typed getters.
		List2.clearSelection();
		selectedIndex=1;
	}
	else if(temp.equals(rbutton2))
	{
		List1.setEnabled(false);
		List2.setEnabled(true);
		List1.clearSelection();
		selectedIndex=2;
	}
	
}
	List<UserGroupEntity> getuserGroups(){
		userGroups.clear();
			Object[] arr = List1.getSelectedValues();
			List<UserGroupEntity> lst = new ArrayList<UserGroupEntity>();
			for (Object obj : arr) {
				if (obj instanceof UserGroupEntity) {
					lst.add((UserGroupEntity)obj);
				}
			}
			userGroups.addAll(lst);
			return userGroups;
	}
	
	 List<CCAccountType> getServices(){
		 	services.clear();
		 	for(CCAccountType st: CCAccountType.values()){
		 		// Picks the enum constants whose localized name equals a selected entry, which
		 		// covers a list filled with display strings.
		 		if((Arrays.asList(List2.getSelectedValues()).contains(EnumUtil.getI18n(st)))){
		 			services.add(st);
		 		}
		 	}
		 	
			Object[] arr = List2.getSelectedValues();
			List<CCAccountType> lst = new ArrayList();
			for (Object obj : arr) {
				// Also accepts entries that are CCAccountType values themselves; the result holds
				// the matches from both passes.
				if (obj instanceof CCAccountType) {
					lst.add((CCAccountType)obj);

				}
			}
			services.addAll(lst);
			return services;
	}
	private List<UserEntity> getUsers() {
		users.clear();
		Object[] arr = List1.getSelectedValues();
		List<UserEntity> lst = new ArrayList<UserEntity>();
		for (Object obj : arr) {
			// Only UserEntity items are kept; user group entries in the same list are skipped here
			// and returned by getuserGroups.
			if (obj instanceof UserEntity) {
				lst.add((UserEntity)obj);
			}
		}
		users.addAll(lst);
		return users;
	}
	
}
