/*
 * Builds a wizard page with two combo boxes, each listing every client followed by every client
 * group, and turns the two selections into a PipParticipatingComputers pair. The constructor fills
 * the lists first through populateLists and then lays them out. setComputerA and setComputerB can
 * preselect and lock a side from saved data. getParticipatingComputers checks the choice and
 * returns the pair; when the interface pair table passed to the constructor already holds an equal
 * key, it returns that stored key so its interfaces carry over. The srcGroupId and destGroupId
 * fields hold shared state that getParticipatingComputers recomputes on each call.
 */
package telnerex.wizard;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.IdNameItemComparator;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.PipParticipatingComputers;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * This Wizard chooses computers for pairing.
 */

@SuppressWarnings("unchecked")
public class PipComputersChooserWP extends TemplateWizardPage {

	// gui comps
	SComboBox computerA;
	SComboBox computerB;
	/**
	 * Group ids of the source and destination sides: 0 when that side is a single client,
	 * otherwise the GroupNode's own getId().
	 */
	int srcGroupId,destGroupId;

	/**
	 * Table whose keys are PipParticipatingComputers already known to the wizard; only its keys
	 * are read here, to find a pair equal to the one being built.
	 */
	private Hashtable interfacePairTable;

	public PipComputersChooserWP(Wizard wizard,Hashtable interfacePairTable){
		super(wizard);
		this.interfacePairTable=interfacePairTable;

		 // Must run before the sizing and layout below, because this call is what creates
		 // computerA and computerB.
		 populateLists();

        String [] headerLabels = {WizardStringBank.wizard_PipComputersChooserWP_key7.getI18n()};
        super.initGraphics(headerLabels);

		// setup panels
	    Dimension d = new Dimension(250,24);
		computerA.setPreferredSize(d);
		computerA.setMinimumSize(d);
		computerB.setPreferredSize(d);
		computerB.setMinimumSize(d);

        // Each component spans a full GridBag row (REMAINDER width), so labels and combos stack
        // vertically, with each combo indented 15 pixels further than its label.
        mainPanel.add(new JSLabel(WizardStringBank.Select_1st_Computer7.getI18n()), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER,
					   1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					   new Insets(20, leftIndent, 5, 5)));

