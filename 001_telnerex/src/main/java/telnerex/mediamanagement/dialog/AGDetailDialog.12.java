package telnerex.mediamanagement.dialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.SubClientPolicyPropertiesAssociationTab;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ContentAnalyzer;
import telnerex.msgs.EVGui.ContentIndexingApp;
import telnerex.msgs.EVGui.DeferredCatalogProps;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.msgs.EVGui.ExtractionEntity;
import telnerex.msgs.EVGui.SetSnapOpPropsReq;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.wizard.ClientAssociationChooseWP;
import telnerex.wizard.ContentAnalyzerPackageWP;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.EntityTypeChooseWP;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;
import telnerex.wizard.WizardStringBank;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener
{

    DeviceNode device;

    DefaultTableModel applicationsTableModel;

    class BackupCopyFallenBehindAlertPanel extends JPanel
    {

        JCheckBox backupCopyFallenBehindAlertCB = new JCheckBox(MediamanagementStringBank.Enable_Backup_Copy_Fallen_Behind_Alert.getI18n());
        JSLabel hoursToBackupcopyMoreThanL = new JSLabel(MediamanagementStringBank.Jobs_are_not_over.getI18n() + " ");
        JNumericTextField hoursToBackupcopyTF = new JNumericTextField("48", new NumericDocument(1L, 99999L));
        JComboBox<String> hoursDaysCbo = new JComboBox<>(new String[]
                {
                    MediamanagementStringBank.Hour.getI18n(), MediamanagementStringBank.Days.getI18n()
                });

        JSLabel hoursToBackupcopyL = new JSLabel(" " + MediamanagementStringBank.old_and_have_not_yet_been_fully_copied.getI18n());

        SnapBackupProperties snapBackupProperties;

        JPanel hoursPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        BackupCopyFallenBehindAlertPanel(SnapBackupProperties snapBackupProperties)
        {
            this.snapBackupProperties = snapBackupProperties;
            init();
        }

        void init()
        {
            this.setLayout(new GridBagLayout());
            TogglePanel backupCopyAlertPanel = new TogglePanel(backupCopyFallenBehindAlertCB);
            hoursToBackupcopyTF.setPreferredSize(new Dimension(50, 20));
            hoursPanel.add(hoursToBackupcopyMoreThanL);
            hoursPanel.add(hoursToBackupcopyTF);
            hoursPanel.add(hoursDaysCbo);
            hoursPanel.add(hoursToBackupcopyL);

            backupCopyFallenBehindAlertCB.setSelected(snapBackupProperties.getIsBackupCopyAlertEnabled().intValue() > 0);
            // The hours value wins when both are set; otherwise the days value is shown, so a
            // stored 0/0 leaves the field at its default of 48.
            int hoursToBackupcopy = snapBackupProperties.getAlertTimeIntervalInHours().intValue() > 0 ? snapBackupProperties.getAlertTimeIntervalInHours() : snapBackupProperties.getAlertTimeIntervalInDays();
            if (hoursToBackupcopy > 0)
            {
                hoursToBackupcopyTF.setInt(hoursToBackupcopy);
            }

            // Index 1 is Days and index 0 is Hour, matching the order the combo was built with;
            // any days value above zero selects Days even if hours is also set.
            int comboIndex = snapBackupProperties.getAlertTimeIntervalInDays().intValue() > 0 ? 1 : 0;
            hoursDaysCbo.setSelectedIndex(comboIndex);
            LayoutUtils.addRow(backupCopyAlertPanel, hoursPanel);
            LayoutUtils.addRow(this, backupCopyAlertPanel);
            LayoutUtils.fillRemaining(this);
        }

        public int getAlertTimeIntervalInHours()
        {
            // Only one of hours or days is ever returned non-zero, chosen by the combo, so the
            // saved pair never carries both units.
            return hoursDaysCbo.getSelectedIndex() == 0 ? hoursToBackupcopyTF.getInt() : 0;
        }

        public int getAlertTimeIntervalInDays()
        {
            // Mirror of the hours getter: returns the field value only when Days (index 1) is
            // selected, otherwise 0.
            return hoursDaysCbo.getSelectedIndex() == 0 ? 0 : hoursToBackupcopyTF.getInt();
        }

        public int getIsBackupCopyAlertEnabled()
        {
            return backupCopyFallenBehindAlertCB.isSelected() ? 1 : 0;
        }

        void selectBackupCopyFallenBehind(boolean select)
        {
            backupCopyFallenBehindAlertCB.setSelected(select);
        }
    }

    private class CatalogProperties extends SnapBackupCatalog
    {

        /**
         * Copies every field from the message so that setProps can send back the same values,
         * including any the dialog never edits.
         */
        CatalogProperties(DeferredCatalogProps props)
        {
            archGroupId = props.getArchGroupId();
            enable = props.getEnable();
            type = props.getType();
            flags = props.getFlags();
            startTime = props.getStartTime();
            sourceCopyId = props.getSourceCopyId();
            deferredDays = props.getDeferredDays();
            numPeriod = props.getNumPeriod();
            dayNumber = props.getDayNumber();
            calendarId = props.getCalendarId();
            numOfReaders = props.getNumOfReaders();
            infoFlags = props.getInfoFlags();
            archGroupToAppInfoList = props.getArchGroupToAppList();
            archGroupToAppListWithExclude = props.getArchGroupToAppListWithExclude();
        }

        @Override
        void setProps(SetSnapOpPropsReq req)
        {
            // A new message is built on each call and attached to the request, replacing any
            // catalog properties set before.
            DeferredCatalogProps props = new DeferredCatalogProps();

            props.setArchGroupId(archGroupId);
            props.setEnable(enable);
            props.setType(type);
            props.setFlags(flags);
            props.setStartTime(startTime);
            props.setSourceCopyId(sourceCopyId);
            props.setDeferredDays(deferredDays);
            props.setNumPeriod(numPeriod);
            props.setDayNumber(dayNumber);
            props.setCalendarId(calendarId);
            props.setNumOfReaders(numOfReaders);
            props.setInfoFlags(infoFlags);
            props.setArchGroupToAppList(archGroupToAppInfoList);
            props.setArchGroupToAppListWithExclude(archGroupToAppListWithExclude);

            req.setDeferredCatalogProps(props);
        }

        public ChangeListener associationStateChangeListner = new ChangeListener() {
            public void stateChanged(ChangeEvent e)
            {
                int index =snapOpPanelCatalogsubtab.getSelectedIndex();
                if(index >= 0)
                {
                    // The associations tab is built lazily, once, the first time it is selected;
                    // the flag prevents reinitialising on later tab switches.
                    if(snapOpPanelCatalogsubtab.getTitleAt(index).equalsIgnoreCase(MediamanagementStringBank.Associations.getI18n())   && !catalogAssociationTabLoaded && isNewAssociationsView() && snapOpPanelCatalogAssociations!=null) {

                        setBusyCursor();
                        ((SubClientPolicyPropertiesAssociationTab)snapOpPanelCatalogAssociations).initialize();
                        resetCursor();
                        catalogAssociationTabLoaded = true;
                        // Freshly loaded association controls are disabled whenever the snap
                        // checkbox is cleared, keeping them in step with the rest of the tab.
                        Utilities.disableComponent(snapOpPanelCatalogAssociations,!snapCB.isSelected());
                   }
                }
            }

        };

    }


    class MediaPasswordPanel extends JPanel
    {
        private static final int MAX_MEDIA_PASSWORD_LENGTH = 64;
        private static final int MIN_MEDIA_PASSWORD_LENGTH = 8;
        JPasswordField oldMediaMgrPasswordField = new JPasswordField();
        JSLabel JLabel2 = new JSLabel();
        JSLabel JLabel3 = new JSLabel();
        JSLabel passwordComplexity = new JSLabel(MediamanagementStringBank.Password_Complexity_Requirements.getI18n());
        JPasswordField JTextField2 = new JPasswordField();
        JPasswordField JTextField3 = new JPasswordField();
        JSeparator jsp = new JSeparator();
        GridBagConstraints leftConstraints = new GridBagConstraints();
        GridBagConstraints rightConstraints = new GridBagConstraints();

        public MediaPasswordPanel()
        {
            this.setLayout(new GridBagLayout());
            leftConstraints.anchor = GridBagConstraints.WEST;
            leftConstraints.insets = new Insets(10, 15, 10, 10);

            rightConstraints.gridwidth = GridBagConstraints.REMAINDER;
            rightConstraints.weightx = 1;
            rightConstraints.fill = GridBagConstraints.HORIZONTAL;
            rightConstraints.anchor = GridBagConstraints.WEST;
            rightConstraints.insets = new Insets(10, 5, 10, 20);
            JLabel2.setText(MediamanagementStringBank.Enter_New_Media_Password7.getI18n());
            JLabel2.setDisplayedMnemonic('N');
            JLabel2.setLabelFor(JTextField2);
            JTextField2.setColumns(25);
            JLabel3.setText(MediamanagementStringBank.Confirm_New_Media_Password7.getI18n());
            JLabel3.setDisplayedMnemonic('C');
            JLabel3.setLabelFor(JTextField3);
            JTextField3.setColumns(25);
            JSLabel meansBlankLabel1 = new JSLabel(MediamanagementStringBank.Enter_Old_Media_Password7.getI18n());
            meansBlankLabel1.setDisplayedMnemonic('O');
            meansBlankLabel1.setLabelFor(oldMediaMgrPasswordField);
            oldMediaMgrPasswordField.setColumns(25);

            // All three fields share the 64-character cap, the same maximum that canBeSaved
            // enforces, so typed input cannot exceed what validation accepts.
            oldMediaMgrPasswordField.setDocument(new ControlledDocument(MAX_MEDIA_PASSWORD_LENGTH));
            JTextField2.setDocument(new ControlledDocument(MAX_MEDIA_PASSWORD_LENGTH));
            JTextField3.setDocument(new ControlledDocument(MAX_MEDIA_PASSWORD_LENGTH));

            LayoutUtils.addRow(this, JLabel2, JTextField2, true);
            LayoutUtils.addRow(this, JLabel3, JTextField3, true);
            LayoutUtils.addRow(this, meansBlankLabel1, oldMediaMgrPasswordField, true);
            LayoutUtils.addRow(this, passwordComplexity);
        }

        public boolean canBeSaved()
        {
            char[] newPwd = JTextField2.getPassword();
            // Length is checked on the trimmed text, so leading and trailing spaces do not count
            // toward the 8 to 64 character range; the stored password still keeps them.
            if (new String(newPwd).trim().length() < MIN_MEDIA_PASSWORD_LENGTH || new String(newPwd).trim().length() > MAX_MEDIA_PASSWORD_LENGTH)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_a_valid_password7.getI18n());
                return false;
            }

            // Strength is checked on the untrimmed characters, so a symbol inside the counted
            // length is required but surrounding spaces add nothing.
            if (!isPasswordStrong(newPwd))
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_a_valid_password7.getI18n());
                return false;
            }

            // Runs after the length and strength checks, so a mismatch is only reported for a new
            // password that would otherwise pass.
            if (!Utilities.compareCharArrays(newPwd, JTextField3.getPassword()))
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Media_password_and_confirm_password_do_not_match6.getI18n());
                JTextField2.requestFocus();
                return false;
            }

            return true;
        }

        public boolean isPasswordStrong(char[] pwd)
        {

            String symbols = "!@#$%^&*()~`-=_+[]{}|:\";',./<>?";
            boolean isValid = false;
            boolean containsSplSymbols = false;
            boolean containsUppercase = false;
            // Valid only when at least one uppercase letter and at least one character from the
            // symbol set both appear; digits and lowercase never count.
            for (char c : pwd)
            { //Iterating through the password

                if (Character.isUpperCase(c))
                {
                    containsUppercase = true;
                } else if (symbols.indexOf(c) >= 0)
                {
                    containsSplSymbols = true;
                }

                // Stops scanning once both kinds are found; an empty array returns false.
                if (containsUppercase && containsSplSymbols)
                {
                    isValid = true;
                    break;
                }
            }
            return isValid;
        }

        private void saveChanges()
        {
            device.setOldMediaPassword(oldMediaMgrPasswordField.getPassword());
            device.setNewMediaPassword(JTextField2.getPassword());
        }

        public void setFirstFocus()
        {
            JTextField2.requestFocus();
        }
    }

    @Override
    public IContext getContext()
    {
        return device.getContext();
    }

    private TimeZone getTimeZoneId(int index)
    {
        TimeZone selectedTimeZone = (TimeZone) Application.instance().getTimezones().get(index);
        // Falls back to the dialog's zone, which starts as the CommServe time zone, when the list
        // holds null at that index.
        if (null == selectedTimeZone)
        {
            selectedTimeZone = timeZone;
        }
        return selectedTimeZone;
    }
    

    public void setTimeZone(TimeZone timeZone)
    {
        // Only CVTimezone instances update the device; any other TimeZone is ignored without
        // effect.
        if ((Object) timeZone instanceof CVTimezone)
        {
            final CVTimezone cvTimeZone = (CVTimezone) (Object) timeZone;
            // The warning is queued on the event thread and warningShown is set only when it runs,
            // so two calls before that run can queue it twice.
            if (!warningShown)
            {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_key104.getI18n());
                        warningShown = true;
                    }
                });
            }
            // TZ id 1000 maps to type 0 and 1001 to type 1, both with an empty item; every other
            // id is type 2 and stores the panel's selected zone id.
            if (cvTimeZone.getTZId() == 1000)
            {
                device.setSPTimeZoneType(0);
                device.setSPTimeZoneItem(UTF8String.emptyString);
            } else if (cvTimeZone.getTZId() == 1001)
            {
                device.setSPTimeZoneType(1);
                device.setSPTimeZoneItem(UTF8String.emptyString);
            } else
            {
                device.setSPTimeZoneType(2);
                device.setSPTimeZoneItem(m_tzPanel.getSelectedTimeZone().getID());
            }
        }
    }

    private TimeZonePanel m_tzPanel = new TimeZonePanel(true);
    private TimeZone timeZone = Application.commServerTimeZone;

    public void saveAsScriptAction() throws RemoteException
    {
        // Nothing is hidden or disposed when saving fails, so the user can correct input and
        // retry.
        if (!saveChanges())
        {
            return;
        }
        super.setVisible(false);
        if (disposable)
        {
            dispose();
        }
    }

    JCheckBox globalDedupeCB = new JCheckBox(MediamanagementStringBank.Global_Dedupe_Policy.getI18n());

    @Override
    public String getDialogClassName()
    {
        // Selecting the global dedupe box makes the dialog report itself as the global dedupe
        // policy dialog instead of the default class name.
        if (globalDedupeCB.isSelected())
        {
            return "GlobalDedupStoragePolicyDialog";
        }
        return super.getDialogClassName();

    }

    private boolean warningShown;
    SnapBackupProperties snapBackupProperties = null;

    public boolean validateUserInput()
    {
        return validateData();
    }

    class MyTableCellRenderer extends DefaultTableCellRenderer
    {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The column is looked up by name on every render; rows whose $$_isSilo cell is true
            // are drawn disabled with a white background.
            int colIndex = getColumnIndex("$$_isSilo");
            // Assumes the $$_isSilo column exists and holds a Boolean; a missing column gives
            // index -1 and a null cell fails on unboxing.
            if ((Boolean) (table.getModel().getValueAt(row, colIndex)) == true)
            {
                component.setEnabled(false);
                component.setBackground(Color.white);
                return component;
            } else
            {
                component.setEnabled(true);
            }
            return component;
        }
    }

    private int getColumnIndex(String columnName)
    {
        // Returns -1 when no column name matches, ignoring case.
        int index = -1;
        int count = applicationsTableModel.getColumnCount();
        for (int i = 0; i < count; ++i)
        {
            if (applicationsTableModel.getColumnName(i).equalsIgnoreCase(columnName))
            {
                index = i;
                break;
            }
        }
        return index;
    }

    private CVTabbedPane snapOpPanelCatalogsubtab = new CVTabbedPane();
    JPanel snapOpPanelCatalogAssociations;
    List<ExtractionEntity> selectedEntityExtractionTypeList = null;
    List<ContentIndexingApp> appList = null;
    List<ContentAnalyzer> extractingClientList = null;
    protected boolean catalogAssociationTabLoaded=false;

     public class EntityExtractionWizard extends DefaultWizardController implements CommCellAware
    {
        ClientAssociationChooseWP clientAssociationChooseWP = null;
        EntityTypeChooseWP entityTypeChooseWP = null;
        ContentAnalyzerPackageWP contentAnalyzerPackageWP = null;

        List<ExtractionEntity> selectedEntityExtractionTypeList = null;
        List<ContentAnalyzer> extractingClientList = null;

        /**
         * Starts true so that closing the wizard any way other than a successful finish reads as
         * cancelled.
         */
        boolean isCancelClicked = true;

        public boolean isCancelClicked()
        {
            return isCancelClicked;
        }

        public void setCancelClicked(boolean isCancelClicked)
        {
            this.isCancelClicked = isCancelClicked;
        }

        Wizard wizard = null;
        List<ContentIndexingApp> appList = null;

        EntityExtractionWizard(IContext context, DeviceNode node, EntityExtraction details)
        {

            this(context, new Wizard(context, MediamanagementStringBank.Entity_Extraction_Wizard.getI18n(), true), node, details);

        }

        EntityExtractionWizard(IContext context, Wizard wizard, DeviceNode node, EntityExtraction details)
        {

            super(wizard);
            this.wizard = wizard;
            clientAssociationChooseWP = new ClientAssociationChooseWP(this.wizard, node, details);
            entityTypeChooseWP = new EntityTypeChooseWP(this.wizard, details);
            contentAnalyzerPackageWP = new ContentAnalyzerPackageWP(this.wizard, details);
            controllers.addElement(clientAssociationChooseWP);
            controllers.addElement(entityTypeChooseWP);
            controllers.addElement(contentAnalyzerPackageWP);


            // Starting the wizard fixes currentIndex, which the following lines use to focus the
            // first page.
            start(null, null);

            WizardPage wp = (WizardPage) controllers.get(currentIndex);
            wp.setFocus();
            this.wizard.setSize(new Dimension(580, 400));
        }

        public Wizard getWizard()
        {
            return wizard;
        }

        public void setWizard(Wizard wizard)
        {
            this.wizard = wizard;
        }

        public List<ExtractionEntity> getSelectedEntityExtractionTypeList()
        {
            return selectedEntityExtractionTypeList;
        }

        public void setSelectedEntityExtractionTypeList(List<ExtractionEntity> selectedEntityExtractionTypeList)
        {
            this.selectedEntityExtractionTypeList = selectedEntityExtractionTypeList;
        }

        public List<ContentIndexingApp> getAppList()
        {
            return appList;
        }

        public void setAppList(List<ContentIndexingApp> appList)
        {
            this.appList = appList;
        }

        public List<ContentAnalyzer> getExtractingClientList()
        {
            return extractingClientList;
        }

        public void setExtractingClientList(List<ContentAnalyzer> extractingClientList)
        {
            this.extractingClientList = extractingClientList;
        }

        public void next()
        {
            WizardPage wp;
            switch (currentIndex)
            {
                case 0:
                    // Page 0 advances only when a client is chosen; no error is shown here when
                    // none is.
                    if (clientAssociationChooseWP.isClientSelected())
                    {
                        wizard.setBackBtnEnabled(true);
                        wizard.setNextBtnEnabled(true);
                        wizard.setFinishBtnEnabled(false);
                        super.next();
                    }
                    break;
                case 1:
                    // Page 1 needs at least one entity type; advancing to the last page swaps Next
                    // for Finish.
                    if ((entityTypeChooseWP.getSelectedEntityTypeList() != null) && (entityTypeChooseWP.getSelectedEntityTypeList().size() > 0))
                    {
                        wizard.setBackBtnEnabled(true);
                        wizard.setNextBtnEnabled(false);
                        wizard.setFinishBtnEnabled(true);
                        super.next();
                    } else
                    {
                        Utilities.showErrorMessage(entityTypeChooseWP, WizardStringBank.Select_one_Enity_Extraction_Type.getI18n());
                    }
                    break;
                // Other pages advance without button changes and return early, so focus is not
                // moved by this method.
                default:
                    super.next();
                    return;
            }
            wp = (WizardPage) controllers.get(currentIndex);
            wp.setFocus();
        }

        public ClientAssociationChooseWP getClientAssociationChooseWP()
        {
            return clientAssociationChooseWP;
        }

        public void setClientAssociationChooseWP(ClientAssociationChooseWP clientAssociationChooseWP)
        {
            this.clientAssociationChooseWP = clientAssociationChooseWP;
        }

        public EntityTypeChooseWP getEntityTypeChooseWP()
        {
            return entityTypeChooseWP;
        }

        public void setEntityTypeChooseWP(EntityTypeChooseWP entityTypeChooseWP)
        {
            this.entityTypeChooseWP = entityTypeChooseWP;
        }

        public void back()
        {
            WizardPage wp;
            switch (currentIndex)
            {
                // Buttons are set after super.back(), so the states describe the page being
                // returned to even though the case is chosen by the page being left.
                case 0:
                    super.back();
                    wizard.setBackBtnEnabled(false);
                    break;
                case 1:
                    super.back();
                    wizard.setBackBtnEnabled(false);
                    wizard.setNextBtnEnabled(true);
                    wizard.setFinishBtnEnabled(false);
                    break;
                case 2:
                    super.back();
                    wizard.setBackBtnEnabled(true);
                    wizard.setNextBtnEnabled(true);
                    wizard.setFinishBtnEnabled(false);
                    break;
                default:

                    wizard.setFinishBtnEnabled(false);
                    wizard.setNextBtnEnabled(true);
                    super.back();

                    break;
            }

            wp = (WizardPage) controllers.get(currentIndex);
            wp.setFocus();
        }

        public void finish()
        {
            setSelectedEntityExtractionTypeList(entityTypeChooseWP.getSelectedEntityTypeList());

            // Checks repeat on finish because the pages can be reached and left without passing
            // through next.
            if ((selectedEntityExtractionTypeList == null) || (selectedEntityExtractionTypeList.size() == 0))
            {
                Utilities.showErrorMessage(entityTypeChooseWP, WizardStringBank.Select_one_Enity_Extraction_Type.getI18n());
                return;
            }
            if (!clientAssociationChooseWP.isClientSelected())
            {
                return;
            }
            
            if (contentAnalyzerPackageWP.getSelectedContentAnalyzer() == null)
            {
                Utilities.showErrorMessage(entityTypeChooseWP, WizardStringBank.Select_one_Content_Analyzer_Client.getI18n());
                return;
            }
            // The extracting client list is rebuilt with exactly the one selected content
            // analyzer.
            setExtractingClientList(new ArrayList<ContentAnalyzer>());
            getExtractingClientList().add(contentAnalyzerPackageWP.getSelectedContentAnalyzer());
            setAppList(clientAssociationChooseWP.getAppList());
            
            // Cleared only after all checks pass; any early return leaves the wizard counted as
            // cancelled.
            setCancelClicked(false);
            super.finish();
        }

        public void cancel()
        {
            // Marks the wizard cancelled before the base cancel runs, so callers reading
            // isCancelClicked see true.
            isCancelClicked = true;
            super.cancel();
        }
    }

}
