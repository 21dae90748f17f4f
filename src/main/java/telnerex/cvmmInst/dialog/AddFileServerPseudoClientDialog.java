/*
 * A dialog that either registers a file server as a new pseudo client (ADD_CLIENT) or adds a
 * file-system agent to an existing client (ADD_IDA). The constructor builds only the request
 * object for the chosen mode, lays out the controls, sets their starting state and hands that
 * request to the save-as-script button. Pressing OK or saving as script first runs
 * validateUserInput, then updateModel copies the controls into the mode's request, which is then
 * sent to the server. After a successful OK the dialog hides and the clients tree is refreshed. In
 * ADD_CLIENT a file server must first be picked with the File Server button, which stores the
 * choice in filerElement.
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
 * As the SaveasScriptListener registered in the constructor, this dialog has saveAsScriptAction
 * called by the save-as-script button.
 */
public class AddFileServerPseudoClientDialog extends PDialog implements ActionListener, SaveasScriptListener
{
    private static final long serialVersionUID = 76595055173886318L;

    private IContext context = null;

    /**
     * Only used in ADD_IDA, where it picks the client node and is copied into the request; the
     * one-argument constructor passes 0.
     */
    private int clientId = 0;

    /**
     * Fixed at construction; it decides which of req and nasTurboReq is created and which branch
     * every switch below takes.
     */
    private OperationMode mode;

    private String clientName;

    public enum OperationMode
    {
        ADD_CLIENT,
        ADD_IDA

    }

    /**
     * Created only in ADD_CLIENT mode and null in ADD_IDA, so only code in ADD_CLIENT branches may
     * touch it.
     */
    private CreatePseudoClientRequest req;

    /**
     * Created only in ADD_IDA mode and null in ADD_CLIENT; the counterpart of req.
     */
    private NasTurboFScreateReq nasTurboReq;

    private JCheckBox windowsNetworkShareChkBx;

    private JCheckBox unixNetworkShareChkBx;

    private JButton filerButton;

    private NameTextField clientNameTf;

    private NameTextField fileServerTf;

    /**
     * Null until the user picks an entry in the filer picker; ADD_CLIENT validation rejects null,
     * so updateModel can read it safely afterwards.
     */
    private FilerElement filerElement;

    private JPanel mainPanel;

    public AddFileServerPseudoClientDialog(IContext context)
    {
        // Default form: ADD_CLIENT with an empty client name and id 0.
        this(context, "", 0, OperationMode.ADD_CLIENT);
    }

    public AddFileServerPseudoClientDialog(IContext context, String clientName, int clientId, OperationMode mode)
    {
        super(context);

        this.context = context;
        this.clientId = clientId;
        this.clientName = clientName;
        this.mode = mode;

        // Exactly one request object is created here; any other mode leaves both null, and
        // getRequest then returns null.
        switch (this.mode)
        {

            case ADD_CLIENT:
                setTitle(IdaStringBank.ADD_NUTANIX_FILES_CLIENT);
                this.req = new CreatePseudoClientRequest();
                break;
            case ADD_IDA:
                setTitle(IdaStringBank.MODIFY_NUTANIX_FILES_CLIENT);
                this.nasTurboReq = new NasTurboFScreateReq();
                break;
            default:
                break;

        }

        // Order matters: controls must exist before layout and initData use them, and
        // setSaveAsScriptButton needs the request the switch above created; pack runs last so the
        // size fits the finished content.
        initComponents();
        constructUI();
        initData();
        setSaveAsScriptButton((CTEProcessingModel) getRequest(), this);
        pack();
    }

    private void initComponents()
    {
        this.mainPanel = new JPanel(new GridBagLayout());

        this.windowsNetworkShareChkBx = new JCheckBox(LMStringBank.CIFS.getI18n());
        this.unixNetworkShareChkBx = new JCheckBox(LMStringBank.NFS.getI18n());

        this.clientNameTf = new NameTextField(256.00);
        this.fileServerTf = new NameTextField(256.00);

        this.filerButton = new JButton(IdasStringBank.Content_option_File_Server.getI18n());
    }