		mainPanel.add(computerA, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER,
					   1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					   new Insets(5, leftIndent + 15, 5, 5)));

		mainPanel.add(new JSLabel(WizardStringBank.Select_2nd_Computer7.getI18n()), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER,
					   1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					   new Insets(15, leftIndent, 5, 5)));

		mainPanel.add(computerB, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER,
					   1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					   new Insets(5, leftIndent + 15, 5, 5)));

		// Blank filler with weighty 1.0 takes up the leftover vertical space, which keeps the rows
		// above pinned to the top.
		mainPanel.add(new JSLabel(" "), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER,
					   GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE));
	}


	/**
	 * Returns the chosen pair, or null when a combo is missing or both sides name the same client
	 * or the same group; the duplicate case also shows an error dialog. Names are compared, not
	 * ids, and a client on one side with a group on the other never counts as a duplicate, because
	 * the other name stays null and equals returns false.
	 */
	public PipParticipatingComputers getParticipatingComputers(){
		IdNameItem computerB = null;
		IdNameItem computerA = null;

		// make sure there are 2 selections and they are not the same computer
		if (this.computerA != null && this.computerB != null && this.computerA.getSelectedItem()instanceof ClientNode){
			String _computerA = ((ClientNode)this.computerA.getSelectedItem()).getName();
			String _computerB = null;
			if (this.computerB.getSelectedItem()instanceof ClientNode)
				_computerB = ((ClientNode)this.computerB.getSelectedItem()).getName();
			if (_computerA.equals(_computerB)){
				Utilities.showErrorMessage(wizard, WizardStringBank.wizard_PipComputersChooserWP_key6.getI18n());
				return null;
			}
		}
		else if (this.computerA != null && this.computerB != null && this.computerA.getSelectedItem()instanceof GroupNode){
			String _computerA = ((GroupNode)this.computerA.getSelectedItem()).getGroupObject().getName();
			String _computerB = null;
			if (this.computerB.getSelectedItem()instanceof GroupNode)
				_computerB = ((GroupNode)this.computerB.getSelectedItem()).getGroupObject().getName();
			if (_computerA.equals(_computerB)){
				Utilities.showErrorMessage(wizard, WizardStringBank.wizard_PipComputersChooserWP_key8.getI18n());
				return null;
			}
		}
		else if((this.computerA == null) || (this.computerB == null)){
			return null;
		}
		// define idNameItem for destination computer
		if (this.computerB.getSelectedItem() instanceof ClientNode){
			ClientNode cn = (ClientNode)this.computerB.getSelectedItem();
			computerB = new IdNameItem(cn.getId(), cn.getName());
			destGroupId = 0;
		}
		else if (this.computerB.getSelectedItem() instanceof GroupNode){
			GroupNode gn = (GroupNode)this.computerB.getSelectedItem();
			computerB = new IdNameItem(gn.getGroupObject().getId(), gn.getGroupObject().getName());
			destGroupId = ((GroupNode)this.computerB.getSelectedItem()).getId();
		}

		// define idNameItem for source computer
		if (this.computerA.getSelectedItem() instanceof ClientNode){
			ClientNode cn = (ClientNode)this.computerA.getSelectedItem();
			computerA = new IdNameItem(cn.getId(), cn.getName());
			srcGroupId = 0;
		}
		else if (this.computerA.getSelectedItem() instanceof GroupNode){
			GroupNode gn = (GroupNode)this.computerA.getSelectedItem();
			computerA = new IdNameItem(gn.getGroupObject().getId(), gn.getGroupObject().getName());
			srcGroupId = ((GroupNode)this.computerA.getSelectedItem()).getId();
		}
		// create a PipParticipatingComputers object based on the selected computers
		// the PPC may have interfaces defined already from the table that is passed in
		PipParticipatingComputers ppc = new PipParticipatingComputers(computerA.getId(),
				    computerA.getName(),
					computerB.getId(),
					computerB.getName(),
					srcGroupId);
		ppc.setDestGroupId(destGroupId);
		// Scans every key; whenever a key equals the new pair, that stored instance replaces it,
		// so a later matching key overrides an earlier one. For example, choosing the same A and B
		// as a stored key returns the stored object instead of a fresh one.
		Enumeration keys = this.interfacePairTable.keys();
		Object ppc2 = null;
		while(keys.hasMoreElements()){
			ppc2 = keys.nextElement();
			if (ppc2.equals(ppc))
				ppc = (PipParticipatingComputers)ppc2;
		}

		return ppc;
	}


	/**
	 * Does nothing; this page gives focus to no component.
	 */
	public void setFocus() {
	}

	/**
	 * Loads the media agent tree, reads all clients and groups from the data service, wraps them
	 * as ClientNode and GroupNode objects, sorts each kind, and builds both combo boxes with their
	 * renderers.
	 */
	private void populateLists(){
		MediaAgentsNode.instance(this.getContext()).populate();

		Vector suspectedZombies = new Vector();
		// combined list of client and group nodes
		Vector totalSuspects = new Vector();

		// item for moving Idnameitems
		IdNameItem item = null;

		//list to hold client nodes
		List csList = new Vector();
		//list to hold group nodes
		List gnList = new Vector();

		// ideantifier for Client objects
		IClient c = null;
		IClientGroup cg = null;

		IDataService ds = DataService.getInstance(this.getContext()).getDataService();

		// getting the static array of clients and go through and place them in c
		IClient [] clients = ds.getAllClients();
		IClientGroup [] groups = ds.getAllGroups();

		for (int i=0;i<clients.length;i++){
		  c = clients[i];

		  ClientNode cn = (ClientNode)new ClientNode(this.getContext(),c.getName(),c.getId());
		  csList.add(cn);
		 }

		// Orders case-insensitively by toString(); a null node sorts after any non-null one, and
		// two nulls compare equal.
		Collections.sort(csList,new Comparator<ClientNode>(){
			   	public int compare(ClientNode o1,ClientNode o2){
			   		if (o1==null && o2!=null)
			   			return 1;
			   		if (o1!=null && o2==null)
			   			return -1;
			   		if (o1!=null && o2!=null)
			   			return o1.toString().compareToIgnoreCase(o2.toString());
			   		else
			   			return 0;
			   	}
		 });

		 for (int j=0;j<groups.length;j++){
			 cg = groups[j];
			 GroupNode gn = (GroupNode)new GroupNode(this.getContext(),cg);
			 gnList.add(gn);
		 }

		// Same ordering rule as for clients, applied to the groups.
		Collections.sort(gnList,new Comparator <GroupNode>(){
   					public int compare(GroupNode o1,GroupNode o2){
	   				if (o1==null && o2!=null)
	   					return 1;
	   				if (o1!=null && o2==null)
	   					return -1;
	   				if (o1!=null && o2!=null)
	   					return o1.toString().compareToIgnoreCase(o2.toString());
	   				else
	   					return 0;
	   			}
	     });

		 //collecting the group and client combos into a single list
		 totalSuspects.addAll(csList);
		 // Clients come first and groups second, each block already sorted.
		 totalSuspects.addAll(gnList);


		// go through the client objects and add each instance to the suspectedzombies
		// from here with this comment the name will be taken as-is
		for (int i = 0; i < clients.length; i++){
			c = clients[i];
			suspectedZombies.addElement(new EqualIdNameItem(c.getId(), c.getName()));
		}
		// get the media agent objects, which will be appended to the
		// suspected zombies
		MediaAgentNode man = null;

		for (int i = 0; i < MediaAgentsNode.instance(this.getContext()).getLogicalChildCount(); i++){
			man = (MediaAgentNode)MediaAgentsNode.instance(this.getContext()).getLogicalChildAt(i);
			if (!man.isMarkedForDelete()){
				item = new EqualIdNameItem(man.getId(), man.toString());
				// only add if this media agent does not exist in the list already
				if(!suspectedZombies.contains(item)){
					item.setId(item.getId() * -1);
					suspectedZombies.addElement(item);
				}
			}
		}

		Collections.sort(suspectedZombies, IdNameItemComparator.CASE_INSENSITIVE_ORDER);


		// Two separate model objects over the same vector, so each combo keeps its own selection.
		SortedComboBoxModel listModelA = new SortedComboBoxModel(totalSuspects, false);
		SortedComboBoxModel listModelB = new SortedComboBoxModel(totalSuspects, false);
		computerA = new SComboBox(listModelA);

		computerB = new SComboBox(listModelB);
		// Groups are drawn in bold, and clients show the name from Utilities.getClientDisplayName
		// instead of toString(); every non-null value gets its toString() as a tooltip.
		computerA.setRenderer(new DefaultListCellRenderer(){
			public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus){
				JLabel label = (JLabel)super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
				if (value instanceof GroupNode){
					label.setFont(this.getFont().deriveFont(Font.BOLD));
				}
				else if (value instanceof ClientNode){
					label.setText(Utilities.getClientDisplayName(getContext(),((ClientNode)value).getIdNameItem()));
				}
				if (value != null && label != null){
					label.setToolTipText(value.toString());
				}
				return label;
			}
		});
		// Same rendering rules as the first combo.
		computerB.setRenderer(new DefaultListCellRenderer(){
			public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus){
				JLabel label = (JLabel)super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
				if(value instanceof GroupNode){
					label.setFont(this.getFont().deriveFont(Font.BOLD));
				}
				else if (value instanceof ClientNode){
					label.setText(Utilities.getClientDisplayName(getContext(),((ClientNode)value).getIdNameItem()));
				}
				if (value != null && label != null){
					label.setToolTipText(value.toString());
				}
				return label;
			}
		});
	}
