/*
 * Lets the user turn NAS catalog use on or off for a subclient and choose which backup set and
 * subclient to use. It reads its starting state from the SubClientNode passed in, and updateData
 * writes the choices back to that node. The backup set list is loaded on a SwingWorker the first
 * time the checkbox is checked, whether at build time or later. Picking a backup set fills the
 * subclient combo from that set's child nodes. Where code sets the backup set selection itself, it
 * first detaches the panel as listener.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.nas.NasStringBank;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NasCatalogPanel extends JPanel implements ActionListener
{

	/**
	 * The node whose NAS catalog settings are read in initUI and written back by updateData.
	 */
	SubClientNode parentSubclientNode;
	JCheckBox useNasCatalogCb = new JCheckBox(NasStringBank.useNasCatalog.getI18n());
	private JPanel 	backupSetPanel;
	private JPanel subClientPanel;
	SortedComboBoxModel 	useNasCatBackupSetcomboBoxModel	= null;
	SComboBox 		    	useNasCatBackupSetComboBox	= null;
    
	SortedComboBoxModel 	useNasCatSubclientscomboBoxModel	= null;
	SComboBox 		    	useNasCatSubclientsComboBox	= null;
	
	/**
	 * Set in the worker's finished step, so later checkbox clicks do not start another load.
	 */
	boolean isBackupSetsPopulated = false;	
	/**
	 * initUI reads parentSubclientNode, so the field must be assigned before initUI runs.
	 */
	public NasCatalogPanel(SubClientNode subClientNode)	{
		this.parentSubclientNode = subClientNode;
		
		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(350,350));
		initUI();
	}

	/**
	 * Listeners are attached at the very end, after the checkbox state is restored and any load
	 * has been started.
	 */
	private void initUI() {
		
		Dimension combodim = new Dimension(144, 20);
		useNasCatBackupSetComboBox = new SComboBox();
		useNasCatBackupSetComboBox.setPreferredSize(combodim);
		backupSetPanel = new JPanel(new GridBagLayout());

		useNasCatSubclientsComboBox = new SComboBox();
		useNasCatSubclientsComboBox.setPreferredSize(combodim);
		subClientPanel = new JPanel(new GridBagLayout());

		TogglePanel catalogingPanel;

		//Create cataloging panel
		{		
		    // Holds the backup set and subclient rows
		    JPanel subSubPanel = new JPanel();		    
			subSubPanel.setLayout(new BoxLayout(subSubPanel, BoxLayout.Y_AXIS));
			//Backup set
			JLabel backupSetLabel;
		    Utils.addRow(backupSetPanel, backupSetLabel = new JLabel(StringBank.Backupset.getI18n()), 
		    		useNasCatBackupSetComboBox, true);
		    
		    //Subclient 
			JLabel subClientLabel;
		    Utils.addRow(subClientPanel, subClientLabel = new JSLabel(NasStringBank.Subcleint_to_use.getI18n()), 
		    		useNasCatSubclientsComboBox, true);
		    
			// Set left components of each to a size to get a nice alignment
			Dimension labelDim = new Dimension(150,20);
			backupSetLabel.setPreferredSize(labelDim);			
			subClientLabel.setPreferredSize(labelDim);
			
		    subSubPanel.add(backupSetPanel, true);
		    subSubPanel.add(subClientPanel, true);
		    
			catalogingPanel = new TogglePanel(useNasCatalogCb);
			catalogingPanel.setLayout(new GridBagLayout());
			

		    // Add backup set and subclient rows
		    Utils.addRow(catalogingPanel, subSubPanel, true);

		}
		// Add cataloging panel
		Utils.addRow(this, catalogingPanel, true);
		Utils.fillRemainingRows(this);
		
		// Any value above zero counts as enabled, so 1 checks the box while 0 leaves it clear.
		useNasCatalogCb.setSelected(parentSubclientNode.getUseNasCatalog()>0);
		if(useNasCatalogCb.isSelected()) {
			// Backup sets are loaded at once only when the feature is already on; otherwise
			// loading waits for the first check in actionPerformed.
			populateBackupSetsForUseNascatalog(parentSubclientNode.getClientNode(), 13);
		}
			
		useNasCatBackupSetComboBox.addActionListener(this);
		useNasCatalogCb.addActionListener(this);
	}
	
	/**
	 * Fetches the backup sets for the client and app type off the EDT, then on the EDT installs
	 * them and restores the node's saved backup set, which also restores the subclient list.
	 */
	private void populateBackupSetsForUseNascatalog(final ClientNode clientNode, final int appTypeId) {
		
		SwingWorker worker = new SwingWorker()
		{
			// Runs off the EDT so the lookup does not block the UI
			public Object construct() {

				Vector vec = new Vector();
				
				Vector backupsets = ClientsUtil.getInstance(parentSubclientNode.getContext()).getNasMinableBackupSets(
						parentSubclientNode.getContext(),
						clientNode, appTypeId);
				
				// A blank entry built with an empty name and 0 is always placed first and acts as
				// the empty choice, so the list is never empty even when the lookup returns null.
				vec.add( new BackupSetNode(parentSubclientNode.getContext(), "", 0));
				if (backupsets != null && backupsets.size() > 0)  {
					vec.addAll(backupsets);
				}

				return vec;
			}

			// Finished is run on the EDT.
			public void finished() {
				// Update the gui
				Vector dbsets = (Vector) get();
				useNasCatBackupSetcomboBoxModel = new SortedComboBoxModel(dbsets);
				useNasCatBackupSetComboBox.setModel(useNasCatBackupSetcomboBoxModel);
				
				// Check for valid backup set node 
				if (dbsets != null && dbsets.size() > 0 && parentSubclientNode.getNasCatalogBackupsetItem() != null
						&& parentSubclientNode.getNasCatalogBackupsetItem().getId() > 0) {
					for (Iterator iter = dbsets.iterator(); iter.hasNext();) {
						BackupSetNode bsNode = (BackupSetNode) iter.next();
						if (bsNode.getId() == parentSubclientNode.getNasCatalogBackupsetItem().getId()) {
							// The listener is removed so that setSelectedItem does not also run
							// actionPerformed; populateSubClients is called once here instead, and
							// the listener is re-added after it.
							useNasCatBackupSetComboBox.removeActionListener(NasCatalogPanel.this);
							useNasCatBackupSetComboBox.setSelectedItem(bsNode);
							useNasCatSubclientsComboBox.setEnabled(true);
							populateSubClients((BackupSetNode)useNasCatBackupSetComboBox.getSelectedItem());
							useNasCatBackupSetComboBox.addActionListener(NasCatalogPanel.this);
							break;
						}
					}
				}
				else
				{
					useNasCatBackupSetComboBox.setSelectedIndex(-1);
					useNasCatSubclientsComboBox.setEnabled(false);
				}
				isBackupSetsPopulated = true;

				// The backup set combo is enabled only if the checkbox is still checked when
				// loading ends.
				useNasCatBackupSetComboBox.setEnabled(useNasCatalogCb.isSelected());
			}
		};
		worker.start();
	}
    
	/**
	 * Builds the subclient list with a blank IdNameItem(0,"") first, then this backup set's
	 * subclients, and restores the node's saved subclient by id. It runs on the caller's thread,
	 * and getSubclients may populate the node there.
	 */
	private void populateSubClients(BackupSetNode bsNode) {
		
		Vector subclients  = new Vector();
		subclients.add(new IdNameItem(0,""));
		
		Vector scNodes = getSubclients(bsNode);
		
		if(scNodes != null && scNodes.size() > 0 )
			subclients.addAll(scNodes);
		
	    useNasCatSubclientscomboBoxModel = new SortedComboBoxModel(subclients);
	    useNasCatSubclientsComboBox.setModel(useNasCatSubclientscomboBoxModel);
        
		// subclients always holds at least the blank entry, so only the saved item decides this
		// branch. For example, a saved id of 5 in a set with subclients 3 and 5 selects 5, while a
		// saved id of 7 finds nothing and the selection is cleared.
		if (subclients != null && subclients.size() > 0 && parentSubclientNode.getNasCatalogSubclientItem() != null
				&& parentSubclientNode.getNasCatalogSubclientItem().getId() > 0) {
			// locate if the currently selected
			// subclient is present or not
			// if yes select it else show nothing
			boolean found = false;
			for (Iterator iter = subclients.iterator(); iter.hasNext();) {
				IdNameItem idName = (IdNameItem) iter.next();
				if (idName.getId() == parentSubclientNode.getNasCatalogSubclientItem().getId()) {
					useNasCatSubclientsComboBox.setSelectedItem(idName);
					found = true;
					break;
				}
			}

			setNoSelection(useNasCatSubclientsComboBox, found);
		} else {
			// No item was selected, make it so
			useNasCatSubclientsComboBox.setSelectedIndex(-1);
		}

		// The combo is enabled whether or not a saved subclient was found.
		useNasCatSubclientsComboBox.setEnabled(true);
	}
	
	private void setNoSelection(SComboBox comboBox, boolean bFound) {
		if (!bFound) {
			// No item was selected, make it so
			comboBox.setSelectedIndex(-1);
		}
	}

	
	/**
	 * Populates the backup set node only when it has no rows yet. It keeps only SubClientNode
	 * children, copying each one's id and name into a new IdNameItem and skipping any other child.
	 */
	private Vector<IdNameItem> getSubclients(BackupSetNode bsNode) {
		Vector subclients = new Vector();
		
		if(bsNode.getRowCount() <= 0)
			bsNode.populate();

		for (int i = 0; i < bsNode.getRowCount(); i++) {
			CommNetTreeNode scNode = bsNode.getLogicalChildAt(i);
			if (scNode instanceof SubClientNode) {
				IdNameItem idName = new IdNameItem();
				idName.setId(((SubClientNode) scNode).getId());
				idName.setName(((SubClientNode) scNode).getName());
				subclients.add(idName);
			}
		}
		return subclients;		
	}

	
	
	private void enableComponents(boolean b) { 
		useNasCatBackupSetComboBox.setEnabled(b);
		useNasCatSubclientsComboBox.setEnabled(b);
	}
	
	private void setDefaultToBlank() {
		
		useNasCatBackupSetComboBox.setSelectedIndex(-1);
		useNasCatSubclientsComboBox.setSelectedIndex(-1);
	}
	
	
	/**
	 * Handles events from two sources: a backup set pick reloads the subclients, and a checkbox
	 * click may trigger the first load.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object src = e.getSource(); 
		
		if (src == useNasCatBackupSetComboBox) {
			
			if(useNasCatBackupSetComboBox.getSelectedItem() != null)
			{
				// Clears the subclient selection first, so a subclient from the previous backup
				// set does not stay selected.
				useNasCatSubclientsComboBox.setSelectedIndex(-1);
				
				// The blank entry, or any set whose backup set id is not above zero, disables the
				// subclient combo instead of loading it.
				if((useNasCatBackupSetComboBox.getSelectedItem() instanceof BackupSetNode) && 
						(((BackupSetNode)useNasCatBackupSetComboBox.getSelectedItem()).getBackupSetId() > 0))
				{
					useNasCatSubclientsComboBox.setEnabled(true);
					populateSubClients((BackupSetNode)useNasCatBackupSetComboBox.getSelectedItem());
				}
				else
				{
					useNasCatSubclientsComboBox.setEnabled(false);
				}
			}
	    } else if (src == useNasCatalogCb) {
			// The warning is shown on every checkbox click, whether checking or unchecking.
			Utilities.showWarningMessage(ComponentsStringBank.components_catalog_configuration_key7.getI18n());
		
			if (useNasCatalogCb.isSelected()) 
			{
				if (!isBackupSetsPopulated) {
					populateBackupSetsForUseNascatalog(parentSubclientNode.getClientNode(), 13);
				}else if(useNasCatBackupSetComboBox.getSelectedItem() == null && useNasCatBackupSetComboBox.getModel().getSize() > 0) {
					// Detaching the listener keeps setSelectedIndex(-1) from running the backup
					// set branch above.
					useNasCatBackupSetComboBox.removeActionListener(NasCatalogPanel.this);
					useNasCatBackupSetComboBox.setSelectedIndex(-1);
					useNasCatBackupSetComboBox.setEnabled(true);
					useNasCatSubclientsComboBox.setEnabled(false);
					useNasCatBackupSetComboBox.addActionListener(NasCatalogPanel.this);
				}
			}
	    }
	}
	
	/**
	 * The checkbox is stored as 1 or 0. Each selection is written only when it is non-null, so a
	 * cleared combo leaves the node's earlier item in place.
	 */
	public void updateData()
	{
		parentSubclientNode.setUseNasCatalog(useNasCatalogCb.isSelected() ? 1 : 0);
		
		if(useNasCatBackupSetComboBox.getSelectedItem() != null)
			parentSubclientNode.setNasCatalogBackupsetItem(((BackupSetNode) useNasCatBackupSetComboBox.getSelectedItem()).getIdNameItem());
		
		if(useNasCatSubclientsComboBox.getSelectedItem() != null)
			parentSubclientNode.setNasCatalogSubclientItem((IdNameItem) useNasCatSubclientsComboBox.getSelectedItem());
	}
	
	
	/**
	 * Checks run only while the checkbox is checked. Both selections must exist and have an id
	 * above zero; the first failing check shows its error and returns false, and an unchecked box
	 * always passes.
	 */
	public boolean validateData()
	{
		if(useNasCatalogCb.isSelected())
		{
			if((useNasCatBackupSetComboBox.getSelectedItem() == null) || 
					(useNasCatBackupSetComboBox.getSelectedItem() != null  &&
					((BackupSetNode) useNasCatBackupSetComboBox.getSelectedItem()).getIdNameItem().getId() <= 0))
			{
				Utilities.showErrorMessage(NasStringBank.UseNasCatBackupsetCannotBeEmpty.getI18n());
				return false;
			}
			
			if((useNasCatSubclientsComboBox.getSelectedItem() == null) || 
					(useNasCatSubclientsComboBox.getSelectedItem() != null &&
					((IdNameItem) useNasCatSubclientsComboBox.getSelectedItem()).getId() <= 0))
			{
				Utilities.showErrorMessage(NasStringBank.UseNasCatSUbclientCannotBeEmpty.getI18n());
				return false;
			}
		}
		return true;
	}
}
