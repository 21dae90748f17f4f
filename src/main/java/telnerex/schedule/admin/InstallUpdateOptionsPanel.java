/*
 * Builds the options panel for an install-updates style admin task and moves its settings between
 * Swing controls and the task's job message. The constructor reads the job's update and
 * client-install options, makes sure a client composition entry exists and prefills saved SSH
 * values. It then calls init(), which adds rows according to the job type radios, the invoke level
 * and the operation type. For CommCell-level or unscoped tasks, a grouped selection tree lets the
 * user pick clients or groups; an anonymous entity loader feeds it and two inner filters prune and
 * group the entries. isUserInputValid() checks the selection, credentials, SSH settings and port,
 * and asks the user to type a reboot confirmation when needed. updateCVTask() writes the
 * selections, credentials, a patching bit mask and the reboot flags back into the task's options.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.GetSetWindowsMSSQLPatchingReq;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallUpdatesJobType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PatchInstallType;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.tree.DefaultEntityContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel is bound to the job's UpdateOption through the super call in the constructor.
 * Checkboxes made with createCheckBox take the given names, such as runDBMaintenance,
 * maintenanceReleaseOnly and autoRebootPassiveNodes.
 */
public class InstallUpdateOptionsPanel extends BindingPanel implements UpdateOption.Fields
{
    /**
     * These are the client credentials taken from the client install option. upPanel edits the
     * same object, and isUserInputValid checks it. updateCVTask sets the job's copy to null when
     * the system credentials box is unticked.
     */
    private UserPassword clientAuth = null;
    private UserPasswordPanel upPanel = null;
    
    /**
     * This box switches the credentials panel built by AuthTogglePanel, which is added only for
     * re-install jobs. isUserInputValid and updateCVTask read the box for those jobs to decide
     * whether credentials are required and kept.
     */
    private JCheckBox toggleAuthPanelCB = new JCheckBox(AdminStringBank.SYSTEM_CREDENTIALS.getI18n());
    private TogglePanel toggleAuthPanel = null;
    
    /**
     * Both fields stay null until getClusterCSPanel runs. That happens only for install-updates
     * operations on a client or media agent task whose client is both CommServer and cluster
     * client. Validation and update test for null before using them.
     */
    UserPasswordPanel upPanelForClusterCS = null;
    JCheckBox patchPassiveNodeCB = null;
    
    /**
     * These appliance patching boxes are laid out and shown or hidden by initSoftAppliancePanel
     * from the server reply. updateCVTask folds each visible, ticked box into the
     * installUpdateOptions bit mask.
     */
    private JCheckBox performWindowsPatching = new JCheckBox(AdminStringBank.PerformWindowsPatching.getI18n());
    private JCheckBox performMSSQLPatching = new JCheckBox(AdminStringBank.PerformMSSQLPatching.getI18n());
    
    private JCheckBox performHSXStorageUpdatesPatching = new JCheckBox(AdminStringBank.PerformHSXStorageUpdatesPatching.getI18n());
    private JCheckBox PerformHyperScaleOSPatching = new JCheckBox(AdminStringBank.PerformHyperScaleOSPatching.getI18n());
    private JCheckBox pushDiagsInCSCache = createCheckBox("includeDiags");
    /**
     * The two HSX mode radios share HSOptionGroup. They are enabled only while the HSX storage box
     * is ticked, through the listener added in init and the explicit calls in
     * initSoftAppliancePanel.
     */
    private JRadioButton HSX_Disruptive = new JRadioButton(AdminStringBank.HS_Disruptive.getI18n());
    private JRadioButton HSX_NonDisruptive = new JRadioButton(AdminStringBank.HS_NonDisruptive.getI18n());
    private ButtonGroup HSOptionGroup = new ButtonGroup();
    
    /**
     * These are bit flags of the installUpdateOptions mask. Each is a distinct power of two, so
     * flags combine with | and are tested with &. For example, Windows plus MSSQL patching gives 4
     * | 2 = 6, and 6 & 4 == 4 marks Windows as chosen.
     */
    private long MSSQLPatchingType = 2;
    private long WindowsPatchingType = 4;
    private long UnixOSPatchingType = 8;
    private long HyperScaleOSPatchingType = 16;
    private long HSXStorageUpdatesPatchingType = 32;
    /**
     * The disruptive HSX flag is separate from the plain HSX flag. A mask of 32 | 64 = 96 records
     * HSX storage updates in disruptive mode, and 32 alone means non-disruptive.
     */
    private long HSXStorageUpdatesPatchingTypeDisruptive = 64;
    
    /**
     * This is the job's client install option object. updateCVTask writes the SSH settings
     * straight into it.
     */
    private ClientInstallOption clientInstallOption = null;
    /**
     * Both constructor branches set this field: it takes the first existing composition entry or a
     * newly added one.
     */
    private ClientsComposition clientsComposition = null;
    /**
     * The SSH controls are created by initSSHPanelUnix only when a Unix client gets the re-install
     * credentials section. The key location and port fields may already exist from the constructor
     * when the job carries saved values.
     */
    private JCheckBox useSSHKeyCb;
    private JCheckBox useSSHKeyPassphraseCb;
    private JCheckBox useSSHNCPortNumberCb;
    private JTextField sshKeyFileLocation = null;
    private JFormattedTextField sshNCPortNumber = null;
    private JButton btnBrowse = null;
    private UserPassword passPhraseAuth;
    private JPasswordField passPhrase = null;
    private JPasswordField confirmPassphrase = null;
    /**
     * isUnixOS is set by AuthTogglePanel for nClientID. While it is false, isUserInputValid
     * applies the forward-slash and domain checks to the credentials.
     */
    boolean isUnixOS;
    int nClientID;
    
    /**
     * UI radio buttons
     */
    private JRadioButton rebootOption_NotRequired = new JRadioButton(AdminStringBank.Reboot_Not_Required_Note.getI18n());
    /**
     * The three reboot radios map to two job flags, rebootClient and osReboot. Not required means
     * false/false, if required means true/false, and always means true/true. init reads the flags
     * into the buttons, and updateCVTask writes them back.
     */
    private JRadioButton rebootOption_IfRequired  = new JRadioButton(AdminStringBank.Reboot_If_Required_Note.getI18n());
    private JRadioButton rebootOption_AlwaysReboot   = new JRadioButton(AdminStringBank.Always_Reboot_Note.getI18n());
    /**
     * Task
     */
    private final CVTask task;
    /**
     * The client and group selector exists only for CommCell-level or unscoped tasks and is null
     * otherwise. When it is null, the selection check is skipped and init fills the remaining
     * space instead of adding a strut.
     */
    private GroupedSelectionPanel gsPanel;
    private final JSLabel rebootIfRequiredNote = new JSLabel();
    /**
     * This panel exists only when the undo updates radio is selected at init time. Its own
     * validation and update are chained into this panel's.
     */
    private RemoveUpdateConfigPanel removeUpdateConfigPanel;
    /**
     * This box decides whether InstallUpdatesGroupingFilter returns an add-in client group. It
     * starts from the user preference and is disabled when that preference is on, so it cannot be
     * unticked then.
     */
    private JCheckBox showAddInClient;
    /**
     * This is the state of the upgrade clients radio at build time. When it is true, init sets
     * updateClientAfterInstallation on the bound bean.
     */
    private boolean upgradeOption;
    
