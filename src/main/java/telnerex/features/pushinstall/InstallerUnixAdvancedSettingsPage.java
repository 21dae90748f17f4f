/*
 * Builds the push-install wizard page for UNIX install options and binds its fields to the
 * InstallerFlags held in the task's client install option. The constructor reads the client
 * install option and invoke level from the task. createWizardContentPage wraps an inner binding
 * panel in a scroll pane, and the page's validation is handed to that panel. The panel's
 * permissionHandling sets and enables the group and other access fields from the selected
 * component IDs and the group name. Its isUserInputValid checks, in order, the temp directory, the
 * group name required or confirmed for certain component IDs, and the other-access value. canSkip
 * skips the page for every install OS type except UNIX.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.CVInstallManager.InstallerFlags;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InstallerUnixAdvancedSettingsPage extends InstallerWizardPage
{
    private ClientInstallOption clientInstallOption;
    private CVTask  pushInstallTask;
	private OptionalSettingsPanel optionalSettingsPanel;
	/**
	 * The access labels and numeric fields are created in the inner panel's init and are later
	 * enabled, disabled and overwritten by permissionHandling.
	 */
	private JSLabel unixGroupAccessLbl;
	private JSLabel unixOtherUsersAccessLbl;
	private JNumericTextField groupUsersAccess;
	private JNumericTextField otherUsersAccess;
	private JTextField unixGroupName;
	/**
	 * Invoke level of the update option; the platform radio group is added to the panel only when
	 * this is COMMCELL.
	 */
	private InvokedFrom startingPoint;
    public InstallerUnixAdvancedSettingsPage(IContext context, PushInstallerWizardDialog wizard, CVTask pushInstallTask, PushInstallMode pushInstallMode)
    {
        super(wizard, pushInstallMode);
        this.pushInstallTask = pushInstallTask;
        // The same clientInstallOption is read again later by canSkip, by the panel's validation
        // and by permissionHandling, so the page always works from the task's current job options.
        clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption();
        startingPoint = pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
    }

    public void createWizardContentPage()
    {
        JPanel wizardContentPanel = getWizardContentPanel();
        wizardContentPanel.setLayout(new BorderLayout());
        JScrollPane pane = new JScrollPane();
        // A new panel bound to the installer option's install flags is built on every call; the
        // base class calls this only when the shared pageAdvanced flag is set, after clearing the
        // old page content.
        optionalSettingsPanel = new OptionalSettingsPanel(clientInstallOption.getInstallerOption().getInstallFlags());
        pane.setViewportView(optionalSettingsPanel);
        // Scrolls 20 pixels per wheel or arrow step instead of the default small step.
        pane.getVerticalScrollBar().setUnitIncrement(20);
        pane.setPreferredSize(new Dimension(300, 150));

        wizardContentPanel.add(pane, BorderLayout.CENTER);
    }

    public boolean isUserInputValid() {
        // All checks live in the inner panel and may show an error or confirmation dialog before
        // this returns.
        if( !optionalSettingsPanel.isUserInputValid())
            return false;
        return true;
    }

    @Override
    public boolean canSkip() {
        // For UNIX the base rule applies, and the base canSkip returns false, so the page is
        // shown.
        if(clientInstallOption.getInstallOSType()!= InstallOSType.UNIX)
            return true;
        return super.canSkip();
    }

    /**
     * Field names passed to model.getModel and getLabel, such as "unixGroup" and
     * "unixOtherAccess", must match InstallerFlags properties for binding and validation to see
     * the same values.
     */
    private class OptionalSettingsPanel extends BindingPanel implements InstallerFlags.Fields
    {
        private InstallerFlags installerFlags;
		private FSTextField unixTempDirectoryTF;
		private JCheckBox overrideUnixGroupAndPermissions;

        public OptionalSettingsPanel(InstallerFlags installerFlags) {
            super(installerFlags);
            this.installerFlags = installerFlags;
            init();
        }

        private void init() {
            unixTempDirectoryTF = UIFactory.createFSTextField(installerFlags, "unixTempDirectory", "/", 0);
            String validationLabel = MessageFormat.format(FeatureStringBank.PathValidationErrorStr.getI18n(), getLabel("unixTempDirectory"));
            unixTempDirectoryTF.setErrorString(validationLabel);
            
            // An empty panel row acts as a spacer above the group settings.
            LayoutUtils.addRow(this, new JPanel(), true);
         
            overrideUnixGroupAndPermissions = UIFactory.createCheckBox(model.getModel("overrideUnixGroupAndPermissions"), getLabel("overrideUnixGroupAndPermissions"));
            unixGroupName = UIFactory.createTextField(model.getModel("unixGroup"));
            LayoutUtils.addRow(this, new JSLabel(getLabel("unixGroup")), unixGroupName, true);
            // The listener is attached only when isPushInstallUnixGroupAccessEditable returns
            // false; every insert, remove or change in the group name then reruns
            // permissionHandling, so the access fields follow the typed text.
            if(!Utilities.isPushInstallUnixGroupAccessEditable()){
            unixGroupName.getDocument().addDocumentListener(new DocumentListener(){

				@Override
				public void changedUpdate(DocumentEvent event) {
					permissionHandling();
				}

				@Override
				public void removeUpdate(DocumentEvent event) {
					permissionHandling();
				}

				@Override
				public void insertUpdate(DocumentEvent event) {
					permissionHandling();
				}
            });
            }
            unixGroupAccessLbl = new JSLabel(getLabel("unixGroupAccess"));
            groupUsersAccess = UIFactory.createNumericTF(model.getModel("unixGroupAccess"), 0, 7);
            LayoutUtils.addRow(this, unixGroupAccessLbl, groupUsersAccess, true);
            
            unixOtherUsersAccessLbl =new JSLabel(getLabel("unixOtherAccess"));
            otherUsersAccess = UIFactory.createNumericTF(model.getModel("unixOtherAccess"), 0, 7);
            LayoutUtils.addRow(this, unixOtherUsersAccessLbl, otherUsersAccess, true);
            LayoutUtils.addRow(this,overrideUnixGroupAndPermissions, true);
            // Must run after both numeric fields are created above, because permissionHandling
            // writes into groupUsersAccess and otherUsersAccess; this sets their initial state
            // before any typing.
            if(!Utilities.isPushInstallUnixGroupAccessEditable()){
            	permissionHandling();
            }
            LayoutUtils.addRow(this, new JSLabel(getLabel("unixTempDirectory")), unixTempDirectoryTF, true);
            LayoutUtils.addRowNoFillLeftAligned(this, null, createCheckBox("singleInterfaceBinding"));
            
            JPanel platformPanel = new JPanel(new GridBagLayout());
          	platformPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.platform.getI18n()));
      		// platformDefault is not bound to the model, while install32bit is bound to
      		// install32Base; both share one group, so only one can be selected.
      		ButtonGroup group = new ButtonGroup();
      		JRadioButton platformDefault = new JRadioButton(FeatureStringBank.platform_default.getI18n());
      		group.add(platformDefault);
      		LayoutUtils.addRow(platformPanel, platformDefault);
      		JRadioButton install32bit = UIFactory.createRadioButton(model.getModel("install32Base"), group,getLabel("install32Base"));
      		install32bit.setText(FeatureStringBank.INSTALL32_BASE_UNIX.getI18n()+ FeatureStringBank.Install_32_bit_Unix_desc_text.getI18n());
      		MultilineLabel baseDescription = new MultilineLabel(FeatureStringBank.OverrideUnixAccessPermissionsNote.getI18n());
      		LayoutUtils.addRow(platformPanel,  install32bit);
      		// Selecting platformDefault in the shared group leaves install32bit unselected each
      		// time the panel is built.
      		platformDefault.setSelected(true);
      		// On any other invoke level the platform panel is built but never added.
      		if(startingPoint == InvokedFrom.COMMCELL)
      			LayoutUtils.addRow(this,  platformPanel);
            // The console setting defaults to false, so the note appears only when it is set.
            if((Boolean) Utilities.getConsoleSettingKeyValue("nEnableFileTypePermissions", false))
      		LayoutUtils.addRow(this, baseDescription, true);
            LayoutUtils.fillRemaining(this);
        }

        @Override
        public boolean isUserInputValid()
        {
            // A blank temp directory is accepted; any other text must give a non-null getPath or
            // validation fails without a message.
            if(unixTempDirectoryTF.getText().trim().length() != 0) {
                if (unixTempDirectoryTF.getPath() == null)
                    return false;
            }
            
            
            // Only the first client composition's components are checked here.
            Components components =clientInstallOption.getInstallerOption().getClientComposition().get(0).getComponents();
            // these packages cannot be installed without a UNIX group
            for (int i = 0 ; i < components.getComponentInfo().size(); i++) {
            	PackageInformation packageInfo = components.getComponentInfo().get(i);
            // Any one of these IDs with an empty group shows an error and fails at once.
            if (   packageInfo.getComponentId() == 1051
                || packageInfo.getComponentId() == 1052
                || packageInfo.getComponentId() == 1053)
            { 
                if(installerFlags.getUnixGroup().isEmpty()==true) {
                    Utilities.showErrorMessage(this, FeatureStringBank.empty_unix_group_error_message.getI18n());
                    return false;
                }
            }
            }
            // Unless this check is disabled, an empty group with isDBPackageSelected true requires
            // other access of exactly 7; for example, other access 5 with no group shows the error
            // and fails.
            if(!Utilities.isPushInstallUnixGroupAccessCheckDisabled())
            	{
		         if(isDBPackageSelected()==true && installerFlags.getUnixGroup().isEmpty()==true){
		          	  if(installerFlags.getUnixOtherAccess()!=7) {
		                     Utilities.showErrorMessage(this, FeatureStringBank.UnixOtherUsersAccessMustBe7.getI18n());
		                     return false;
		          		  }
		          	  }
            	}
            
            // these packages ask for confirmation when no UNIX group is given
            for (int i = 0 ; i < components.getComponentInfo().size(); i++) {
            	PackageInformation packageInfo = components.getComponentInfo().get(i);
            	// These IDs are a subset of the isDBPackageSelected list; the first matching
            	// component found with an empty group ends validation here.
            	if (
            	    (  packageInfo.getComponentId() == 1126
                   ||  packageInfo.getComponentId() == 1202
                   || packageInfo.getComponentId() == 1204
                   || packageInfo.getComponentId() == 1205
                   || packageInfo.getComponentId() == 1206
                   || packageInfo.getComponentId() == 1207
                   || packageInfo.getComponentId() == 1208
                   || packageInfo.getComponentId() == 1209
                    )&& installerFlags.getUnixGroup().isEmpty()==true)
            	{
            			int confirmDialog=Utilities.showConfirmMessage(this, FeatureStringBank.empty_unix_group_Confirmation_message.getI18n(), StringBank.WARNING.getI18n(),Integer.valueOf(0));
            			  // A return of 0 accepts and returns true without running the base
            			  // validation; any other answer returns false.
            			  if(confirmDialog==0){
            				  return true;
            			  }
            			  else{
            				  return false;
            			  }
                }
            }
                // Reached only when no confirmation was asked.
                return super.isUserInputValid();
        }
        /**
         * Three outcomes: when isDBPackageSelected is true with a group name, group access is
         * locked at 7 and other access is editable at 5; when it is true without a group, both are
         * locked at 7 and 7, which meets the other-access rule in validation; otherwise both are
         * editable and set from the laptop-backup setting.
         */
        private void permissionHandling(){
        	if(isDBPackageSelected()== true)
            {
              // Null or "" counts as no group, but whitespace-only text counts as a group name
              // here.
              if(!(unixGroupName.getText()==null)&&!unixGroupName.getText().equals("")){
          		unixGroupAccessLbl.setEnabled(false);
          		groupUsersAccess.setEnabled(false);
          		unixOtherUsersAccessLbl.setEnabled(true);
          		otherUsersAccess.setEnabled(true);
          		groupUsersAccess.setText("7");
          		otherUsersAccess.setText("5");
              }
              else{
          		unixGroupAccessLbl.setEnabled(false);
          		groupUsersAccess.setEnabled(false);
          		unixOtherUsersAccessLbl.setEnabled(false);
          		otherUsersAccess.setEnabled(false);
          		groupUsersAccess.setText("7");
          		otherUsersAccess.setText("7");
              }
            	
            	}
            else{
            	unixGroupAccessLbl.setEnabled(true);
        		groupUsersAccess.setEnabled(true);
        		unixOtherUsersAccessLbl.setEnabled(true);
        		otherUsersAccess.setEnabled(true);
        		// The null and size checks guard the get(0) read; when the first composition's
        		// file system is configured for laptop backups, both fields become 7 and 7,
        		// otherwise 7 and 5.
        		if (clientInstallOption!= null &&clientInstallOption.getInstallerOption().getClientComposition().size() > 0&& clientInstallOption.getInstallerOption().getClientComposition().get(0) != null  
        				&& clientInstallOption.getInstallerOption().getClientComposition().get(0).getComponents().getFileSystem().getConfigureForLaptopBackups()){
        			groupUsersAccess.setText("7");
                	otherUsersAccess.setText("7");
        			
        		}
        		else{
        			groupUsersAccess.setText("7");
                	otherUsersAccess.setText("5");
        		}
            	
            }
        }
        /**
         * Returns true as soon as any component of the first composition has one of the listed
         * IDs, and false when there is no composition, the components object is null or
         * getComponentInfo(false) returns null.
         */
        private boolean isDBPackageSelected(){

    		if(clientInstallOption.getInstallerOption().getClientComposition().size() > 0){
    			Components  cmp= clientInstallOption.getInstallerOption().getClientComposition().get(0).getComponents();
    			if((cmp != null)&&(cmp.getComponentInfo(false)!= null)){
        			for(PackageInformation info : cmp.getComponentInfo())
        	              if(info.getComponentId() == 1207 || info.getComponentId() == 1208 
        	              || info.getComponentId() == 1204 || info.getComponentId() == 1205 
        	              || info.getComponentId() == 1206 || info.getComponentId() == 1201 
        	              || info.getComponentId() == 1202 || info.getComponentId() == 1209 
        	              || info.getComponentId() == 1126 || info.getComponentId() == 1129 
        	              || info.getComponentId() == 1210) 
        	                return true;
    			}
    		}
			return false;
    	
    }
    }

}
