/*
 * Collects the server-side settings for an Exchange backup client in three wizard sub-pages: a
 * service account table, an Azure application details form and an on-premises server list. Only
 * the account page is laid out on this page; the other two are returned by getters. All three read
 * and write one shared ExchangeOnePassIdaProp and the outer fields: the server list model, the
 * account table, the region and service type combos and the Azure text fields. saveChanges copies
 * the server list, the Azure details (for the OnePass app type) and the account rows back into
 * that object. The credentials dialog edits one ExchangeAdminAccount at a time and appends it to
 * the account table when adding.
 */
package telnerex.ida.onepass.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardPage;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.dialog.WizardDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation.ExchangeClientOperation;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ExchangeAdminAccount;
import telnerex.msgs.App.ExchangeAzureDetails;
import telnerex.msgs.App.ExchangeEnvironmentType;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.MSCloudRegion;
import telnerex.msgs.App.ServiceType;
import telnerex.msgs.Common.UserPassword;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExchangeOnePassServerSettingsPage extends AbstractWizardPage
{
    /**
     * Add button of the on-premises server list; its action opens the multi-server entry dialog.
     */
    private JButton clientsBt = new JButton(StringBank.ADD_DOT_1.getI18n(), ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
	/**
	 * Remove button of the server list, enabled only while at least one server is selected.
	 */
	private JButton deleteBt = new JButton(StringBank.REMOVE.getI18n(), ImageManager.getInstance().getIcon("Delete"));
	/**
	 * Created in OnPremiseExchangeServers.initUI and read by saveChanges, so that sub-page must be
	 * built before saveChanges runs.
	 */
	protected SortedListModel contentListModel;
	SList contentList;
	/**
	 * Taken from onePassProperties in the constructor; every sub-page and the dialog read and
	 * write this same object.
	 */
	ExchangeOnePassIdaProp onePassIdaProperties;
	ExchangeOnePassProperties onePassProperties;
	/**
	 * Assigned when AdminAccountPanel builds its UI; the credentials dialog's OK handler reaches
	 * the table model through it.
	 */
	NTable accountTable = null;
	Vector data = null;
	/**
	 * A single combo reused by every credentials dialog; AdminAccountPanel.initServiceType
	 * replaces its model on each activation, so the choices follow the current operation, backup
	 * set type and environment.
	 */
	JComboBox serviceTypeLstCombo = new JComboBox();
	/**
	 * Filled by initRegionConfigUI and read back into the cloud region when the account page is
	 * saved or left.
	 */
	JComboBox regionLstCombo = new JComboBox();
	JLabel cloudRegionLabel = new JLabel(XChangeStringBank.MS_CLOUD_REGION.getI18n());
	IContext context;
	private JTextField mailBoxSMTPUserTxt;
	private JPasswordField pwdTextField;
	AdminAccountPanel adminAccountPanel;
	int appId;
	/**
	 * Static, so it is shared by all instances; when true, the next AdminAccountPanel.activated
	 * clears the account table and resets the flag to false.
	 */
	public static boolean environmentChanged = false;
	private ExchangeEnvironmentType oldEnvironmentType = null;
	ExchangeOnePassClientCreation.ExchangeClientOperation operation;
	AzureAppDetails azureAppPanel;
	OnPremiseExchangeServers onPremiseServerPanel;
	/**
	 * Shown in the secret field when a key ID is stored but no secret is; saveChanges skips the
	 * secret while the field still holds this text, so the stored value is left as it is.
	 */
	public static final String dummyPassword = "dummyPassword";

	public IWizardPage getAdminAccountPanel()
	{
		return adminAccountPanel;
	}

	public IWizardPage getAzurePanel()
	{
		return azureAppPanel;
	}

	/**
	 * The Azure and on-premises sub-pages are not added to this page's layout; callers get them
	 * through these getters.
	 */
	public IWizardPage getOnPremiseServerPanel()
	{
		return onPremiseServerPanel;
	}

	/**
	 * These fields belong to the outer class so that AzureAppDetails can fill them and the outer
	 * saveChanges can read them.
	 */
	private JTextField azureAppKeyTxt = new JTextField();
	private JPasswordField azureAppSecretTxt = new JPasswordField();
	private JTextField azureTenatNameTxt = new JTextField();

	/**
	 * Build order matters: onePassIdaProperties is set first because each sub-page reads it while
	 * building its UI, and the server page creates contentListModel, which saveChanges needs.
	 */
	public ExchangeOnePassServerSettingsPage(
		WizardDialog dialog,
		IContext context,
		ExchangeOnePassProperties onePassProperties,
		int appId,
		ExchangeOnePassClientCreation.ExchangeClientOperation operation
	)
   {
		super(dialog);
		 this.context = context;
		onePassIdaProperties = onePassProperties.getOnePassProp();
		this.onePassProperties = onePassProperties;
		this.appId = appId;
    this.operation = operation;
    onPremiseServerPanel = new OnPremiseExchangeServers(dialog, operation);
    azureAppPanel = new AzureAppDetails(dialog, operation);
    adminAccountPanel = new AdminAccountPanel(dialog, operation);
		// Only the account panel is placed on this page.
		LayoutUtils.addRow(this, new JComponent[] {adminAccountPanel}, 0, true);
	}

	/**
	 * The account panel shows an error and returns false when its table has no rows.
	 */
	public boolean isUserInputValid()
	{
		if (adminAccountPanel != null)
		{
			if (!adminAccountPanel.isUserInputValid())
				return false;
		}
		return true;
	}

	/**
	 * Copies the server list model into the servers property in model order. Example: a model
	 * holding ex1 and ex2 gives [ex1, ex2]; an empty model gives a list with one empty string, so
	 * the property is never set to an empty list.
	 */
	public void saveChanges()
	{
		ExchangeOnePassIdaProp onePassIdaProperties = this.onePassIdaProperties;
		List list = new ArrayList();
		for (int i = 0; i < contentListModel.size(); i++)
			list.add(contentListModel.get(i));

		if ((list == null) || (list.size() == 0))
			list.add(UTF8String.emptyString);
		onePassIdaProperties.setServers((List<String>) list);

		// Azure details are written only for the OnePass app type. Key ID and tenant are trimmed,
		// and the secret is replaced only when the field holds something other than the
		// placeholder.
		if (GUIMessage.isExchangeOnePassAppType(appId))
		{
    ExchangeAzureDetails azureDetails = onePassIdaProperties.getAzureDetails();
		azureDetails.setAzureAppKeyID(azureAppKeyTxt.getText().trim());
      String s = new String(azureAppSecretTxt.getPassword());
      if (!s.isEmpty() && !s.equals(dummyPassword))
      {
        // String.getBytes() encodes with the platform default charset.
        azureDetails.setAzureAppKeySecret(s.getBytes());
      }
		azureDetails.setAzureTenantName(azureTenatNameTxt.getText().trim());
		}
		// Account rows and cloud region are written last, by the account panel.
		if(adminAccountPanel != null)
		adminAccountPanel.saveChanges();
	}

	public ExchangeOnePassIdaProp getOnePassProperties()
	{
		return onePassIdaProperties;
	}

	// Add button action is to launch 'add exchange admin credential dialog'
	private void addAction()
	{
		// Starts from an empty account with a blank UserPassword. The default service type depends
		// on the case: update gets Exchange 2013; user mailboxes get 2013 on-premises or hybrid
		// and system account for the two online kinds; journal mailboxes get 2013; any other
		// backup set gets system account. Any other environment under user mailboxes leaves the
		// type unset.
		ExchangeAdminAccount account = new ExchangeAdminAccount();
		account.setUserAccount(new UserPassword());
		if (operation.equals(ExchangeClientOperation.UPDATE))
		{
			account.setServiceType(ServiceType.EXCHANGE_2013);
		}
		else
		{
			if (onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
			{
				if (ExchangeEnvironmentType.EXCHANGE_ON_PREMISES.equals(onePassIdaProperties.getEnvironmentType()))
					account.setServiceType(ServiceType.EXCHANGE_2013);
				else if (ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID.equals(onePassIdaProperties.getEnvironmentType()))
					account.setServiceType(ServiceType.EXCHANGE_2013);
        else if (ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD.equals(onePassIdaProperties.getEnvironmentType()))         {
          account.setServiceType(ServiceType.SYSTEM_ACCOUNT);
        }
				else if (ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY.equals(onePassIdaProperties.getEnvironmentType()))
					account.setServiceType(ServiceType.SYSTEM_ACCOUNT);
			}
			else if (onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
				account.setServiceType(ServiceType.EXCHANGE_2013);
			else
				account.setServiceType(ServiceType.SYSTEM_ACCOUNT);
		}

		// Add mode: the dialog appends a new row to the account table when OK passes validation.
		new UserNamePasswordCredentails(getContext(), account, true).setVisible(true);
	}

  // Edit button action is to show 'edit exchange admin credential dialog'
	private void editAction(ExchangeAdminAccount user)
	{
		// Edit mode: on OK the dialog writes into this same account object and adds no row.
		new UserNamePasswordCredentails(getContext(), user, false).setVisible(true);
	}

	/**
	 * Table row wrapping an Exchange admin account.
	 */
	class ExchangeAdminAccountNode
	{
		/**
		 * toString returns this field, and equals compares toString values, so node equality
		 * depends on this field and not on the wrapped account.
		 */
		protected String string = UTF8String.emptyString;
		/**
		 * Name, SMTP address and profile are captured when the node is built; the edit handlers
		 * build a new node after editing so that these cached values are refreshed.
		 */
		UserPassword adminAccountName;
		ServiceType serviceType;
		String smtpAddress;
		String profileName;
		private ExchangeAdminAccount adminAccountObj;

		public ExchangeAdminAccount getAdminAccountObj()
		{
			return adminAccountObj;
		}

		public ExchangeAdminAccountNode(ExchangeAdminAccount adminAccount)
		{
			adminAccountObj = adminAccount;
			adminAccountName = adminAccount.getUserAccount(false);
			serviceType = adminAccount.getServiceType();
			smtpAddress = adminAccount.getExchangeAdminSmtpAddress();
			profileName = adminAccount.getProfileName();
		}

		public String toString()
		{
			return string;
		}

		public boolean equals(Object obj)
		{
			return toString().equals(obj.toString());
		}

		public String getUserName()
		{
			return adminAccountName.getUserName();
		}

		public ServiceType getServiceType()
		{
			// Reads the wrapped account instead of the cached field, so a changed service type
			// shows even in a node built before the edit.
			return adminAccountObj.getServiceType();
		}

		public String getSmtpAddress()
		{
			return smtpAddress;
		}

		public String getProfileName()
		{
			return profileName;
		}
	}

	public IContext getContext()
	{
		return context;
	}

	/**
	 * Admin Account Panel has all "Exchange Admin Credentials'" (account + service type + SMTP address)
	 * 
	 */
	class AdminAccountPanel extends AbstractWizardPage
	{
		/**
		 * Holds ExchangeAdminAccountNode rows; saveChanges rebuilds the account list from them in
		 * table order.
		 */
		ContentsTableModel accountTableModel;
		private JSLabel noteLabel = new JSLabel();
		/**
		 * While checked, Add is disabled and deactivated skips all account-count checks.
		 */
		private JCheckBox configureLaterChk = new JCheckBox(XChangeStringBank.configure_later.getI18n());
		final JButton addBtn = new JButton(StringBank.ADD.getI18n());
		final JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
		final JButton editBn = new JButton(StringBank.EDIT.getI18n());
    ExchangeClientOperation operation;

    public AdminAccountPanel(WizardDialog dialog, ExchangeClientOperation operation)
    {
      super(dialog);
      this.operation = operation;
      initServiceAccountConfigUI();
    }

		/**
		 * Builds the account table from the stored admin accounts, plus the region row, the
		 * Add/Delete/Edit buttons, the note label and the configure-later box.
		 */
		void initServiceAccountConfigUI()
		{
			setTitle(XChangeStringBank.ServiceAccountSettings.getI18n());
			setLayout(new GridBagLayout());
			// Account Panel
			JPanel accountPanel = new JPanel();
			accountPanel.setLayout(new GridBagLayout());
			accountPanel.setBorder(new TitledBorder(XChangeStringBank.ServiceAccountSettings.getI18n()));
			// Column order (user name, service type, SMTP, profile) must match the cases in
			// ContentsTableModel.getValueAt.
			Vector colNames = new Vector();
			colNames.addElement(StringBank.USER_NAME_1.getI18n());
			colNames.addElement(XChangeStringBank.Service_Type_2.getI18n());
			colNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
			colNames.addElement(MediamanagementStringBank.Profile_Name.getI18n());
			accountTableModel = new ContentsTableModel(colNames,new Vector());
			data = new Vector();
			Vector colData = new Vector();
			List<ExchangeAdminAccount> adminAccouts = onePassIdaProperties.getAccounts().getAdminAccounts();
			for(ExchangeAdminAccount adminAccount : adminAccouts)
			{
        // Rows are appended without events; the single fireTableDataChanged after the loop
        // refreshes the view once.
        accountTableModel.addRow(new ExchangeAdminAccountNode(adminAccount));
			}
			accountTableModel.fireTableDataChanged();
			configureLaterChk.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent event)
				{
					if (event.getStateChange() == ItemEvent.SELECTED)
						addBtn.setEnabled(false);
					else
						addBtn.setEnabled(true);
				}
			});

			addBtn.setMnemonic('A');
			deleteBtn.setMnemonic('D');
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttonPanel.add(addBtn);
			buttonPanel.add(deleteBtn);
			buttonPanel.add(editBn);
			addBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					// Delegates to the outer addAction, which chooses the default service type and
					// opens the dialog.
					ExchangeOnePassServerSettingsPage.this.addAction();
				}
			});
			// action performed for edit button
			editBn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					// -1 means no selection; the returned index is used directly as an index into
					// the model's data vector.
					int selectedRow = accountTable.getSelectedRowIndexFromView();
					if (selectedRow != -1)
					{
            ExchangeAdminAccountNode adminAccount = accountTableModel.getSelectedRowAt(selectedRow);
						editAction(adminAccount.getAdminAccountObj());
						// Replaces the whole row with a fresh node so that the cached user name,
						// SMTP address and profile name show the edited values.
						accountTableModel.setValueAt(new ExchangeAdminAccountNode(adminAccount.getAdminAccountObj()),selectedRow,0);
					}
				}
			});
			deleteBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					int selectedRow = accountTable.getSelectedRowIndexFromView();
					if (selectedRow != -1)
					{
						// Only the table row is removed; the stored account list changes when
						// saveChanges rewrites it from the table.
						accountTableModel.removeRow(selectedRow);
					}
				}
			});
			accountTable = new NTable(accountTableModel);

			accountTable.setPreferredSize(new Dimension(150,150));

			accountTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				// Adjusting events are ignored so that the buttons react once, to the final
				// selection; Delete and Edit are enabled only while a row is selected.
				public void valueChanged(ListSelectionEvent event)
				{
					if (event.getValueIsAdjusting())
						return;
					if (accountTable.getUnsortedSelectedRow() < 0)
					{
						deleteBtn.setEnabled(false);
						editBn.setEnabled(false);
					}
					else
					{
						deleteBtn.setEnabled(true);
						editBn.setEnabled(true);
					}
				}
			});
			accountTable.getTable().addMouseListener(new java.awt.event.MouseAdapter()
			{
				public void mouseClicked(java.awt.event.MouseEvent e)
				{
					// double click edits the selected account
					if (e.getClickCount() == 2)
					{
						// Double-click follows the same path as the Edit button, including
						// replacing the row afterwards.
						int selectedRow = accountTable.getSelectedRowIndexFromView();
						if (selectedRow != -1)
						{
              ExchangeAdminAccountNode adminAccount = accountTableModel.getSelectedRowAt(selectedRow);
							editAction(adminAccount.getAdminAccountObj());
							accountTableModel.setValueAt(new ExchangeAdminAccountNode(adminAccount.getAdminAccountObj()),selectedRow,0);
						}
					}
				}
			});

			// Both start disabled because no row is selected yet.
			deleteBtn.setEnabled(false);
			editBn.setEnabled(false);
			// The region row sits above the table; activated shows or hides it.
			Utils.addRow(accountPanel, cloudRegionLabel, regionLstCombo, true);
			Utils.addRow(accountPanel, accountTable);
			Utils.addRow(accountPanel, buttonPanel);
			accountPanel.setBorder(new TitledBorder(XChangeStringBank.ServiceAccountSettings.getI18n()));

			Utils.addRow(accountPanel, noteLabel);
			Utils.addRow(accountPanel, configureLaterChk);
			
				setLayout(new GridBagLayout());
			Utils.addRow(this, null, accountPanel, true);
			Utils.fillRemaining(this);
		}

		public Vector getData()
		{
			return accountTableModel.getData();
		}

		/**
		 * Table model holding the admin account rows.
		 */
		public class ContentsTableModel extends NTableModel
		{
			public ContentsTableModel(Vector columnNames, Vector data)
			{
				super(columnNames, data);
			}

			public Vector getData()
			{
				return data;
			}

			public int getColumnCount()
			{
				return ((columnNames != null) ? columnNames.size() : 0);
			}

			public int getRowCount()
			{
				return data.size();
			}

			/**
			 * Column 1 returns localized display text, and deactivated compares that text. Column
			 * 2 shows the SMTP address only for Exchange Online, Exchange 2019 or a type allowed
			 * by enableSMTP. Example: an Exchange 2013 row shows a blank cell when the SMTP
			 * setting is off.
			 */
			public Object getValueAt(int row, int col)
			{
				ExchangeAdminAccountNode node = (ExchangeAdminAccountNode) data.elementAt(row);
				switch (col)
				{
				case 0:
					return node.getUserName();
				case 1:
           return EnumUtil.getI18n(node.getServiceType());
				case 2:
					if ( node.getServiceType() == ServiceType.EXCHANGE_ONLINE ||
							  node.getServiceType() == ServiceType.EXCHANGE_2019 ||
								enableSMTP(node.getServiceType()))
					{
						return node.getSmtpAddress();
					}
					else
						return "";
         case 3:
           return node.getProfileName();
				default:
					return super.getValueAt(row, col);
				}
			}

			/**
			 * The column is ignored and the value must be an ExchangeAdminAccountNode, otherwise
			 * the cast throws; the whole row is replaced and the table is refreshed.
			 */
			public void setValueAt(Object value, int row, int col)
			{
				data.setElementAt((ExchangeAdminAccountNode) value, row);
				fireTableDataChanged();
			}

			/**
			 * Add a row silently without firing TableDataChanged
			 * event, when more than one row is to be added.
			 */
			public void addRow(ExchangeAdminAccountNode row)
			{
				data.addElement(row);
			}

			/**
			 * Appends and fires an insert for just the new index. Example: with three rows already
			 * present, rows 3 to 3 are reported.
			 */
			public void addRowNFresh(ExchangeAdminAccountNode row)
			{
				data.addElement(row);
				fireTableRowsInserted(data.size() - 1, data.size() - 1);
			}

			public ExchangeAdminAccountNode getSelectedRowAt(int row)
			{
				return (ExchangeAdminAccountNode) data.elementAt(row);
			}

			public Class getColumnClass(int iCol)
			{
				// Every column is reported as Object, so the default renderer shows each value's
				// string form.
				return Object.class;
			}
		}

		public boolean isUserInputValid()
		{
			// A null or empty table fails with the "specify mailbox SMTP" message.
			Vector data = getData();
			if ((data == null ) ||(data.size() <= 0))
			{
				Utilities.showErrorMessage(XChangeStringBank.Specify_Mailbox_SMTP.getI18n());
				return false;
			}
			return true;
		}

		public void saveChanges()
		{
			Vector data = getData();
			List accounts = new ArrayList();
			for(int i =0; i < data.size(); i++)
			{
				
			}
			if (data != null) {
                // Only ExchangeAdminAccountNode rows are kept, and each contributes its wrapped
                // account object.
                for (Object row : data) {
                    if (row instanceof ExchangeAdminAccountNode) {
                        ExchangeAdminAccountNode accountData = (ExchangeAdminAccountNode) row;
                        ExchangeAdminAccount account = accountData.getAdminAccountObj();
                        accounts.add(account);
                    }
                }
            }
			onePassIdaProperties.getAccounts().setAdminAccounts(accounts);
			// Region handling: a non-on-premises environment without modern auth takes the combo's
			// region; with modern auth it leaves the stored region as it is; on-premises or no
			// environment clears it.
			if(onePassIdaProperties.getEnvironmentType() != null && !onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ON_PREMISES))
			{
				if (!onePassIdaProperties.getIsModernAuthEnabled()) {
                    onePassIdaProperties.setCloudRegion((MSCloudRegion) regionLstCombo.getSelectedItem());
                }
			}
			else 
			{
				onePassIdaProperties.setCloudRegion(null);
			}
		}

		public void activated()
		{
      // In update mode Finish is allowed from this page.
      if (operation.equals(ExchangeClientOperation.UPDATE))
			{
				setIsFinishAllowed(true);
			}
			// The service type choices are rebuilt before any dialog can open, so a changed
			// environment changes what the dialog offers.
			initServiceType();
			if (environmentChanged)
			{
				// Rows entered for an earlier environment are dropped and the configure-later
				// state is reset.
				accountTableModel.removeAllRows();
				environmentChanged = false;
				configureLaterChk.setSelected(false);
				addBtn.setEnabled(true);
			}
			
			// The region selector is visible only for non-on-premises environments without modern
			// auth.
			if (onePassIdaProperties.getEnvironmentType() != null && !onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ON_PREMISES))
			{
				if (!onePassIdaProperties.getIsModernAuthEnabled())
        {
          // Rebuilds the region model on each activation and selects the stored region.
          initRegionConfigUI();
          regionLstCombo.setVisible(true);
          cloudRegionLabel.setVisible(true);
        }
        else
        {
          regionLstCombo.setVisible(false);
          cloudRegionLabel.setVisible(false);
        }
			}
      else
      {
        regionLstCombo.setVisible(false);
        cloudRegionLabel.setVisible(false);
      }
			// In create mode the note text depends on backup set and environment: online kinds,
			// hybrid, other user-mailbox environments and journal mailboxes each get their own
			// message, and any other backup set gets the content-store one. The user-mailbox
			// branch reads the environment type without a null check.
			if (!operation.equals(ExchangeClientOperation.UPDATE))
			{
				if(onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
				{
          configureLaterChk.setVisible(true);
					if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY) || onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD))
					{
						noteLabel.setText(XChangeStringBank.note_exchange_online_az_service_account.getI18n());
          } else if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID)) {
            noteLabel.setText(XChangeStringBank.note_exchange_hybrid_service_account.getI18n());
          } else
            noteLabel.setText(XChangeStringBank.note_exchange_onpremises_service_account.getI18n());
          }
          else if (onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
          {
            configureLaterChk.setVisible(true);
						noteLabel.setText(XChangeStringBank.note_exchange_onpremises_service_account.getI18n());
                        }
          else {
            configureLaterChk.setVisible(true);
						noteLabel.setText(XChangeStringBank.note_exchange_contentstore_service_account.getI18n());
                      }
                    }
		}

    public void deactivated()
		{
			// Leaving the page raises IllegalStateException with a localized message, unless
			// configure later is checked. An empty table always fails. In create mode for user
			// mailboxes, online-only, hybrid and online-with-AD environments reject exactly one
			// row. Two or more rows pass without any check on their types.
			if (!configureLaterChk.isSelected())
			{
				ContentsTableModel mod = (ContentsTableModel) accountTable.getModel();
				if (mod.getRowCount() == 0)
				{
					configureLaterChk.setVisible(true);
          throw new IllegalStateException(XChangeStringBank.req_exchange_service_accounts.getI18n());
        }
        else if (!operation.equals(ExchangeClientOperation.UPDATE)
          && onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES)
          && onePassIdaProperties.getEnvironmentType() != null) {
					if ((onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY)))
					{
						if (mod.getRowCount() == 1)
						{
							configureLaterChk.setVisible(true);
              // Compares the row's localized service type text with the Exchange_Online string to
              // pick the message. Example: one Exchange Online row in an online-only environment
              // gives err_exchange_local_account; any other single type gives
              // err_exchange_online_account.
              if (mod.getValueAt(0, 1).equals(XChangeStringBank.Exchange_Online.getI18n()))
              throw new IllegalStateException(XChangeStringBank.err_exchange_local_account.getI18n());
            throw new IllegalStateException(XChangeStringBank.err_exchange_online_account.getI18n());
          }
        }
        else if ((onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID)))
        {
          if (mod.getRowCount() == 1) {
            configureLaterChk.setVisible(true);
            // Hybrid example: a single Exchange Online row asks for an on-premises account, and a
            // single Exchange 2016 row asks for an online account.
            if (mod.getValueAt(0, 1).equals(XChangeStringBank.Exchange_Online.getI18n())) {
              throw new IllegalStateException(XChangeStringBank.err_exchange_onprem_account.getI18n());
            }
            throw new IllegalStateException(XChangeStringBank.err_exchange_online_account.getI18n());
				}
			}
			else if ((onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD)))
        {
          if (mod.getRowCount() == 1){
            configureLaterChk.setVisible(true);
            if (mod.getValueAt(0, 1).equals(XChangeStringBank.Exchange_Online.getI18n())) {
              throw new IllegalStateException(XChangeStringBank.err_exchange_local_account.getI18n());
          }
            throw new IllegalStateException(XChangeStringBank.err_exchange_online_account.getI18n());
        }
      }
      }
			}
			
			// Reached only when no exception was raised; it stores the region under the same rule
			// saveChanges uses.
			if (onePassIdaProperties.getEnvironmentType() != null && !onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ON_PREMISES) && !onePassIdaProperties.getIsModernAuthEnabled())
			{
				onePassIdaProperties.setCloudRegion((MSCloudRegion) regionLstCombo.getSelectedItem());
			}
		}

    public boolean checkValid()
		{
			return true;
		}
		private void initRegionConfigUI()
		{	
			// Four regions in a fixed order; DEFAULT is selected when no region is stored.
			List list = new ArrayList();
			list.add(MSCloudRegion.DEFAULT);
			list.add(MSCloudRegion.CHINA);
			list.add(MSCloudRegion.GERMANY);
			list.add(MSCloudRegion.US_GOVERNMENT);
			javax.swing.DefaultComboBoxModel model = new javax.swing.DefaultComboBoxModel(list.toArray());
			regionLstCombo.setModel(model);
			// The prototype string sets the combo's width instead of measuring every item.
			regionLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
			regionLstCombo.setRenderer(new javax.swing.DefaultListCellRenderer()
				{

					public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object item, int i, boolean flag, boolean flag1)
					{
						// Enum items are shown by their localized names; other values pass through
						// unchanged.
						Object editItem = item;
						if ((item instanceof MSCloudRegion))
							item = telnerex.cte.util.EnumUtil.getI18n((MSCloudRegion) editItem);
						return super.getListCellRendererComponent(list, item, i, flag, flag1);
					}
				}
				);
			if (onePassIdaProperties.getCloudRegion() != null)
				regionLstCombo.setSelectedItem(onePassIdaProperties.getCloudRegion());
			else
				regionLstCombo.setSelectedItem(MSCloudRegion.DEFAULT);
		}
		private void initServiceType()
		{
			// Update mode offers all seven types. Create mode with user mailboxes: on-premises
			// gets 2007 to 2019; hybrid gets 2010 to 2019 plus Online; online-with-AD gets 2019,
			// Online and system; any other environment gets system and Online. Journal mailboxes
			// get 2007 to 2019, and any other backup set gets system only.
			List list = new ArrayList();
      if (operation.equals(ExchangeClientOperation.UPDATE))
      {
        list.add(ServiceType.EXCHANGE_2007);
        list.add(ServiceType.EXCHANGE_2010);
        list.add(ServiceType.EXCHANGE_2013);
        list.add(ServiceType.EXCHANGE_2016);
        list.add(ServiceType.EXCHANGE_2019);
        list.add(ServiceType.EXCHANGE_ONLINE);
        list.add(ServiceType.SYSTEM_ACCOUNT);
      }
      else
      {
        if (onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
      {
				if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ON_PREMISES))
				{
					list.add(ServiceType.EXCHANGE_2007);
					list.add(ServiceType.EXCHANGE_2010);
					list.add(ServiceType.EXCHANGE_2013);
					list.add(ServiceType.EXCHANGE_2016);
					list.add(ServiceType.EXCHANGE_2019);
				}
				else if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID))
				{
					list.add(ServiceType.EXCHANGE_2010);
					list.add(ServiceType.EXCHANGE_2013);
					list.add(ServiceType.EXCHANGE_2016);
					list.add(ServiceType.EXCHANGE_2019);
					list.add(ServiceType.EXCHANGE_ONLINE);
        }
        else
          if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD))
        {
          list.add(ServiceType.EXCHANGE_2019);
          list.add(ServiceType.EXCHANGE_ONLINE);
          list.add(ServiceType.SYSTEM_ACCOUNT);
        }
        else
        {
				list.add(ServiceType.SYSTEM_ACCOUNT);
          list.add(ServiceType.EXCHANGE_ONLINE);
        }
      }
      else
        if (onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
      {
				list.add(ServiceType.EXCHANGE_2007);
				list.add(ServiceType.EXCHANGE_2010);
				list.add(ServiceType.EXCHANGE_2013);
				list.add(ServiceType.EXCHANGE_2016);
				list.add(ServiceType.EXCHANGE_2019);
			}
      else
      {
        list.add(ServiceType.SYSTEM_ACCOUNT);
      }
      }
			DefaultComboBoxModel model = new javax.swing.DefaultComboBoxModel(list.toArray());
			serviceTypeLstCombo.setModel(model);
			// The credentials dialog replaces this prototype with a longer one when it places the
			// combo.
			serviceTypeLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
			serviceTypeLstCombo.setRenderer(new javax.swing.DefaultListCellRenderer()
				{

					public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object item, int i, boolean flag, boolean flag1)
					{
						Object editItem = item;
						if ((item instanceof ServiceType))
							item = telnerex.cte.util.EnumUtil.getI18n((ServiceType) editItem);
						return super.getListCellRendererComponent(list, item, i, flag, flag1);
					}
				}
				);
		}
	}

	/**
	 * This Dialog prompts to enter "Username, Password, Service Type, SMTP Address".
	 */
	private class UserNamePasswordCredentails extends PDialog
	{
		/**
		 * Given to UserPasswordPanel; OK calls triggerCommit before reading userNamePassword,
		 * which with JGoodies buffered models commits the field values.
		 */
		private Trigger trigger;
		private UserPasswordPanel userNamePanel;
		/**
		 * A new UserPassword built from the account's user; it is written back to the account only
		 * when OK passes validation.
		 */
		private UserPassword userNamePassword;
		private ServiceType serviceType;
		private telnerex.msgs.App.ExchangeAdminAccount account;
		private JSLabel smtpLabel;
		private JPanel smtpPanel;

		private JSLabel serviceTypeLabel;
		private JPanel serviceTypePanel;
		private NameTextField smtpAddress = new NameTextField();

		private JSLabel profileNameLb = new JSLabel(XChangeStringBank.Profile_Name7.getI18n());
		private JTextField profileNameTf = new NameTextField(64.0, "");
		private JCheckBox useStaticProfileChk = new JCheckBox(XChangeStringBank.Use_Static_Profile.getI18n());

		JSLabel noteLbl = new JSLabel();
		/**
		 * True when opened by addAction; OK then appends a new table row.
		 */
		boolean add;
    /**
     * Set by any item event on the service type combo; in edit mode a changed type requires a
     * password to be entered.
     */
    boolean isServiceAccountTypeModified;

    private UserNamePasswordCredentails(IContext context, ExchangeAdminAccount account, boolean add)
		{
			super(context);
			this.account = account;
			userNamePassword = new UserPassword(account.getUserAccount(false));
			serviceType = account.getServiceType();
			this.add = add;
      trigger = new Trigger();
      initComponents();

    }

		private void initComponents()
		{
			// Initial visibility follows the account's service type. The SMTP panel shows for
			// Online, 2019 or SMTP-enabled types. Online hides the user name field and its labels.
			// The static profile panel is hidden for system, Online and 2019 accounts, and for
			// content-store creation.
			userNamePanel = new UserPasswordPanel(userNamePassword, trigger, false, true, true);
			userNamePanel.setUserNameLabel(StringBank.USER_NAME.getI18n());
			userNamePanel.setDomainExLabel(IdasStringBank.Eg7domain29username.getI18n());

			JPanel pnlMain = new JPanel(new GridBagLayout());
			// The selection is set before the item listener is added further down, so this preset
			// does not mark the type as modified.
			serviceTypeLstCombo.setSelectedItem(serviceType);
			serviceTypeLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX");

			smtpLabel = new JSLabel(XChangeStringBank.Email_Address.getI18n());
			smtpPanel = new JPanel(new GridBagLayout());

			serviceTypeLabel = new JSLabel(XChangeStringBank.Service_Type.getI18n());
			serviceTypePanel = new JPanel(new GridBagLayout());

			serviceTypePanel.add(serviceTypeLabel, LayoutUtils.getLeftConstraints(15, 15, false));
			serviceTypePanel.add(serviceTypeLstCombo, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));

			smtpPanel.add(smtpLabel, LayoutUtils.getLeftConstraints(15, 15, false));
			smtpPanel.add(smtpAddress, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));

      JSLabel noteEamilLbl = new JSLabel(IdasStringBank.Eg_username_At_domain.getI18n());
      // An empty label fills the left column so the example text lines up under the SMTP field.
      smtpPanel.add(new JSLabel(), LayoutUtils.getLeftConstraints(0, 15, false));
      smtpPanel.add(noteEamilLbl, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));
			LayoutUtils.addRow(pnlMain, serviceTypePanel, false);
			LayoutUtils.addRow(pnlMain, smtpPanel);

			smtpPanel.setVisible(
        (serviceType != null) && ((serviceType.equals(ServiceType.EXCHANGE_ONLINE)) || (serviceType.equals(ServiceType.EXCHANGE_2019)) || enableSMTP(serviceType)));
			smtpAddress.setText(account.getExchangeAdminSmtpAddress());
			if (serviceType != null && serviceType.equals(ServiceType.EXCHANGE_ONLINE))
			{
				userNamePanel.getUserTextField().setVisible(false);
				userNamePanel.setDomainExLabel("");
				userNamePanel.setUserNameLabel("");
			}

      LayoutUtils.addRow(userNamePanel, noteLbl);
			// Requires a non-null service type, since a switch on a null enum throws
			// NullPointerException.
			updateNoteLabel(serviceType);
			LayoutUtils.addRow(pnlMain, userNamePanel);

			JPanel chkbox = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(chkbox, new JComponent[] {profileNameLb, profileNameTf}, 5, true);
			// Handle profile name settings
			String profileName = account.getProfileName();
			// A stored non-empty profile name pre-checks the static profile box and fills the
			// field.
			if (profileName != null && !profileName.isEmpty())
			{
				useStaticProfileChk.setSelected(true);
				profileNameTf.setText(profileName);
			}
			final TogglePanel toggleStaticProfilePanel = new TogglePanel(useStaticProfileChk, chkbox);
			LayoutUtils.addRow(pnlMain, toggleStaticProfilePanel);

			// system account, Exchange Online and Exchange 2019 accounts need no static profile
			if( (serviceType != null ) && (serviceType == ServiceType.SYSTEM_ACCOUNT || serviceType == ServiceType.EXCHANGE_ONLINE || serviceType == ServiceType.EXCHANGE_2019))
			{
				toggleStaticProfilePanel.setVisible(false);
				useStaticProfileChk.setSelected(false);
			}
			else												   
			toggleStaticProfilePanel.setVisible(true);

			if (!operation.equals(ExchangeClientOperation.UPDATE))
		{
				// content store mailbox backup sets don't collect a static profile name
				if( onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX))
				{
				  toggleStaticProfilePanel.setVisible(false);
			  useStaticProfileChk.setSelected(false);

				// Overwrites the note set by updateNoteLabel above.
				noteLbl.setText(XChangeStringBank.Local_Sys_Account_Note.getI18n());
			}
		}
			LayoutUtils.fillRemaining(pnlMain);
			serviceTypeLstCombo.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent event)
					{
        // JComboBox fires a deselect and a select event for each change; both set the flag, and
        // the current selection is read directly from the combo.
        isServiceAccountTypeModified = true;
        Object selectedItem = serviceTypeLstCombo.getSelectedItem();
						if (selectedItem != null && selectedItem == ServiceType.EXCHANGE_ONLINE)
						{
							// Exchange Online needs only the SMTP address, so the user name field
							// and its labels are hidden.
							smtpPanel.setVisible(true);
							userNamePanel.getUserTextField().setVisible(false);
							userNamePanel.setDomainExLabel("");
							userNamePanel.setUserNameLabel("");
							toggleStaticProfilePanel.setVisible(false);
							useStaticProfileChk.setSelected(false);
						}
						else if (selectedItem != null && selectedItem == ServiceType.EXCHANGE_2019)
					{
							smtpPanel.setVisible(true);
							userNamePanel.getUserTextField().setVisible(true);
						toggleStaticProfilePanel.setVisible(false);
							useStaticProfileChk.setSelected(false);
						}
						else if (selectedItem != null && selectedItem == ServiceType.SYSTEM_ACCOUNT)
						{
							// A system account uses a domain user and no SMTP address or static
							// profile.
							smtpPanel.setVisible(false);
							toggleStaticProfilePanel.setVisible(false);
							useStaticProfileChk.setSelected(false);
							userNamePanel.getUserTextField().setVisible(true);
							userNamePanel.setUserNameLabel(StringBank.USER_NAME.getI18n());
							userNamePanel.setDomainExLabel(IdasStringBank.Eg7domain29username.getI18n());
						}
						else
					{
							// Exchange 2007 to 2016, or a null selection, lands here; SMTP shows
							// only if enableSMTP allows the type, and null gives false.
							smtpPanel.setVisible(enableSMTP((ServiceType) selectedItem));
							userNamePanel.setUserNameLabel(StringBank.USER_NAME.getI18n());
							userNamePanel.setDomainExLabel(IdasStringBank.Eg7domain29username.getI18n());
							userNamePanel.getUserTextField().setVisible(true);
							toggleStaticProfilePanel.setVisible(true);
					}
            if( selectedItem != null && selectedItem instanceof ServiceType) {
              updateNoteLabel( (ServiceType) selectedItem);
          }           
				}
			}
				);
			getContentPane().add(pnlMain);
			setTitle(XChangeStringBank.Exchange_administrator_account_Credentails.getI18n());
			setPreferredSize(new Dimension(560, 420));
			pack();
		}

		private void updateNoteLabel(ServiceType userServiceType)
		{
			// Exchange Online and system accounts have fixed notes; any other type formats a
			// shared note with the type's localized name.
			switch (userServiceType)
			{
			case EXCHANGE_ONLINE:
				noteLbl.setText(XChangeStringBank.Exchange_Online_Type_Note.getI18n());
				break;

			case SYSTEM_ACCOUNT:
				noteLbl.setText(XChangeStringBank.Local_Sys_Account_Note.getI18n());
				break;
			default:
				String displayText = MessageFormat.format(XChangeStringBank.Exchange_Service_Account_Type_Note.getI18n(), EnumUtil.getI18n(userServiceType));
				noteLbl.setText(displayText);
				break;
			}
		}

    public void okButtonActionPerformed(java.awt.event.ActionEvent evt)
		{
      // The panel's values are committed before validation reads them, and the combo's choice is
      // copied into serviceType so the validation helpers see it.
      trigger.triggerCommit();
      serviceType = (ServiceType) serviceTypeLstCombo.getSelectedItem();
			// Validation is done by isValidUserInput; the account is changed only when it passes.
			if (isValidUserInput())
			{
				super.okButtonActionPerformed(evt);
				account.setServiceType(serviceType);
				// The SMTP address is stored trimmed for types that use it, and cleared for the
				// rest.
				if ((serviceType == ServiceType.EXCHANGE_ONLINE || serviceType == ServiceType.EXCHANGE_2019) || enableSMTP(serviceType))
                {
                    account.setExchangeAdminSmtpAddress(smtpAddress.getText().trim());
				}
				else
					account.setExchangeAdminSmtpAddress(null);

				// An unchecked static profile clears any stored profile name.
				if(!useStaticProfileChk.isSelected())
					account.setProfileName(null);
				else
					account.setProfileName(profileNameTf.getText().trim());	
				account.setUserAccount(userNamePassword);

        AdminAccountPanel.ContentsTableModel accountTableModel = (AdminAccountPanel.ContentsTableModel) accountTable.getModel();
			// Only addRow depends on add; fireTableDataChanged runs in both modes, which refreshes
			// edited rows too.
			if (add)
				accountTableModel.addRow(new ExchangeAdminAccountNode(account));
				accountTableModel.fireTableDataChanged();
			}
		}

      public boolean isValidUserInput()
    {
      // email is optional field. If email field is provided the email should be valid
      if (!smtpAddress.getText().isEmpty()) {
        if (!isValidEmailAddress(smtpAddress.getText())) {
          Utilities.showErrorMessage(StringBank.InvalidEmailAddress.getI18n());
          return false;
        }
        }
        else if (isSMTPApplicable())
      {
        Utilities.showErrorMessage(IdasStringBank.Please_enter_email_address.getI18n());
        return false;
      }

        if ((userNamePassword.getUserName(false) != null) && (!userNamePassword.getUserName(false).equals("")))
			{
				int index = userNamePassword.getUserName(false).indexOf('\\');
				if ((index < 1) || (index >= userNamePassword.getUserName(false).length() - 1))
				{
				Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
				return false;
				}
			}
      else if (isUserNameRequired())
      {
        Utilities.showErrorMessage(IdasStringBank.Please_enter_user_name.getI18n());
        return false;
      }

      // The password is required when adding, when the user is not yet stored, when the user name
      // or SMTP address changed, or when either password field was typed in. Unchanged edits keep
      // the stored password.
      if (add || isNewUser(userNamePassword.getUserName()) || !account.getUserAccount().getUserName().equals(userNamePassword.getUserName()) ||
          !account.getExchangeAdminSmtpAddress().equals(smtpAddress.getText())
          || (userNamePassword.getPassword() != null && userNamePassword.getPassword().length > 0)
          || (userNamePassword.getConfirmPassword() != null && userNamePassword.getConfirmPassword().length > 0))
			{
        if (userNamePassword.getPassword(false) == null || userNamePassword.getPassword(false).length == 0)
				{
					Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
					return false;
          }
        else
				{
          byte[] tempPassword = userNamePassword.getPassword(); // will be used for comparison
                byte[] tempConfirmPwd = userNamePassword.getConfirmPassword();
					// A null password or confirmation counts as empty, so it matches only an empty
					// counterpart.
					if (tempPassword == null)
					{
            tempPassword = new byte[0];
                    }
					
					if (tempConfirmPwd == null)
                    {
                        tempConfirmPwd = new byte[0];
					}

                    if (!(new String(tempPassword)).equals(new String(tempConfirmPwd)))
                    {
                        Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());
                        return false;
                    }
                }
            }
			
			if(useStaticProfileChk.isSelected() && (profileNameTf.getText() == null || profileNameTf.getText().trim().isEmpty()))
				{
					Utilities.showErrorMessage(XChangeStringBank.Specify_Profile_Name.getI18n());
					return false;
				}
			else if(!add && isServiceAccountTypeModified && (userNamePassword.getPassword(false) == null || userNamePassword.getPassword(false).length == 0))
        {
          Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
          return false;
      }
			return true;
				}
    private boolean isUserNameRequired()
    {
      // Exchange Online accounts are identified by SMTP address, so an empty user name is allowed
      // only for them.
      return serviceType != ServiceType.EXCHANGE_ONLINE;
			}

    private boolean isSMTPApplicable()
			{
      return serviceType != ServiceType.SYSTEM_ACCOUNT;
		}

    public boolean isUserInputValid()
		{
      // Service types without an SMTP address go through the domain-user checks and
      // UserPasswordPanel's own validation; Online, 2019 and SMTP-enabled types go through the
      // SMTP branch.
      if ((serviceType != ServiceType.EXCHANGE_ONLINE && serviceType != ServiceType.EXCHANGE_2019)&& !enableSMTP(serviceType))
      {
        if(userNamePassword.getUserName(false) != null && !userNamePassword.getUserName(false).equals(""))
			{
				int index = userNamePassword.getUserName(false).indexOf('\\');
				if ((index < 1) || (index >= userNamePassword.getUserName(false).length() - 1))
				{
					Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
					return false;
				}
				else
				{
					// split with limit -1 keeps trailing empty parts, so the count of parts minus
					// one equals the number of backslashes. Example: a\b\c gives three parts, two
					// backslashes, and is rejected.
					String[] splitName = userNamePassword.getUserName(false).split("\\\\", -1);
					int slashcount = splitName.length - 1;
					if (slashcount > 1)
					{
						Utilities.showErrorMessage(XChangeStringBank.enter_valid_username.getI18n());
						return false;
					}
				}
			}
        if (add || isNewUser(userNamePassword.getUserName()) || !account.getUserAccount().getUserName().equals(userNamePassword.getUserName()) || (userNamePassword.getPassword() != null && userNamePassword.getPassword().length > 0) || (userNamePassword.getConfirmPassword() != null && userNamePassword.getConfirmPassword().length > 0))
        {
          if (!telnerex.ida.idas.vmw.UserPasswordPanel.isValidUserNameAndPassword(userNamePassword))
            return false;
            }
          }
          else
          {
        // The address is mandatory for Online and 2019 and checked for other types only when it is
        // filled in.
        if (!isValidEmailAddress(smtpAddress.getText()) && (serviceType == ServiceType.EXCHANGE_ONLINE || serviceType == ServiceType.EXCHANGE_2019 || !smtpAddress.getText().isEmpty()))
        {
          Utilities.showErrorMessage(StringBank.InvalidEmailAddress.getI18n());
          return false;
        }

							if (serviceType != ServiceType.EXCHANGE_ONLINE && (userNamePassword.getUserName(false) != null && !userNamePassword.getUserName(false).equals("")))
			{
              int index = userNamePassword.getUserName(false).indexOf('\\');
                      if ((index < 1) || (index >= userNamePassword.getUserName(false).length() - 1)) 
						{
                  Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
                  return false;
                }
                  }
                  else if (serviceType == ServiceType.EXCHANGE_2019)
                  {
            Utilities.showErrorMessage(IdasStringBank.Enter_User_Name.getI18n());
                    return false;
                  }
          if (add || isNewUser(userNamePassword.getUserName()) || !account.getUserAccount().getUserName().equals(userNamePassword.getUserName()) ||
                  !account.getExchangeAdminSmtpAddress().equals(smtpAddress.getText()) || (userNamePassword.getPassword() != null && userNamePassword.getPassword().length > 0) ||
              (userNamePassword.getConfirmPassword() != null && userNamePassword.getConfirmPassword().length > 0))
              {
            if (userNamePassword.getPassword(false) == null || userNamePassword.getPassword(false).length == 0) 
					{
              Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
						return false;
              }
            else 
				{
              byte[] tempPassword = userNamePassword.getPassword(); // will be used for comparison
              byte[] tempConfirmPwd = userNamePassword.getConfirmPassword();
              if (tempPassword == null) {
                tempPassword = new byte[0];
                    }
              if (tempConfirmPwd == null) {
                tempConfirmPwd = new byte[0];
                    }

              if (!(new String(tempPassword)).equals(new String(tempConfirmPwd))) {
                Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());
                return false;
              }
                    }
                  }
        }
      if (useStaticProfileChk.isSelected() && (profileNameTf.getText() == null || profileNameTf.getText().trim().isEmpty())) {
					Utilities.showErrorMessage(XChangeStringBank.Specify_Profile_Name.getI18n());
              return false;
            }else if (!add && isServiceAccountTypeModified && (userNamePassword.getPassword(false) == null || userNamePassword.getPassword(false).length == 0)) {
          Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
          return false;
        }
			return true;
		}
			
      private boolean isNewUser(String newUserName)
		{
        // the user is new unless it is already among the configured admin accounts
        if ((onePassIdaProperties != null))
        {
          // Checks only the accounts stored in the properties, not the table rows, so an account
          // added in this session but not yet saved still counts as new.
          List<ExchangeAdminAccount> adminAccouts = onePassIdaProperties.getAccounts().getAdminAccounts();
          boolean isAccountExists = adminAccouts.stream().anyMatch(account -> account.getUserAccount().getUserName().equals(newUserName));
          if (isAccountExists)
            return false;
        }
			return true;
		}

		public void cancelButtonActionPerformed(java.awt.event.ActionEvent evt)
		{
			// Cancel discards the edited credentials and leaves the account object unchanged.
			userNamePassword = null;
			super.cancelButtonActionPerformed(evt);
		}

		public void dispose()
		{

			super.dispose();
		}
	}
	/*
	 * This method checks the validation of email entered by the user.
	 */
	public boolean isValidEmailAddress(String emailId)
	{
	   Pattern p = Pattern.compile("^[A-Z0-9._'%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
	   java.util.regex.Matcher m = p.matcher(emailId);
		return m.find();
	}

	@Override
  public boolean checkValid() {
		return true;
	}

  public void activated()
	{
    // Finish is allowed in update mode; nothing else happens when this page is activated.
    if (operation.equals(ExchangeClientOperation.UPDATE))
		{
			setIsFinishAllowed(true);
		}
	}

	@Override
  public void deactivated()
	{

	}

	class AzureAppDetails extends AbstractWizardPage
  {
    /**
     * Mirrors the configure-connection-later checkbox; when true, deactivated skips the
     * required-field checks.
     */
    boolean configureConnLaterChk = false;
    ExchangeClientOperation operation;

    public AzureAppDetails(WizardDialog dialog, ExchangeClientOperation operation)
    {
      super(dialog);
      this.operation = operation;
      initAZUREUI();
    }

    private void initAZUREUI() {
			setTitle(IdasStringBank.Azure_App_Detail.getI18n());
			
			// The checkbox is local, and only the flag above keeps its state.
			JCheckBox configureConnLaterDetails = new JCheckBox(XChangeStringBank.configure_connection_later.getI18n());
			
			// Azure app details panel
			JPanel spPanel = null;
			spPanel = new JPanel();
			spPanel.setLayout(new GridBagLayout());
			spPanel.setBorder(new TitledBorder(XChangeStringBank.Online_Only_Azure_Details.getI18n()));

			Utils.addRow(spPanel, new JComponent[] {
        new JSLabel(XChangeStringBank.Application_ID.getI18n()), azureAppKeyTxt}, 10, true, 5);
			Utils.addRow(spPanel, new JComponent[] {new JSLabel(XChangeStringBank.Secret_Access_Key.getI18n()), azureAppSecretTxt}, 10, true);
			Utils.addRow(spPanel, new JComponent[] {new JSLabel(XChangeStringBank.Tenant_Name.getI18n()), azureTenatNameTxt}, 10, true);
			
			JPanel configureConnLaterDetailsPanel = new JPanel();
			configureConnLaterDetailsPanel.add(configureConnLaterDetails, true);
			
				setLayout(new GridBagLayout());
			Utils.addRow(this, null, spPanel, true);
			Utils.addRow(this, null, configureConnLaterDetailsPanel, false, 10);
			Utils.fillRemaining(this);

			
				configureConnLaterDetails.addItemListener(new ItemListener()
					{
						public void itemStateChanged(ItemEvent event)
						{
							if (event.getStateChange() == ItemEvent.SELECTED)
							{
								configureConnLaterChk = true;
							}
							else
							{
								configureConnLaterChk = false;
							}
						}
					}
				);

      ExchangeAzureDetails azureDetails = onePassIdaProperties.getAzureDetails();
      String azureAppKeyID = azureDetails.getAzureAppKeyID();
      azureAppKeyTxt.setText(azureAppKeyID);

      // Secret display: a stored secret is shown as it is; no stored secret with a stored key ID
      // shows the placeholder; with neither, the field stays empty.
      byte[] azureAppKeySecret = azureDetails.getAzureAppKeySecret();
      if (azureAppKeySecret == null || new String(azureAppKeySecret).isEmpty())
      {
        if (azureAppKeyID != null && !azureAppKeyID.isEmpty())
        {
          azureAppSecretTxt.setText(dummyPassword);
        }
      }
      else
      {
        azureAppSecretTxt.setText(new String(azureAppKeySecret));
      }
			azureTenatNameTxt.setText(azureDetails.getAzureTenantName());
		}

    /**
     * Set on each activation and returned by canSkip.
     */
    boolean skipVal = false;

		public void activated()
		{
      if (operation.equals(ExchangeClientOperation.UPDATE))
			{
				setIsFinishAllowed(true);
			}
			// On-premises, hybrid and online-with-AD environments need no Azure app, so the page
			// is marked skippable.
			if(onePassIdaProperties.getEnvironmentType() == ExchangeEnvironmentType.EXCHANGE_ON_PREMISES || onePassIdaProperties.getEnvironmentType() == ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID || ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD.equals(onePassIdaProperties.getEnvironmentType()))
				skipVal = true;
			else
				skipVal = false;
			if(skipVal)
			{
				// Clearing the fields means saveChanges later writes an empty key ID and tenant;
				// the empty secret field leaves the stored secret unchanged.
				azureAppKeyTxt.setText(null);
				azureAppKeyTxt.setEnabled(false);
				azureAppSecretTxt.setText(null);
				azureAppSecretTxt.setEnabled(false);
				azureTenatNameTxt.setText(null);
				azureTenatNameTxt.setEnabled(false);
      }
				else
				{
				azureAppKeyTxt.setEnabled(true);
				azureAppSecretTxt.setEnabled(true);
				azureTenatNameTxt.setEnabled(true);
			}
		}

		@Override
		public void deactivated()
		{
      // Only online-only environments require the details, checked in the order key ID, secret,
      // tenant; focus moves to the first empty field. The placeholder counts as a filled secret.
      if (onePassIdaProperties.getEnvironmentType() == ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY && !configureConnLaterChk)
			{
				if (azureAppKeyTxt.getText().isEmpty())
				{
					azureAppKeyTxt.requestFocus();
          throw new IllegalStateException(XChangeStringBank.req_azure_app_id.getI18n());
					}
				else if (!(azureAppSecretTxt.getPassword().length > 0))
				{
					azureAppSecretTxt.requestFocus();
          throw new IllegalStateException(XChangeStringBank.req_azure_app_key.getI18n());
					}
				else if (azureTenatNameTxt.getText().isEmpty())
				{
					azureTenatNameTxt.requestFocus();
          throw new IllegalStateException(XChangeStringBank.req_azure_directory_id.getI18n());
					}
				}
			}

    @Override
    public boolean checkValid()
		{
			return true;
		}
		public boolean canSkip()
		{
			return skipVal;
		}

	}

	class OnPremiseExchangeServers extends AbstractWizardPage
	{
    ExchangeClientOperation operation;

    public OnPremiseExchangeServers(WizardDialog dialog, ExchangeClientOperation operation)
    {
      super(dialog);
      this.operation = operation;
      initUI();
    }

    public void initUI()
		{
			setTitle(IdasStringBank.OnPremises_Exchange_Servers.getI18n());
				setLayout(new GridBagLayout());
			// FlowLayout's 3 is FlowLayout.LEADING; the next statement replaces this layout with a
			// GridBagLayout.
			JPanel buttonPanel = new JPanel(new FlowLayout(3, 10, 0));
			buttonPanel.setLayout(new GridBagLayout());
			buttonPanel.setBorder(new TitledBorder(IdasStringBank.OnPremises_Exchange_Servers.getI18n()));

			// Loads the stored servers and creates the shared list model that saveChanges reads
			// back.
			List<String> exchServers = onePassIdaProperties.getServers();
			Vector data = new Vector();
			for (String server : exchServers)
			{
				data.addElement(server);
			}
			contentListModel = new SortedListModel(data, false);
			contentList = new SList(contentListModel);
			contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener()
				{
					public void valueChanged(ListSelectionEvent event)
					{
						List l = contentList.getSelectedValuesList();
						if (l != null && l.size() > 0)
						{
							deleteBt.setEnabled(true);
						}
						else
							deleteBt.setEnabled(false);
					}
				}
			);
			deleteBt.setEnabled(false);

			JScrollPane scrollPane = new JScrollPane();
			scrollPane.getViewport().add(contentList);
			scrollPane.setPreferredSize(new Dimension(50, 200));
			JPanel buttonMainPanel = new JPanel(new FlowLayout(3, 10, 0));
			clientsBt.setContentAreaFilled(false);
			deleteBt.setContentAreaFilled(false);
			buttonMainPanel.add(clientsBt);
			buttonMainPanel.add(deleteBt);
			// 2 is SwingConstants.LEFT.
			clientsBt.setHorizontalAlignment(2);
			Utils.addRow(buttonPanel, buttonMainPanel);
			Utils.addRow(buttonPanel, scrollPane);
			
				setLayout(new GridBagLayout());
			Utils.addRow(this, null, buttonPanel, true);
			Utils.fillRemaining(this);
			clientsBt.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
						// editMode is true here, so OK always parses the text, even when the text
						// is empty.
						addMultipleContent(new Dimension(300, 120), new Dimension(375, 120), true);
					}
				}
				);
			deleteBt.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
						List l = contentList.getSelectedValuesList();
						deleteContentAction(l);
					}
				}
			);
		}

		private void addMultipleContent(Dimension minimumSize, Dimension preferredSize, boolean editMode)
		{		
			JTextArea contentTextArea = new JTextArea();
			final JScrollPane pane = new JScrollPane(contentTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			final GridBagLayout gridBagLayout = new GridBagLayout();
			String title = XChangeStringBank.Add_Multiple_Servers.getI18n();

			final PDialog dlg = new PDialog(ExchangeOnePassServerSettingsPage.this.getContext(), (java.awt.Frame) javax.swing.SwingUtilities.getAncestorOfClass(java.awt.Frame.class, this), title, true)
			{
				public void okButtonActionPerformed(java.awt.event.ActionEvent evt)
				{
					// With edit mode off, an empty entry only hides and possibly disposes the
					// dialog without adding anything.
					if (!editMode && contentTextArea.getText().trim().length() == 0)
					{
						super.setVisible(false);
            if (disposable) {
						dispose();
            }
					}
					else
					{
						// one server per line; a line may also hold several servers separated by ';'
						StringTokenizer strt = new StringTokenizer(contentTextArea.getText(), "\n");
						String exchServers = null;
						while (strt.hasMoreTokens())
						{
							exchServers = strt.nextToken();
							StringTokenizer strNew = new StringTokenizer(exchServers, ";");
							if (strNew.hasMoreTokens())
							{
								while (strNew.hasMoreTokens())
								{
									String co = strNew.nextToken();
									contentListModel.addElement(co);
								}
							}
							else
								contentListModel.addElement(exchServers);
						}
						dispose();
					}
				}

				public String getDialogClassName()
				{
					// The enum constant's name identifies this dialog.
					return XChangeStringBank.Add_Multiple_Servers.name();
				}
			};
			JSeparator separator = new JSeparator();
			separator.setMinimumSize(new Dimension(10, 2));
			separator.setPreferredSize(new Dimension(10, 2));
			JPanel multipleContentOuterPanel = new JPanel(gridBagLayout);

			// Create common Panel
			JPanel centerPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(multipleContentOuterPanel, centerPanel);
			dlg.add(multipleContentOuterPanel);
			pane.setMinimumSize(minimumSize);
			pane.setPreferredSize(preferredSize);
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// info
			JSLabel info = new JSLabel();
			info.setText(XChangeStringBank.Enter_multiple_servers_with_new_line_as_a_separator.getI18n());
			centerPanel.add(info, Utilities.getConstraints(gridBagConstraints, 0, 1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, 10, 5, 10)));
			// text area for the exchange servers (input)
			centerPanel.add(pane, Utilities.getConstraints(gridBagConstraints, 0, 2, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, 10, 5, 10)));

			centerPanel.add(separator, Utilities.getConstraints(gridBagConstraints, 0, 4, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, 10, 5, 10)));

			dlg.setResizable(false);
			dlg.pack();
			// Focus is requested before the dialog is shown so typing can start in the text area.
			contentTextArea.requestFocus();
			contentTextArea.setColumns(1024);
			dlg.setVisible(true);
		}

		private void deleteContentAction(List selectedContent)
		{
			// Null is ignored; each selected value is removed from the model one by one.
			if (selectedContent == null)
				return;
			for (int i = 0; i < selectedContent.size(); ++i)
			{
				contentListModel.removeElement(selectedContent.get(i));
			}
			// Deleting every server leaves no selection, so Remove is disabled.
			if (contentListModel.size() == 0)
				deleteBt.setEnabled(false);
		}

		/**
		 * Starts false. Only create mode with user mailboxes assigns it, making it true for
		 * online-only and online-with-AD; other cases keep its last value.
		 */
		boolean skipVal = false;
		public void activated()
		{
      if (operation.equals(ExchangeClientOperation.UPDATE))
			{
				setIsFinishAllowed(true);
				// In update mode the page is never marked skippable; adding servers is disabled
				// for the two online kinds.
				if (onePassIdaProperties.getEnvironmentType() != null)
				{
					if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY) || onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD))
						clientsBt.setEnabled(false);
					else
						clientsBt.setEnabled(true);
				}
			}
			else
			{
				if (onePassProperties.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
				{
					if (onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY) || onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD))
						skipVal = true;
					else
						skipVal = false;
				}
				if (skipVal)
					clientsBt.setEnabled(false);
				else
					clientsBt.setEnabled(true);
				// A skipped page clears its servers, so saveChanges then stores a single empty
				// string.
				if (skipVal)
					contentListModel.clear();
			}
		}

		@Override
		public void deactivated()
		{

		}

		@Override
    public boolean checkValid()
		{
			return true;
		}

		public boolean canSkip()
		{
			return skipVal;
		}

		public JComponent getPanel()
		{
			return (JComponent) super.getPanel();
		}
	}

  private boolean enableSMTP(ServiceType serviceType)
  {
    // True only when the global SMTP-address setting is on and the type is Exchange 2007, 2010,
    // 2013 or 2016. Example: Exchange 2019 gives false here, which is why the callers test 2019
    // and Online separately.
    return Utilities.enableSMTPAddress() && (serviceType == ServiceType.EXCHANGE_2007 || serviceType == ServiceType.EXCHANGE_2010 || serviceType == ServiceType.EXCHANGE_2013 || serviceType == ServiceType.EXCHANGE_2016);
              }
}
