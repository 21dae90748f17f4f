package telnerex.ida.xChange;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.DAGMemberServer;
import telnerex.msgs.Ida.DAGProxyReq;
import telnerex.msgs.Ida.DAGPseudoClientPropsResp;
import telnerex.msgs.Ida.DAGSetup;
import telnerex.msgs.Ida.ExchangeVersion;
import telnerex.net.CvEntity;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * Delegate panel of the Exchange DAG pseudo client: creation (client name, name server, discovered
 * DAG and its member servers) and the member servers tab of an existing DAG client. All requests go
 * through DAGUtils.
 */
public class DagPseudoClientPanel extends JPanel implements ActionListener {

	/** A member server flag of DAGMemberServer is a string: "1" set, "0" clear. */
	private static final String FLAG_SET = "1";
	private static final String FLAG_CLEAR = "0";

	private IContext context;
	/** The creation dialog, told when OK may be pressed; null in the properties tab. */
	private DagPseudoClientCreationDialog creationDialog;
	private PDialog parentDialog;
	/** The DAG client whose properties are shown; null while creating. */
	private ClientEntity clientEntity;
	/** The client the creation was started from (discovery runs from it); may be null. */
	private ClientEntity sourceClient;
	private ExchangeVersion exchangeVersion;

	private JTextField clientNameField = new JTextField();
	private JComboBox nameServerCombo = new JComboBox();
	private JTextField userNameField = new JTextField();
	private JPasswordField passwordField = new JPasswordField();
	private JCheckBox useProxyCB = new JCheckBox(XChangeStringBank.Use_Proxy_for_DAG.getI18n());
	private JComboBox proxyCombo = new JComboBox();
	private JComboBox dagCombo = new JComboBox();
	private JTextField dagNameField = new JTextField();
	private JButton discoverButton = new JButton(XChangeStringBank.discover.getI18n());
	private JButton updateButton = new JButton(XChangeStringBank.update.getI18n());
	private JButton selectAllButton = new JButton(XChangeStringBank.selectAll.getI18n());
	private JButton clearAllButton = new JButton(XChangeStringBank.clearAll.getI18n());
	private MemberServerTableModel memberModel = new MemberServerTableModel();

	private DagPseudoClientPanel(IContext context) {
		super(new GridBagLayout());
		this.context = context;
	}

	public static DagPseudoClientPanel getDAGClientCreationPanel(IContext context,
			DagPseudoClientCreationDialog dialog, CvEntity entity) {
		DagPseudoClientPanel panel = new DagPseudoClientPanel(context);
		panel.creationDialog = dialog;
		panel.parentDialog = dialog;
		if (entity != null) {
			panel.sourceClient = new ClientEntity();
			panel.sourceClient.setClientId(entity.getClientId());
			panel.sourceClient.setClientName(entity.getClientName());
			panel.sourceClient.set_type_(EntityType.CLIENT_ENTITY);
		}
		panel.initComponents();
		return panel;
	}

	public static DagPseudoClientPanel getDAGClientPropertiesPanel(ClientEntity clientEntity,
			IContext context, PDialog parent) {
		DagPseudoClientPanel panel = new DagPseudoClientPanel(context);
		panel.parentDialog = parent;
		panel.clientEntity = clientEntity;
		panel.initComponents();
		DAGPseudoClientPropsResp props = DAGUtils.requestClientProperties(context, clientEntity);
		if (props.getDagSetup(false) != null) {
			panel.exchangeVersion = props.getDagSetup().getExchangeVersion();
		}
		return panel;
	}

	private boolean isCreation() {
		return clientEntity == null;
	}

