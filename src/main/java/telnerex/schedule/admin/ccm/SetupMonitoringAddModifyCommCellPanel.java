/*
 * Builds a Swing form for the login details of a remote CommCell: host name, user name and
 * password, an optional firewalled CommServe picked from a list fetched from the server, a tunnel
 * port for remote database access, and an offline-registration section with serial number,
 * registration code and CommCell name. Each constructor stores the context and an optional entity
 * or existing info, then initAdd lays out the widgets and queries the server for the CommServe
 * list, while initModify also pre-fills the host name. Callers call isUserInputValid, read
 * getUserInputErrorMessage when it returns false, and then read the values through the getters.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMClientEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CsCommnetInfo;
import telnerex.msgs.EVGui.GetCommcellListReq;
import telnerex.msgs.EVGui.GetCommcellListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.wizard.WizardStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class SetupMonitoringAddModifyCommCellPanel extends JPanel implements ActionListener {

	private JTextField interfaceNameTextField = new JTextField(30);
	private JTextField adminNameTextField = new JTextField(30);
	private JPasswordField pwdTextField = new JPasswordField(30);
	/**
	 * When selected, the host and client names come from the combo's selected CommServe instead of
	 * the typed host name.
	 */
	private JCheckBox cbFWClient;
	private JComboBox fwClientListCombo;
	private GetCommcellListReq csInfoReq;
	/**
	 * Server response listing the CommServes; it is filled in initAdd and seeds the combo model.
	 */
	private GetCommcellListResp csInfoResp;
	private IContext context;
	private CN2CommcellInfo cn2Info;
	private GenericEntity entity;
	private JCheckBox allowRemoteDatabaseAcess;
	private JNumericTextField portNumber;
	private JCheckBox offlineRegistration = new JCheckBox(WizardStringBank.offline_Registration.getI18n());
	/**
	 * Always created, but added to the layout only when a CloudGRC global parameter is set; the
	 * outer getters delegate to it.
	 */
	CloudGRCPanel cloudGRCPanel = new CloudGRCPanel();
	/**
	 * Set by the last failing isUserInputValid call and never cleared on success, so it is only
	 * meaningful right after a false result.
	 */
	private String userInputErrorString;

	public SetupMonitoringAddModifyCommCellPanel(IContext context) {
		this.context = context;
		initAdd();
	}

	public SetupMonitoringAddModifyCommCellPanel(IContext context, GenericEntity entity) {
		this.context = context;
		this.entity = entity;
		initAdd();
	}
	
	/**
	 * Edit mode: cbmodel must be non-null because initModify reads its interface name.
	 */
	public SetupMonitoringAddModifyCommCellPanel(IContext context, CN2CommcellInfo cbmodel) {
		this.cn2Info = cbmodel;
		this.context = context;
		initModify();
	}
	private void initAdd() {

		setPreferredSize(new Dimension(600, 800));
		JPanel adminPanel = new JPanel();
		// The offline-registration checkbox heads this toggle panel, whose body holds the CloudGRC
		// fields.
		TogglePanel panel1 = new TogglePanel(offlineRegistration);;
		
		setLayout(new GridBagLayout());
		adminPanel.setLayout(new GridBagLayout());
		adminPanel.setBorder(BorderFactory.createTitledBorder(WizardStringBank.CN2CommCellLoginDetails.getI18n()));
		
		interfaceNameTextField.setMinimumSize(interfaceNameTextField
				.getPreferredSize());
		LayoutUtils.addRow(adminPanel, new JComponent[] {
				new JSLabel(WizardStringBank.CN2CommandCenterHostName.getI18n()),
				interfaceNameTextField }, 20, true, 0);
		
		adminNameTextField.setMinimumSize(adminNameTextField
				.getPreferredSize());
		LayoutUtils.addRow(adminPanel, new JComponent[] {
				new JSLabel(DialogStringBank.CN2UserName.getI18n()),
				adminNameTextField }, 20, true, 10);
		
		pwdTextField.setMinimumSize(pwdTextField.getPreferredSize());
		pwdTextField.setText("");
		LayoutUtils
				.addRow(adminPanel, new JComponent[] {
						new JSLabel(DialogStringBank.CN2Password.getI18n()),
						pwdTextField }, 20, true, 0);

		LayoutUtils.addRow(this, adminPanel, true);

		// Unless EnableCloudGRCExport or EnableCloudGRCImport is set, the offline checkbox is
		// never placed on screen, so validation takes the online path.
		if (Utilities.isGlobalParamSet(getContext(), "EnableCloudGRCExport")
				|| Utilities.isGlobalParamSet(getContext(), "EnableCloudGRCImport")) {

			LayoutUtils.addRow(panel1, cloudGRCPanel);
			LayoutUtils.addRow(this, panel1, true);
		}
		// Passes the offline selection state to disableComponent for the whole login panel. That
		// panel also holds the firewall and tunnel controls added below, so they are switched with
		// the online fields.
		offlineRegistration.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				JPanel panel = adminPanel;
				telnerex.cte.component.Utilities.disableComponent(panel,  offlineRegistration.isSelected());
			}
		});
		
		cbFWClient = new JCheckBox(ScheduleStringBank.Select_firewalled_commserv_client.getI18n());

		csInfoReq = new GetCommcellListReq();

		// Blocking server call made during construction; on failure the exception is only printed.
		try {
			csInfoReq.setDummy(0);
			csInfoResp = (GetCommcellListResp) XMLServerObject
					.getInstance(getContext()).requestServer(csInfoReq);
		} catch (Exception e) {
			e.printStackTrace();
		}

		fwClientListCombo = new JComboBox();
		// The prototype value fixes the combo's width, so Swing does not size it from the entries.
		fwClientListCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX ");
		fwClientListCombo.setRenderer(new commcellListRenderer());
		fwClientListCombo.setModel(new SortedComboBoxModel(new Vector(
				csInfoResp.getCsFromCommnet())));
		// With no CommServes returned, the firewall option is disabled, so the combo stays
		// disabled as well.
		if (csInfoResp.getCsFromCommnet().size() == 0) {
			cbFWClient.setEnabled(false);
		}
		fwClientListCombo.setEnabled(false);
		// Ticking the firewall option moves the host source: the combo is enabled and the typed
		// host field is disabled, and unticking reverses both.
		cbFWClient.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				fwClientListCombo.setEnabled(cbFWClient.isSelected());
				interfaceNameTextField.setEnabled(!(cbFWClient.isSelected()));
			}
		});

		LayoutUtils.addRow(adminPanel, cbFWClient, fwClientListCombo, true);

		// Two empty label rows act as vertical spacing before the proxy section.
		LayoutUtils.addRow(adminPanel, new JSLabel());
		LayoutUtils.addRow(adminPanel, new JSLabel());

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(AdminStringBank.networkProxySettings.getI18n()));

		portNumber = new JNumericTextField();
		portNumber.setColumns(10);
		JSLabel label = new JSLabel(AdminStringBank.Port_Number_On_Remote_Machine.getI18n());
		allowRemoteDatabaseAcess = new JCheckBox(
				AdminStringBank.Allow_Database_Via_Tunnel_Remote_Machine.getI18n());
		// The tunnel checkbox heads this toggle panel, and the port field sits in its body.
		TogglePanel tPanel = new TogglePanel(allowRemoteDatabaseAcess);
		tPanel.setDoNotShowBorder(true);
		LayoutUtils.addRowNoFillLeftAligned(tPanel, label, portNumber);
		LayoutUtils.addRow(panel, tPanel);

		LayoutUtils.addRow(adminPanel, panel);

		LayoutUtils.fillRemaining(this);
	}

	private IContext getContext() {
		return context;
	}

	/**
	 * Builds the same form as add mode, then pre-fills only the host field from cn2Info; the user
	 * name, password and offline fields start empty.
	 */
	private void initModify() {
		initAdd();
		interfaceNameTextField.setText(cn2Info
				.getInterfaceName());
	}

	public String getUserInputErrorMessage() {
		return this.userInputErrorString;
	}

	/**
	 * Checks in order and stops at the first failure, storing its message. Online mode checks the
	 * host name (from the combo or the text field), then the user name, then the port if the
	 * tunnel is on. Offline mode checks only that the serial number is not blank. The password is
	 * never checked. Example: tunnel on with port "0" fails with the port message.
	 */
	public boolean isUserInputValid() {
		if (!isofflineRegistration()) {
			if (getRemoteCommcellHostName().trim().length() == 0) {
				this.userInputErrorString = WizardStringBank.Invalid_Host_Name.getI18n();
				return false;
			} else if (adminNameTextField.getText().trim().length() == 0) {
				this.userInputErrorString = WizardStringBank.Please_Enter_User_Name.getI18n();
				return false;
			} else if (allowRemoteDatabaseAcess.isSelected() && (portNumber.getText().trim().isEmpty() || Integer.parseInt(portNumber.getText()) == 0)) {
				this.userInputErrorString = AdminStringBank.Please_Valid_Port_Number_Remote.getI18n();
				return false;
			}
		} else if (getSerialNumber().trim().length() == 0) {
			this.userInputErrorString = WizardStringBank.Invalid_Host_Name.getI18n();
			return false;
		}
		return true;
	}

	/**
	 * A firewalled selection yields the CommServe's host name; otherwise the typed text is
	 * returned untrimmed.
	 */
	public String getRemoteCommcellHostName() {
		return cbFWClient.isSelected() ? ((CsCommnetInfo) fwClientListCombo
				.getSelectedItem()).getStrCsHostName() : interfaceNameTextField.getText();
	}

	/**
	 * Same switch as getRemoteCommcellHostName but returns the client name; without the firewall
	 * option both methods return the same typed text.
	 */
	public String getRemoteCSClientName() {
		return cbFWClient.isSelected() ? ((CsCommnetInfo) fwClientListCombo
				.getSelectedItem()).getStrCsClientName() : interfaceNameTextField.getText();
	}

	public String getRemoteCSUserName() {
		return adminNameTextField.getText().trim();
	}
	public boolean getAllowRemoteDatabaseAcess() {
		return allowRemoteDatabaseAcess.isSelected();
	}

	/**
	 * A blank or zero port both give 0, so 0 means no port: "" gives 0 and "8400" gives 8400.
	 */
	public int getPortNumber() {
		return portNumber.getText().trim().isEmpty() || Integer.parseInt(portNumber.getText()) == 0 ? 0 : Integer.parseInt(portNumber.getText());
	}

	public String getRemoteCSUserPassword() {
		return new String(pwdTextField.getPassword());
	}

	/**
	 * True only when an entity was supplied and its type is COMMCELL_ENTITY.
	 */
	private boolean isShowIMAOptions() {
		if (entity != null
				&& entity.get_type_() == EntityType.COMMCELL_ENTITY) {
			return true;
		}
		return false;
	}

	public boolean isIMASelected() {
		return false;
	}

	/**
	 * Every call returns a new entity with id -1 and an empty name.
	 */
	public CCMClientEntity getGRCIMAClientEntity() {
		
		CCMClientEntity client = new CCMClientEntity();
		client.setClientId(-1);
		client.setClientName("");
		return client;
	}

	public CCMClientEntity getPodcellIMAClientEntity() {
		CCMClientEntity client = new CCMClientEntity();
		client.setClientId(-1);
		client.setClientName("");
		return client;
	}

	/**
	 * Does nothing; the checkbox behaviour lives in the anonymous listeners in initAdd.
	 */
	public void actionPerformed(ActionEvent e) {

	}

	public boolean isofflineRegistration() {
		return offlineRegistration.isSelected();
	}

	public String getGUID() {
		return cloudGRCPanel.getGUID();
	}

	public String getCommcellName() {
		return cloudGRCPanel.getCommcellName();
	}
	
	public String getSerialNumber() {
		return cloudGRCPanel.getSerialNumber();
	}
	public String getRegistrationCode() {
		return cloudGRCPanel.getRegistrationCode();
	}
	/**
	 * Holds the three offline-registration text fields stacked in label and field rows.
	 */
	class CloudGRCPanel extends JPanel {

		private JLabel serialNumberLbl = new JLabel(StringBank.SERIAL_NUMBER.getI18n());
		private JLabel registrationCodeLbl = new JLabel(LicensingStringBank.Registration_Code.getI18n());
		private JLabel commcellNameLbl = new JLabel(StringBank.Commcell_Name.getI18n());
		private JTextField serialNumberTxt = new JTextField();
		private JTextField registrationCodeTxt = new JTextField();
		private JTextField commcellNameTxt = new JTextField();
		private JPanel cloudGRCPanel = new JPanel(new GridBagLayout());

		CloudGRCPanel() {
			createCloudGRCPanel();
		}

		void createCloudGRCPanel() {
			setLayout(new GridBagLayout());
			// Every field gets the same fixed 300x20 preferred size, so the three columns line up.
			Dimension dim = new Dimension(300, 20);
			serialNumberTxt.setPreferredSize(dim);
			registrationCodeTxt.setPreferredSize(dim);
			commcellNameTxt.setPreferredSize(dim);
			LayoutUtils.addRow(this, serialNumberLbl, serialNumberTxt);
			LayoutUtils.addRow(this, registrationCodeLbl, registrationCodeTxt);
			LayoutUtils.addRow(this, commcellNameLbl, commcellNameTxt);
			LayoutUtils.fillRemaining(this);
		}

		/**
		 * Joins the serial number and registration code and strips every hyphen. If at least 20
		 * characters remain, they are split 8-4-4-4-rest and rejoined with hyphens; shorter input
		 * yields "". Example: "ABCD-1234" plus "EFGH5678IJKL9012MNOP" becomes 28 characters,
		 * giving "ABCD1234-EFGH-5678-IJKL-9012MNOP".
		 */
		public String getGUID() {
			String serialRegnNumber = serialNumberTxt.getText() + registrationCodeTxt.getText();
			serialRegnNumber = serialRegnNumber.replaceAll("-", "");	
			String finaleGuid = "";
			if (serialRegnNumber.length() >= 20) {
				
				String[] params = new String[] { serialRegnNumber.substring(0, 8), serialRegnNumber.substring(8, 12),
						serialRegnNumber.substring(12, 16), serialRegnNumber.substring(16, 20),
						serialRegnNumber.substring(20) };
				
				finaleGuid = MessageFormat.format("{0}-{1}-{2}-{3}-{4}", params);
			}
			return finaleGuid;
		}

		public String getCommcellName() {
			return commcellNameTxt.getText();
		}

		public String getSerialNumber() {
			return serialNumberTxt.getText();
		}

		public String getRegistrationCode() {
			return registrationCodeTxt.getText();
		}

	}
	 /**
	  * Shows a CommServe entry by its display name and an IdNameItem by its name; any other value
	  * keeps the superclass text.
	  */
	 static class commcellListRenderer extends DefaultListCellRenderer
	    {

		public Component getListCellRendererComponent(JList list,
						Object value, int index, boolean isSelected,
						boolean cellHasFocus) {
			Component componentToReturn = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

			if (value instanceof CsCommnetInfo) {
			    if(componentToReturn instanceof JLabel)
			    	((JLabel)componentToReturn).setText(((CsCommnetInfo)value).getWstrCsName());
			} else if (value instanceof IdNameItem) {

				if (componentToReturn instanceof JLabel)
					((JLabel) componentToReturn).setText(((IdNameItem) value).getName());
			}
			return componentToReturn;
		}
	    }
	// Media Agent list
	static class mediaAgentList extends DefaultListCellRenderer {

		/**
		 * Only CCMClientEntity values get their client name as text; anything else keeps the
		 * default rendering.
		 */
		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			Component componentToReturn = super
					.getListCellRendererComponent(list, value, index,
							isSelected, cellHasFocus);

			if (value instanceof CCMClientEntity) {
				if (componentToReturn instanceof JLabel)
					((JLabel) componentToReturn)
							.setText(((CCMClientEntity) value).getClientName());
			}
			return componentToReturn;
		}
	}

}
