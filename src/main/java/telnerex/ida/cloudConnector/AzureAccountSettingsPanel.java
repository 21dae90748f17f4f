/*
 * Shows an editable form for an Azure storage account and binds it to the instance's Azure
 * settings model. The constructor builds the fields from stored model values and then places them
 * in rows. Callers should run isUserInputValid before updateCVTask, which copies the access key
 * and host URL back into the model.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.validation.ValidationMessage;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.MicrosoftAzureInstance;

import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;

public class AzureAccountSettingsPanel extends BindingPanel
						implements
						MicrosoftAzureInstance.Fields
{
	private JSLabel 			hostUrlLb;
	private JSLabel				accountLb;
	private JSLabel 			accessKeyLb;
	private JSLabel 			verifyKeyLb;

	private JComboBox<String> 	hostUrlTf;
	private NameTextField 		accountTf;
	private JPasswordField 		accessKeyTf;
	private JPasswordField 		verifyKeyTf;
	
	
	public AzureAccountSettingsPanel(IContext context,CloudAppsInstance instance)
	{
		super(instance.getAzureInstance());
		
		init();
		initLayout();
	}	
	
	/**
	 * Each row goes onto this panel and stretches; the container and stretchable arguments are not
	 * used.
	 */
	protected void addRow(
		    JComponent container,
		    JComponent label,
		    JComponent field,
		    boolean stretchable)
	{
		LayoutUtils.addRow(this,label,field,true);
	}
	
	private void initLayout()
	{
		addRow(this,hostUrlLb,hostUrlTf,true);
		addRow(this,accountLb,accountTf,true);
		addRow(this,accessKeyLb,accessKeyTf,true);
		addRow(this,verifyKeyLb,verifyKeyTf,true);

		LayoutUtils.fillRemaining(this);
	}
	
	
	private void init()
	{
		// These two hosts are offered, but because the box is editable the user may type any other
		// host.
		String[] hostUrls = {"blob.core.windows.net", 
				 "file.core.windows.net"};

		hostUrlTf = new JComboBox<>(hostUrls);
		hostUrlTf.setEditable(true);
		hostUrlLb = new JSLabel( CloudConnectorStringBank.Host_Url.getI18n());
		hostUrlLb.setLabelFor( hostUrlTf );
		
		Object value = model.getModel("hostURL").getValue();
		// A stored host replaces the first list entry only when it is non-empty; for example a
		// stored "dfs.core.windows.net" becomes the shown item even though it is not in the list.
		if (value != null && !value.toString().isEmpty()) {
			String s = value.toString();
			hostUrlTf.setSelectedItem(s);
		}
		
		// The account field is created from the bound model property "accountName", unlike the key
		// fields, which are filled by hand here.
		accountTf = createNameTextField("accountName");
		accountLb = new JSLabel( getLabel("accountName"));
		accountLb.setLabelFor( accountTf );
		accountLb.setDisplayedMnemonic( 'u' );
		
		accessKeyTf = new JPasswordField(50);
		if(!model.getModel("accessKey").getValue().toString().isEmpty() )
		{
			accessKeyTf.setText(model.getModel("accessKey").getValue().toString());
		}
		accessKeyLb = new JSLabel( getLabel("accessKey"));
		accessKeyLb.setLabelFor( accessKeyTf );
		
		verifyKeyTf = new JPasswordField(50);
		verifyKeyLb = new JSLabel( CloudConnectorStringBank.Verify_Access_Key.getI18n());
		verifyKeyLb.setLabelFor( verifyKeyTf );
		verifyKeyLb.setDisplayedMnemonic( 'v' );
		
		// Pre-filling the confirmation with the stored key means an unchanged existing key passes
		// the match check without being retyped.
		verifyKeyTf.setText( accessKeyTf.getText());
	}
	
	/**
	 * A fresh validation result is created before validating, so errors from an earlier attempt do
	 * not carry over; only the first error is shown to the user.
	 */
	public boolean isUserInputValid()
	{
		createValidationResult();
		validateUserInput();

		if(getValidationResult().getErrors().isEmpty())
		{
			return true;
		}
		else
		{
			Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors().get(0)).formattedText());
			return false;
		}
	}

	
	/**
	 * Only the access key and host URL are copied here; the selected host is read with toString,
	 * so validation should have passed first.
	 */
	public void updateCVTask()
	{
		model.getModel("accessKey").setValue(accessKeyTf.getText());
		model.getModel("hostURL").setValue(hostUrlTf.getSelectedItem().toString());
	}
	
	
	public void validateUserInput()
	{
		if(hostUrlTf.getSelectedItem() == null || hostUrlTf.getSelectedItem().toString().trim().isEmpty())
		{
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),hostUrlLb.getText()));
		}
		
		if(accountTf.getText().trim().isEmpty())
		{
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),accountLb.getText()));
		}

		// Emptiness is checked on the trimmed key, but the match check below compares the raw
		// texts, so "abc " and "abc" count as different.
		if(accessKeyTf.getText().trim().isEmpty())
		{
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),accessKeyLb.getText()));
		}

		if(!accessKeyTf.getText().equals(verifyKeyTf.getText()))
		{
			addError(CloudConnectorStringBank.Access_Keys_Do_Not_Match.getI18n());		
		}
	}
}
