/*
 * Username and password fields for a UserPassword model. The username field is created through the
 * binding panel. The password field is not bound; when it gains focus it opens a retype dialog and
 * stores the returned text as bytes in the model's password property. Getters hand the labels and
 * fields to the caller for layout.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.msgs.Common.UserPassword;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

public class SalesforceUserPasswordPanel extends BindingPanel implements UserPassword.Fields,FocusListener {
private NameTextField usernameTf;
private JPasswordField passTf;
private boolean ignore;
private JSLabel usernameLb;
private JSLabel  passLb;
private JComponent nextFocusComponent;
private IContext context;

public SalesforceUserPasswordPanel(IContext context, UserPassword model, JComponent nextFocusComponent){
	super(model);
	this.nextFocusComponent  = nextFocusComponent;
	this.context = context;
	usernameTf = createNameTextField("userName");
	passTf = new JPasswordField();
	passTf.addFocusListener(this);
	usernameLb = new JSLabel(getLabel("userName"));
	passLb = new JSLabel(getLabel("password"));
	
	// A stored password is shown as a fixed placeholder, and its real bytes are never put into the
	// field.
	if(model.getPassword() !=null && model.getPassword().length != 0 ){
		passTf.setText("######");
	}
}

public JSLabel getUserNameLb(){
	return usernameLb;
}
public NameTextField getUserNameTf(){
	return usernameTf;
}
public JSLabel getPasswordLb(){
	return passLb;
}

public JPasswordField getPasswordTf(){
	return passTf;
}
@Override
public void focusGained(FocusEvent e) {
	// ignore alternates: a focus gain that opens the dialog sets it, so the next gain moves focus
	// on to nextFocusComponent instead of reopening the dialog.
	if (ignore) {
		if (nextFocusComponent != null)
			nextFocusComponent.requestFocus();
		ignore = false;
		return;
	}
	
	ignore = true;
	String password =  new RetypePasswordDialog(context, new String(passTf.getPassword())).getText();
	// A null result leaves the model and the field unchanged. Otherwise the text is stored through
	// getBytes, which uses the platform default charset.
	if (password != null) {
			
		byte[] byteArray = password.getBytes();
		model.getModel("password").setValue(byteArray);
		passTf.setText(password);
	}
	
	
}

@Override
public void focusLost(FocusEvent e) {
	
}



}
