/*
 * Shows a modal dialog, titled with the network-share label, that asks for a client name and on OK
 * sends a request to create a pseudo client of type NON_NDMP_CLIENT. The constructor builds the
 * form in init, packs the dialog and centres it on the main frame. okButtonActionPerformed
 * validates the name, sends the request through ClientsUtil, refreshes the clients tree node and
 * then passes to PDialog's own OK handling.
 */
package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NonNDMPClientCreationDialog extends PDialog{


	private JTextField clientNameTf;
	private CreatePseudoClientRequest req;
	private JSLabel clientLB = new  JSLabel(StringBank.CLIENT_NAME.getI18n());
	private JPanel centerPanel = new JPanel(new GridBagLayout());
	private IContext context;
	
	public NonNDMPClientCreationDialog(IContext context){
		super(context, BaseFrame.instance(), IdaStringBank.NETWORK_SHARE.getI18n(), true);
		this.context = context;
		req = new CreatePseudoClientRequest();
		req.getClientInfo().setClientType(ClientType.NON_NDMP_CLIENT);
		init();
		this.pack();
		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	private void init(){
		JPanel body = new JPanel(new GridBagLayout());
		clientNameTf = new JTextField(30);
		
		clientNameTf.setDocument(new ControlledDocument(128));
		LayoutUtils.addRow(body, new JComponent[] { new JSLabel(ClientStringBank.Client_name.getI18n()), clientNameTf }, true); 
		getContentPane().add(body);
		LayoutUtils.fillRemaining(body);
		
		this.pack();
	}
	public void okButtonActionPerformed(ActionEvent e) {
		
		
		// Returns with the dialog still open when the name is blank, so the user can correct it.
		if(!isInputValid()){
			return;
		}
		// A fresh request is built on each OK press, carrying the client type and the entered
		// name.
		CreatePseudoClientRequest req = new CreatePseudoClientRequest();
		req.getClientInfo().setClientType(null);
		req.getClientInfo().setClientType(ClientType.NON_NDMP_CLIENT);
		req.getEntity().setClientName(clientNameTf.getText());
		ClientsUtil.sendNewClientCreationRequest(req,getContext());
		// Refreshed after the request is sent, so the tree is reloaded once the creation request
		// has gone out.
		ClientsNode.instance(getContext()).refresh(null);
		super.okButtonActionPerformed(e);
		
	}
	private boolean isInputValid(){
		// Trimming rejects names made only of spaces; the name that is sent is the untrimmed field
		// text.
		if(clientNameTf.getText().trim().length() == 0){
			Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
			clientNameTf.requestFocus();
			return false;
		}
		return true;
	}
}
