/*
 * Shows a modal dialog for editing the log-monitoring FTP properties: it asks the server for the
 * current values with a GET operation, binds them to the four input fields through a presentation
 * model and lays them out as labelled rows. On OK the input is checked locally, then the model's
 * bean goes back to the server in a SET operation. A server error is reported to the user, and the
 * dialog's OK handling then proceeds as usual.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.LogMonitoring.MonitoringPolicyProperties;
import telnerex.msgs.LogMonitoring.MonitoringPolicyPropertiesOperation;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class MonitoringPoliciesPropertyDialog extends PropertyDialog2 {
	/**
	 * Wraps the properties object returned by the server; each field is bound to one of its named
	 * properties, so edits land in the bean that OK sends back.
	 */
	CVPresentationModel<MonitoringPolicyProperties> model;

	/**
	 * These fields are built only when the GET response is a properties object; validation and OK
	 * read them and rely on initComponents having built them.
	 */
	JTextField location =null;
	JTextField userName =null;
	JPasswordField password =null;
	JPasswordField confirmPassword =null;

	public MonitoringPoliciesPropertyDialog(IContext context) {
		super(context, BaseFrame.instance(), LMStringBank.Monitoring_Policy_Properties.getI18n(), true);	
		initComponents();
	}
	
	private void initComponents(){
		// Stays null when the request throws, so the instanceof check below then fails and no
		// fields or layout are built.
		Object serverObjectResponse = null;
		MonitoringPolicyPropertiesOperation prop = new MonitoringPolicyPropertiesOperation();
		prop.setOp(Operation.GET);
		try {
			serverObjectResponse = XMLServerObject.getInstance(getContext()).requestServer(prop);
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		if (serverObjectResponse instanceof MonitoringPolicyProperties) {
			model = new CVPresentationModel<MonitoringPolicyProperties>((MonitoringPolicyProperties)serverObjectResponse);

			// The string keys must match the property names of the bean, since the model looks up
			// each value by name.
			location = UIFactory.createTextField(model.getModel("ftpLocation"));
			location.setColumns(25);
			userName = UIFactory.createTextField(model.getModel("userName"));
			password = UIFactory.createCVPasswordField(model.getModel("password"));
			confirmPassword = UIFactory.createCVPasswordField(model.getModel("confirmPassword"));
			
			JPanel panel = getCenterPanel();
	        panel.setLayout(new GridBagLayout());
	        
	        LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.FTP_Location7.getI18n()), location, true);
	        LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.FTP_User_Name7.getI18n()), userName, true);
	        LayoutUtils.addRow(panel, new JSLabel(StringBank.PASSWORD.getI18n()), password, true);
	        LayoutUtils.addRow(panel, new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPassword, true);
	        
	        // A stored user implies a stored password; show a mask instead of the real value
	        if(!userName.getText().isEmpty())
	        	password.setText("******");
	        

			// Sizes the dialog to the rows just added; it runs only after the panel is filled.
			pack();
		}
						
	}
	

	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		
		if(!isUserInputValid())
			return;
		
		Object serverObjectResponse = null;
		MonitoringPolicyPropertiesOperation prop = new MonitoringPolicyPropertiesOperation();
		prop.setOp(Operation.SET);
        // Sends the same bean the fields were bound to, so it carries whatever the user typed.
        prop.setProperties((MonitoringPolicyProperties) model.getBean());
		try {
			serverObjectResponse = XMLServerObject.getInstance(getContext()).requestServer(prop);
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		// An error is shown only when the response is a GenericResp with a non-zero code and a
		// non-empty message; a zero code or blank message is passed over silently.
		if ((serverObjectResponse instanceof GenericResp) && ((GenericResp)serverObjectResponse).getErrorCode() != 0 
				&& ((GenericResp)serverObjectResponse).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)serverObjectResponse).getErrorMessage());
		}
		// Reached whether or not an error was shown, so failure does not stop the base OK
		// handling.
		super.okButtonActionPerformed(e);
	}
	
	/**
	 * Checks in a fixed order and stops at the first failure with its own message: location, then
	 * user name, then matching passwords.
	 */
	private boolean isUserInputValid(){
		String passStr = new String(password.getPassword()); 
		String confirmPassStr = new String(confirmPassword.getPassword());
		
		if(location.getText().trim().length() == 0)
		{
			Utilities.showErrorMessage(DialogStringBank.FTP_Location_cannot_be_empty.getI18n());
			return false;
		}
		else if(userName.getText().trim().length() == 0)
		{
			Utilities.showErrorMessage(DialogStringBank.FTP_User_Name_cannot_be_empty.getI18n());
			return false;
		}
		else if(!passStr.trim().equals(confirmPassStr.trim())){
			Utilities.showErrorMessage(DialogStringBank.Two_password_you_entered_does_not_match.getI18n());
			return false;
		}
		return true;
	}
	
}
