package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.MessageFormatType;
import telnerex.cte.alert.model.SaveAlertToDisk;
import telnerex.cte.common.ui.ChangeUserAccountDialog;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.net.IdIdNameItem;
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ListIterator;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage 
	implements CommCellAware 
	
{

	private static final ImageIcon DOWN_ICON 	= Utilities.getIcon("down.GIF");
	private static final ImageIcon DOWN_ICON12 	= Utilities.getIcon("down_red.GIF");
	private static final ImageIcon	CHECK_ICON	= Utilities.getIcon("check.GIF");


	JTabbedPane tabbedPane = new JTabbedPane();


	

	public class PlainNotifPanel extends JPanel implements ActionListener
	{
		private final int notifType;

		JCheckBox regularCheckBox 		= null;
		JCheckBox escalationCheckBox	= null;

		String notifMethod;
		
		public PlainNotifPanel(int notifType) 
		{
			setLayout(new GridBagLayout());
			this.notifType = notifType;

			// Pick Strings Appropiate to Notification Type
			notifMethod = getNotifTypeAsString(notifType);
						
			// Create Check Boxes
			regularCheckBox = new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(), notifMethod));
			// Both check boxes are labelled from the same regular-notification string, so the two
			// captions read the same.
			escalationCheckBox = new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(), notifMethod));	
			
			regularCheckBox.addActionListener(this);
			escalationCheckBox.addActionListener(this);

			Utilities.addRow(this, null, regularCheckBox);
			// The escalation row is added only when escalation is on at construction time. The box
			// still exists and is read later either way.
			if (getAlertDetails().isEscalationSelected())
				Utilities.addRow(this, null, escalationCheckBox);
			
			// Fill the remaining space
			Utilities.fillRemaining(this);

			// Each notification type is one bit in the alert's mask, so a nonzero AND means this
			// type was already chosen for the regular level.
			regularCheckBox.setSelected((getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0);
			escalationCheckBox.setSelected((getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0);
			
			// Initialize the State
			setInitialState();
		}
		public void setInitialState()
		{
			// The escalation check box is enabled only when escalation is selected
			if (!getAlertDetails().isEscalationSelected())
				escalationCheckBox.setEnabled(false);
			else
				escalationCheckBox.setEnabled(true);
		}
		public boolean isRegularNotifSelected()
		{
			return regularCheckBox.isSelected();
		}
		public boolean isEscalatedNotifSelected()
		{
			return escalationCheckBox.isSelected();
		}
		public void fillRequestObject(Alert alert)
		{
			// Fill Notification Messages

			if (regularCheckBox.isSelected())
				alert.setAlertNotifMsg(false, notifType, null, 0);

			// An escalation message is written only when escalation is on, but the escalation mask
			// below is still updated from the check box either way.
			if (getAlertDetails().isEscalationSelected())
			{
				if (escalationCheckBox.isSelected())
					alert.setAlertNotifMsg(true, notifType, null, 0);					
			}

			// Update the notification type masks
			
			if (regularCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				// Clearing a bit keeps the others and limits the mask to its low 24 bits. For
				// example, a mask of 0x205 with notifType 0x4 gives 0x201.
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setNotifType(typeMask);				
				
				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, false);

			}

			if (escalationCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setEscNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				// Same 24-bit clear as for the regular mask, applied to the escalation mask so
				// that both levels stay independent.
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setEscNotifType(typeMask);				
				
				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, true);
			}
		}
		/**
		 * Outside mode 2 this always returns false, so the change checks below then report a
		 * change only when nothing was asked about.
		 */
		private boolean initialSelectionState(boolean isRegLevel)
		{
			boolean selected = false;
			// Mode 2: editing an existing alert
			if (getWizardController().getMode() == 2)
				return 
					isRegLevel? 
						((getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0):
							((getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0);
			return selected;				
		}

		public boolean hasRegularNotifMsgChanged()
		{
			boolean changed = false;
			// Only mode 2 can report a change. In every other mode this returns false whatever the
			// box holds.
			if (getWizardController().getMode() == 2)
				if (initialSelectionState(true))
				{
					if (!regularCheckBox.isSelected())
						changed = true;
				}
				else
					if (regularCheckBox.isSelected())
						changed = true;
			return changed;
		}
		public boolean hasEscalatedNotifMsgChanged()
		{
			boolean changed = false;
			if (getWizardController().getMode() == 2)
				if (initialSelectionState(false))
				{
					if (!escalationCheckBox.isSelected())
						changed = true;				
				}
				else
					if (escalationCheckBox.isSelected())
						changed = true;				
			return changed;
		}
		public void setTabIcon()
		{
			int index = getTabIndex(notifType);

			// Checking both levels shows the red arrow, regular only shows the check mark,
			// escalation only shows the plain arrow, and neither clears the icon.
			if (regularCheckBox.isSelected() && escalationCheckBox.isSelected())
				tabbedPane.setIconAt(index, DOWN_ICON12);
			else if (regularCheckBox.isSelected())
				tabbedPane.setIconAt(index, CHECK_ICON);
			else if (escalationCheckBox.isSelected())
				tabbedPane.setIconAt(index, DOWN_ICON);
			else
				tabbedPane.setIconAt(index, null);
		}		
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == regularCheckBox)
			{
				setTabIcon();
				fireStateChanged();
			}

			else if (e.getSource() == escalationCheckBox)
			{
				setTabIcon();				
				fireStateChanged();
			}
		}
	}
		
	public class SaveAlertBrowsePanel extends JPanel
	implements ActionListener, NetBrowsePath

	{

		JCheckBox toggleCheckBox = null;
		
		JSLabel loginNameLabel 					= new JSLabel();
		JButton changeUserButton 				= new JButton(CteStringBank.Change666.getI18n());
		JRadioButton useLocalDriveRadioButton 	= new JRadioButton(CteStringBank.Use_Local_Drive.getI18n(), true);
		JRadioButton useNetworkShareRadioButton = new JRadioButton(CteStringBank.Use_Network_Share.getI18n());
		JRadioButton useCloudRadioButton = new JRadioButton(CteStringBank.Cloud.getI18n());
		JSLabel nameLabel 						= new JSLabel(CteStringBank.Impersonate_User7.getI18n());
		/**
		 * The initial separator depends on the CommServe's operating system, which tells the field
		 * how to validate local paths.
		 */
		FSTextField fileLocationTextField 		= new FSTextField(telnerex.components.Utilities.isCommServeInstalledOnWindowsOS(getContext())? "\\": "/", 0);
		JButton browseButton 					= new JButton(StringBank.BROWSE.getI18n());
		JSLabel locationLabel 					= new JSLabel(CteStringBank.Location.getI18n());

		private String ntPassword;
		private String ntUser;
		private boolean accountSet;
		int category;
		
		public SaveAlertBrowsePanel(JCheckBox cb, final int category)
		{
			setLayout(new GridBagLayout());
			this.category = category;

			JPanel tempPanel = new JPanel();
			tempPanel.setLayout(new GridBagLayout());

			useLocalDriveRadioButton.setMnemonic('L');
			useNetworkShareRadioButton.setMnemonic('W'); 
			ButtonGroup group = new ButtonGroup();
			group.add(useLocalDriveRadioButton);
			group.add(useNetworkShareRadioButton);
			group.add(useCloudRadioButton);
			// Picking the cloud option hides the user and location controls, because a cloud
			// target needs neither a path nor impersonation.
			useCloudRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (useCloudRadioButton.isSelected()) 
						changeComponentState(false);
					else
						changeComponentState(true);
				}
			});
			
			
			Insets insets = browseButton.getMargin();
			insets.left = 4;
			insets.right = 4;
			browseButton.setMargin(insets);
			browseButton.addActionListener(this);
			changeUserButton.addActionListener(this);
			nameLabel.setLabelFor(changeUserButton);
			nameLabel.setDisplayedMnemonic('U');



			tempPanel.add(nameLabel, Utilities.getLeftConstraints());
			tempPanel.add(loginNameLabel, Utilities.getLeftConstraints(true));
			tempPanel.add(changeUserButton, Utilities.getRightConstraints());
			Utilities.addRow(this, useLocalDriveRadioButton, useNetworkShareRadioButton,useCloudRadioButton, true);

			locationLabel.setLabelFor(fileLocationTextField);
			locationLabel.setDisplayedMnemonic('P');
			tempPanel.add(locationLabel, Utilities.getLeftConstraints());
			tempPanel.add(fileLocationTextField, Utilities.getLeftConstraints(true));
			tempPanel.add(browseButton, Utilities.getRightConstraints());
			Utilities.addRow(this, tempPanel);

		}
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == browseButton)
				getAlertDetails().getAlertServerObject().browseScriptPath(
						useLocalDriveRadioButton.isSelected(), 
						getAlertDetails(), this, CteStringBank.Browse_For_Location.getI18n());
			else if (e.getSource() == changeUserButton)
				changeNTUserAction();
		}

		private void changeComponentState(boolean isEnabled)
		{
			loginNameLabel.setVisible(isEnabled);
			changeUserButton.setVisible(isEnabled);
			browseButton.setVisible(isEnabled);
			fileLocationTextField.setVisible(isEnabled);
			nameLabel.setVisible(isEnabled);
			locationLabel.setVisible(isEnabled);
		}
		
		public String checkForValidity()
		{
			String errorString = null;
			// A cloud target skips every path check, since its location is written as a fixed
			// value.
			if (useCloudRadioButton.isSelected())
			{
				return null;
			}
			
			if (fileLocationTextField.getText().length() != 0)
			{
				// A network share must be a UNC path, starting with two backslashes. A nonempty
				// path that fails goes back to the field with an error.
				if (useNetworkShareRadioButton.isSelected() && !fileLocationTextField.getText().startsWith("\\\\"))
				{
					fileLocationTextField.requestFocus();
					return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath.getI18n();

				}
				else if (useLocalDriveRadioButton.isSelected() && !fileLocationTextField.validatePath(
						fileLocationTextField.getText().trim(), 
						fileLocationTextField.getSeparator()))
				{	
					fileLocationTextField.requestFocus();
					return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterLocalPath.getI18n();
				}

			}
			else
			{
				// An empty location is rejected for the local drive and network share options
				// alike.
				fileLocationTextField.requestFocus();
				return CteStringBank.Enter_Valid_Location.getI18n();
			}
			return errorString;
		}

		public void fillRequestObject(SaveAlertToDisk saveAlertToDisk) 
		{
			// An empty login label means impersonation is off. The password is sent only when one
			// was entered through the dialog.
			if (loginNameLabel.getText().length() != 0) 
			{
				saveAlertToDisk.setImpersonateUser(1);
				saveAlertToDisk.setLoginName(loginNameLabel.getText());
				if (ntPassword != null)
					saveAlertToDisk.setPassword(ntPassword.getBytes());
			}

			else
				saveAlertToDisk.setImpersonateUser(0);


			// The modification bit is raised only after the user dialog was confirmed. Category 1
			// maps to bit 128 and any other category to bit 256.
			if (accountSet)
				getAlertDetails().setModificationBit(category == 1 ? 128 : 256);

			
			// Value 2 marks the cloud target, 1 a network share and 0 the local drive, matching
			// the way the constructor below reads it back.
			if (useCloudRadioButton.isSelected())
			{
				saveAlertToDisk.setUseNetworkShare(2);
			}
			else
			{
				saveAlertToDisk.setUseNetworkShare(useNetworkShareRadioButton.isSelected()? 1 : 0);
			}
			
			if (useCloudRadioButton.isSelected())
			{
				saveAlertToDisk.setAlertLocation("CLOUD");
			}
			else
			{
				saveAlertToDisk.setAlertLocation(fileLocationTextField.getText().trim());
			}

		}
		private String getArgumentToken(int argumentCode)
		{
			// This takes the first token whose first id equals the code. It returns an empty
			// string when no token matches.
			Vector<IdIdNameItem> arguments = getAlertDetails().getTokensList(16);
			for (int i = 0; i < arguments.size(); i++)
			{
				IdIdNameItem item = (IdIdNameItem)arguments.get(i);
				if (item.getFirstId() == argumentCode)
					return item.getName();
			}
			return "";
		}
		public String getUserName() 
		{
			return ntUser;
		}
		public String getUserPassword()
		{
			return ntPassword;
		}
		public void setSrcPath(Object location) {
			fileLocationTextField.setText(location.toString());

		}
		public void changeNTUserAction() 
		{
			ChangeUserAccountDialog changeUserAccountDialog = 
				new ChangeUserAccountDialog(ntUser, false, wizard);
			changeUserAccountDialog.setVisible(true);
			// Cancelling leaves the user, the password and accountSet unchanged.
			if (changeUserAccountDialog.isCancelled())
				return;
			else
				accountSet = true;

			// Set User Name
			if (changeUserAccountDialog.isNoUserOptionSelected())
			{
				// Do Not Impersonate, Means NULL UserName and 
				// NULL User Password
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
			loginNameLabel.setText(userName == null? "" : userName); 
			ntUser = userName;
		}

	}
	
	
	public class SaveAlertNotifPanel extends TextMsgNotifPanel
								implements ActionListener 
	{
		private final SaveAlertBrowsePanel newBrowseComponent;
		private final JCheckBox outputCB = new JCheckBox(StringBank.OUTPUT.getI18n());
		private final int notifType;
	
		
		public SaveAlertNotifPanel(int notifType) 
		{
			super(notifType);
			this.notifType = notifType;

			// The browse panel is category 1, which selects modification bit 128 when its account
			// changes.
			newBrowseComponent  = new SaveAlertBrowsePanel(outputCB, 1);

			// Fill the Details from Alert
			ListIterator itr = getAlertDetails().getAlertType().getStdNotifMsgList().listIterator();
			while (itr.hasNext())
			{
				AlertNotifMsg notifMsg = (AlertNotifMsg)itr.next();
				// 512: save-to-disk notification type
				if (notifMsg.getNotifType() == 512 && notifMsg.getSaveAlertToDisk() != null)
				{
					newBrowseComponent.fileLocationTextField.setText(notifMsg.getSaveAlertToDisk().getAlertLocation());
					// A stored value of 2 restores the cloud choice. Otherwise the network share
					// option is selected only for 1, and the local drive stays the default.
					if(notifMsg.getSaveAlertToDisk().getUseNetworkShare() == 2)
					{
						newBrowseComponent.useCloudRadioButton.setSelected(true);
					}
					else
					{
						newBrowseComponent.useNetworkShareRadioButton.setSelected(notifMsg.getSaveAlertToDisk().getUseNetworkShare() == 1);
					}
					newBrowseComponent.setNtUserName(notifMsg.getSaveAlertToDisk().getLoginName());
				}					
			}
			regularPanel.add(newBrowseComponent, BorderLayout.SOUTH);
		}
		private Alert getAlertDetails()
		{
			return (Alert)getWizardController().getData();
		}
				
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == regularCheckBox)
			{
				super.actionPerformed(e);
				// The browse panel follows the regular check box. This is done after the
				// superclass has handled the event.
				if (regularCheckBox.isSelected())
					Utilities.disableComponent(newBrowseComponent, false);
				else
					Utilities.disableComponent(newBrowseComponent, true);
			}
			else 
				super.actionPerformed(e);

		}
		/**
		 * This always reports a change, so the save-to-disk message is treated as modified on
		 * every pass.
		 */
		public boolean hasRegularNotifMsgChanged() 
		{
			return true;
		}

		
		
		private void fillRequestObject(Alert alert)
		{


			// A single SaveAlertToDisk is built and then shared by both the regular and the
			// escalation message.
			SaveAlertToDisk saveToDisk = new SaveAlertToDisk();
			newBrowseComponent.fillRequestObject(saveToDisk);

			if (regularCheckBox.isSelected())
			{
				AlertNotifMsg notifMsg = alert.getNotifMsg(false, notifType);
				// A missing message is created on demand, at escalation level 1 for regular and
				// level 2 for escalation.
				if (notifMsg == null)
				{
					notifMsg = new AlertNotifMsg();
					notifMsg.setNotifType(notifType);
					notifMsg.setEsclationLevel(1);
					alert.getNotifMsgs().add(notifMsg);
				}

				notifMsg.setNotifMessage(getNotifMsgText(true));
				notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
				notifMsg.setSaveAlertToDisk(saveToDisk);
				
				// JSON output is stored with the HTML format type, because only HTML and TEXT are
				// set here.
				if(htmlButton.isSelected() || jsonButton.isSelected())
				{
					notifMsg.setMessageFormat(MessageFormatType.HTML);
				}
				else
				{
					notifMsg.setMessageFormat(MessageFormatType.TEXT);
				}
			}

			if (getAlertDetails().isEscalationSelected())
			{
				if (escalationCheckBox.isSelected())
				{
					AlertNotifMsg notifMsg = alert.getNotifMsg(true, notifType);
					if (notifMsg == null)
					{
						notifMsg = new AlertNotifMsg();
						notifMsg.setNotifType(notifType);
						notifMsg.setEsclationLevel(2);
						alert.getNotifMsgs().add(notifMsg);
					}

					MessageFormatType format = null;
					
					// When the escalation is the same as regular, it copies the regular text and
					// takes its format from the regular buttons.
					if (sameAsRegularCheckBox.isSelected())
					{
						notifMsg.setNotifMessage(getNotifMsgText(true));
						notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
						if(htmlButton.isSelected() || jsonButton.isSelected())
						{
							format = MessageFormatType.HTML;
						}
						else
						{
							format = MessageFormatType.TEXT;
						}
					} 
					else 
					{
						notifMsg.setNotifMessage(getNotifMsgText(false));
						notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(false));
						if(escHtmlButton.isSelected() || escJsonButton.isSelected())
						{
							format = MessageFormatType.HTML;
						}
						else
						{
							format = MessageFormatType.TEXT;
						}
					}
					notifMsg.setMessageFormat(format);
					notifMsg.setSaveAlertToDisk(saveToDisk);
					
				}					
			}


			// Update the notification type masks

			if (regularCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setNotifType(typeMask);				

				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, false);

			}

			if (escalationCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setEscNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setEscNotifType(typeMask);				

				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, true);
			}
		}
		/**
		 * Validation applies only when the regular level is selected. Escalation alone is never
		 * checked here.
		 */
		public String chekForValidity()
		{
			if (regularCheckBox.isSelected())
				return newBrowseComponent.checkForValidity();
			else
				return null;						
		}
	}
}
