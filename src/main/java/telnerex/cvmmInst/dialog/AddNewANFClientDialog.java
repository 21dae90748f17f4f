/*
 * Builds a Swing dialog that either registers a new pseudo client of app type AZURENETAPPFILES
 * tied to a chosen file server, or adds network-share support to an existing client. The mode is
 * fixed at construction, and only the request object for that mode is created. On OK,
 * validateUserInput gates the action, updateModel copies the checkboxes, name and selected filer
 * into that request, and the request is sent to the server. saveAsScriptAction takes the same path
 * but keeps the processing instructions, filled with the logged-in user and locale. The filer
 * button opens a picker whose selection is stored in filerElement and shown in a disabled text
 * field.
 */
package telnerex.cvmmInst.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.RuntimeContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.NasTurboFScreateReq;
import telnerex.msgs.App.NonNDMPClientProperties;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.TurboNAS;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Dialog for adding an Azure NetApp Files client or agent
 */

public class AddNewANFClientDialog extends PDialog implements ActionListener, SaveasScriptListener{

	private static final long serialVersionUID = -3534425083786603869L;

	private IContext context ;

	/**
	 * Id of the existing client, read only in ADD_IDA to look up the client node and fill the
	 * ClientEntity; the one-argument constructor passes 0.
	 */
	private int clientId ;


	/**
	 * Every switch in the dialog branches on this value, so it decides which request is built,
	 * validated and sent.
	 */
	private ANFOperationMode mode ; 

	private String clientName;

	/**
	 * Only the request matching the mode is created; the other stays null, and getRequest returns
	 * the non-null one.
	 */
	private CreatePseudoClientRequest req;
	private NasTurboFScreateReq nasTurboReq;

	private JCheckBox unixNetworkShareCheckBox;


	private JButton filerButton;
	private NameTextField clientNameTf;
	private NameTextField fileServerTf ;
	/**
	 * Stays null until the user picks a filer; ADD_CLIENT validation rejects null because
	 * updateModel reads its ids.
	 */
	private FilerElement filerElement ;
	private JPanel mainPanel;
	private JCheckBox windowsNetworkShareChkBx ;

	public enum ANFOperationMode {
		ADD_CLIENT ,
		ADD_IDA  ;
	}

	/**
	 * Defaults to ADD_CLIENT with an empty name and id 0; those two values are only read in
	 * ADD_IDA.
	 */
	public AddNewANFClientDialog(IContext context)
	{
		this(context, "", 0, ANFOperationMode.ADD_CLIENT);
	}

	/**
	 * Constructor 
	 * @param context
	 * @param mode
	 * @param clientName
	 * @param clientId
	 */
	public AddNewANFClientDialog(IContext context, String clientName, int clientId, ANFOperationMode mode)
	{

		super(context);
		this.context = context ;
		this.clientId =clientId;
		this.clientName = clientName;
		this.mode = mode ; 

		switch (mode)
		{
		case ADD_CLIENT:
			setTitle(IdaStringBank.new_anf_client_link_tool);
			req = new CreatePseudoClientRequest();
			break;
		case ADD_IDA:
			setTitle(IdaStringBank.modify_anf_client);
			nasTurboReq = new NasTurboFScreateReq();
			break;
		default:
			break;
		}

		// Widgets must exist before constructUI lays them out and initData sets them, and the
		// request created above must exist before setSaveAsScriptButton gets it; pack comes last
		// so the size covers all rows.
		initComponents();
		constructUI();
		initData();
		setSaveAsScriptButton((CTEProcessingModel)getRequest(), this);
		pack();
	}

	/**
	 * initialize the dialog box
	 */
	private void initComponents() {
		mainPanel = new JPanel(new GridBagLayout());
		unixNetworkShareCheckBox = new JCheckBox(LMStringBank.NFS.getI18n());
		windowsNetworkShareChkBx = new JCheckBox(LMStringBank.CIFS.getI18n());
		clientNameTf = new NameTextField(256.0);
		fileServerTf = new NameTextField(256.0);
		filerButton = new JButton(IdasStringBank.Content_option_Azure_Sub.getI18n());
	}

	/**
	 * Constructing the dialog UI
	 */
	private void constructUI() {

		// The dialog listens to both checkboxes, but actionPerformed handles only the filer button
		// and passes these events on to the superclass.
		this.unixNetworkShareCheckBox.addActionListener(this);
		this.windowsNetworkShareChkBx.addActionListener(this);
		LayoutUtils.addRow(mainPanel, windowsNetworkShareChkBx, unixNetworkShareCheckBox);
		LayoutUtils.addRow(mainPanel, new JSLabel(ClientStringBank.Client_name.getI18n()), clientNameTf, true);

		// Disabled so the file server text can only come from the filer picker.
		Utilities.disableComponent(fileServerTf, true);

		// The filer row and its listener are added only when array management is shown;
		// filerElement is set only from that button.
		if(true == Utilities.showArrayManagementOnJavaGUI())
		{
			LayoutUtils.addRow(mainPanel,  filerButton,fileServerTf, GridBagConstraints.WEST, true, 0, 15, 15);
			this.filerButton.addActionListener(this);
		}

		// An empty label with a 350 by 200 preferred size reserves room in the layout.
		JSLabel label = new JSLabel("");
		label.setPreferredSize(new Dimension(350, 200));

		LayoutUtils.addRow(mainPanel, label, true);
		LayoutUtils.fillRemainingRows(mainPanel);
		LayoutUtils.addRow(mainPanel, new JSeparator(), true);
		contentPane.add(mainPanel);
	}

