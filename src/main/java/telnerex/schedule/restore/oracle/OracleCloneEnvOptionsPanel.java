/*
 * Builds the Swing panel for Oracle clone-environment restore options and keeps its fields in step
 * with the task's clone-environment bean, passed to the superclass as the binding model. The
 * instance combo is filled from a server query for instances on the restore destination client,
 * and it is refilled whenever that client changes. Picking a listed instance fills in and locks
 * the Oracle home and user fields, while a typed name unlocks them. The three Browse buttons share
 * one handler that records which text field should receive the path. The browse dialog's result
 * arrives through setSrcPath. isUserInputValid checks the input, and updateCVTask copies the
 * selection and field values into the bean, then lets the data-masking and redo-log sub-panels do
 * the same.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.OracleCloneEnv;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This Panel handles all options for Oracle Clone Environment Restore.
*/

public class OracleCloneEnvOptionsPanel extends BindingPanel implements BrowseString, ItemListener, ActionListener,
        OracleCloneEnv.Fields
{
    private static final long serialVersionUID = 1L;
    /**
     * These localized strings serve as both label text and button action commands, so
     * actionPerformed can tell the three Browse buttons apart only while they differ from one
     * another.
     */
    String pFilePath = StringBank.PFILE_PATH.getI18n();
    String mountPath = StringBank.CLONE_MOUNT_LOCATION.getI18n();
    String oracleHome = DialogStringBank.ORACLE_HOME7.getI18n();
    CVTask task;
    private GroupsOrFilesPanel onlineLogFiles;
    private JComboBox instanceNameCB;
    private DataMaskingOptionsPanel dataMaskingPanel;
    private JButton oracleHomeBT;
    /**
     * selectedPathTF is set by actionPerformed just before a browse dialog opens, and setSrcPath
     * writes into it; it stays null until the first browse.
     */
    private JTextField oracleHomeTF, oracleUserTF, pFilePathTF, mountPathTF, selectedPathTF;
    private JCheckBox forceCleanupCB;
    private DaysHoursPanel reservationPeriod;
    /**
     * Applied in isUserInputValid only to names typed into the combo, not to instances picked from
     * the list.
     */
    final static int MAX_SID_LENGTH = 8;

    OracleCloneEnvOptionsPanel(CVTask task, OracleRestoreOptionsData oracleRestoreOptionsData)
    {
        super(task.getRestoreOptions().getOracleOpt().getCloneEnvParameters());
        this.task = task;
        setLayout(new GridBagLayout());
        JPanel panel1 = new JPanel(new GridBagLayout());
        JLabel lblInstanceName = new JLabel(StringBank.INSTANCE_NAME_1.getI18n());
        instanceNameCB = new JComboBox();
        instanceNameCB.setEditable(true);
        // The prototype fixes the combo's preferred width, so it does not resize with the longest
        // instance name returned by the server.
        instanceNameCB.setPrototypeDisplayValue("prototypeDisplayValueprototp");
        LayoutUtils.addRow(panel1, new JComponent[]
        { lblInstanceName, instanceNameCB }, false);
        JLabel lblOracleHome = new JLabel(oracleHome);
        oracleHomeTF = createTextField("oraHome");
        oracleHomeTF.setColumns(20);
        oracleHomeBT = new JButton(StringBank.BROWSE.getI18n());
        oracleHomeBT.setActionCommand(oracleHome);
        oracleHomeBT.addActionListener(this);

        LayoutUtils.addRow(panel1, new JComponent[]
        { lblOracleHome, oracleHomeTF, oracleHomeBT }, false);
        JLabel lblOracleUser = new JLabel(DialogStringBank.ORACLE_User.getI18n() + ":");
        oracleUserTF = createTextField("oraUser");
        oracleUserTF.setColumns(20);
        LayoutUtils.addRow(panel1, new JComponent[] { lblOracleUser, oracleUserTF }, false);
        JLabel lblPFilePath = new JLabel(pFilePath + ":");
        pFilePathTF = createTextField("oraPfile");
        pFilePathTF.setColumns(20);
        JButton pFileSourceBrowseButton = new JButton(StringBank.BROWSE.getI18n());
        pFileSourceBrowseButton.setActionCommand(pFilePath);
        pFileSourceBrowseButton.addActionListener(this);
        JLabel lblBlank = new JLabel("                                         ");
        LayoutUtils.addRow(panel1, new JComponent[]
        { lblPFilePath, pFilePathTF, pFileSourceBrowseButton, lblBlank }, false);
        JLabel lblClonesLocation = new JLabel(mountPath + ":");
        mountPathTF = createTextField("stagingPath");
        mountPathTF.setColumns(20);
        JButton cloneLocationBrowseButton = new JButton(StringBank.BROWSE.getI18n());
        cloneLocationBrowseButton.setActionCommand(mountPath);
        cloneLocationBrowseButton.addActionListener(this);
        LayoutUtils.addRow(panel1, new JComponent[]
        { lblClonesLocation, mountPathTF, cloneLocationBrowseButton }, false);
        
        // A new destination client has a different set of instances, so the combo is rebuilt each
        // time destClient changes.
        this.task.getRestoreOptions().getDestination().addPropertyChangeListener(
                "destClient", new PropertyChangeListener()
                {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt)
                    {
                        populateInstanceCB();
                    }
                });         
        // Registering the listener before the first populate means the selection made inside
        // populateInstanceCB fires itemStateChanged, which fills and locks the home and user
        // fields for the initial choice.
        instanceNameCB.addItemListener(this); //Do not change the order of these two statements
        populateInstanceCB();

        reservationPeriod = new DaysHoursPanel(); //to set default restore reservation period in CVTASK
        // With no stored reservation period, the default is 604800 seconds, that is 7 days;
        // setUnixTime then shows it as 7 days and 0 hours.
        if (task.getRestoreOptions().getOracleOpt().getCloneEnvParameters().getResrvTimePeriod(false)==null)
            task.getRestoreOptions().getOracleOpt().getCloneEnvParameters().setResrvTimePeriod(60 *60 * 24 * 7);
        reservationPeriod.setUnixTime((model.getModel("resrvTimePeriod").intValue()));
        Utils.addRow(panel1, new JLabel(StringBank.CLONE_RES_PERIOD.getI18n()), reservationPeriod);
        forceCleanupCB = createCheckBox("forceCleanup");
        forceCleanupCB.setText(StringBank.Force_Cleanup.getI18n());
        Utils.addRow(panel1, new JComponent[] { forceCleanupCB }, 10, false, 0);
        panel1.setBorder(BorderFactory.createTitledBorder(StringBank.CLONE_OPTIONS.getI18n()));

        JPanel redologpanel = new JPanel();
        redologpanel.setBorder(BorderFactory.createTitledBorder(StringBank.redoLogGroups.getI18n()));

        LayoutUtils.addRow(this, panel1);
        if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())
                && GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId()))
        // Data masking is only offered for Oracle sources on v11 or newer clients.
        {
            // dataMaskingPanel stays null when this branch is skipped, which is why updateCVTask
            // and isUserInputValid test it before use.
            dataMaskingPanel = new DataMaskingOptionsPanel(task, false);
            LayoutUtils.addRow(this, dataMaskingPanel.getPanel(), true);
        }

        onlineLogFiles = new GroupsOrFilesPanel(task, oracleRestoreOptionsData);
        LayoutUtils.addRow(this, onlineLogFiles.getPanel());
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Rebuilds the combo model from scratch. Index 0 is always a blank string, and each qualifying
     * server instance follows. The stored SID, home and user are read first, so that when a task
     * is being edited, its saved instance can be reselected or recreated.
     */
    private void populateInstanceCB()
    {
        GetInstancePropertiesRequest instancePropsReq = null;
        GetInstancePropertiesResponse instancePropsResp = null;
        DefaultComboBoxModel cbModel = new DefaultComboBoxModel();
        InstanceProps oracleInstance = null;
        String instanceName = "";
        String oraHome = "";
        String oraUser = "";
        cbModel.addElement(instanceName);
        instanceName = ((OracleCloneEnv) model.getBean()).getOraSID(false);
        oraHome = ((OracleCloneEnv) model.getBean()).getOraHome(false);
        oraUser = ((OracleCloneEnv) model.getBean()).getOraUser(false);

        try
        {
            instancePropsReq = new GetInstancePropertiesRequest();
            ListOptions lOpts = new ListOptions();
            lOpts.setPropertyLevel(ListPropertyLevels.ListOnly);
            instancePropsReq.setFilterOptions(lOpts);
            GenericEntity entity = new GenericEntity();
            // Requires a destination client to be set; any exception in this block, including a
            // missing client, ends in an error dialog and leaves the combo's previous model in
            // place.
            entity.setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
            entity.setApplicationId(task.getEntity().getApplicationId());
            entity.set_type_(EntityType.INSTANCE_ENTITY);
            List<GenericEntity> listEntities = new ArrayList<GenericEntity>();
            listEntities.add(entity);
            Associations associations = new Associations();
            associations.setEntity(listEntities);
            instancePropsReq.setAssociation(associations);
            Object readObject = XMLServerObject.getInstance(task.getContext()).requestServer(instancePropsReq);

            if (readObject instanceof GetInstancePropertiesResponse)
            {
                instancePropsResp = (GetInstancePropertiesResponse) readObject;

                if (instancePropsResp.getInstanceProperties(false) != null)
                {
                    for (InstanceInformation instance : instancePropsResp.getInstanceProperties())
                    {
                        // On-demand instances, and those OracleRACUtils hides for this source
                        // application, are left out of the list.
                        if (!instance.getOracleInstance().getIsOnDemand()
                                && !OracleRACUtils.hideInstanceForRestore(task.getSourceAppId().getApplicationId(),
                                        instance.getInstance().getInstanceName()))
                        {
                            InstanceProps ip = new InstanceProps();
                            ip.instanceID = instance.getInstance().getInstanceId();
                            ip.instanceName = instance.getInstance().getInstanceName();
                            ip.oracleHome = instance.getOracleInstance().getOracleHome();
                            ip.oracleUser = instance.getOracleInstance().getOracleUser().getUserName();
                            cbModel.addElement(ip);

                            // The match is an exact, case-sensitive name comparison, and the loop
                            // keeps going, so with duplicate names the last one wins.
                            if (task.isEditing() && (instanceName!=null) && ip.instanceName.equals(instanceName))
                            {
                                oracleInstance = ip;
                            }
                        }
                    }
                }

                // When editing and the saved SID is not among the listed instances, an entry with
                // id 0 is built from the saved values. It is selected but never added to the
                // model, and it is an InstanceProps, so the home and user fields still get locked.
                if (task.isEditing() && (oracleInstance == null))
                {
                    InstanceProps ip = new InstanceProps();
                    ip.instanceID = 0;

                    if (oraHome != null)
                    {
                        ip.oracleHome = oraHome;
                    }

                    if (oraUser != null)
                    {
                        ip.oracleUser = oraUser;
                    }

                    // Only a non-null saved SID makes the rebuilt entry selectable; without it,
                    // the saved home and user are discarded.
                    if (instanceName != null)
                    {
                        ip.instanceName = instanceName;
                        oracleInstance = ip;
                    }
                }
            }

            instanceNameCB.setModel(cbModel);

            if (oracleInstance != null)
            {
                instanceNameCB.setSelectedItem(oracleInstance);
            }
            else
            {
                // The count must be above 1 because index 0 is the blank entry; selecting index 1
                // picks the first real instance, and otherwise the blank stays selected.
                if (instanceNameCB.getItemCount() > 1)
                {
                    instanceNameCB.setSelectedIndex(1);
                }
                
            }
        }
        catch (Exception e)
        {
            Utilities.showErrorMessage(e.getMessage());
            instancePropsReq = null;
        }
    }

    @Override
    public void updateCVTask()
    {
        // The redo-log sub-panel is updated before the bean fields are copied; the data-masking
        // panel, if present, is updated last.
        task.getRestoreOptions().getOracleOpt().setCloneEnv(true);
        onlineLogFiles.updateUserInput();
        OracleCloneEnv cloneEnv = ((OracleCloneEnv) model.getBean());

        String instanceName = "";
        int id = 0;
        Object opt = instanceNameCB.getSelectedItem();

        // A listed instance supplies its server id and name. A typed name is a plain String and is
        // saved with id 0, as is the rebuilt editing entry.
        if (opt instanceof InstanceProps)
        {
            id = ((InstanceProps) opt).instanceID;
            instanceName = ((InstanceProps) opt).instanceName;
        }
        else
        {
            instanceName = (String) opt;
        }

        cloneEnv.setInstanceId(id);
        cloneEnv.setOraSID(instanceName);
        cloneEnv.setOraHome(oracleHomeTF.getText());
        cloneEnv.setOraUser(oracleUserTF.getText());
        cloneEnv.setStagingPath(mountPathTF.getText());
        cloneEnv.setOraPfile(pFilePathTF.getText());
        cloneEnv.setForceCleanup(forceCleanupCB.isSelected()); //updating the force cleanup value
        cloneEnv.setResrvTimePeriod(reservationPeriod.getUnixTime());
        if (dataMaskingPanel != null)
            dataMaskingPanel.updateCVTask();
    }

    @Override
    public boolean isUserInputValid()
    {
        // Both name checks apply only to a typed String; for example, "ORCLTEST01" has 10
        // characters and is rejected as longer than 8. An InstanceProps picked from the list skips
        // both checks.
        if (instanceNameCB.getSelectedItem() instanceof String)
        {
            if (((String) instanceNameCB.getSelectedItem()).trim().equals(""))
            {
                Utilities.showErrorMessage(IdasStringBank.Instance_Name_cannot_be_empty.getI18n());
                return false;
            }

            if (instanceNameCB.getSelectedItem() instanceof String)
            {
                if (((String) instanceNameCB.getSelectedItem()).trim().length() > MAX_SID_LENGTH)
                {
                    Utilities.showErrorMessage(IdasStringBank.Instance_Name_Too_Large.getI18n());
                    return false;
                }
            }
        }

        // The user field is checked even while locked, since picking an instance fills it; the
        // Oracle home field is not checked.
        if (oracleUserTF.getText().trim().equals(""))
        {
            Utilities.showErrorMessage(DialogStringBank.Empty_Oracle_User_Error.getI18n());
            return false;
        }

        if (pFilePathTF.getText().trim().equals(""))
        {
            Utilities.showErrorMessage(DialogStringBank.Empty_Oracle_PFile_Path_Error.getI18n());
            return false;
        }

        if (mountPathTF.getText().trim().equals(""))
        {
            Utilities.showErrorMessage(DialogStringBank.Empty_Oracle_Mount_Location_Error.getI18n());
            return false;
        }
        
        // Checks run in order, and the first failure shows its own message and returns false, so
        // later problems are reported only after earlier ones are fixed.
        if (dataMaskingPanel !=null && !dataMaskingPanel.isUserInputValid())
            return false;

        if (!onlineLogFiles.isUserInputValid())
            return false;

        return true;
    }

    /**
     * Shows a duration in seconds as whole days and hours. The NumericDocument bounds keep days
     * within 0 to 1825 and hours within 0 to 23.
     */
    class DaysHoursPanel extends JPanel
    {
        private static final long serialVersionUID = 1L;
        private JNumericTextField dayCount;
        private JNumericTextField hourCount;
        
        DaysHoursPanel()
        {
            super();
            dayCount = new JNumericTextField("0", new NumericDocument(0L, 1825L));
            hourCount = new JNumericTextField("0", new NumericDocument(0L, 23L));
            dayCount.setPreferredSize(new Dimension(50, 20));
            hourCount.setPreferredSize(new Dimension(50, 20));
            Utils.addRow(this, new JComponent[] { dayCount, new JLabel(StringBank.DAYS2.getI18n()), hourCount,
                    new JLabel(StringBank.Hours_Small.getI18n()) }, 10);
        }
        
        public int getUnixTime()
        {
            // For example, 2 days and 5 hours gives 2*86400 + 5*3600 = 190800. The largest allowed
            // input, 1825 days and 23 hours, is 157762800, which fits in an int.
            return (dayCount.getIntValue() * 24 * 60 * 60 + hourCount.getIntValue() * 60 * 60);
        }

        public void setUnixTime(int time)
        {
            // Tracing 190800: 190800/86400 = 2 days, and 190800/3600 - 2*24 = 53 - 48 = 5 hours.
            // Any leftover minutes and seconds are dropped.
            int days = time / (24 * 60 * 60);
            int hours = time / (60 * 60) - days * 24;
            dayCount.setInt(days);
            hourCount.setInt(hours);
        }
    }

    /**
     * Holds one combo entry. toString supplies the text shown in the list and the editor. equals
     * is not overridden, so the combo compares entries by identity, and hashCode returns the
     * instance id.
     */
    class InstanceProps
    {
        int instanceID;
        String instanceName, oracleHome, oracleUser;

        @Override
        public String toString()
        {
            return instanceName;
        }

        @Override
        public int hashCode()
        {
            return instanceID;
        }
    }

    /**
     * Reads the combo's current selection rather than the event's item, so select and deselect
     * events both leave the fields matching what is shown. Switching to a typed name unlocks the
     * fields but keeps their last text.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        InstanceProps ip = null;
        Object obj = instanceNameCB.getSelectedItem();

        if (obj instanceof InstanceProps)
        {
            ip = (InstanceProps) obj;
            oracleHomeBT.setEnabled(false);
            oracleHomeTF.setEnabled(false);
            oracleUserTF.setEnabled(false);
            oracleHomeTF.setText(ip.oracleHome);
            oracleUserTF.setText(ip.oracleUser);
        }
        else
        {
            oracleHomeBT.setEnabled(true);
            oracleHomeTF.setEnabled(true);
            oracleUserTF.setEnabled(true);
        }
    }

    /**
     * Callback for the browse dialog; path is not checked for null before toString is called on
     * it.
     */
    @Override
    public void setSrcPath(Object path)
    {
        if (selectedPathTF != null)
        {
            selectedPathTF.setText(path.toString());
        }
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        String src = e.getActionCommand();

        // The action command is compared with the localized strings set on each button in the
        // constructor.
        if (src.equals(pFilePath))
        {
            selectedPathTF = pFilePathTF;
            browseAction(pFilePath);
        }
        else if (src.equals(mountPath))
        {
            selectedPathTF = mountPathTF;
            browseAction(mountPath);
        }
        else if (src.equals(oracleHome))
        {
            selectedPathTF = oracleHomeTF;
            browseAction(oracleHome);
        }

    }

    /**
     * Opens the client file browser on the destination client, looked up by its id among the
     * client tree's children, with this panel passed as the BrowseString that receives the chosen
     * path.
     */
    private void browseAction(String title)
    {
        ClientBrowseDialog browsePathDialog = null;
        ClientNode client = null;
        client = ((ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(
                task.getRestoreOptions().getDestination().getDestClient().getClientId()));
        browsePathDialog = new ClientBrowseDialog(this, client,
                1025, task.getEntity().getApplicationId());
        browsePathDialog.setTitle(title);
        browsePathDialog.setVisible(true);
    }
}
