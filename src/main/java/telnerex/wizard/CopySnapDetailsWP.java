/*
 * Builds the snap copy details page: a copy name field, an optional protection-type panel with
 * vault and mirror radio buttons and a cloud-target checkbox, storage pool or library panels, and
 * a custom calendar, then writes the choices into the copy's storage policy info. preInit must run
 * before getComponentsPanel and updateCopyInfoXML, because it creates the buttons and checkbox
 * that getSnapTypePanel lays out and updateCopyInfoXML reads. Whether the cloud-target checkbox
 * appears depends on a global parameter fetched from the server by isEnableNetappCloudCopySet.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.App.CopyType;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CopySnapDetailsWP extends CopyDetailsPage
{	

	/**
	 * Both radio buttons share one ButtonGroup, so only one can be selected; updateCopyInfoXML
	 * derives the copy type from mirrorCopyFieldRB alone.
	 */
	private JRadioButton mirrorCopyFieldRB;
	private JRadioButton snapVaultCopyFieldRB;
	/**
	 * Added only in the array replication case, when the server flag allows a cloud copy and none
	 * exists yet; ticking it disables mirror and forces vault.
	 */
	private JCheckBox netappCloudTargetCB;
		
	public CopySnapDetailsWP(Wizard wizard,	CopyCreationInfo copyInfo) 
	{
		super(wizard, copyInfo);
	}

	public void preInit() 
	{
		// First, Call  Super's method
		super.preInit();
		mirrorCopyFieldRB = new JRadioButton(MediamanagementStringBank.Mirror.getI18n(), false);
		mirrorCopyFieldRB.setMnemonic('M');
		// Vault starts selected and mirror unselected, so a copy left untouched is written as
		// VAULT.
		snapVaultCopyFieldRB = new JRadioButton(MediamanagementStringBank.Vault_Backup.getI18n(), true);
		snapVaultCopyFieldRB.setMnemonic('B');
		
		ButtonGroup rbg = new ButtonGroup();
		rbg.add(mirrorCopyFieldRB);
		rbg.add(snapVaultCopyFieldRB);

		netappCloudTargetCB = new JCheckBox(MediamanagementStringBank.NetappCloudTarget.getI18n());
		
		// For replication protocol type 1 only the mirror type is applicable
		if(getCopyInfo().getDevicenode().getReplicationProtocolType().getId() == 1)
		{
			// Selecting mirror clears vault through the button group, so updateCopyInfoXML writes
			// MIRROR for protocol type 1 and the user cannot switch back.
			snapVaultCopyFieldRB.setEnabled(false);
			mirrorCopyFieldRB.setSelected(true);
		}
		
		netappCloudTargetCB.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// Runs on both check and uncheck: checking disables mirror and unchecking enables
				// it again, while vault is reselected either way, so toggling the box discards an
				// earlier mirror choice.
				mirrorCopyFieldRB.setEnabled(!netappCloudTargetCB.isSelected());
				snapVaultCopyFieldRB.setSelected(true);
			}
		});
	}
	
	public JPanel getComponentsPanel() 
	{
		JPanel entitiesPanel = new JPanel(new GridBagLayout());
		
		// Chooses between the classic layout, with separate storage pool and library panels, and
		// the single storage pool panel; addCustumCalendar reads the same flag again.
		boolean isClassicWayOfSPCreation = DevicesNode.instance(context).allowClassicWayOfSPCreation(); 
		GridBagConstraints tmpGBC 	= LayoutUtils.getLeftConstraints(10, 20, false);
		tmpGBC.insets.right			= 15;
		entitiesPanel.add(new JSLabel(MediamanagementStringBank.Copy_Name7.getI18n()), tmpGBC);

		GridBagConstraints gridBagConstraint = LayoutUtils.getRightConstraints(18, true, 0, 5, 8);
		gridBagConstraint.insets.left	= 10;
		gridBagConstraint.insets.right	= 10;
		gridBagConstraint.insets.bottom = 0;
		
		entitiesPanel.add(nameField, gridBagConstraint);

		// The protection-type panel is shown only for snap secondary copies, the same condition
		// under which updateCopyInfoXML reads the radio buttons.
		if(getCopyInfo().isSnapSecondaryCopy())
		{ 
			LayoutUtils.addRow(entitiesPanel, getSnapTypePanel(), true);
		}
		
		if(isClassicWayOfSPCreation)
		{
			// Storage Pool
			LayoutUtils.addRow(entitiesPanel,getStoragepoolsPanel(), true);
			
			// Library, Drive pool (tape)
			LayoutUtils.addRow(entitiesPanel,getLibraryPanel(), true);
			 
		}
		else
		{
			LayoutUtils.addRow(entitiesPanel,getStoragepoolPanel(), true);
		}
				
		// Custom calendar
		 addCustumCalendar(entitiesPanel);
		 
		// Runs after the calendar rows so the description panel fills the space left at the bottom
		// of the grid.
		LayoutUtils.fillRemaining(entitiesPanel,descriptionPanel);
		return entitiesPanel;
	}
	
	/**
	 * Skipped for snap primary copies and when the calendar panel is hidden. In the classic layout
	 * the label and selector get their own bordered panel added as a full row; otherwise they go
	 * straight into the entities grid as a label and field pair.
	 */
	private void addCustumCalendar(JPanel entitiesPanel)
	{
		// add the Power calendar
		if(getCopyInfo().isSnapPrimary())
			return;

		boolean isClassicWayOfSPCreation = DevicesNode.instance(context).allowClassicWayOfSPCreation();
		if (getCustonCalenderPanel().isVisible())
		{
			if(isClassicWayOfSPCreation)
				{
					JPanel customCalPanel = new JPanel(new GridBagLayout());
					customCalPanel.setBorder(new TitledBorder(""));
					GridBagConstraints powerCalendarLabelGBC = LayoutUtils.getLeftConstraints(15, 30, false);
					
					customCalPanel.add(getCustonCalenderPanel().getLabel(), powerCalendarLabelGBC); 
					
					GridBagConstraints powerCalendarCB = LayoutUtils.getRightConstraints(18, true, 0, 10);
					powerCalendarCB.insets.left	= 28;
					powerCalendarCB.insets.right = 22;
					powerCalendarCB.insets.bottom = 10;
					customCalPanel.add(getCustonCalenderPanel().getCustomCalendar(), powerCalendarCB);
					
					LayoutUtils.addRow(entitiesPanel,customCalPanel, true);
			}
			else
			{
					GridBagConstraints tmpGBC = LayoutUtils.getLeftConstraints(15, 20, false);
					
					entitiesPanel.add(getCustonCalenderPanel().getLabel(), tmpGBC);
					
					GridBagConstraints gridBagConstraint = LayoutUtils.getRightConstraints(18, true, 0, 10);
					gridBagConstraint.insets.left	= 5;
					gridBagConstraint.insets.right	= 10;
					gridBagConstraint.insets.bottom = 5;
					entitiesPanel.add(getCustonCalenderPanel().getCustomCalendar(), gridBagConstraint);
			}
		}

	}
	public void updateCopyInfoXML()
	{
		// The base class writes the common fields first; the snap-specific and storage pool flags
		// below are then set on top of them.
		super.updateCopyInfoXML();
		if(getCopyInfo().isSnapSecondaryCopy())
		{
			StoragePolicyCopyInfo storagePolicyCopyInfo = getCopyInfo().getSpCopyInfo();
			boolean isMirror = mirrorCopyFieldRB.isSelected();
			storagePolicyCopyInfo.setCopyType(isMirror?CopyType.MIRROR:CopyType.VAULT);
			// Mirror selected gives MIRROR with SET_TRUE; otherwise VAULT with SET_FALSE. The
			// cloud-target flag is SET_TRUE when ticked and null, not SET_FALSE, when not.
			storagePolicyCopyInfo.setIsMirrorCopy(isMirror?FlagEnum.SET_TRUE:FlagEnum.SET_FALSE);		
			storagePolicyCopyInfo.getExtendedFlags().setIsNetAppSnapCloudTargetCopy(netappCloudTargetCB.isSelected() ? FlagEnum.SET_TRUE : null);
		}
		
		if(isCopyCreationUsingStoragePool())
		{
			// Storage pool creation marks the copy as using the global storage policy and clears
			// the global dedupe store, the global aux copy flag and the global aux copy reference.
			getCopyInfo().getSpCopyInfo().getExtendedFlags().setUseGlobalStoragePolicy(FlagEnum.SET_TRUE);
			getCopyInfo().getSpCopyInfo().getDedupeFlags().setUseGlobalDedupStore(null);
			getCopyInfo().getSpCopyInfo().getExtendedFlags().setUseGlobalAuxCopyPolicy(null);
			getCopyInfo().getSpCopyInfo().setGlobalAuxCopy(null);
		}
	}			
	
	/**
	 * The border is Protection Type when the snap management license is present and the DFM server
	 * id is nonzero, and Array Replication for a snap replication copy with DFM id zero, where
	 * vault is relabelled and the cloud checkbox may be added. With neither condition the panel
	 * has no border; both radio buttons are added in every case.
	 */
	private JPanel getSnapTypePanel()
	{
		JPanel vaultBackupPanel = new JPanel(new GridBagLayout());
		if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() 
		   && getCopyInfo().getDevicenode().getDFMServerName().getId() != 0)
		{
			vaultBackupPanel.setBorder(new TitledBorder(MediamanagementStringBank.Protection_Type.getI18n()));
		}
		else if(getCopyInfo().getDevicenode().isSnapReplicationCopy && getCopyInfo().getDevicenode().getDFMServerName().getId() == 0)
		{
			vaultBackupPanel.setBorder(new TitledBorder(MediamanagementStringBank.Array_Replication.getI18n()));
			snapVaultCopyFieldRB.setText(MediamanagementStringBank.Use_Vault_Or_Replica_Copy_Type.getI18n());
			
			if(isEnableNetappCloudCopySet() && !getCopyInfo().getDevicenode().isNetAppCloudCopyExists())
			{
				GridBagConstraints c = LayoutUtils.getLeftConstraints(8, 5, false);
				c.insets.right = 1;
				// gridwidth 0 is GridBagConstraints.REMAINDER, so the checkbox fills the rest of
				// its row and the radio buttons start on the row after it.
				c.gridwidth = 0;

				vaultBackupPanel.add(netappCloudTargetCB, c);
			}
		}

				  // Vault Radio
			    GridBagConstraints c = LayoutUtils.getLeftConstraints(8, 5, false);
			    c.insets.right = 1;
				vaultBackupPanel.add(snapVaultCopyFieldRB,c);
			    
			    c = LayoutUtils.getLeftConstraints(6, 8, true);
			    c.insets.right = 1;
			    c.insets.bottom = 8;
				vaultBackupPanel.add(mirrorCopyFieldRB,c); 
				return vaultBackupPanel;
	}
	/**
	 * The label, storage pool combo, add button and WORM note sit in one grid panel;
	 * storagepoolCombo, addBt and wormNote come from the superclass.
	 */
	private JPanel getStoragepoolPanel()
	{
		// Storage Pools Panel 
		JPanel storagePoolsPanelTemp    = new JPanel(new GridBagLayout());

		// Storage pool panel label
		GridBagConstraints storagePoolsPanelLabelGBC = LayoutUtils.getLeftConstraints(5, 5, false);
		storagePoolsPanelLabelGBC.insets.right			= 5;
		storagePoolsPanelTemp.add(new JSLabel(MediamanagementStringBank.StoragePools_Colon.getI18n()), storagePoolsPanelLabelGBC);
		
		// Storage pools combo box
		GridBagConstraints storagePoolsPanelComboGBC = LayoutUtils.getLeftConstraints(3, 10, true);
		storagePoolsPanelComboGBC.insets.right		= 1;
		storagePoolsPanelComboGBC.insets.bottom		= 0;
		storagePoolsPanelTemp.add(storagepoolCombo, storagePoolsPanelComboGBC);
		
		GridBagConstraints addGBC = LayoutUtils.getRightConstraints(18, false, 0, 5, 2);
		addGBC.insets.left = 8;
		addGBC.insets.right = 0;
		addGBC.insets.bottom = 8;
		storagePoolsPanelTemp.add(addBt, addGBC);

		GridBagConstraints wormNotePnlGBC = LayoutUtils.getRightConstraints(18, true, 0, 10);
		wormNotePnlGBC.insets.left	= 8;
		wormNotePnlGBC.insets.right = 8;
		wormNotePnlGBC.insets.bottom = 8;
		storagePoolsPanelTemp.add(wormNote, wormNotePnlGBC );

		return storagePoolsPanelTemp;
		
	}
	
	/**
	 * Asks the server for bEnableNetAppSnapMirrorToCloud. A nonzero error code with a non-empty
	 * message, or a GenericResp, gives false; a matching parameter goes through
	 * Boolean.parseBoolean, so any value other than "true" in any case gives false. A missing
	 * parameter, an error code with an empty message, any other response type, or a
	 * RemoteException, after showing its message, gives true.
	 */
	public boolean isEnableNetappCloudCopySet()
	{
		List<GlobalParam> param = new ArrayList<GlobalParam>();
			
		GlobalParam p = new GlobalParam();
		p.setName("bEnableNetAppSnapMirrorToCloud");
		param.add(p);

		GetGlobalParamsReq req = new GetGlobalParamsReq();
		req.setGlobalParams(param);

		try
		{
			final Object response = XMLServerObject.getInstance(getContext()).requestServer(req);
			if(response instanceof GetGlobalParamsResp)
			{
				GetGlobalParamsResp reponce = (GetGlobalParamsResp) response;
				if(reponce.getError().getErrorCode() != 0 && !reponce.getError().getErrorMessage().isEmpty())
				{
					return false;
				}
				else
				{
					if(reponce.getGlobalParams().size() > 0)
					{
						for(GlobalParam globalParam : reponce.getGlobalParams())
						{
							if(globalParam.getName().equals("bEnableNetAppSnapMirrorToCloud"))
							{
								return Boolean.parseBoolean(globalParam.getValue());
							}
						}
					}
					return true;
				}
			}
			else if(response instanceof GenericResp)
				return false;
		}
		catch(RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
		return true;
	}
}
