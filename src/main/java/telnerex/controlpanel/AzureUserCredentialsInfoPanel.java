/*
 * Builds a Swing panel that collects Azure credentials: environment, tenant and application ids,
 * secret, certificate path, thumbprint and password, and the management, authentication, key vault
 * and storage endpoints. Layout, population, validation and write-back are left to subclasses
 * through addComponents, populate, isDataValid and updateData. The constructors create every field
 * in init and then call addComponents, so subclasses lay out the same component instances the base
 * class later reads and enables. Picking an environment in the lazily built combo fills the four
 * endpoint fields from fixed per-environment tables unless isEdit is set. The certificate path is
 * filled either by a client file browser that reports back through setSrcPath or by a server-side
 * file chooser action.
 */
package telnerex.controlpanel;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.ServerFileSystemView;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.filechooser.CVFileChooser;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.AzureCredentialInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public abstract class AzureUserCredentialsInfoPanel extends JPanel implements BrowsePath{
    
    /**
     * Held exactly as passed to the constructor and returned by getAzureCredentialsData; nothing
     * in this class reads or writes its contents.
     */
    protected AzureCredentialInfo azureCredentialsData;
    protected IContext context;
    
    protected JTextField environmentTf;
    protected JTextField tenantIdTf;
    protected JTextField applicationIdTf;
    protected JTextField mgmtEndPointTf;
    protected JTextField authenticationEndPointTf;
    protected JTextField azureCertificateTf;
    protected JTextField certificateThumbprintTf;
    protected JTextField storageEndPointTf;
    protected JTextField vaultEndPointTf;
    /**
     * Both password fields are read back through getCertficatePassword and getSecret, which build
     * a new String from the field's char array on each call; an empty field yields an empty
     * string.
     */
    protected JPasswordField certificatePwdTf;
    protected JPasswordField secretTf;
    
    protected JSLabel environmentLabel = new JSLabel(StringBank.Environment.getI18n());
    protected JSLabel tenantIdLabel = new JSLabel(StringBank.Tenant_Id.getI18n());
    protected JSLabel applicationIdLabel = new JSLabel(StringBank.Application_Id.getI18n());
    protected JSLabel authenticationEndpointLabel = new JSLabel(IdasStringBank.Authentication_EndPoint.getI18n());
    protected JSLabel mgmtEndpointLabel = new JSLabel(IdasStringBank.Management_EndPoint.getI18n());
    protected JSLabel vaultLabel = new JSLabel(IdasStringBank.Key_Vault_Name.getI18n());
    protected JSLabel vaultEndpointLabel = new JSLabel(IdasStringBank.Key_Vault_EndPoint.getI18n());
    protected JSLabel storageEndpointLabel = new JSLabel(IdasStringBank.Storage_EndPoint.getI18n());
    /**
     * Stays null until getAzureEnvironmentTypeCombo first runs; setEnabled and hideEnvironment use
     * the field directly, so that getter must have been called before either of them.
     */
    protected ListExComboBox environmentTypeCombo;
    
    protected JButton uiBrowseButton;
    protected  JButton certificateButton = new JButton(StringBank.BROWSE.getI18n());

    protected boolean isKeyManagentServer = false;
    /**
     * When true, combo selections leave the endpoint fields untouched; the flag is read inside the
     * deferred task, so its value when that task runs is what counts.
     */
    protected boolean isEdit = false;
    protected boolean useDefaultBrowseBtn = false;
    protected ClientEntity selectedClient;
    
    /**
     * Delegates with useDefaultBrowseBtn set to true.
     */
    public AzureUserCredentialsInfoPanel(IContext context, AzureCredentialInfo azureCredentialsData){
        this(context, azureCredentialsData, true);
    }
    
    public AzureUserCredentialsInfoPanel(IContext context, AzureCredentialInfo azureCredentialsData,boolean useDefaultBrowseBtn){        
        super();        
        this.context = context;
        this.azureCredentialsData = azureCredentialsData;
        this.useDefaultBrowseBtn = useDefaultBrowseBtn;
        // init runs inside this constructor, so the subclass's addComponents executes before the
        // subclass's own field initializers and constructor body; any subclass field it touches
        // still holds its default value at that point.
        init();
    }
    
    public void init()
    {
    	setLayout(new GridBagLayout());
    	setBorder(BorderFactory.createTitledBorder(IdasStringBank.Credentials.getI18n()));
    	
    	environmentTf = new JTextField();
    	authenticationEndPointTf = new JTextField();
        mgmtEndPointTf = new JTextField();
        storageEndPointTf = new JTextField();
        vaultEndPointTf = new JTextField();        
    	tenantIdTf = new JTextField();
    	applicationIdTf = new JTextField();
    	secretTf =  new JPasswordField();
    	azureCertificateTf = new JTextField();	
        LayoutUtils.fillHorizontal(azureCertificateTf);
        certificateThumbprintTf = new JTextField();
    	certificatePwdTf = new JPasswordField();
        // The certificate button always goes through browse(), which needs a selected client; the
        // server-side chooser is the separate BrowseForLicenseFileAction.
        certificateButton.addActionListener(new ActionListener() {
       
            public void actionPerformed(ActionEvent e) {
                browse();
            }
        });
    	// Called last so every field created above exists when the subclass adds it to the layout.
    	addComponents();    
    }
    
    @SuppressWarnings("serial")
    protected abstract void addComponents();
    
    public abstract void populate();    
    public abstract boolean isDataValid();    
    public abstract void updateData();
    
    protected ListExComboBox getAzureEnvironmentTypeCombo()
    {
        if(environmentTypeCombo == null)
        {
            environmentTypeCombo = new ListExComboBox(getAzureEnvironmentTypeComboModel());
            // Created only to install type-to-search on the combo; the returned object is not
            // kept.
            new ListExComboBoxSearchable(environmentTypeCombo);
            environmentTypeCombo.setPreferredSize(new Dimension(250, 21));
            environmentTypeCombo.setEditable(false);
            environmentTypeCombo.setMaximumRowCount(5);
            environmentTypeCombo.addActionListener(e -> {
                // The item is captured now, but the endpoint update is deferred with invokeLater.
                // For example, with isEdit false, choosing AzureUSGov (id 1) later fills all four
                // endpoint fields with the id 1 entries of the tables below.
                IdNameItem item = (IdNameItem)environmentTypeCombo.getSelectedItem();
                SwingUtilities.invokeLater(()->{
                    if(!isEdit){
                        changeEndPoint(item);
                    }
                });
            });
            // This initial fill from the model's starting selection ignores isEdit, so endpoint
            // text written before the first call to this getter is overwritten.
            changeEndPoint((IdNameItem)environmentTypeCombo.getSelectedItem());
        }
            
        return environmentTypeCombo;
    }

    /**
     * Each helper sets one field from the item's id, so the order of the four calls does not
     * matter. Ids 0 to 3 have their own entries, while AzureStack (id 4) and any unknown id take
     * the default branch, which matches AzureCloud (id 0).
     */
    private void changeEndPoint(IdNameItem item)
    {
        changeManagementEndPoint(item);
        changeAutheticationEndPoint(item);
        changeKeyVaultEndPoint(item);
        changeStorageEndPoint(item);
    }
    private void changeManagementEndPoint(IdNameItem item)
    {
    	String endPoint = new String();
    	switch(item.getId())
		{
			case 0:
				endPoint= "https://management.azure.com/"; break;
			case 1:
				endPoint= "https://management.usgovcloudapi.net/"; break;
			case 2:
				endPoint = "https://management.microsoftazure.de/"; break;
            case 3:
                endPoint = "https://management.chinacloudapi.cn/"; break;
			default:
				endPoint= "https://management.azure.com/"; break;
		}
    	mgmtEndPointTf.setText(endPoint);
    }
    private void changeAutheticationEndPoint(IdNameItem item)
    {
    	String endPoint = new String();
    	switch(item.getId())
		{
			case 0:
				endPoint= "https://login.microsoftonline.com/"; break;
			case 1:
				endPoint= "https://login.microsoftonline.us/"; break;
			case 2:
				endPoint = "https://login.microsoftonline.de/"; break;
            case 3:
                endPoint = "https://login.chinacloudapi.cn/"; break;
			default:
				endPoint= "https://login.microsoftonline.com/"; break;
		}
    	authenticationEndPointTf.setText(endPoint);
    }
    /**
     * Management and authentication entries are full URLs ending in a slash, while key vault and
     * storage entries are bare host suffixes. This one also returns the value it writes.
     */
    private String changeKeyVaultEndPoint(IdNameItem item)
    {
    	String endPoint = new String();
    	switch(item.getId())
		{
			case 0:
				endPoint= "vault.azure.net"; break;
			case 1:
				endPoint= "vault.usgovcloudapi.net"; break;
			case 2:
				endPoint = "vault.microsoftazure.de"; break;
            case 3:
                endPoint = "vault.azure.cn"; break;
			default:
				endPoint= "vault.azure.net"; break;
		}
    	vaultEndPointTf.setText(endPoint);
    	return endPoint;
    }
    private void changeStorageEndPoint(IdNameItem item)
    {
    	String endPoint = new String();
    	switch(item.getId())
		{
			case 0:
				endPoint= "blob.core.windows.net"; break;
			case 1:
				endPoint= "blob.core.usgovcloudapi.net"; break;
			case 2:
				endPoint = "blob.core.cloudapi.de"; break;
			case 3:
	            endPoint = "blob.core.chinacloudapi.cn"; break;
			default:
				endPoint= "blob.core.windows.net"; break;
		}
    	storageEndPointTf.setText(endPoint);
    }
    
    /**
     * These String overloads let subclasses put any text into an endpoint field, bypassing the
     * id-based tables.
     */
    protected void changeManagementEndPoint(String endPoint)
	{
		mgmtEndPointTf.setText(endPoint);		
	}
    protected void changeKeyVaultEndPoint(String endPoint)
	{
		vaultEndPointTf.setText(endPoint);		
	}
    protected void changeAutheticationEndPoint(String endPoint)
	{
		authenticationEndPointTf.setText(endPoint);		
	}
    protected void changeStorageEndPoint(String endPoint)
	{
		storageEndPointTf.setText(endPoint);		
	}
    
    /**
     * The switch statements above depend only on these ids, not on the display names or on the
     * order the sorted model shows them in; a new environment needs a matching id there, or it
     * gets the AzureCloud endpoints.
     */
    private SortedComboBoxModel getAzureEnvironmentTypeComboModel()
    {
	    SortedComboBoxModel model = new SortedComboBoxModel();
	    model.addElement(new IdNameItem(0, "AzureCloud"));
	    model.addElement(new IdNameItem(1, "AzureUSGov"));
	    model.addElement(new IdNameItem(2, "AzureGermanCloud"));
        model.addElement(new IdNameItem(3, "AzureChinaCloud"));
        model.addElement(new IdNameItem(4, "AzureStack"));
	    return model;
    }

    protected void hideEnvironment(boolean hide)
    {
        environmentTypeCombo.setVisible(hide);
        environmentLabel.setVisible(hide);
    }
    public AzureCredentialInfo getAzureCredentialsData() {
        return azureCredentialsData;
    }

    public String getCertficatePassword() {
        return new String(certificatePwdTf.getPassword());
    }

    public String getSecret() {
        return new String(secretTf.getPassword());
    }

    /**
     * Opens a file chooser over the server's file system and writes the chosen file's path into
     * the certificate field.
     */
    protected class BrowseForLicenseFileAction extends AbstractAction
    {

        public BrowseForLicenseFileAction()
        {
            super(StringBank.BROWSE.getI18n());
        }

        @SuppressWarnings("serial")
        public void actionPerformed(ActionEvent actionevent)
        {
            CVFileChooser cvfilechooser = new CVFileChooser(null, new ServerFileSystemView(context), false, false, false);
            cvfilechooser.showOpenFileDialog(StringBank.OPEN_1.getI18n());
            int i = cvfilechooser.getResponse();
            // Focus goes back to the panel before the response is checked, so it also happens when
            // the action ends without a selection.
            requestFocus();
            // Responses 1 and -1 end the action with the certificate field unchanged, as does a
            // null selected file below.
            if(i == 1 || i == -1)
                return;
            File file = cvfilechooser.getSelectedFile();
            if(file == null)
            {
                return;
            } else
            {
                Object aobj[] = {
                    (new StringBuilder()).append("License File Selected: ").append(file).toString()
                };
                Logger.instance().println(aobj);
                azureCertificateTf.setText(file.toString());
                return;
            }
        }
    }
    
    /**
     * Overrides JPanel.setEnabled by switching each input, the combo and both buttons one by one,
     * without calling super, so the panel's own enabled flag is not changed. The combo and
     * uiBrowseButton must already exist when this runs.
     */
    public void setEnabled(boolean enable){
        environmentTf.setEnabled(enable);
        authenticationEndPointTf.setEnabled(enable);
        mgmtEndPointTf.setEnabled(enable);
        storageEndPointTf.setEnabled(enable);
        vaultEndPointTf.setEnabled(enable);
        tenantIdTf.setEnabled(enable);
        applicationIdTf.setEnabled(enable);
        secretTf.setEnabled(enable);
        azureCertificateTf.setEnabled(enable);
        certificateThumbprintTf.setEnabled(enable);
        certificatePwdTf.setEnabled(enable);
        environmentTypeCombo.setEnabled(enable);
        uiBrowseButton.setEnabled(enable);
        certificateButton.setEnabled(enable);
    }

    /**
     * BrowsePath callback: writes the received object, converted to text, into the certificate
     * field.
     */
    @Override
    public void setSrcPath(Object obj)
    {
        azureCertificateTf.setText(String.valueOf(obj));
    }
    
    public void setSelectedClient(ClientEntity selectedClient) {
        this.selectedClient = selectedClient;
    }

    public ClientEntity getSelectedClient() {
        return selectedClient;
    }
    
    /**
     * Requires a client set through setSelectedClient; without one, an error message is shown and
     * no dialog opens.
     */
    private void browse()
    {
        if(selectedClient!=null)
        {
            String msg = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), IdasStringBank.Certificate.getI18n());
            ClientNode node = ClientsNode.instance(context).getClientForId(selectedClient.getClientId());
            // Browse type 1 is used by default and 19 when the client node reports a Unix OS type.
            int browseType = 1;
            if(GUIMessage.isUnixOS(node.getOSType()))
                browseType = 19;
            
            // The dialog is given this panel as its BrowsePath target, whose setSrcPath writes the
            // received path into the certificate field.
            ClientBrowseDialog browseDlg = new ClientBrowseDialog(false, this, node, 0, 1025, 0, msg, false, browseType);
            browseDlg.enableWriteMode();
            browseDlg.setVisible(true);
            
        }
        else
        {
            Utilities.showErrorMessage(null, WizardStringBank.Select_Client.getI18n(), StringBank.ERROR.getI18n());
        }
    }
}