    /**
     * CONSTRUCTOR:
     */
    public InstallUpdateOptionsPanel(CVTask task,int panelType)
    {
        // The panel is bound to the job's UpdateOption first; init() later relies on this binding
        // model and on the fields set below.
        super(task.getJob().getOptions().getAdminOpts().getUpdateOption());
        this.task = task;
        clientInstallOption = task.getJob().getOptions().getAdminOpts().getClientInstallOption();
        // The code reuses the first composition entry or adds a new one, so clientsComposition is
        // set in both branches.
        if(clientInstallOption.getInstallerOption().getClientComposition().isEmpty())
        {
            clientsComposition = new ClientsComposition();
            clientInstallOption.getInstallerOption().getClientComposition().add(clientsComposition);
        }
        else
        {
            clientsComposition = clientInstallOption.getInstallerOption().getClientComposition().get(0);
        }
        clientAuth = clientInstallOption.getClientAuthForJob();
        
        // A missing passphrase is replaced by an empty UserPassword so that updateCVTask has an
        // object to fill.
        passPhraseAuth = clientInstallOption.getSshKeyFilePassphrase();
        if(passPhraseAuth == null)
        {
            passPhraseAuth = new UserPassword();
        }
        // The key file field is created here only to carry a saved location. If this does not run,
        // initSSHPanelUnix later creates an empty field.
        if ((clientInstallOption.getSshKeyFileLocation() != null) && (!clientInstallOption.getSshKeyFileLocation().isEmpty()))
        {
            sshKeyFileLocation = new JTextField();
            sshKeyFileLocation.setText(clientInstallOption.getSshKeyFileLocation());
        }
        if ((clientInstallOption.getSshPortNumber() != null) && (!clientInstallOption.getSshPortNumber().isEmpty()))
        {
            // A locale number format with grouping turned off shows a port such as 2222 as 2222
            // rather than with a thousands separator. The saved port string must parse as an int,
            // or Integer.parseInt throws out of the constructor.
            DecimalFormat percentformat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
            percentformat.setGroupingUsed(false);
            sshNCPortNumber  = new JFormattedTextField(percentformat);
            sshNCPortNumber.setValue(Integer.parseInt(clientInstallOption.getSshPortNumber()));
            sshNCPortNumber.setColumns(5);
            
        }
        // This is the client id of the task's entity. AuthTogglePanel uses it to decide whether
        // the client runs Unix.
        nClientID = task.getEntity().getClientId();
    
        // init must run last because it reads clientInstallOption, clientAuth and the SSH fields
        // set above.
        init();
    }
    
    /**
     * This context serves data services and singletons such as ClientsNode. The inner loader and
     * filters reach it through the outer instance.
     */
    public IContext getContext()
    {
        return task.getContext();
    }
    
