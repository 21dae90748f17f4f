/*
 * Shows and edits cloud VM power management settings for a media agent or a client group, chosen
 * by the entity type passed to the constructor. The constructor builds the widgets and then loads
 * the current settings from the server through populateFields, which keeps the loaded values as
 * the original state. User actions reach actionPerformed, which enables or disables the cloud
 * controller picker and recomputes the power button and status through refreshPowerOptions.
 * changed() compares the widgets with the original state, and saveChanges sends a set request only
 * when it reports a difference. For media agents, togglePowerAction sends a power on or power off
 * request and moves the shown status to stopping or starting.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.getstarted.GetStartedEnums;
import telnerex.getstarted.GetStartedServerInteraction;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.App.CloudVMPowerManagementInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GenericResponseList;
import telnerex.msgs.App.GetAssociatedEntitiesProc;
import telnerex.msgs.App.GetAssociatedEntitiesProcIndividualReq;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.CloudVMPowerManagementOperationReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetClientGroupCloudVMManagementInfoReq;
import telnerex.msgs.EVGui.GetClientGroupCloudVMManagementInfoResp;
import telnerex.msgs.EVGui.GetCloudVMManagementInfoReq;
import telnerex.msgs.EVGui.GetCloudVMManagementInfoResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.PowerOperationType;
import telnerex.msgs.EVGui.SetClientGroupCloudVMManagementInfoReq;
import telnerex.msgs.EVGui.SetCloudVMManagementInfoReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CloudVMManagementPanel extends JPanel implements ActionListener {

    // Parameters affecting GUI

    private IContext context;

    /**
     * Holds the media agent host id, or the client group id when entityType is the client group
     * type; populateFields and saveChanges send it under the request field that matches the type.
     */
    private int hostId;
    /**
     * Compared against EntityType enum values; only the media agent and client group values build
     * any controls or send any requests.
     */
    private int entityType;
    private boolean useMASettings;
    /**
     * Server-loaded enabled flag, forced to false when power management is not allowed; the check
     * box does not update it, so IsPowerOperationRestricted always sees the loaded value.
     */
    private boolean isPowerManagementEnabled = false;

    // GUI Elements

    private JCheckBox enablePowerManagementCB;

    /**
     * Wraps the enable check box, with the controller label and combo box added by
     * initSelectCloudControllerPanel.
     */
    private TogglePanel selectCloudControllerPanel;

    private JPanel statusPanel;
    private JPanel powerManagementPanel;
    private JPanel clientGroupInfoPanel;

    private JButton togglePowerButton;

    private JLabel clientStatus;
    private JLabel clientStatusValue;
    private JLabel cloudControllerLabel;
    private JLabel noteLabel;
    /**
     * These labels show the client group's settings on the media agent layout; they start as
     * notApplicable and are filled by populateClientGroupControllerList, and refreshPowerOptions
     * compares the power management value text.
     */
    private JLabel clientGroupName;
    private JLabel clientGroupNameValue;
    private JLabel clientGroupPM;
    private JLabel clientGroupPMValue;
    private JLabel clientGroupCC;
    private JLabel clientGroupCCValue;

    /**
     * Sorted model behind the controller combo box; populateCloudControllerList fills it and sets
     * its selection.
     */
    private SortedComboBoxModel cloudControllerListModel;
    private SComboBox cloudControllerListCBox;
    private JRadioButton useMA;
    private JRadioButton useCG;
    /**
     * Groups useCG and useMA so that at most one of them is selected at a time.
     */
    private ButtonGroup bg;

    /**
     * Used as both offsets for the controller row in initSelectCloudControllerPanel.
     */
    private final int guiOffset = 10;

    // Original values

    private ClientEntity origCloudController;
    /**
     * Server-loaded enabled flag kept unchanged as the baseline for changed().
     */
    private boolean origIsPowerManagementEnabled = false;
    /**
     * Whether the media agent used its own settings when loaded; a radio button that differs from
     * it counts as a change.
     */
    private boolean origUseMASettings = false;

    /**
     * Kept whole because populatePowerManagementFields, refreshPowerOptions and refreshNoteLabel
     * read the allowed flag, status and failure reason from it after loading.
     */
    private CloudVMPowerManagementInfo origPowerInfo;
    /**
     * Power status code read by the switch in refreshPowerOptions; togglePowerAction sets it to 4
     * or 1 after a successful request.
     */
    private int vMPowerStatus;
    /**
     * A nonzero value makes refreshPowerOptions show the server's failure reason for the statuses
     * that allow it.
     */
    private int VMFailedPowerOperation;

    // Failure Reason
    private DescriptionPanel descriptionPanel;

    public CloudVMManagementPanel(IContext context, int hostId, int entityType) {
        this.context = context;
        this.hostId = hostId;
        this.entityType = entityType;

        // init ends with populateFields, so building the panel already makes a blocking server
        // request.
        init();
    }

    /**
     * Builds the widgets, lays them out by entity type and then loads the data; any other entity
     * type gets neither rows nor a server request.
     */
    void init() {
        setLayout(new GridBagLayout());

        enablePowerManagementCB = new JCheckBox(MediamanagementStringBank.EnablePowerManagement.getI18n());
        enablePowerManagementCB.addActionListener(this);
        // The TogglePanel takes the check box as its toggle control, and this panel also listens
        // to it so actionPerformed can refresh the dependent widgets.
        selectCloudControllerPanel = new TogglePanel(enablePowerManagementCB);
        selectCloudControllerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        // Must run before populateFields, because populateCloudControllerList fills the model
        // created here.
        initSelectCloudControllerPanel();
        
        noteLabel = new JLabel();
        
        clientGroupInfoPanel = new JPanel();
        clientGroupInfoPanel.setLayout(new GridBagLayout());

        clientGroupName = new JSLabel(MediamanagementStringBank.clientGroupName.getI18n());
        clientGroupNameValue = new JSLabel(MediamanagementStringBank.notApplicable.getI18n());

        clientGroupPM = new JSLabel(MediamanagementStringBank.powerManagement.getI18n());
        clientGroupPMValue = new JSLabel(MediamanagementStringBank.notApplicable.getI18n());

        clientGroupCC = new JSLabel(MediamanagementStringBank.clientGroupCloudController.getI18n());
        clientGroupCCValue = new JSLabel(MediamanagementStringBank.notApplicable.getI18n());

        // Media agent controls
        if (entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
            
            // The radio buttons, power panel and failure description are created only for media
            // agents; the client group layout shows just the controller panel and the note.
            useCG = new JRadioButton(MediamanagementStringBank.UseCGSettings.getI18n());
            useCG.addActionListener(this);
            
            useMA = new JRadioButton(MediamanagementStringBank.UseMASettings.getI18n());
            useMA.addActionListener(this);
           
            bg = new ButtonGroup();
            bg.add(useCG);
            bg.add(useMA);
            
            powerManagementPanel = new JPanel();
            powerManagementPanel.setLayout(new GridBagLayout());
            // Needs powerManagementPanel to exist already, since initPowerManagement adds its rows
            // to it.
            initPowerManagement();

            descriptionPanel = new DescriptionPanel();
            TitledBorder border = new TitledBorder(MediamanagementStringBank.failureReason.getI18n());
            descriptionPanel.setBorder(border);
            descriptionPanel.setEditable(false);

            LayoutUtils.addRow(clientGroupInfoPanel, useCG, false);
            LayoutUtils.addRow(clientGroupInfoPanel, new JComponent[] { clientGroupName, clientGroupNameValue }, 50, 0);
            LayoutUtils.addRow(clientGroupInfoPanel, new JComponent[] { clientGroupPM, clientGroupPMValue }, 50, 0);
            LayoutUtils.addRow(clientGroupInfoPanel, new JComponent[] { clientGroupCC, clientGroupCCValue }, 50, 0);
            
            LayoutUtils.addRow(this, new JComponent[] { clientGroupInfoPanel }, 0, 0);
            // useMA acts as the title over the controller panel, so the media agent's own settings
            // appear beneath that choice.
            LayoutUtils.addRow(this, new TitledComponent(this.useMA, selectCloudControllerPanel, true), true);
            LayoutUtils.addRow(this, new JComponent[] { powerManagementPanel }, 0, 0);
            LayoutUtils.addRow(this, descriptionPanel, true);
            LayoutUtils.addRow(this, noteLabel, true, false);
            LayoutUtils.fillRemaining(this);

        } else if (entityType == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
            LayoutUtils.addRow(this, selectCloudControllerPanel, false);
            LayoutUtils.addRow(this, noteLabel, false, false);
            LayoutUtils.fillRemaining(this);
        }

        // Runs last because it writes into every widget built above.
        populateFields();
    }
    
    /**
     * Builds the controller row; the combo box listens so a new choice in media agent mode
     * refreshes the power options.
     */
    void initSelectCloudControllerPanel() {

        this.cloudControllerLabel = new JLabel(MediamanagementStringBank.CloudController.getI18n());

        cloudControllerListModel = new SortedComboBoxModel();
        cloudControllerListCBox = new SComboBox(cloudControllerListModel);
        cloudControllerListCBox.addActionListener(this);
        LayoutUtils.addRow(selectCloudControllerPanel, new JComponent[] { cloudControllerLabel, cloudControllerListCBox }, guiOffset, guiOffset);

    }

    // Initialise the power management options
    void initPowerManagement() {

        // the status panel is an FlowLayout panel
        statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The status value starts as Unknown until refreshPowerOptions maps the loaded status
        // code.
        clientStatus = new JSLabel(MediamanagementStringBank.Status.getI18n());
        clientStatusValue = new JSLabel(MediamanagementStringBank.Unknown.getI18n());

        LayoutUtils.addRow(statusPanel, new JComponent[] { clientStatus, clientStatusValue }, 0, 0);

        // The toggle Power Button

        togglePowerButton = new Utilities.NonDefaultButton(MediamanagementStringBank.PowerOn.getI18n());
        // The button's text is toggled between PowerOn and PowerOff, and togglePowerAction reads
        // that text to choose which operation to send.
        togglePowerButton.addActionListener(this);

        LayoutUtils.addRow(powerManagementPanel, new JComponent[] { togglePowerButton }, 18);
        LayoutUtils.addRow(powerManagementPanel, statusPanel, false);
        

    }

    /**
     * Sends the get request that matches the entity type and dispatches on the runtime type of the
     * reply; any exception is only printed, leaving the widgets at their initial values.
     */
    public void populateFields() {

        try {
            Object serverReturn = null;

            if (entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
                GetCloudVMManagementInfoReq request = new GetCloudVMManagementInfoReq();
                request.setHostId(hostId);

                serverReturn = XMLServerObject.getInstance(getContext()).requestServer(request);
            }
            else if (entityType == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                GetClientGroupCloudVMManagementInfoReq request = new GetClientGroupCloudVMManagementInfoReq();
                request.setCgId(hostId);
                  
                serverReturn = XMLServerObject.getInstance(getContext()).requestServer(request);
            }

            // Media agent reply: records the originals, sets the radio buttons and check box,
            // fills the controllers, then computes the power display.
            if (serverReturn instanceof GetCloudVMManagementInfoResp) {

                GetCloudVMManagementInfoResp response = (GetCloudVMManagementInfoResp)serverReturn;

                CloudVMPowerManagementInfo powerInfo = response.getPowerManagementInfo();
                
                // Stored before any refresh call, since refreshPowerOptions and refreshNoteLabel
                // read it.
                origPowerInfo = powerInfo;
                origCloudController = powerInfo.getSelectedCloudController();
                origUseMASettings = response.getUseMediaAgent();
                origIsPowerManagementEnabled = powerInfo.getIsPowerManagementEnabled();
                
                if(origUseMASettings) {
                    this.useMA.setSelected(true);
                }
                else {
                    this.useCG.setSelected(true);
                }

                // Disable input widgets and uncheck the Enable/Disable Power
                // Management button if power management is not allowed
                if (!powerInfo.getIsPowerMgmtAllowed()) {
                    this.useMA.setEnabled(false);
                    this.useCG.setEnabled(false);
                    enablePowerManagementCB.setEnabled(false);
                    enablePowerManagementCB.setSelected(false);
                    isPowerManagementEnabled = false;
                }
                else {
                    // The check box shows the server flag only when the media agent uses its own
                    // settings; with group settings and the flag true, the box stays unchecked
                    // while isPowerManagementEnabled becomes true.
                    if(origUseMASettings) {
                        enablePowerManagementCB.setSelected(powerInfo.getIsPowerManagementEnabled());    
                    }                    
                    isPowerManagementEnabled = powerInfo.getIsPowerManagementEnabled();
                }


                // Fills the combo box even when the controller panel is disabled, so the original
                // selection is kept for changed() and saveChanges.
                populateCloudControllerList(response.getCloudControllerList(),powerInfo.getSelectedCloudController());                
               
                // Enable/Disable the Cloud Controller Panel based on whether
                // use MA power management is enabled.
                refreshCloudControllerPanelState(enablePowerManagementCB.isSelected() && this.useMA.isSelected());
                
                if(origUseMASettings) {
                    // Disable the Client Group input widgets if the useMA option is selected
                    this.clientGroupName.setEnabled(false);
                    this.clientGroupNameValue.setEnabled(false);
                    this.clientGroupPM.setEnabled(false);
                    this.clientGroupPMValue.setEnabled(false);
                    this.clientGroupCC.setEnabled(false);
                    this.clientGroupCCValue.setEnabled(false);
                }
                else {                   
                    // With group settings, the power info's client group, enabled flag and
                    // controller fill the read-only group rows.
                    populateClientGroupControllerList(powerInfo);
                }
                
                // Called last because refreshPowerOptions reads the radio buttons, the check box
                // and the group value text set above.
                populatePowerManagementFields();

            }
            else if (serverReturn instanceof GetClientGroupCloudVMManagementInfoResp) {

                GetClientGroupCloudVMManagementInfoResp response = (GetClientGroupCloudVMManagementInfoResp)serverReturn;
                CloudVMPowerManagementInfo powerInfo = response.getPowerManagementInfo();
                // Client group reply: there is no power button or radio choice, only the check
                // box, the controller list and the note.
                origPowerInfo = powerInfo;

                // Disable input widgets and uncheck the Enable/Disable Power Management button if power management is not allowed
                if (!powerInfo.getIsPowerMgmtAllowed()) {
                    enablePowerManagementCB.setEnabled(false);
                    enablePowerManagementCB.setSelected(false);
                    isPowerManagementEnabled = false;
                }
                else {
                    enablePowerManagementCB.setSelected(powerInfo.getIsPowerManagementEnabled());
                    isPowerManagementEnabled = powerInfo.getIsPowerManagementEnabled();
                }
                
                // Originals are recorded after the check box, so a disallowed group still keeps
                // its server flag as the baseline for changed().
                origCloudController = powerInfo.getSelectedCloudController();
                origIsPowerManagementEnabled = powerInfo.getIsPowerManagementEnabled();
                
                populateCloudControllerList(response.getCloudControllerList(),powerInfo.getSelectedCloudController());                
               
                // Enable/Disable the Cloud Controller Panel based on whether 
                // client group power management is enabled.
                refreshCloudControllerPanelState(enablePowerManagementCB.isSelected());

            }
            else if (serverReturn instanceof GenericResp) {
                // A GenericResp here carries an error; a zero code shows nothing and leaves the
                // widgets untouched.
                GenericResp response = (GenericResp)serverReturn;
                if (response.getErrorCode() != 0)
                    Utilities.showErrorMessage(response.getErrorMessage());
            }

        }
        catch (Exception ex) {
            // Errors are only printed; the panel stays with its default texts and empty controller
            // list.
            ex.printStackTrace();
        }

    }

    /**
     * Only the label and combo box are toggled; the check box itself stays enabled.
     */
    private void refreshCloudControllerPanelState(boolean isEnabled) {
        cloudControllerLabel.setEnabled(isEnabled);
        cloudControllerListCBox.setEnabled(isEnabled);       
    }

    /**
     * Copies the loaded status and failure code, then refreshes with the button forced off when
     * power management was not enabled on load.
     */
    void populatePowerManagementFields() {

        vMPowerStatus = origPowerInfo.getPowerStatus();
        VMFailedPowerOperation = origPowerInfo.getFailedPowerOperation();
        refreshPowerOptions(!isPowerManagementEnabled);

    }

    /**
     * Shows notApplicable, disables the power button and clears any failure text, then updates the
     * note.
     */
    private void resetPMStatus() {

        clientStatusValue.setText(MediamanagementStringBank.notApplicable.getI18n());
        togglePowerButton.setEnabled(false);
        descriptionPanel.setDescription("");
        refreshNoteLabel();
    }
    
    /**
     * The argument only ever disables the button further; the status code decides the label and
     * whether the button is enabled.
     */
    void refreshPowerOptions(boolean isPowerMgmtDisabled) {
        
        // Reset the UI if we're not enabled
        if( (useCG.isSelected() && clientGroupPMValue.getText().equals(MediamanagementStringBank.notApplicable.getI18n())) 
            || (useMA.isSelected() && !enablePowerManagementCB.isSelected()) ) {
            
            // Reached when group settings are chosen but no group is associated (the value still
            // reads notApplicable), or when own settings are chosen with the check box unchecked;
            // nothing else in the method runs.
            resetPMStatus();
            return;
        }        

        // Power status codes: 1 starting, 2 running offline, 3 running online, 4 stopping, 5 stopped
        switch (vMPowerStatus) {

            // Running online: the next action offered is Power Off, and a recorded failure shows
            // its reason.
            case 3:

                clientStatusValue.setText(MediamanagementStringBank.RunningOnline.getI18n());
                togglePowerButton.setText(MediamanagementStringBank.PowerOff.getI18n());
                togglePowerButton.setEnabled(true);
                // The description is only set here and never cleared in this method, so with a
                // zero failure code earlier text stays.
                if(VMFailedPowerOperation != 0) {
                    descriptionPanel.setDescription(origPowerInfo.getFailureReason());
                }
                
                break;
            case 2:

                clientStatusValue.setText(MediamanagementStringBank.RunningOffline.getI18n());
                togglePowerButton.setText(MediamanagementStringBank.PowerOff.getI18n());
                togglePowerButton.setEnabled(true);
                if(VMFailedPowerOperation != 0) {
                    descriptionPanel.setDescription(origPowerInfo.getFailureReason());
                }
                
                break;
            // Starting: the button shows Power Off but stays disabled until the status leaves this
            // transition state, as it does for stopping.
            case 1:
                clientStatusValue.setText(MediamanagementStringBank.Starting.getI18n());
                togglePowerButton.setText(MediamanagementStringBank.PowerOff.getI18n());
                togglePowerButton.setEnabled(false);
                break;

            case 4:
                clientStatusValue.setText(MediamanagementStringBank.Stopping.getI18n());
                togglePowerButton.setText(MediamanagementStringBank.PowerOff.getI18n());
                togglePowerButton.setEnabled(false);
                break;

            // Stopped is the only known state that offers Power On with the button enabled.
            case 5:
                clientStatusValue.setText(MediamanagementStringBank.Stopped.getI18n());
                togglePowerButton.setText(MediamanagementStringBank.PowerOn.getI18n());
                togglePowerButton.setEnabled(true);
                if(VMFailedPowerOperation != 0) {
                    descriptionPanel.setDescription(origPowerInfo.getFailureReason());
                }
                break;
            // Any other code, including 0, shows Unknown with a disabled Power On button.
            default:
                clientStatusValue.setText(MediamanagementStringBank.Unknown.getI18n());
                togglePowerButton.setText(MediamanagementStringBank.PowerOn.getI18n());
                togglePowerButton.setEnabled(false);
                if(VMFailedPowerOperation != 0) {
                    descriptionPanel.setDescription(origPowerInfo.getFailureReason());
                }
        }
        
        // Applied after the switch so it overrides any case that enabled the button; for example
        // status 5 with restricted true still ends disabled.
        if(isPowerMgmtDisabled) {
            togglePowerButton.setEnabled(false);
        }

        this.refreshNoteLabel();
    }

    /**
     * A group id of -1 means the media agent has no client group; then only the name row changes,
     * and the power management and controller rows keep notApplicable.
     */
    private void populateClientGroupControllerList(CloudVMPowerManagementInfo cgInfo) {

        ClientGroupEntity clientGroup = cgInfo.getClientGroup();

        if (clientGroup.getClientGroupId() != -1) {
            clientGroupNameValue.setText(clientGroup.getClientGroupName());

            // The controller name is shown only for an enabled group; a disabled group leaves the
            // controller row as it was.
            if (cgInfo.getIsPowerManagementEnabled()) {
                clientGroupPMValue.setText(MediamanagementStringBank.Enabled.getI18n());
                clientGroupCCValue.setText(cgInfo.getSelectedCloudController().getClientName());
            }
            else {
                clientGroupPMValue.setText(MediamanagementStringBank.Disabled.getI18n());
            }
        }
        else {
            clientGroupNameValue.setText(MediamanagementStringBank.notAssociated.getI18n());
        }
    }

    /**
     * Adds every listed controller to the sorted model, then selects the given controller if the
     * list contains it by equals.
     */
    void populateCloudControllerList(List<ClientEntity> cloudControllerList, ClientEntity selectedCloudController) {

        this.cloudControllerListModel.addAll(cloudControllerList.toArray());

        ClientEntity cloudControllerEntity = null;

        Iterator<ClientEntity> cloudControllerIter = cloudControllerList.iterator();
        while (cloudControllerIter.hasNext()) {
            ClientEntity cc = cloudControllerIter.next();

            if (cc.equals(selectedCloudController)) {
                cloudControllerEntity = selectedCloudController;
                break;
            }

        }

        // Keep the selected controller even if the server list no longer contains it
        if (selectedCloudController != null && cloudControllerEntity == null) {
            // An original controller missing from the server list is still added, so the combo box
            // can show it and a save keeps it.
            this.cloudControllerListModel.addElement(selectedCloudController);
            cloudControllerEntity = selectedCloudController;
        }

        // With a null selected controller and no match this clears the selection, which the
        // validation below treats as missing.
        this.cloudControllerListModel.setSelectedItem(cloudControllerEntity);

    }
    
    /**
     * Blocks saving or powering when power management is checked but no controller is selected;
     * for media agents this applies only with own settings chosen.
     */
    public boolean isUserInputValid() {
             
        if(!isPowerManagementInputsValid()) {
            return false;
        }
        
        if(entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
            if(useMA.isSelected()) {
                if (enablePowerManagementCB.isSelected() && cloudControllerListCBox.getSelectedItem() == null) {
                    // An empty combo box means no controllers exist to choose, which gets a
                    // different message than an unmade choice.
                    if (cloudControllerListCBox.getItemCount() == 0) {
                        Utilities.showErrorMessage(MediamanagementStringBank.Add_Virtual_Client.getI18n(), StringBank.ERROR.getI18n());
                    }
                    else {
                        Utilities.showErrorMessage(MediamanagementStringBank.Select_CC_To_Enable_Power_Mgmt.getI18n(), StringBank.ERROR.getI18n());
                    }
                    return false;
                }
            }
        }
        else if(entityType == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {

            // Client groups check the same rule with no radio choice involved.
            if(enablePowerManagementCB.isSelected() && cloudControllerListCBox.getSelectedItem() == null) {

                if (cloudControllerListCBox.getItemCount() == 0) {
                    Utilities.showErrorMessage(MediamanagementStringBank.Add_Virtual_Client.getI18n(), StringBank.ERROR.getI18n());
                }
                else {
                    Utilities.showErrorMessage(MediamanagementStringBank.Select_CC_To_Enable_Power_Mgmt.getI18n(), StringBank.ERROR.getI18n());
                }
                return false;
                
            }
        }
        
        return true;

    }
    
    /**
     * Extra check run first by isUserInputValid; it always passes here.
     */
    boolean isPowerManagementInputsValid(){
        return true;
    }
    

    // Save changes made to power management 
    public boolean saveChanges() {

        // Nothing is sent when changed() finds no difference, and that counts as success.
        if (!changed()) {
            return true;
        }

        Object resp = null;
        
        try {
            if (entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
                // Set the MA power information
                SetCloudVMManagementInfoReq request = new SetCloudVMManagementInfoReq();
                CloudVMPowerManagementInfo powerMgmtInfo = new CloudVMPowerManagementInfo();

                request.setHostId(hostId);
                // The original controller is the default, replaced below by any combo selection.
                powerMgmtInfo.setSelectedCloudController(origCloudController);
                // The radio choice is sent as is, so switching to group settings is saved even
                // with the controller panel disabled.
                request.setUseMediaAgent(useMA.isSelected());

                ClientEntity selectedItem = (ClientEntity)cloudControllerListCBox.getSelectedItem();

                if (selectedItem != null) {
                    powerMgmtInfo.setSelectedCloudController(selectedItem);
                }

                // The check box state is sent even when group settings are chosen and the box is
                // ignored in the display.
                powerMgmtInfo.setIsPowerManagementEnabled(enablePowerManagementCB.isSelected());
                request.setPowerManagementInfo(powerMgmtInfo);

                resp = XMLServerObject.getInstance(getContext()).requestServer(request);

            }

            else if (entityType == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                // Set the CG power information
                SetClientGroupCloudVMManagementInfoReq request = new SetClientGroupCloudVMManagementInfoReq();
                CloudVMPowerManagementInfo powerMgmtInfo = new CloudVMPowerManagementInfo();

                request.setCgId(this.hostId);
                // Client group requests carry no radio choice, only the controller and the enabled
                // flag.
                powerMgmtInfo.setSelectedCloudController(origCloudController);

                ClientEntity selectedItem = (ClientEntity)cloudControllerListCBox.getSelectedItem();

                if (selectedItem != null) {
                    powerMgmtInfo.setSelectedCloudController(selectedItem);
                }

                powerMgmtInfo.setIsPowerManagementEnabled(enablePowerManagementCB.isSelected());
                request.setPowerManagementInfo(powerMgmtInfo);

                resp = XMLServerObject.getInstance(getContext()).requestServer(request);

            }

            // A nonzero error code is shown to the user, yet the method still returns true below.
            if (resp instanceof GenericResp) {
                GenericResp response = (GenericResp)resp;

                if (response.getErrorCode() != 0) {
                    Utilities.showErrorMessage(response.getErrorMessage());
                }

            }

            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        
        // false is returned only when the request threw an exception.
        return false;
    }
    
    /**
     * Compares the widgets with the originals loaded by populateFields; for example a client group
     * loaded as disabled whose box is now checked is a change, whatever controller is selected.
     */
    boolean changed() {
        
        boolean isChanged = false;
                
        ClientEntity selectedItem = (ClientEntity)cloudControllerListCBox.getSelectedItem();
        
        if(entityType == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
            // Only when the flag is unchanged and power management is on does the controller
            // choice matter.
            if (origIsPowerManagementEnabled != this.enablePowerManagementCB.isSelected()) {
                isChanged = true;
            }
            else if (enablePowerManagementCB.isSelected() && !origCloudController.equals(selectedItem)) {
                isChanged = true;
            }
        }
        else if(entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
            // For media agents, switching between own and group settings is a change by itself;
            // with group settings kept, the check box and controller are ignored.
            if(origUseMASettings != this.useMA.isSelected()) {
                isChanged = true;
            }
            else if(useMA.isSelected()) {
                if (origIsPowerManagementEnabled != this.enablePowerManagementCB.isSelected()) {
                    isChanged = true;
                }
                else if (selectedItem != null && enablePowerManagementCB.isSelected() && !origCloudController.equals(selectedItem)) {
                    // A cleared combo selection is not a change for media agents, while the client
                    // group branch compares it against the original.
                    isChanged = true;
                }            
            }
        }
        
        return isChanged;
    }


    /**
     * Routes each source to its refresh; changes to the controller, check box or radio buttons
     * re-evaluate restriction, so unsaved edits disable the power button.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {

        if (ev.getSource() == (this.togglePowerButton)) {
            togglePowerAction();
        }
        else if (ev.getSource() == (this.enablePowerManagementCB)) {
            // The picker follows the check box, and media agents also recompute the power display,
            // since the check box decides whether refreshPowerOptions resets it.
            refreshCloudControllerPanelState(enablePowerManagementCB.isSelected());
            
            if(entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
                // Passing IsPowerOperationRestricted keeps the power button disabled until the
                // edit matches the saved state.
                refreshPowerOptions(IsPowerOperationRestricted());
            }
        }
        else if (ev.getSource() == (this.useMA)) {
            
            // Choosing own settings re-enables the picker only if the box is checked, then
            // recomputes the power display.
            refreshCloudControllerPanelState(enablePowerManagementCB.isSelected());
            refreshPowerOptions(IsPowerOperationRestricted());
        }
        else if(ev.getSource() == (this.useCG)) {
            refreshPowerOptions(IsPowerOperationRestricted());
        }
        else if(ev.getSource() == (this.cloudControllerListCBox) ) {
            // Only media agents have a power button, so client group controller changes trigger no
            // refresh.
            if(entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
                refreshPowerOptions(IsPowerOperationRestricted());
            }
        }
    }
    
    /**
     * The media agent note shows the forbidden text first, then a modified notice when changed()
     * is true, and otherwise clears it.
     */
    public void refreshNoteLabel() {
        if (entityType == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
            if (!this.origPowerInfo.getIsPowerMgmtAllowed()){
                this.noteLabel.setText(MediamanagementStringBank.Power_Mgmt_Forbidden.getI18n());
                
            }else if (changed()) {
                this.noteLabel.setText(MediamanagementStringBank.powerManagementDetailsModified.getI18n());
            }
            else {
                this.noteLabel.setText("");
            }
        }
        else {
            // Client groups only ever set the forbidden text; when allowed, the note keeps its
            // current text.
            if (!this.origPowerInfo.getIsPowerMgmtAllowed()) {
                this.noteLabel.setText(MediamanagementStringBank.Power_Mgmt_Forbidden_CG.getI18n());
            }
        }
    }
    
    /**
     * Restricts power operations while power management was disabled on load or while unsaved
     * edits exist; both are checked because the check box does not update
     * isPowerManagementEnabled.
     */
    public boolean IsPowerOperationRestricted() {
        
        if(!isPowerManagementEnabled) {
            return true;
        }
        else if(changed()) {
            return true;
        }
        else {
            return false;
        }
        
    }

    // Power on/ Power off the cloud VM of this host
    void togglePowerAction() {

        // The same validation as saving runs first, so a checked box with no controller blocks the
        // power request.
        if(!isUserInputValid()) {
            return;
        }
        
        // With group settings, an empty group controller text stops the request with the
        // select-controller message.
        if (this.useCG.isSelected() && clientGroupCCValue.getText().isEmpty()) {

            Utilities.showErrorMessage(MediamanagementStringBank.Select_CC_To_Enable_Power_Mgmt.getI18n(), StringBank.ERROR.getI18n());
            return;
        }

        // The button is disabled before the request; refreshPowerOptions at the end decides its
        // final state.
        togglePowerButton.setEnabled(false);
        // Set the operation type
        CloudVMPowerManagementOperationReq request = new CloudVMPowerManagementOperationReq();
        request.setHostId(hostId);

        // The operation is read from the button text set by refreshPowerOptions: Power Off text
        // sends POWER_OFF, anything else sends POWER_ON.
        if (this.togglePowerButton.getText().equalsIgnoreCase(MediamanagementStringBank.PowerOff.getI18n())) {
            request.setOperation(PowerOperationType.POWER_OFF);
        }
        else {
            request.setOperation(PowerOperationType.POWER_ON);
        }

        try {

            // The reply is cast directly to GenericResp; a reply of another type throws
            // ClassCastException, which the catch below prints.
            GenericResp response = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(request);

            if (response != null) {
                if (response.getErrorCode() != 0) {
                    Utilities.showErrorMessage(response.getErrorMessage());
                }
                else {
                    Utilities.showInfoMessage(response.getErrorMessage());

                    // The button text still reflects the state before the request, so Power Off
                    // text means the VM is now stopping (4) and otherwise starting (1).
                    if (this.togglePowerButton.getText().equalsIgnoreCase(MediamanagementStringBank.PowerOff.getI18n())) {
                        // stopping
                        vMPowerStatus = 4;
                    }
                    else {
                        // starting
                        vMPowerStatus = 1;
                    }
                }
            }

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        // Called with false so only the new status decides the button; status 4 or 1 leaves it
        // disabled, while a failed request keeps the old status.
        refreshPowerOptions(false);
        
    }

    private IContext getContext() {
        return this.context;
    }
    
    
    /**
     * Asks the server for VMware vCenter subclient associations expanded to virtual machines, up
     * to 200 entities, filtered by the given instance type attribute, and returns the enabled
     * clients as id and name pairs.
     */
    public List<IdName> getVirtualClientList(String vsInstanceType) {

        GetAssociatedEntitiesProc processor = new GetAssociatedEntitiesProc();

        // Raw list because setIndividualReqs takes the individual request objects.
        List requests = new ArrayList<>();

        GetAssociatedEntitiesProcIndividualReq assocEntReq = GetStartedServerInteraction.getAssociatedEntitiesProcIndividualReq(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS);

        assocEntReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY);
        assocEntReq.setNoOfEntities(200);

        AttributeInfo attributeInfo = new AttributeInfo();
        attributeInfo.setName("Virtual Server Instance Type");
        attributeInfo.setValue(vsInstanceType);

        List<AttributeInfo> attrInfoList = new ArrayList<AttributeInfo>();
        attrInfoList.add(attributeInfo);

        assocEntReq.setAttributeInfo(attrInfoList);
        assocEntReq.setIsDefault(false);

        requests.add(assocEntReq);

        // The request runs as the user from the assigned CommCell runtime context.
        UserEntity eUse = CommCellRuntimeContext.instance(CommCellAware.ASSIGNED).getUserEntity();
        processor.getProcessingInstructionInfo().setUser(eUse);

        processor.setIndividualReqs(requests);

        GenericResponseList spResponse = null;
        GenericResponse assocEntResponse = null;

        List<IdName> retList = new ArrayList<IdName>();

        try {
            spResponse = (GenericResponseList)XMLServerObject.getInstance(this.getContext()).requestSPFromServer(processor);

            if (spResponse != null) {

                List<GenericResponse> responseList = spResponse.getResponses();

                // Only the first response is read; each null or empty level leaves the result list
                // empty.
                if (responseList != null && responseList.size() > 0 && responseList.get(0) != null && responseList.get(0).getResponse(false) != null) {

                    assocEntResponse = responseList.get(0);

                    List<GenericEntityResponse> entityResponseList = assocEntResponse.getResponse();

                    if (entityResponseList.size() > 0) {

                        for (GenericEntityResponse response : entityResponseList) {

                            // create a list of virtual clients
                            if (response != null && response.getEntity(false) != null) {
                                // Clients flagged as disabled are left out of the result.
                                if (!response.getEntity().getFlags().getDisabled()) {

                                    int virtualClientId = response.getEntity(false).getClientId();

                                    // Only positive client ids are returned, so placeholder or
                                    // missing ids are dropped.
                                    if (virtualClientId > 0) {
                                        IdName vsaClientIdName = new IdName();
                                        vsaClientIdName.setId(virtualClientId);
                                        vsaClientIdName.setName(response.getEntity(false).getClientName());

                                        retList.add(vsaClientIdName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (RemoteException e1) {
            // On a RemoteException the trace is printed and the empty list is returned.
            e1.printStackTrace();
        }

        return retList;
    }
    
}