/**
 * Takes the computer id and checks for it
 * in pip computers chooser page's combobox
 * to select as computer A from saved data
 */

	public void setComputerA(int id){
		IdNameItem item;
		SortedComboBoxModel model = (SortedComboBoxModel)computerA.getModel();
		// Linear scan: each element becomes an IdNameItem keyed by the client id or the group
		// object's id, and the first one whose id equals the argument is selected, then the combo
		// is disabled so the saved side cannot be changed. With no match, the selection and
		// enabled state stay as they were. srcGroupId is rewritten for every element scanned, so
		// after a match it holds that element's value (0 for a client).
		for (int i = 0; i < model.getSize(); ++i){
			item = null;
			if (model.getElementAt(i) instanceof ClientNode){
				ClientNode cn = (ClientNode)model.getElementAt(i);
				item = new IdNameItem(cn.getId(), cn.getName());
				srcGroupId = 0;
			}
			if (model.getElementAt(i) instanceof GroupNode){
				GroupNode gn = (GroupNode)model.getElementAt(i);
				item = new IdNameItem(gn.getGroupObject().getId(), gn.getGroupObject().getName());
				srcGroupId = ((GroupNode)model.getElementAt(i)).getId();
			}
			// Clients and groups share this comparison, so if a client id equals a group object's
			// id, whichever comes first in the model is chosen.
			if (item != null && item.getId() == id){
				computerA.setSelectedIndex(i);
				computerA.setEnabled(false);
				break;
			}
		}
	}

	/**
	 * Takes the computer id and checks for it
	 * in pip computers chooser page's combobox
	 * to select as computer B from saved data
	 */
	public void setComputerB(int id){
		IdNameItem item;
		SortedComboBoxModel model = (SortedComboBoxModel)computerB.getModel();
		// Same scan and selection rule as setComputerA, applied to computerB's model.
		for (int i = 0; i < model.getSize(); ++i){
			item = null;
			if (model.getElementAt(i) instanceof ClientNode){
				ClientNode cn = (ClientNode)model.getElementAt(i);
				item = new IdNameItem(cn.getId(), cn.getName());
				srcGroupId = 0;
			}
			if (model.getElementAt(i) instanceof GroupNode){
				GroupNode gn = (GroupNode)model.getElementAt(i);
				item = new IdNameItem(gn.getGroupObject().getId(), gn.getGroupObject().getName());
				srcGroupId = ((GroupNode)model.getElementAt(i)).getId();
			}
			if (item != null && item.getId() == id){
				computerB.setSelectedIndex(i);
				computerB.setEnabled(false);
				break;
			}
		}
	}

}