	private void initComponents() {
		DefaultComboBoxModel nameServers = new DefaultComboBoxModel();
		for (UMDSProvider provider : DAGUtils.requestNameServers(context)) {
			nameServers.addElement(provider.getConnectName());
		}
		nameServerCombo.setModel(nameServers);
		nameServerCombo.setEditable(true);

		DefaultComboBoxModel proxies = new DefaultComboBoxModel();
		for (ClientEntity proxy : DAGUtils.requestProxyClients(context, new DAGProxyReq()).getProxyClients()) {
			proxies.addElement(new ProxyItem(proxy));
		}
		proxyCombo.setModel(proxies);
		proxyCombo.setEnabled(false);

		if (isCreation()) {
			LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.clientName.getI18n()), clientNameField, true);
		}
		LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.nameServers.getI18n()), nameServerCombo, true);
		LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.UserName.getI18n()), userNameField, true);
		LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.Password.getI18n()), passwordField, true);
		LayoutUtils.addRow(this, useProxyCB);
		LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.Proxy.getI18n()), proxyCombo, true);
		if (isCreation()) {
			LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.DAG_Servers.getI18n()), dagCombo, true);
			LayoutUtils.addRow(this, discoverButton);
		} else {
			LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.dagName.getI18n()), dagNameField, true);
			LayoutUtils.addRow(this, updateButton);
		}
		LayoutUtils.addRow(this, new JSLabel(XChangeStringBank.memberServers.getI18n()));
		LayoutUtils.addRow(this, new JScrollPane(new JTable(memberModel)), true);
		JPanel buttons = new JPanel();
		buttons.add(selectAllButton);
		buttons.add(clearAllButton);
		LayoutUtils.addRow(this, buttons);

		useProxyCB.addActionListener(this);
		discoverButton.addActionListener(this);
		updateButton.addActionListener(this);
		selectAllButton.addActionListener(this);
		clearAllButton.addActionListener(this);
		dagCombo.addActionListener(this);
		clientNameField.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == useProxyCB) {
			proxyCombo.setEnabled(useProxyCB.isSelected());
		} else if (source == discoverButton) {
			discover();
		} else if (source == updateButton) {
			if (getNameServer() == null) {
				Utilities.showErrorMessage(XChangeStringBank.NameServer_is_Missing.getI18n());
				return;
			}
			memberModel.setServers(DAGUtils.requestDAGMemberServersUpdation(context,
					dagNameField.getText().trim(), clientEntity, useProxyCB.isSelected(),
					getNameServer(), getProxyClient(), getADCredentials()));
		} else if (source == dagCombo) {
			DAGSetup setup = getSelectedSetup();
			memberModel.setServers(setup == null ? null : setup.getDagMemberServers());
		} else if (source == selectAllButton || source == clearAllButton) {
			memberModel.selectAll(source == selectAllButton);
		}
		updateOKButton();
	}

	private void discover() {
		if (getNameServer() == null) {
			Utilities.showErrorMessage(XChangeStringBank.NameServer_is_Missing.getI18n());
			return;
		}
		DefaultComboBoxModel setups = new DefaultComboBoxModel();
		for (DAGSetup setup : DAGUtils.requestDAGSetups(context, getNameServer(),
				useProxyCB.isSelected(), getProxyClient(), getADCredentials(), sourceClient)) {
			setups.addElement(new SetupItem(setup));
		}
		dagCombo.setModel(setups);
		DAGSetup setup = getSelectedSetup();
		memberModel.setServers(setup == null ? null : setup.getDagMemberServers());
	}

	/** Tells the creation dialog whether enough is given to create the client. */
	private void updateOKButton() {
		if (creationDialog == null) {
			return;
		}
		if (clientNameField.getText().trim().length() > 0 && getSelectedSetup() != null
				&& !memberModel.getSelectedServers().isEmpty()) {
			creationDialog.enableOKButton();
		} else {
			creationDialog.disableOKButton();
		}
	}

	private String getNameServer() {
		Object item = nameServerCombo.getSelectedItem();
		if (item == null || item.toString().trim().length() == 0) {
			return null;
		}
		return item.toString().trim();
	}

	/** The AD account typed in, in the domain of the name server; an empty user name means none. */
	private UserPassword getADCredentials() {
		UserPassword creds = new UserPassword();
		creds.setUserName(userNameField.getText().trim());
		creds.setPassword(new String(passwordField.getPassword()).getBytes());
		creds.setDomainName(getNameServer());
		return creds;
	}

	/** What the name server requests take: the account when one is typed, else the name server. */
	private Object getNameServerOrCredentials() {
		UserPassword creds = getADCredentials();
		if (creds.getUserName().length() > 0) {
			return creds;
		}
		return getNameServer();
	}

	private ClientEntity getProxyClient() {
		ProxyItem item = (ProxyItem) proxyCombo.getSelectedItem();
		return (useProxyCB.isSelected() && item != null) ? item.client : null;
	}

	private DAGSetup getSelectedSetup() {
		SetupItem item = (SetupItem) dagCombo.getSelectedItem();
		return item == null ? null : item.setup;
	}

	private String getDagName() {
		if (isCreation()) {
			DAGSetup setup = getSelectedSetup();
			return setup == null ? null : setup.getDagName();
		}
		return dagNameField.getText().trim();
	}

	public boolean isUserInputValid() {
		if (isCreation()) {
			String name = clientNameField.getText();
			if (name.trim().length() == 0) {
				Utilities.showErrorMessage(XChangeStringBank.PLEASE_ENTER_VALID_CLIENT_NAME.getI18n());
				return false;
			}
			if (!name.equals(name.trim())) {
				Utilities.showErrorMessage(XChangeStringBank.NO_LEADING_2.getI18n());
				return false;
			}
			if (name.indexOf(' ') >= 0) {
				Utilities.showErrorMessage(XChangeStringBank.NO_SPACES.getI18n());
				return false;
			}
		}
		if (getNameServer() == null) {
			Utilities.showErrorMessage(XChangeStringBank.NameServer_is_Missing.getI18n());
			return false;
		}
		if (getDagName() == null || getDagName().length() == 0
				|| memberModel.getSelectedServers().isEmpty()) {
			Utilities.showErrorMessage(XChangeStringBank.Manual_selection_details_missing.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Creates the DAG client from the selected DAG and member servers; errors are shown by
	 * DAGUtils. The client tree is refreshed so that the new client appears.
	 */
	public boolean sendDAGClientCreationRequest(CvEntity entity) {
		if (!isUserInputValid()) {
			return false;
		}
		DAGUtils.requestClientCreation(context, getNameServerOrCredentials(),
				clientNameField.getText().trim(), getDagName(), memberModel.getSelectedServers());
		ClientsNode.instance(context).repopulate();
		return true;
	}

	/** Fills the generic pseudo client request that save-as-script writes. */
	public void setRequestObject(CreatePseudoClientRequest request, CvEntity entity) {
		request.getEntity().setClientName(clientNameField.getText().trim());
		request.getClientInfo().setClientType(ClientType.EXCHANGE_2010_DAG_CLIENT);
		request.getClientInfo().setDagClientProperties(getDagName());
	}

	/** Sends the member servers and discovery settings of the DAG client shown. */
	public void sendDAGClientProperties(ClientEntity client) {
		DAGUtils.sendDAGClientProperties(context, client, getDagName(),
				memberModel.getServers(), useProxyCB.isSelected(), getNameServer(),
				getProxyClient(), getADCredentials(), exchangeVersion);
	}

	/** A discovered DAG, shown by its name. */
	private static class SetupItem {
		final DAGSetup setup;

		SetupItem(DAGSetup setup) {
			this.setup = setup;
		}

		public String toString() {
			return setup.getDagName();
		}
	}

	/** A proxy client, shown by its name. */
	private static class ProxyItem {
		final ClientEntity client;

		ProxyItem(ClientEntity client) {
			this.client = client;
		}

		public String toString() {
			return client.getClientName();
		}
	}

	/** Member servers with their selection flag (editable) and whether the database agent is installed. */
	private class MemberServerTableModel extends AbstractTableModel {
		private List<DAGMemberServer> servers = new ArrayList<DAGMemberServer>();

		void setServers(List<DAGMemberServer> list) {
			servers = list == null ? new ArrayList<DAGMemberServer>() : new ArrayList<DAGMemberServer>(list);
			fireTableDataChanged();
		}

		List<DAGMemberServer> getServers() {
			return servers;
		}

		List<DAGMemberServer> getSelectedServers() {
			List<DAGMemberServer> selected = new ArrayList<DAGMemberServer>();
			for (DAGMemberServer server : servers) {
				if (isSet(server.getSelectedForDAGClient())) {
					selected.add(server);
				}
			}
			return selected;
		}

		void selectAll(boolean select) {
			for (DAGMemberServer server : servers) {
				server.setSelectedForDAGClient(select ? FLAG_SET : FLAG_CLEAR);
			}
			fireTableDataChanged();
		}

		private boolean isSet(String flag) {
			return FLAG_SET.equals(flag) || "true".equalsIgnoreCase(flag);
		}

		public int getRowCount() {
			return servers.size();
		}

		public int getColumnCount() {
			return 3;
		}

		public String getColumnName(int column) {
			switch (column) {
			case 0:
				return XChangeStringBank.serverSelection.getI18n();
			case 1:
				return XChangeStringBank.serverName.getI18n();
			default:
				return XChangeStringBank.database.getI18n();
			}
		}

		public Class<?> getColumnClass(int column) {
			return column == 1 ? String.class : Boolean.class;
		}

		public boolean isCellEditable(int row, int column) {
			return column == 0;
		}

		public Object getValueAt(int row, int column) {
			DAGMemberServer server = servers.get(row);
			switch (column) {
			case 0:
				return Boolean.valueOf(isSet(server.getSelectedForDAGClient()));
			case 1:
				return server.getServerName();
			default:
				return Boolean.valueOf(isSet(server.getExchDBiDAInstalled()));
			}
		}

		public void setValueAt(Object value, int row, int column) {
			servers.get(row).setSelectedForDAGClient(Boolean.TRUE.equals(value) ? FLAG_SET : FLAG_CLEAR);
			fireTableCellUpdated(row, column);
			updateOKButton();
		}
	}
}
