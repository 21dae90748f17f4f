/*
 * Collects KMIP TLS credentials for one access node in a modal dialog: the node chosen from a
 * sorted combo, plus a certificate path, a key path, a CA certificate path and a certificate
 * password. The constructor creates the browse buttons and the combo model, then initComponents
 * lays out the rows and wires the listeners. Each browse button records which field it targets in
 * BTNSTATE and opens a file browser on the selected node, and setSrcPath writes the returned path
 * into that field. On OK, isUserInputValid checks the three paths before a new
 * EncKeyProviderAccessNode is built and exposed through getEncKeyProviderAccessNode. populateData
 * fills the fields from an existing entry and locks the node choice.
 */
package telnerex.controlpanel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * The dialog passes itself to ClientBrowseDialog as the BrowsePath target, so setSrcPath receives
 * the chosen path. The EncKeyCredential methods let the owning panel fill the dialog and read back
 * its result.
 */
public class KMIPEncKeyCredentialDialog extends PropertyDialog implements BrowsePath, EncKeyCredential
{

    private FSTextField  certificateTF;
    private FSTextField  certificateKeyTF;
    private JPasswordField sslPassPhraseTF;
    private JButton      certificateKeyButton;
    private JButton      certificateButton;
    private FSTextField  caCertificateTF;
    private JButton      caCertificateButton;
    private SortedComboBoxModel accessNodeComboModel;
    private SComboBox    accessNodeCmbBox;
    private Vector<ClientEntity> accessNodeList;
    /**
     * Stays null until OK passes validation, so a cancelled dialog hands a null result to its
     * caller.
     */
    private EncKeyProviderAccessNode encKeyProviderAccessNode = null;
    /**
     * Records which of the three browse buttons was pressed last. It must be set before browse()
     * so that setSrcPath knows which text field the returned path belongs to.
     */
    private BrowseButtonState BTNSTATE   = null;
    private String            clientBrowseTitle;

    private enum BrowseButtonState
    {
        CERT_CLICKED,
        CERT_KEY_CLICKED,
        CA_CERT_CLICKED
    }

    /**
     * The buttons, the combo model and the node list are assigned before initComponents runs,
     * because that method adds them to the layout and loads the list into the model.
     */
    KMIPEncKeyCredentialDialog(IContext context, Vector<ClientEntity> accessNodeList)
    {
        super(context, Utilities.getDialogInFocus(), CloudConnectorStringBank.Access_Node.getI18n(), true);
        certificateKeyButton = new JButton(StringBank.BROWSE.getI18n());
        certificateButton = new JButton(StringBank.BROWSE.getI18n());
        caCertificateButton = new JButton(StringBank.BROWSE.getI18n());
        accessNodeComboModel = new SortedComboBoxModel();
        accessNodeCmbBox = new SComboBox(accessNodeComboModel);
        this.accessNodeList = accessNodeList;

        initComponents();
    }

    @Override
    public void initComponents()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        caCertificateTF = new FSTextField();
        caCertificateTF.setColumns(32);
        certificateKeyTF = new FSTextField();
        certificateKeyTF.setColumns(32);
        certificateTF = new FSTextField();
        certificateTF.setColumns(32);
        sslPassPhraseTF = new JPasswordField();

        // The sorted model orders the nodes on its own, so the caller's list order does not
        // matter.
        accessNodeComboModel.addAll(accessNodeList);

        LayoutUtils.addRow(panel, new JComponent[] { new JSLabel(CloudConnectorStringBank.Access_Node.getI18n()), accessNodeCmbBox }, true);
        LayoutUtils.addRow(panel, new JComponent[] { new JSLabel(ControlpanelStringBank.CERTIFICATE.getI18n()), certificateTF, certificateButton }, true);
        LayoutUtils.addRow(panel, new JComponent[] { new JSLabel(ControlpanelStringBank.CERTIFICATE_KEY.getI18n()), certificateKeyTF, certificateKeyButton }, true);
        LayoutUtils.addRow(panel, new JComponent[] { new JLabel(ControlpanelStringBank.Certificate_Password.getI18n()), sslPassPhraseTF }, true);
        LayoutUtils.addRow(panel, new JComponent[] { new JSLabel(ControlpanelStringBank.CA_Certificate.getI18n()), caCertificateTF, caCertificateButton }, true);

