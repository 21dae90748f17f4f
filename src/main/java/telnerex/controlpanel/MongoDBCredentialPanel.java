/*
 * Edits the MongoDB SSL settings of a CredentialRecordInfo: the CA file path, the PEM key file
 * path and the PEM password. The constructor copies both paths from the record's
 * MongoDbSslCredInfo into text fields. isDataValid requires both paths, updateData writes them
 * back into that same nested object, and the password is never stored there; callers read it
 * separately through getPassword.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.MongoDbSslCredInfo;

import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class MongoDBCredentialPanel extends JPanel{ 
	
	private static final long serialVersionUID = 4456213019267218734L;
	
	private JTextField sslCAFile = new JTextField(30);
	private JTextField pemFile  = new JTextField(30);
	private JPasswordField pemPassword = new JPasswordField(30);
	
	/**
	 * The record whose nested SSL info is read in the constructor and changed in place by
	 * updateData.
	 */
	private CredentialRecordInfo data;
    /**
     * Decides whether the password field starts with the mask text and whether getPassword treats
     * that text as unchanged.
     */
    private boolean isEdit;
	
    public MongoDBCredentialPanel(IContext context, CredentialRecordInfo data, boolean isEdit)
	{
		this.data = data;
		this.isEdit = isEdit;
		MongoDbSslCredInfo mongodbSslCredInfo = data.getAdditionalInformation().getMongodbSslCredInfo();
		sslCAFile.setText(mongodbSslCredInfo.getSslCAFile());
		pemFile.setText(mongodbSslCredInfo.getSslPEMKeyFile());
		// In edit mode a mask value stands in for the unchanged stored password
		if(this.isEdit)
			pemPassword.setText("PLACEHOLDER_PASSWORD");
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(IdasStringBank.Credentials.getI18n()));
		
		LayoutUtils.addRow(this, new JLabel(ControlpanelStringBank.SSL_CA_Path.getI18n()), sslCAFile, true);
		LayoutUtils.addRow(this, new JLabel(ControlpanelStringBank.SSL_PEM_file.getI18n()), pemFile, true);
		LayoutUtils.addRow(this, new JLabel(ControlpanelStringBank.SSL_PEM_Pass.getI18n()), pemPassword, true);
		
		LayoutUtils.fillRemaining(this);
	}
    
    public void updateData(){
		MongoDbSslCredInfo mongodbSslCredInfo = data.getAdditionalInformation().getMongodbSslCredInfo();
		mongodbSslCredInfo.setSslCAFile(sslCAFile.getText());
		mongodbSslCredInfo.setSslPEMKeyFile(pemFile.getText());		
	}    
    
    /**
     * In edit mode, an unchanged mask returns an empty string instead of the mask text. Any other
     * input, including a real password typed in edit mode, is returned as entered.
     */
    public String getPassword() {
    	if(isEdit && String.valueOf(pemPassword.getPassword()).equals("PLACEHOLDER_PASSWORD")){
    		return new String();
    	}else{
    		return new String(pemPassword.getPassword());
    	}
    }
	
	/**
	 * Checks the CA path and then the PEM path, focusing the first one that is empty. Only
	 * zero-length text is rejected, so a path of spaces passes, and the password is not checked.
	 */
	public boolean isDataValid()
    {		
		if(sslCAFile.getText().isEmpty())
		{
			Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(), ControlpanelStringBank.SSL_CA_Path.getI18n()));	
			sslCAFile.requestFocus();
			return false;
		}		
		if(pemFile.getText().isEmpty())
		{
			Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(), ControlpanelStringBank.SSL_PEM_file.getI18n()));	
			pemFile.requestFocus();
			return false;
		}		
		return true;
    }
	
}
