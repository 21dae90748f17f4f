/*
 * Builds a Swing form that edits the script settings of a CVTask: the destination client, the file
 * path, the run mode, an optional schedule and the user account the script runs under. Most fields
 * bind to the task's Script through the inherited presentation model. The client combo goes
 * through ClientNodeConverter, so the script stores a client id while the combo shows ClientNode
 * objects. The constructors set a default client on the script before building the UI. Changing
 * the client re-checks whether the SSO account option applies, and changing the account type
 * switches the credential card. isUserInputValid both checks the input and writes the chosen
 * credentials into the script; updateCVTask then trims the path and marks Unix clients.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.features.remotebrowse.RemotebrowseStringBank;
import telnerex.msgs.Common.RunMode;
import telnerex.msgs.Common.Script;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.UserPasswordCreation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePattern;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.UserLoginData;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SaveAsScriptPanel extends BindingPanel implements Script.Fields, CommCellAware {

    /**
     * Shared task: its Script is the bound bean, and its job holds the schedule pattern that the
     * schedule dialog writes.
     */
    private CVTask task;
    /**
     * Selecting this box enables the configure button; its text reads either configure or modify,
     * depending on whether a pattern exists.
     */
    private JCheckBox scheduleCB = new JCheckBox();
    private LabelLikeTextArea scheduleDescription = new LabelLikeTextArea();
    private SelectionInList<ClientNode> selectList;
    /**
     * Edits newUserPass; its card is shown when CREATEUSER is chosen.
     */
    telnerex.ida.idas.vmw.UserPasswordPanel newUserPanel;
    /**
     * Edits defaultUserPass, whose user name is fixed to the logged-in user.
     */
    telnerex.ida.idas.vmw.UserPasswordPanel defaultUserPanel;
    UserPassword defaultUserPass = new UserPassword();
    UserPassword newUserPass = new UserPassword();
    private JRadioButton aSyncRb;
    private JRadioButton syncRb;
    /**
     * Once a schedule dialog has been accepted, cancelling a later dialog keeps the earlier
     * pattern instead of clearing it.
     */
    private boolean isOKClickedBefore = false;
    private JRadioButton useSSO;
    private JComboBox saveAsScriptCombo;
    /**
     * Cards are keyed by the toString of USEDEFAULT and CREATEUSER; the panel is hidden for every
     * other account type.
     */
    JPanel defaultCardPanel = new JPanel(new CardLayout());
    /**
     * Account types bound to the script's userCreation property; the list is replaced when the SSO
     * option is added or removed.
     */
    private SelectionInList<UserPasswordCreation> selectionInList;
    private JSLabel noteForFilePath = new JSLabel();
    /**
     * True when built with the one-argument constructor; it only reaches defaultUserPanel when the
     * login is neither SSO nor domain.
     */
    private final boolean hidePassword;

    JButton configureSchedule = new JButton(new CTEAction(StringBank.CONFIGURE.getI18n(), new ActionListener() {

        public void actionPerformed(final ActionEvent e) {
            // The schedule dialog is shown from a new thread; on OK, populateData stores the
            // pattern in the task's job and the label shows its display string.
            new Thread() {

                public void run() {

                    SchedulePatternPanel1 schedulePanel = new SchedulePatternPanel1(task);
                    String title = CommonStringBank.Schedule_details.getI18n();

                    if (PropertyDialog.OK.equalsIgnoreCase(schedulePanel.showInDialog(SaveAsScriptPanel.this, title))) {
                        schedulePanel.populateData();
                        isOKClickedBefore = true;
                        scheduleCB.setText(CommonStringBank.ModifySchedulePattern.getI18n());
                        scheduleDescription.setText(SchedulePattern.getDisplayString(task.getJob().getPattern(), task));
                        scheduleDescription.setWrapStyleWord(true);

                    } else {
                        // Cancelling before any accepted dialog clears the pattern, so
                        // isUserInputValid reports missing schedule details if the box is still
                        // selected.
                        if (isOKClickedBefore == false) {
                            task.getJob().setPattern(null);
                        }
                    }

                }
            }.start();
        }
    }));

    /**
     * setDefaultClientEntity must run before initUI, because initUI derives the combo selection
     * from the script's client id.
     */
    public SaveAsScriptPanel(CVTask task) {

        super(task.getTask().getScript());

        this.task = task;
        setDefaultClientEntity();

        hidePassword = true;
        initUI();

    }

    /**
     * Same as the other constructor, but the caller decides whether the default user's password
     * field is hidden.
     */
    public SaveAsScriptPanel(CVTask task, boolean hidePassword) {

        super(task.getTask().getScript());

        this.task = task;
        setDefaultClientEntity();

        this.hidePassword = hidePassword;
        initUI();

    }

    private void initUI() {

        Vector<ClientNode> nodeList = null;

        // Both branches currently call getSupportedClients with the same arguments.
        if (task.getEntity() == null) {
            nodeList = ClientsUtil.getInstance(getContext()).getSupportedClients(task, true, task.getContext(), true);
        } else {
            //need to filter to 9.0 or later version clients only
            nodeList = ClientsUtil.getInstance(getContext()).getSupportedClients(task, true, task.getContext(), true);
        }

        // A second PresentationModel on the same script gives the raw clientId model; the
        // converter maps between that id and the ClientNode shown in the combo.
        AbstractValueModel vm = new PresentationModel(task.getTask().getScript()).getModel("clientId");
        DefaultComboBoxModel model = new DefaultComboBoxModel(nodeList);
        selectList = new SelectionInList(model, new ClientNodeConverter(vm, nodeList));

        LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT2.getI18n()), UIFactory.createComboBox(selectList), true);

        JPanel p = new JPanel(new BorderLayout());
        // The browse action gets both the client id model and the path model, so it can browse the
        // selected client and write the chosen path back.
        AbstractValueModel pathModel = this.model.getModel("path");
        JTextField tf = UIFactory.createTextField(this.model.getModel("path"), false);
        tf.setColumns(40);
        p.add(tf);
        p.add(new JButton(ClientBrowseAction.createAction(getContext(), vm, pathModel)), BorderLayout.EAST);
        LayoutUtils.addRow(this, new JSLabel(RemotebrowseStringBank.File_Path7.getI18n()), p, true);


        // If the script's id matches no listed client, the converter yields null and the selection
        // is empty; picking index 0 then writes the first client's id back into the script. For
        // example, with id 0 and clients [A, B], A is selected and A's id is stored.
        if (selectList.getSize() > 0 && selectList.isSelectionEmpty()) {
            selectList.setSelectionIndex(0);
        }
        // On each client change, the path row is disabled while no client is selected, and the SSO
        // option and path note are re-checked.
        selectList.addValueChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent e) {

                Utilities.disableComponent(p, selectList.isSelectionEmpty());
                checkUnixClientForSSO();
            }
        });

        LayoutUtils.addRow(this, new JSLabel(), noteForFilePath, true);
        // Sets the initial path hint; later changes come from checkUnixClientForSSO.
        if (!selectList.isSelectionEmpty()) {
            if (GUIMessage.isUnixOS(selectList.getSelection().getOSType())) {
                noteForFilePath.setText(CommonStringBank.Specify_Unix_Path.getI18n());
            } else {
                noteForFilePath.setText(CommonStringBank.Specify_Windows_Path.getI18n());
            }
        }



        JPanel p1 = new JPanel(new GridLayout(1, 2));
        p1.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Mode.getI18n()));
        // Both buttons bind to the script's mode property, each with its own RunMode value.
        aSyncRb = createRadioButton("mode", RunMode.ASYNCHRONOUS);
        aSyncRb.setText(CommonStringBank.Asynchronous.getI18n());
        p1.add(aSyncRb);
        syncRb = createRadioButton("mode", RunMode.SYNCHRONOUS);
        syncRb.setText(CommonStringBank.Synchronous.getI18n());
        p1.add(syncRb);
        // Despite its name, the check returns true when only asynchronous mode is allowed, that is
        // for schedules and report operations.
        if (isSynchronousOptApplicable()) {
            syncRb.setEnabled(false);
            aSyncRb.setSelected(true);
        }

        LayoutUtils.addRow(this, p1);


        // Keeps the configure button enabled only while the schedule box is selected.
        scheduleCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    configureSchedule.setEnabled(false);
                } else {
                    configureSchedule.setEnabled(true);
                }
            }
        });
        // The modify text is a MessageFormat template filled with the current pattern's
        // description; when there is no pattern, the plain configure text replaces it.
        String sMsg = CommonStringBank.ModifySchedulePattern.getI18n();
        Pattern p1_pattern = task.getJob().getPattern(false);
        sMsg = MessageFormat.format(sMsg, p1_pattern == null ? "" : SchedulePattern.getDisplayString(p1_pattern, task));
        if (p1_pattern == null) {
            sMsg = CommonStringBank.ConfigureSchedulePattern.getI18n();
        }
        scheduleCB.setText(sMsg);
        TogglePanel schedulePanel = new TogglePanel(scheduleCB);
        schedulePanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(schedulePanel, scheduleDescription);
        LayoutUtils.addRow(schedulePanel, null, configureSchedule, GridBagConstraints.EAST);

        // The schedule panel is added only for new tasks of type SAVED_REPORT; for other tasks the
        // checkbox stays unselected.
        if (!task.isEditing() && task.getTask().getTaskType() == TaskType.SAVED_REPORT) {
            LayoutUtils.addRow(this, schedulePanel, true);
        }

        //userpasswordcombobox



        selectionInList = new SelectionInList(getComboBoxValues(true).toArray(new UserPasswordCreation[0]), this.model.getModel("userCreation"));

        // The initial list includes SSO; checkUnixClientForSSO removes it later for Unix clients.
        saveAsScriptCombo = BasicComponentFactory.createComboBox(selectionInList, UIFactory.getI18nListCellRenderer());
        saveAsScriptCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxx");
        // Index 0 is USERUNTIME, given the order built by getComboBoxValues.
        saveAsScriptCombo.setSelectedIndex(0);


        // These radio buttons share the userCreation binding with the combo; the useDefault
        // listener keeps the default user name locked.
        JRadioButton useDefault = createRadioButton("userCreation", UserPasswordCreation.USEDEFAULT);
        createRadioButton("userCreation", UserPasswordCreation.CREATEUSER);
        createRadioButton("userCreation", UserPasswordCreation.LOCALADMIN);
        useSSO = createRadioButton("userCreation", UserPasswordCreation.USESSO);
        createRadioButton("userCreation", UserPasswordCreation.USERUNTIME);
        // For an SSO or domain login, the default panel uses its two-argument constructor and
        // ignores hidePassword; otherwise hidePassword is passed on.
        boolean isDomainLogin = CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).isDomainLogin();

        UserLoginData loginData = new UserLoginData();

        loginData.setUser(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());

        defaultUserPass.setUserName(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());

        newUserPanel = new telnerex.ida.idas.vmw.UserPasswordPanel(newUserPass, false);
        if (loginData.isSSOLogin() || isDomainLogin) {

            defaultUserPanel = new telnerex.ida.idas.vmw.UserPasswordPanel(defaultUserPass, false);
        } else {
            defaultUserPanel = new telnerex.ida.idas.vmw.UserPasswordPanel(defaultUserPass, false, false, hidePassword);
        }
        // The default account is always the logged-in user, so its name cannot be edited.
        defaultUserPanel.setUserNameEnabled(false);

        useDefault.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                defaultUserPanel.setUserNameEnabled(false);
            }
        });



        LayoutUtils.addRow(this, new JSLabel(CommonStringBank.Specify_User_account.getI18n()), saveAsScriptCombo, true);

        // Each selection change swaps the credential card to match the chosen account type.
        saveAsScriptCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cardLayoutView();


            }
        });

        // Card names match the strings used by cardLayoutView to show a card.
        defaultCardPanel.add(UserPasswordCreation.USEDEFAULT.toString(), defaultUserPanel);
        defaultCardPanel.add(UserPasswordCreation.CREATEUSER.toString(), newUserPanel);
        setPreferredSize(new Dimension(470, 400));
        setMinimumSize(new Dimension(470, 400));
        LayoutUtils.addRow(this, defaultCardPanel, true);

        LayoutUtils.fillRemaining(this);
        // Final sync, so the SSO option, the path note and the visible card match the initial
        // client and account selection.
        checkUnixClientForSSO();
        cardLayoutView();
    }

    /**
     * Only a change to the list resets the selection: for a Unix client, SSO is removed if
     * present; for any other client, it is added back if absent. In each such case, the selection
     * moves to index 0 (USERUNTIME) and the path note is updated. Example: switching from a
     * Windows client to a Linux one drops SSO and selects USERUNTIME; switching between two Linux
     * clients changes nothing.
     */
    private void checkUnixClientForSSO() {
        if (!selectList.isSelectionEmpty()) {
            if (GUIMessage.isUnixOS(selectList.getSelection().getOSType())) {
                if (isSSOExists() == true) {
                    selectionInList.setList(getComboBoxValues(false));
                    selectionInList.setSelectionIndex(0);
                    noteForFilePath.setText(CommonStringBank.Specify_Unix_Path.getI18n());
                }
            } else {
                if (isSSOExists() == false) {
                    selectionInList.setList(getComboBoxValues(true));
                    selectionInList.setSelectionIndex(0);
                    noteForFilePath.setText(CommonStringBank.Specify_Windows_Path.getI18n());
                }
            }
        }
    }

    /**
     * USEDEFAULT and CREATEUSER each show their own card; LOCALADMIN, USESSO, USERUNTIME or no
     * selection hide the panel.
     */
    public void cardLayoutView() {

        UserPasswordCreation selectedUser = (UserPasswordCreation) saveAsScriptCombo.getSelectedItem();

        if (selectedUser == UserPasswordCreation.USEDEFAULT) {
            defaultCardPanel.setVisible(true);
            ((CardLayout) defaultCardPanel.getLayout()).show(defaultCardPanel, UserPasswordCreation.USEDEFAULT.toString());
        } else if (selectedUser == UserPasswordCreation.CREATEUSER) {
            defaultCardPanel.setVisible(true);

            ((CardLayout) defaultCardPanel.getLayout()).show(defaultCardPanel, UserPasswordCreation.CREATEUSER.toString());
        } else {
            this.defaultCardPanel.setVisible(false);
        }

    }

    /**
     * Linear scan of the combo's items that stops at the first USESSO; an empty combo gives false.
     */
    public boolean isSSOExists() {
        boolean isSSOExist = false;
        int count = 0;
        while (count < saveAsScriptCombo.getItemCount() && isSSOExist == false) {
            Object obj = this.saveAsScriptCombo.getItemAt(count);
            if (obj.equals(UserPasswordCreation.USESSO)) {
                isSSOExist = true;
            }
            count++;
        }
        return isSSOExist;
    }

    /**
     * With no entity or a non-positive client id, the script gets the client whose id equals the
     * CommCell's id; if none is found, the script is left unchanged.
     */
    private void setDefaultClientEntity() {
        if (task.getEntity() == null || task.getEntity().getClientId() <= 0) {
            ClientNode selectedClient = ClientsNode.instance(getContext()).getClientForId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
            if (selectedClient == null) {
                return;
            }
            task.getTask().getScript().setClientId(selectedClient.getActualId());

        } else {
            task.getTask().getScript().setClientId(task.getEntity().getClientId());

            // Restore tasks also mirror the entity type onto the restore browse backupset; backup
            // tasks do not.
            boolean isBackupOperation = task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP ? true : false;
            // The checks run from instance to subclient, so the most specific positive id wins.
            // For example, instance 2, backupset 5 and subclient 0 end as BACKUPSET_ENTITY.
            if (task.getEntity().getInstanceId() > 0) {
                task.getEntity().set_type_(EntityType.INSTANCE_ENTITY);
                if (!isBackupOperation) {
                    task.getRestoreOptions().getBrowseOption().getBackupset().set_type_(EntityType.INSTANCE_ENTITY);
                }

            }
            if (task.getEntity().getBackupsetId() > 0) {
                task.getEntity().set_type_(EntityType.BACKUPSET_ENTITY);
                if (!isBackupOperation) {
                    task.getRestoreOptions().getBrowseOption().getBackupset().set_type_(EntityType.BACKUPSET_ENTITY);
                }

            }
            if (task.getEntity().getSubclientId() > 0) {
                task.getEntity().set_type_(EntityType.SUBCLIENT_ENTITY);
                if (!isBackupOperation) {
                    task.getRestoreOptions().getBrowseOption().getBackupset().set_type_(EntityType.SUBCLIENT_ENTITY);
                }
            }
        }
    }

    public IContext getContext() {
        return task.getContext();
    }

    /**
     * Adapts a subject holding an Integer client id into the ClientNode used as the combo
     * selection.
     */
    public static class ClientNodeConverter extends AbstractConverter {

        private Vector<ClientNode> values;

        public ClientNodeConverter(ValueModel subject, Vector<ClientNode> values) {
            super(subject);
            this.values = values;
        }

        /**
         * @see com.jgoodies.binding.value.AbstractConverter#convertFromSubject(java.lang.Object)
         */
        public Object convertFromSubject(Object sub) {
            // Returns 0 when there is no list or no id, and null when the id matches no node,
            // which leaves the selection empty.
            if (values == null || sub == null) {
                return 0;
            }
            for (ClientNode entry : values) {
                if (entry.getId() == ((Integer) sub).intValue()) {
                    return entry;
                }
            }
            return null;
        }

        /**
         * @see com.jgoodies.binding.value.AbstractConverter#setValue(java.lang.Object)
         */
        @Override
        public void setValue(Object newValue) {
            // Expects a non-null ClientNode; only its id is written to the subject.
            subject.setValue(((ClientNode) newValue).getId());
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. On success,
     * the chosen account type is stored in the script with the matching credentials, or with null
     * credentials.
     */
    public boolean isUserInputValid() {
        // A schedule pattern is required when the task is a SCHEDULE, or when the schedule box is
        // selected.
        if (((task.getTask().getTaskType() == TaskType.SCHEDULE) && (task.getJob().getPattern(false) == null)) || (scheduleCB.isSelected() && (task.getJob().getPattern(false) == null))) {
            Utilities.showErrorMessage(CommonStringBank.Schedule_details_missing.getI18n());
            return false;
        }
        // Client and path are checked only when getScript(false) returns a script. Both a
        // non-positive id and a client that fails is90OrMoreRecentClient show the same message.
        if (task.getTask().getScript(false) != null) {
            int clientId = task.getTask().getScript().getClientId();
            if (clientId <= 0) {
                Utilities.showErrorMessage(CommonStringBank.Please_Select_the_Destination_Client.getI18n());
                return false;
            }
            if (!ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) {
                Utilities.showErrorMessage(CommonStringBank.Please_Select_the_Destination_Client.getI18n());
                return false;
            }
            // A path made only of spaces counts as empty.
            if (task.getTask().getScript().getPath().trim().length() == 0) {
                Utilities.showErrorMessage(CommonStringBank.Please_Enter_the_File_name.getI18n());
                return false;
            }
        }
        if (task.getTask().getScript().getUserCreation().getEnumValue() == UserPasswordCreation.CREATEUSER.getEnumValue()) {
            // The new credentials are stored before validation, so the script holds them even when
            // validation fails. A single error is shown alone, and several are shown together.
            task.getTask().getScript().setScriptCredentials(newUserPass);
            UserPassword test = task.getTask().getScript().getScriptCredentials();
            newUserPanel.validateUserInput();
            if (newUserPanel.getValidationResult().hasErrors()) {

                if (newUserPanel.getValidationResult().getErrors().size() == 1) {
                    Utilities.showErrorMessage(((ValidationMessage) newUserPanel.getValidationResult().getErrors().get(0)).formattedText());
                } else {
                    Utilities.showErrorMessages(newUserPanel.getValidationResult().getErrors());
                }
                return false;

            }
            // A failed isValidPassword returns false without a message here.
            if (!telnerex.ida.idas.vmw.UserPasswordPanel.isValidPassword(test)) {
                return false;
            }
            task.getTask().getScript().setUserCreation(UserPasswordCreation.CREATEUSER);
        } else if (task.getTask().getScript().getUserCreation().getEnumValue() == UserPasswordCreation.USEDEFAULT.getEnumValue()) {
            // Credentials are cleared first and set from defaultUserPass only when the default
            // panel shows a password field; otherwise USEDEFAULT carries no credentials.
            task.getTask().getScript().setScriptCredentials(null);
            if (!defaultUserPanel.isHidePassword()) {
                task.getTask().getScript().setScriptCredentials(defaultUserPass);
                UserPassword test = task.getTask().getScript().getScriptCredentials();

                defaultUserPanel.validateUserInput();
                if (defaultUserPanel.getValidationResult().hasErrors()) {

                    if (defaultUserPanel.getValidationResult().getErrors().size() == 1) {
                        Utilities.showErrorMessage(((ValidationMessage) defaultUserPanel.getValidationResult().getErrors().get(0)).formattedText());
                    } else {
                        Utilities.showErrorMessages(defaultUserPanel.getValidationResult().getErrors());
                    }
                    return false;

                }
                if (!telnerex.ida.idas.vmw.UserPasswordPanel.isValidPassword(test)) {
                    return false;
                }
            }
            task.getTask().getScript().setUserCreation(UserPasswordCreation.USEDEFAULT);
        } else if (task.getTask().getScript().getUserCreation().getEnumValue() == UserPasswordCreation.LOCALADMIN.getEnumValue()) {
            // The remaining account types need no stored credentials, so they are cleared.
            task.getTask().getScript().setUserCreation(UserPasswordCreation.LOCALADMIN);
            task.getTask().getScript().setScriptCredentials(null);
        } else if (task.getTask().getScript().getUserCreation().getEnumValue() == UserPasswordCreation.USESSO.getEnumValue()) {
            task.getTask().getScript().setUserCreation(UserPasswordCreation.USESSO);
            task.getTask().getScript().setScriptCredentials(null);
        } else if (task.getTask().getScript().getUserCreation().getEnumValue() == UserPasswordCreation.USERUNTIME.getEnumValue()) {
            task.getTask().getScript().setUserCreation(UserPasswordCreation.USERUNTIME);
            task.getTask().getScript().setScriptCredentials(null);

        }

        return true;
    }

    /**
     * Applies final adjustments to the task; the path trim here matches the trim that
     * isUserInputValid checked.
     */
    public void updateCVTask() {

        // When the source application id is 106 and the operation is a backup, a copy of the task
        // entity decides whether VM-level backup defaults are applied.
        if ((task.getSourceAppId().getApplicationId() == 106) && (task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP)) {
            CvEntity backupEntity = new CvEntity(task.getContext());
            backupEntity.setClientId(task.getEntity().getClientId());
            backupEntity.setSubclientId(task.getEntity().getSubclientId());
            backupEntity.setBackupsetId(task.getEntity().getBackupsetId());
            backupEntity.setInstanceId(task.getEntity().getInstanceId());

            if (Utilities.isIndexingV2DiscoveredClient(backupEntity, task.getContext())) {
                BackupTaskUtil.setDefaultsForVMLevelBackup(task);
            }
        }
        if (task.getTask().getScript(false) != null) {
            int clientId = task.getTask().getScript(false).getClientId();
            // The Unix flag is only ever set to true here, never cleared.
            if (ClientsUtil.getInstance(task.getContext()).isUnixClient(clientId)) {
                task.getTask().getScript(false).setBUnix(true);
            }
            task.getTask().getScript().setPath(task.getTask().getScript().getPath().trim());
        }
    }

    /**
     * Checks whether the task is a schedule or a report operation; for these
     * only the asynchronous mode is offered.
     *
     * @return true for schedules and report operations
     */
    private boolean isSynchronousOptApplicable() {
        TaskType tasktype = task.getTask().getTaskType();
        boolean isScheduleFlag = false;
        boolean isReportFlag = false;
        if (tasktype != null) {
            isScheduleFlag = (tasktype == TaskType.SCHEDULE) ? true : false;
        }
        // The report check runs even when the task type is null.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.REPORT) {
            isReportFlag = true;
        }

        return (isScheduleFlag || isReportFlag);

    }

    /**
     * Lets callers force asynchronous mode, as initUI does for schedules and reports.
     */
    public void disableSynchronousOption() {
        syncRb.setEnabled(false);
        aSyncRb.setSelected(true);
    }

    /**
     * Order is fixed: USERUNTIME, USEDEFAULT and CREATEUSER, then LOCALADMIN unless the console
     * setting is 0 (default 1), then USESSO when requested. Example: with the setting at 0 and
     * includeSSO true, the list has four items.
     */
    private List<UserPasswordCreation> getComboBoxValues(boolean includeSSO) {
        List<UserPasswordCreation> comboBoxValues = new ArrayList<UserPasswordCreation>();
        comboBoxValues.add(UserPasswordCreation.USERUNTIME);
        comboBoxValues.add(UserPasswordCreation.USEDEFAULT);
        comboBoxValues.add(UserPasswordCreation.CREATEUSER);
        // The console setting is cast to Integer, with 1 as the fallback when it is absent.
        int showLocalAdminOption = ((Integer) Utilities.getConsoleSettingKeyValue("nQSDK_ALLOW_LOCAL_ADMIN", Integer.valueOf(1))).intValue();
        if (showLocalAdminOption != 0) {
            comboBoxValues.add(UserPasswordCreation.LOCALADMIN);
        }
        if (includeSSO) {
            comboBoxValues.add(UserPasswordCreation.USESSO);
        }

        return comboBoxValues;
    }
}