        LayoutUtils.fillRemaining(panel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panel);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        // okButton, cancelButton, helpButton and disposeOnClose are inherited from PropertyDialog.
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Listeners are attached only after initComponents has placed every button.
        addListeners();
        pack();
    }

    @Override
    public void addListeners()
    {
        certificateButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
                certificateBrowse();
            }
        });

        certificateKeyButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
                certificateKeyBrowse();
            }
        });
 
        caCertificateButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
                caCertificateBrowse();
            }
        });
        
     }
    /**
     * When validation fails the dialog stays open and the result field keeps its previous value.
     * Each successful OK builds a fresh access-node object instead of changing the old one.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent evt)
    {
        if(isUserInputValid())
        {
        	String passwordStr = new String(sslPassPhraseTF.getPassword());
        	encKeyProviderAccessNode = new EncKeyProviderAccessNode();
        	ClientEntity client = (ClientEntity) accessNodeCmbBox.getSelectedItem();
        	encKeyProviderAccessNode.setAccessNode(client); 
        	// Validation runs before these reads, so the "/" separator is already set on the
        	// fields for Unix nodes when getPath is called.
        	encKeyProviderAccessNode.getKmipCredential().setCertFilePath(certificateTF.getPath().toString());
        	encKeyProviderAccessNode.getKmipCredential().setKeyFilePath(certificateKeyTF.getPath().toString());
        	encKeyProviderAccessNode.getKmipCredential().setCaCertFilePath(caCertificateTF.getPath().toString());
        		
        	// the masked placeholder means the stored password was left unchanged
        	if(!passwordStr.equals("9876543210")) {
        		encKeyProviderAccessNode.getKmipCredential().setCertPassword(new String(sslPassPhraseTF.getPassword()).getBytes());
        	}
        	setVisible(false);
        	if (disposeOnClose)
        	{
        	   dispose();
        		
        	}
        }
    }
    /**
     * Looks up the OS type of the selected node through MediaAgentsNode and switches all three
     * path fields to "/" separators for Unix nodes. It then checks the paths in screen order and
     * reports only the first failure. For example, if the certificate is filled and the key is
     * empty, the key message is shown and the CA field is not checked.
     */
    @Override
	public boolean isUserInputValid() {
		
		ClientEntity client = (ClientEntity) accessNodeCmbBox.getSelectedItem();
		boolean isUnixClient = GUIMessage.isUnixOS(((MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(client.getClientId()))
				.getOSType().getId());
		if(isUnixClient)
        {
			certificateTF.setSeparator("/");
			certificateKeyTF.setSeparator("/");
			caCertificateTF.setSeparator("/");
        }
		if(certificateTF.getText().isEmpty() || !certificateTF.isValidText())
		 {
			Utilities.showErrorMessage(this, ControlpanelStringBank.CERTIFICATE_Msg.getI18n());
            return false;
		 }
		if(certificateKeyTF.getText().isEmpty() || !certificateKeyTF.isValidText())
		 {
			Utilities.showErrorMessage(this, ControlpanelStringBank.CERTIFICATE_KEY_Msg.getI18n());
            return false;
		 }
		if(caCertificateTF.getText().isEmpty() || !caCertificateTF.isValidText())
		 {
			Utilities.showErrorMessage(this, ControlpanelStringBank.CA_Certificate_Msg.getI18n());
            return false;
		 }
		
		return true;
	}

	@Override
	public EncKeyProviderAccessNode getEncKeyProviderAccessNode() {
		return encKeyProviderAccessNode;
	}

    /**
     * Routes the browsed path to the field named by BTNSTATE. Any other state leaves every field
     * unchanged.
     */
    @Override
    public void setSrcPath(Object path)
    {
        switch (BTNSTATE)
        {
            case CERT_CLICKED:
            	certificateTF.setText(String.valueOf(path));
                break;
            case CERT_KEY_CLICKED:
            	certificateKeyTF.setText(String.valueOf(path));
                break;
            case CA_CERT_CLICKED:
            	caCertificateTF.setText(String.valueOf(path));
                break;
            default:
                break;
        }        
    }

    /**
     * Browsing needs a selected node, because the file browser opens on that client's file system.
     * Without one, a select-client error is shown with no parent window.
     */
    private void browse()
    {
        ClientEntity client = (ClientEntity) accessNodeCmbBox.getSelectedItem();
        if (client != null)
        {

            ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(client
                    .getClientId());
            // The default browse type is replaced only when the node's OS type is Unix.
            int browseType = 1;
            if(GUIMessage.isUnixOS(clientNode.getOSType())){
            	browseType = 19;
            }
           
            ClientBrowseDialog cfB = new ClientBrowseDialog(false, this, clientNode, 0, 0x401, 0, StringBank.BROWSE_DOTS_1.getI18n(), false, browseType);
            // Write mode is turned on before the browser is shown.
            cfB.enableWriteMode();
            cfB.setVisible(true);
        }
        else
        {
            Utilities.showErrorMessage(null, WizardStringBank.Select_Client.getI18n(), StringBank.ERROR.getI18n());
        }
    }
    
    /**
     * Each of the three browse entry points sets BTNSTATE before calling browse(), so the returned
     * path lands in the matching field.
     */
    private void certificateBrowse()
    {
        BTNSTATE = BrowseButtonState.CERT_CLICKED;
        clientBrowseTitle = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), IdasStringBank.Certificate.getI18n());
        browse();
    }

    private void certificateKeyBrowse()
    {
        BTNSTATE = BrowseButtonState.CERT_KEY_CLICKED;
        clientBrowseTitle = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), ControlpanelStringBank.CERTIFICATE_KEY.getI18n());
        browse();
    }