	/**
	 * Initializing the dialog data
	 */
	private void initData() {

		switch (mode)
		{
		case ADD_CLIENT:
			// New clients start with NFS selected and CIFS cleared.
			this.unixNetworkShareCheckBox.setSelected(true);
			this.windowsNetworkShareChkBx.setSelected(false);
			break;

		case ADD_IDA:
			// If no client matches the id, nothing below runs and the fields keep their initial
			// state.
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			ClientNode client = clientsNode.getClientForId(clientId);

			if (null != client)
			{
				clientNameTf.setText(clientName);
				clientNameTf.setEnabled(false);

				// A share type already installed is checked and disabled, so only enabled
				// checkboxes stand for types still to add; updateModel and validation tell them
				// apart by isEnabled.
				if (true  == ClientsUtil.getInstance(getContext()).isWindowsFileSystemInstalledOnClient(client))
				{
					this.windowsNetworkShareChkBx.setSelected(true);
					this.windowsNetworkShareChkBx.setEnabled(false);
				}

				if (true  == ClientsUtil.getInstance(getContext()).isUnixFileSystemInstalledOnClient(client))
				{
					this.unixNetworkShareCheckBox.setSelected(true);
					this.unixNetworkShareCheckBox.setEnabled(false);
				}

				// This mode sends no file server or script, so the filer row and the
				// save-as-script button are hidden.
				this.filerButton.setVisible(false);
				this.fileServerTf.setVisible(false);
				saveAsScriptButton.setVisible(false);
			}
			break;
		default:
			break;
		}


	}

	/**
	 * Fills the request model from the dialog fields
	 */
	private void updateModel(boolean setInstructions) {


		// Stays null when no branch below matches.
		OSType ostype = null ;

		switch (mode)
		{

		case ADD_CLIENT:
			req.getClientInfo().setClientType(ClientType.NON_NDMP_CLIENT);
			req.getClientInfo().setClientAppType(ClientAppType.AZURENETAPPFILES);
			NonNDMPClientProperties nonNDMPProperties = new NonNDMPClientProperties();

			// Exactly one checkbox picks the OS type; for example, with both checked ostype stays
			// null and no NonNDMPClientProperties is attached.
			if( windowsNetworkShareChkBx.isSelected() && !unixNetworkShareCheckBox.isSelected()){
				ostype = OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS;
			}else if(!windowsNetworkShareChkBx.isSelected() && unixNetworkShareCheckBox.isSelected()){
				ostype = OSType.CLIENT_PLATFORM_OSTYPE_UNIX;
			}

			if (null != ostype )
			{
				nonNDMPProperties.setOsType(ostype);
				req.getClientInfo().setNonNDMPClientProperties(nonNDMPProperties);
			}

			req.getEntity().setClientName(clientNameTf.getText());
			ArrayEntity fileServerInfo = new ArrayEntity();
			// The filer's control id, narrowed to int, becomes the array id, and its getArrayId
			// value becomes the array name.
			fileServerInfo.setArrayId((int)filerElement.getControlId());
			fileServerInfo.setArrayName(filerElement.getArrayId());
			req.getClientInfo().setFileServerInfo(fileServerInfo);

			// The send path passes false and drops the processing instructions; the script path
			// passes true and fills in the user and locale.
			if (false == setInstructions)
			{
				req.setProcessingInstructionInfo(null);
			}
			else
			{
				req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
				req.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
			}

			break;

		case ADD_IDA:

			TurboNAS turbo = new TurboNAS();
			
			// Unix is tested first, so if both checkboxes are enabled and checked the type is
			// UNIX; if neither matches, a null type is set on the TurboNAS properties.
			if (true  == this.unixNetworkShareCheckBox.isEnabled() && true == unixNetworkShareCheckBox.isSelected() ){
				ostype = OSType.CLIENT_PLATFORM_OSTYPE_UNIX;
			}else if(this.windowsNetworkShareChkBx.isEnabled() && windowsNetworkShareChkBx.isSelected() ){
				ostype = OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS;
			}

			turbo.setOsType(ostype);

			// The client entity uses the name and id given to the constructor, not the text field,
			// which is disabled in this mode.
			ClientEntity client = new ClientEntity();
			client.setClientId(clientId);
			client.setClientName(clientName);
			nasTurboReq.setClient(client);
			nasTurboReq.setTurboNASproperties(turbo);


			if (false == setInstructions)
			{
				nasTurboReq.setProcessingInstructionInfo(null);
			}
			else
			{
				nasTurboReq.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
				nasTurboReq.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
			}

			break;
		default:
			break;
		}

	}

	
	/**
	 * Sends the new client creation request and closes the dialog on success.
	 */
	private void addAzureNetAppFilesClient()
	{
		

		updateModel(false);

		int ret = 0;
		boolean response = false;
		// The dialog is hidden and the clients tree refreshed only when the request reports
		// success; otherwise it stays open for edits.
		response = ClientsUtil.sendNewClientCreationRequest(req, getContext());
		

		if(true == response)
		{
			setVisible(false);
			ClientsNode.instance(getContext()).gumRefresh();
		}
	}

