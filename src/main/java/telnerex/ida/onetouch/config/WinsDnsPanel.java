/*
 * Edits an ordered list of WINS or DNS server addresses through a list with Add, Edit and Remove
 * buttons. The caller's list of IPAddress objects is changed in place, and after each add or
 * removal the visible list is reloaded from it, so list indices match the caller's list. Add and
 * Edit ask for an address in a modal dialog that repeats until a valid address is entered or the
 * user cancels; the panel also renders each entry by its address text.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Common.IPAddress;
import telnerex.msgs.Common.IPFamily;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

public class WinsDnsPanel extends JPanel implements ActionListener,
		ListCellRenderer {

	private SList ipAddressesSlist;

	/**
	 * Shared with the caller, not copied, so the panel's edits are visible through the caller's
	 * reference.
	 */
	List<IPAddress> ipAddresList;
	/**
	 * Used in the border title, the dialog title and the removal prompt.
	 */
	String winsOrDnsServer;

	DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

	WinsDnsPanel(List<IPAddress> ipAddresList, String winsOrDnsServer) {
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(MessageFormat.format(
				IdaStringBank.wins_Dns_Server_Address_Order.getI18n(), winsOrDnsServer)));
		this.ipAddresList = ipAddresList;
		this.winsOrDnsServer = winsOrDnsServer;
		ipAddressesSlist = new SList() {
			@Override
			public String getToolTipText(MouseEvent evt) {
				// The tooltip shows the address under the pointer, or none when the pointer is
				// over no row.
				int index = locationToIndex(evt.getPoint());
				if (index < 0) {
					return null;
				}
				IPAddress ipAddress = (IPAddress) getModel().getElementAt(index);
				if (ipAddress == null) {
					return null;
				}
				return ipAddress.getAddress();
			}
		};

		ipAddressesSlist.setVisibleRowCount(2);
		ipAddressesSlist.setListData(ipAddresList.toArray());
		LayoutUtils.addRow(this, new JScrollPane(ipAddressesSlist), true);

		JButton ADD = new JButton(StringBank.ADD.getI18n());
		JButton EDIT = new JButton(StringBank.EDIT.getI18n());
		JButton REMOVE = new JButton(StringBank.REMOVE.getI18n());

		ADD.addActionListener(this);
		EDIT.addActionListener(this);
		REMOVE.addActionListener(this);

		ipAddressesSlist.setCellRenderer(this);

		LayoutUtils.addRow(this, new JButton[] { ADD, EDIT, REMOVE }, 20);

	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// The buttons set no action command, so Swing reports each button's label text, which is
		// compared with the same localized strings.
		String actionCmd = ae.getActionCommand();

		// null when nothing is selected
		IPAddress selectedValue = (IPAddress) ipAddressesSlist
				.getSelectedValue();

		if (actionCmd.equals(StringBank.ADD.getI18n())) {

			String addedIp = updateIPAddress("");
			if (addedIp != null) {
				IPAddress ipAddress = new IPAddress();
				// New entries are always given the IPv4 family.
				ipAddress.setFamily(IPFamily.IPv4);
				ipAddress.setAddress(addedIp);

				ipAddresList.add(ipAddress);
				ipAddressesSlist.setListData(ipAddresList.toArray());
			}

		} else if (actionCmd.equals(StringBank.EDIT.getI18n())) {

			if (selectedValue == null) {
				return;
			}

			String newIP = updateIPAddress(selectedValue.getAddress());
			if (newIP != null) {
				// Edits change the selected object in place; the final updateUI repaints it
				// without reloading the list.
				selectedValue.setAddress(newIP);
			}

		} else if (actionCmd.equals(StringBank.REMOVE.getI18n())) {

			if (selectedValue == null) {
				return;
			}
			int ok = Utilities.showYesNoMessage(
					IdaStringBank.remove_Wins_Dns_Server_Address.getI18n()
							+ selectedValue.getAddress(), winsOrDnsServer);
			if (ok == JOptionPane.YES_OPTION) {
				// Removal by selected index relies on the list data mirroring ipAddresList in the
				// same order.
				ipAddresList.remove(ipAddressesSlist.getSelectedIndex());
				ipAddressesSlist.setListData(ipAddresList.toArray());
			}
		}
		updateUI();
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {

		// Starts from the default renderer to keep selection colours, then replaces the text with
		// the address.
		JLabel defaultLabel = (JLabel) defaultRenderer
				.getListCellRendererComponent(list, value, index, isSelected,
						cellHasFocus);

		if (value instanceof IPAddress) {
			defaultLabel.setText(((IPAddress) value).getAddress());
			defaultLabel.setPreferredSize(new Dimension(10, 18));
		}

		return defaultLabel;

	}

	public String updateIPAddress(String newIP) {

		JOptionPane optionPane = new JOptionPane();
		IPTextField ipTextField = new IPTextField(newIP);
		optionPane.setMessage(new Object[] { winsOrDnsServer, ipTextField });

		optionPane.setMessageType(JOptionPane.INFORMATION_MESSAGE);
		optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);

		JDialog dialog = optionPane.createDialog(this, "TCP/IP "
				+ winsOrDnsServer);
		dialog.setVisible(true);

		// Starting at -1 means a closed dialog or any non-Integer value counts as cancel.
		int flag = -1;

		while (true) {
			Object selectedValue = optionPane.getValue();
			if (selectedValue == null) {
				flag = -1;
			} else if (selectedValue instanceof Integer) {
				flag = (Integer) selectedValue;
			}

			if (flag == JOptionPane.OK_OPTION) {
				// Example: OK with an invalid address shows an error and shows the dialog again,
				// then the loop reads the new choice; Cancel returns null.
				if (ipTextField.isValueValid()) {
					return ipTextField.getText();
				} else {
					Utilities
							.showErrorMessage(
									this,
									MessageFormat
											.format(
													FeatureStringBank.PathValidationErrorStr
															.getI18n(),
													IdaStringBank.IPAddress
															.getI18n()));
					dialog.setVisible(true);
				}
			} else {
				return null;
			}
		}
	}

}
