/*
 * Lets the user pick the subclients that a content index policy is associated with, and works out
 * which ones were removed. In modify mode it loads the currently associated subclients through
 * ConfigurationPolicyUtils, wraps them as CvEntity items for a PolicyAssociationPanelBase, and
 * reads the policy's existing associations. When that associations list is non-empty, the panel
 * shows only a note naming the client groups and builds no selection panel. isValidInput must run
 * before updateModelFromView, because it is the step that fills the associated and disassociated
 * lists the update copies into the policy.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public abstract class CIPolicyAssociationPanelBase extends JPanel implements
ITabHandler {

	private static final long serialVersionUID = 8111087432461048364L;

	private CIPolicyDetails ciPolicyDetails;
	
	// components
	private PolicyAssociationPanelBase associationPanel; 
	private Vector<SubClientEntity> subclientAssociated;
	private Vector<SubClientEntity> subclientDisassociated;
	private Vector<CvEntity> tempSubclientAssociated;
	
	/**
	 * Stays empty in create mode, so the selection panel is shown; in modify mode it is replaced
	 * with the policy's own list.
	 */
	private List<GenericEntity> associations = new ArrayList<GenericEntity>();
	
	private JSLabel clientGroupAssociationNoteLb;

	/**
	 * initUI runs after the fill methods because it branches on associations and hands
	 * tempSubclientAssociated to the selection panel, and setValuesForModify sets both.
	 */
	public CIPolicyAssociationPanelBase(CIPolicyDetails ciPolicyDetails) {		
		super();

		this.ciPolicyDetails = ciPolicyDetails;

		initComponents();
		
		// set initial view data based on what is already set to model
		if (ciPolicyDetails.getOperationMode() == PolicyOperation.MODIFY)
			setValuesForModify();
		else if (ciPolicyDetails.getOperationMode() == PolicyOperation.CREATE)
			setValuesForCreate();

		initUI();
	}

	private void initComponents() {
		// need only subclient associations
		tempSubclientAssociated = new Vector<CvEntity>();
		this.subclientAssociated = new Vector<SubClientEntity>();
		this.subclientDisassociated = new Vector<SubClientEntity>();
		
		this.clientGroupAssociationNoteLb = new JSLabel();
	}
	
	private void initUI()
	{
		this.setLayout(new GridBagLayout());
		int length = (associations != null) ? associations.size() : 0;
		if (length > 0) {
			// Only CLIENT_GROUP_ENTITY entries with a non-empty group name add their name. The
			// joined text is then formatted into the localized note.
			StringBuffer buffer= new StringBuffer("");
			for (int i = 0; i < length; i++) {
				GenericEntity e2 = associations.get(i);
				if (i > 0) 
					buffer.append(", ");
				if ((e2.get_type_() == EntityType.CLIENT_GROUP_ENTITY) 
					&& (!(e2.getClientGroupName().isEmpty())))
					buffer.append(e2.getClientGroupName());
			}
			this.clientGroupAssociationNoteLb.setText(MessageFormat.format( FsdmStringBank.File_Content_Index_Policy_Associated_To_Client_Group1.getI18n(), buffer));
			LayoutUtils.addRow(this, this.clientGroupAssociationNoteLb);
					}
		else {
			// associationPanel is created only in this branch, that is, when associations is null
			// or empty, so every later use of it sits behind a matching associations check.
			associationPanel = new PolicyAssociationPanelBase(tempSubclientAssociated, getPolicyIdaType(), ciPolicyDetails);
			associationPanel.setBorder(BorderFactory.createEmptyBorder());
			GridBagConstraints gridbagconstraints = new GridBagConstraints();
			gridbagconstraints.gridwidth = 0;
			gridbagconstraints.gridx = 0;
			gridbagconstraints.gridy = 0;
			gridbagconstraints.weightx = 1D;
			gridbagconstraints.weighty = 1D;
			gridbagconstraints.fill = 1;
			gridbagconstraints.insets = new Insets(0, 0, 0, 0);
			add(associationPanel, Utilities.getConstraints(gridbagconstraints, -1, -1, 0, 0, 1.0D, 1.0D, 17, 1, new Insets(5, 5, 5, 5)));
		}
		Utils.fillRemaining(this);
	}
	
	private void setValuesForModify() {
		// wrap the associated subclients as CvEntity items for the selection panel
		subclientAssociated.addAll(ConfigurationPolicyUtils
				.getSubclientsForConfigurationPolicy(
						ciPolicyDetails.getContext(), 
						ciPolicyDetails.getPolicy().getPolicyEntity().getPolicyId(), 
						ciPolicyDetails.getPolicy().getPolicyType(),
						ciPolicyDetails.getIDAConfigurationPolicyType()));
		
		for (SubClientEntity sublientEntity : subclientAssociated) {
			// Only the subclient keeps its name; the client, application, instance and backupset
			// are passed as IDs with empty names.
			CvEntity cvEntity = new CvEntity(ciPolicyDetails.getContext(), new IdNameItem(sublientEntity.getClientId(), ""), 
					new IdNameItem(sublientEntity.getApplicationId(), ""), 
					new IdNameItem(sublientEntity.getInstanceId(), ""), 
					new IdNameItem(sublientEntity.getBackupsetId(), ""), 
					new IdNameItem(sublientEntity.getSubclientId(), sublientEntity.getSubclientName()));
			tempSubclientAssociated.add(cvEntity);
		}
		associations = ciPolicyDetails.getPolicyDetail().getFilePolicy().getAssociations();
	}
	
	private void setValuesForCreate() {
		// default need not set any valus for create		
	}
	
	@Override
	public boolean isValidInput() {
		// Runs only when associations is non-null and empty, the same case in which initUI built
		// associationPanel.
		if(subclientAssociated != null && associations != null && associations.size() <= 0) {
				Vector<SubClientEntity> newSubclientAssociated = new Vector<SubClientEntity>();
				newSubclientAssociated.addAll(associationPanel
						.getSelectedSubclientList());
				
				// process for deletion
				Set<Integer> tempList = new HashSet<Integer>();
				for (SubClientEntity sublientEntity : newSubclientAssociated) {
					tempList.add(sublientEntity.getSubclientId());
				}
				for (SubClientEntity sublientEntity : this.subclientAssociated) {
					if (!tempList.contains(sublientEntity.getSubclientId()))
						this.subclientDisassociated.add(sublientEntity);
				}				
				
				
				this.subclientAssociated.removeAllElements();
				this.subclientAssociated.addAll(newSubclientAssociated);
		}
		return true;
	}
	
	@Override
	public void updateModelFromView(ConfigurationPolicy policy) {
		// When associations is non-empty or null, the policy's associations are left untouched.
		if(subclientDisassociated != null 
				&& subclientAssociated != null
				
				&& associations != null 
				&& associations.size() <= 0 ){
			policy.setAssociations(this.subclientAssociated);
			policy.setDisassociations(this.subclientDisassociated);
		}
	}

	/**
	 * Supplied by each subclass; the result is passed to the PolicyAssociationPanelBase that
	 * initUI creates.
	 */
	public abstract PolicyIdaType getPolicyIdaType();
		
}