	/**
	 * Sends the agent creation request for the existing client and closes the dialog
	 * unless the server reports an error.
	 */
	private void addAzureNetAppFilesIda()
	{
		updateModel(false);
		boolean success = true;
		Object resp = null;

		try
		{
			resp = XMLServerObject.getInstance(getContext()).requestServer(nasTurboReq);

			// Only a GenericResp with a nonzero error code counts as failure, and its message is
			// shown only if it is non-empty; any other response is treated as success.
			if(resp instanceof GenericResp && ((GenericResp)resp).getErrorCode() !=  0)
			{
				success = false;

				if(((GenericResp)resp).getErrorMessage().length() > 0 ){
					Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)resp).getErrorMessage());
				}
			}
			else
			{
				success = true;
				ClientsNode.instance(getContext()).gumRefresh();
			}
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}

		if (true == success)
		{
			setVisible(false);
			ClientsNode.instance(getContext()).gumRefresh();
		}
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {

		// Nothing is sent if validation fails.
		if (false == validateUserInput())
		{
			return;
		}
		switch (mode)
		{
		case ADD_CLIENT:
			addAzureNetAppFilesClient();
			break;
		case ADD_IDA:
			addAzureNetAppFilesIda();
			break;
		default:
			break;
		}

	}

	/**
	 * Validating user input from dialog
	 * @return
	 */
	public boolean validateUserInput()
	{

		switch (mode)
		{

		case ADD_CLIENT:
			
			// Checks run in order: at least one share type, a name that is not blank after
			// trimming (so "  " is rejected), then a chosen filer. The first failure shows a
			// message and returns false, and the last two also move focus to the field at fault.
			if (!windowsNetworkShareChkBx.isSelected()
					&& false == unixNetworkShareCheckBox.isSelected()) {
				Utilities.showErrorMessage(CvmmInstStringBank.Select_OS.getI18n());
				return false;
			}
			
			if(0 == clientNameTf.getText().trim().length() || clientNameTf.getText().equalsIgnoreCase("")){
				Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
				clientNameTf.requestFocusInWindow();
				return false;
			}
			
			if(null == filerElement){
				Utilities.showErrorMessage(this, CvmmInstStringBank.Select_AS.getI18n());
				filerButton.requestFocusInWindow();
				return false;
			}
			break;

		case ADD_IDA:
			if (true == unixNetworkShareCheckBox.isEnabled() && false == unixNetworkShareCheckBox.isSelected()
					|| this.windowsNetworkShareChkBx.isEnabled() && !windowsNetworkShareChkBx.isSelected())
			{
				Utilities.showErrorMessage(CvmmInstStringBank.Select_OS.getI18n());
			}

			break ;
		default:
			break;
		}

		return true ;
	}

	/**
	 * retrieves the stored request model
	 * @return
	 */
	private Object getRequest()
	{

		// Returns null only if the mode matches neither case.
		switch (mode)
		{
		case ADD_CLIENT:
			return req;
		case ADD_IDA:
			return nasTurboReq;
		default:
			break;
		}

		return null ;
	}


	@Override
	public void saveAsScriptAction() throws RemoteException {
		GenericEntityResponse resp ;

		if (false == validateUserInput())
		{
			System.out.println("here");
			return ;
		}
		// Passing true keeps the processing instructions and sets the user and locale on them
		// before the request is sent.
		updateModel(true);
		Object request = getRequest();

		if (null != request)
		{
			// The reply is cast to GenericEntityResponse; a nonzero error code is thrown as
			// CVRemoteExecption with the server's code and string.
			resp = (GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestServer(request);

			if (resp.getErrorCode() != 0)
			{
				throw new CVRemoteExecption ((int)resp.getErrorCode(), resp.getErrorString());
			}
		}
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the filer button is handled here; every other source, including the checkboxes and
		// the dialog's own buttons, goes to PDialog.
		if(filerButton == e.getSource() )
		{

			FilerUserNameMangementXML fileData = new FilerUserNameMangementXML(getContext()); 
			fileData.setVisible(true);
			// The selection is read after setVisible returns; a null selection leaves the earlier
			// filer and its text unchanged.
			FilerElement file = fileData.getSelectedFilterElement();

			if(null != file)
			{
				this.filerElement = file ;
				fileServerTf.setText(filerElement.getArrayId());
			}
			
			return;
		}

		super.actionPerformed(e);
	}
}