    private void constructUI()
    {

        // Only the Windows checkbox is given a listener; its events reach actionPerformed, which
        // passes them on to the base dialog.
        this.windowsNetworkShareChkBx.addActionListener(this);
        LayoutUtils.addRow(this.mainPanel, this.windowsNetworkShareChkBx, this.unixNetworkShareChkBx,
                           GridBagConstraints.NORTHWEST, true, 0, 10, 10);
        LayoutUtils.addRow(this.mainPanel, new JSLabel(ClientStringBank.Client_name.getI18n()), this.clientNameTf, true);
        // Its text is set only by actionPerformed after a filer is picked, so it shows the choice
        // rather than taking input.
        Utilities.disableComponent(this.fileServerTf, true);
        // The filer row and its listener are added only here; when this returns false,
        // filerElement can never be set and ADD_CLIENT validation stops at the file-server
        // message.
        if (true == Utilities.showArrayManagementOnJavaGUI())
        {
            LayoutUtils.addRow(this.mainPanel, this.filerButton, this.fileServerTf, GridBagConstraints.WEST, true, 0,
                               15, 15);
            this.filerButton.addActionListener(this);
        }

        // Empty label whose 350x200 preferred size reserves blank space below the input rows.
        JSLabel jsLabel = new JSLabel("");
        jsLabel.setPreferredSize(new Dimension(350, 200));
        LayoutUtils.addRow(this.mainPanel, jsLabel, true);

        LayoutUtils.fillRemainingRows(this.mainPanel);

        LayoutUtils.addRow(this.mainPanel, new JSeparator(), true);

        this.contentPane.add(this.mainPanel);

    }

    private void initData()
    {
        switch (this.mode)
        {

            case ADD_CLIENT:
                // New clients start with the Windows share checked and the Unix share unchecked.
                this.windowsNetworkShareChkBx.setSelected(true);
                this.unixNetworkShareChkBx.setSelected(false);
                break;
            case ADD_IDA:

                // If no node matches clientId, every control keeps its initial state: name empty
                // and editable, both boxes unchecked and enabled.
                ClientNode node = ClientsNode.instance(this.getContext()).getClientForId(this.clientId);
                if (node != null)
                {
                    this.clientNameTf.setText(this.clientName);
                    this.clientNameTf.setEnabled(false);
                    // A file system already installed on the client is shown checked and disabled;
                    // updateModel and validateUserInput then consider only the enabled boxes.
                    if (ClientsUtil.getInstance(this.getContext()).isWindowsFileSystemInstalledOnClient(node))
                    {
                        this.windowsNetworkShareChkBx.setSelected(true);
                        this.windowsNetworkShareChkBx.setEnabled(false);
                    }
                    if (ClientsUtil.getInstance(this.getContext()).isUnixFileSystemInstalledOnClient(node))
                    {
                        this.unixNetworkShareChkBx.setSelected(true);
                        this.unixNetworkShareChkBx.setEnabled(false);
                    }

                    // Adding an agent to an existing client needs no file server, so that row is
                    // hidden.
                    this.filerButton.setVisible(false);
                    this.fileServerTf.setVisible(false);
                }

                break;
            default:
                break;

        }

    }

