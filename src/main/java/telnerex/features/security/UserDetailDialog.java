/*
 * Builds and runs a modal tabbed dialog for creating or editing a user node: a General tab with
 * login name, password pair, full name, description, email, password aging and enabled state, a
 * User Groups tab with two drag-and-drop lists, and, under certain conditions, a Cloud Connector
 * tab. The constructor snapshots the aging rule, groups and enabled flag from the node, builds the
 * tabs, then calls populateFields. populateFields fills the member list directly and the available
 * list on a background worker. Pressing OK runs okButtonActionPerformed, which validates the
 * fields in a fixed order and may offer an ownership transfer when a user who was enabled is being
 * disabled. saveChanges then copies the field values into the node and sends them to the GUI
 * server through setUser, with the groups taken from the member list model.
 */
package telnerex.features.security;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CPServerInteractionProtocol;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PasswordInputDialog;
import telnerex.dialog.UserOwnershipTransferDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudConnectorAccountServicesPanel;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.CloudConnectorConfigOption;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.cte.common.FilterDocument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UserNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * This dialog displays the properties of a User in a Tree Node
 */

public class UserDetailDialog extends PDialog implements ListSelectionListener, CVFilterDnDList.DnDPerformedListener, ActionListener
{
    private static final String BACKSLASH_IS_NOT_ALLOWED_IN_USER_NAME = SecurityStringBank.Backslash_is_not_allowed_in_User_Name6.getI18n();
    private static final String FORWARDSLASH_IS_NOT_ALLOWED_IN_USER_NAME = SecurityStringBank.Forwardslash_is_not_allowed_in_User_Name6.getI18n();
    private static final String ATSIGN_IS_NOT_ALLOWED_IN_USER_NAME = SecurityStringBank.AtSign_is_not_allowed_in_User_Name6.getI18n();
    /**
     * Applied through FilterDocument to both password fields, so neither accepts more than 32
     * characters.
     */
    private static final int    MAX_PASSWD_CHARS = 32;

    /**
     * The node edited and saved by this dialog. In mode 3 it is a new UserNode built from the node
     * passed in; in other modes it is the passed node itself.
     */
    UserNode user;
    /**
     * Snapshot taken at construction. 0 means aging is off, both in populateFields and in
     * saveChanges, which writes 0 when the aging box is cleared.
     */
    int agingRule;
    Vector userGroup;
    boolean enabled;
    /**
     * Only the two-argument constructor can set this to false; when false, okButtonActionPerformed
     * skips the ownership-transfer step.
     */
    boolean isEditable = true;
    /**
     * Set only by the cancel button and reported by isCancelled.
     */
    boolean cancelled = false;
    /**
     * Enabled state as shown when the fields were populated. OK compares the checkbox against it
     * to detect a change from enabled to disabled.
     */
    boolean userEnabled = false;
    JCheckBox passwordCheckBox = new JCheckBox(SecurityStringBank.Change_password.getI18n());
    JSLabel pwLabel = new JSLabel(StringBank.PASSWORD.getI18n());
    JSLabel cpwLabel = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
    /**
     * Preferred size that addRow gives to every JTextField row field.
     */
    private Dimension textFieldDim = new Dimension (180, 24);

    /**
     * MENU adds the create-group button, and for non-master users it blocks saving with no groups;
     * USERGROUP skips both.
     */
    public enum CreatedFrom
    {
        MENU,
        USERGROUP
    };
    
    CreatedFrom createdFrom = CreatedFrom.MENU;
    CloudConnectorAccountServicesPanel ccAccountServicePanel;
    
    /**
     * Delegates with MENU and applies editability only after construction, so fullNameField
     * already exists when setDialogEditable touches it.
     */
    public UserDetailDialog (UserNode user, boolean isEditable)
    {
    	this (user, CreatedFrom.MENU);
    	this.setDialogEditable(isEditable);
    	this.isEditable = isEditable;
    }

