/*
 * Builds the Swing content of one provisioning-policy wizard page, with the page title choosing
 * which form it shows. namePageAction lays out the name, quota, retention, auto-shutdown and
 * description form, then fills it from the policy field p when that field is non-null.
 * doubleListAction lays out a title, an optional select-all row and a shared double-list panel,
 * then hands off to a per-title action that fills the lists. Both builders can be called more than
 * once: the first call creates the components, and later calls find them non-null and leave them
 * in place.
 */
package telnerex.features.vmProvisioning;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.WRActionListener;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMQuotaType;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * One page class serves every step of the wizard; getTitle() and the controller's class or policy
 * type decide which components a call creates, so a page only ever fills the fields that belong to
 * its own title.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage 
		implements ActionListener,DocumentListener,ListDataListener , CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath
{

	/**
	 * Besides holding the name, this field being non-null tells namePageAction that the form is
	 * already built, so it returns at once.
	 */
	JTextField policyName;
	/**
	 * Kept as a field so that text-change handling can reveal or hide the message later without
	 * rebuilding the row.
	 */
	JLabel lblNameError = null;
	DescriptionPanel policyDescription;
	
	JSpinner numberOfAllowedVMsSpinner;
	JSpinner memoryQuotaSpinner;
	JSpinner cpuQuotaSpinner;
	
	JRadioButton vmsQuotaButton;
	JRadioButton memCPUQuotaButton;
	
	JSpinner retainForSpinner;
    JSpinner gracePeriodSpinner;
	JSpinner hoursRetainForSpinner;
    /**
     * Created only on the live-mount path of namePageAction; it stays null for every other
     * controller.
     */
    public JLabel hoursRetainForLabel;
	JCheckBox selectAllCheckBox;
	JCheckBox retainForCheckBox;
	
	/**
	 * Null until the first doubleListAction call; several branches check it to build their layout
	 * only once.
	 */
	CNFilterListSelectionPanelWizardPage doubleListPanel;
	protected final VMAllocationPolicy p;
	
	/**
	 * Passed to the double-list constructor, so it must be set before the first doubleListAction
	 * call; changing it afterwards has no effect.
	 */
	protected boolean showOrderButtons = false;
	JButton browseButton;


    /**
     * These migration components are created only for the Datastores title under a live-mount
     * controller, and they stay null otherwise.
     */
    private JCheckBox enableDataStorePanelCB;
    private JButton migrationOptionsButton;
    private JPanel advancedMigrationPanel;
    private JOptionPane migrationOptionPane;
    private JDialog migrationDialogBox;
    
    JSpinner autoShutdownHoursSpinner;
    JCheckBox autoShutdownCB;

    /**
     * Builds the double-list page for the current title on first use, then on every call runs the
     * per-title action. Titles are compared against localized strings, so a title outside the
     * known set gets no page title and ends up with only a stretched filler panel.
     */
    protected void doubleListAction()
    {
        mtc();

        // Availability zones take their own path and skip all layout building below, though the
        // per-title dispatch after it still runs.
        if (getTitle().equals(DialogStringBank.AVAILABILITY_ZONES.getI18n())) {
            availabilityDLPageAction();
        }
        else {
            // The title header is added only while no double list exists, so repeated calls do not
            // stack headers.
            if (doubleListPanel == null)
            {

                setLayout(new GridBagLayout());
                if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleESXServers.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.HYPERVNODES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleHyperVNodes.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.DATASTORES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleDataStores.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.VOLUMES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleVolumes.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleTemplates.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.Images.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleImages.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.Size.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleSize.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.Shapes.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleShapes.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.UserUserGroup.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleMembership.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.InstanceTypes.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleInstanceType.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.SecurityGroups.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleSecurityGroup.getI18n());
                }
            }

            // Membership pages (UserUserGroup) never get a select-all box, and that is why the
            // list insets further down test this field for null.
            if ((selectAllCheckBox == null) && (!getTitle().equals(DialogStringBank.UserUserGroup.getI18n())))
            {
                selectAllCheckBox = new JCheckBox(FeatureStringBank.selectAll.getI18n());
                selectAllCheckBox.addItemListener(this);
                int top_inset;
                // Templates sit the checkbox closer to the header, 2 pixels instead of 10, because
                // a button shares its row.
                if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
                    top_inset = 2;
                }
                else {
                    top_inset = 10;
                }
                GridBagConstraints selectAllConstraints = new GridBagConstraints();
                selectAllConstraints.anchor = GridBagConstraints.NORTHWEST;
                selectAllConstraints.gridx = 0;
                // A width of one cell on Templates leaves column 1 free for the set-templates or
                // browse button; on other titles the checkbox spans the whole row.
                selectAllConstraints.gridwidth = (getTitle().equals(DialogStringBank.TEMPLATES.getI18n()) ? 1 : GridBagConstraints.REMAINDER);
                selectAllConstraints.gridheight = 1;
                selectAllConstraints.weighty = 1.0;
                selectAllConstraints.insets = new Insets(top_inset, 10, 0, 10);
                // For Templates under a Hyper-V controller the checkbox is not added here; it is
                // added later next to the set-templates button.
                if (!(getTitle().equals(DialogStringBank.TEMPLATES.getI18n()) && getController() instanceof VMHyperVProvisioningWizardController)) {

                    /*
                     * Enable the option to migrate vms to datastore panel only in case of
                     * live mount
                     */

                    if(getTitle().equals(DialogStringBank.DATASTORES.getI18n())
                            && getController() instanceof VMProvisioningLiveWizardController){

                        enableDataStorePanelCB = new JCheckBox(FeatureStringBank.MigrateVMsToDatastoreAfterExpiration.getI18n());
                        enableDataStorePanelCB.addItemListener(this);
                        GridBagConstraints enableDataStorePanelCBConstraints = new GridBagConstraints();
                        enableDataStorePanelCBConstraints.anchor = GridBagConstraints.NORTHWEST;
                        enableDataStorePanelCBConstraints.gridx = 0;
                        enableDataStorePanelCBConstraints.gridwidth = 1;
                        enableDataStorePanelCBConstraints.gridheight = 1;
                        enableDataStorePanelCBConstraints.weighty = 1.0;
                        enableDataStorePanelCBConstraints.insets = new Insets(top_inset, 10, 0, 10);

                        /*
                         * Add a button on the right side to bring up dialog for providing
                         * more specific options for migration.
                         */

                        GridBagConstraints additionalGridBagConstraints = new GridBagConstraints();
                        additionalGridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
                        additionalGridBagConstraints.gridx = 1;
                        additionalGridBagConstraints.gridwidth = 1;
                        additionalGridBagConstraints.gridheight = 1;
                        additionalGridBagConstraints.weighty = 1.0;
                        additionalGridBagConstraints.insets = new Insets(top_inset, 10, 0, 10);

                        migrationOptionsButton = new JButton(FeatureStringBank.MigrationOptions.getI18n());
                        // The button starts disabled and is enabled below only when the loaded
                        // policy has a positive days-retain value.
                        migrationOptionsButton.setEnabled(false); // enable it only if retain vms is enabled.

                        if(p != null)
                        {
                            enableDataStorePanelCB.setSelected(p.getMigrateVMs());
                            if(p.getDaysRetainUntil() > 0)
                            {
                                migrationOptionsButton.setEnabled(true);
                            }
                        }
                        add(enableDataStorePanelCB, enableDataStorePanelCBConstraints);
                        add(migrationOptionsButton, additionalGridBagConstraints);

                        /*
                         * Add the components to the dialog which will display the options
                         * advanced options for migrating.
                         */

                        advancedMigrationPanel = new JPanel();
                        // addDecommisionOptionsPanel is called here, before the retention fields
                        // are read at the lines below, so that those reads follow its call in this
                        // branch.
                        LayoutUtils.addRow(advancedMigrationPanel,
                                addDecommisionOptionsPanel(),
                                true);

                        // The dialog is built once and kept in a field, so every click reuses the
                        // same panel and any values typed into it stay between openings.
                        migrationOptionPane = new JOptionPane(advancedMigrationPanel,
                                JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
                        migrationDialogBox = migrationOptionPane.createDialog(BaseFrame.instance(),
                                FeatureStringBank.MigrationOptions.getI18n());

                        if(p != null) {
                            retainForCheckBox.setSelected(p.getDaysRetainUntil() > 0);
                            // Only values from 1 to 999 are copied: 30 sets the spinner to 30,
                            // while 0 or 1000 leave it at its default. The grace period is copied
                            // only together with such a value.
                            if (p.getDaysRetainUntil() > 0 && p.getDaysRetainUntil() < 1000) {
                                retainForSpinner.setValue(p.getDaysRetainUntil());
                                gracePeriodSpinner.setValue(p.getDeletionGracePeriodDays());
                            }
                        }
                        // The listener only shows the dialog; JOptionPane.createDialog returns a
                        // modal dialog, so setVisible blocks until the user closes it.
                        migrationOptionsButton.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                migrationDialogBox.setVisible(true);
                            }
                        });
                    }
                    add(selectAllCheckBox, selectAllConstraints);
                }
            }
            // The set-templates row is added for Hyper-V controllers or lab-template policies. Its
            // clicks reach this page's actionPerformed carrying the command string setTemplates.
            if ((doubleListPanel == null) && (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) &&
                    ((getController() instanceof VMHyperVProvisioningWizardController) || (getController().getType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE))) {
                JButton modifyTemplatesButton = new JButton(DialogStringBank.setTemplates.getI18n());
                modifyTemplatesButton.setActionCommand("setTemplates");
                modifyTemplatesButton.addActionListener(this);

                GridBagConstraints selectAllConstraints = new GridBagConstraints();
                selectAllConstraints.anchor = GridBagConstraints.WEST;
                selectAllConstraints.insets = new Insets(10, 10, 0, 10);
                GridBagConstraints modifyTemplatesConstraints = new GridBagConstraints();
                modifyTemplatesConstraints.anchor = GridBagConstraints.EAST;
                modifyTemplatesConstraints.insets = new Insets(10, 10, 0, 10);

                add(selectAllCheckBox, selectAllConstraints);
                add(modifyTemplatesButton, modifyTemplatesConstraints);
            }
            if (doubleListPanel == null)
            {
                // Forwards each event to whatever get() returns, and drops the event silently when
                // that is null, instead of holding this page as a plain listener.
                class DelegatingActionListener extends WRActionListener
                {
                    public DelegatingActionListener(ActionListener listener)
                    {
                        super(listener);
                    }

                    @Override
                    public void actionPerformed(ActionEvent event)
                    {
                        Object l=super.get();
                        if (l!=null) {
                            ((ActionListener)l).actionPerformed(event);
                        }
                    }
                }
                doubleListPanel = new CNFilterListSelectionPanelWizardPage(false, showOrderButtons, new DelegatingActionListener(this), true);
                // Both sides are pinned to a height of 320 for minimum and preferred size, while
                // each keeps its own preferred width.
                doubleListPanel.leftPanel.setMinimumSize(new Dimension(doubleListPanel.leftPanel.getPreferredSize().width, 320));
                doubleListPanel.rightPanel.setMinimumSize(new Dimension(doubleListPanel.rightPanel.getPreferredSize().width, 320));
                doubleListPanel.leftPanel.setPreferredSize(new Dimension(doubleListPanel.leftPanel.getPreferredSize().width, 320));
                doubleListPanel.rightPanel.setPreferredSize(new Dimension(doubleListPanel.rightPanel.getPreferredSize().width, 320));
                // Drag-and-drop selection changes from both lists are reported back to this page.
                doubleListPanel.availableList.addDnDSelectionListener(this);
                doubleListPanel.selectedList.addDnDSelectionListener(this);
                GridBagConstraints doubleListConstraints = new GridBagConstraints();
                doubleListConstraints.gridwidth = GridBagConstraints.REMAINDER;
                // Membership and Templates lists do not claim the remaining rows, which leaves
                // room for the components placed after them.
                if ((!getTitle().equals(DialogStringBank.UserUserGroup.getI18n())) && (!getTitle().equals(DialogStringBank.TEMPLATES.getI18n()))) {
                    doubleListConstraints.gridheight = GridBagConstraints.REMAINDER;
                }
                doubleListConstraints.weighty = 1.0;
                doubleListConstraints.weightx = 1.0;
                doubleListConstraints.gridx = 0;
                doubleListConstraints.fill = GridBagConstraints.BOTH;
                // Without a select-all row the list supplies its own top gap of 10. Otherwise the
                // checkbox already supplies it, so the list uses a top inset of 0 and a bottom
                // inset of 6.
                if (selectAllCheckBox == null)
                    doubleListConstraints.insets = new Insets(10, 10, 0, 10);
                else {
                    doubleListConstraints.insets = new Insets(0, 10, 6, 10);
                }
                add(doubleListPanel, doubleListConstraints);
            }
        }

        // The dispatch below runs on every call, not only the first, so the per-title actions can
        // refresh list contents on an already built layout.
        if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n())) {
            esxServerDLPageAction();
        }
        // This chain starts a new if, so an ESX servers title also reaches the final else branch
        // after esxServerDLPageAction.
        if (getTitle().equals(DialogStringBank.HYPERVNODES.getI18n()))
            hyperVNodePageAction();
        else if (getTitle().equals(DialogStringBank.DATASTORES.getI18n())) {
            dataStoreDLPageAction();
            /*
             * Enable move to selected data store only if live mount is enabled
             */
            if(getController() instanceof VMProvisioningLiveWizardController) {
                enableDataStoreSelection();
            }
        }
        else if (getTitle().equals(DialogStringBank.VOLUMES.getI18n())) {
            dataStoreDLPageAction();
        } else if ((getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) || (getTitle().equals(FeatureStringBank.Images.getI18n()))) {
            // The cast is reached only when the type is AMAZON, because || stops early for other
            // types. An Amazon policy with a VPC network selected skips the template or image
            // action entirely.
            if (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON || !((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.isVPCNetworkSelected()) {
                // Because && binds tighter than ||, this reads as Templates with Azure Resource
                // Manager, or any Azure Stack page that reached this branch.
                if ((getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) && (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) || (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)) {
                    GridBagConstraints cnstr = new GridBagConstraints();
                    cnstr.gridwidth = 2;
                    cnstr.anchor = GridBagConstraints.NORTHEAST;
                    cnstr.gridx = 0;
                    // Row 1, column 0, anchored to the north-east, places the browse button on the
                    // second row of the grid.
                    cnstr.gridy = 1;
                    cnstr.gridwidth = 1;
                    cnstr.gridheight = 1;
                    cnstr.weighty = 1.0;
                    int top_inset;
                    if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
                        top_inset = 2;
                    } else {
                        top_inset = 10;
                    }
                    cnstr.insets = new Insets(top_inset, 10, 0, 10);
                    browseButton = new JButton(StringBank.BROWSE.getI18n());
                    add(browseButton, cnstr);
                    browseButton.addActionListener(new BrowseButtonListener());
                }
                templateDLPageAction();
            }
        }
        else if ((getTitle().equals(DialogStringBank.InstanceTypes.getI18n()))||(getTitle().equals(FeatureStringBank.Size.getI18n())) || (getTitle().equals(FeatureStringBank.Shapes.getI18n()))) {
            instanceTypeDLPageAction();
        }
        else if (getTitle().equals(FeatureStringBank.SecurityGroups.getI18n())){
            securityGroupDLPageAction();
        } else if (getTitle().equals(DialogStringBank.UserUserGroup.getI18n())) {
            userGroupDLPageAction();
        } else {
            // Any other title gets a stretched empty panel, which takes up the spare space below
            // the list.
            GridbagHelper.addPanelStretched(this, new JPanel());
        }

    }



    /**
     * Builds the name page once: it lays out rows top to bottom in call order, then copies values
     * from p when editing an existing policy. Later calls return as soon as policyName exists.
     */
    protected void namePageAction()
    {
        mtc();
        // Computed before the guard, and used both to choose between the retention rows and to
        // decide whether live-mount options are added.
        boolean isLiveMount = getController() instanceof VMProvisioningLiveWizardController;
        if (policyName != null) {
            return;
        }
        this.setLayout(new GridBagLayout());
        this.createPageTitle(FeatureStringBank.PageTitleName.getI18n());
        JLabel lblPolicyName = new JLabel(DialogStringBank.Name.getI18n());

        policyName = new JTextField();
        policyName.setColumns(10);
        // The document is installed before the listener is attached, because the listener
        // registers on whichever document the field holds at that moment, and a later setDocument
        // would leave it on the replaced one.
        policyName.setDocument(new ControlledDocument(128));
        policyName.getDocument().addDocumentListener(this);

        lblNameError = new JLabel(DialogStringBank.PolicyNameEmpty.getI18n());
        // Drawing the text in the background colour keeps the message invisible while it still
        // reserves its row, so showing it later does not shift the layout.
        lblNameError.setForeground(lblNameError.getBackground());
        LayoutUtils.addRow(this, new JComponent[] { lblNameError }, 65, true,0);
        LayoutUtils.addRow(this, new JComponent[] { lblPolicyName, policyName }, 20, true);

        addQuotaPanel(isLiveMount);

        if (isLiveMount) {
            hoursRetainForLabel = new JLabel(FeatureStringBank.Mount_VM_For.getI18n());
            hoursRetainForSpinner = new JSpinner();
            hoursRetainForSpinner.setPreferredSize(new Dimension(60, hoursRetainForSpinner.getPreferredSize().height));
            // Hours run from 1 to 24 in steps of 1, starting at 1.
            hoursRetainForSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(24), new Integer(1)));
            LayoutUtils.addRow(this, new JComponent[] { hoursRetainForLabel, buildSpinnerPanel(hoursRetainForSpinner, new JLabel(StringBank.Hours_Small.getI18n())) }, 20, false);

        }
        else if (!(getController() instanceof VMExternalSnapWizardController)){
            LayoutUtils.addRow(this, addDecommisionOptionsPanel(), true);
        }

        if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
            LayoutUtils.addRow(this, addAutoShutdownOption(), true);
        }

        JLabel lblPolicyDescription = new JLabel(DialogStringBank.Description.getI18n());
        policyDescription = new DescriptionPanel();
        policyDescription.setPreferredSize(new Dimension(policyDescription.getPreferredSize().width, 130));
        policyDescription.setMinimumSize(new Dimension(policyDescription.getPreferredSize().width, 100));
        // The description area takes the name field's font, so both inputs look the same.
        policyDescription.getTextArea().setFont(policyName.getFont());

        LayoutUtils.addRow(this, policyDescription, true);

        if (isLiveMount) {
            LayoutUtils.addRow(this, addLiveMountOptions(), false);
        }
        // A null p leaves every control at the default it was created with.
        if (p != null)
        {
            policyName.setText(p.getEntity().getVmAllocPolicyName());
            policyDescription.setDescription(p.getDescription());
            if (numberOfAllowedVMsSpinner != null)
                numberOfAllowedVMsSpinner.setValue(p.getMaxVMQuota());

            if (vmsQuotaButton != null) {
                VMQuotaType currentQuotaType = p.getQuotaType();

                // A null or unrecognized quota type falls back to the number-of-VMs option.
                if ((currentQuotaType != null) && (currentQuotaType == VMQuotaType.NUMBER_OF_VMS_QUOTA)) {
                    vmsQuotaButton.setSelected(true);
                }
                else if ((currentQuotaType != null) && (currentQuotaType == VMQuotaType.MEMORY_CPU_QUOTA)) {
                    memCPUQuotaButton.setSelected(true);
                }
                else {
                    vmsQuotaButton.setSelected(true);
                }
                // Called after the radio choice is made, so the enabled quota inputs match the
                // selected button.
                enableQuotaInputs(vmsQuotaButton.isSelected());
            }
            // Memory and CPU values are copied only when positive, so a stored 0 keeps the
            // spinner's default.
            if ((memoryQuotaSpinner != null) && (p.getMaxMemoryQuotaGB() > 0)) {
                memoryQuotaSpinner.setValue(p.getMaxMemoryQuotaGB());
            }
            if ((cpuQuotaSpinner != null) && (p.getMaxCPUQuota() > 0)) {
                cpuQuotaSpinner.setValue(p.getMaxCPUQuota());
            }

            if (isLiveMount) {
                hoursRetainForSpinner.setValue(p.getMinutesRetainUntil());
            }
            else if ((retainForCheckBox != null) && (retainForSpinner != null)) {
                // A negative days value means retention is off, so the box is cleared and the
                // spinner disabled. A stored 0 turns retention on but leaves the spinner at its
                // default, because it fails the range test below.
                if (p.getDaysRetainUntil() < 0) {
                    retainForCheckBox.setSelected(false);
                    retainForSpinner.setEnabled(false);
                }
                else {
                    retainForCheckBox.setSelected(true);
                    retainForSpinner.setEnabled(true);

                    if (p.getDaysRetainUntil() > 0 && p.getDaysRetainUntil() < 1000) {
                        retainForSpinner.setValue(p.getDaysRetainUntil());
                    }
                    // Unlike the days check, a grace period of 0 is copied here, since only
                    // negative values are skipped.
                    if (p.getDeletionGracePeriodDays() >=0 ) {
                        gracePeriodSpinner.setValue(p.getDeletionGracePeriodDays());
                    }
                }
            }

            if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
                // The auto-shutdown box is ticked and the spinner filled only when the
                // one-argument getter returns a non-null value.
                if(p.getAutoShutdownHours(false) != null){
                    autoShutdownCB.setSelected(true);
                    autoShutdownHoursSpinner.setValue(p.getAutoShutdownHours());
                }
            }
        }
        // Called last so the padding lands below every row added above.
        LayoutUtils.fillRemaining(this);
    }

}