    private void updateModel(boolean isForSaveAsScript)
    {
        OSType os = null;
        switch (this.mode)
        {

            case ADD_CLIENT:
                this.req.getClientInfo().setClientType(ClientType.NON_NDMP_CLIENT);

                this.req.getClientInfo().setClientAppType(ClientAppType.NUTANIX_AFS);
                NonNDMPClientProperties nonNDMP = new NonNDMPClientProperties();

                // The OS type is set only when exactly one box is checked; with both checked os
                // stays null and no NonNDMPClientProperties are attached.
                if (this.windowsNetworkShareChkBx.isSelected() && !this.unixNetworkShareChkBx.isSelected())
                    os = OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS;
                else if (!this.windowsNetworkShareChkBx.isSelected() && this.unixNetworkShareChkBx.isSelected())
                    os = OSType.CLIENT_PLATFORM_OSTYPE_UNIX;

                if (os != null)
                {
                    nonNDMP.setOsType(os);
                    this.req.getClientInfo().setNonNDMPClientProperties(nonNDMP);
                }

                this.req.getEntity().setClientName(this.clientNameTf.getText());

                ArrayEntity array = new ArrayEntity();
                // Safe only after validateUserInput, which both callers run first; the control id
                // is narrowed to int and the array name comes from getArrayId.
                array.setArrayId((int) this.filerElement.getControlId());
                array.setArrayName(this.filerElement.getArrayId());
                this.req.getClientInfo().setFileServerInfo(array);

                // A direct submit clears the processing instruction; a script instead records the
                // logged-in user and the locale in it.
                if (!isForSaveAsScript)
                {
                    this.req.setProcessingInstructionInfo(null);
                }
                else
                {
                    this.req.getProcessingInstructionInfo()
                            .setUser(CommCellRuntimeContext.instance(this.getContext()).getUserEntity());
                    this.req.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
                }

                break;

            case ADD_IDA:

                TurboNAS turboNasDetail = new TurboNAS();
                // Only boxes the user can still change count, and Windows wins if both qualify.
                // Example: Windows already installed (disabled) and Unix checked gives UNIX; with
                // nothing qualifying, os is passed on as null.
                if (this.windowsNetworkShareChkBx.isEnabled() && this.windowsNetworkShareChkBx.isSelected())
                    os = OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS;
                else if (this.unixNetworkShareChkBx.isEnabled() && this.unixNetworkShareChkBx.isSelected())
                    os = OSType.CLIENT_PLATFORM_OSTYPE_UNIX;

                turboNasDetail.setOsType(os);

                ClientEntity clientEntity = new ClientEntity();
                // Id and name come from the constructor arguments, not from the disabled name
                // field.
                clientEntity.setClientId(clientId);
                clientEntity.setClientName(this.clientName);

                this.nasTurboReq.setClient(clientEntity);
                this.nasTurboReq.setTurboNASproperties(turboNasDetail);

                if (!isForSaveAsScript)
                {
                    this.nasTurboReq.setProcessingInstructionInfo(null);
                }
                else
                {
                    this.nasTurboReq.getProcessingInstructionInfo()
                            .setUser(CommCellRuntimeContext.instance(this.getContext()).getUserEntity());
                    this.nasTurboReq.getProcessingInstructionInfo()
                            .setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
                }
                break;
            default:
                break;

        }
    }

    private void addNutanixFilesClient()
    {

        this.updateModel(false);

        boolean status = false;
        // The dialog hides and the tree refreshes only when the creation call returns true;
        // otherwise it stays open for corrections.
        if (ClientsUtil.sendNewClientCreationRequest(this.req, this.getContext()))
        {
            this.setVisible(false);
            ClientsNode.instance(this.getContext()).gumRefresh();
        }
    }

