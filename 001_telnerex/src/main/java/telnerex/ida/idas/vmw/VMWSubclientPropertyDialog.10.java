package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.treenode.ClientsNode;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * This class manages most of the Subclient specific details for VMware
 * backupset.
 */
public class VMWSubclientPropertyDialog
	extends SubClientPropertyDialog
	implements ItemListener


{
	BackupsetProp bkProp = new BackupsetProp();

    private boolean bIndexingV2DiscoveredVMInstance = false;
    private JRadioButton fileLevel;
    private JRadioButton volumeLevel;
    private JRadioButton diskLevel;

    private JRadioButton quiesceGuestFSRb      = new JRadioButton();
    private JRadioButton collectVSSMetadaRb    = new JRadioButton();
    private JRadioButton crashConsistentVMWRb  = new JRadioButton();
    private JRadioButton applicationBasedBackupRb = null;

    private JCheckBox collectVSSMetadaCb = new JCheckBox();
    private JCheckBox truncateExdbLogsCb = new JCheckBox();

    private JPanel useProxy;

    private static boolean preSelectContentTabAddVm = false;
    private static boolean preSelectContentTabBrowseVm = false;

    private ApplicationAwareScreen appAwareScreen;

    private JCheckBox vmCBTEnabledCB = null;
    private ButtonGroup backupOptionsBtnGroup = new ButtonGroup ();

    private boolean useLegacyContent = false;

    /** Basic content panel. */
    private VMWSubclientContentBasicPanel basicContentPanel = null;

    /**
     * Filters panel for VM Disk level data only.
     */
    private VMWSubclientFiltersPanel filterPanel = null;


	public void itemStateChanged(ItemEvent ev) {
		if (ev.getSource() instanceof JCheckBox) {
			if (((JCheckBox) ev.getSource()).getActionCommand().equals(SnapProxyPanel.SNAP_PROTECT)) {//Snapshot protect checkbox action performed.

				// Don't allow disk filters together with snap protection
				if (bkProp.getVendor() == VSVendor.VMW && !Utilities.isVSASnapDiskFiltersEnabled()) {

					// A non-empty disk filter list blocks turning snap on here. Without filters,
					// the disk filter controls are enabled only while snap is off.
					VMSubclientDiskFilterList diskFilters = getVMDiskFilters();

					if (diskFilters != null && diskFilters.getFilters() != null && !diskFilters.getFilters().isEmpty() ) {

						// Deselecting snap with filters present is allowed. Selecting it shows the
						// message, unticks the box again and returns, so none of the
						// snap-dependent enabling below runs for the refused click.
						if( ev.getStateChange() == ItemEvent.SELECTED ) {

							Utilities.showInfoMessage(IdasStringBank.SC_SnapDiskFilters_Msg.getI18n());
							((JCheckBox) ev.getSource()).setSelected(false);

							return;
						}

					} else {
						if (filterPanel != null) {
							filterPanel.enableVMDiskFilter(ev.getStateChange() != ItemEvent.SELECTED);
						}

					}

				}

				// If VSA App aware option then truncateExdbLogsCb logic is
				// handled here
				if( this.appAwareScreen != null && this.appAwareScreen.isRadiobutton ) {

					if(this.truncateExdbLogsCb != null) {
						this.truncateExdbLogsCb.setEnabled( this.collectVSSMetadaRb.isSelected() && isSnapCheckEnabled() );
					}

				} else {
					// Else it's default case i.e. legacy representation
					if( this.truncateExdbLogsCb != null ) {
						// In the legacy layout either the VSS checkbox or the VSS radio can turn
						// on log truncation, and snap must be on as well.
						this.truncateExdbLogsCb.setEnabled(( this.collectVSSMetadaCb.isSelected() || this.collectVSSMetadaRb.isSelected()) && isSnapCheckEnabled() );
					}
				}

				if( this.collectVSSMetadaCb != null ) {
					this.collectVSSMetadaCb.setEnabled( isSnapCheckEnabled() );

					// Turning snap off also clears the VSS option, so a selection made while snap
					// was on cannot stay saved once it is unavailable.
					if( !isSnapCheckEnabled() ) {
						this.collectVSSMetadaCb.setSelected(false);
					}
				}
				// In case of VSA App aware represntation collectVSSMetadaRb is
				// used.
				if(this.collectVSSMetadaRb != null && !Utilities.isVSAAppAwareEnabled() ) {

					this.collectVSSMetadaRb.setEnabled(isSnapCheckEnabled());

					if(!isSnapCheckEnabled()) {
						this.collectVSSMetadaRb.setSelected(false);
					}
				}

				// The proxy panel follows the snap state only for clients older than 10; newer
				// clients leave it untouched.
				if(this.useProxy != null && !ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId())) {
					Utilities.disableComponent(this.useProxy, this.isSnapCheckEnabled());
				}

			}else if( ((JCheckBox) ev.getSource()).getActionCommand().equals( "ArchiveManagement" ) ) {
                // Archiving forces disk level and then locks the other two levels. doClick fires
                // the radio's listeners as a real click would, which setSelected alone would not
                // do.
                if( isVMArchivingEnabled() ) {
					if( !this.diskLevel.isSelected() ) {
						this.diskLevel.doClick();
					}

					volumeLevel.setEnabled(false);
					fileLevel.setEnabled(false);
				}
			}
		} else {
			if( ev.getStateChange() == ItemEvent.SELECTED ) {
		        // When the vendor allows no filters, every radio selection is treated as a
		        // backup-type change. applicationBasedBackupRb starts null and is set only by
		        // addApplicationBasedBackupControl, so this branch relies on that control having
		        // been built first.
		        if( ev.getSource() == this.applicationBasedBackupRb || ev.getSource() == this.crashConsistentVMWRb || ev.getSource() == this.quiesceGuestFSRb || ev.getSource() == this.collectVSSMetadaRb ||  !isFiltersAllowedForVendor() ) {
		        	subClientNode.setQuiesceGuestFS( this.quiesceGuestFSRb.isSelected() );
		        	subClientNode.setCollectVSSMetada( this.collectVSSMetadaRb.isSelected() );
		        	subClientNode.setIsApplicationBasedBackup( this.applicationBasedBackupRb.isSelected() );
		        }else {

	                // Only the newly selected level button reaches this branch. With legacy
	                // content, disk level turns the Filters tab off, and any other level turns it
	                // back on.
	                if( this.useLegacyContent && ev.getSource() == this.diskLevel )
	                        this.tabbedPane.setEnabledAt(this.tabbedPane.indexOfTab( StringBank.FILTERS_1.getI18n() ), false);
                    else
                        this.tabbedPane.setEnabledAt(this.tabbedPane.indexOfTab( StringBank.FILTERS_1.getI18n() ), true);

		        	if( ev.getSource() == this.volumeLevel ) {
		        		setExceptionsToFiltersVisible( false );
		        	} else {
		        		setExceptionsToFiltersVisible( true );
		        	}
		        }
			}
		}
	}

    protected void disposeDialog(java.awt.event.ActionEvent e) {
    }

    public ClientNode getBrowseClientNode ( int what )
    {
        ClientNode node= null;
        // The instance node sits four levels above the subclient node, so this cast depends on
        // that exact tree depth.
        ClientNode viNode= (ClientNode)subClientNode.getParent ( ).getParent ( ).getParent ( ).getParent ( );

        // A pseudo virtual server has no client of its own to browse, so its proxy client is used;
        // otherwise the instance node itself is the browse client.
        if(viNode.isPseudoVS())
        {
            node = ClientsNode.instance( this.getContext() ).getClientForId(subClientNode.getVirtualServerProxyClientId());
        }
        else
        {
            node= viNode;
        }
        return node;
    }

	private void doActionsOnTabs() {
		
        // Snap Backups is removed for vendors with no snap support, or where their snap feature
        // flag is off. For VMware and vCloud it is also removed on an existing subclient (id > 0)
        // that uses block-level replication. The && binds tighter than ||, so the OpenStack flag
        // check applies to OpenStack alone.
        if( bkProp.getVendor() == VSVendor.XEN_SERVER || bkProp.getVendor() == VSVendor.REDHAT
             || bkProp.getVendor() == VSVendor.ORACLE_VM || (bkProp.getVendor() == VSVendor.AMAZON && !Utilities.isAmazonEC2SnapEnabled() )
             || ((bkProp.getVendor() == VSVendor.AZURE || bkProp.getVendor() == VSVendor.AZURE_V2) && !Utilities.isAzureSnapBackupEnabled())
             || bkProp.getVendor() == VSVendor.SCVMM || bkProp.getVendor() == VSVendor.OPENSTACK && !(Utilities.isOpenstackSnapBackupEnabled())
             || bkProp.getVendor() == VSVendor.FUSIONCOMPUTE || bkProp.getVendor() == VSVendor.ORACLE_CLOUD
             || bkProp.getVendor() == VSVendor.DOCKER || bkProp.getVendor() == VSVendor.GOOGLE_CLOUD
             || ((bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD) && subClientNode != null && subClientNode.getId() > 0 && isVMwareBlockLevelReplicationSelected())
             || bkProp.getVendor() == VSVendor.VCLOUD || bkProp.getVendor() == VSVendor.ALIBABA_CLOUD) { 
            removeTab( CommonStringBank.Snap_Backups.getI18n() );
            if(snapProxyPanel != null)
            snapProxyPanel.setVSAVMCollectFileDetailsForSnapValue(false);
        }

        // The Content tab is rebuilt in the same position so the tab order stays the same. This
        // assumes the base dialog already added a Content tab; an index of -1 would make
        // removeTabAt throw.
        int index = this.tabbedPane.indexOfTab( StringBank.CONTENT.getI18n() );
        this.tabbedPane.removeTabAt( index );
        this.tabbedPane.insertTab( StringBank.CONTENT.getI18n(), null, createContentPanel(), null, index );

        // Clients older than 10 get an Auto Discover tab, and only when auto discover is on. Newer
        // clients get the Filters tab unless legacy content is used.
        if( !ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId()) ) {
        	if (bkProp.getAutoDiscover().getAutoDiscover()) {
                this.addTab( IdasStringBank.Auto_Discover.getI18n(), createAutoDiscoverPanel());
            }
        } else {
        	if( !this.useLegacyContent ) {
        		if(this.isFiltersAllowedForVendor()) {
        			createFiltersPanel();
        		} else {
        			this.removeTab(StringBank.FILTERS_1.getI18n());
        		}
        	}
        }
        
        if(!this.isPrePostProcessTabAllowedForVendor() ) {
        	this.removeTab(StringBank.PRE_POST_PROCESS.getI18n());
        }

        // At most one Backup Options tab is added, chosen by vendor; vendors not listed here get
        // none.
        if( ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId()) ) {
            if(bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD) {
                this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanel());
            } else if ( bkProp.getVendor () == VSVendor.NUTANIX )  {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForNutanix());
            } else if ( bkProp.getVendor () == VSVendor.REDHAT )  {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForRedhat());
            } else if( bkProp.getVendor () == VSVendor.ORACLE_VM ) {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForOracleVM());
            } else if ( bkProp.getVendor () == VSVendor.OPENSTACK ) {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(),  createQuiesceOptionsPanelForOpenstack());
            } else if(bkProp.getVendor () == VSVendor.AMAZON) { 
            	// Amazon shows the tab with snap on only if snap app-aware is enabled, and with
            	// snap off only if plain app-aware is enabled.
            	if(isSnapCheckEnabled()) {
            		if(Utilities.isAmazonSnapAppAwareEnabled()) {
            			this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForAmazon());
            		}
            	} else if(Utilities.isAmazonAppAwareEnabled()) {
    				this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForAmazon());
            	}
            } else if (Utilities.isBackupOptionsForHypervSCEnabled () && bkProp.getVendor () == VSVendor.MICROSOFT ) {
				this.addTab ( IdasStringBank.Backup_Options.getI18n (), createBackupOptionsPanel () );
            } else if ( bkProp.getVendor () == VSVendor.XEN_SERVER ) {
            	this.addTab ( IdasStringBank.Backup_Options.getI18n (), createBackupOptionsPanelXen () );
            } else if ( Utilities.isCBTEnabledForAzure() && (bkProp.getVendor () == VSVendor.AZURE || bkProp.getVendor () == VSVendor.AZURE_V2 || bkProp.getVendor () == VSVendor.AZURE_STACK)) {
            	this.addTab ( IdasStringBank.Backup_Options.getI18n (), createBackupOptionsPanelForAzure() );
            }  else if ( bkProp.getVendor () == VSVendor.FUSIONCOMPUTE ) {
                this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelFusionCompute());
            }
        }
        
        // The Amazon snap panel listens for data storage policy changes only on clients of version
        // 11 or later.
        if( ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(this.subClientNode.getClientId()) ) {
			if (bkProp.getVendor() == VSVendor.AMAZON && this.snapProxyPanel != null) {
				NewStorageDevicePanel.DataStoragePolicyChangeListener datapolicyChangeListener = this.snapProxyPanel.getDataStoragePolicyChangeListener();
				this.newspPanel.setDataStoragePolicyChangeListener(datapolicyChangeListener);
			}
        }
        
    }
	
	@Override
	protected boolean hasNoStoragePolicy() {
		//If we have discovered vm instance then we don't have any storgae policy hence forcibly return false otherwise return
		//super call result.
		if (bIndexingV2DiscoveredVMInstance) {
			return false;
		}
		return super.hasNoStoragePolicy();
	}

	public void stateChanged ( ChangeEvent e )
    {
       	super.stateChanged ( e );
        // Reset after every tab change so Enter keeps triggering OK whichever tab is showing.
        this.getRootPane( ).setDefaultButton( getOkButton( ) );
    }

 
    private boolean isbkpPropVendorValid() {
		return bkProp != null && bkProp.getVendor() != VSVendor.NONE;
	}
	 
	private boolean isPrePostProcessTabAllowedForVendor() {
		
		// When the vendor is missing or NONE, the tab stays by default.
		if( !isbkpPropVendorValid() ) {
			return true;
		}
		
		return !( bkProp.getVendor() == VSVendor.ORACLE_CLOUD
				|| bkProp.getVendor() == VSVendor.GOOGLE_CLOUD
				|| bkProp.getVendor() == VSVendor.ALIBABA_CLOUD);
	}
	
	private boolean isFiltersAllowedForVendor() {
		
		if( !isbkpPropVendorValid() ) {
			return true;
		}
		
		return !( bkProp.getVendor() == VSVendor.ORACLE_CLOUD);
	}
	
	private void removeTab(String name) {
		
		if( this.tabbedPane == null || name == null || name.trim().isEmpty()) { 
			return ;
		}
		
		int index = this.tabbedPane.indexOfTab( name );
		
			// Index 0 is never removed, so the first tab always stays. A name that is not found
			// gives -1, which is ignored.
			if( index > 0 ) {
				this.tabbedPane.removeTabAt(index);
			}
	}

	@Override
	public void setVisible(boolean visible) {
		// The add/browse shortcut is queued before super.setVisible, so it runs after the dialog
		// is shown. Each flag is reset after it is used, so the shortcut fires once. The flags are
		// static, so they are shared by every instance.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(preSelectContentTabAddVm && basicContentPanel != null) {
					basicContentPanel.actionPerformed(StringBank.ADD.getI18n());
					preSelectContentTabAddVm = false;
				}
				if(preSelectContentTabBrowseVm && basicContentPanel != null) {
					basicContentPanel.actionPerformed(StringBank.BROWSE.getI18n());
					preSelectContentTabBrowseVm = false;
				}
			}
		});
		super.setVisible(visible);
	}

   private JPanel createQuiesceOptionsPanelForNutanix()
   {
	    JPanel panel = new JPanel(new GridBagLayout());
	    
	    JPanel backupTypePanel = new JPanel(new GridBagLayout());
	    backupTypePanel.setBorder( BorderFactory.createTitledBorder( IdasStringBank.Backup_Type.getI18n() ));

        JTextArea quiesceNoteArea = new JTextArea();
        quiesceNoteArea.setText(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note.getI18n());
        quiesceNoteArea.setOpaque(false);
        quiesceNoteArea.setLineWrap(true);
        quiesceNoteArea.setWrapStyleWord(true);
        quiesceNoteArea.setEditable(false);

        JTextArea crashNoteArea = new JTextArea();
        crashNoteArea.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note.getI18n());
        crashNoteArea.setOpaque(false);
        crashNoteArea.setLineWrap(true);
        crashNoteArea.setWrapStyleWord(true);
        crashNoteArea.setEditable(false);

        IdasStringBank.Quiesce_Guest_File_System_and_Applications_VMWARE.getI18n();

      if (Utilities.isCBTNutanixEnabled()) {
    	  
    	  // A new subclient starts with CBT on; an existing one keeps its saved value.
    	  if(super.isNewSubClient()) {
    		  subClientNode.setVMCBTEnabled(true);
    	  }
    	  vmCBTEnabledCB = new JCheckBox( IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled() );
          LayoutUtils.addRow( panel, vmCBTEnabledCB );
      }

      String quiesceGenericText = IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic.getI18n();
      // These Nutanix notes replace the generic text set above.
      quiesceNoteArea.setText( IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note_Nutanix.getI18n() );
      crashNoteArea.setText( IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_Nutanix.getI18n());

      LayoutUtils.addRow( backupTypePanel, appAwareScreen = new ApplicationAwareScreen(this.vsInstanceInfo, true));
      // collectVSSMetadaRb joins the same group as the quiesce and crash radios, so only one
      // backup type can be selected at a time.
      backupOptionsBtnGroup.add ( collectVSSMetadaRb );
      collectVSSMetadaRb.addItemListener( this );

      quiesceGuestFSRb = new JRadioButton( quiesceGenericText, subClientNode.isQuiesceGuestFS());
      crashConsistentVMWRb = new JRadioButton( IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), !subClientNode.isQuiesceGuestFS());

      // A new subclient defaults to quiesce. An existing one shows its saved choice, and
      // crash-consistent starts as the opposite of that choice.
      if ( super.isNewSubClient() ) {
    	  quiesceGuestFSRb.setSelected( true );
      } else {
    	  quiesceGuestFSRb.setSelected( subClientNode.isQuiesceGuestFS() );
      }
      LayoutUtils.addRow( backupTypePanel, null, quiesceGuestFSRb, GridBagConstraints.WEST,true,0,15,10);
    
      LayoutUtils.addRow( backupTypePanel, null, quiesceNoteArea, GridBagConstraints.NORTHWEST,true,0,0);
    
      LayoutUtils.addRow( backupTypePanel, null, crashConsistentVMWRb, GridBagConstraints.WEST,true,0,15,10);
      
      LayoutUtils.addRow( backupTypePanel, null, crashNoteArea, GridBagConstraints.NORTHWEST,true,0,0);

      // This call creates applicationBasedBackupRb, which itemStateChanged reads without a null
      // check.
      addApplicationBasedBackupControl(backupTypePanel, backupOptionsBtnGroup, 0);
      
      // Listeners are attached after the initial selection, so setting the default above does not
      // write back to the subclient node.
      crashConsistentVMWRb.addItemListener ( this );
      quiesceGuestFSRb.addItemListener ( this );

      this.backupOptionsBtnGroup.add ( quiesceGuestFSRb );
      this.backupOptionsBtnGroup.add ( crashConsistentVMWRb );

      // Add backupTypeGroup panel to the main panel
      LayoutUtils.addRow( panel, backupTypePanel);

      LayoutUtils.fillRemaining(panel);

      return panel;
   }
    
}
