/*
 * Wizard page on which the user picks, per notification channel, whether an alert notifies at the
 * regular level, the escalated level or both. On the same tabs the user edits the message text or
 * the run command for each level, and the page writes the result back into the Alert held as the
 * wizard controller's data. activated builds the four tab panels on first show, or again when the
 * remote command association changes, and otherwise only refreshes them. Each checkbox click
 * updates its tab icon and fires a state change. deactivated validates the run command settings,
 * then fillRequestObject computes the change flags before each panel writes its type bits and
 * messages into the alert.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.RunCommand;
import telnerex.cte.common.ui.ChangeUserAccountDialog;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.net.IdIdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage
{
    static final String prefix = "cte.alert.AlertNotifTypeSelectionPage";

    /**
     * Set once the tabs have been built, so that later activations only refresh them unless the
     * remote command association has changed.
     */
    private boolean initialized=false;

    /**
     * Tab markers chosen by each panel's setTabIcon from the state of its two checkboxes.
     */
    private static final ImageIcon DOWN_ICON = Utilities.getIcon("down.GIF");
    private static final ImageIcon DOWN_ICON12 = Utilities.getIcon("down_red.GIF");
    private static final ImageIcon CHECK_ICON=Utilities.getIcon("check.GIF");

    /** The content panes for each tab **/
    TextMsgNotifPanel emailPanel=null;
    TextMsgNotifPanel snmpPanel=null;
    TextMsgNotifPanel eventViewerPanel=null;
    BrowseNotifPanel runCmdPanel=null;


    /**
     * Shared by all inner panels: their setTabIcon methods set icons on it at the index returned
     * by getTabIndex(int).
     */
    JTabbedPane tabbedPane=new JTabbedPane();
    /**
     * Snapshot of the alert's remote command association, taken in initComponents. activated
     * compares it with the current value to decide whether to rebuild, because BrowseComponent
     * picks its layout only in its constructor.
     */
    int remoteCmdAssoc =0;
    private final int ALERT_ID=1241513996;
    private final int REPORT_HIST_ID=1241514422;
    private final int REPORT_ID=1241514421;
    private final int VM_NAME=1241514774;

    /**
     * Only sets the title and help link; the tab panels are not built here, activated creates them
     * on first show.
     */
    public AlertNotifTypeSelectionPage(WizardDialog wizard) {

        super(wizard);
        setTitle(CteStringBank.Notification_Type3s4_Selection.getI18n());
        createHelpLink();
    }
    
    
    public TextMsgNotifPanel getEmailPanel() {
		return emailPanel;
	}


	public void setEmailPanel(TextMsgNotifPanel emailPanel) {
		this.emailPanel = emailPanel;
	}


	/**
	 * Maps a single-bit type to its TABNAMES entry by taking the log base 2: 1 gives index 0, 4
	 * gives 2, 8 gives 3 and 16 gives 4. Because the cast truncates, a value with several bits set
	 * lands on the index of its highest bit, for example 5 gives 2.
	 */
	public  static String getNotifTypeAsString(int notifType)
    {
        return (AlertConstants.TABNAMES[(int) (Math.log(notifType)/Math.log(2))])  ;


    }

    /**
     * Rebuilds componentPanel with fresh panels for types 1, 4, 8 and 16 and adds them to
     * tabbedPane in that order. getTabIndex(int) assumes this order: email at 0, SNMP at 1, event
     * viewer at 2, run command at 3.
     */
    private void initComponents()
    {
        componentPanel = new JPanel();
        componentPanel.setLayout(new BorderLayout());

        /** Create various panel instances for the tabs.
         * Args to the constructor indicate the notification type the panel represents ..
         * 1,4,8 and 16 denote the two powers
         * */

        emailPanel=new TextMsgNotifPanel(1);
        snmpPanel=new TextMsgNotifPanel(4);
        eventViewerPanel=new TextMsgNotifPanel(8);
        runCmdPanel=new BrowseNotifPanel(16);

        tabbedPane.addTab(AlertConstants.EMAIL,emailPanel);
        tabbedPane.addTab(AlertConstants.SNMP,snmpPanel);
        // When SNMP is not enabled on the alert server, a notice label is appended below the SNMP
        // panel's own rows.
        if(!getAlertDetails().getAlertServerObject().isSNMPEnabled()) {
            Utilities.addRow(snmpPanel,null,new JLabel(CteStringBank.AlertNotifTypeSelectionPage_0.getI18n()),true);
        }
        tabbedPane.addTab(AlertConstants.EVENTVIEWER,eventViewerPanel);

        tabbedPane.addTab(AlertConstants.RUNCMD,runCmdPanel);
        // Runs only after all four tabs exist, since it addresses them by index.
        setTabsEnabledState();
        componentPanel.add(tabbedPane,BorderLayout.CENTER);

        // Recorded last so that activated can detect a later change and rebuild.
        remoteCmdAssoc = getAlertDetails().getRemoteCmdAssoc();


    }

    /** Get the Alert object reference */
    private Alert getAlertDetails()
    {
        // Every method reads the alert through this cast of the controller's data, so the wizard's
        // data object must be an Alert.
        return ((Alert)getWizardController().getData());
    }


    /** Set the tabs enabled or disabled on the basis on alert criteria and alert type */
    private void setTabsEnabledState()
    {
        // Bit mask of the notification types that the alert's type allows; a tab is enabled when
        // its mask bit is set.
        int notifTypesAllowed=getAlertDetails().getAlertType().getNotifTypesAllowed();

        /**
         * Determine if the notif type is there in the allowed notif list for the alert
         * using the logic ( x & y ) >0
         */
        for(int i=0;i<AlertConstants.TABNAMES.length;i++)
        {
            // getTwoPowerOf skips the doubling at step 1, so i = 0, 2, 3 and 4 give masks 1, 2, 4
            // and 8. With n = i - 1 for i > 0, tabs 1, 2 and 3 are tested against masks 2, 4 and
            // 8, and i = 1 touches no tab.
            boolean enabled=(notifTypesAllowed& getTwoPowerOf(i))>0;

            int n=i;
            if(i>0)n--;/** decrement i since there is no tab for notification type 2 */
            if(i!=1) {
                tabbedPane.setEnabledAt(n,enabled);

            }


        }
        // Applied after the loop so that the SNMP tab's state depends only on whether SNMP is
        // installed, overriding whatever the loop set at that index.
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(AlertConstants.SNMP),getAlertDetails().getAlertServerObject().isSNMPInstalled());
    }

    /** A utility function to return a two power */
    private int getTwoPowerOf(int num)
    {
        // Doubles once per step except at step 1: num 0 gives 1, 1 gives 2, 2 gives 2, 3 gives 4,
        // 4 gives 8 and 5 gives 16.
        int returnVal=1;

        for(int i=0;i<num;i++)
        {
            if(i!=1) returnVal=returnVal*2;

        }

        return returnVal;
    }



    /**
     * Checks to see if the complete notification part of the wizard is filled correctly.
     * Validity requires the user to select at least one notification type for regular
     * notifications and if escalation checkbox is selected then atleast one notification
     * type for escalatiom must be selected.
     */
    public boolean checkValid()
    {
        // Regular level: the result is true as soon as any of the four panels has its regular box
        // ticked. If none is ticked, the method returns false without looking at escalation.
        boolean valid=false;
        if(emailPanel.isRegularNotifSelected())
        {
            valid=true;
        }
        else if(snmpPanel.isRegularNotifSelected())
        {
            valid=true;
        }
        else if(eventViewerPanel.isRegularNotifSelected())
        {
            valid=true;
        }
        else if(runCmdPanel.isRegularNotifSelected())
        {
            valid=true;
        }
        else
        {
            return false;

        }

        // Without escalation on the alert, the regular check alone decides. With escalation, valid
        // is reset, and at least one escalated box must also be ticked.
        if(!getAlertDetails().isEscalationSelected())
        {
            return valid;
        }
        else
        {

            valid=false;
        }

        if(emailPanel.isEscalatedNotifSelected())
        {
            valid=true;
        }
        else if(snmpPanel.isEscalatedNotifSelected())
        {
            valid=true;
        }
        else if(eventViewerPanel.isEscalatedNotifSelected())
        {
            valid=true;
        }
        else if(runCmdPanel.isEscalatedNotifSelected())
        {
            valid=true;
        }
        return valid;
    }

    private void setTabIcons() {

        // Icons are restored only in mode 2, the edit mode in which the panels preload their
        // checkboxes from the saved alert; in other modes they are set by the checkbox handlers.
        if(getWizardController().getMode()==2)
        {
            emailPanel.setTabIcon();
            snmpPanel.setTabIcon();
            eventViewerPanel.setTabIcon();
            runCmdPanel.setTabIcon();
        }


    }

    /**
     * Rebuilds from scratch on first show, or when the remote command association differs from the
     * snapshot. BrowseComponent chooses between the data archiver checkbox and the full command
     * form only in its constructor, which is why a change forces a rebuild. Otherwise the existing
     * panels keep their state, and only enablement, visibility, defaults and icons are refreshed
     * against the current alert.
     */
    public void activated()
    {
        if(!initialized || remoteCmdAssoc != getAlertDetails().getRemoteCmdAssoc())
        {


            // Clears both the page and the tab pane, so that the new panels do not sit beside the
            // old ones.
            removeAll();
            tabbedPane.removeAll();
            initComponents();

            addComponents();


            initialized=true;

            setTabIcons();
        }
        else
        {

            // Enablement is refreshed first, then each panel's own state, then the icons, which
            // read the checkbox states the panels hold.
            setTabsEnabledState();

            emailPanel.setInitialState();
            snmpPanel.setInitialState();
            eventViewerPanel.setInitialState();
            runCmdPanel.setInitialState();
            setTabIcons();

        }
    }

    @Override
    public void deactivated() {

        // Validation runs for every navigation except action 1. A message from checkForValidity is
        // thrown as IllegalStateException, which also skips fillRequestObject, so the alert is
        // left as it was.
        if(wizard.getActionPerformed()!=1) {

            /** Validate the run command settings unless moving back */
            String msg=runCmdPanel.checkForValidity();
            if(msg!=null)
            {
                throw new IllegalStateException(msg);
            }
        }

        fillRequestObject((Alert)getWizardController().getData());
    }

    /** Fill this pages info into the request object */
    public void fillRequestObject(Alert alert)
    {
        // hasChanged must run before the panels write, because it compares the UI against the type
        // bits, messages and commands still stored on the alert; filling first would make every
        // comparison see the new values. Modification bit 4 marks a change to the notification
        // selections.
        if(hasChanged())
        {
            alert.setModificationBit(4);

        }
        // Each panel updates only its own type bit in the regular and escalated masks, and only
        // its own messages, so the order of these four calls does not change the resulting masks.
        emailPanel.fillRequestObject(alert);
        snmpPanel.fillRequestObject(alert);
        eventViewerPanel.fillRequestObject(alert);
        runCmdPanel.fillRequestObject(alert);


    }

    private boolean hasChanged()
    {
        // Only the message panels count here, and their checks report changes only in mode 2.
        if(hasRegularNotifMsgListChanged()||hasEscalatedNotifMsgListChanged()) return true;
         return false;

    }

    private boolean hasRegularNotifMsgListChanged()
    {
        // The run command panel is not consulted; its own fillRequestObject sets modification bit
        // 16 when its settings differ.
        return emailPanel.hasRegularNotifMsgChanged()||snmpPanel.hasRegularNotifMsgChanged()||eventViewerPanel.hasRegularNotifMsgChanged();
    }

    private boolean hasEscalatedNotifMsgListChanged()
    {
        // Escalated changes are ignored while escalation is off for the alert, since the panels
        // then write no escalated messages.
        if(!getAlertDetails().isEscalationSelected()) return false;
        return emailPanel.hasEscalatedNotifMsgChanged()||snmpPanel.hasEscalatedNotifMsgChanged()||eventViewerPanel.hasEscalatedNotifMsgChanged();
    }

    public int getTabIndex(String notifTypeName)
    {

        // Returns the position of the name in TABNAMES, not the tab index. TABNAMES has an entry
        // at index 1 for type 2, which has no tab, so names after it are one higher than their
        // tab. Returns -1 for an unknown name.
        for(int i=0;i<AlertConstants.TABNAMES.length;i++)
        {

            if(AlertConstants.TABNAMES[i].equals(notifTypeName))return i;

        }

        return -1;


    }

    /**
     * There is no tab for Notification type 2.
     * Hence index of tab is notifTypePower -1 - 1.
     */
    public int getTabIndex(int notifTypePower)
    {
        // Type 1 is handled separately because log2(1) - 1 would give -1. Otherwise 4 gives 1, 8
        // gives 2 and 16 gives 3, matching the order in which the tabs were added.
        if(notifTypePower==1) return 0;
        return ((int) (Math.log(notifTypePower)/Math.log(2)))-1;


    }

    /**
     * Given a notification type this call will clear the notification messages
     * for that type: the escalated ones if escalated is true, otherwise the regular ones.
     */
    private void clearNotifMsgs(int notifType,Alert alert,boolean escalated)
    {
        // Level 1 marks regular messages and level 2 escalated ones; only messages of both the
        // given type and that level are removed.
        List<AlertNotifMsg> list=alert.getNotifMsgs();

        if(list==null||list.isEmpty()) return ;

        // Matches are collected and removed afterwards with removeAll, instead of inside the
        // for-each loop, which standard List implementations reject with
        // ConcurrentModificationException.
        ArrayList<AlertNotifMsg> toRemove=new ArrayList<AlertNotifMsg>();
        for(AlertNotifMsg alertNotifMsg:list)
        {
            if(escalated)
            {
                /* Escalated */
                if(alertNotifMsg.getEsclationLevel()==2&& alertNotifMsg.getNotifType()==notifType)
                {
                    toRemove.add(alertNotifMsg);
                }
            }
            else
            {
                /* Regular */
                if(alertNotifMsg.getEsclationLevel()==1&& alertNotifMsg.getNotifType()==notifType)
                {
                    toRemove.add(alertNotifMsg);
                }
            }
        }

        list.removeAll(toRemove);
    }

    /**
     * redifing becehavior of NetBrowsePath interface.
     * These functions are required to peform file operations from script path
     * passed to NT
     */

    public class  BrowseComponent extends JPanel implements ActionListener,NetBrowsePath {

        /**
         * The checkbox that the TogglePanel below is bound to: the regular or the escalated
         * checkbox of the owning BrowseNotifPanel.
         */
        JCheckBox toggleCheckBox =null;
        JLabel loginNameLabel = new JLabel();
        JButton changeUserButton = new JButton(CteStringBank.Change666.getI18n());
        JButton browseCmdParams = new JButton("Browse");
        JRadioButton useLocalDriveRadioButton = new JRadioButton(CteStringBank.Use_Local_Drive.getI18n(), true);
        JRadioButton useNetworkShareRadioButton = new JRadioButton(CteStringBank.Use_Network_Share.getI18n());
        FSTextField fileLocationTextField = FSTextField.getTextField(true);
        JTextField argumentsTextField = new JTextField();
        JButton browseButton = new JButton("Browse");
        TogglePanel togglePanel=null;
        /**
         * Account data from ChangeUserAccountDialog. ntPassword stays null until a user is
         * confirmed in the dialog, and accountSet records that the dialog was confirmed at least
         * once.
         */
        private String ntPassword;
        private String ntUser;
        private boolean accountSet;
        /**
         * 1 for the regular run command and 2 for the escalated one; fillRequestObject uses it to
         * choose the modification bit for an account change.
         */
        int category;

        /**
         * Shown instead of the command fields when the alert has a remote command association;
         * checkForValidity then requires it to be ticked.
         */
        JCheckBox executeDM =  new JCheckBox(CteStringBank.Execute_Data_Archiver.getI18n());



        /**
         * Lays out one run command editor inside a TogglePanel driven by the given checkbox. The
         * choice between the single data archiver checkbox and the full user, location and
         * arguments form is made once here, from getRemoteCmdAssoc.
         */
        public BrowseComponent(JCheckBox checkBox,int category)
        {
            setLayout(new GridBagLayout());
            this.category = category;
            toggleCheckBox = checkBox;
            togglePanel = new TogglePanel(toggleCheckBox);
            togglePanel.setLayout(new GridBagLayout());
            useLocalDriveRadioButton.setMnemonic('L');
            useNetworkShareRadioButton.setMnemonic('W');
            ButtonGroup group = new ButtonGroup();
            group.add(useLocalDriveRadioButton);
            group.add(useNetworkShareRadioButton);


            // The same Insets object, narrowed to 4 pixels on the left and right, is applied to
            // both Browse buttons.
            Insets margin=browseButton.getMargin();
            margin.left=4;
            margin.right=4;
            browseButton.setMargin(margin);
            browseCmdParams.setMargin(margin);


            // All three buttons report to actionPerformed, which tells them apart by event source.
            browseButton.addActionListener(this);
            changeUserButton.addActionListener(this);
            browseCmdParams.addActionListener(this);

            JLabel user = new JLabel(CteStringBank.Impersonate_User7.getI18n());
            user.setLabelFor(changeUserButton);
            user.setDisplayedMnemonic('U');

            if(getAlertDetails().getRemoteCmdAssoc()>0) {
                LayoutUtils.addRow(togglePanel,executeDM);
            }
            else {
                togglePanel.add(user, Utilities.getLeftConstraints());
                togglePanel.add(loginNameLabel,Utilities.getLeftConstraints(true));
                togglePanel.add(changeUserButton,Utilities.getRightConstraints());
                Utilities.addRow(togglePanel,useLocalDriveRadioButton,useNetworkShareRadioButton,true);

                JLabel label = new JLabel(CteStringBank.Command_Script_Location.getI18n());
                label.setLabelFor(fileLocationTextField);
                label.setDisplayedMnemonic('P');
                togglePanel.add(label,Utilities.getLeftConstraints());
                togglePanel.add(fileLocationTextField,Utilities.getLeftConstraints(true));
                togglePanel.add(browseButton,Utilities.getRightConstraints());

                JLabel argLabel = new JLabel(CteStringBank.Arguments7.getI18n());
                argLabel.setLabelFor(argumentsTextField);
                argLabel.setDisplayedMnemonic(CteStringBank.Arguments7.getI18n().charAt(0));
                togglePanel.add(argLabel,Utilities.getLeftConstraints());
                togglePanel.add(argumentsTextField,Utilities.getLeftConstraints(true));
                togglePanel.add(browseCmdParams,Utilities.getRightConstraints());

                // Newlines typed into the arguments are turned into spaces
                DocumentFilter filter = new DocumentFilter() {
                    @Override
                    public void insertString(DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
                        // Only an insertion that is exactly one newline, as produced by pressing
                        // Enter, becomes a space. Pasted text that contains newlines among other
                        // characters passes through unchanged.
                        if (string.equals("\n")) {
                            super.insertString(fb, offset, " ", attr );
                        }  else {
                            super.insertString(fb, offset, string, attr );
                        }
                    }

                    @Override
                    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String string, AttributeSet attr) throws BadLocationException {
                        // Replace gets the same single-newline rule, since typing over a selection
                        // in a Swing text component goes through replace rather than insertString.
                        if (string.equals("\n")) {
                            super.replace(fb, offset, length, " ", attr );
                        }  else {
                            super.replace(fb, offset, length, string, attr );
                        }

                    }

                    @Override
                    public void remove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
                        super.remove(fb, offset, length);
                    }
                };

                ((AbstractDocument)argumentsTextField.getDocument()).setDocumentFilter(filter);
            }

            // The toggle panel is added to this component in both layouts.
            Utilities.addRow(this,null,togglePanel ,true);


        }

        public void actionPerformed(ActionEvent ae)

        {
            if(ae.getSource() == browseButton)
            {
                // Passes the server object the local-or-network choice, the alert, and this
                // component as the NetBrowsePath. setSrcPath on this component writes a chosen
                // path into the location field.
                getAlertDetails().getAlertServerObject().browseScriptPath(useLocalDriveRadioButton.isSelected(),
                        getAlertDetails(),this,"this File needs to be removed");

            }
            else if(ae.getSource() == changeUserButton)
            {
                changeNTUserAction();
            }
            else if (ae.getSource()  == browseCmdParams) {

                // The arguments field's Document is passed, so that the dialog edits the same
                // text.
                browseCmdParams(argumentsTextField.getDocument());
            }


        }

        private void browseCmdParams(Document d)
        {

            // The text area shares the arguments field's Document. Edits in the dialog therefore
            // appear in the field at once, and the newline filter installed on that document turns
            // Enter into a space here too.
            final JTextArea paramsTA = new JTextArea(d) ;
            paramsTA.setLineWrap(true);
            paramsTA.setWrapStyleWord(true);

            PropertyDialog propertyDialog=new PropertyDialog(wizard,CteStringBank.Run_Command_Script_Arguments.getI18n(),true) {
                {
                    // The instance initializer strips the dialog's button row down to the OK
                    // button, relabelled Close. The text needs no explicit commit because it
                    // already lives in the shared document.
                    buttonPane.removeAll();
                    buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
                    okButton.setText(CteStringBank.Close.getI18n());
                    buttonPane.add(okButton);
                }
            };
            JPanel panel = new JPanel(new GridBagLayout());
            // Tokens are fetched for type 16, the run command type.
            Vector v = getAlertDetails().getTokensList(16);
            final SComboBox combo= new SComboBox(v);
            JButton addTokenApplicationButton = new JButton(CteStringBank.Add_Token.getI18n());

            addTokenApplicationButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {

                    Caret caret = paramsTA.getCaret();
                    Document d= paramsTA.getDocument();
                    // Inserts the selected token's toString at the caret's dot in the shared
                    // document; a BadLocationException is only printed.
                    try { d.insertString(caret.getDot(),((JComboBox)combo).getSelectedItem().toString(),null); }
                    catch (BadLocationException ble) { ble.printStackTrace(); }
                }
            });

            JScrollPane sp = new JScrollPane(paramsTA, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            Utilities.addRow(panel,combo,addTokenApplicationButton);
            Utilities.fillRemaining(panel,sp);
            propertyDialog.getContentPane().add(panel);
            // The preferred size is set on the text area, not on the scroll pane, which gives pack
            // a starting size of 300 by 200 for the text.
            paramsTA.setPreferredSize(new Dimension(300,200));
            propertyDialog.pack();
            propertyDialog.setVisible(true);

        }
        private boolean setUpdated(int category)
        {
            // Loads the stored RunCommand for the category into the fields. Callers reach this
            // only after initialSelectionState has confirmed that the RunCommand exists. The login
            // name is copied only when impersonation is on, so an earlier ntUser is kept
            // otherwise.
            RunCommand runCommand = getAlertDetails().getRunCommand(category);

            if(runCommand.getImpersonateUser() != 0)
            {
                loginNameLabel.setText(runCommand.getLoginName());
                ntUser=runCommand.getLoginName();
            }
            useNetworkShareRadioButton.setSelected(runCommand.getUseNetworkShare() != 0);
            fileLocationTextField.setText(runCommand.getCmdPath());
            argumentsTextField.setText(runCommand.getArguments());

            // Under a remote command association, the data archiver box is ticked when both the
            // path and the arguments are non-empty. The method returns true in every case.
            if((getAlertDetails().getRemoteCmdAssoc()>0))
            {
                if(fileLocationTextField.getText().length()>0 && argumentsTextField.getText().length()>0)
                    executeDM.setSelected(true) ;
            }
            
            return true;
        }

        public String checkForValidity()
        {
            // Returns null when the settings are valid, or a localized message otherwise. Under a
            // remote command association, only the data archiver box is checked.
            String returnString = null;
            if((getAlertDetails().getRemoteCmdAssoc()>0))
            {
               if(!executeDM.isSelected()  ) return CteStringBank.Selct_execute_data_migrator_option.getI18n();
            }
            else {
            // The checks run in order and stop at the first failure: an empty location, then a
            // network share path not starting with two backslashes, then a local path rejected by
            // validatePath. Each failure moves focus to the location field. The emptiness test
            // uses the untrimmed text, while validatePath gets the trimmed text.
            if(fileLocationTextField.getText().length() == 0)
            {

                returnString = CteStringBank.Enter_a_valid_command_script_location.getI18n();
                fileLocationTextField.requestFocus();
            }
            else if(useNetworkShareRadioButton.isSelected() && !fileLocationTextField.getText().startsWith("\\\\"))
            {
                returnString = CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath.getI18n();
                fileLocationTextField.requestFocus();
            }
            else if(useLocalDriveRadioButton.isSelected() && !fileLocationTextField.validatePath(fileLocationTextField.getText().trim(), fileLocationTextField.getSeparator()))
            {

                returnString = CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterLocalPath.getI18n();
                fileLocationTextField.requestFocus();
            }
            }
            return returnString;
        }

        public void fillRequestObject(RunCommand runCommand)
        {
            // Impersonation is on exactly when the login label shows a name. The password is
            // copied only when one was entered in the dialog; otherwise this method leaves any
            // password already on the RunCommand untouched.
            if(loginNameLabel.getText().length() != 0)
            {
                runCommand.setImpersonateUser(1);
                runCommand.setLoginName(loginNameLabel.getText());
                if(ntPassword != null)
                    runCommand.setPassword((ntPassword.getBytes()));
            }
            else
                runCommand.setImpersonateUser(0);

            if(accountSet)
            {
                // A confirmed account dialog marks bit 16 for the regular command or bit 64 for
                // the escalated one, plus bit 32.
                getAlertDetails().setModificationBit(category == 1 ? 16 : 64);
                getAlertDetails().setModificationBit(32);
            }
            
            // The path and the arguments are stored trimmed, and the domain is always written as
            // an empty string.
            runCommand.setUseNetworkShare(useNetworkShareRadioButton.isSelected() ? 1 : 0);
            runCommand.setCmdPath(fileLocationTextField.getText().trim());
            runCommand.setArguments(argumentsTextField.getText().trim());
            runCommand.setDomain("");


        }

        //This method returns actual token present in list against token id fired
        private String getArgumentToken(int tok_id) {
            // Linear search on the first id of the type 16 token list; returns an empty string
            // when no token has that id.
            String toke = "";
            Vector tokenList = getAlertDetails().getTokensList(16);
            int i=0;
            while(i<tokenList.size())
            {
                IdIdNameItem item = (IdIdNameItem)tokenList.get(i);
                int id = item.getFirstId();
                if(id==tok_id) {
                    toke = item.getName();
                    break;
                }
                i++;
            }
            return toke;
        }

        public java.lang.String getUserName()
        {
            return ntUser;

        }

        public java.lang.String getUserPassword()
        {
            return ntPassword;
        }

        public void setSrcPath(java.lang.Object obj)
        {
            // Part of NetBrowsePath: the toString of the selected object becomes the script
            // location.
            fileLocationTextField.setText(obj.toString());
        }


        public void changeNTUserAction()
        {
            // Opens the account dialog seeded with the current user. Cancelling changes nothing.
            // Confirming sets accountSet either way: the no-user option clears both name and
            // password, and otherwise the name and password are taken from the dialog.
            ChangeUserAccountDialog changeUserAccountDialog = new ChangeUserAccountDialog(ntUser,false,wizard);
            changeUserAccountDialog.setVisible(true);
            if(changeUserAccountDialog.isCancelled())
                return;

            accountSet=true;
            if(changeUserAccountDialog.isNoUserOptionSelected())
            {
                setNtUserName(null);
                ntPassword = null;
            }

            else
            {
                ntUser = changeUserAccountDialog.getUserName();
                setNtUserName(changeUserAccountDialog.getUserName());
                ntPassword = changeUserAccountDialog.getPassword();
            }
        }

        public void setNtUserName(String userName)
        {
            // Keeps the label and ntUser in step. Null shows as an empty label, which
            // fillRequestObject reads as impersonation off.
            loginNameLabel.setText(userName == null ? "" : userName);
            this.ntUser=userName;
        }
    }

    /**
     * Run command tab: a regular and an escalated BrowseComponent, each gated by its checkbox. The
     * panel writes both commands and the type 16 bits into the alert, and detects changes against
     * the saved alert in mode 2.
     */
    public class BrowseNotifPanel extends JPanel implements ActionListener {

        JCheckBox regularCheckBox=null;
        JCheckBox escalationCheckBox=null;
        String notifMethod;
        /** Notification Type */
        private int notifType;

        BrowseComponent regularNotifPanel=null;
        BrowseComponent escalatedNotifPanel=null;

        public BrowseNotifPanel(int notifType) {
            super();
            super.setLayout(new GridBagLayout());
            this.notifType=notifType;
            notifMethod=getNotifTypeAsString(notifType);
            regularCheckBox=new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(),notifMethod));
            escalationCheckBox=new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(),notifMethod));
            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);






            // Category 1 is the regular command and category 2 the escalated one; the same numbers
            // select the RunCommand on the alert.
            regularNotifPanel=new BrowseComponent(regularCheckBox,1);
            escalatedNotifPanel=new BrowseComponent(escalationCheckBox,2);


            Utilities.addRow(this,null,regularNotifPanel,true);
            Utilities.addRow(this,null,escalatedNotifPanel,true);
            Utilities.fillRemaining(this);

            // In mode 2 both checkboxes start from the saved alert: a box is ticked only when a
            // stored RunCommand exists for its level and that level's mask has bit 16.
            if(getWizardController().getMode()==2)
            {
                 if(initialSelectionState(true))
                 {
                     regularCheckBox.setSelected(true);
                 }
                 else regularCheckBox.setSelected(false);

                 if(initialSelectionState(false))
                 {
                     escalationCheckBox.setSelected(true);
                 }
                 else escalationCheckBox.setSelected(false);

            }
            // Runs after the checkboxes are set, so that in mode 2 the saved commands are loaded
            // into the fields.
            setInitialState();
        }

        private void setInitialState() {
            // Called from the constructor and again on each later activation; the escalated editor
            // is visible only while escalation is on. In mode 2 the fields are reloaded from the
            // alert's current RunCommands, replacing their contents.
            escalatedNotifPanel.setVisible(getAlertDetails().isEscalationSelected());
            if(getWizardController().getMode()==2)
            {


                if(initialSelectionState(true))
                {
                    regularNotifPanel.setUpdated(1);
                }

                if(initialSelectionState(false))
                {
                    escalatedNotifPanel.setUpdated(2);

                }
                else
                {
                    // With no saved escalated command, the checkbox is enabled only while
                    // escalation is on; when a command exists, its enabled state is left as it is.
                    if(getAlertDetails().isEscalationSelected())
                        escalationCheckBox.setEnabled(true);
                    else
                        escalationCheckBox.setEnabled(false);
                }


            }
            else
            {
                if(!getAlertDetails().isEscalationSelected())
                {
                    escalationCheckBox.setEnabled(false);
                }
                else
                    escalationCheckBox.setEnabled(true);
            }
        }



        private boolean isRegularNotifSelected() {

            return regularCheckBox.isSelected();
              
        }

        private boolean isEscalatedNotifSelected() {

            return escalationCheckBox.isSelected();
              
        }

        /** Fill this pages info into the request object */
        public void fillRequestObject(Alert alert)

        {
          // Modification bit 16 is set when either level differs from the saved alert. This check
          // must run before the RunCommands below are overwritten, because it compares against
          // them.
          if( hasRegularNotifMsgChanged()||hasEscalatedNotifMsgChanged())
            {
                getAlertDetails().setModificationBit(16);
            }
           // The regular RunCommand is marked enabled and filled when its box is ticked, and
           // cleared otherwise.
           RunCommand runCommand = alert.getRunCommand(1);
            runCommand.setEnabled(regularCheckBox.isSelected() ? 1:0);      
            if(regularCheckBox.isSelected()) {
                regularNotifPanel.fillRequestObject(runCommand);
            }
            else runCommand.clear();

            // The escalated command is filled only when escalation is on and its box is ticked;
            // otherwise a stored command is cleared.
            if(getAlertDetails().isEscalationSelected()&&escalationCheckBox.isSelected())
            {

                  RunCommand escRunCommand = alert.getRunCommand(2);
              escRunCommand.setEnabled(escalationCheckBox.isSelected() ? 1:0);
              escalatedNotifPanel.fillRequestObject(escRunCommand);


            }
            else
            {
                RunCommand escRunCommand = alert.getRunCommand(2);

                if(escRunCommand!=null)escRunCommand.clear();
            }

            // Sets or clears this type's bit in the regular mask. With mask 25 (types 1, 8 and 16)
            // and type 16, clearing computes 25 & (0xffff ^ 16) = 25 & 0xffef = 9, and setting
            // again gives 9 | 16 = 25. The 0xffff mask also drops any bit above bit 15.
            if(regularCheckBox.isSelected())
            {
                int temp=alert.getAlertDetails().getNotifType()|this.notifType;
                alert.getAlertDetails().setNotifType(temp);

            }
            else
            {
                // Following change changes the notification type only

                int temp=alert.getAlertDetails().getNotifType()&(0xffff^this.notifType);
                alert.getAlertDetails().setNotifType(temp);

                // Since this type is taken out, clear it.

                clearNotifMsgs(notifType,alert,false);

            }

            /** For escalated notification */
            if(escalationCheckBox.isSelected())
            {
                // The escalated mask follows the checkbox state alone, without checking whether
                // escalation is on for the alert.
                int temp=alert.getAlertDetails().getEscNotifType()|notifType;
                alert.getAlertDetails().setEscNotifType(temp);
            }
            else
            {
                // Clear the notification type bit for escalated level
                int temp=alert.getAlertDetails().getEscNotifType()&(0xffff^this.notifType);
                alert.getAlertDetails().setEscNotifType(temp);

                // Clear the notif messages.
                clearNotifMsgs(notifType,alert,true);
            }


        }

        // In edit mode, tells whether a run command exists and the run command type was initially selected.
        private boolean initialSelectionState(boolean regular)
        {
            boolean result=false;
            if(getWizardController().getMode()==2)
            {
                // Bit 0x10 is type 16, the run command type. A missing RunCommand for the level
                // means not initially selected, whatever the mask says.
                if(getAlertDetails().getRunCommand(regular?1:2)==null)
                {
                    return result;
                }
                else if(regular)return (getAlertDetails().getAlertDetails().getNotifType()&0x10)>0;
                else return (getAlertDetails().getAlertDetails().getEscNotifType()&0x10)>0;

            }
            return result;
        }

        private boolean hasRegularNotifMsgChanged()
        {
            RunCommand runCommand=null;
            boolean result=false;
            // Outside mode 2 nothing counts as changed. In mode 2, a box that was initially on and
            // is now off, or the reverse, is a change. When the box is on both times, the UI is
            // copied into a new RunCommand(1) and compared with the stored one by equals.
            if(getWizardController().getMode()==2)
            {
                if(initialSelectionState(true))
                {
                    if(!regularCheckBox.isSelected())
                    {
                        result=true;

                    }
                    else
                    {
                        runCommand = new RunCommand(1);
                        // Filling the scratch object goes through
                        // BrowseComponent.fillRequestObject, so a confirmed account dialog sets
                        // its modification bits here as well.
                        regularNotifPanel.fillRequestObject(runCommand);
                        if(!getAlertDetails().getRunCommand(1).equals(runCommand))
                        {
                            result=true;
                        }

                    }
                }
                else
                {
                    if(regularCheckBox.isSelected())
                    {
                        result=true;
                    }
                }
            }

            return result;
        }

        private boolean hasEscalatedNotifMsgChanged()
        {
            RunCommand escRunCommand=null;
            boolean result=false;
            if(getWizardController().getMode()==2)
            {
                if(initialSelectionState(false))
                {
                    if(!escalationCheckBox.isSelected())
                    {
                        result=true;

                    }
                    else
                    {
                        // The same comparison for level 2; initialSelectionState(false) has
                        // already confirmed that the stored escalated RunCommand is non-null
                        // before getRunCommand(2) is dereferenced.
                        escRunCommand = new RunCommand(2);
                        escalatedNotifPanel.fillRequestObject(escRunCommand);

                        if(!getAlertDetails().getRunCommand(2).equals(escRunCommand))
                        {
                            result=true;
                        }

                    }
                }
                else
                {
                    if(escalationCheckBox.isSelected())
                    {
                        result=true;
                    }
                }
            }

            return result;
        }




        /**
         * Set the tab icon according to the selected regular and escalated notifications
         */
        private void setTabIcon()
        {
            // getTabIndex(16) gives 3, the run command tab. Icon choice: both boxes ticked gives
            // DOWN_ICON12, regular only gives CHECK_ICON, escalated only gives DOWN_ICON, and
            // neither gives no icon.
            int tabIndex= getTabIndex(notifType);
            if(this.regularCheckBox.isSelected()&&this.escalationCheckBox.isSelected())
            {
                tabbedPane.setIconAt(tabIndex,DOWN_ICON12);
            }
            else if(this.regularCheckBox.isSelected())
            {
                 tabbedPane.setIconAt(tabIndex,CHECK_ICON);
            }
            else if(this.escalationCheckBox.isSelected())
            {
                 tabbedPane.setIconAt(tabIndex,DOWN_ICON);
            }
            else tabbedPane.setIconAt(tabIndex,null);

        }

        public void actionPerformed(ActionEvent e) {


            // Either checkbox updates this tab's icon and then calls fireStateChanged, inherited
            // from the page.
            if(e.getSource()==regularCheckBox)
            {
                setTabIcon();
                fireStateChanged();

            }
            else if(e.getSource()==escalationCheckBox)
            {

                setTabIcon();
                fireStateChanged();

            }

        }
        public String checkForValidity()
        {
            // The regular editor is checked first. The escalated editor is checked only when the
            // regular one passed and escalation is on, so the message of the first failure is
            // returned.
            String returnStatement = null;
            if(regularCheckBox.isSelected())
            {
                returnStatement = regularNotifPanel.checkForValidity();
            }
            if(escalationCheckBox.isSelected() && returnStatement == null && getAlertDetails().isEscalationSelected())
            {
                returnStatement = escalatedNotifPanel.checkForValidity();
            }
            return returnStatement;
        }
    }

    /**
     * Checkbox-only variant of a notification tab without message text. It records messages with
     * null text and otherwise follows the same mask and change rules as the other panels.
     */
    public class PlainNotifPanel extends JPanel implements ActionListener {

        JCheckBox regularCheckBox=null;
        JCheckBox escalationCheckBox=null;
        String notifMethod;
        /** Notification Type */
        private int notifType;

        public PlainNotifPanel(int notifType) {
            super();
            super.setLayout(new GridBagLayout());
            this.notifType=notifType;
            notifMethod=getNotifTypeAsString(notifType);
            regularCheckBox=new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(),notifMethod));
            escalationCheckBox=new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(),notifMethod));
            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);
            Utilities.addRow(this,null,regularCheckBox);

            // The escalation checkbox is added to the layout only when escalation is on at
            // construction time; setInitialState later only toggles its enabled state.
            if(getAlertDetails().isEscalationSelected()) Utilities.addRow(this,null,escalationCheckBox);
            Utilities.fillRemaining(this);

            // The boxes start from the alert's masks in every mode, not only in mode 2.
            regularCheckBox.setSelected((getAlertDetails().getAlertDetails().getNotifType()&this.notifType)>0);

            escalationCheckBox.setSelected((getAlertDetails().getAlertDetails().getEscNotifType()&this.notifType)>0);
            setInitialState();
        }

        public void setInitialState()
        {
            if(!getAlertDetails().isEscalationSelected())
            {
                escalationCheckBox.setEnabled(false);
            }
            else escalationCheckBox.setEnabled(true);



        }

        public boolean isRegularNotifSelected() {
            return regularCheckBox.isSelected();


        }

        public boolean isEscalatedNotifSelected() {
            return escalationCheckBox.isSelected();
        }

        /** Fill this pages info into the request object */
        public void fillRequestObject(Alert alert)

        {
            if(regularCheckBox.isSelected()){
                // Regular and escalated entries are recorded with null text and 0 as the last
                // argument; escalated entries only while escalation is on.
                alert.setAlertNotifMsg(false,notifType,null,0);
            }

            /** For escalated notification messages */
            if(getAlertDetails().isEscalationSelected()&&escalationCheckBox.isSelected())
            {
                   alert.setAlertNotifMsg(true,notifType,null,0);
            }

            // The mask update is the same as in the other panels: OR to set the type bit, AND with
            // 0xffff ^ type to clear it, and clearing also removes that level's messages.
            if(regularCheckBox.isSelected())
            {
                int temp=alert.getAlertDetails().getNotifType()|this.notifType;
                alert.getAlertDetails().setNotifType(temp);

            }
            else
            {
                // Following change changes the notification type only

                int temp=alert.getAlertDetails().getNotifType()&(0xffff^this.notifType);
                alert.getAlertDetails().setNotifType(temp);

                // Since this type is taken out, clear it.

                clearNotifMsgs(notifType,alert,false);

            }

            /** For escalated notification */
            if(escalationCheckBox.isSelected())
            {
                int temp=alert.getAlertDetails().getEscNotifType()|notifType;
                alert.getAlertDetails().setEscNotifType(temp);
            }
            else
            {
                // Clear the notification type bit for escalated level
                int temp=alert.getAlertDetails().getEscNotifType()&(0xffff^this.notifType);
                alert.getAlertDetails().setEscNotifType(temp);

                // Clear the notif messages.
                clearNotifMsgs(notifType,alert,true);
            }


        }

        // In edit mode, tells whether this notification type was initially selected.
        private boolean initialSelectionState(boolean regular)
        {
            boolean result=false;
            // Returns false outside mode 2, so the change checks below never report a change
            // there.
            if(getWizardController().getMode()==2)
            {
               return regular?(getAlertDetails().getAlertDetails().getNotifType()&this.notifType)>0
                       :(getAlertDetails().getAlertDetails().getEscNotifType()&this.notifType)>0;
            }
            return result;
        }
        public boolean hasRegularNotifMsgChanged()
        {
            boolean result=false;
            // Only a flip of the checkbox relative to the saved mask counts, since there is no
            // text to compare.
            if(getWizardController().getMode()==2)
            {
                if(initialSelectionState(true))
                {
                    if(!regularCheckBox.isSelected())
                    {
                        result=true;

                    }

                }
                else
                {
                    if(regularCheckBox.isSelected())
                    {
                        result=true;
                    }
                }
            }

            return result;
        }

        public boolean hasEscalatedNotifMsgChanged()
        {
            boolean result=false;
            if(getWizardController().getMode()==2)
            {
                if(initialSelectionState(false))
                {
                    if(!escalationCheckBox.isSelected())
                    {
                        result=true;

                    }

                }
                else
                {
                    if(escalationCheckBox.isSelected())
                    {
                        result=true;
                    }
                }
            }

            return result;
        }

        public void setTabIcon()
        {
            int tabIndex= getTabIndex(notifType);
            if(this.regularCheckBox.isSelected()&&this.escalationCheckBox.isSelected())
            {
                tabbedPane.setIconAt(tabIndex,DOWN_ICON12);
            }
            else if(this.regularCheckBox.isSelected())
            {
                 tabbedPane.setIconAt(tabIndex,CHECK_ICON);
            }
            else if(this.escalationCheckBox.isSelected())
            {
                 tabbedPane.setIconAt(tabIndex,DOWN_ICON);
            }
            else tabbedPane.setIconAt(tabIndex,null);

        }

        public void actionPerformed(ActionEvent e) {


            if(e.getSource()==regularCheckBox)
            {
                setTabIcon();
                fireStateChanged();

            }
            else if(e.getSource()==escalationCheckBox)
            {

                setTabIcon();
                fireStateChanged();

            }

        }

    }



    /**
     * Message tab for types 1, 4 and 8: one token picker shared by a regular and an escalated text
     * area, each inside a TogglePanel bound to its checkbox. Messages are shown decoded, with
     * markers turned into newlines, tabs and a separator line, and are encoded again when written
     * to the alert.
     */
    public class TextMsgNotifPanel extends JPanel implements ActionListener,FocusListener {

        JTextArea msgTextArea=new JTextArea(3,30);
        JTextArea escMsgTextArea=new JTextArea(3,30);
        JComboBox tokenComboBox=null;
        JButton addTokenButton=new JButton(CteStringBank.Add_Token.getI18n());
        JCheckBox regularCheckBox=null;
        JCheckBox escalationCheckBox=null;
        /** Notification Type */
        private int notifType;

        String notifMethod;

        boolean regularNotifSelected;
        JCheckBox sameAsRegularCheckBox=new JCheckBox(CteStringBank.Use_same_message_as_for_regular_notification.getI18n());
        TogglePanel regularPanel=null;
        TogglePanel escalationPanel=null;

        /**
         * The text area that the Add Token button inserts into; focusLost updates it together with
         * caretPosition.
         */
        JTextArea focusComponent=msgTextArea;

        int caretPosition=0;

        // Distinct string instances so the two default buttons can be told apart by reference
        private final String USE_DEFAULT_MESSAGE1=new String(CteStringBank.Use_default_message.getI18n());
        private final String USE_DEFAULT_MESSAGE=CteStringBank.Use_default_message.getI18n();
        /**
         * Alert type id whose defaults are currently loaded. It is set only in mode 2, so in other
         * modes it starts at 0, and setInitialState loads the defaults on its first call unless
         * the type id is 0.
         */
        private int alertId;

        public TextMsgNotifPanel(int notifType) {
            super();
            super.setLayout(new GridBagLayout());
            this.notifType=notifType;
            notifMethod=getNotifTypeAsString(notifType);

            regularCheckBox=new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(),notifMethod));
            escalationCheckBox=new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(),notifMethod));
            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);


            msgTextArea.addFocusListener(this);
            escMsgTextArea.addFocusListener(this);
            sameAsRegularCheckBox.addActionListener(this);
            JScrollPane jScrollPane=new JScrollPane(msgTextArea);
            Dimension dim = new Dimension(300,125);
            jScrollPane.setPreferredSize(dim);
            jScrollPane.setMinimumSize(dim);

            JScrollPane jScrollPane1=new JScrollPane(escMsgTextArea);
            jScrollPane1.setPreferredSize(dim);
            jScrollPane1.setMinimumSize(dim);

            // This placeholder is replaced by createTokenComboBox on the next line, which builds
            // the combo from the type's token list; the replacement is the instance added to
            // tokenPanel.
            tokenComboBox=new SComboBox();
            createTokenComboBox(notifType);
            addTokenButton.setPreferredSize(addTokenButton.getPreferredSize());
            // Pinning the maximum size to the preferred size keeps the button from stretching in
            // the flow panel.
            addTokenButton.setMaximumSize(addTokenButton.getPreferredSize());
            addTokenButton.addActionListener(this);


            JPanel tokenPanel=new JPanel(new FlowLayout());

            tokenPanel.add(tokenComboBox);
            tokenPanel.add(addTokenButton);
            Utilities.addRow(this,null,tokenPanel,true);
            regularPanel = new TogglePanel(regularCheckBox);
            regularPanel.setLayout(new BorderLayout());

           
            JPanel defaultNotifContent = new JPanel(new BorderLayout(0,10));
            // Regular section: a default-message button above the scrolling message area.
            JButton defaultNotifButton = new JButton(new CTEAction(USE_DEFAULT_MESSAGE,this));
            defaultNotifContent.add(defaultNotifButton,BorderLayout.EAST);
            regularPanel.add(defaultNotifContent,BorderLayout.NORTH);
            regularPanel.add(jScrollPane,BorderLayout.CENTER);

            Utilities.fillRemaining(this,regularPanel);


            escalationPanel = new TogglePanel(escalationCheckBox);
            escalationPanel.setLayout(new BorderLayout());

            JPanel defaultEscNotifContent = new JPanel(new BorderLayout(0,10));
            JButton defaultEscNotifButton = new JButton(new CTEAction(USE_DEFAULT_MESSAGE1,this));
            defaultEscNotifContent.add(defaultEscNotifButton,BorderLayout.EAST);
            // The escalated section also carries the checkbox for reusing the regular text.
            defaultEscNotifContent.add(sameAsRegularCheckBox);
            escalationPanel.add(defaultEscNotifContent,BorderLayout.NORTH);

            escalationPanel.add(jScrollPane1,BorderLayout.CENTER);

            Utilities.fillRemaining(this,escalationPanel);

            escalationPanel.setVisible(getAlertDetails().isEscalationSelected());
            IWizardController wizard= getWizardController();
            // Mode 2 loads the saved message for each level, falling back to the alert type's
            // default, and ticks the boxes from the masks.
            if(wizard.getMode()==2)
            {
                Alert alert=(Alert)wizard.getData();
                this.alertId = alert.getAlertDetails().getAlertType().getId();
                // Check what notif messages are there on this tab

                if(!setNotifMessage(alert.getNotifMsgs(),1))
                {

                    setDefaultMessage(1);
                }

                if(!setNotifMessage(alert.getNotifMsgs(),2))
                {

                    setDefaultMessage(2);
                }

                regularPanel.setEnable((alert.getAlertDetails().getNotifType()&notifType)>0);
                // The regular panel's enablement and the regular checkbox both follow this type's
                // bit in the regular mask.
                regularCheckBox.setSelected((alert.getAlertDetails().getNotifType()&notifType)>0);
                escalationCheckBox.setSelected((alert.getAlertDetails().getEscNotifType()&notifType)>0);


                // When escalation is on and a saved escalated message exists, the panel is
                // enabled. Otherwise the escalated area is reset to the default text, and the
                // escalated checkbox and panel are enabled only if escalation is on.
                if(alert.isEscalationSelected() && setNotifMessage(alert.getNotifMsgs(),2))
                        escalationPanel.setEnable(true);
                     else
                     {
                        setDefaultMessage(2);
                        boolean enabled=alert.isEscalationSelected();
                        escalationCheckBox.setEnabled(enabled);
                        escalationPanel.setEnable(enabled);
                     }
            }
            else
                setInitialState();

        }

        private void setInitialState()
        {
            // Runs once during construction outside mode 2, and on each later activation. The
            // defaults for both levels are reloaded only when the alert type id differs from
            // alertId, so text edited by the user survives a revisit under the same type.
            escalationPanel.setVisible(getAlertDetails().isEscalationSelected());
            if (getAlertDetails().getAlertDetails().getAlertType().getId() != this.alertId) {
                // The alert type changed: reload the default messages for both levels.
                setDefaultMessage(1);
                setDefaultMessage(2);
                alertId = getAlertDetails().getAlertDetails().getAlertType().getId();
            }
            regularPanel.setEnable(regularCheckBox.isSelected());
            escalationPanel.setEnable(escalationCheckBox.isSelected());
            // With escalation off, the escalated panel is disabled even when its box is ticked.
            if(!getAlertDetails().isEscalationSelected()) {

                escalationCheckBox.setEnabled(false);
             
                escalationPanel.setEnable(false);

            }
            else
            {

                escalationCheckBox.setEnabled(true);

            }
            // The token list is loaded into a new sorted model on every call.
            Vector tokenList=getAlertDetails().getTokensList(notifType);
            tokenComboBox.setModel(new SortedComboBoxModel(tokenList));




        }

        public boolean isRegularNotifSelected() {
            return regularCheckBox.isSelected();


        }

        public boolean isEscalatedNotifSelected() {
            return escalationCheckBox.isSelected();
        }


        /** Fill this pages info into the request object */
        private void fillRequestObject(Alert alert)

        {
            // Messages are written in the encoded form from getNotifMsgText. The escalated message
            // reuses the regular text when the same-as-regular box is ticked.
            if(regularCheckBox.isSelected()){
                alert.setAlertNotifMsg(false,notifType,getNotifMsgText(true),0);
            }

            /** For escalated notification messages */
            if(getAlertDetails().isEscalationSelected()&&escalationCheckBox.isSelected())
            {
                alert.setAlertNotifMsg(true,notifType,sameAsRegularCheckBox.isSelected()?getNotifMsgText(true):getNotifMsgText(false),0);
            }

            /**
             * For email, remove recipients of the levels that are no longer selected.
             */
            if(notifType==1
                    &&(clearUser(alert.getUserList())|
                    clearUserGroup(alert.getUserGroupList())|
                    clearExternalGroup(alert.getExternalGroupList())|
                    clearNonGalaxyUsers(alert.getNonGalaxyUserList())|
                    clearNonGalaxyUsers(alert.getNonGalaxyUserListCc())|
                    clearNonGalaxyUsers(alert.getNonGalaxyUserListBcc())))

            {
                // Reached when any of the cleanup calls above removed an entry. They are joined
                // with the non-short-circuit |, so every list is cleaned even after an earlier one
                // reports a removal. Bit 2 is added to the existing modification bits.
                alert.setModificationBit(alert.getModificationBit()|2);
            }

            // Mask updates work as in the other panels; when a level is dropped, its messages of
            // this type are removed as well.
            if(regularCheckBox.isSelected())
            {
                int temp=alert.getAlertDetails().getNotifType()|this.notifType;
                alert.getAlertDetails().setNotifType(temp);

            }
            else
            {
                // Following change changes the notification type only

                int temp=alert.getAlertDetails().getNotifType()&(0xffff^this.notifType);
                alert.getAlertDetails().setNotifType(temp);

                // Since this type is taken out, clear it.

                clearNotifMsgs(notifType,alert,false);

            }

            /** For escalated notification */
            if(escalationCheckBox.isSelected())
            {
                int temp=alert.getAlertDetails().getEscNotifType()|notifType;
                alert.getAlertDetails().setEscNotifType(temp);
            }
            else
            {
                // Clear the notification type bit for escalated level
                int temp=alert.getAlertDetails().getEscNotifType()&(0xffff^this.notifType);
                alert.getAlertDetails().setEscNotifType(temp);

                // Clear the notif messages.
                clearNotifMsgs(notifType,alert,true);
            }


        }


        /**
         * Remove the user groups of levels whose notification is not selected.
         */
        private boolean clearUserGroup(List pList)
        {
            // An entry carries its level in the second id, 1 for regular and 2 for escalated, and
            // is removed through the iterator when its level's box is unticked. Since the second
            // id holds a single value, each entry is removed at most once.
            boolean modified = false;
                   Iterator i=pList.iterator();
           while(i.hasNext())
           {
               IdIdNameItem item = (IdIdNameItem)i.next();

                   if(item.getSecondId() == 1&&!regularCheckBox.isSelected())
                   {
                       i.remove();
                       modified = true;
                   }
                   if(item.getSecondId() == 2&& !escalationCheckBox.isSelected())
                   {
                       i.remove();
                       modified = true;
                   }
               }
           return modified;
        }

        private boolean clearExternalGroup(List pList) {
            boolean modified = false;
            // The same level rule, applied to the external group list.
            Iterator i = pList.iterator();
            while (i.hasNext()) {
                IdIdNameItem item = (IdIdNameItem) i.next();
                if (item.getSecondId() == 1&&!regularCheckBox.isSelected()) {
                    i.remove();
                    modified = true;
                }
                if (item.getSecondId() == 2&&!escalationCheckBox. isSelected()) {
                    i.remove();
                    modified = true;
                }
            }
            return modified;
        }

        private boolean clearUser(List<Alert.AlertUser> pList) {
            // Users are matched through matchesCriteria with 1 for regular and 2 for escalated,
            // rather than through a stored id.
            boolean modified = false;
            Iterator<Alert.AlertUser> i = pList.iterator();

            while (i.hasNext()) {
                Alert.AlertUser alertUser = i.next();
                if (alertUser.matchesCriteria(1)&&!regularCheckBox.isSelected()) {
                    i.remove();
                    modified = true;
                }
                if (alertUser.matchesCriteria(2)&&!escalationCheckBox.isSelected()) {
                    i.remove();
                    modified = true;
                }
            }
            return modified;
        }



        private boolean clearNonGalaxyUsers(List pList)
        {
            // Applied by fillRequestObject to the plain, Cc and Bcc recipient lists, with the same
            // second-id rule.
            boolean modified = false;
                   Iterator i=pList.iterator();
           while(i.hasNext())
           {
               IdIdNameItem item = (IdIdNameItem)i.next();

                   if(item.getSecondId() == 1&&!regularCheckBox.isSelected())
                   {
                       i.remove();
                       modified = true;
                   }
                   if(item.getSecondId() == 2&& !escalationCheckBox.isSelected())
                   {
                       i.remove();
                       modified = true;
                   }
               }
           return modified;
        }



        // Tells whether this notification type is set on the alert for the given level.
        private boolean initialSelectionState(boolean regular)
        {
               // There is no mode check here; the change checks call it only inside their mode 2
               // branch.
               return regular?(getAlertDetails().getAlertDetails().getNotifType()&this.notifType)>0
                       :(getAlertDetails().getAlertDetails().getEscNotifType()&this.notifType)>0;
           }

        private String initialNotifMsg(boolean regular)
        {
            // getNotifMsg is called with the escalated flag, the inverse of regular. A null result
            // means the alert has no such message; the change checks then count it as a change,
            // because a String never equals null.
            AlertNotifMsg alertNotifMsg=getAlertDetails().getNotifMsg(!regular,notifType);
            if(alertNotifMsg==null)
                return null;
            else return  alertNotifMsg.getNotifMessage();


        }

        public boolean hasRegularNotifMsgChanged()
        {

            boolean result=false;
            // In mode 2, a change is a flip of the checkbox against the saved mask or, when the
            // box is ticked both times, encoded text that differs from the saved message.
            if(getWizardController().getMode()==2)
            {
                if(initialSelectionState(true))
                {
                    if(regularCheckBox.isSelected())
                    {
                        if(!getNotifMsgText(true).equals(initialNotifMsg(true)))
                        {
                            result=true;
                        }

                    }
                    else {
                         result=true;
                    }
                }
                else
                {
                    if(regularCheckBox.isSelected())
                    {
                        result=true;
                    }
                }
            }

            return result;

        }

        public boolean hasEscalatedNotifMsgChanged()
        {
            boolean result=false;
            if(getWizardController().getMode()==2)
            {
                // The same rule for the escalated level; the comparison reads the escalated area's
                // own text even when the same-as-regular box is ticked.
                if(initialSelectionState(false))
                {
                    if(escalationCheckBox.isSelected())
                    {
                        if(!getNotifMsgText(false).equals(initialNotifMsg(false)))
                        {
                            result=true;
                        }

                    }
                    else {
                         result=true;
                    }
                }
                else
                {
                    if(escalationCheckBox.isSelected())
                    {
                        result=true;
                    }
                }
            }

            return result;

        }
        private void setTabIcon()
        {
            // Tab index from getTabIndex: type 1 gives 0, 4 gives 1 and 8 gives 2.
            int tabIndex= getTabIndex(notifType);
            if(this.regularCheckBox.isSelected()&&this.escalationCheckBox.isSelected())
            {
                tabbedPane.setIconAt(tabIndex,DOWN_ICON12);
            }
            else if(this.regularCheckBox.isSelected())
            {
                 tabbedPane.setIconAt(tabIndex,CHECK_ICON);
            }
            else if(this.escalationCheckBox.isSelected())
            {
                 tabbedPane.setIconAt(tabIndex,DOWN_ICON);
            }
            else tabbedPane.setIconAt(tabIndex,null);

        }

        public void actionPerformed(ActionEvent e) {


            if(e.getSource()==regularCheckBox)
            {



                setTabIcon();
                fireStateChanged();

            }
            else if(e.getSource()==escalationCheckBox)
            {
                setTabIcon();
                fireStateChanged();

            }
            else if(e.getSource()==addTokenButton)
            {
                // The token name is spliced in at the caret position saved in focusLost. For the
                // text Hello world, caret 6 and token TOKEN, the result is Hello TOKENworld; a
                // caret at the end appends the token.
                IdIdNameItem selectedToken=(IdIdNameItem)tokenComboBox.getSelectedItem();
                String text =focusComponent.getText();
                String begin=text.substring(0,caretPosition);
                String end="";
                if (caretPosition<text.length())end=text.substring(caretPosition,text.length());
                String completete=begin+selectedToken.getName()+end;
                focusComponent.setText(completete);

            }
            else if(e.getSource()==sameAsRegularCheckBox)
            {
                // Ticking the box disables and locks the escalated text area; fillRequestObject
                // then sends the regular text for the escalated level.
                escMsgTextArea.setEnabled(!sameAsRegularCheckBox.isSelected());
                escMsgTextArea.setEditable(!sameAsRegularCheckBox.isSelected());

            }
            else if(e.getActionCommand()==USE_DEFAULT_MESSAGE)
            {

                // The action command is compared by reference with the two strings given to the
                // CTEActions, so level 1 or level 2 is chosen even though both hold the same text.
                setDefaultMessage(1);
            }
            else if(e.getActionCommand()==USE_DEFAULT_MESSAGE1)
            {

                setDefaultMessage(2);
            }

        }

        private Alert getAlertDetails() {
            return ((Alert)getWizardController().getData());
        }


        private void createTokenComboBox(int notifType)
        {
            // Replaces tokenComboBox with a new SComboBox over this type's token list; the
            // constructor calls this before the combo is added to the layout.
            Vector v=getAlertDetails().getTokensList(notifType);
            
        
            tokenComboBox=new SComboBox(v);

        }

        private boolean setNotifMessage(List notifMessages,int level) {

            // Loads the first stored message that matches this type and level into that level's
            // text area, decoding the newline, separator and tab markers. Returns false when none
            // matches, so that the caller falls back to the default.
            boolean returnValue=false;

            Iterator<AlertNotifMsg> iterator=notifMessages.iterator();
            while(iterator.hasNext()) {
                AlertNotifMsg alertNotifMsg=iterator.next();
                if((alertNotifMsg.getEsclationLevel()==level)&&(alertNotifMsg.getNotifType()==notifType))
                {
                    String message=alertNotifMsg.getNotifMessage().replaceAll("MsgNewLine_","\n").replaceAll("MsgHrzSep","==============================================================================================================").replaceAll("MsgTab_","\t");

                    if(level==1)
                    {
                        msgTextArea.setText(message);
                    }
                    else escMsgTextArea.setText(message);
                    returnValue=true;
                    break;

                }

            }

            return returnValue;

        }

        /**
         *Pick up the default notif messages defined on the alert type
         */
        private void setDefaultMessage(int level)
        {


            // Every standard message of this type is processed and written to the area, so when
            // several match, the last one is what remains.
            Iterator<AlertNotifMsg> iterator=getAlertDetails().getAlertType().getStdNotifMsgList().iterator();
            Alert alertDetails=getAlertDetails();

            while(iterator.hasNext()) {
                AlertNotifMsg alertNotifMsg=iterator.next();

                if(alertNotifMsg.getNotifType()!=notifType) continue;

                 String message=alertNotifMsg.getNotifMessage().replaceAll("MsgNewLine_","\n").replaceAll("MsgHrzSep","==============================================================================================================").replaceAll("MsgTab_","\t");

                 /**
                  * Defaults may contain sections delimited by "<MsgTokSep" and "MsgTokSep>".
                  * The comma separated criteria ids between the first two spaces of a section
                  * decide whether it is kept: if none of them is selected the whole section
                  * is dropped, otherwise only its text is kept.
                  */

                     while(true)  {
                          // Each pass handles the first remaining section. Example: in A
                          // <MsgTokSep 3,5 text MsgTokSep> B the ids are 3 and 5. If either is
                          // selected the result is A  text B, keeping the text from the space
                          // before it; otherwise it is A B. The character right after the closing
                          // marker is dropped in both cases.
                          int startIndex=-1;
                          startIndex=message.indexOf("<MsgTokSep");
                         if(startIndex<0) break;

                         int start= message.indexOf(' ',startIndex+1);
                         // A section missing either of its two spaces or the closing marker ends
                         // the loop and leaves the rest of the message as it is.
                         if(start<0)break;
                         int end=message.indexOf(' ',start+1);
                         if(end<0)break;
                         String critSet[]= message.substring(start+1,end).split(",");
                          int endIndex=message.indexOf("MsgTokSep>",start);
                          if(endIndex<0)break;

                         boolean selected=false;

                         for(String crit:critSet) {

                             // Each id must be an integer, or Integer.parseInt throws
                             // NumberFormatException. One selected criterion is enough to keep the
                             // section.
                             if(alertDetails.isCriteriaSelected(Integer.parseInt(crit)))
                             {

                                 selected=true;
                                 break;

                             }


                         }

                          if(!selected) {

                              message=message.substring(0,startIndex)+message.substring(endIndex+"MsgTokSep>".length()+1);
                              continue;

                         }
                          else {

                              message=message.substring(0,startIndex)+message.substring(end,endIndex)+message.substring(endIndex+"MsgTokSep>".length()+1);
                              continue;

                          }

                     }

                if(level==1)
                {

                    msgTextArea.setText(message);

                }

                else escMsgTextArea.setText(message);



            }



        }


        private String  getNotifMsgText(boolean regular)
        {
            // Encodes the area's text for storage, reversing the decoding in setNotifMessage and
            // setDefaultMessage: newlines become MsgNewLine_, the separator line becomes MsgHrzSep
            // and tabs become MsgTab_. For example, a, newline, tab, b becomes
            // aMsgNewLine_MsgTab_b.
            String notifMessage="";
            String test="";

            if(regular)
            {
                test=msgTextArea.getText();
            }
            else
            {
                test=escMsgTextArea.getText();
            }


            notifMessage=test.replaceAll("\n","MsgNewLine_").replaceAll("==============================================================================================================","MsgHrzSep").replaceAll("\t","MsgTab_");


            return notifMessage;

        }




        public void focusLost(FocusEvent e) {

            // Records which text area last had focus, and its caret, so the Add Token button
            // inserts into that area at that position.
            if(e.getSource()==msgTextArea) {
                focusComponent=msgTextArea;
                caretPosition=msgTextArea.getCaretPosition();

            }
            else if(e.getSource()==escMsgTextArea)
            {
                focusComponent=escMsgTextArea;
                caretPosition=escMsgTextArea.getCaretPosition();
            }

        }

        public void focusGained(FocusEvent e)
        {

        }

        public void setRegularNotifSelected(boolean regularNotifSelected) {
            this.regularNotifSelected = regularNotifSelected;
        }
    }

    private void createHelpLink()
    {
        // Concatenates four fixed pieces into the help page name passed to setHelpLink; the
        // constructor calls this once.
        StringBuilder helpPageName2 = new StringBuilder();

        helpPageName2.append("english-en-us-");
        helpPageName2.append("main-nt");
        helpPageName2.append("-NO_TOCHEADINGS.txt-");
        helpPageName2.append("AlertWizard(NotificationTypesSelection)");

        setHelpLink(helpPageName2.toString());
    }
}