    private void addNutanixFilesIda()
    {
        this.updateModel(false);
        Object reqXmlObject = null;
        boolean status = true;

        try
        {

            // A reply counts as failure only if it is a GenericResp with a nonzero error code; any
            // other reply object is treated as success.
            reqXmlObject = XMLServerObject.getInstance(this.getContext()).requestServer(this.nasTurboReq);
            if (reqXmlObject instanceof GenericResp
                    && ((GenericResp) reqXmlObject).getErrorCode() != 0)
            {
                status = false;
                // An empty error message shows no dialog, but the failure still keeps the dialog
                // open.
                if (((GenericResp) reqXmlObject).getErrorMessage().length() > 0)
                    Utilities.showErrorMessage(BaseFrame.instance(),
                                               ((GenericResp) reqXmlObject).getErrorMessage());
            }
            else
            {
                status = true;
                ClientsNode.instance(this.getContext()).gumRefresh();
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }

        if (status == true)
        {
            this.setVisible(false);
            ClientsNode.instance(this.getContext()).gumRefresh();
        }

    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // A failed check has already shown its message; returning leaves the dialog open.
        if (!this.validateUserInput())
            return;

        switch (this.mode)
        {

            case ADD_CLIENT:
                this.addNutanixFilesClient();
                break;
            case ADD_IDA:
                this.addNutanixFilesIda();
                break;
            default:
                break;

        }
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The selection is read as soon as setVisible returns; a null selection keeps any earlier
        // choice and the text field unchanged.
        if (e.getSource() == this.filerButton)
        {
            FilerUserNameMangementXML managementXML = new FilerUserNameMangementXML(this.getContext());
            managementXML.setVisible(true);
            FilerElement element = managementXML.getSelectedFilterElement();
            if (element != null)
            {
                this.filerElement = element;
                this.fileServerTf.setText(this.filerElement.getArrayId());
            }
        }
        else
        {
            // Every other source, including the Windows checkbox, is handled by the base dialog.
            super.actionPerformed(e);
        }

    }

    /**
     * Checks run in order and the first failure shows its message and returns false; any other
     * mode passes without checks.
     */
    public boolean validateUserInput()
    {
        switch (this.mode)
        {

            case ADD_CLIENT:
                // ADD_CLIENT needs at least one share type, a name that is not blank after
                // trimming, and a picked file server; the name and file-server failures also move
                // focus to the offending control.
                if (this.windowsNetworkShareChkBx.isSelected() == false
                        && this.unixNetworkShareChkBx.isSelected() == false)
                {
                    Utilities.showErrorMessage(CvmmInstStringBank.Select_OS.getI18n());
                    return false;
                }

                if (this.clientNameTf.getText().trim().length() == 0
                        || this.clientNameTf.getText().equalsIgnoreCase(""))
                {
                    Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
                    this.clientNameTf.requestFocusInWindow();
                    return false;
                }

                if (this.filerElement == null)
                {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Select_FS.getI18n());
                    this.filerButton.requestFocusInWindow();
                    return false;
                }

                break;

            case ADD_IDA:

                // Every box that is still enabled must be checked. Example: Windows installed
                // (disabled) and Unix enabled but unchecked fails; if both are enabled, both must
                // be checked.
                if ((this.windowsNetworkShareChkBx.isEnabled() && this.windowsNetworkShareChkBx.isSelected() == false)
                        || (this.unixNetworkShareChkBx.isEnabled() && this.unixNetworkShareChkBx.isSelected() == false))
                {
                    Utilities.showErrorMessage(CvmmInstStringBank.Select_OS.getI18n());
                    return false;
                }

                break;
            default:
                break;

        }

        return true;
    }

    /**
     * Returns the request object built for the current mode; the constructor and
     * saveAsScriptAction both rely on it.
     */
    private Object getRequest()
    {
        switch (this.mode)
        {

            case ADD_CLIENT:
                return this.req;
            case ADD_IDA:
                return this.nasTurboReq;
            default:
                return null;

        }
    }

    @Override
    public void saveAsScriptAction() throws RemoteException
    {
        // Invalid input returns quietly after its message, without sending anything.
        if (!this.validateUserInput())
            return;

        this.updateModel(true);

        Object reqObject = this.getRequest();
        if (reqObject != null)
        {
            // The reply is cast to GenericEntityResponse; a nonzero error code is rethrown as
            // CVRemoteExecption carrying that code and its error string.
            GenericEntityResponse response = (GenericEntityResponse) XMLServerObject
                    .getInstance(this.getContext()).requestServer(reqObject);
            if (response.getErrorCode() != 0)
            {
                throw new CVRemoteExecption((int) response.getErrorCode(), response.getErrorString());
            }
        }
    }

}
