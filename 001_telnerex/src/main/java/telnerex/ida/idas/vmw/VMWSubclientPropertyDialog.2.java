package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.net.GUIMessageConstants;
import telnerex.treenode.SubClientNode;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener
{
    BackupsetProp bkProp                                      = new BackupsetProp();
  
    private boolean bIndexingV2DiscoveredVMInstance           = false;
    
    private JRadioButton fileLevel;
    private JRadioButton volumeLevel;
    private JRadioButton diskLevel;
    
    private SubClientNode node;
    
    private TimeZonePanel timeZonePanel;
    private JCheckBox timezoneSetByUserChkBox;
    private JPanel timeInfoPanel;
    
    final JSLabel timeZoneValueLB = new JSLabel("");
    //Adding VM Client Group
    private JCheckBox autoDetectVMOwnerCb = new JCheckBox(IdasStringBank.Auto_Detect_VM_Owner.getI18n());
    private SComboBox vmClientGroupCombo;
    ClientGroupEntity oldSelectedClientGroup = null;
    
    private void showVMOwnerPanel() {    
        if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {
            return;
        }
        
        // Sets the VM client group and auto-detect owner controls from the subclient's virtual
        // server properties. Only clients at version 11 or newer get these controls; older clients
        // return early and see neither row.
        VirtualServerSubclientProp virtualServerSubclientProp = node.getVirtualServerSubclientProp();
        IClientGroup[] groups =  DataService.getInstance(getContext()).getDataService().getAllGroups();
        if(groups != null && groups.length > 0) {
            Vector clientGroups = new Vector();
            
            ClientGroupEntity defaultClientGroup = new ClientGroupEntity();
            defaultClientGroup.setClientGroupId(0);
            defaultClientGroup.setClientGroupName(IdasStringBank.Select.getI18n());
            clientGroups.add(defaultClientGroup);

            for (IClientGroup clientGroup : groups) {
                if(clientGroup != null) {
                    ClientGroupEntity groupEntity = new ClientGroupEntity();
                    groupEntity.setClientGroupId(clientGroup.getId());
                    groupEntity.setClientGroupName(clientGroup.getName());
                    clientGroups.add(groupEntity);
                }
            }
        
            // The combo is built only when at least one real group was added after the
            // placeholder. Null entries from getAllGroups are skipped, so a list of all nulls
            // yields no combo.
            if(clientGroups.size()>1) {
                vmClientGroupCombo = new SComboBox();
                // ClientGroupEntity is a message type, so the default renderer would not show a
                // readable label. This renderer shows the group name instead.
                vmClientGroupCombo.setRenderer(new DefaultListCellRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    final boolean isClientGroup = value instanceof ClientGroupEntity;
                    if (isClientGroup && c instanceof JLabel) {
                        ((JLabel) c).setText(((ClientGroupEntity) value).getClientGroupName());
                    }
                    return c;
                    }
                });
                // SortedComboBoxModel may reorder the entries, so the previous group is matched by
                // id rather than by its position in the source vector.
                vmClientGroupCombo.setModel(new SortedComboBoxModel(clientGroups));

                if(virtualServerSubclientProp != null) {
                    oldSelectedClientGroup = virtualServerSubclientProp.getVmClientGroup(true);

                    // A stored group id of 0 or less means no owner group was chosen. In that case
                    // the label and combo row are never added to the advanced panel.
                    if(oldSelectedClientGroup != null && oldSelectedClientGroup.getClientGroupId() > 0) {
                        for(int selectedIndex=1;selectedIndex < vmClientGroupCombo.getItemCount();selectedIndex++) {
                            Object o = vmClientGroupCombo.getItemAt(selectedIndex);
                            if(o instanceof ClientGroupEntity) {
                                if(((ClientGroupEntity)o).getClientGroupId() == oldSelectedClientGroup.getClientGroupId()) {
                                    vmClientGroupCombo.setSelectedIndex(selectedIndex);
                                    break;
                                }
                            } 
                        }
                        // The row is added only when a valid previous group exists. When no stored
                        // group is found, vmClientGroupCombo is still created but is never shown.
                        JSLabel clientGrpLbl = new JSLabel(IdasStringBank.Select_VM_Client_Group.getI18n());
                        LayoutUtils.addRow(advanceOptionsPanel, clientGrpLbl, vmClientGroupCombo);
                        
                    }
                }
            }
        }
        
        if(virtualServerSubclientProp != null) {
            autoDetectVMOwnerCb.setSelected(virtualServerSubclientProp.getAutoDetectVMOwner());
        }
        
        // The auto-detect checkbox row is shown only for VMW and VCLOUD vendors. Its selected
        // state is set from the properties regardless of vendor.
        if(bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD )
            LayoutUtils.addRow(advanceOptionsPanel, autoDetectVMOwnerCb);
    }
    
    /**
     * Converts member-server entities into ClientEntity or ClientGroupEntity objects and returns
     * them as a list of T. The element type T is not checked, so callers must expect a list that
     * can mix clients and groups.
     */
    private <T> List<T> convertMemberServersToClientList(List<GenericEntity> memberServers) {
        List<T> clientList= new ArrayList<T>();

        IDataService ds = DataService.getInstance(getContext()).getDataService();
        // A null memberServers list throws an exception here. Entities that are neither clients
        // nor client groups are silently dropped.
        for(GenericEntity ent:memberServers) {
            if(ent.get_type_() == EntityType.CLIENT_ENTITY) {
                ClientEntity client = new ClientEntity();
                IClient iClient = ClientsUtil.getInstance(getContext()).getClient(ent.getClientId());
                client.setClientId(ent.getClientId());
                // The name from the current client cache is preferred over the name stored in the
                // entity. The stored name is used only when the cache has no such client.
                if(iClient != null) {
                    client.setClientName(iClient.getName());
                }
                else {
                    client.setClientName(ent.getClientName());
                }
                client.setHostName(ent.getHostName());
                clientList.add((T)client);
            }
            else if(ent.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                ClientGroupEntity clientEntity = new ClientGroupEntity();
                IClientGroup clientGroup = ds.getGroup(ent.getClientGroupId());
                clientEntity.setClientGroupId(ent.getClientGroupId());
                if(clientGroup != null) {
                    clientEntity.setClientGroupName(clientGroup.getName());
                }
                else {
                    clientEntity.setClientGroupName(ent.getClientGroupName());
                }
                clientList.add((T)clientEntity);
            }
        }
        
        return clientList;
    }
    
    /**
     * Builds the General tab, which holds the backup-type radio buttons and the time-zone override
     * section.
     */
    private JComponent createGeneralPanel()
    {
        JPanel genPanel = new JPanel(new GridBagLayout());
        genPanel.setBorder(BorderFactory.createEmptyBorder());

        JPanel backupTypePanel = new JPanel(new GridBagLayout());
        backupTypePanel.setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_TYPE_1.getI18n()));
        fileLevel = new JRadioButton(IdasStringBank.File_Level.getI18n());
        volumeLevel = new JRadioButton(IdasStringBank.Volume_Level.getI18n());
        diskLevel = new JRadioButton(IdasStringBank.Disk_Level.getI18n());

        ButtonGroup btnGrp = new ButtonGroup();
        btnGrp.add(fileLevel);
        btnGrp.add(volumeLevel);
        btnGrp.add(diskLevel);

        GridBagConstraints outerGBC = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0));

        GridBagConstraints labelGBC = new GridBagConstraints();
        labelGBC.anchor = GridBagConstraints.WEST;
        labelGBC.insets = new Insets(2, 15, 2, 10);

        GridBagConstraints inputGBC = new GridBagConstraints();
        inputGBC.gridwidth = GridBagConstraints.REMAINDER;
        inputGBC.weightx = 1.0;
        inputGBC.anchor = GridBagConstraints.WEST;
        inputGBC.insets = new Insets(2, 5, 2, 20);

        GridbagHelper.addComponent(backupTypePanel, diskLevel, new Insets(0, 0, 5, 0));
        GridbagHelper.addComponent(backupTypePanel, volumeLevel, new Insets(0, 10, 5, 0));
        GridbagHelper.addLastInRowComponent(backupTypePanel, fileLevel, new Insets(0, 10, 5, 0));

        timeInfoPanel = new JPanel(new GridBagLayout());
        TitledBorder tb = new TitledBorder(ClientgroupStringBank.Time_Information.getI18n());
        timeInfoPanel.setBorder(tb);
        JSLabel timeZoneLB = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());
        timeZonePanel = new TimeZonePanel(true);
        timezoneSetByUserChkBox = new JCheckBox(StringBank.Override.getI18n());
        final JPanel pan = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pan.setBorder(BorderFactory.createTitledBorder(""));
       
        // The subclient has its own time zone only when one is set and its id is greater than 0.
        // This condition chooses the initial panel layout and is applied again to the override
        // checkbox near the end of this method.
        boolean selected = subClientNode.getSubClientTimeZone() != null && subClientNode.getSubClientTimeZone().getId() > 0;        
        flipTimeZonePanel(pan, timeZoneLB, selected);
        timeInfoPanel.add(pan, inputGBC);
        if (selected)
            timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(subClientNode.getSubClientTimeZone().getId()));

        timezoneSetByUserChkBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The shared panel is cleared before flipTimeZonePanel runs, because that method
                // only appends components. Without the clear, each toggle would add duplicate
                // controls.
                pan.removeAll();

                boolean selected = timezoneSetByUserChkBox.isSelected();
                flipTimeZonePanel(pan, timeZoneLB, selected);

                timeInfoPanel.revalidate();
                timeInfoPanel.repaint();
            }
        });

        // Discovered VM instances under indexing v2 hide the time section and lock the subclient
        // name.
        if (!bIndexingV2DiscoveredVMInstance)
            LayoutUtils.addRow(genPanel, timeInfoPanel);
        if (bIndexingV2DiscoveredVMInstance) {
            subClientNameTF.setEditable(false);
            subClientNameTF.setEnabled(false);
        }

        // Turbo subclients and VM-archiving subclients are limited to disk level.
        volumeLevel.setEnabled(!subClientNode.isTurboSubClient() && !isVMArchivingEnabled());
        fileLevel.setEnabled(!subClientNode.isTurboSubClient() && !isVMArchivingEnabled());
        fileLevel.addItemListener(this);
        volumeLevel.addItemListener(this);
        diskLevel.addItemListener(this);
       
        // Disk level is the default choice. The stored backup type overrides it when present, and
        // each setSelected call inside a ButtonGroup fires this dialog's item listener.
        diskLevel.setSelected(true);
        if (subClientNode.getVsBackupType() != null){
        	fileLevel.setSelected(subClientNode.getVsBackupType() == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL);
        	volumeLevel.setSelected(subClientNode.getVsBackupType() == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL);
        	diskLevel.setSelected(subClientNode.getVsBackupType() == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL);
        }
        
      	// for Microsoft disable file and volume level
      	if( bkProp.getVendor() == VSVendor.MICROSOFT ) {
      		fileLevel.setEnabled(false);
          	volumeLevel.setEnabled(false);
          	diskLevel.setSelected(true);
      	}
      	
      	  // for XEN vendor disable file and volume level 
        if(bkProp.getVendor() == VSVendor.XEN_SERVER){
        	fileLevel.setEnabled(false);
          	volumeLevel.setEnabled(false);        	
          	diskLevel.setSelected(true);
        }
      	
        // The backup-type panel is shown, and the filters tab is adjusted, only for clients older
        // than version 10. Newer clients never see the radio buttons, although their state is
        // still set above.
        if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) 
        {
        		LayoutUtils.addComponent(genPanel, backupTypePanel, outerGBC);
        		enableFiltersTabBasedOnBackup();
        }
        
        if(subClientNode.getSubClientTimeZone() != null && subClientNode.getSubClientTimeZone().getName() != null && !subClientNode.getSubClientTimeZone().getName().isEmpty()) {
    		timeZoneValueLB.setText(subClientNode.getSubClientTimeZone().getName());    		
    	}
    	else
    	{
    		timeZoneValueLB.setText(StringBank.NOT_AVAILABLE_1.getI18n());
    	}
        
    	// This repeats the earlier time-zone selection. It applies whenever a time zone object
    	// exists, even when its id is 0 or less.
    	if(timeZonePanel != null && subClientNode.getSubClientTimeZone() != null) {
    		timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(subClientNode.getSubClientTimeZone().getId()));
    	}
    	
    	// Setting the checkbox here does not fire its ActionListener. The layout therefore still
    	// depends only on the flipTimeZonePanel call made earlier.
    	if(timezoneSetByUserChkBox != null) {
    		timezoneSetByUserChkBox.setSelected(subClientNode.getSubClientTimeZone() != null && subClientNode.getSubClientTimeZone().getId() > 0);
    	}
    	
    	return genPanel;
    }
    
    /**
     * Appends the override checkbox to pan, then adds either the time-zone picker (when
     * overriding) or the read-only label and current value. The caller must clear pan first.
     */
    private void flipTimeZonePanel(JPanel pan, JLabel timeZoneLB, boolean selected) {
        pan.add(timezoneSetByUserChkBox);
        if (selected)
            pan.add(timeZonePanel);
        else { // hide timezone dropdown if override checkbox is unchecked
            pan.add(timeZoneLB);
            pan.add(timeZoneValueLB);
        }
    }
    
	
    
    private JCheckBox quiesceImpersonateChk = null;
    protected SSHPasswordPanel quiesceUpPanelSSH = null;
    protected UserPasswordPanel quiesceUpPanelAppCreds = null;
    private UserPasswordPanel quiesceUpPanel = null;
	private JCheckBox performDSFreespaceChk = null;
	private JCheckBox vmCBTEnabledCB = null;
	private SpinnerNumberModel dsFreespaceSpinnerModel = null;
	private JSpinner dsFreespaceSpinner = null;
	
	private ButtonGroup backupOptionsBtnGroup = new ButtonGroup();
    
     /** User password panel without the confirm password field */
    class UserPasswordPanelNoConfPass extends UserPasswordPanel {
        
        /**
         * The showAdvanced argument is ignored, and true is always passed to the parent
         * constructor.
         */
        public UserPasswordPanelNoConfPass(UserPassword up, boolean showAdvanced) {
            super(up, true);     
        }

        @Override
        public boolean getShowConfirmPassword() {
            return false;
        }
    }
	
	/**
	 * Returns true only for VMW or VCLOUD vendors whose client passes both the version-10-or-newer
	 * check and the is10Client check.
	 */
	private boolean isCollectVSSCb(){
		if((bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) 
				&& ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
			return true;
		}
		return false;
	}

    
}