    /**
     * Constructor for the UserDetailDialog object
     * @param user UserNode
     */
    public UserDetailDialog (UserNode user, CreatedFrom createdFrom)
    {
        // The title is chosen inline because the super call must come first. Mode 3 formats the
        // user's name into the properties title; any other mode gets the new-user title.
        super(user.getContext(), BaseFrame.instance(), 
                        (user.getMode() == 3) ? 
                            MessageFormat.format(SecurityStringBank.User_Properties.getI18n(), user.toString()) :
                            SecurityStringBank.New_User_Properties.getI18n(), true);

        // Field initialisers at the end of the class run right after the super call, so pwField
        // and the labels exist here. In mode 3 the password inputs start disabled behind the
        // checkbox; otherwise the box is forced on and locked.
        if(user.getMode() == 3)
        {
            this.user = new UserNode(user);
	        
            pwField.setEnabled(false);
            cpwField.setEnabled(false);
            pwLabel.setEnabled(false);
            cpwLabel.setEnabled(false);
            
            passwordCheckBox.setMnemonic('C');
		    // Keeps both password fields and their labels enabled in step with the checkbox, and
		    // moves focus to the first password field when it is ticked.
		    passwordCheckBox.addItemListener(new ItemListener()
		        {
		            public void itemStateChanged(ItemEvent event)
		            {
		                pwField.setEnabled(passwordCheckBox.isSelected());
		                cpwField.setEnabled(passwordCheckBox.isSelected());
		                pwLabel.setEnabled(passwordCheckBox.isSelected());
		                cpwLabel.setEnabled(passwordCheckBox.isSelected());
		                if(passwordCheckBox.isSelected())
		                {
		                    pwField.requestFocus();
		                }
		            }
		        });
        }
        else
        {
            this.user = user;
            passwordCheckBox.setSelected(true);
            passwordCheckBox.setEnabled(false);
        }
       
        // Here `user` is the constructor parameter, not the field, so in mode 3 these snapshots
        // come from the passed node rather than from the copy.
        agingRule = user.getAgingRule();
        
        userGroup = user.getMemberGroups();
        
        enabled = user.isEnabled();
        
        groupPanel.setLayout(new GridBagLayout());
        
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();

        // Top inset for each General-tab row; the first row gets 14 instead of 12.
        int dY = 12;
        JSLabel myLabel = null;
        JComponent myField = null;
        //user name
        myLabel = new JSLabel(StringBank.USER_NAME.getI18n());
        loginNameField = new ControlledTextField("", "", 128);
        loginNameField.setText(user.getLoginName());
        myField = loginNameField;
        myLabel.setDisplayedMnemonic('U');
        myLabel.setLabelFor(loginNameField);
        addRow(panel, gc, 0, myLabel, myField, dY+2);
        //password
        myLabel = pwLabel; 
        myLabel.setDisplayedMnemonic('P');
        myLabel.setLabelFor(pwField); 
        myField = pwField; 
        // Replacing the document is what applies the 32-character limit; any earlier text in the
        // field is dropped along with the old document.
        pwField.setDocument(new FilterDocument(MAX_PASSWD_CHARS));
        addRow(panel, gc, 1, myLabel, myField, dY);
        // confirm password
        myLabel = cpwLabel;
        myLabel.setDisplayedMnemonic('C'); 
        myLabel.setLabelFor(cpwField); 
        myField = cpwField; 
        cpwField.setDocument(new FilterDocument(MAX_PASSWD_CHARS));
        addRow(panel, gc, 2, myLabel, myField, dY);

        // The change-password row exists only in mode 3, so other modes leave row 3 empty.
        if(user.getMode() == 3)
        {
	        //change password checkbox
        	addRow(panel, gc, 3, passwordCheckBox, new JSLabel(), dY);
        }
        
        //seperator
        panel.add(new JSeparator(), Utilities.getConstraints(gc, 0, 4, 0, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 7, 0, 7)));

        //full name
        myLabel = new JSLabel(SecurityStringBank.Full_Name7.getI18n());
        // For id 1 the full name is a read-only label, and neither fullNameField nor descField is
        // created. setDialogEditable and saveChanges repeat the same id test before touching them.
        if(user != null && user.getId() == 1)
        {
            myField = new JSLabel(user.getFullName());

            addRow(panel, gc, 5, myLabel, myField, dY);
        }
        else
        {
            myLabel.setDisplayedMnemonic('F');
            fullNameField = new JTextField(user.getFullName());
            myField = fullNameField;
            myLabel.setLabelFor(fullNameField);
            addRow(panel, gc, 5, myLabel, myField, dY);

            // description
            descField = new DescriptionPanel();
    		descField.setDescription(user.getDesc());
    		Utils.addRow(panel, descField);
        }
        
        //e-mail
        myLabel = new JSLabel(SecurityStringBank.E15Mail7.getI18n());
        myLabel.setDisplayedMnemonic('M');
        myField = emailField;
        myLabel.setLabelFor(emailField);
        emailField.setText(user.getEmail());
        addRow(panel, gc, 7, myLabel, myField, dY);
        