    /**
     * INIT:
     */
    private void init()
    {
        // Each LayoutUtils.addRow call on this panel adds one row, so the order of the calls below
        // is the order on screen.
        setLayout(new GridBagLayout());
        
        // This separate binding panel is bound to the job type message. Its three radios share one
        // ButtonGroup, so exactly one of installUpdates, upgradeClients and undoUpdates can be on
        // at a time.
        BindingPanel pnl = new BindingPanel(task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType());
        CVPresentationModel mdl = pnl.getBindingModel();
        pnl.setLayout(new GridLayout(1, 3));
        
        ButtonGroup grp = new ButtonGroup();
        
        JRadioButton installUpdates = UIFactory.createRadioButton(mdl.getModel("installUpdates"), grp, pnl.getLabel("installUpdates"));
        JRadioButton upgradeClients = UIFactory.createRadioButton(mdl.getModel("upgradeClients"), grp, pnl.getLabel("upgradeClients"));
        JRadioButton undoUpdates = UIFactory.createRadioButton(mdl.getModel("undoUpdates"), grp, pnl.getLabel("undoUpdates"));
        
        pnl.add(installUpdates);
        pnl.add(upgradeClients);
        pnl.add(undoUpdates);
        
        showAddInClient = new JCheckBox(StringBank.Show_AddIn_Clients.getI18n());
        
        showAddInClient.setSelected(UserPreferences.instance().isShowAddInClients());
        showAddInClient.setEnabled(!UserPreferences.instance().isShowAddInClients());
        
        showAddInClient.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent ie)
            {
                loadData();
            }
        });
        // This keeps both HSX mode radios enabled exactly while the HSX storage box is ticked.
        // actionPerformed fires on user clicks but not on setSelected, which is why
        // initSoftAppliancePanel calls setEnableDisableHSXDisruptiveOptions itself.
        performHSXStorageUpdatesPatching.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                setEnableDisableHSXDisruptiveOptions(performHSXStorageUpdatesPatching.isSelected());
            }
        });
        // This reads the radio state that the binding shows when the panel is built.
        upgradeOption = upgradeClients.isSelected();
        
        // Whether the undo-updates configuration panel appears is decided once here, from the job
        // type at build time.
        if(undoUpdates.isSelected())
        {
            removeUpdateConfigPanel = new RemoveUpdateConfigPanel(task,getInvokeLevel());
            LayoutUtils.addRow(this, removeUpdateConfigPanel);
        }
        // Only CommCell-level or unscoped tasks get the grouped client selector.
        if (getInvokeLevel() == InvokedFrom.COMMCELL || getInvokeLevel() == InvokedFrom.NONE)
        {
            List<GenericEntity> associations = task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups();
            // For uninstall, the preset entities come from the client details list rather than
            // from clientAndClientGroups. This matches how updateCVTask writes uninstall
            // selections back.
            if(task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT)
            {
                associations = getSelectedEntitiesForUninstallSoftware(task.getJob().getOptions().getAdminOpts().getClientInstallOption().getClientDetails());
            }
            
            // The full list becomes the task's associations, while selectedAssoc, filtered from it
            // by PolicyUtils, seeds the selector's initial ticks.
            List<GenericEntity> selectedAssoc = PolicyUtils.extractSelectedEntities(associations);
            task.getTaskInfo().setAssociations(associations);
            
            // This loader supplies tree entities to the selector. It picks a data service by task
            // kind and changes how client entities are fetched.
            CVEntityLoader entityLoader = new CVEntityLoader(task.getContext())
            {
                protected IDataService getDataService(int roleFound)
                {
                    // The first sub-task's operation type is checked before the policy type, so a
                    // CCM capture sub-task wins even on a data protection policy. The size() > 0
                    // guard avoids an index error on a task without sub-tasks.
                    if((task.getTaskInfo().getSubTasks().size() > 0) && task.getTaskInfo().getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE)
                    {
                        return DataService.getInstance(getContext()).getDataService(6, roleFound);
                    }
                    
                    PolicyType pType = task.getTask().getPolicyType();
                    if ((pType == PolicyType.DATA_PROTECTION) || (pType == PolicyType.SRM_JOBS))
                    {
                        return DataService.getInstance(getContext()).getDataService(1, roleFound);
                    }
                    
                    return DataService.getInstance(getContext()).getDataService(3, roleFound);
                }
                
                @Override
                protected Entity[] getEntities1(NodeType entityType, Entity parent, IDataService dataService, int roleFound)
                {
                    // Client children come from the group when the parent is a client group,
                    // otherwise from the role-filtered client list. The merge below appends
                    // pseudoEntities after entities; with the empty array set here, the result
                    // holds the same clients in the same order.
                    ICVSecuredObject[] entities = new ICVSecuredObject[0];
                    ICVSecuredObject[] pseudoEntities = new ICVSecuredObject[0];
                    
                    if (EnumUtil.getEnum(EntityType.class, entityType.getNodeType()) == EntityType.CLIENT_ENTITY)
                    {
                        if (parent.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
                        {
                            entities = dataService.getClientsForGroup(parent.getId());
                        }
                        else
                        {
                            entities = dataService.getFilteredClients(roleFound, true);
                        }
                        
                        ICVSecuredObject[] temp = new ICVSecuredObject[entities.length + pseudoEntities.length];
                        System.arraycopy(entities, 0, temp, 0, entities.length);
                        System.arraycopy(pseudoEntities, 0, temp, entities.length, pseudoEntities.length);
                        
                        return createEntities(temp, entityType, parent);
                    }
                    else
                    {
                        // Other node types keep the base loader's behaviour.
                        return super.getEntities1(entityType, parent, dataService, roleFound);
                    }
                }
            };
            
            // The selector combines the loader with two filters. ClientEntityTreeFilter decides
            // which tree nodes appear, and InstallUpdatesGroupingFilter splits flat client lists
            // into a normal group and an add-in group.
            gsPanel = new GroupedSelectionPanel(PolicyType.INSTALL_UPDATES, new DefaultEntityContext(task.getTaskInfo(), entityLoader, new ClientEntityTreeFilter()), new InstallUpdatesGroupingFilter(getContext()), selectedAssoc);
            loadData();
            LayoutUtils.addRow(this, gsPanel, true, true);
            
            gsPanel.registerKeyboardShortcuts();
        }
        
        ButtonGroup rebootGroup= new ButtonGroup();
        
        // Reboot options, appliance patching and cluster credentials are built only for operations
        // other than client uninstall. For uninstall, the reboot radios stay ungrouped, and the
        // else branch of updateCVTask writes both reboot flags false.
        if(task.getJob().getSubTask().getOperationType()!= TaskOperationType.UNINSTALL_CLIENT)
        {
        rebootGroup.add(rebootOption_NotRequired);
        rebootGroup.add(rebootOption_IfRequired);
        rebootGroup.add(rebootOption_AlwaysReboot);
        
        boolean isRebootRequired = task.getJob().getOptions().getAdminOpts().getUpdateOption().getRebootClient();
        boolean isOSReboot = task.getJob().getOptions().getAdminOpts().getUpdateOption().getOsReboot();
        
        // These lines map the two stored flags onto one radio. rebootClient true with osReboot
        // true selects always, rebootClient true alone selects if required, and both false selects
        // not required. rebootClient false with osReboot true selects none of them.
        rebootOption_AlwaysReboot.setSelected(isRebootRequired&&isOSReboot);
        rebootOption_IfRequired.setSelected(isRebootRequired&&!isOSReboot);
        rebootOption_NotRequired.setSelected(!isRebootRequired&&!isOSReboot);
        
        JPanel rebootPanel = new JPanel(new GridBagLayout());
        
        rebootPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(), AdminStringBank.Reboot_Options_Note.getI18n()));
        
        LayoutUtils.addRow(rebootPanel, rebootOption_NotRequired, rebootOption_IfRequired, rebootOption_AlwaysReboot, true);
        
        LayoutUtils.addRow(this, rebootPanel, true);
        
        // ignoreRunningJobs is switched on for every non-uninstall job each time the panel is
        // built.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setIgnoreRunningJobs(true);
        
        InstallUpdatesJobType installPanelType = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType();
        
        boolean isLessThan100ClientInstallation = ClientsUtil.getInstance(getContext()).isLessThan100Client(task.getEntity().getClientId())
                && (getInvokeLevel() == InvokedFrom.CLIENT || getInvokeLevel() == InvokedFrom.MEDIAAGENT);
        
        // Install and upgrade jobs also get removeIntersectingDiag and autoPowerOnVM switched on
        // here, before the user sees any option.
        if (installPanelType != null && (installPanelType.getInstallUpdates() || installPanelType.getUpgradeClients()))
        {
            
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setRemoveIntersectingDiag(true);
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setAutoPowerOnVM(true);
        }
        
        // The defaults treat the client as Windows and as passing the version check. Only client
        // and media agent tasks look the client up, and a client that ClientsNode does not know
        // keeps the Windows default.
        boolean isWindowsOS = true;
        boolean isValidClientVersion = true;
        if(getInvokeLevel() == InvokedFrom.CLIENT || getInvokeLevel() == InvokedFrom.MEDIAAGENT)
        {
            ClientNode clientSpecificIDARoot = ClientsNode.instance(getContext()).getClientForId(task.getEntity().getClientId());
            if(clientSpecificIDARoot != null)
            {
                isWindowsOS = clientSpecificIDARoot.isWindowsOS();
                GUIMessage.isMacOs(clientSpecificIDARoot.getOSType());
            }
        }
        // restartExplorerPlugin is set on for every non-uninstall job.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setRestartExplorerPlugin(true);
        boolean displayCategoryOption = true;
        if(getInvokeLevel() == InvokedFrom.CLIENT || getInvokeLevel() == InvokedFrom.MEDIAAGENT)
        {
            isValidClientVersion = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getEntity().getClientId());
        }
        // The database maintenance box is offered only when isWindowsOS is true.
        // maintenanceReleaseOnly and the appliance patching rows are added for any install or
        // upgrade job.
        if(installPanelType != null)
        {
            if(installPanelType.getInstallUpdates() || installPanelType.getUpgradeClients())
            {
                if(isWindowsOS)
                {
                    LayoutUtils.addRow(this, createCheckBox("runDBMaintenance"));
                }
                LayoutUtils.addRow(this, createCheckBox("maintenanceReleaseOnly"));
                
                initSoftAppliancePanel(getInvokeLevel());
            }
        }
        
        // The upgrade choice turns on updateClientAfterInstallation in the bound bean; this code
        // never turns it off.
        if(upgradeOption == true)
        {
            ((UpdateOption)model.getBean()).setUpdateClientAfterInstallation(true);
        }
        // The passive-node panel appears only for install-updates operations on a client or media
        // agent task whose client is a clustered CommServer.
        if(task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES)
        {
            if(getInvokeLevel() == InvokedFrom.CLIENT || getInvokeLevel() == InvokedFrom.MEDIAAGENT)
            {
                ClientNode clientSpecificIDARoot = ClientsNode.instance(getContext()).getClientForId(task.getEntity().getClientId());
                
                if(clientSpecificIDARoot != null && clientSpecificIDARoot.getIsClientAlsoCommServer() && clientSpecificIDARoot.isClusterClient())
                {
                    LayoutUtils.addRow(this, getClusterCSPanel());
                }
            }
        }
        }
        
        // The job type is read again because installPanelType is scoped inside the non-uninstall
        // block. Credentials and SSH settings are added only for re-install jobs.
        InstallUpdatesJobType installPanelTypeID = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType();
        if(installPanelTypeID.getInstallType() == PatchInstallType.RE_INSTALL_CLIENT)
        {
            LayoutUtils.addRow(this, new AuthTogglePanel(clientInstallOption),true);
        }
        // btnBrowse is created only by initSSHPanelUnix, so the browse handler is attached only
        // when the Unix SSH section exists. If the user cancels, getSelectedFile returns null and
        // the path field is left as it was.
        if(btnBrowse != null)
        {
            btnBrowse.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    JFileChooser fc = new JFileChooser();
                    fc.showOpenDialog(null);
                    if(fc.getSelectedFile() != null && fc.getSelectedFile().getPath() != null)
                    {
                        sshKeyFileLocation.setText(fc.getSelectedFile().getPath());
                    }
                }
            });
        }
        
        // When a selector is present, a 10-pixel vertical strut closes the layout. Without one,
        // fillRemaining takes the leftover space.
        if (gsPanel != null)
        {
            LayoutUtils.addRow(this, (JComponent) Box.createVerticalStrut(10));
        }
        else
        {
            LayoutUtils.fillRemaining(this);
        }
        
        // This records the runtime context's CommCell id in the update option.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setCommcellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
        
        // When the browser root disables reboots for these job types, the radios are forced to not
        // required and locked, overriding the values read from the job above. updateCVTask then
        // writes both reboot flags false.
        if(isInstallUpadtesJobAndRebootToBeDisabled(installPanelTypeID, task.getContext()))
        {
            rebootOption_NotRequired.setSelected(true);
            rebootOption_NotRequired.setEnabled(false);
            rebootOption_AlwaysReboot.setEnabled(false);
            rebootOption_IfRequired.setEnabled(false);
        }
    }
    
    /**
     * Asks the server which appliance patching options apply at this invoke level and adds their
     * rows. Only the rows that the reply enables are shown, and selections are then restored from
     * the job's bit mask. Client and media agent tasks send the first client id, client groups
     * send the first group id, and the CommCell sends 0, each with its page number. Any other
     * level returns before adding rows.
     */
    private void initSoftAppliancePanel(InvokedFrom InvokeLevel) 
    {
        int clientId = 0;
        // page the patching options are requested for: 2 client, 3 client group, 4 CommCell
        int pageId=0;
        switch(InvokeLevel){
            case CLIENT :
            case MEDIAAGENT :
                // Precondition: the update option already holds at least one id for this level; an
                // empty list throws IndexOutOfBoundsException here.
                clientId = (Integer)task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().get(0);
                pageId=2;
                break;
            case CLIENTGROUP: 
                clientId = (Integer)task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientGroup().get(0);
                pageId=3;
                break;
            case COMMCELL: 
                clientId = 0;
                pageId=4;
                break;
            default: return;
           
        }
        
        GetSetWindowsMSSQLPatchingReq clientResp = new GetSetWindowsMSSQLPatchingReq();
        clientResp.setClientId(clientId);
        clientResp.setOption(pageId);
        // If the request throws, the stack trace is printed and the original request object is
        // read below in place of a reply.
        try 
        {
            clientResp = (GetSetWindowsMSSQLPatchingReq) XMLServerObject.getInstance(getContext()).requestSPFromServer(clientResp);
        } 
        catch(Exception ex) 
        {
            ex.printStackTrace();
        }
        
        // Each patching control gets padding of 0 at the top, 4 on the left, 5 at the bottom and 0
        // on the right.
        EmptyBorder emptyPadding = new EmptyBorder(0, 4, 5, 0);
        pushDiagsInCSCache.setBorder(emptyPadding);
        performWindowsPatching.setBorder(emptyPadding);
        performMSSQLPatching.setBorder(emptyPadding);
        PerformHyperScaleOSPatching.setBorder(emptyPadding);
        performHSXStorageUpdatesPatching.setBorder(emptyPadding);
        HSX_NonDisruptive.setBorder(emptyPadding);
        HSX_Disruptive.setBorder(emptyPadding);
        // The two HSX radios share HSOptionGroup, with disruptive selected by default until the
        // saved mask says otherwise.
        HSOptionGroup.add(HSX_NonDisruptive);
        HSOptionGroup.add(HSX_Disruptive);
        HSX_Disruptive.setSelected(true);
        JPanel HyperScalePanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(this, pushDiagsInCSCache);
        LayoutUtils.addRow(this, performWindowsPatching);
        LayoutUtils.addRow(this, performMSSQLPatching);
        // The upgrade note is added only for client groups whose reply enables HyperScale OS or
        // HSX storage patching.
        if ((clientResp.getHyperScaleOSPatching() == 1 || clientResp.getHSXStorageUpdatesPatching() == 1) && (InvokeLevel == InvokedFrom.CLIENTGROUP)) {
            add(new JSLabel(AdminStringBank.UpgradeNote.getI18n()), Utilities.getConstraints(new GridBagConstraints(), -1, -1
                    , 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 10)));
        }
        
        LayoutUtils.addRow(this, PerformHyperScaleOSPatching);
        LayoutUtils.addRow(this, performHSXStorageUpdatesPatching);
        
        LayoutUtils.addRow(HyperScalePanel, HSX_Disruptive, HSX_NonDisruptive, true);
        LayoutUtils.addRow(this, HyperScalePanel, true);
        
        // Each row is visible only when its reply field equals 1. Visibility matters later,
        // because updateCVTask sets a bit only for boxes that are visible and ticked.
        pushDiagsInCSCache.setVisible(clientResp.getDiagsInCSCache() == 1);
        performWindowsPatching.setVisible(clientResp.getWindowsPatching() == 1);
        performMSSQLPatching.setVisible(clientResp.getMSSQLPatching() == 1);
        PerformHyperScaleOSPatching.setVisible(clientResp.getHyperScaleOSPatching() == 1);
        performHSXStorageUpdatesPatching.setVisible(clientResp.getHSXStorageUpdatesPatching() == 1);
        HSX_Disruptive.setVisible(clientResp.getHSXStorageUpdatesPatching() == 1);
        HSX_NonDisruptive.setVisible(clientResp.getHSXStorageUpdatesPatching() == 1);
        // The HSX radios start disabled; the saved mask below may enable them.
        setEnableDisableHSXDisruptiveOptions(false);
        
        // This restores selections from the saved mask. A mask of 36 (32 | 4) ticks Windows
        // patching and HSX storage, enables the HSX radios and selects non-disruptive, since 36 &
        // 32 == 32 and 36 & 64 == 0. With a mask of 0, the disruptive default stays selected but
        // disabled.
        if (task.getJob().getOptions().getAdminOpts().getUpdateOption() != null) {
            long installOptions = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdateOptions();
            boolean hsxOptionsVisible = false;
            if ( ((installOptions & HSXStorageUpdatesPatchingType) == HSXStorageUpdatesPatchingType) || ((installOptions & HSXStorageUpdatesPatchingTypeDisruptive) == HSXStorageUpdatesPatchingTypeDisruptive)) {
                hsxOptionsVisible = true;
            }
            performWindowsPatching.setSelected((installOptions & WindowsPatchingType) == WindowsPatchingType);
            performMSSQLPatching.setSelected((installOptions & MSSQLPatchingType) == MSSQLPatchingType);
            PerformHyperScaleOSPatching.setSelected((installOptions & HyperScaleOSPatchingType) == HyperScaleOSPatchingType);
            performHSXStorageUpdatesPatching.setSelected(hsxOptionsVisible);
            setEnableDisableHSXDisruptiveOptions(hsxOptionsVisible);
            HSX_NonDisruptive.setSelected((installOptions & HSXStorageUpdatesPatchingType) == HSXStorageUpdatesPatchingType);
            HSX_Disruptive.setSelected((installOptions & HSXStorageUpdatesPatchingTypeDisruptive) == HSXStorageUpdatesPatchingTypeDisruptive);
        }
        
        // The MSSQL box is then reset from the reply, replacing the mask value read above: a reply
        // of 1 ticks it whatever the saved bit was.
        performMSSQLPatching.setSelected(clientResp.getMSSQLPatching() == 1);
        
        // Outside client groups, the HyperScale and HSX controls are unticked, hidden and
        // disabled, so updateCVTask sets none of their bits for other levels.
        if(InvokeLevel!=InvokedFrom.CLIENTGROUP){
            PerformHyperScaleOSPatching.setSelected(false);
            PerformHyperScaleOSPatching.setVisible(false);
            performHSXStorageUpdatesPatching.setSelected(false);
            performHSXStorageUpdatesPatching.setVisible(false);
            setEnableDisableHSXDisruptiveOptions(false);
            HSX_Disruptive.setVisible(false);
            HSX_NonDisruptive.setVisible(false);
        }
        
    }
    /**
     * Collects each client detail's entity in list order; an empty details list gives an empty
     * selection.
     */
    private List<GenericEntity> getSelectedEntitiesForUninstallSoftware(List<ClientInfo> allClientsInfo)
    {
        List<GenericEntity> selectedClients = new ArrayList<GenericEntity>();
        for (ClientInfo cInfo : allClientsInfo)
        {
            selectedClients.add(cInfo.getClientEntity());
        }
        return selectedClients;
    }
    /**
     * Only undo, install and upgrade job types consult the browser-root setting; any other type
     * keeps the reboot radios editable.
     */
    private boolean isInstallUpadtesJobAndRebootToBeDisabled(InstallUpdatesJobType installPanelType, IContext context)
    {
        if (installPanelType.getUndoUpdates() || installPanelType.getInstallUpdates() || installPanelType.getUpgradeClients())
        {
            CommNetBrowserRootNode commNetBroseNode = CommNetBrowserRootNode.instance(context);
            return commNetBroseNode.isDisableRebootOnInstallUpdates();
        }
        return false;
    }
    /**
     * IS USER INPUT VALID? OVERIDE METHOD
     */
    @Override
    public boolean isUserInputValid()
    {
        // A fresh validation result is started before any addError call. The checks below run in
        // order and stop at the first failure.
        createValidationResult();
        
        // A selector with nothing ticked fails first, before any dialog is shown.
        if(gsPanel != null && !gsPanel.isAnythingSelected())
        {
            addError(AdminStringBank.You_Must_Select_At_Least_One_Client.getI18n());
            return false;
        }
        
        if (removeUpdateConfigPanel != null && !removeUpdateConfigPanel.isUserInputValid())
        {
            addError(removeUpdateConfigPanel.getErrorString());
            return false;
        }
        
        // a reboot may happen when either reboot option is chosen
        boolean isRebootRequired = rebootOption_IfRequired.isSelected() || rebootOption_AlwaysReboot.isSelected();
        
        // Credential, SSH key and port checks apply only to re-install jobs.
        if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallType() == PatchInstallType.RE_INSTALL_CLIENT)
        {
            // With an SSH key, credentials must be enabled and valid and a key path must be given.
            // If a passphrase is used, both passphrase entries must match.
            if(useSSHKeyCb != null && useSSHKeyCb.isSelected())
            {
                if(!(toggleAuthPanelCB.isSelected()))
                {
					Utilities.showErrorMessage(IdasStringBank.Enter_User_Name.getI18n());
                    return false;
                }
                else
                {                
                    if (UserPasswordPanel.isValidPassword(clientAuth) == false) 
                        return false;
                }
                // sshKeyFileLocation is not null here, because initSSHPanelUnix creates it
                // together with useSSHKeyCb.
                String fileLocation = sshKeyFileLocation.getText();
                if (fileLocation.isEmpty())
                {
					Utilities.showErrorMessage(IdasStringBank.Enter_SSHKey_File_Location.getI18n());
					return false;
                }
                
                if ( useSSHKeyPassphraseCb.isSelected())
                {
                    // Null password arrays become empty ones so that Arrays.equals compares
                    // contents; two empty entries count as a match.
                    char [] password = passPhrase.getPassword();
                    char [] confirmPassword = confirmPassphrase.getPassword();
                    if(password == null)
                    {
                        password = new char[0];
                    }
                    if(confirmPassword == null)
                    {
                        confirmPassword = new char[0];
                    }
                    
                    //check if passphrase and confirm passpharses are same or not
                    if (!(Arrays.equals(password,confirmPassword)))
                    {
					   Utilities.showErrorMessage(IdasStringBank.Passphrase_and_Confirm_passphrase_does_not_match.getI18n());
					   return false;
                    }
                }
            }
            else
            {
                // Without an SSH key, credentials are checked only when their box is ticked. While
                // isUnixOS is false, the forward-slash check comes first, and the domain is
                // validated only below client-group level.
                if(toggleAuthPanelCB.isSelected())
                {
                    if((upPanel != null) && (clientAuth != null))
                    {
                        if((isUnixOS == false) && (UserPasswordPanel.checkForForwardSlash(clientAuth) == false))
                        {
                            return false;
                        }
                        else
                        {
                            if (clientAuth != null && clientAuth.getUserName(false) != null)
                            {
                                boolean validateDomain = (isUnixOS == false) && (getInvokeLevel() != InvokedFrom.CLIENTGROUP);
                                
                                if (UserPasswordPanel.isValidUserNameAndPassword(clientAuth, validateDomain) == false) 
                                    return false;
                            }   
                        }
                    }
                }
            }
            // For a non-numeric port, the inner catch reports the error and returns false. The
            // finally block still runs, but port is still 0 and passes the range test, so false
            // stands. For 70000, parsing succeeds and the finally block reports the range error
            // and returns false. The accepted range is 0 to 65535 inclusive.
            if(useSSHNCPortNumberCb != null && useSSHNCPortNumberCb.isSelected())
            {
                int port = 0;
                try
                {
                    try
                    {
                        port = Integer.parseInt(sshNCPortNumber.getText());
                    }
                    catch(NumberFormatException e)
                    {
                        Utilities.showErrorMessage(IdasStringBank.INPUT_VALID_SSH_PORT_NUMBER.getI18n());
                        return false;
                    }
                }
                finally
                {
                    if((port < 0) || (port > 65535))
                    {
                        Utilities.showErrorMessage(IdasStringBank.INPUT_VALID_SSH_PORT_NUMBER.getI18n());
                        return false;
                    }
                }
            }
        }
        // When passive nodes are to be patched and a domain admin account is set, the account must
        // pass validation. The autoRebootPassiveNodes flag then decides whether a passive-node
        // reboot needs confirming.
        boolean isPasiveNodeChecked = false;
        if (patchPassiveNodeCB != null && patchPassiveNodeCB.isSelected())
        {
            if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount(false) != null) 
            {
                if(UserPasswordPanel.isValidUserNameAndPassword(task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount(false), true, true) == true)
                {
                    isPasiveNodeChecked = task.getJob().getOptions().getAdminOpts().getUpdateOption().getAutoRebootPassiveNodes();
                }
                else
                {
                    return false;
                }
            }
        }
        
        // Confirmation is asked when a reboot radio, a passive-node reboot or HyperScale OS
        // patching is chosen. The message parts are concatenated. For example, if-required reboot
        // plus HyperScale gives reboot_confirmation, then reboot_appliance_os_updates, then
        // reboot_confirmation_msg. With only HyperScale chosen, the message starts empty.
        boolean isRebootConfirmationRequired = isPasiveNodeChecked || isRebootRequired || PerformHyperScaleOSPatching.isSelected();
        if(isRebootConfirmationRequired)
        {
            String rebootMsg = "";
            if(isPasiveNodeChecked && isRebootRequired)
            {
                rebootMsg = AdminStringBank.reboot_both_confirmation.getI18n();
            }
            else if(isPasiveNodeChecked)
            {
                rebootMsg = AdminStringBank.reboot_passive_node_confirmation.getI18n();
            }
            else if(isRebootRequired)
            {
                rebootMsg = AdminStringBank.reboot_confirmation.getI18n();
            }
            if (PerformHyperScaleOSPatching.isSelected()) {
                rebootMsg += AdminStringBank.reboot_appliance_os_updates.getI18n();
            }
            rebootMsg += AdminStringBank.reboot_confirmation_msg.getI18n();
            if(CheckRebootConfirmation(isRebootConfirmationRequired, rebootMsg) == false)
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Formats msg with the localized OK text as argument {0}, then loops until the user types that
     * text (case and surrounding blanks ignored) or cancels. Cancel returns false, and a wrong
     * entry shows an error and asks again. Because MessageFormat is used, apostrophes in msg act
     * as quote characters. When the flag is false, the method returns true without showing a
     * dialog.
     */
    private boolean CheckRebootConfirmation(boolean isRebootConfirmationRequired,String msg)
    {
        boolean isRebootConfirmedWithOkText = false;
        if (isRebootConfirmationRequired)
        {
            String okText = AdminStringBank.OK_TO_REBOOT.getI18n();
            String rebootMsg = MessageFormat.format(msg, okText);
            String retNum = null;
            do
            {
                retNum = Utilities.showInputDialog(getContext(), BaseFrame.instance(), rebootMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 
                        2, 0);
                if (retNum == null)
                    return false;
                else if ((retNum.length() == 0) || !(retNum.trim().equalsIgnoreCase(okText)))
                {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                }
                else
                {
                    isRebootConfirmedWithOkText = true;
                }
            } while (!isRebootConfirmedWithOkText);
        }
        else
        {
            isRebootConfirmedWithOkText = true;
        }
        return isRebootConfirmedWithOkText;
    }
    
    private void loadData()
    {

    }
    /**
     * UPDATE TASK:
     */
    @Override
    public void updateCVTask()
    {
        // The undo configuration panel updates first. This method then rewrites the selections,
        // SSH settings, cluster credentials, patching mask and reboot flags in place in the job
        // options.
        if (removeUpdateConfigPanel != null)
        {
            removeUpdateConfigPanel.updateCVTask();
        }
        
        if(gsPanel != null)
         {
            InstallUpdatesJobType installPanelType = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType();
			// Uninstall stores the selection as one ClientInfo per chosen entity in client
			// details, replacing the previous list.
			if(task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT)
            {
                task.getJob().getOptions().getAdminOpts().getClientInstallOption().getClientDetails().clear();
                // The double cast through the raw List changes only the static type. An element
                // that is not a GenericEntity fails only when the loop reads it.
                List<GenericEntity> selectedClientEntities = (List<GenericEntity>) (List) gsPanel.getSelectedAssociations();
                
                for (GenericEntity clientEnt : selectedClientEntities)
                {
                    ClientInfo cInfo = new ClientInfo();
                    cInfo.setClientEntity(clientEnt);
                    task.getJob().getOptions().getAdminOpts().getClientInstallOption().getClientDetails().add(cInfo);
                }
            }
            else
            {
                // Other operations clear the task associations and both id lists, then refill
                // clientGroup and clientId by entity type. Entities of any other type, such as the
                // all-clients node, go only into clientAndClientGroups.
                task.getTaskInfo().setAssociations(null);
                task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientGroup().clear();
                task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().clear();
                
                List<GenericEntity> selectedAssociations = (List<GenericEntity>) (List) gsPanel.getSelectedAssociations();
                
                for(GenericEntity entEntity : selectedAssociations)
                {
                    if(entEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY)
                    {
                        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientGroup().add(entEntity.getClientGroupId());
                    }
                    else if(entEntity.get_type_() == EntityType.CLIENT_ENTITY)
                    {
                        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().add(entEntity.getClientId());
                    }
                }
                
                task.getJob().getOptions().getAdminOpts().getUpdateOption().setClientAndClientGroups(gsPanel.getSelectedAssociations());
                
            }
         }
         if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallType() == PatchInstallType.RE_INSTALL_CLIENT)
         {
             // An unticked credentials box removes the client credentials from the job, even if
             // the fields hold typed values.
             if(toggleAuthPanelCB.isSelected() == false)
             {
                 task.getJob().getOptions().getAdminOpts().getClientInstallOption().setClientAuthForJob(null);
             }
			if(useSSHKeyCb != null && useSSHKeyCb.isSelected() == true)
            {
                // The key file is read here, on the console side, and its text is stored as bytes
                // in the platform default charset.
                clientInstallOption.setSshKeyFileLocation(sshKeyFileLocation.getText());
                clientInstallOption.setSshKeyFileContent(Utilities.readFileContent(sshKeyFileLocation.getText()).getBytes());
                if(useSSHKeyPassphraseCb != null && useSSHKeyPassphraseCb.isSelected() == true)      
                {
                    if(passPhraseAuth == null)
                    {
                        passPhraseAuth = new UserPassword();
                    }   
                    // The passphrase travels in a UserPassword with the fixed user name "dummy";
                    // only its password bytes carry the value, encoded in the default charset.
                    passPhraseAuth.setUserName("dummy");
                    passPhraseAuth.setPassword(new String(passPhrase.getPassword()).getBytes());
                    clientInstallOption.setSshKeyFilePassphrase(passPhraseAuth);
                }
            }
            else
            {
                // Without a key, the file content is cleared, but the saved location stays in the
                // option.
                clientInstallOption.setSshKeyFileContent(null);
            }
            if(useSSHKeyPassphraseCb != null && useSSHKeyPassphraseCb.isSelected() == false)
            {
                clientInstallOption.setSshKeyFilePassphrase(null);
                
            }
            // The port is stored as typed text only when its box is ticked; otherwise any saved
            // port is kept.
            if(useSSHNCPortNumberCb != null && useSSHNCPortNumberCb.isSelected() == true)
            {
                clientInstallOption.setSshPortNumber(sshNCPortNumber.getText());
            }
        }
        
        if(upPanelForClusterCS != null)
        {
            if((patchPassiveNodeCB != null) && patchPassiveNodeCB.isSelected())
            {
                UserPassword password = task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount();
                
                // parse username for username and domain;
                String userName = password.getUserName();
                String domainName = null;
                String tmpUserName = null;
                int index = userName.indexOf('\\');
                if (index > 0 && index < userName.length())
                {
                    domainName = userName.substring(0, index);
                    tmpUserName = userName.substring(index + 1, userName.length());
                    password.setDomainName(domainName);
                    password.setUserName(tmpUserName);
                }
                
            }
        }
        // The mask is rebuilt from zero, so bits for hidden boxes are dropped. For example,
        // visible and ticked Windows and HSX boxes, with the disruptive radio enabled and
        // selected, give 4 | 32 | 64 = 100.
        long optionValues = 0;
        if (performWindowsPatching.isVisible() && performWindowsPatching.isSelected())
        {
            optionValues |= WindowsPatchingType;
        }
        if (performMSSQLPatching.isVisible() && performMSSQLPatching.isSelected())
        {
            optionValues |= MSSQLPatchingType;
        }
        
        if (PerformHyperScaleOSPatching.isVisible() && PerformHyperScaleOSPatching.isSelected())
        {
            optionValues |= HyperScaleOSPatchingType;
        }
        
        if (performHSXStorageUpdatesPatching.isVisible() && performHSXStorageUpdatesPatching.isSelected())
        {
            optionValues |= HSXStorageUpdatesPatchingType;
        }
        // The disruptive bit depends on the radio being enabled rather than visible; its enabled
        // state follows the HSX checkbox.
        if (HSX_Disruptive.isEnabled() && HSX_Disruptive.isSelected())
        {
            optionValues |= HSXStorageUpdatesPatchingTypeDisruptive;
        }
        
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInstallUpdateOptions(optionValues);
        
        // Writes the reboot flags back as the mapping read in init: always gives true/true, if
        // required gives false/true, and anything else, including no radio selected, gives
        // false/false.
        if (rebootOption_AlwaysReboot.isSelected()) {
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setOsReboot(true);
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setRebootClient(true);
        } else if (rebootOption_IfRequired.isSelected()) {
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setOsReboot(false);
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setRebootClient(true);
        } else {
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setOsReboot(false);
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setRebootClient(false);
        }
    }
    /**
     * Enables or disables both HSX mode radios together and leaves their selection as it is.
     */
    private void setEnableDisableHSXDisruptiveOptions(boolean flag){
       HSX_Disruptive.setEnabled(flag);
       HSX_NonDisruptive.setEnabled(flag);
    }
    private List<GenericEntity> getEntitiesBasedOnOptype()
    {
        TaskOperationType opType = task.getJob().getSubTask().getOperationType();
        List<GenericEntity> selectedEntities = new ArrayList<GenericEntity>();
        if(opType == TaskOperationType.UNINSTALL_CLIENT)
        {
            List<ClientInfo> allClientsInfo = task.getJob().getOptions().getAdminOpts().getClientInstallOption().getClientDetails();
            
            for(ClientInfo cInfo : allClientsInfo)
            {
                selectedEntities.add(cInfo.getClientEntity());
            }
        }
        else if(opType == TaskOperationType.INSTALL_UPDATES)
        {
              selectedEntities = task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups();
        }
        
        return selectedEntities;
        
    }
    
    /**
     * Decides, node by node, whether an entity appears in the selector tree. As an inner class it
     * reads the outer task and invoke level.
     */
    class ClientEntityTreeFilter implements PolicyEntityPanel.IEntityTreeFilter
    {
        private int ver;
        private String verStr;

        public ClientEntityTreeFilter()
        {
        }

         @Override
        public boolean isEntityApplicable(Entity entity)
        {
            TaskOperationType opType = task.getJob().getSubTask().getOperationType();
            
            // Client-group tasks hide the all-clients node entirely.
            if (getInvokeLevel() == InvokedFrom.CLIENTGROUP && (entity.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()))
            {
                return false;
            }
            
            // For undo jobs or uninstall operations, the all-clients node stays in the tree but is
            // marked restricted.
            if (EntityType.ALL_CLIENTS.getEnumValue() == entity.getNodeType().getNodeType())
            {
                boolean isRestricted = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getUndoUpdates() || (task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT ? true : false);
                if (isRestricted)
                {
                    ((EntityImpl) entity).setRestricted(true);
                }
            }
            else if (EntityType.CLIENT_ENTITY.getEnumValue() == entity.getNodeType().getNodeType())
            {
                // Ids that ClientsNode does not hold are checked as add-in clients, then as media
                // agents, then for a missing CommCell package; a node that fails any test is
                // hidden. For example, a NetWare media agent at version 10 fails the 10 < 11 test
                // and is hidden.
                ClientNode clientSpecificIDARoot = (ClientNode) (Object) ClientsNode.instance(getContext()).getChildOfId(entity.getId());
                if (clientSpecificIDARoot == null)
                {
                    if (ClientsNode.instance(getContext()).isAddInClient(entity.getId()))
                    {
                        return false;
                    }
                    MediaAgentNode mediaAgentnode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext()).getChildOfId(entity.getId());
                    if (mediaAgentnode != null)
                    {
                        if (mediaAgentnode.getVersionID() < 9)
                        {
                            return false;
                        }
                        if (GUIMessage.isNetwareOS(mediaAgentnode.getOSType().getId()) && mediaAgentnode.getVersionID() < 11)
                        {
                            return false;
                        }
                        if (mediaAgentnode.isMarkedForDelete() && !mediaAgentnode.getIsMaAlsoCommServer())
                        {
                            return false;
                        }
                        if (mediaAgentnode.isVirtualNode())
                        {
                            return false;
                        }
                    }
                    if (ClientsUtil.getInstance(getContext()).isCommCellPackageAbsent(entity.getId()) == true)
                    {
                        return false;
                    }
                }
                else
                {
                    
                    // Known clients are hidden below version 9 and, during a CommCell-level
                    // uninstall, when they are the CommServer. They are also hidden on NetWare
                    // below version 11, when virtual and not the CommServer, and when pseudo,
                    // openVMS, GRC-migrated or without the package.
                    if (clientSpecificIDARoot.getVersionID() < 9)
                    {
                        return false;
                    }
                    if(getInvokeLevel() == InvokedFrom.COMMCELL && opType == TaskOperationType.UNINSTALL_CLIENT && clientSpecificIDARoot.getIsClientAlsoCommServer())
                    {
                        return false;
                    }
                    if (GUIMessage.isNetwareOS(clientSpecificIDARoot.getOSType()) && clientSpecificIDARoot.getVersionID() < 11)
                    {
                        return false;
                    }
                    if (clientSpecificIDARoot.isVirtual() && !clientSpecificIDARoot.getIsClientAlsoCommServer())
                    {
                        return false;
                    }
                    
                    if(clientSpecificIDARoot.isPseudoDAGClient() || clientSpecificIDARoot.isClientMarkedPsuedoRac() || clientSpecificIDARoot.isClientMarkedPsuedoDb2DPF() || clientSpecificIDARoot.isPseudoSRMClient() || clientSpecificIDARoot.isCommCellPackageAbsent() || clientSpecificIDARoot.isopenVMSClient())
                    {
                        return false;
                    }
                    if (clientSpecificIDARoot.isGrcMigratedClient())
                    {
                        return false;
                    }
                    // Clients without the CommCell package were already hidden above, so a client
                    // marked for delete reaches this first branch and stays visible. An unmarked
                    // client stays visible unless it is an add-in client.
                    if (clientSpecificIDARoot.isMarkedForDelete() && !clientSpecificIDARoot.isCommCellPackageAbsent())
                    {
                        return true;
                    }
                    else if (!clientSpecificIDARoot.isMarkedForDelete())
                    {
                        if (clientSpecificIDARoot.isAddInClient())
                        {
                            return false;
                        }
                        return true;
                    }
                    else if (clientSpecificIDARoot.getIsClientAlsoCommServer() || clientSpecificIDARoot.isClientAlsoMediaAgent())
                    {
                        return true;
                    }
                }                
            }
            // Nodes of other types, and clients that pass every test, are shown.
            return true;
        }

        /**
         * Maps a version string to a number through ClientNode.VER_MAP and caches the last raw
         * input and its result. The input is trimmed, then cut at the first '(' without trimming
         * again. So "x (y)" is looked up as "x " with the space kept. An unknown string yields 0.
         * A null input returns the cached value, which is 0 before any lookup.
         */
        private int getReleaseVer(String versionStr)
        {
            if (this.verStr != null && (this.verStr == versionStr || this.verStr.equals(versionStr)))
            {
                return this.ver;
            }

            if (versionStr == null)
            {
                return this.ver;
            }

            this.verStr = versionStr;
            versionStr = versionStr.trim();

            // drop any parenthesized suffix before the lookup
            int found = versionStr.indexOf("(");
            if (found != -1)
            {
                versionStr = versionStr.substring(0, versionStr.indexOf("("));
            }

            Integer temp = ClientNode.VER_MAP.get(versionStr);
            if (temp == null)
            {
                this.ver = 0;
            }
            else
            {
                this.ver = temp;
            }

            return this.ver;
        }
    }
     
     /**
      * For client lists, returns the normal client group and, when showAddInClient is ticked and
      * add-in clients exist, an add-in group. Other entity types get null.
      */
     private class InstallUpdatesGroupingFilter extends BaseGspGroupingFilter
     {
         private int ver;
         private String verStr;

        public InstallUpdatesGroupingFilter(IContext context)
        {
            super(context);
        }
        
         /**
          * Works like ClientEntityTreeFilter.getReleaseVer, but keeps its own cache fields.
          */
         private int getReleaseVer(String versionStr)
        {
            if (this.verStr != null && (this.verStr == versionStr || this.verStr.equals(versionStr)))
            {
                return this.ver;
            }

            if (versionStr == null)
            {
                return this.ver;
            }

            this.verStr = versionStr;
            versionStr = versionStr.trim();

            // drop any parenthesized suffix before the lookup
            int found = versionStr.indexOf("(");
            if (found != -1)
            {
                versionStr = versionStr.substring(0, versionStr.indexOf("("));
            }

            Integer temp = ClientNode.VER_MAP.get(versionStr);
            if (temp == null)
            {
                this.ver = 0;
            }
            else
            {
                this.ver = temp;
            }

            return this.ver;
        }
         
        
         
            /**
             * Each client node is looked up in ClientsNode. Unknown ids go through the add-in,
             * media agent and package checks. Known clients face a longer exclusion list than the
             * tree filter's, which adds NAS, cluster, pseudo VMware, reference copy and pseudo
             * cloud connector clients.
             */
            public List<GspGroupData> filterSortNonGroups(EntityType entityType, List<EntityTreeNode> elements, List<EntityTreeNode> customizedEntities)
            {
                if (EntityType.CLIENT_ENTITY.equals(entityType))
                {
                    List<EntityTreeNode> installSoftwareCompatibleClients = new ArrayList<EntityTreeNode>();
                    List<EntityTreeNode> addInClients = new ArrayList<EntityTreeNode>();
                    
                    for (EntityTreeNode nd : elements)
                    {
                        ClientNode clientSpecificIDARoot = (ClientNode) (Object) ClientsNode.instance(getContext()).getChildOfId(nd.getId());
                        if (clientSpecificIDARoot == null)
                        {
                            if (ClientsNode.instance(getContext()).isAddInClient(nd.getId()))
                            {
                                if (showAddInClient.isSelected())
                                {
                                    addInClients.add(nd);
                                }
                                continue;
                            }
                            
                           MediaAgentNode mediaAgentnode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext()).getChildOfId(nd.getId());
                           // A media agent is dropped below version 9, on NetWare below version
                           // 11, when marked for delete and not the CommServer, or when it is a
                           // virtual node. Any id unknown to ClientsNode that lacks the CommCell
                           // package is dropped too.
                           if(((mediaAgentnode != null) && (mediaAgentnode.getVersionID() < 9 || (GUIMessage.isNetwareOS(mediaAgentnode.getOSType().getId()) && mediaAgentnode.getVersionID() < 11) || (mediaAgentnode.isMarkedForDelete() && !mediaAgentnode.getIsMaAlsoCommServer())||(mediaAgentnode.isVirtualNode())))
                                   || ClientsUtil.getInstance(getContext()).isCommCellPackageAbsent(nd.getId()))
                           {
                               continue;
                           }
                           installSoftwareCompatibleClients.add(nd);
                           continue;
                        }
                        
                        // Java evaluates each && pair before the || chain. So NetWare clients are
                        // excluded only below version 11, and virtual clients only when they are
                        // not the CommServer.
                        if (clientSpecificIDARoot.isNasClient()
                            || clientSpecificIDARoot.getVersionID() < 9
                            || GUIMessage.isNetwareOS(clientSpecificIDARoot.getOSType()) 
                                && clientSpecificIDARoot.getVersionID() < 11
                            || clientSpecificIDARoot.isVirtual() && clientSpecificIDARoot.getIsClientAlsoCommServer() == false
                            || clientSpecificIDARoot.isPseudoDAGClient()
                            || clientSpecificIDARoot.isClientMarkedPsuedoRac()
                            || clientSpecificIDARoot.isClientMarkedPsuedoDb2DPF() 
                            || clientSpecificIDARoot.isPseudoSRMClient() 
                            || clientSpecificIDARoot.isCommCellPackageAbsent() 
                            || clientSpecificIDARoot.isopenVMSClient() 
                            || clientSpecificIDARoot.isClusterClient()
                            || clientSpecificIDARoot.isPseudoVmwareClient()
                            || clientSpecificIDARoot.isRefrenceCopyClient()
                            || clientSpecificIDARoot.isPseudoCloudConnectorClient()
                        )
                        {
                            continue;
                        }
                        // Clients without the package were dropped above, so each client marked
                        // for delete that reaches this point joins the normal group and never the
                        // add-in group.
                        if (clientSpecificIDARoot.isMarkedForDelete() && !clientSpecificIDARoot.isCommCellPackageAbsent())
                        {
                            installSoftwareCompatibleClients.add(nd);
                            continue;
                        }
                        else if (clientSpecificIDARoot.isMarkedForDelete())
                        {
                            if (clientSpecificIDARoot.getIsClientAlsoCommServer() || clientSpecificIDARoot.isClientAlsoMediaAgent())
                            {
                                installSoftwareCompatibleClients.add(nd);
                            }
                            continue;
                        }
                        // Add-in clients are collected only while the box is ticked; otherwise
                        // they appear in neither group.
                        if (clientSpecificIDARoot.isAddInClient())
                        {
                            if (showAddInClient.isSelected())
                            {
                                addInClients.add(nd);
                            }
                        }
                        else
                        {
                            installSoftwareCompatibleClients.add(nd);
                        }
                    }
                    // Customized entities are appended to the normal group without passing through
                    // the filters above.
                    if (customizedEntities != null && !customizedEntities.isEmpty())
                    {
                        installSoftwareCompatibleClients.addAll(customizedEntities);
                    }
                    List<GspGroupData> data = new ArrayList<GspGroupData>();
                    // The normal group is returned even when it is empty; the add-in group is
                    // returned only when it has members.
                    data.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTERS.getClient().getName(), installSoftwareCompatibleClients, false));
                    if (!addInClients.isEmpty())
                    {
                        data.add(new GspGroupData(IdNameEntity.ADDIN_CLIENT_COMPUTERS.getClient().getName(), addInClients, false));
                    }
                    return data;
                }
                return null;
            }

    }
    private JPanel getClusterCSPanel() 
    {
        patchPassiveNodeCB = createCheckBox("autoInstallPassiveNodes");
        
        if(task.isResubmitJob())
        {
            String domainName = null ;
            String userName = null;
            if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount() != null)
            {
                domainName = task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount().getDomainName();
                userName = task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount().getUserName();
            }
            if (domainName != null && userName != null)
            {
                task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount().setUserName(domainName + "\\" + userName);
                task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount().setDomainName(null);
            }
            
        }
        JSLabel userCredentialsNote = new JSLabel(AdminStringBank.PassiveNodeUserCredentialsInfo.getI18n());
        upPanelForClusterCS = new UserPasswordPanel( task.getJob().getOptions().getAdminOpts().getUpdateOption().getDomainAdminUserAccount(), null, false, true, false, false, true);
        TogglePanel patchPassiveNodePanel = new TogglePanel(patchPassiveNodeCB);
        LayoutUtils.addRow(patchPassiveNodePanel, createCheckBox("autoRebootPassiveNodes"));
        LayoutUtils.addRow(patchPassiveNodePanel, userCredentialsNote);
        LayoutUtils.addRow(patchPassiveNodePanel, upPanelForClusterCS);
        
        return patchPassiveNodePanel;
    }
    /**
     * Reads the level from the update option on each call and falls back to NONE only when there
     * is no task.
     */
    private InvokedFrom getInvokeLevel()
    {
        if(task != null)
        {
            return task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
        }
        return InvokedFrom.NONE ;
    }
    /**
     * Provides the credentials section for re-install jobs and, for Unix clients, the SSH key,
     * passphrase and port controls. It is bound to the client install option. It sets outer fields
     * (upPanel, isUnixOS, the SSH controls) that validation and update read later.
     */
    private class AuthTogglePanel extends BindingPanel implements ClientInstallOption.Fields
    {
        public AuthTogglePanel(ClientInstallOption entity)
        {
            super(entity);
            initPanel();
        }
        
        private void initPanel()
        {
            JPanel dashboardSettingsPanel = new JPanel(new GridBagLayout());
            
            // isUnixOS is set here, so it keeps its default false until a re-install panel has
            // been built.
            isUnixOS = ClientsUtil.getInstance(getContext()).isUnixClient(nClientID);
            upPanel = new UserPasswordPanel(clientAuth, null, false, false, false, false);
            
            toggleAuthPanel = new TogglePanel(toggleAuthPanelCB);
            LayoutUtils.addRow(toggleAuthPanel, upPanel);
            LayoutUtils.addRow(dashboardSettingsPanel, toggleAuthPanel);
            
            // checked only when resubmitting a job that already carries credentials
            if(task != null && task.isResubmitJob() && clientAuth != null && (clientAuth.getPassword() != null || clientAuth.getUserName() != null))
            {
                toggleAuthPanelCB.setSelected(true);
            }
            
            // Only Unix clients get SSH options. For other clients useSSHKeyCb and
            // useSSHNCPortNumberCb stay null, and the SSH and port checks are skipped.
            if(isUnixOS == true)
                initSSHPanelUnix(dashboardSettingsPanel);
            
            LayoutUtils.addRow(this, dashboardSettingsPanel , true);       
        }
        
         /**
          * Creates the SSH key, passphrase and port controls and reuses the fields the constructor
          * prefilled from the job. Newly made key path and passphrase fields start empty. A newly
          * made port field defaults to the standard SSH port 22.
          */
         private void initSSHPanelUnix(JPanel dashboardSettingsPanel)
        {
            useSSHKeyCb = createCheckBox("useSSHKey");
           
            if (sshKeyFileLocation == null)
            {
                sshKeyFileLocation = new JTextField();
            }
            btnBrowse = new JButton(StringBank.BROWSE.getI18n());
            JPanel fileLocationPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            fileLocationPanel.add(sshKeyFileLocation, Utilities.getConstraints(gbc, -1, -1, -1, 1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,15,0,0)));
            fileLocationPanel.add(btnBrowse, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,0,10)));
            
            
            TogglePanel sshKeyTogglePanel = new TogglePanel(useSSHKeyCb); 
            sshKeyTogglePanel.setToggleControls(true);
            useSSHKeyPassphraseCb  = createCheckBox("useSSHKeyPassphrase");
            TogglePanel useSSHKeyPassphrasePanel =  new TogglePanel(useSSHKeyPassphraseCb);
            useSSHKeyPassphrasePanel.setToggleControls(true);
            if (passPhrase == null)
            {
                passPhrase = new JPasswordField();
            }
            if (confirmPassphrase == null)
            {
                confirmPassphrase = new JPasswordField();
            }

            useSSHNCPortNumberCb = createCheckBox("useSSHNCPortNumber");
            if (sshNCPortNumber == null)
            {
                // Uses the same grouping-free number format as the constructor, so the port never
                // shows a thousands separator.
                DecimalFormat percentformat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
                percentformat.setGroupingUsed(false);
                sshNCPortNumber  = new JFormattedTextField(percentformat);
                sshNCPortNumber.setValue(new Integer(22));
                sshNCPortNumber.setColumns(5);
            }  
            TogglePanel sshPortNumberPanel =  new TogglePanel(useSSHNCPortNumberCb );
            sshPortNumberPanel.setToggleControls(true);
            
            // The passphrase rows sit inside the key toggle panel, beneath the key file row, while
            // the port has its own toggle panel.
            LayoutUtils.addRow(sshKeyTogglePanel,fileLocationPanel);
            LayoutUtils.addRow(useSSHKeyPassphrasePanel, new JSLabel(StringBank.PASSPHRASE.getI18n()), passPhrase, true);
            LayoutUtils.addRow(useSSHKeyPassphrasePanel, new JSLabel(StringBank.CONFIRM_PASSPHRASE.getI18n()), confirmPassphrase, true);
            LayoutUtils.addRow(sshKeyTogglePanel, useSSHKeyPassphrasePanel);
            
            LayoutUtils.addRow(sshPortNumberPanel, new JSLabel(StringBank.SSH_NS_PORT_NUMBER.getI18n()), sshNCPortNumber, true);
            
            LayoutUtils.addRow(dashboardSettingsPanel, sshKeyTogglePanel);
            LayoutUtils.addRow(dashboardSettingsPanel, sshPortNumberPanel);
        }
         
     
    }
}
