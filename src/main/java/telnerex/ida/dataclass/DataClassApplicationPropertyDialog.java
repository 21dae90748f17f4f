/*
 * Lets the user view and edit the data classification settings of a client's application node, and
 * sends the edited settings to the GUI server. The constructor copies the node's stored values
 * into the controls (init), then builds the layout (initGUI). On OK, okButtonActionPerformed
 * validates the input and calls saveChanges, which gives this dialog to the GUI server's pumpData
 * as a DataCollector; writeData then puts every setting into the outgoing stream. The nested
 * UserInfo panel holds the Active Directory domain, user and password fields. TagNamesModel backs
 * the tag name list that the ADD, DELETE and DELETE_ALL commands edit in actionPerformed.
 */
package telnerex.ida.dataclass;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.AppGeneralPanel;
import telnerex.ida.common.ApplicationPropertyDialog;
import telnerex.ida.common.Utils;
import telnerex.net.DataCollector;
import telnerex.net.MessageStruct;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DataClassApplicationPropertyDialog extends ApplicationPropertyDialog implements DataCollector {

    /**
     * Must run before init, which writes the stored user and domain into userInfo; before this
     * call userInfo is still null.
     */
    public void initCommCellAwareFields() {
        userInfo = new UserInfo(getContext());
    }

    /**
     * Toggles the Active Directory credential panel built in initGUI; writeData sends the
     * credentials only while it is selected.
     */
    JCheckBox useUser = new JCheckBox(DataclassStringBank.Authenticate_Active_Directory_Domain_Controller.getI18n());
    private static final String INVALID_METAFILE_LOCALTION = DataclassStringBank.Invalid_Metafile_location.getI18n();
    private static final String TAG_NAME_CAN_NOT_BE_BIGGER_THAN_128_CHARACTERS_ = DataclassStringBank.Tag_name_cannot_be_bigger_than_128_characters6.getI18n();

    private static final String ENTER_TAG_NAME = DataclassStringBank.Enter_Tag_Name.getI18n();
    private static final String DELETE_ALL = DataclassStringBank.Delete_All.getI18n();
    private static final String DELATE = StringBank.DELETE.getI18n();
    private static final String ADD = StringBank.ADD.getI18n();
    private static final String TAG_NAMES = DataclassStringBank.Tag_Names.getI18n();
    private static final String ENABLE = DataclassStringBank.Enable_Data_Classification.getI18n();
    private static final String METAFILE_LOCATION = DataclassStringBank.Metafile_Location.getI18n();
    /**
     * When selected, writeData sends an empty metafile location instead of the text field's
     * contents.
     */
    private JCheckBox useDefaultMetaLocation = new JCheckBox(DataclassStringBank.Store_metafile_at_the_root_of_volume.getI18n());
    private TagNamesModel tagNamesModel = new TagNamesModel();
    private UncFSTextField metaFileLocTF = null;
    private JCheckBox enableCh = new JCheckBox(ENABLE);
    private SList tagNamesList = new SList(tagNamesModel);
    /**
     * Indices 0..2 map to stored priorities 1..3; init subtracts one when loading and writeData
     * adds one when sending.
     */
    private SComboBox proiorityCombo = new SComboBox(new String[]{StringBank.LOW.getI18n(), DataclassStringBank.Normal.getI18n(), StringBank.HIGH.getI18n()});
    /**
     * The NumericDocument accepts only 1 through 2147483647 (Integer.MAX_VALUE), and the field
     * starts at 30 until init loads the stored interval.
     */
    private JNumericTextField updateInvlTF = new JNumericTextField("30", new NumericDocument(1L, 2147483647L));
    private JNumericTextField userInactivityTF = new JNumericTextField("30", new NumericDocument(1L, 2147483647L));
    private UserInfo userInfo = null;

    public DataClassApplicationPropertyDialog(DataClassificationAppNode appNode, boolean editable) {
        super(appNode, editable);
        initCommCellAwareFields();
        // The activity control panel is emptied and switched to GridBagLayout so that initGUI can
        // add its own rows.
        activityControlPanel.removeAll();
        activityControlPanel.setLayout(new GridBagLayout());
        init();
        initGUI();
        // Runs after initGUI has added the extra rows, so mnemonics cover them too.
        Utils.setMnemonic(generalPanel);
        pack();
   }

    private void init() {
        DataClassificationAppNode applicationNode = (DataClassificationAppNode)m_applicationNode;
        String p = m_applicationNode.getSeparator();
        // The dialog is also registered as a listener, so clicking this checkbox reaches
        // actionPerformed; its command text matches none of the tag or browse branches there.
        useDefaultMetaLocation.addActionListener(this);
        metaFileLocTF = new UncFSTextField(p, 1);
        metaFileLocTF.setColumns(30);
        metaFileLocTF.setCheckForDriveLetter(true);
        metaFileLocTF.setText(applicationNode.getMetaFileLocation());
        // t numbers the tabs from 0 to 3, so each help ID is linked to the tab at its position:
        // General, Version, Security, Activity control.
        int t = 0;
        createHelpBroker(Utilities.DMEXWFSHELPMODULE);
        addIDForTab(t++, "english-en-us-dmex-wfs-NO_TOCHEADINGS.txt-FileSystemProperty(General_DC)"); // General
        addIDForTab(t++, "english-en-us-dmex-wfs-NO_TOCHEADINGS.txt-FileSystemProperty(Version)"); // Version
        addIDForTab(t++, "english-en-us-dmex-wfs-NO_TOCHEADINGS.txt-FileSystemProperty(Security)"); // Security
        addIDForTab(t++, "english-en-us-dmex-wfs-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)"); // Activity control

        enableCh.setSelected(applicationNode.isIDAEnable());
        // The model keeps the node's list itself, not a copy, so tag edits change that list
        // directly.
        tagNamesModel.setTagNames(applicationNode.getTagNames());
        int proprty = applicationNode.getPriority();
        // Out-of-range priorities fall back to 2 (Normal). For example, a stored 0 or 5 becomes 2
        // and selects index 1, while a stored 3 selects index 2 (High).
        if ((proprty <= 0) || (proprty > 3)) proprty = 2;
        proiorityCombo.setSelectedIndex(proprty - 1);
        updateInvlTF.setInt(applicationNode.getUpdateInterval());
        userInactivityTF.setInt(applicationNode.getUserInactivityTime());
        // A non-empty user name also fills both password fields with the placeholder, so the user
        // doesn't have to type the stored password again.
        userInfo.setUserName(applicationNode.getADUserName());
        userInfo.setDomainName(applicationNode.getADDomainName());
    }



    protected AppGeneralPanel createGeneralPanel() {
        // The anonymous subclass turns off the user account part of the standard general panel,
        // because this dialog supplies its own credential panel.
        return new AppGeneralPanel(m_applicationNode, m_editable) {
            public boolean isSupportsUserAccount() {
                return false;
            }
        };
    }

	
   private void initGUI() {

       final DataClassificationAppNode applicationNode = (DataClassificationAppNode) m_applicationNode;
       ClientNode parentNode = (ClientNode) m_applicationNode.getParent();
       // Looks up the child with ID 58 and reads its mark-for-delete flag; the flag is only kept
       // in a local variable here.
       CommNetTreeNode child = parentNode.getChildOfId(58);
       boolean mashForRemove = false;
       if (child != null) {
           mashForRemove = child.isMarkedForDelete();
       }

        Utils.addRow(generalPanel, new JSLabel(DataclassStringBank.Data_classification_service_priority.getI18n()), proiorityCombo);
       Utils.addRow(generalPanel, new JSLabel(DataclassStringBank.Server_Update_Interval_3In_Minutes4.getI18n()), updateInvlTF);
       Utils.addRow(generalPanel, new JSLabel(DataclassStringBank.Inactivity_Wait_Interval_3In_Seconds4.getI18n()), userInactivityTF);

       Utils.addRow(activityControlPanel, null, enableCh);

       Utils.fillRemaining(activityControlPanel);

       //metafile Location
       JPanel metaFileLocate = new JPanel(new GridBagLayout());
       metaFileLocate.setBorder(BorderFactory.createTitledBorder(METAFILE_LOCATION));
       Utils.addRow(metaFileLocate, null, useDefaultMetaLocation, true);

       // The third CTEAction argument depends on the parent client having more than one logical
       // child; pressing the button sends the BROWSE text as its command to actionPerformed.
       final JButton browseButton = new JButton(new CTEAction(StringBank.BROWSE.getI18n(), this, parentNode.getLogicalChildCount() > 1));

       Utils.addRow(metaFileLocate, new JComponent[]{metaFileLocTF, browseButton}, false);
       
       Utils.addRow(generalPanel, null, metaFileLocate, true);

       // Keeps the path field and browse button disabled while the default location is chosen. It
       // is added before the doClick below so that the first click already disables them.
       useDefaultMetaLocation.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
                 metaFileLocTF.setEnabled(!useDefaultMetaLocation.isSelected());
                 browseButton.setEnabled(!useDefaultMetaLocation.isSelected());
           }
         });
       // doClick selects the box and fires its listeners, so a node with no stored location opens
       // with the default location chosen and the custom path controls disabled.
       if (applicationNode.getMetaFileLocation() == null || applicationNode.getMetaFileLocation().equals(""))
           useDefaultMetaLocation.doClick();

        TogglePanel p1 = new TogglePanel(useUser);
        p1.setLayout(new BorderLayout());
        p1.add(userInfo);
        // The credential section starts switched on only when the node already holds an Active
        // Directory user name.
        useUser.setSelected(applicationNode.getADUserName() != null && !applicationNode.getADUserName().equals(""));
        Utils.addRow(generalPanel, null, p1, true);

        // The extra notice row appears only when the node reports that connectivity is not OK.
        if (!applicationNode.isConnectivityOK()) {
            Utils.addRow(generalPanel, null, new JSLabel(DataclassStringBank.ida_dataclass_DataClassApplicationPropertyDialog_key17.getI18n()));
        }


        metaFileLocTF.setMinimumSize(new Dimension(60, 22));
       tagNamesList.setPreferredSize(new Dimension(200, 200));
    }


	public void okButtonActionPerformed(ActionEvent e) {
        // A failed check returns without calling super, so the dialog stays open; isValidInput has
        // already shown the error message.
        if (useUser.isSelected() && !userInfo.isValidInput()) return;
        // A custom location whose getPath yields null also keeps the dialog open.
        if (!useDefaultMetaLocation.isSelected() && metaFileLocTF.getPath() == null) return;
		// Settings are sent before super.okButtonActionPerformed runs, while every control still
		// holds its value.
		saveChanges();
		super.okButtonActionPerformed(e);
	}

    public void actionPerformed(ActionEvent event) {
        super.actionPerformed(event);
        // Commands are compared by reference with the same constant strings that set them, so the
        // branches only match commands carrying exactly those instances.
        if (event.getActionCommand() == ADD) {
            String tagNameStr = JOptionPane.showInputDialog(this, 
                                          "", ENTER_TAG_NAME, JOptionPane.PLAIN_MESSAGE);

            // Cancel (null) and blank input are ignored. The 128 limit applies to the trimmed
            // text, but the untrimmed text is stored; for example, "  a  " passes and is added
            // with its spaces.
            if (tagNameStr != null && !tagNameStr.trim().equals("")) {
                if (tagNameStr.trim().length() > 128)
                    Utilities.showErrorMessage(this, TAG_NAME_CAN_NOT_BE_BIGGER_THAN_128_CHARACTERS_);
                else
                    tagNamesModel.addTagName(tagNameStr);
            }
        } else if (event.getActionCommand() == DELATE) {
            Object[] nodes = tagNamesList.getSelectedValues();
            if (nodes == null) return;
            // Each selected value removes only the first equal entry in the model, so if a name
            // appears twice, one copy stays.
            for (int i = 0; i < nodes.length; i++) {
                String n = nodes[i].toString();
                tagNamesModel.removeTagName(n);
            }
        } else if (event.getActionCommand() == DELETE_ALL) {
            tagNamesModel.removeAll();
        } else if (event.getActionCommand() == StringBank.BROWSE.getI18n()) {
            browseFilePaths();
        }
     }

   private void browseFilePaths() {
       ClientNode client = (ClientNode)((DataClassificationAppNode)m_applicationNode).getParent();
       if (client == null) return;
       // The callback warns the user and then copies the chosen path into the metafile text field.
       // repaint is deliberately empty because no other view needs refreshing.
       BrowseString browseString = new BrowseString() {
           public void setSrcPath(Object string) {
               Utilities.showWarningMessage(DataClassApplicationPropertyDialog.this, DataclassStringBank.ida_dataclass_DataClassApplicationPropertyDialog_key20.getI18n());
               metaFileLocTF.setText(string.toString());
        }

           public void repaint() {
           }
       };
         ClientBrowseDialog dialog = new ClientBrowseDialog(true, browseString, client, 0, 1025, 0, 0, DataclassStringBank.Browse_Metafile_Location.getI18n(), true, 1);
       
       
         // A plain DefaultTreeCellRenderer replaces the explorer tree's own renderer before the
         // dialog is shown.
         JTree jtree = dialog.getExplorer().getTree().getTree();
         jtree.setCellRenderer(new DefaultTreeCellRenderer());
         // Write mode is turned on before setVisible, because setVisible blocks on a modal dialog
         // until the user closes it.
         dialog.enableWriteMode();
         dialog.setVisible(true);
   }

	public boolean saveChanges() {
		// save changes
        int lockID = m_applicationNode.getLockHandle();
       // The lock handle read from the node is passed along with this dialog, which acts as the
       // data source for request type 45. saveChanges always returns true whatever the call does.
       CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 45, m_applicationNode, lockID);

        return true;
	}

    static public class UserInfo extends JPanel implements CommCellAware {

        private IContext context;

        public IContext getContext() {
            return context;
        }

        NameTextField userName = new NameTextField(32);
        NameTextField domainName = new NameTextField(32);
        /**
         * These fields are public so that setPassword in the outer dialog can fill both of them at
         * once.
         */
        public JPasswordField password = new JPasswordField();
        public JPasswordField validatePassword = new JPasswordField();
        public JSLabel confirmLabel = new JSLabel(StringBank.CONFIRM_PASSWORD_2.getI18n());
        /**
         * Eight spaces stand for an already stored password. getPassword turns this value into
         * null, so an unchanged password is told apart from a new one.
         */
        private static final String PASSWORD_SET = "        ";


        public UserInfo(IContext context) {
            this(context, null, null);
            
        }

        public UserInfo(IContext context, String user, String domain) {
            super(new GridBagLayout());
            Utils.addRow(this, new JSLabel(DataclassStringBank.Domain_Name.getI18n()), domainName, true);
            // The two empty labels act as spacer rows between the domain row and the user rows.
            Utils.addRow(this, null, new JSLabel());
            Utils.addRow(this, null, new JSLabel());
            Utils.addRow(this, new JSLabel(StringBank.USER_NAME.getI18n()), userName, true);
            Utils.addRow(this, new JSLabel(StringBank.PASSWORD.getI18n()), password, true);
            Utils.addRow(this, confirmLabel, validatePassword, true);
            Utils.fillRemaining(this);
            if (userName != null) {
                userName.setText(user);
                domainName.setText(domain);
            }
        }

        public void setDomainName(String name) {
            // A null name leaves the field as it is; an empty string clears it.
            if (name != null) domainName.setText(name);
        }

        public void setUserName(String name) {
            if (name != null && !name.equals("")) {
                userName.setText(name);
                // Both fields get the same placeholder, so the match check in isValidInput passes
                // until the user edits one of them.
                password.setText(PASSWORD_SET);
                validatePassword.setText(PASSWORD_SET);
            }
        }



        /**
         * Checks run in a fixed order: user name, domain name, password match, then non-empty
         * password. Only the first failure shows a message, and it returns false.
         */
        public boolean isValidInput() {
            if (!userName.isValidText()) {
                Utilities.showErrorMessage(this, DataclassStringBank.Please_enter_valid_username6.getI18n());
                return false;
            }

            if (!domainName.isValidText()) {
                Utilities.showErrorMessage(this, DataclassStringBank.Please_enter_valid_domain_name6.getI18n());
                return false;
            }

            char[] p = password.getPassword();
            if (!new String(validatePassword.getPassword()).equals(new String(password.getPassword()))) {
                Utilities.showErrorMessage(this, DataclassStringBank.The_passwords_do_not_match.getI18n());
                return false;
            }
            // An empty array can never equal the eight-space placeholder, so an empty password
            // always fails here; the placeholder itself has length 8 and passes.
            if (p == null || p.length == 0)
            {
                if (!PASSWORD_SET.equals(new String(p))) {
                    Utilities.showErrorMessage(this, DataclassStringBank.Password_cannot_be_empty.getI18n());
                    return false;
                }
            } 	    		
            return true;
        }

        /**
         * Same as isValidInput but without comparing the confirm field, for use with
         * showIntoDialogWithNoConfirmPassword.
         */
        public boolean isValidInputNoPasswordCheck() {
            if (!userName.isValidText()) {
                Utilities.showErrorMessage(this, DataclassStringBank.Please_enter_valid_username6.getI18n());
                return false;
            }

            if (!domainName.isValidText()) {
                Utilities.showErrorMessage(this, DataclassStringBank.Please_enter_valid_domain_name6.getI18n());
                return false;
            }
            char[] p = password.getPassword();
            if (p == null || p.length == 0)
            {
                if (!PASSWORD_SET.equals(new String(p))) {
                    Utilities.showErrorMessage(this, DataclassStringBank.Password_cannot_be_empty.getI18n());
                    return false;
                }
            }
            return true;
        }

        public String getUserName() {
            return userName.getText();
        }

        public String getDomainName() {
            return domainName.getText();
        }

        /**
         * Returns null while the field still holds the placeholder. writeData relies on this to
         * leave out the password item when the password was not changed.
         */
        public char[] getPassword() {
           return
					   PASSWORD_SET.equals(new String(password.getPassword())) ? null : password.getPassword();
        }

        /**
         * Fills both fields with the same text, so the confirm check passes for a password set
         * from code.
         */
        public void prePopulatePassword(String pwd) {
            password.setText(pwd);
            validatePassword.setText(pwd);
        }

        /**
         * Puts this panel into a new modal PropertyDialog2. If the user presses OK with invalid
         * input, it calls itself again and opens a fresh dialog, until the input is valid (true)
         * or the user leaves without OK (false).
         */
        public boolean showIntoDialog(Component c) {
            PropertyDialog2 dialog = new PropertyDialog2(getContext(), (JDialog) SwingUtilities.getWindowAncestor(c), DataclassStringBank.Authenticate_Active_Directory_Domain_Controller.getI18n(), true);
            dialog.getCenterPanel().setLayout(new BorderLayout());
            dialog.getCenterPanel().add(this);
            dialog.createHelpBroker(Utilities.DMEXEXTIHELPMODULE);
            dialog.setCurrentID("english-en-us-dmex-wfs-NO_TOCHEADINGS.txt-ChangeUserAccount");
            dialog.pack();
            dialog.setVisible(true);
            dialog.dispose();
            if (dialog.getActionCommand() == PropertyDialog2.OK) {
                if (!isValidInput())
                    return showIntoDialog(c);
                else
                    return true;
            } else
                return false;
        }

        public boolean showIntoDialogWithNoConfirmPassword(Component c) {
            PropertyDialog2 dialog = new PropertyDialog2(getContext(), (JDialog) SwingUtilities.getWindowAncestor(c), DataclassStringBank.Authenticate_Active_Directory_Domain_Controller.getI18n(), true);
            dialog.getCenterPanel().setLayout(new BorderLayout());
            dialog.getCenterPanel().add(this);
            dialog.createHelpBroker(Utilities.DMEXEXTIHELPMODULE);
            dialog.setCurrentID("english-en-us-dmex-wfs-NO_TOCHEADINGS.txt-ChangeUserAccount");
            dialog.pack();
            dialog.setVisible(true);
            dialog.dispose();
            if (dialog.getActionCommand() == PropertyDialog2.OK) {
                if (!isValidInputNoPasswordCheck())
                    return showIntoDialogWithNoConfirmPassword(c);
                else
                    return true;
            } else
                return false;
        }

    }

    
    /**
     * List model over a raw List of tag names. Each change fires the matching Swing interval event
     * so that the SList repaints only the affected rows.
     */
    class TagNamesModel extends AbstractListModel {
        List  tagNames = new ArrayList();

        public int getSize() {
            return tagNames.size();
        }

        public void setTagNames(List names) {
            // A null list is ignored and the current list is kept. No change event is fired, so
            // this is meant for loading before the list is shown.
            if (names != null)
                tagNames = names;
        }

        public Object getElementAt(int i) {
            return tagNames.get(i);
        }

        public void addTagName(String name) {

            tagNames.add(name);
            // The new name goes at the end, so the added interval is the single last index; with
            // three names already present it is 3..3.
            fireIntervalAdded(this, tagNames.size() - 1, tagNames.size() - 1);
        }

        public void removeTagName(String name) {
            int idx = tagNames.indexOf(name);
            if (idx < 0) return;
            tagNames.remove(idx);
            fireIntervalRemoved(this, idx, idx);
        }

        public void removeAll() {
            int size = tagNames.size();
            // Returns early on an empty list, because firing a removal of 0..-1 would describe an
            // invalid interval.
            if (size == 0) return;
            tagNames.clear();
            fireIntervalRemoved(this, 0, size - 1);

        }


    }

    /**
     * Writes the request items in a fixed order: header IDs, the structure holding domain, client
     * and application IDs, the lock handle, enable flag, metafile location, one item per tag,
     * priority, inactivity time, update interval, then the AD domain, user and password.
     */
    public void writeData(int type, UTFOuputStream stream, int pid) {
        try {
            stream.writeIDItem(8529, 8002);

            stream.writeStructure(new MessageStruct(8515,
                    new Integer[]{new Integer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID),
                                  new Integer(m_applicationNode.getClientID()),
                                  new Integer(m_applicationNode.getId())
                    }));
            stream.writeIDItem(8528, m_applicationNode.getLockHandle());
            stream.writeIDItem(15977, enableCh.isSelected() ? 1 : 0);
            // If the default location is selected, an empty name is sent in place of the typed
            // path.
            if (metaFileLocTF.getText() != null)
              stream.writeNameItem(15976, useDefaultMetaLocation.isSelected() ? "" : metaFileLocTF.getText());
            Iterator child = tagNamesModel.tagNames.iterator();
            while (child.hasNext()) {
                 stream.writeNameItem(15975, child.next().toString());
            }
            // The combo index is shifted back to the stored 1..3 scale; for example, Normal at
            // index 1 is sent as 2.
            stream.writeIDItem(15511, proiorityCombo.getSelectedIndex() + 1);
            stream.writeIDItem(15513, userInactivityTF.getInt());
            stream.writeIDItem(15512, updateInvlTF.getInt());
            // When the credential box is off, the domain and user are sent as empty strings.
            stream.writeNameItem(15514, useUser.isSelected() ? userInfo.getDomainName(): "");
            stream.writeSecureNameItem(15515, useUser.isSelected() ? userInfo.getUserName() : "");
            // The password item is written only when getPassword returns a new password rather
            // than null for the placeholder. If the credential box is off, an empty password is
            // sent instead.
            if (userInfo.getPassword() != null)
              stream.writePasswordItem(15516, useUser.isSelected() ? new String(userInfo.getPassword()) : "");
            // The end marker is written before the item count, and both come last.
            stream.writeEndItem();
            stream.writeItemCount();
        } catch (IOException e) {
            Object[] e1 = {e};
            Logger.instance().println(e1);
        }

    }

    /**
     * Writes the same text into both password fields of userInfo, so the confirm check in
     * isValidInput passes.
     */
    public void setPassword(char[] password) {
        userInfo.password.setText(new String(password));
        userInfo.validatePassword.setText(new String(password));
    }
}