        //seperator
        panel.add(new JSeparator(), Utilities.getConstraints(gc, 0, 8, 0, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 7, 0, 7)));

        // aging
        JPanel tmp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        tmp.add(agingField);

        if(user != null && user.getId() == 1)
        {
            agingField.setEnabled(false);
        }

        agingField.setMnemonic('A');
        agingField.addActionListener(this);

        ageField.setPreferredSize(new Dimension(50, 24));
        tmp.add(ageField);
        tmp.add(new JSLabel(" " + StringBank.DAYS.getI18n() + ""));

        //enabled
        enableField.setMnemonic('E');
        if(user != null && user.getId() == 1)
        {
            enableField.setEnabled(false);
        }

        addRow(panel, gc, 9, enableField, tmp, dY);
        
        //filler
        panel.add(new JSLabel(" "), Utilities.getConstraints(gc, 0, 10, 0, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH));

        //add general tab
        tabbedPane.add(StringBank.GENERAL.getI18n(), panel);
        tabbedPane.add(StringBank.USER_GROUPS.getI18n(), groupPanel);
        
        // The Cloud Connector tab is added only when the feature is on, the session is a master
        // user and the mode is 3. A null option from the server means no tab at all.
        if(Utilities.isCloudConnectorEnabled())
        {
        	if(RuntimeContext.instance().isMasterUser() && user.getMode() == 3)
	        {
	        	CloudConnectorConfigOption ccOption = CPServerInteractionProtocol.getCloudConnectorConfigurationOption(this.getContext());
	        	if(ccOption != null)
	        	{
	        		// If the server reports setup as done, the tab shows the account panel and is
	        		// enabled; otherwise it is an empty, disabled tab.
	        		if(ccOption.getIsCloudConnectorEnabled()) //Setup completed successful for cloud connector
	        		{
	        			GenericEntity entity = new GenericEntity();
	        			entity.set_type_(EntityType.USER_ENTITY);
	        			entity.setUserId(user.getId());
	        			
	        			ccAccountServicePanel = new CloudConnectorAccountServicesPanel(this.getContext(), entity, this, null);
	        			JPanel userAccountPanel = ccAccountServicePanel.getUserAccountPanel();
	        			tabbedPane.addTab(CloudConnectorStringBank.Cloud_Connector.getI18n(), userAccountPanel != null ? userAccountPanel : null);
	        			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CloudConnectorStringBank.Cloud_Connector.getI18n()), true);
	        		}
	        		else		//Setup not completed for cloud connector
	        		{
	        			tabbedPane.addTab(CloudConnectorStringBank.Cloud_Connector.getI18n(), new JPanel());
	        			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CloudConnectorStringBank.Cloud_Connector.getI18n()), false);
	        		}
	        	}
	        }
        }     
        
        // Index 1 is the User Groups tab added just above.
        if(OEMType.isLittleQOem())
            tabbedPane.setEnabledAt(1,false);

        /* Intialise the insets object to the padding around the commponent */
        Insets ltInset = new Insets(12, 15, 2, 5);
        Insets rtInset = new Insets(12, 5, 2, 15);

        // Grid for the groups tab: row 0 holds the two captions, row 1 holds the available list
        // (column 0), the buttons (column 1) and the member list (column 2), and row 2 holds the
        // create-group button.
        gc = new GridBagConstraints();
        /* In the first column */
        gc.gridx = 0;
        /* In the first row */
        gc.gridy = 0;
        gc.weightx = .5;
        gc.anchor = GridBagConstraints.WEST;

        /* Assign appropriate  insets */
        gc.insets = ltInset;

        Insets ltListInset = new Insets(2, 15, 20, 5);
        Insets rtListInset = new Insets(2, 5, 20, 15);

        /* Prepare a new GridBagConstraints object for controlling the layout for the "Available Groups" Listbox.*/
        GridBagConstraints gbList = new GridBagConstraints();
        /* First column */
        gbList.gridx = 0;
        /* Second row */
        gbList.gridy = 1;
        /* Allows the component to expand horizontally */
        gbList.weightx = .5;
        /* Allows the component to expand vertically */
        gbList.weighty = 1.0;
        /* This used to fill the display area used by the component horizontally and vertically */
        gbList.fill = GridBagConstraints.BOTH;

        /* Assign appropriate  insets */
        gbList.insets = ltListInset;

        /* Prepare a new GridBagConstraints object for controlling the layout for the Buttons.*/
        GridBagConstraints gbButton = new GridBagConstraints();
        gbButton.gridx = 1;
        gbButton.gridy = 1;
        gbButton.anchor = GridBagConstraints.CENTER;
        gbButton.insets = new Insets(2, 2, 2, 2);

        /* Prepare a new GridBagConstraints object for controlling the layout for the "New User Group" Button.*/
        GridBagConstraints gbCreateNewUserGroup = new GridBagConstraints();
        gbCreateNewUserGroup.gridx = 0;
        gbCreateNewUserGroup.gridy = 2;
        gbCreateNewUserGroup.weightx = 0.7;
        gbCreateNewUserGroup.weighty = 0.7;
        gbCreateNewUserGroup.anchor = GridBagConstraints.FIRST_LINE_START;
        gbCreateNewUserGroup.insets = new Insets(0, 17, 30, 0);

        JLabel8.setText(SecurityStringBank.Available_Groups7.getI18n());
        groupPanel.add(JLabel8, gc);

        JLabel9.setText(SecurityStringBank.Member_Groups7.getI18n());

        gc.gridx = 2;
        gc.insets = rtInset;
        groupPanel.add(JLabel9, gc);
        memberGroupList = new CVFilterDnDList(true);
        memberGroupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        JScrollPane aJScrollPane2 = new JScrollPane(memberGroupList.getCenterPanel());
        availableGroupList = new CVFilterDnDList(true);

        availableGroupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        JScrollPane aJScrollPane = new JScrollPane(availableGroupList.getCenterPanel());
        groupPanel.add(aJScrollPane, gbList);

        if(user.getMode() == 3)
        {
            aJScrollPane.setPreferredSize(new Dimension(150, 249));
        }
        else
        {
            aJScrollPane.setPreferredSize(new Dimension(150, 225));
        }

        gbList.gridx = 2;
        gbList.insets = rtListInset;
        groupPanel.add(aJScrollPane2, gbList);

        if(user.getMode() == 3)
        {
            aJScrollPane2.setPreferredSize(new Dimension(150, 249));
        }
        else
        {
            aJScrollPane2.setPreferredSize(new Dimension(150, 225));
        }

        // Buttons stack vertically: "<" (delButton, member to available) above ">" (addButton,
        // available to member).
        JPanel gbButtonPanel = new JPanel(new GridLayout(0, 1, 0, 4));

        addButton.addActionListener(this);
        delButton.addActionListener(this);
        gbButtonPanel.add(delButton);
        gbButtonPanel.add(addButton);
        groupPanel.add(gbButtonPanel, gbButton);
        
        this.createdFrom = createdFrom;
        
        // The create-group button exists only for MENU. After a group is created, both lists are
        // rebuilt from the node passed in, so moves made in the lists but not yet saved are
        // replaced by the node's stored groups.
        if(this.createdFrom == CreatedFrom.MENU)
        {
	        newUserGroup = new telnerex.components.Utilities.NonDefaultButton(SecurityStringBank.Create_New_User_Group.getI18n());
	        newUserGroup.addActionListener(new java.awt.event.ActionListener()
	            {
	                public void actionPerformed(java.awt.event.ActionEvent event)
	                {
	                    UserGroupNode newUser = new UserGroupNode((IContext)getContext());
	                    newUser.setMode(1);
	                    GroupDetailDialog dlg = new GroupDetailDialog(newUser, GroupDetailDialog.CreatedFrom.USER_DIALOG);
	                    dlg.setVisible(true);
	                    if(!dlg.isDialogCancelled())
	                    {
	                        // A response id of 0 is treated as failure, and the response name is
	                        // shown as the error text.
	                        if(newUser.getResponse().getId() == 0)
	                        {
	                            // Error
	                            String errorMessage = StringBank.RECEIVED_ERROR_1.getI18n() + " " + newUser.getResponse().getName();
	                            telnerex.components.Utilities.showErrorMessage(errorMessage, SecurityStringBank.Action_Error.getI18n());
	                        }
	                        else
	                        {
	                            // Unlike refreshAvailableGroups, this reload runs directly on the
	                            // event thread.
	                            populateAvailableGroups(user);
	                            populateMemberGroups(user);
	                        }
	                    }
                    }
	                });
	
	        groupPanel.add(newUserGroup, gbCreateNewUserGroup);
        }

        // Each list drops into the other, and both report drops so checkListSize can refresh the
        // button states.
        memberGroupList.setDropTargetList(availableGroupList);
        availableGroupList.setDropTargetList(memberGroupList);
        memberGroupList.addDnDPerformedListener(this);
        availableGroupList.addDnDPerformedListener(this);

        // Runs before the selection listeners are attached, so checkListSize is called explicitly
        // afterwards to set the initial button state.
        populateFields();

        if(user == null)
        {
            Object[] args = { "user" + " is null"};
            Logger.instance().println(args);
        }
        else
        {
            Object[] args = { "user" + " id=" + user.getId()};
            Logger.instance().println(args);
        }
        
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserProperties(General)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserProperties(UserGroups)");
        createHelpBroker(Utilities.MAINHELPMODULE);
            enableHelpKey(0); 

        availableGroupList.addListSelectionListener(this);
        memberGroupList.addListSelectionListener(this);
        
        checkListSize();
        // Must run after the tabs exist, because it disables tab 1.
        setPagerUser();
        
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    /**
     * A pager user cannot change the password or edit groups: the checkbox and the groups tab are
     * both disabled.
     */
    private void setPagerUser()
    {
    	if(user.isPagerUser())
    	{
    		passwordCheckBox.setEnabled(false);
            tabbedPane.setEnabledAt(1,false);
    	}
    }
    
    /**
     * Adds a row to the panel.
     *
     * @param panel the panel in which to insert the row
     * @param gc the layout constraints for the panel
     * @param gy the row number
     * @param label the JLabel
     * @param field the JComponent
     */
    private void addRow(JPanel panel, GridBagConstraints gc, int gy, JComponent label, JComponent field, int dY)
    {
        // add left margin
        int dX = 20;
        // Right inset of the field cell. Text fields get 30 and other components 5. For example,
        // the email row gets 30 and the aging panel in row 9 gets 5.
        int rX = 5;
        
        if(field instanceof JTextField)
        {
            ((JTextField)field).setPreferredSize(textFieldDim);
            rX = 30;
        }
        panel.add(label, Utilities.getConstraints(gc, 0, gy, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(dY, dX, 0, 10)));
        panel.add(field, Utilities.getConstraints(gc, 1, gy, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(dY, 10, 0, rX)));
    }

    /**
     * Performed when the Ok button is pressed, Checks the fields and if they are not  correct shows error message
     * @param event ActionEvent
     */
    public void okButtonActionPerformed(java.awt.event.ActionEvent event)
    {
        // Stays true unless the disable step fails or is declined; a decline returns before the
        // save.
        boolean dooperation = true;
        // isSaveRequired always returns true, so every OK press is validated.
        if(isSaveRequired())
        {
            // The blank-name check runs for new users or when the name was edited. For example, in
            // mode 3 with stored name "bob", text "  " differs after trimming and is rejected.
            if(user.getMode() != 3 || !loginNameField.getText().trim().equals(user.getLoginName()))
            {
                if(loginNameField.getText().trim().length() == 0)
                {
                    telnerex.components.Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_User_Name6.getI18n());
                    return;
                }
            }

            // The remaining checks use the trimmed name. The first forbidden character found,
            // checked in the order \, / then @, shows its message and returns focus to the field.
            String userName = loginNameField.getText().trim();

            if(userName.indexOf("\\") > -1)
            {
                telnerex.components.Utilities.showErrorMessage(this, BACKSLASH_IS_NOT_ALLOWED_IN_USER_NAME);
                loginNameField.requestFocus();
                return;
            }

            if(userName.indexOf("/") > -1)
            {
                telnerex.components.Utilities.showErrorMessage(this, FORWARDSLASH_IS_NOT_ALLOWED_IN_USER_NAME);
                loginNameField.requestFocus();
                return;
            }

            if(userName.indexOf("@") > -1)
            {
                telnerex.components.Utilities.showErrorMessage(this, ATSIGN_IS_NOT_ALLOWED_IN_USER_NAME);
                loginNameField.requestFocus();
                return;
            }

            // Password checks are skipped entirely for the Express OEM.
            if(!OEMType.isExpressOem())
            {
                String passwd = pwField.getText();
                String cpasswd = cpwField.getText();
                // A blank password prompts only when the checkbox is ticked. Outside mode 3 it is
                // always ticked, so a new user with an empty password always gets the
                // confirmation.
                if(passwd.equalsIgnoreCase(""))
                {
                    if(passwordCheckBox.isSelected())
                    {
                        if(telnerex.components.Utilities.showConfirmMessage(this, SecurityStringBank.text_for_blank_password.getI18n(), StringBank.CONFIRMATION_1.getI18n(), 0) != JOptionPane.OK_OPTION)
                        {
                            return;
                        }
                    }
                }
                
                // Exact, case-sensitive comparison, made after any blank-password confirmation.
                if(!passwd.equals(cpasswd))
                {
                    telnerex.components.Utilities.showErrorMessage(this, SecurityStringBank.dialog_UserDetailDialog_key12.getI18n());
                    return;
                }

                // Rejects a password made only of whitespace: "   " has length 3 but trims to 0.
                // An empty password that passed the confirmation above is allowed.
                if((passwd.length() > 0) && (passwd.trim().length() == 0))
                {
                    telnerex.components.Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_a_valid_Password6.getI18n());
                    return;
                }
            }
            
            // With aging ticked, a day count of 0 is refused.
            if(agingField.isSelected() && (Integer.parseInt(ageField.getText()) == 0))
            {
                telnerex.components.Utilities.showErrorMessage(this, SecurityStringBank.dialog_UserDetailDialog_key14.getI18n());
                return;
            }

            // An empty member list blocks the save only for MENU dialogs and non-master users, and
            // the dialog switches to the groups tab.
            if(getMemberGroups().size() == 0)
            {
            	if(createdFrom == CreatedFrom.MENU)	//Show warning only if Id creaed from Menu.
            	{
            		if(!RuntimeContext.instance().isMasterUser())
            		{
            			telnerex.components.Utilities.showErrorMessage(this, SecurityStringBank.Zero_UserGroup_For_User.getI18n());
            			goToTab(StringBank.USER_GROUPS.getI18n());
            			return;
            		}
            	}
            }
        }
        
        // Entered only when the box is now cleared and the user was enabled at open. Example:
        // enabled at open and unticked now enters; disabled at open and still unticked gives false
        // != false and skips.
        if(isEditable)
        {
	    	if((!enableField.isSelected()) && (userEnabled != enableField.isSelected()))
	        {
	        	GenericEntity entity = new GenericEntity();
	    		entity.set_type_(EntityType.USER_ENTITY);
	    		entity.setUserId(user.getUserInfo().getUserEntity().getUserId());
	    		entity.setUserName(user.getUserInfo().getUserEntity().getUserName());
	        	UserOwnershipTransferDialog dlg = null;;
	        	// The transfer dialog appears only if the user owns entities; otherwise
	        	// dooperation stays true and the save proceeds.
	        	if(SecurityUtils.doesUserOrGroupOwnsAnyEntities(this.getContext(), entity))
	        	{
	        	 dlg = new UserOwnershipTransferDialog(this.getContext(), entity,
	    				StringBank.TRANSFER_OWNERSHIP.getI18n() + " " + DialogStringBank.fromUser.getI18n() +
	    															  " : " + entity.getUserName());
	    		dlg.setVisible(true);
	    		if(dlg.getActionCommand() != null && dlg.getActionCommand() == UserOwnershipTransferDialog.OK)
	    		{
	    			// Names the old user by id and lists the five entity types whose ownership
	    			// moves.
	    			OwnershipTransfer op= new OwnershipTransfer();
	    			op.getOldUser().setUserId(user.getId());
	    			List<EntityType> entitiesToBeTranferred = new ArrayList<EntityType>();
	    			entitiesToBeTranferred.add(EntityType.SUBTASK_ENTITY);
	    			entitiesToBeTranferred.add(EntityType.WORKFLOW_ENTITY);
	    			entitiesToBeTranferred.add(EntityType.LM_MONITORING_POLICY_ENTITY);
	    			entitiesToBeTranferred.add(EntityType.ALERT_ENTITY);
	    			entitiesToBeTranferred.add(EntityType.CLIENT_GROUP_ENTITY);
	    			op.setEntitiesToBeTranferred(entitiesToBeTranferred);
	    			// A null result (remote failure) or a non-zero error code counts as failure,
	    			// as does closing the transfer dialog without OK.
	    			GenericResp response = (GenericResp) sendRequest(op);
	    			if(response  ==  null)
	    				dooperation = false;
	    			else
	    			{
	    				GenericResp resp = (GenericResp) response;
	    				if(resp.getErrorCode() == 0)
	    				{
	    					dooperation = true;
	    				}
	    				else
	    				{	
	    					dooperation = false;
	    				}
	    			}
	    		}
	    		else
	    		{
	    			dooperation = false;
	    		}
	    		dlg.dispose();
	    		// After a failed or declined transfer the admin can still disable the user.
	    		// Answering No returns and leaves the dialog open.
	    		if(!dooperation)
	    		{
	    			int ret = telnerex.components.Utilities.showYesNoMessage(BaseFrame.instance(), 
						SecurityStringBank.Are_you_sure_you_want_to_disable_this_User.getI18n(),
						StringBank.CONFIRM_DELETE.getI18n());
					if(ret == JOptionPane.YES_OPTION)
					{
						dooperation = true;
					}
					else
					{
						return;
					}
	    		}
	        } 
    	}
        }

        if(dooperation)
        {
	        // A false result means the current-password prompt was cancelled. The dialog stays
	        // open and nothing is sent.
	        if(!saveChanges())
	        {
	            //no changes saved
	            return;
	        }
        }

        // Reached only after validation and a successful save.
        super.okButtonActionPerformed(event);
	}
    
    public void cancelButtonActionPerformed(ActionEvent event)
    {
        cancelled = true;
        super.cancelButtonActionPerformed(event);
    }
    
    public void setDialogEditable(boolean editable)
    {
    	// The full name field exists only when id is not 1, matching the constructor.
    	this.setEditable(editable);
    	if(user == null || user.getId() != 1)
        {
            fullNameField.setEditable(editable);
        }
    }
    
    /**
     * Any RemoteException becomes null, which okButtonActionPerformed treats as a failed transfer.
     */
    private Object sendRequest(OwnershipTransfer op)
	{
		GenericResp resp = null;
		{
			try
			{
				resp = (GenericResp)XMLServerObject.getInstance(this.getContext()).requestServer(op);
				return resp;
			}
			catch(java.rmi.RemoteException e)
			{
				return null;
			}
		}
	}

    /**
     * Saves the changes in the fields of property dialog
     * @return boolean
     */
    public boolean saveChanges()
    {
        String password = "";
        Object[] args = new Object[1];
        String message = "";
        if(user == null || user.getId() != 1)
        {
            user.setFullName(fullNameField.getText());
        }
        
        // Together with the later login-name step, every mode ends with the raw field text,
        // including spaces, even though validation used the trimmed text.
        if(user.getMode() != 3)
        {
            user.setLoginName(loginNameField.getText());
        }

        // Mode 1 sends the new password directly. Mode 3 with the box ticked also needs the
        // logged-in user's current password. Every other case clears both values so setUser
        // receives nulls.
        if(user.getMode() == 1)
        {
            user.setPassword(pwField.getText());
        }
        else if(user.getMode() == 3 && passwordCheckBox.isSelected())
        {
            message = SecurityStringBank.Please_enter_user_3100124_login_password6.getI18n();
            args[0] = CommCellRuntimeContext.instance(this.getContext()).getUserName();
            message = MessageFormat.format(message, args);
            // The prompt names the session user from CommCellRuntimeContext. A null result means
            // cancel, so this returns false before anything is sent.
            PasswordInputDialog dlg = new PasswordInputDialog(this.getContext(), message, StringBank.ENTER_PASSWORD.getI18n(), true);
            password = dlg.getPassword();
            if(password == null)//cancel was pressed
            {
                return false;
            }

            user.setCurrentPassword(password);
            user.setPassword(pwField.getText());
        }
        else
        {
            user.setPassword(null);
            user.setCurrentPassword(null);
        }

        if(user.getMode() == 3 || !loginNameField.getText().trim().equals(user.getLoginName()))
        {
            user.setLoginName(loginNameField.getText());
        }

        if(user == null || user.getId() != 1)
        {
            user.setDesc(descField.getDescription());
        }

        user.setEmail(emailField.getText());
        user.setEnabled(enableField.isSelected());

        // For example, aging ticked with "30" stores 30; unticked stores 0 whatever the field
        // shows.
        if(agingField.isSelected())
        {
            user.setAgingRule(Integer.parseInt(ageField.getText()));
        }
        else
        {
            user.setAgingRule(0);
        }


        // Groups come from the member list as the user left it, not from the node's earlier
        // groups.
        user.setMemberGroups(getMemberGroups());

        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setUser(user.getMode(), new IdNameItem(user.getId(), user.getFullName()), user.getCurrentPassword(), user.getPassword(), user.getDesc(), user.getLoginName(), user.getEmail(), user.getAgingRule(), 0, (user.isEnabled()) ? 1 : 0, user.getMemberGroups(), user);
        
        // The cloud account settings are saved after the user, and only in mode 3 when that panel
        // was built.
        if(user.getMode() ==  3)
        {
        	if(ccAccountServicePanel != null)
        		ccAccountServicePanel.saveChanges();
        }

        
        return true;
    }

    /**
     * Returns the member groups as a vector, the list model is converted to the vector
     * @return Vector
     */
    public Vector getMemberGroups()
    {
        Vector groups = new Vector();
        // Copies every element of the actual model, in model order, into a new Vector; an empty
        // list gives an empty Vector, which OK checks for.
        ListModel model = memberGroupList.getActualModel();
        int size = model.getSize();
        for(int i = 0; i < size; i++)
        {
            groups.addElement(model.getElementAt(i));
        }

        return groups;
    }

    /**
     * populates the dialog properties
     */
    public void populateFields()
    {
        // With rule 0 the day field keeps its initial "90" but is disabled; otherwise the rule is
        // shown, for example 45 becomes "45".
        if(agingRule == 0)
        {
            agingGroupSetEnabled(false);
            agingField.setSelected(false);
        }
        else
        {
            agingGroupSetEnabled(true);
            agingField.setSelected(true);
            ageField.setText(String.valueOf(agingRule));
        }
        
        userEnabled = enabled;
        enableField.setSelected(enabled);
        // Order matters: populateMemberGroups may write the view-all group into the node, and
        // isMemberGroup then reads the node to keep that group out of the available list.
        populateMemberGroups(user);
        refreshAvailableGroups(user);
    }

    /**
     * Enables/Disables the aging fields for the user
     * @param enabled boolean
     */
    public void agingGroupSetEnabled(boolean enabled)
    {
        ageField.setEnabled(enabled);
        JLabel7.setEnabled(enabled);
    }

    private void refreshAvailableGroups(final UserNode user)
    {
        /*
		 * These methods will take time and depending on no of groups. So these will be called in a
		 * SwingWorker Thread.
		 */
		SwingWorker worker = new SwingWorker()
		{
			// Shows the loading placeholder, then builds the real model. The worker is started
			// without waiting, so the constructor can finish first.
			public Object construct()
			{
				setLoading();
				populateAvailableGroups(user);
				return null;
			}
			
			//Runs on the event-dispatching thread.
			public void finished()
			{
				// Re-enables the list that setLoading disabled.
				availableGroupList.setEnabled(true);
			}
		};
		
		worker.start();
    }
    
    public void setLoading()
    {
    	availableGroupList.clearSelection();
		SortedListModel model = new SortedListModel();
		// A single id-0 placeholder in a disabled list, so nothing can be picked or moved while
		// loading.
		model.addElement(new IdNameItem(0, "Loading..."));
		availableGroupList.setModel(model);
		availableGroupList.setEnabled(false);
    }
    
    /**
     * Populates the available groups in the available groups list
     */
    public void populateAvailableGroups(UserNode user)
    {
        // A null user leaves the list as it is, which after setLoading means the placeholder
        // stays.
        if(user == null)
        {
            return;
        }

        UserGroupsNode groupsNode = UserGroupsNode.instance(this.getContext());
        // Refreshes the groups node before reading its children, so groups created since opening
        // are included.
        groupsNode.repopulate();
        SortedListModel model = new SortedListModel();

        int count = groupsNode.getLogicalChildCount();
        for(int i = 0; i < count; i++)
        {
            // Only UserGroupNode children are listed. Skipped are the cached current group,
            // matched by name, and groups the node already belongs to, matched by id.
            if(((groupsNode.getLogicalChildAt(i)) instanceof UserGroupNode) == true)
            {
                UserGroupNode group = (UserGroupNode)groupsNode.getLogicalChildAt(i);


                Object currObjUserGroup = ObjectCache.get("CURRENT_USER_GROUP");
                if((currObjUserGroup != null) && (currObjUserGroup instanceof UserGroupNode))
                {
                    UserGroupNode currUserGroup = (UserGroupNode)currObjUserGroup;

                    if((currUserGroup).getName().equals(group.getName()))
                    {
                        continue;
                    }
                }


                if(isMemberGroup(group))
                {
                    continue;
                }

                model.addElement(new IdNameItem(group.getId(), group.getName()));
            }
        }

        // Clearing the selection before swapping the model drops any stale selected indices.
        availableGroupList.clearSelection();
        availableGroupList.setModel(model);
    }

    public boolean isMemberGroup(UserGroupNode node)
    {
        boolean flag = false;
        if(user == null)
        {
            return flag;
        }

        // Checks the node's stored groups, not the member list, so moves made in the lists are not
        // seen. Example: stored ids {4,7} give true for group 7 and false for group 5.
        Vector groups = user.getMemberGroups();
        if(groups == null)
        {
            return false;
        }

        int size = groups.size();
        int id = 0;
        for(int i = 0; i < size; i++)
        {
            id = ((IdNameItem)(groups.elementAt(i))).getId();
            if(node.getId() == id)
            {
                return true;
            }
        }

        return flag;
    }

    /**
     * A null user leaves the member list unchanged.
     */
    public void populateMemberGroups(UserNode user)
    {
        if(user == null)
        {
            return;
        }

        Vector groups = user.getMemberGroups();
        SortedListModel model = new SortedListModel();
        if(groups != null)
        {
            int size = groups.size();
            for(int i = 0; i < size; i++)
            {		
                model.addElement(groups.elementAt(i));
            }
        }

        // The view-all check runs before the cached current group is appended, so only the node's
        // own groups count toward its empty test.
        addViewAllToMemberGroupsIfOptionSelected(user, model);
        // When a current group is cached, it appears as a member here and is also kept out of the
        // available list.
        Object currObjUserGroup = ObjectCache.get("CURRENT_USER_GROUP");
        if((currObjUserGroup != null) && (currObjUserGroup instanceof UserGroupNode))
        {
            UserGroupNode currUserGroup = (UserGroupNode)currObjUserGroup;
            IdNameItem obj =  new IdNameItem();
            obj.setId(currUserGroup.getId());
            obj.setName(currUserGroup.getName());
            model.addElement(obj);
        }

        memberGroupList.setModel(model);
    }

    /**
     * Adds view-all only for non-mode-3 users with no groups, when visibility checking is on and
     * the group exists. It also writes it into the node so the available list excludes it.
     */
    private void addViewAllToMemberGroupsIfOptionSelected(UserNode user, SortedListModel model)
    {
        if(user.getMode() == 3)
        {
            return;
        }

        // Only a new user without any member groups gets the "View-all" group
        if(model.getSize() != 0)
        {
            return;
        }

        if((CommNetBrowserRootNode.instance(user)).getVisibilityChecking() == false)
        {
            return;
        }

        IdNameItem viewAllGroup = null;
        viewAllGroup = UserGroupsNode.instance(this.getContext()).getViewAllGroup();

        if(viewAllGroup != null)
        {
            model.addElement(viewAllGroup);

            Vector v = new Vector();
            v.add(viewAllGroup);

            user.setMemberGroups(v);
        }
    }

    /**
     * Always true, so okButtonActionPerformed always runs its field checks.
     */
    public boolean isSaveRequired()
    {
        return true;
    }

    /**
     * Called for list selection event on any of the available or member group list
     * @param event ListSelectionEvent
     */
        public void valueChanged(ListSelectionEvent event)
    {
        checkListSize();
    }

    public void dndPerformed(Object data)
    {
        checkListSize();
    }

    /**
     * Enables the add and del buttons depending on the selection of item in the list
     */
    public void checkListSize()
    {
        // ">" is enabled only when the available list has items and a selection; "<" follows the
        // same rule for the member list.
        if((availableGroupList.getActualModel().getSize() == 0) || (availableGroupList.getSelectedValue() == null))
        {
            addButton.setEnabled(false);
        }
        else
        {
            addButton.setEnabled(true);
        }

        if((memberGroupList.getActualModel().getSize() == 0) || (memberGroupList.getSelectedValue() == null))
        {
            delButton.setEnabled(false);
        }
        else
        {
            delButton.setEnabled(true);
        }
    }

    /**
     * If direction is true the groups selected in the available groups list are moved to the member groups list, otherwise the selected member groups are moved to the available groups list.
     * @param direction boolean
     */
    public void changeGroup(boolean direction)
    {
        // true moves available to member, false moves member to available.
        CVFilterDnDList srcList = (direction ? (availableGroupList) : (memberGroupList));
        CVFilterDnDList targetList = (direction ? (memberGroupList) : (availableGroupList));
        Object[] values = srcList.getSelectedValues();
        if((values == null) || (values.length == 0))
        {
            return;
        }

        int length = values.length;
        // All selected values are added to the target before any are removed from the source,
        // walking from the last selected value.
        for(int i = length - 1; i >= 0; i--)
        {
            // The cast holds because every model this class installs is a SortedListModel.
            SortedListModel targetModel = (SortedListModel)targetList.getModel();
            targetModel.addElement(values[i]);
        }

        for(int i = length - 1; i >= 0; i--)
        {
            SortedListModel model1 = (SortedListModel)srcList.getModel();
            model1.removeElement(values[i]);
        }

        checkListSize();
    }

    /**
     * EventListener for add and delete buttons and aging check box
     * @param event ActionEvent
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == addButton)
        {
            changeGroup(true);
        }
        else if(event.getSource() == delButton)
        {
            changeGroup(false);
        }
        else if(event.getSource() == agingField)
        {
            // Toggles only the enabled state of the day field; the checkbox value itself is read
            // again at OK and save time.
            if(agingField.isSelected())
            {
                agingGroupSetEnabled(true);
            }
            else
            {
                agingGroupSetEnabled(false);
            }
        }
        else
        {
            // Any other source is passed to PDialog's handling.
            super.actionPerformed(event);
        }
    }
    
    public void setFirstFocusForTab(int tabIndex)
    {
    	// Tab 0 focuses the login name, or the password field if the login field is null; other
    	// tabs set no focus.
    	switch(tabIndex)
		  {
		  	case 0:
		  		if(loginNameField != null)
		  			loginNameField.requestFocus();
		  		else
		  			pwField.requestFocus();
		        break;
		  	default:
		  		break;
		  }
    }


    /**
     * Instance initialisers run right after the super call, before the constructor body, so these
     * components exist while the body builds the layout.
     */
    JPanel groupPanel = new JPanel();
    JSLabel JLabel7 = new JSLabel();
    JSLabel JLabel8 = new JSLabel();
    JSLabel JLabel9 = new JSLabel();
    JTextField fullNameField = null;
    ControlledTextField loginNameField = null;
    JSLabel loginNameLabel = null;
    JTextField pwField = new JPasswordField("");
    JTextField cpwField = new JPasswordField("");
    DescriptionPanel descField = null;
    JTextField emailField = new JTextField("");
    JCheckBox enableField = new JCheckBox(StringBank.ENABLED_1.getI18n());
    JCheckBox agingField = new JCheckBox(SecurityStringBank.Age_Password_in.getI18n());
    /**
     * The initial "90" is kept when the user's aging rule is 0.
     */
    JNumericTextField ageField = new JNumericTextField("90", new NumericDocument(0L, 999L));
    CVFilterDnDList availableGroupList = null;
    CVFilterDnDList memberGroupList = null;
    /**
     * "<" moves member groups back to available, and ">" adds available groups as members.
     */
    JButton delButton = new telnerex.components.Utilities.NonDefaultButton("<");
    JButton addButton = new telnerex.components.Utilities.NonDefaultButton(">");
    JButton newUserGroup;

    /**
     * Overwrites the email field; saveChanges sends whatever text the field holds at that point.
     */
    public void setEmail(String email)
    {
    	emailField.setText(email);
    }

	/**
	 * True only after the cancel button, not after OK or any other way of closing the dialog.
	 */
	public boolean isCancelled() {
		return cancelled;
	}
}
