/*
 * Builds and manages a Swing panel for choosing how a component authenticates: the local system
 * account, or an impersonated user given by name and password or by a stored credential, with an
 * option to override settings inherited from a higher level. The six-argument constructor, which
 * the shorter ones chain to, creates the radio buttons and override checkbox from the BindingPanel
 * helpers. init() then picks the default account and builds the UserPasswordPanel.
 * getAuthenticationPanel() must run next to lay out the widgets and wire listeners that keep the
 * user fields enabled only when both override and impersonation are selected, or to show a
 * read-only credential summary for Amazon or Azure. validateUserName(), validatePassword() and
 * saveChanges() then read the widgets back into the UserAuthentication message.
 */
package telnerex.controlpanel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.jobmanager.EntityLabel;
import telnerex.msgs.App.UserAuthentication;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.OSType;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class UserAuthenticationPanel extends BindingPanel implements UserAuthentication.Fields {

	/**
	 * Both radio buttons are created against the same useLocalSystemAccount field, one with true
	 * and one with false, so together they stand for the two values of that one flag.
	 */
	private JRadioButton useLocalSystemAccountRb = this.createRadioButton(
			"useLocalSystemAccount", true);
	private JRadioButton useImpersonateUserRb = this.createRadioButton(
			"useLocalSystemAccount", false);

        
	/**
	 * Holds the account choice rows; it becomes the body that the override checkbox's TogglePanel
	 * shows and hides.
	 */
	private JPanel overRideSelectionPanel = new JPanel(new GridBagLayout());
	
	private JCheckBox overrideCb = this
			.createCheckBox("overrideGlobalAuthentication");
	
	
        /**
         * The message being edited; saveChanges() writes the user name, password and cloud flags
         * back into it.
         */
        private UserAuthentication userAuthentication;
	
	TogglePanel impersonateUserTogglePanel;
        UserPasswordPanel userPasswordPanel;
	TogglePanel overrideHigherLevelSettingsTogglePanel;
        
        
        /**
         * Credential shown and checked by this panel; getCredential() replaces it with a new
         * entity built from the combo selection, which also changes what validatePassword() does.
         */
        private CredentialEntity selectedCredential;

	/**
	 * Only SQL_IDA changes behavior in this class, in saveChanges().
	 */
	public enum Level {
		CS, CLIENT_GROUP, SQL_IDA, SQL_INSTANCE
	};
        
        /**
         * Only OSTYPE_UNIX is tested, to hide the local system account row.
         */
        private OSType osType = OSType.OSTYPE_WINDOWS;

        private boolean isAmazon = false;
        private boolean isAzure = false;
        private Level level;
        
	/**
	 * Does not call init(), so userPasswordPanel stays null here; the methods that use it need one
	 * of the longer constructors, and only saveChanges() checks for null.
	 */
	public UserAuthenticationPanel(UserAuthentication userAuthentication) {
		super(userAuthentication);
                this.userAuthentication = userAuthentication;
	}
        
        /**
         * Each shorter constructor fills in defaults (Windows, no credential, not cloud) and
         * chains toward the six-argument one.
         */
        public UserAuthenticationPanel(Level level, UserAuthentication userAuthentication) {	        
                this(level, userAuthentication, OSType.OSTYPE_WINDOWS);
        }
        
        public UserAuthenticationPanel(Level level, UserAuthentication userAuthentication, OSType os) {	        
                this(level, userAuthentication, os, null);
        }
        
        public UserAuthenticationPanel(Level level, UserAuthentication userAuthentication, OSType os, CredentialEntity selectedCredential) {	        
                this(level, userAuthentication, os, selectedCredential, false, false);
        }

	public UserAuthenticationPanel(Level level, UserAuthentication userAuthentication, OSType os, CredentialEntity selectedCredential, boolean isAmazon, boolean isAzure) {
		this(userAuthentication);
                this.level = level;
                this.osType = os;
                this.selectedCredential = selectedCredential;
                this.isAmazon = isAmazon;
                this.isAzure = isAzure;
                
                // init() runs last because it reads selectedCredential, osType and the cloud flags
                // assigned just above.
                init();
	}
        
	/**
	 * For a client that is not 80 or more recent, override is forced on and locked and
	 * impersonation is forced with the local system button disabled. If getAuthenticationPanel()
	 * has already run, these setSelected calls fire its listeners; otherwise it computes the
	 * enable state from these selections when it runs.
	 */
	public void setOptionsFor70OrLowerClients(int clientId, IContext context) {
		
		ClientsUtil clientsUtil = ClientsUtil.getInstance(context);
		boolean isClientVersionAbove80 = clientsUtil.is80OrMoreRecentClient(clientId);
		if(!isClientVersionAbove80) {
			overrideCb.setEnabled(false);
			overrideCb.setSelected(true);
			
			useLocalSystemAccountRb.setEnabled(false);
			useImpersonateUserRb.setSelected(true);
		}
	}
	
	private void init() {

		// Only when impersonation is selected is the default revisited: a blank user name with no
		// saved credential (null, or id 0 or less) falls back to local system. For example, user
		// name "  " with credential id 0 selects local system, while user name sa keeps
		// impersonation.
		if (!this.useLocalSystemAccountRb.isSelected()) {

			boolean checkUserName = userAuthentication.getUserAccount()
					.getUserName().trim().length() == 0
					&& (selectedCredential == null || 
					     selectedCredential.getCredentialId() <= 0);

			useLocalSystemAccountRb.setSelected(checkUserName);

		}

	        // Built here, before getAuthenticationPanel() wraps it, from the same account,
	        // credential, cloud flags and OS type this panel holds.
	        userPasswordPanel = new UserPasswordPanel(userAuthentication.getUserAccount(), selectedCredential, isAmazon, isAzure, this.osType);

		this.useLocalSystemAccountRb.setMnemonic('L');
		// Both start disabled; getAuthenticationPanel() recomputes the user fields' state from the
		// override and impersonation selections.
		this.useLocalSystemAccountRb.setEnabled(false);
		userPasswordPanel.setEnabled(false);
		this.useImpersonateUserRb.setMnemonic('I');
                
                
	}
        
        /**
         * Builds a new read-only panel on each call: a label chosen Amazon first, then Azure (with
         * a colon appended), then generic, beside the credential name or an empty label when there
         * is none, followed by a blank spacer row and a link label.
         */
        private JPanel createCloudCredentialPanel(CredentialEntity selectedCredential) {

                JPanel cloudPanel = new JPanel (new GridBagLayout());
                JSLabel credentialLabel = null;
                
                if(isAmazon) {
                   credentialLabel = new JSLabel(ClientStringBank.AWS_sql_account.getI18n());
                } else if (isAzure) {
                   credentialLabel = new JSLabel(ClientStringBank.Azure_sql_account.getI18n()+":");
                } else {
                   credentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());
                }
                
                String credentialName = "";
                if(selectedCredential != null)
                  credentialName = selectedCredential.getCredentialName();
                
                LayoutUtils.addRow(cloudPanel, credentialLabel, new JSLabel(credentialName), true);
                LayoutUtils.addRow(cloudPanel, new JSLabel(""), true);

                // Clicking the link searches up from cloudPanel for the enclosing CVTabbedPane and
                // selects the tab titled with the Cloud_Config string; nothing happens when there
                // is no such pane or indexOfTab returns -1. The lookup runs on a newly started
                // thread.
                EntityLabel goToTabLabel = new EntityLabel(CommCellAware.ASSIGNED, true, EntityType.INSTANCE_ENTITY) {
			public void mouseClicked(MouseEvent mouseevent) {
				Thread thread = new Thread() {
					public void run() {
                                                CVTabbedPane cloudParentTabbedPane = (CVTabbedPane)SwingUtilities.getAncestorOfClass(CVTabbedPane.class, cloudPanel); 
                                                if(cloudParentTabbedPane != null) {
                                                    int cloudTabIndex = cloudParentTabbedPane.indexOfTab(StringBank.Cloud_Config.getI18n());
                                                    if(cloudTabIndex != -1)
                                                      cloudParentTabbedPane.setSelectedIndex(cloudTabIndex);
                                                }
					}
				};
				thread.start();
			}
		};
		goToTabLabel.setText(SqlStringBank.GO_TO_TAB_EDIT_CREDENTIAL.getI18n());
                LayoutUtils.addRow(cloudPanel, goToTabLabel, true);
                
                LayoutUtils.fillRemaining(cloudPanel);
                
                return cloudPanel;
        
        }

	/**
	 * Cloud mode returns the separate credential panel and leaves this panel empty. Otherwise this
	 * panel itself is laid out and returned.
	 */
	public JPanel getAuthenticationPanel() {
                
                if(isAmazon || isAzure) {
                        return createCloudCredentialPanel(selectedCredential);
                    
                }
                
		setLayout(new GridBagLayout());

                // Unix omits the local system account row, leaving only the impersonation choice.
                if(osType != OSType.OSTYPE_UNIX) {
                    LayoutUtils.addRow(overRideSelectionPanel, new JComponent[]{useLocalSystemAccountRb}, 25);
                }

                
                // Pairs the impersonation radio button with the user/password fields it controls.
                impersonateUserTogglePanel = new TogglePanel(useImpersonateUserRb,
				userPasswordPanel.generateUserPasswordPanel());
                LayoutUtils.addRow(overRideSelectionPanel, impersonateUserTogglePanel, true);
                LayoutUtils.addRow(overRideSelectionPanel,
				new JPanel(), true);

		this.overrideCb.setMnemonic('O');

		// Turning override off disables every user field and the local system button; turning it
		// on re-enables the user fields only when impersonation is selected.
		overrideCb.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				if (arg0.getStateChange() == ItemEvent.DESELECTED) {
					impersonateUserTogglePanel.setEnable(false);
					useLocalSystemAccountRb.setEnabled(false);
					userPasswordPanel.userJLabel.setEnabled(false);

					userPasswordPanel.passJLabel.setEnabled(false);
					userPasswordPanel.userNameTF
							.setEnabled(false);
					userPasswordPanel.passwordTF
							.setEnabled(false);
                                        if(userPasswordPanel.userCredentialComboPanel != null)
                                          userPasswordPanel.userCredentialComboPanel.enableCredentialCombo(false);
				}
				if (arg0.getStateChange() == ItemEvent.SELECTED) {

					if (useImpersonateUserRb.isSelected()) {
						userPasswordPanel.userJLabel.setEnabled(true);
						userPasswordPanel.passJLabel.setEnabled(true);
						userPasswordPanel.userNameTF
								.setEnabled(true);
						userPasswordPanel.passwordTF
								.setEnabled(true);
                                                if(userPasswordPanel.userCredentialComboPanel != null)
                                                  userPasswordPanel.userCredentialComboPanel.enableCredentialCombo(true);
					}
				}
			}
		});
		
		// The initial state follows the same rule as the listeners: fields are enabled only when
		// impersonation and override are both selected. For example, override on with local system
		// selected leaves them disabled.
		userPasswordPanel.userNameTF
		.setEnabled(useImpersonateUserRb.isSelected() && overrideCb.isSelected());
		userPasswordPanel.passwordTF
		.setEnabled(useImpersonateUserRb.isSelected() && overrideCb.isSelected());
	        userPasswordPanel.userJLabel.setEnabled(useImpersonateUserRb.isSelected() && overrideCb.isSelected());
		userPasswordPanel.passJLabel.setEnabled(useImpersonateUserRb.isSelected() && overrideCb.isSelected());    
                if(userPasswordPanel.userCredentialComboPanel != null)
                  userPasswordPanel.userCredentialComboPanel.enableCredentialCombo(useImpersonateUserRb.isSelected() && overrideCb.isSelected());

		overrideHigherLevelSettingsTogglePanel = new TogglePanel(overrideCb,
				this.overRideSelectionPanel);
                
                
                // Read with true passed as its default; when the credential manager is off, the
                // toggle panel gets a fixed 400 by 220 preferred size.
                Boolean isSQLServerCredentialManagerEnabled = (Boolean)Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager", true);
                if(!isSQLServerCredentialManagerEnabled) {
                  Dimension rbPanelSize = new Dimension(400, 220);
                  overrideHigherLevelSettingsTogglePanel.setPreferredSize(rbPanelSize);
                }
                
		LayoutUtils.addRowLeftAlign(this, null, overrideHigherLevelSettingsTogglePanel, 
			GridBagConstraints.WEST, true, 0, 10);

		// Impersonation toggles the user fields directly on select and deselect, without looking
		// at the override checkbox.
		useImpersonateUserRb.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				if (arg0.getStateChange() == ItemEvent.SELECTED) {
					userPasswordPanel.userJLabel.setEnabled(true);
					userPasswordPanel.passJLabel.setEnabled(true);

					userPasswordPanel.userNameTF
							.setEnabled(true);
					userPasswordPanel.passwordTF
							.setEnabled(true);
                                        if(userPasswordPanel.userCredentialComboPanel != null)
                                          userPasswordPanel.userCredentialComboPanel.enableCredentialCombo(true);

				}

				if (arg0.getStateChange() == ItemEvent.DESELECTED) {
					userPasswordPanel.userJLabel.setEnabled(false);
					userPasswordPanel.passJLabel.setEnabled(false);
					userPasswordPanel.userNameTF
							.setEnabled(false);
					userPasswordPanel.passwordTF
							.setEnabled(false);
                                        if(userPasswordPanel.userCredentialComboPanel != null)
                                          userPasswordPanel.userCredentialComboPanel.enableCredentialCombo(false);
				}
			}

		});
	        LayoutUtils.fillRemaining(this);


		return this;
	}

	/**
	 * Returns an error message, or null when valid; cloud mode has nothing to check. With the
	 * credential manager on, a combo credential id of 0 or less is rejected, and the check passes
	 * when getCredential() returns null because there is no combo. With it off, a blank user name
	 * is rejected. Both checks apply only when override is on and local system is not selected.
	 */
	public String validateUserName() {
            if(isAmazon || isAzure) return null;
                
            Boolean isSQLServerCredentialManagerEnabled = (Boolean)Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager", true);
            
            if(isSQLServerCredentialManagerEnabled) {
                if (overrideCb.isSelected()
                                        && useLocalSystemAccountRb != null
                                        && !useLocalSystemAccountRb.isSelected()
                                        && getCredential() != null && getCredential().getCredentialId() <= 0) {
                        return Dialog2StringBank.EnterCredential.getI18n();
                }
            } else {
                if (overrideCb.isSelected()
                                        && useLocalSystemAccountRb != null
                                        && !useLocalSystemAccountRb.isSelected()
                                        && (userPasswordPanel.getUserName() != null
                                                        && userPasswordPanel.getUserName().getText().trim()
                                                                        .equals(""))) {
                        return ControlpanelStringBank.Please_enter_a_User_Name6.getI18n();
                }
            }
            return null;
	}

	public String validatePassword() {
	    // A non-null selectedCredential skips the check. Because getCredential() stores its result
	    // there, an earlier validateUserName() that reached getCredential() with a combo present
	    // makes this return null. Otherwise a password of only spaces, which trims to an empty
	    // string, is rejected.
	    if (selectedCredential != null) return null;
            
            if(overrideCb.isSelected()
                        && !useLocalSystemAccountRb.isSelected()
                        && userPasswordPanel.getPassword() != null
                        && (new String(new String(userPasswordPanel.getPassword()))).trim().equals(""))
            {
                   return ControlpanelStringBank.Please_enter_a_Password6.getI18n();
            }
            return null;
        }
        
	/**
	 * Copies the user name and password into the message only when there is no credential combo;
	 * credential selections are not written here.
	 */
	public void saveChanges() {
		
		if (userPasswordPanel != null && getCredential() == null) {
			UserPassword userPassword = userPasswordPanel.getBeanObject();
			userAuthentication.getUserAccount().setUserName(
					userPassword.getUserName());
			// The bean password is used when present, and the literal dummyPassword is stored as
			// null. Otherwise non-empty field characters are used, encoded by getBytes() in the
			// platform default charset, and an empty field leaves the stored password unchanged.
			if (userPassword.getPassword() != null) {
				userAuthentication.getUserAccount().setPassword(
						userPassword.getPassword());
				if (new String(
						userAuthentication.getUserAccount()
								.getPassword()).equals("dummyPassword")) {
					userAuthentication.getUserAccount().setPassword(null);
				}
			} else if (userPasswordPanel.getPassword() != null
					&& userPasswordPanel.getPassword().length > 0) {
				userAuthentication.getUserAccount().setPassword(
                                                new String(userPasswordPanel.getPassword()).getBytes());
			}
		}
                
                // Cloud credentials never use the local system account.
                if(isAmazon || isAzure) {
                    userAuthentication.setUseLocalSystemAccount(false);
                
                    // Cloud credentials at the SQL iDA level always override the global authentication
                    if(level == Level.SQL_IDA) {
                       userAuthentication.setOverrideGlobalAuthentication(true);
                    }
                }
        }
        
	/**
	 * Builds a new CredentialEntity from the combo's selected IdNameItem on each call and caches
	 * it in selectedCredential. Without a combo it returns null and leaves selectedCredential
	 * unchanged, which validateUserName() and saveChanges() treat as user name and password mode.
	 */
	public CredentialEntity getCredential(){
	 if(userPasswordPanel.userCredentialComboPanel != null) {
             IdNameItem seletcedCredential =  (IdNameItem)userPasswordPanel.userCredentialComboPanel.getSelectedItem();
             CredentialEntity credenialEntity = new CredentialEntity();
             credenialEntity.setCredentialId(seletcedCredential.getId());
             credenialEntity.setCredentialName(seletcedCredential.getName());
             this.selectedCredential = credenialEntity;
             return this.selectedCredential;
         }
         
         return null;
	}
	
}
