/*
 * Builds parts of a VM provisioning wizard page: a toggleable panel of server free-space
 * thresholds, the lists for choosing users and groups, and a bold page title. Both the threshold
 * panel and the user lists start from the policy in p when it is non-null, and otherwise keep
 * their defaults. The user lists are filled from a server request whose users, user groups and
 * external groups become IdIdNameItem entries. Entries already associated with the policy, or else
 * the current login user, move to the selected side, and the rest stay available and sorted.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.GetUserEntitiesForVmProvisioningReq;
import telnerex.msgs.App.GetUserEntitiesForVmProvisioningResp;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * Implements many listener interfaces so the page itself can be registered as the handler for its
 * controls and lists.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener,DocumentListener,ListDataListener,CVFilterDnDList.DnDSelectionListener,ItemListener,ChangeListener,ListSelectionListener,BrowsePath {
	
	/**
	 * Shared by the server request and the runtime lookup of the login user, so both use the same
	 * connection context.
	 */
	private final IContext context = CommCellAware.ASSIGNED;

	/**
	 * The spinner and checkbox fields stay null until addServerFreeMemoryAndDatastorePercentage
	 * has run.
	 */
	JSpinner memoryThresholdSpinner;
	
	JSpinner datasoreThresholdSpinner;
	
	JCheckBox serverThresholdCB;
	
	CNFilterListSelectionPanelWizardPage doubleListPanel;
	
	protected final VMAllocationPolicy p;

	/**
	 * Only the label text depends on the policy type; the controls, their ranges and the loading
	 * from p are the same for every type.
	 */
	private JPanel addServerFreeMemoryAndDatastorePercentage(VMAllocationPolicyType vsInstanceType) {
		JPanel pSvrCRITPanel = new JPanel(new GridBagLayout());
		
		String innerText1="";
		String innerText2="";
		String innerText3="";
		
		if(vsInstanceType==VMAllocationPolicyType.MICROSOFT|| vsInstanceType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
		{
			
			innerText1= MessageFormat.format(FeatureStringBank.Enable_Server_Threshold_Limits.getI18n(), FeatureStringBank.HyperV.getI18n());
			innerText2= FeatureStringBank.Volume_Freespace_Required.getI18n();
			innerText3= FeatureStringBank.Freespace_Check_Note.getI18n();
			// The note takes two arguments, the action word and the storage word, which both
			// branches supply in that order.
			innerText3=MessageFormat.format(innerText3, FeatureStringBank.Provision.getI18n(),FeatureStringBank.Volume.getI18n().toLowerCase());
			
		}
		else
		{
			innerText1= MessageFormat.format(FeatureStringBank.Enable_Server_Threshold_Limits.getI18n(), FeatureStringBank.ESX.getI18n());
			innerText2= IdasStringBank.Datastore_freespace_required.getI18n();
			// Lab template and live mount policies show the note for migration instead of provisioning
			if(vsInstanceType==VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE  || vsInstanceType==VMAllocationPolicyType.VMW_LIVEMOUNT)
				 innerText3= MessageFormat.format(FeatureStringBank.Freespace_Check_Note.getI18n(), FeatureStringBank.Migration.getI18n(),FeatureStringBank.datastore.getI18n());
			else
			  innerText3= MessageFormat.format(FeatureStringBank.Freespace_Check_Note.getI18n(), FeatureStringBank.Provision.getI18n(),FeatureStringBank.datastore.getI18n());
		}
		 
		serverThresholdCB = new JCheckBox(innerText1, false);
		
		memoryThresholdSpinner = new JSpinner();
		
		// Memory accepts whole percents from 1 to 100 in steps of 1 and starts at 10; the
		// datastore spinner below has the same range but starts at 30.
		memoryThresholdSpinner.setModel(new SpinnerNumberModel(new Integer(10), new Integer(1), new Integer(100), new Integer(1)));
		
		// Fixes the width at 60 pixels and keeps the spinner's own preferred height.
		memoryThresholdSpinner.setPreferredSize(new Dimension(60, memoryThresholdSpinner.getPreferredSize().height));
		
		datasoreThresholdSpinner = new JSpinner();
		datasoreThresholdSpinner.setPreferredSize(new Dimension(60, datasoreThresholdSpinner.getPreferredSize().height));
		
		datasoreThresholdSpinner.setModel(new SpinnerNumberModel(new Integer(30), new Integer(1), new Integer(100), new Integer(1)));
		
		LayoutUtils.addRow(pSvrCRITPanel, new JComponent[]{new JLabel( FeatureStringBank.Memory_Freespace_Required.getI18n()), memoryThresholdSpinner, new JLabel(IdasStringBank.Percent.getI18n())}, true);
		
		LayoutUtils.addRow(pSvrCRITPanel, new JComponent[]{new JLabel( innerText2), datasoreThresholdSpinner, new JLabel(IdasStringBank.Percent.getI18n())}, true);
		
		LayoutUtils.addRow(pSvrCRITPanel, new JComponent[]{new JLabel(innerText3)}, false);
		
		if(p != null)
		{
			// Values are restored only when the stored setting is enabled, so a disabled stored
			// setting leaves the box unchecked and the spinners at 10 and 30, whatever percentages
			// it holds.
			if(p.getServerFreePercentage() != null && p.getServerFreePercentage().getIsEnabled())
			{
				serverThresholdCB.setSelected(p.getServerFreePercentage().getIsEnabled());
				memoryThresholdSpinner.setValue(p.getServerFreePercentage().getMemoryPercentage());
				datasoreThresholdSpinner.setValue(p.getServerFreePercentage().getDatastorePercentage());
			}
			
		}		
		JPanel pSvrCRIT = new TogglePanel(serverThresholdCB, pSvrCRITPanel);
		
		return pSvrCRIT;
		
	}

	/**
	 * Sets up both list panels, then asks the server for every selectable entity and splits them
	 * between the available and selected lists.
	 */
	protected void userGroupDLPageAction()
	{
		mtc();
		// Both columns get the left column's preferred width and a height of 320, so they keep
		// equal size.
		int prefWidth = doubleListPanel.leftPanel.getPreferredSize().width;
		doubleListPanel.leftPanel.setMinimumSize(new Dimension(prefWidth,320));
		doubleListPanel.rightPanel.setMinimumSize(new Dimension(prefWidth,320));
		doubleListPanel.availableList.setCellRenderer(new MakeGroupsBoldCellRenderer());
		doubleListPanel.selectedList.setCellRenderer(new MakeGroupsBoldCellRenderer());		
		doubleListPanel.setComparator(new IdTypeNameComparator());
		
		GetUserEntitiesForVmProvisioningReq req = new GetUserEntitiesForVmProvisioningReq();
		GetUserEntitiesForVmProvisioningResp resp = null;
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// A RemoteException leaves obj null, and so does a reply of the wrong type; either way the
		// method returns with empty lists and without the row gap added at the end.
		if(obj == null || !(obj instanceof GetUserEntitiesForVmProvisioningResp))
			return;
		resp = (GetUserEntitiesForVmProvisioningResp) obj;
		// The second id holds the entity type: 1 user, 2 user group, 3 user of another type, 4 external group
		List<IdIdNameItem> availableUserGroupList = new ArrayList<IdIdNameItem>();
		for(UserGroupEntity usr :resp.getUserGroups())
		{
			availableUserGroupList.add(new IdIdNameItem(usr.getUserGroupId(), 2, usr.getUserGroupName()));
		}
		for(UserEntity usr :resp.getUsers())
		{
			availableUserGroupList.add(new IdIdNameItem(usr.getUserId(), 1, usr.getUserName()));
		}
		for(ExternalGroupEntity usr: resp.getExternalUserGroups())
		{
			availableUserGroupList.add(new IdIdNameItem(usr.getGroupId(), 4, usr.getExternalGroupName()));
		}
		
		if(p !=null)
		{
			Vector<IdIdNameItem> selectedList = new Vector<IdIdNameItem>();
			// Each associated entity is looked up by its ids; the name is set only after the
			// lookup.
			for(UserEntity usr : p.getSecurityAssociations().getUsers())
			{
				IdIdNameItem u = new IdIdNameItem();
				u.setFirstId(usr.getUserId());
				u.setSecondId(mapType(usr.get_type_(), 1));
				int indexInAvailList = availableUserGroupList.indexOf(u);
				// A user that is not found under its mapped type is tried again as type 3; for
				// example, user 7 stored as (7, 1) but listed by the server as (7, 3) is still
				// matched.
				if(indexInAvailList < 0)
				{
					u.setSecondId(3); 
					indexInAvailList = availableUserGroupList.indexOf(u);
				}
				if(indexInAvailList >=0)
				{
					u.setName(availableUserGroupList.get(indexInAvailList).getName());
					// Removing the match keeps one entity from showing on both sides; the server's
					// name is preferred, and the stored name is used when the server no longer
					// returns the entity.
					availableUserGroupList.remove(indexInAvailList);
				}
				else
				{
					u.setName(usr.getUserName());
				}
				
				selectedList.add(u);
			}
			
			// Groups and external groups get no type 3 retry, so a type mismatch leaves them on
			// the selected side under their stored name.
			for(UserGroupEntity grp : p.getSecurityAssociations().getUserGroups())
			{
				IdIdNameItem u = new IdIdNameItem();
				u.setFirstId(grp.getUserGroupId());
				u.setSecondId(mapType(grp.get_type_(), 2));
				int indexInAvailList = availableUserGroupList.indexOf(u);
				if(indexInAvailList >=0)
				{
					u.setName(availableUserGroupList.get(indexInAvailList).getName());
					availableUserGroupList.remove(indexInAvailList);
				}
				else
				{
					u.setName(grp.getUserGroupName());
				}
				
				selectedList.add(u);
			}
			
			for(ExternalGroupEntity usr : p.getSecurityAssociations().getExternalUserGroups())
			{
				IdIdNameItem u = new IdIdNameItem();
				u.setFirstId(usr.getGroupId());
				u.setSecondId(mapType(usr.get_type_(), 4));
				int indexInAvailList = availableUserGroupList.indexOf(u);
				if(indexInAvailList >=0)
				{
					u.setName(availableUserGroupList.get(indexInAvailList).getName());
					availableUserGroupList.remove(indexInAvailList);
				}
				else
				{
					u.setName(usr.getExternalGroupName());
				}
				
				selectedList.add(u);
			}
			
			doubleListPanel.setSelectedList(selectedList);
		}
		// Entries already selected from p were removed above, so only an unselected current user
		// can match here.
		String usr = CommCellRuntimeContext.instance(context).getUserName(); 
		if(usr!=null && availableUserGroupList!=null)
			for(IdIdNameItem u : availableUserGroupList)
			{
				// The name match ignores case and accepts only user types 1 and 3, so a group with
				// the same name is never picked.
				if(u.getName().equalsIgnoreCase(usr) && (u.getSecondId()==1 || u.getSecondId()==3))
				{
					Vector<IdIdNameItem> selectedList = new Vector<IdIdNameItem>();
					selectedList.add(u);
					doubleListPanel.setSelectedList(selectedList);
					availableUserGroupList.remove(u);
					// Leaving the loop right after remove keeps the for-each iterator from
					// throwing ConcurrentModificationException on its next step.
					break;
				}
			}
		if(availableUserGroupList!=null)
		{
			doubleListPanel.setAvailableList(new Vector<IdIdNameItem>(availableUserGroupList));
			// Sorts with the IdTypeNameComparator set earlier.
			doubleListPanel.sort();
		}
		GridbagHelper.addGapBetweenRows(this);
	}
	
	/**
	 * A REMAINDER grid width with weight 1 and horizontal fill gives the title a whole row that
	 * stretches with the page.
	 */
	void createPageTitle(String pageTitleStr) {
		mtc();
		GridBagConstraints gbcTitle = new GridBagConstraints();
		gbcTitle.gridwidth = GridBagConstraints.REMAINDER;
		gbcTitle.weightx = 1.0;
		gbcTitle.fill = GridBagConstraints.HORIZONTAL;
		gbcTitle.insets = new Insets(6, 10, 6, 20);

		JLabel jLabel = new JLabel(pageTitleStr);
		jLabel.setFont(new Font("Frame", Font.BOLD, 16));        
		add(jLabel, gbcTitle);
	}
}
