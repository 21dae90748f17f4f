/*
 * Lets the user choose a storage policy from a sorted combo box of the standard devices held by
 * DevicesNode, and shows the selected policy's incremental storage policy when it has one. The
 * Advanced button opens a PipelineConfigDialog for the selected policy, passing the ids stored by
 * setParams, so setParams must be called before Advanced is used.
 * setSelectedPolicy(CommNetTreeNode) records the initial selection. itemStateChanged compares
 * against it to warn the user when they move away from it, provided warnings were enabled with
 * setDisplayWarning. Every selection path refreshes the incremental label through
 * setIncrStoragePolicy.
 */
package telnerex.ida.common.subclient;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class StoragePolicyPanel extends JPanel implements ItemListener, ActionListener, PipelineObserver{
	private SComboBox spList;
	/**
	 * Set only by the CommNetTreeNode overload of setSelectedPolicy; selecting by id leaves it
	 * unchanged.
	 */
	private String initialSelection = null;
	private boolean isEditable = true;
	private Vector pipelineVector;
	private String m_subclient;
	private int instanceId;
	private IdNameItem sPolicyItem;
	boolean displayWarning = false;
	private int m_ClientId = 0;
	private int m_AppId = 0;
	private int m_instanceId = 0;
	private int m_backupSetId = 0;
	private int m_subclientId = 0;
	JSLabel incrStoragePolicy = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel incrStoragePolicyVal = new JSLabel();
	int m_subclientType = 0;
	private IContext context;


	
	/**
	 * Compared with m_subclientType; together with a Notes application id, it forces the
	 * incremental label to stay hidden.
	 */
	public static final int NOTES_TRANSACTION_LOG_SUBCLIENT	= 1;
	
	public StoragePolicyPanel(IContext context, String subclient, IdNameItem sPolicyItem, boolean isEditable) {
		super();
		this.context = context;
		super.setLayout(new GridBagLayout());
		this.context = context;
		m_subclient = subclient;
		this.sPolicyItem = sPolicyItem;
		
		// The device list is populated before it is read, so the combo box is filled from current
		// data.
		DevicesNode.instance(getContext()).populate();
		spList = new SComboBox( new SortedComboBoxModel( DevicesNode.instance(getContext()).getStandardDevices() ) );

		JButton advanceButton = null;
		advanceButton = new Utilities.NonDefaultButton(StringBank.ADVANCED.getI18n());
		advanceButton.setPreferredSize(new Dimension(96,24));
		advanceButton.setMnemonic('A');

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		JSLabel lblStoragePolicy = null;
		add(lblStoragePolicy = new JSLabel(StringBank.STORAGE_POLICY2.getI18n()),
					Utilities.getConstraints(gridBagConstraints, 0,0,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(20,22,5,10)));
		lblStoragePolicy.setDisplayedMnemonic('S');
		lblStoragePolicy.setLabelFor(spList);

		add(spList, Utilities.getConstraints(gridBagConstraints, 0,1,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,42,0,10)));
		add(advanceButton,Utilities.getConstraints(gridBagConstraints,1,1,0,1,1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,5,0,10)));
		advanceButton.addActionListener(this);

		add(incrStoragePolicy, Utilities.getConstraints(gridBagConstraints,0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10,22,0,10)));
		add(incrStoragePolicyVal, Utilities.getConstraints(gridBagConstraints, 1,2,0,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,5,0,10)));

		// This label takes all spare space (weights 1.0, fill BOTH), which keeps the real controls
		// at the top left.
		add(new JSLabel(), Utilities.getConstraints(gridBagConstraints, 0, 2, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));

		spList.addItemListener(this);
		this.isEditable = isEditable;
		spList.setEnabled(this.isEditable);
		spList.setPreferredSize(new Dimension(150,24));
		// The panel starts with no selection, so getSelectedPolicy returns null until a policy is
		// set or picked.
		spList.setSelectedIndex(-1);
		advanceButton.setEnabled(this.isEditable);
	}
	public IContext getContext(){
		return context;
	}
	public void setIncrStoragePolicy(boolean visible, String text){
		// Notes transaction log sub-clients never show the incremental label, whatever visible
		// value the caller passes.
		if(GUIMessage.isNotesDb(m_AppId) && m_subclientType == NOTES_TRANSACTION_LOG_SUBCLIENT)
			visible = false;
		incrStoragePolicy.setVisible(visible);
		incrStoragePolicyVal.setVisible(visible);
		incrStoragePolicyVal.setText(text);
	}

	public void setParams(int cId, int aId, int iId, int bId, int sId)
	{
		m_ClientId = cId;
		m_AppId = aId;
		m_instanceId = iId;
		m_backupSetId = bId;
		m_subclientId = sId;
	}

	public void setDisplayWarning(boolean displayWarning)
	{
		this.displayWarning=displayWarning;
	}

	public boolean getDisplayWarning()
	{
		return this.displayWarning;
	}

	public void setSelectedPolicy(CommNetTreeNode sPolicyNode) {
		
		initialSelection = sPolicyNode.toString();
		// The policy is looked up among the DevicesNode children by id; if no match is found, the
		// incremental label is hidden.
		DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyNode.getId());
		spList.setSelectedItem(deviceNode);
		IdNameItem incrSP = null;
		if(deviceNode != null){
			incrSP = deviceNode.getIncrementalSP();
			// An incremental policy id of 0 means none, so the label is hidden with empty text;
			// any other id shows that policy's name.
			if(incrSP.getId() != 0)
				setIncrStoragePolicy(true, incrSP.getName());
			else
				setIncrStoragePolicy(false, "");
		}
		else	{
			setIncrStoragePolicy(false, "");
		}
	}

	public void setSelectedPolicy(int id) {


		DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(id);
		spList.setSelectedItem(deviceNode);
		IdNameItem incrSP = null;
		if(deviceNode != null){
			incrSP = deviceNode.getIncrementalSP();
			if(incrSP.getId() != 0)
				setIncrStoragePolicy(true, incrSP.getName());
			else
				setIncrStoragePolicy(false, "");
		}
		else	{
			setIncrStoragePolicy(false, "");
		}
	}


	public void actionPerformed(ActionEvent ae) {
		// The action command is compared with the localized button text, which a JButton uses as
		// its default action command.
		if(ae.getActionCommand().equals(StringBank.ADVANCED.getI18n())) {
			advancedAction();
		}
	}

	public void advancedAction() {
		DeviceNode deviceNode = getSelectedPolicy();
		if(deviceNode == null){
			Utilities.showErrorMessage(StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n());
			return;
		}

		// The busy cursor is shown around populate only when the panel sits inside a PDialog.
		Component parent = SwingUtilities.getRoot(this);	
		if (parent instanceof PDialog) {
			((PDialog)parent).setBusyCursor();
		}
		deviceNode.populate();
		if (parent instanceof PDialog) {
			((PDialog)parent).resetCursor();
		}
		
		boolean policyChanged = false;
		// The policy counts as changed when there was no original item or its name differs from
		// the current selection, e.g. original "SP1" and selected "SP2" gives true.
		if((sPolicyItem==null) || (!sPolicyItem.getName().equals(spList.getSelectedItem().toString())))
				policyChanged = true;

		PipelineConfigDialog pcDialog = new PipelineConfigDialog(deviceNode,m_subclient,
																			m_ClientId, m_AppId,
																			m_instanceId, m_backupSetId,
																			m_subclientId, policyChanged, this);
		pcDialog.setVisible(true);
		
	}

	public void itemStateChanged(ItemEvent ie) {
		//Do nothing when item is selected
		if((ie.getStateChange()) == ItemEvent.SELECTED) {
			return;
		}
		// Only DESELECTED events get past the check above; this check then skips the case where
		// nothing is selected.
		if(spList.getSelectedItem() == null) {
			return;
		}

		// The warning appears only when warnings are enabled, the selection differs from
		// initialSelection and the panel is editable.
		if(getDisplayWarning())
		{
			String item = ((spList.getSelectedItem()).toString());
			if(!item.equals(initialSelection)){
				if(isEditable)
				{
					Utilities.showMessage(this, StringBank.CHANGING_STORAGE_POLICY_1.getI18n(), StringBank.WARNING.getI18n(),2);
				}
			}
		}

		IdNameItem incrSP = null;
		// The cast relies on every combo item being a DeviceNode, as built from getStandardDevices
		// in the constructor.
		incrSP = ((DeviceNode) spList.getSelectedItem()).getIncrementalSP();
		if(incrSP.getId() != 0)
			setIncrStoragePolicy(true, incrSP.getName());
		else
			setIncrStoragePolicy(false, "");
	}

	public DeviceNode getSelectedPolicy() {
		return ((DeviceNode) spList.getSelectedItem());
	}


	public IdNameItem getSelectedPolicyIdNameItem() {
		DeviceNode deviceNode = (DeviceNode) spList.getSelectedItem();
		if(deviceNode == null){
			return null;
		}
		
		// Returns a new IdNameItem built from the node's id and display text, or null when nothing
		// is selected.
		return(new IdNameItem(deviceNode.getId(),(String) (deviceNode.toString())));
	}

	public void requestFocus() {
		spList.requestFocus();
	}

	public Vector getPipelineVector() {
		return pipelineVector;
	}

	public void setPipelineVector(Vector pipelineVector) {
		if(this.pipelineVector == null)
			this.pipelineVector = new Vector();
		// The given vector is appended as a single element, so pipelineVector holds one vector per
		// call; the first call creates it.
		this.pipelineVector.addElement(pipelineVector);
	}

	public void sendPipelineInfo(int dataPath, int index, int stream) {
	}

	public void setSubclientType(int type)
	{
		m_subclientType = type;
	}
}
