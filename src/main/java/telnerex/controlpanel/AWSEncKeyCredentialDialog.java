/*
 * Collects an access node and Amazon credentials for an encryption key provider in a property
 * dialog. initComponents builds the rows and calls addListeners. The listener on the
 * authentication-type combo then shows the access and secret key fields, the profile name field,
 * or neither. populateData fills the fields from an existing EncKeyProviderAccessNode and locks
 * the access node choice. okButtonActionPerformed validates the input, builds a new
 * EncKeyProviderAccessNode from the fields and hides the dialog; after that,
 * getEncKeyProviderAccessNode returns the new node. The combo id 9999 is saved as type NONE with a
 * profile name, and it is recognised on load by NONE with an empty user name.
 */
package telnerex.controlpanel;

import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.AmazonAuthenticationType;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.Charset;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class AWSEncKeyCredentialDialog extends PropertyDialog implements EncKeyCredential {
	private SortedComboBoxModel accessNodeComboModel = new SortedComboBoxModel();
	private SComboBox accessNodeCmbBox = new SComboBox(accessNodeComboModel);
	private NameTextField accessKeyTextField;
	private JPasswordField secretAccessKeyTextField;
	private Vector<ClientEntity> accessNodeList;
	private JTextField profileNameTf;
	private SortedComboBoxModel authTypeComboModel = new SortedComboBoxModel();
	private SComboBox authTypeCombo = new SComboBox(authTypeComboModel);
	/**
	 * Null until an OK press passes validation; this is the only place the result is assigned.
	 */
	private EncKeyProviderAccessNode encKeyProviderAccessNode = null;
	private JSLabel accessKeyLbl = new JSLabel(ControlpanelStringBank.Amazon_AccessKey.getI18n());
	private JSLabel secretKeyLbl = new JSLabel(ControlpanelStringBank.Amazon_SecretAccessKey.getI18n());
	private JSLabel profileNameLbl = new JSLabel(ControlpanelStringBank.ProfileName.getI18n());
	/**
	 * accessNodeList must be set before initComponents, which copies it into the sorted access
	 * node model.
	 */
	public AWSEncKeyCredentialDialog(IContext context,Vector<ClientEntity> accessNodeList) {
		super(context, Utilities.getDialogInFocus(), CloudConnectorStringBank.Access_Node.getI18n(), true);
		this.accessNodeList = accessNodeList;
		initComponents();
	}

	@Override
	public void initComponents() {
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// The combo offers three choices. The credential-file entry's label is the NONE label with
		// the credential-file text appended, so only its id tells it apart from plain NONE.
		authTypeComboModel.addElement(new IdNameItem(AmazonAuthenticationType.NONE.getEnumValue(), EnumUtil.getI18n(AmazonAuthenticationType.NONE)));
		// 9999 marks authentication through a credential file profile
		authTypeComboModel.addElement(new IdNameItem(9999, EnumUtil.getI18n(AmazonAuthenticationType.NONE) + ControlpanelStringBank.CredentialFile.getI18n()));
		authTypeComboModel.addElement(new IdNameItem(AmazonAuthenticationType.IAM_ID.getEnumValue(), EnumUtil.getI18n(AmazonAuthenticationType.IAM_ID)));
		
		accessKeyTextField = new NameTextField(255.0);
		secretAccessKeyTextField = new JPasswordField();
		profileNameTf = new JTextField(32);
		this.accessNodeComboModel.addAll(accessNodeList);

		JSLabel accessNodeLbl = new JSLabel(CloudConnectorStringBank.Access_Node.getI18n());
		LayoutUtils.addRow(mainPanel, new JComponent[] { accessNodeLbl, this.accessNodeCmbBox }, true);
		JSLabel authTypeLbl = new JSLabel(ClientStringBank.Authentication_Type.getI18n());
		LayoutUtils.addRow(mainPanel, new JComponent[] { authTypeLbl, this.authTypeCombo }, true);
		LayoutUtils.addRow(mainPanel, new JComponent[] { accessKeyLbl, this.accessKeyTextField }, true);
		LayoutUtils.addRow(mainPanel, new JComponent[] { secretKeyLbl, this.secretAccessKeyTextField }, true);
		LayoutUtils.addRow(mainPanel, new JComponent[] { profileNameLbl, this.profileNameTf }, true);
		// The profile row starts hidden and only the authentication-type listener shows it.
		profileNameLbl.setVisible(false);
		profileNameTf.setVisible(false);
		LayoutUtils.fillRemaining(mainPanel);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
		buttonPanel.add(this.okButton);
		buttonPanel.add(this.cancelButton);
		buttonPanel.add(this.helpButton);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		addListeners();
		pack();	
	}

	@Override
	public void addListeners() {
		// Visibility changes only on combo action events. Hidden fields keep their text, and
		// okButtonActionPerformed reads whichever fields its branch needs, whether or not they are
		// visible.
		ActionListener listener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				IdNameItem selectedAuthType = (IdNameItem) authTypeCombo.getSelectedItem();
				if(selectedAuthType.getId() == 9999)
				{
					accessKeyLbl.setVisible(false);
					accessKeyTextField.setVisible(false);
					secretKeyLbl.setVisible(false);
					secretAccessKeyTextField.setVisible(false);
					profileNameLbl.setVisible(true);
					profileNameTf.setVisible(true);
				}
				else if(selectedAuthType.getId() == AmazonAuthenticationType.NONE.getEnumValue())
				{
					accessKeyLbl.setVisible(true);
					accessKeyTextField.setVisible(true);
					secretKeyLbl.setVisible(true);
					secretAccessKeyTextField.setVisible(true);
					profileNameLbl.setVisible(false);
					profileNameTf.setVisible(false);
				}
				else
				{
					accessKeyLbl.setVisible(false);
					accessKeyTextField.setVisible(false);
					secretKeyLbl.setVisible(false);
					secretAccessKeyTextField.setVisible(false);
					profileNameLbl.setVisible(false);
					profileNameTf.setVisible(false);
				}
			}
		};
		authTypeCombo.addActionListener(listener);
	}

	@Override
	public boolean isUserInputValid() {
		Object newInstance = null;
		boolean isValid = true;
		IdNameItem selectedAuthType = (IdNameItem) authTypeCombo.getSelectedItem();
		// Only plain NONE requires a secret key, and a secret made only of spaces counts as empty.
		// IAM_ID and the profile choice pass with any input.
		if((newInstance == null)&& selectedAuthType.getId()== AmazonAuthenticationType.NONE.getEnumValue() &&  (new String(secretAccessKeyTextField.getPassword())).trim().length() == 0)
		{
			isValid = false;
			Utilities.showErrorMessage(this, ControlpanelStringBank.Amazon_SecretAccessKey_Msg.getI18n());
			secretAccessKeyTextField.requestFocus();
		}
		return isValid;
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		if (!isUserInputValid()) {
            return;
        }
		encKeyProviderAccessNode = new EncKeyProviderAccessNode();
		ClientEntity accessNode = (ClientEntity) this.accessNodeCmbBox.getSelectedItem();
		this.encKeyProviderAccessNode.setAccessNode(accessNode);
		// The override flag is set on every saved node; populateData loads credentials only when
		// this flag is true.
		this.encKeyProviderAccessNode.getAwsCredential().setOverrideCredentials(true);
		IdNameItem selectedAuthType = (IdNameItem) authTypeCombo.getSelectedItem();
		
		// The profile choice is stored as NONE plus a profile name, with no access key or secret.
		// This is the shape populateData checks for.
		if(selectedAuthType.getId() == 9999)
		{
			this.encKeyProviderAccessNode.getAwsCredential().setAmazonAuthenticationType(AmazonAuthenticationType.NONE);
			this.encKeyProviderAccessNode.getAwsCredential().setProfile(profileNameTf.getText());
		}
		else
		{
			// For NONE and IAM_ID the combo id maps back through getEnumByValue. The access key
			// text is stored as the user name even for IAM_ID, where the field is hidden.
			this.encKeyProviderAccessNode.getAwsCredential().setAmazonAuthenticationType(AmazonAuthenticationType.getEnumByValue(selectedAuthType.getId()));
			this.encKeyProviderAccessNode.getAwsCredential().getUserAccount().setUserName(accessKeyTextField.getText());
			// the placeholder shown for an existing secret means it was left unchanged
			if(!(new String(this.secretAccessKeyTextField.getPassword()).equals("9876543210")))
				this.encKeyProviderAccessNode.getAwsCredential().getUserAccount().setPassword(new String(this.secretAccessKeyTextField.getPassword()).getBytes());
		}

		// The result stays readable through getEncKeyProviderAccessNode after hiding. The
		// inherited disposeOnClose decides whether the window is also disposed.
		setVisible(false);

		if (disposeOnClose) {
			dispose();
		}
	}
	
	@Override
	public EncKeyProviderAccessNode getEncKeyProviderAccessNode() {
		return this.encKeyProviderAccessNode;
	}
	
	@Override
	public void populateData(EncKeyProviderAccessNode encKeyProviderAccessNode, boolean isFromResetDialog) {
		// If override is false, data is never filled and the authentication combo keeps its
		// current selection.
		IdNameItem data = new IdNameItem();
		// An existing entry's access node cannot be changed.
		this.accessNodeCmbBox.setSelectedItem(getIndexOfSelectedAccessNode(this.accessNodeComboModel, encKeyProviderAccessNode.getAccessNode()));
		this.accessNodeCmbBox.setEnabled(false);
		if(encKeyProviderAccessNode.getAwsCredential().getOverrideCredentials())
		{
			if((encKeyProviderAccessNode.getAwsCredential().getAmazonAuthenticationType() == AmazonAuthenticationType.NONE) && (encKeyProviderAccessNode.getAwsCredential().getUserAccount().getUserName().isEmpty()))
			{
				data.setId(9999);
				data.setName(EnumUtil.getI18n(AmazonAuthenticationType.NONE) + ControlpanelStringBank.CredentialFile.getI18n());
				profileNameTf.setText(encKeyProviderAccessNode.getAwsCredential().getProfile());
			}
			else
			{
				this.accessKeyTextField.setText(encKeyProviderAccessNode.getAwsCredential().getUserAccount().getUserName());
				data.setId(encKeyProviderAccessNode.getAwsCredential().getAmazonAuthenticationType().getEnumValue());
				data.setName(EnumUtil.getI18n(encKeyProviderAccessNode.getAwsCredential().getAmazonAuthenticationType()));
				// When coming from the reset dialog, the real secret is not shown; the placeholder
				// is shown instead, and an unedited placeholder leaves the password unset on OK.
				// Otherwise the stored bytes are decoded with the platform default charset.
				if (isFromResetDialog) {
					this.secretAccessKeyTextField.setText("9876543210");
				} else
				    this.secretAccessKeyTextField.setText(new String(encKeyProviderAccessNode.getAwsCredential().getUserAccount().getPassword(),Charset.defaultCharset()));
			}
			// data is a new object, so the selection depends on getIndexOf treating it as equal to
			// an entry added in initComponents. A change of selection fires the combo's action
			// listener, which shows the matching fields.
			this.authTypeCombo.setSelectedIndex(this.authTypeComboModel.getIndexOf(data));
		}
	}
}
