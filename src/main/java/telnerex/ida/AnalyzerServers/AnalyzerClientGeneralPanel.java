/*
 * Provides the single name row of the analyzer dialog and checks it. initUI adds the label and
 * text field because operation starts as CREATE_CLIENT. isUserInputValid passes the trimmed text
 * to ClientsUtil's client-name check and moves focus back to the field when the check fails. The
 * dialog reads clientNameTxtField directly for the client and cloud names.
 */
package telnerex.ida.AnalyzerServers;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.onepass.ExchangeOnePassClientPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class AnalyzerClientGeneralPanel extends JPanel {
	protected JSLabel clientNameLbl = new JSLabel(TreenodeStringBank.cloudName.getI18n());
	protected JTextField clientNameTxtField = new JTextField();
	ExchangeOnePassClientPanel.ExchClientOperation operation = ExchangeOnePassClientPanel.ExchClientOperation.CREATE_CLIENT;
	private IContext context;
	private ClientInfo clientInfo;

	/**
	 * Returns the trimmed text; for example, " ca1 " becomes "ca1".
	 */
	public String getIndexServerName() {
		return clientNameTxtField.getText().trim();
	}

	public AnalyzerClientGeneralPanel(IContext context, ClientInfo clientInfo) {
		this.context = context;
		this.clientInfo = clientInfo;
		initUI();
	}

	private void initUI() {
		setLayout(new GridBagLayout());
		if (operation == ExchangeOnePassClientPanel.ExchClientOperation.CREATE_CLIENT) {
			LayoutUtils.addRow(this, clientNameLbl, clientNameTxtField, true);
		}

	}

	private IContext getContext() {
		return context;
	}

	public boolean isUserInputValid() {
		if (!ClientsUtil.getInstance(getContext()).isValidClientName(clientNameTxtField.getText().trim(), true)) {
			clientNameTxtField.requestFocus();
			return false;
		}
		return true;
	}

}