private void caCertificateBrowse()
    {
        BTNSTATE = BrowseButtonState.CA_CERT_CLICKED;
        clientBrowseTitle = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), ControlpanelStringBank.CA_Certificate.getI18n());
        browse();
    }

/**
 * Selects the stored node in the combo and then disables the combo, so an existing entry cannot be
 * moved to another node. In edit mode the password field shows the placeholder instead of the
 * stored bytes, and OK leaves the password unset unless the user types a new one. Otherwise the
 * stored bytes are decoded with the platform default charset.
 */
@Override
public void populateData(EncKeyProviderAccessNode encKeyProviderAccessNode, boolean isEdit) {
	
	accessNodeCmbBox.setSelectedItem(getIndexOfSelectedAccessNode(accessNodeComboModel,encKeyProviderAccessNode.getAccessNode()));
	accessNodeCmbBox.setEnabled(false);
	certificateTF.setText(encKeyProviderAccessNode.getKmipCredential().getCertFilePath());
	certificateKeyTF.setText(encKeyProviderAccessNode.getKmipCredential().getKeyFilePath());
	caCertificateTF.setText(encKeyProviderAccessNode.getKmipCredential().getCaCertFilePath());
	if(isEdit)
		sslPassPhraseTF.setText("9876543210");
	else {
		sslPassPhraseTF.setText(new String(encKeyProviderAccessNode.getKmipCredential().getCertPassword(),Charset.defaultCharset()));
	}
	
}
/**
 * The owning panel calls these setters to prefill the path fields before showing the dialog for a
 * new entry.
 */
public void setCertificate(String cert)
{
    certificateTF.setText(cert);
    
}

public void setCertificateKey(String certKey)
{
    certificateKeyTF.setText(certKey);
    
}

public void setCACertificate(String certkey)
{
    caCertificateTF.setText(certkey);

}

public void setSSLPhrase(String phrase)
{
    sslPassPhraseTF.setText(phrase);
    
}
}
