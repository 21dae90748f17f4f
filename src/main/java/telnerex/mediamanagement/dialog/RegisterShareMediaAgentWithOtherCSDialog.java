/*
 * Lets a user register a remote cell through the embedded SetupMonitoringAddModifyCommCellPanel
 * and, when the given entity is present and is not a CommCell entity, push that entity to the
 * registered cell. On OK, actionPerformed checks admin capability and the panel's input. It then
 * calls sendRequestForNewRegistration, which builds a CN2CellRegReq from panel values, keeps the
 * reply in newRegresp and keeps a non-zero result code in errorCode. actionPerformed maps that
 * code to messages, a client-registration wizard or a host-name update, and
 * sendPushMediaAgentRequest sends a PUSH_MA export addressed by getCSMangledHostName. The flags
 * and getters expose the outcome to the caller, and the event passes to PDialog once a case sets
 * closeAction, registration succeeds or the attempt count exceeds three.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.ButtonPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.SetClientPropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMClientEntity;
import telnerex.msgs.EVGui.CCMExportType;
import telnerex.msgs.EVGui.CN2CellRegReq;
import telnerex.msgs.EVGui.CN2CellRegResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.EVGui.GetCCMExportInfo;
import telnerex.msgs.EVGui.RespCCMExportInfo;
import telnerex.msgs.MediaManager.MMMsgToRemoteCSResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitoringAddModifyCommCellPanel;
import telnerex.wizard.RegisterNewClientWizardXML;
import telnerex.wizard.Wizard3;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Dialog to register a remote CommCell and, for non-CommCell entities,
 * to share the entity with it afterwards.
 *
 */


@SuppressWarnings("serial")
public class RegisterShareMediaAgentWithOtherCSDialog extends PDialog{

    /** The context */
    private IContext context;

    /**
     * Created in addComponents and holds the OK, Close and Help buttons in that order along the
     * dialog's bottom edge.
     */
    private ButtonPanel buttonPanel;

    /** The entity */
    private GenericEntity entity;

    /**
     * Source of every value sent to the server: host, client name, credentials, offline GUID and
     * database tunnelling settings. It must exist before addComponents runs, because that method
     * adds it to the layout.
     */
    private SetupMonitoringAddModifyCommCellPanel addCommcell;

    /** for cancel button */
    private final Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());

    /** for ok button */
    private final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(DialogStringBank.Ok.getI18n());

    /** for help button */
    private final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP.getI18n());

    /**
     * Result codes from CN2CellRegResp that actionPerformed handles one by one; any other non-zero
     * code falls to the default branch, which shows the server's result message and sets
     * closeAction.
     */
    private static final int GRC2_PODCELL_ALREADY_REGISTERED = 1006;
    private static final int GRC2_REGISTER_WRONG_CREDENTIALS = 1007;
    private static final int GRC2_REGISTER_TO_ITSELF = 1008;
    private static final int GRC2_REGISTER_TO_LOWER_90_VER = 1009;
    private static final int GRC2_REGISTER_NO_USER_CAPABILITIES = 1010;
    private static final int GRC2_REGISTER_REMOTE_DB_ERROR = 1011;
    private static final int GRC2_REGISTER_LOCALE_DB_ERROR = 1012;
    private static final int GRC2_REGISTER_NETWORK_ERROR = 1013;

    /**
     * These two codes are treated as a completed registration with a host resolution warning, not
     * as failures.
     */
    private static final int GRC2_REGISTER_GRC_HOSTNAME_NOT_RESOLVABLE = 1014;
    private static final int GRC2_REGISTER_POD_HOSTNAME_NOT_RESOLVABLE = 1015;

    /**
     * Set only by the constructor that edits an existing cell, whose panel is then prefilled from
     * this info instead of from the entity.
     */
    private CN2CommcellInfo selectedCC = null;
    /**
     * Already-registered cells passed to the third constructor; only isCommCellAlreadyRegistered
     * reads it, and only when isAddNewGRCCC is true.
     */
    private List<CN2CommcellInfo>  cn2RegCCMaps = null;

    /**
     * Constructor
     */
    public RegisterShareMediaAgentWithOtherCSDialog(IContext context, GenericEntity entity) {

        super(context);
        this.context = context;
        this.entity  = entity;
        // Fields are assigned before addComponents because it places addCommcell in the layout,
        // and pack follows so the size fits the added components.
        this.addCommcell = new SetupMonitoringAddModifyCommCellPanel(context,entity);

        addComponents();
        pack();
        okButton.requestFocus();
    }

    public RegisterShareMediaAgentWithOtherCSDialog(IContext context, GenericEntity entity, CN2CommcellInfo selectedCC) {

        super(context);
        this.context     = context;
        this.entity      = entity;
        this.selectedCC  = selectedCC;
        // Unlike the other constructors, the panel is built from the selected cell's info rather
        // than from the entity.
        this.addCommcell = new SetupMonitoringAddModifyCommCellPanel(context,selectedCC);
        addComponents();
        pack();
        okButton.requestFocus();
    }

    /**
     * Enables the duplicate-host check in sendRequestForNewRegistration; only the list-taking
     * constructor sets it, which is also the only one that fills cn2RegCCMaps.
     */
    private boolean isAddNewGRCCC = false;
    public RegisterShareMediaAgentWithOtherCSDialog(IContext context, GenericEntity entity, List<CN2CommcellInfo>  cn2RegCCMaps) {

        super(context);
        this.context     = context;
        this.entity      = entity;
        this.cn2RegCCMaps = cn2RegCCMaps;
        this.addCommcell = new SetupMonitoringAddModifyCommCellPanel(context,entity);
        this.isAddNewGRCCC = true;

        addComponents();
        pack();
        okButton.requestFocus();
    }

    /**
     * Adds the components on the dialog
     *
     */
    private void addComponents()
    {
        // All three buttons report to this dialog, so actionPerformed tells them apart by event
        // source.
        setTitle(WizardStringBank.Register_Remote_Commcell.getI18n());
        setLayout(new BorderLayout());

        add(addCommcell,BorderLayout.CENTER);

        buttonPanel = new ButtonPanel(ButtonPanel.Orientation.HORIZONTAL);
        buttonPanel.add(okButton);
        buttonPanel.add(closeButton);
        buttonPanel.add(helpButton);

        okButton.addActionListener(this);
        closeButton.addActionListener(this);
        helpButton.addActionListener(this);

        getContentPane().add(buttonPanel,BorderLayout.SOUTH);
    }


    /**
     * Returns the Headerpanel
     * 
     * @param strHeader Title of Header 
     *
     * @return JPanel JPanel having the mention header title,
     */
    public JPanel getHeaderPanel(String strHeader){
        // Builds a gradient panel holding the given text centred in bold 16-point type, laid out
        // with a single GridBag constraint.
        JSLabel label = new JSLabel(strHeader);
        label.setFont(new Font("Frame", Font.BOLD, 16));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel panel = new GradientPanel();

        panel.setLayout(new GridBagLayout());
        panel.add(label, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,  new Insets(2, 0, 2, 0)));
        return panel;
    }

    
    //  it is used to know , when this dialog is canceled without even success of registration 
    private boolean isRegNewDialogCanceled = false;
    /**
     * True only after the Close button was pressed; a caller can use it to tell a close without
     * registration from other outcomes.
     */
    public boolean getIsRegNewCSDialogCanceled()
    {
    	return isRegNewDialogCanceled;
    }
    
    /**
     * Set on the success branch when a response exists and by the two host-not-resolvable cases,
     * which count as registered.
     */
    private boolean isRegNewCCSuccess = false;
    public boolean getIsCommcellRegistrationSuccessfull()
    {
    	return isRegNewCCSuccess;
    }
    
    /**
     * Counts OK presses that pass the admin check; the success branch resets it to 0. Because it
     * rises before input validation, three presses with invalid input followed by one
     * wrong-credentials attempt give 4, which exceeds 3 and passes the event to PDialog.
     */
    private int retryCount = 0;
    /**
     * performs the actions of button clicks of dialog
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
    	// 1 means pass the event to PDialog after this press even though registration did not
    	// succeed.
    	int closeAction = 0;
    	
        if (e.getSource() == okButton )
        {
			
         	// Capability is checked before counting, so refusals here never add to retryCount.
         	if(false ==  Utilities.isAdminCapUser(getContext()) )
            {
                Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_REGISTER.getI18n());
                return;
            }
        	
        	retryCount++;
        	
            
        	 if(!addCommcell.isUserInputValid())
             { 
                 Utilities.showWarningMessage(addCommcell.getUserInputErrorMessage());
                 return;
             }

             // A false return happens only when the server replied with a non-zero result code,
             // which errorCode then holds for the switch.
             if(false == sendRequestForNewRegistration())
             {
                 switch(getRegisterNewCCErrorCode())
                 {
                    case GRC2_REGISTER_TO_ITSELF :
                            Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_TO_ITSELF.getI18n());
                            closeAction = 1;
                        break;

                    case GRC2_REGISTER_TO_LOWER_90_VER :
                            Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_TO_LOWER_90_VER.getI18n());
                            closeAction = 1;
                        break;

                     case GRC2_REGISTER_NO_USER_CAPABILITIES :

                         
                                if(isShareMediaAgentOperation())
                                {
                                    if(entity.get_type_() == EntityType.MEDIAAGENT_ENTITY)
                                   {
                                       Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_MA.getI18n());
                                   }
                                   else if(entity.get_type_() == EntityType.CLIENT_ENTITY)
                                   {
                                       Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_CLIENT.getI18n());

                                   }
                                }
                                else
                                {
                                	 Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_REGISTER.getI18n());
                                }
                                closeAction = 1;
                            break;

                     // Already-registered and wrong-credentials leave closeAction at 0, so the
                     // dialog stays up for the user to correct the panel and press OK again, until
                     // retryCount exceeds 3.
                     case GRC2_PODCELL_ALREADY_REGISTERED :
                             Utilities.showErrorMessage(MediamanagementStringBank.GRC2_PODCELL_ALREADY_REGISTERED.getI18n());
                         break;

                     case GRC2_REGISTER_WRONG_CREDENTIALS :
                    	     Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_WRONG_CREDENTIALS.getI18n());
                         break;

                     case GRC2_REGISTER_REMOTE_DB_ERROR :
                             Utilities.showErrorMessage(MediamanagementStringBank.GRC2_REGISTER_REMOTE_DB_ERROR.getI18n());
                             closeAction = 1;
                         break;

                     case GRC2_REGISTER_LOCALE_DB_ERROR :
                             // The localized text has the server's result message formatted into
                             // it.
                             Utilities.showErrorMessage(MessageFormat.format(MediamanagementStringBank.GRC2_REGISTER_LOCALE_DB_ERROR.getI18n(),newRegresp.getResultMessage()));
                             closeAction = 1;
                         break;

                     case GRC2_REGISTER_NETWORK_ERROR :
                             
                             // Offers to register the remote host as a client; choosing option 0
                             // opens a Windows client registration wizard owned by this dialog,
                             // and closeAction stays 0 either way.
                             int confirmCreate = Utilities.showConfirmMessage(this,
                             MessageFormat.format(MediamanagementStringBank.Create_remote_cs_client.getI18n(),newRegresp.getResultMessage(),
                                     addCommcell.getRemoteCommcellHostName()),StringBank.CONFIRMATION_1.getI18n(),0);

                             if(0 == confirmCreate)
                             {
                                 Wizard3 wizard = new Wizard3(getContext(),this);
                                 new RegisterNewClientWizardXML(getContext(),wizard,ClientType.WINDOWS);
                                 wizard.setVisible(true);
                             }
                         break;
                         
                     // Registration counts as done: errorCode is reset to 0 so
                     // getRegisterNewCCErrorCode reports no error to the caller, and the push
                     // still runs for shareable entities.
                     case GRC2_REGISTER_GRC_HOSTNAME_NOT_RESOLVABLE :
                    	 Utilities.showInfoMessage(newRegresp.getResultMessage());
                         isRegNewCCSuccess = true;
                         errorCode = 0;

                         if(isShareMediaAgentOperation())
                         {
                             sendPushMediaAgentRequest();
                         }
                         closeAction = 1;
                         break;
                         
                     case GRC2_REGISTER_POD_HOSTNAME_NOT_RESOLVABLE :
                    	 // A yes answer (0) sets the registered client's host name, using the
                    	 // client id from the response and the host typed in the panel, before
                    	 // pushing; a no answer only tells sharing users to retry with a
                    	 // resolvable host.
                    	 int resFlag = Utilities.showYesNoMessage(this, newRegresp.getResultMessage(), MediamanagementStringBank.GRC2_HOST_RESOLUTION_PROBLEM.getI18n());
                    	 if(0 == resFlag)
                    	 {
                    		 updateClientHostName(newRegresp.getCcClientId(), addCommcell.getRemoteCommcellHostName());
                         
                    		 if(isShareMediaAgentOperation())
                    		 {
                    			 sendPushMediaAgentRequest();
                    		 }
                    	  }
                          else
                          {
                        	  if(isShareMediaAgentOperation())
                        	  {
        						Utilities.showInfoMessage(MediamanagementStringBank.GRC2_RETRY_PUSH_MA_WITH_RESOLVABLE_HOST.getI18n());
                        	  }
                          }
                    	  closeAction=1;
                    	  isRegNewCCSuccess = true;
                    	  errorCode = 0;
                         break;

                     default :
                             Utilities.showErrorMessage(newRegresp.getResultMessage());
                             closeAction = 1;
                         break;
                 }
             }
             else
             {
                 // The true return also covers a declined re-registration and a request that
                 // threw. In those cases newRegresp is null on a first attempt or keeps an earlier
                 // reply, and a null value sets closeAction instead of marking success.
                 if(newRegresp != null)
                 {
                     isRegNewCCSuccess = true;
                 }
                 else
                 {
                     closeAction = 1;
                 }

                 retryCount = 0;

                 if(isShareMediaAgentOperation())
                 {
                     sendPushMediaAgentRequest();
                 }
             }

	        // Any one of three conditions is enough: a case asked to close, registration
	        // succeeded, or this is at least the fourth counted OK press.
	        if(closeAction == 1 || true == isRegNewCCSuccess || retryCount > 3)
	   	    	 super.actionPerformed(e);
         }
        else if (e.getSource() == closeButton)
        {
        	// The flag is set before handing off to the base cancel handling, so it is already
        	// true when control returns to the caller.
        	isRegNewDialogCanceled = true;
            super.cancelButtonActionPerformed(e);
        }
        else
        {
            // Help, and any other source, goes to the base handler unchanged.
            super.actionPerformed(e);
        }
      }
    
    /**
     * Sends a SetClientPropertiesRequest aimed at the given client id that sets its host name to
     * the host entered in the panel. Errors from the call are only printed to the stack trace and
     * are not shown to the user.
     */
    private void updateClientHostName(int referredClientId, String remoteHostMagicName)
    {
    	SetClientPropertiesRequest  req = new SetClientPropertiesRequest();
    	GenericEntity gentity = new GenericEntity();
    	gentity.set_type_(EntityType.CLIENT_ENTITY);
    	ClientEntity csClientEntity = new ClientEntity();
    	
    	gentity.setClientId(referredClientId);
    	req.getAssociation().getEntity().add(gentity);
    	
    	csClientEntity.setClientId(referredClientId);
    	csClientEntity.setHostName(addCommcell.getRemoteCommcellHostName());
    	req.getClientProperties().getClient().setClientEntity(csClientEntity);
    	
    	SetClientPropertiesResponse resp;
    	
    	try
    	{
    		resp = (SetClientPropertiesResponse)XMLServerObject.getInstance(getContext()).requestServer(req);
    	}
    	catch(Exception excp)
    	{
    		excp.printStackTrace();
    	}
    }
    
    /**
     * Fetches every registered cell and, for the first whose ccClientId matches, returns interface
     * name, client name and 8400 joined by asterisks, for example "hostA*csA*8400"; it returns
     * null when no cell matches.
     */
    private String  getMangledHostNameByClientId(int csClientId)
    {
    	CN2GetRegCommcellsResp resp_temp=null;
    	try
    	{
    		CN2GetRegCommcellsReq req = new CN2GetRegCommcellsReq();
    		resp_temp = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(getContext()).requestServer(req);
    	}
    	catch(Exception excp)
    	{
    		excp.printStackTrace();
    	}
    	
    	List<CN2CommcellInfo> commcellList = resp_temp.getCommcellsList();
    	for(CN2CommcellInfo cell:commcellList)
    	{
    		if(cell.getCcClientId() == csClientId )
    		   return new String(cell.getInterfaceName()+"*"+cell.getCcClientName()+"*"+8400);
    	}
    	return null;
    }
    
    /**
     * Prefers the server-side lookup when the last response carries a non-zero client id.
     * Otherwise it joins the panel's host and client name, for example "hostA*csA", without the
     * numeric third part.
     */
    public String getCSMangledHostName()
    {
    	 String magicHostName = null;
    	 if(newRegresp != null && newRegresp.getCcClientId() != 0)
    	 {
    		 magicHostName = getMangledHostNameByClientId(newRegresp.getCcClientId());
    	 }

    	 return (magicHostName != null )?magicHostName : new String(addCommcell.getRemoteCommcellHostName()+"*"+addCommcell.getRemoteCSClientName());

    }
    
    /**
     * Reads the last registration response, so it only has a value after a request has returned
     * one; getRegisteredCSClientID returns the same id.
     */
    public int getRegisteredCSClientId()
    {
    	return newRegresp.getCcClientId();
    }
    /**
     * These getters return new String copies of the panel's current values, not of anything the
     * server returned.
     */
    public String getRegisteredName()
    {
    	return new String(addCommcell.getRemoteCommcellHostName());
    }
    
    
    public String getUserName()
    {
    	return new String(addCommcell.getRemoteCSUserName());
    }
    
    public String getPassword()
    {
    	return new String(addCommcell.getRemoteCSUserPassword());
    }

    /**
     * Asks the server for all registered cells through this dialog's context and returns the list
     * from the reply.
     */
    public List<CN2CommcellInfo> getCommCellList()
    {
        CN2GetRegCommcellsReq cn2GetRegCommcellsReq = new CN2GetRegCommcellsReq();
        CN2GetRegCommcellsResp resp_temp=null;

        try
        {
            resp_temp = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(context).requestServer(cn2GetRegCommcellsReq);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }

        return resp_temp.getCommcellsList();
    }

    /**
     * Pushes the entity by client id and name to the cell named by getCSMangledHostName, then
     * reports by the reply's error code: 1 means a connection failure, 2 means an embedded XML
     * reply, and 0 means success. Any other code shows nothing, and exceptions are only printed.
     */
    private void sendPushMediaAgentRequest()
    {
        GetCCMExportInfo exportInfo = new GetCCMExportInfo();
        RespCCMExportInfo respCCMExport = new RespCCMExportInfo();

        exportInfo.setStrCSName(getCSMangledHostName());
        exportInfo.setExportMsgType(CCMExportType.PUSH_MA);

        exportInfo.getMediaAgent().setClientId(entity.getClientId());
        exportInfo.getMediaAgent().setClientName(entity.getClientName());

        try
        {
            respCCMExport = (RespCCMExportInfo)XMLServerObject.getInstance(context).requestServer(exportInfo);

            if(respCCMExport.getNErrorCode() == 1)
            {
                Utilities.showErrorMessage(WizardStringBank.Failed_to_connect_host1.getI18n()+addCommcell.getRemoteCommcellHostName());
            }
            else if(respCCMExport.getNErrorCode() == 2)
            {
                MMMsgToRemoteCSResp csResp = null;

                // For code 2 the reply's XML string is decoded into an MMMsgToRemoteCSResp that
                // carries the remote side's error text.
                csResp = (MMMsgToRemoteCSResp)XMLDecoder.decode(respCCMExport.getStrXmlInfo());

                // A non-empty error string is shown as is; otherwise a formatted push-failure
                // message names the entity and the host, and its third argument is that empty
                // string.
                if(!csResp.getErrorString().isEmpty())
                {
                    Utilities.showErrorMessage(csResp.getErrorString());
                }
                else
                {
                    Utilities.showErrorMessage(MessageFormat.format(WizardStringBank.Failed_To_Push_Media_Agent3.getI18n(),entity.
                            getClientName(),addCommcell.getRemoteCommcellHostName(),csResp.getErrorString()));
                }
            }
            else if(respCCMExport.getNErrorCode() == 0)
            {
                Utilities.showInfoMessage(MessageFormat.format(WizardStringBank.Share_MA_With_OtherCS_Success.getI18n(),entity.getClientName(),addCommcell.getRemoteCommcellHostName()),StringBank.INFORMATION.getI18n());
            }

        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
         
    }

    /**
     * Returns the context stored by the constructor, which every server request in this class goes
     * through.
     */
    @Override
    public IContext getContext() {
        return this.context;
    }

    /**
     * Does an exact, case-sensitive comparison of each registered cell's interface name with the
     * entered host and stops at the first match.
     */
    private boolean isCommCellAlreadyRegistered(String strHostName)
    {
        for(CN2CommcellInfo n2ccMap :cn2RegCCMaps )
        {
            {
                n2ccMap.getCommCell().getCsGUID();
                if(n2ccMap.getInterfaceName().equals(strHostName))
                 return true;
            }
        }
        return false;
    }
    
    /**
     * Latest registration reply. When a later attempt is declined or throws before the assignment,
     * the earlier reply stays here.
     */
    private CN2CellRegResp newRegresp = null;
    private boolean sendRequestForNewRegistration()
    {
        CN2CellRegReq CN2RegReq = new CN2CellRegReq();

        // Online registration sends host, client name, admin credentials (password as bytes from
        // getBytes) and SQL tunnelling settings; offline registration sends only the GUID and cell
        // name.
        if(!addCommcell.isofflineRegistration())
        {
            CN2RegReq.getCommcell(true).setCcClientName(addCommcell.getRemoteCSClientName());
            CN2RegReq.getCommcell(true).setInterfaceName(addCommcell.getRemoteCommcellHostName());
            CN2RegReq.getCommcell(true).getCommCell().setCommCellName(addCommcell.getRemoteCommcellHostName());
            CN2RegReq.getCommcell(true).setAdminUsr(addCommcell.getRemoteCSUserName());
            CN2RegReq.getCommcell(true).setAdminPwd(addCommcell.getRemoteCSUserPassword().getBytes());
            CN2RegReq.getCommcell(true).setTunnelSQLConns(addCommcell.getAllowRemoteDatabaseAcess());
            CN2RegReq.getCommcell(true).setTunnelPortForSQLConns(addCommcell.getPortNumber());
        }
        else
        {
            CN2RegReq.getCommcell(true).getCommCell().setCsGUID(addCommcell.getGUID());
            CN2RegReq.getCommcell(true).getCommCell().setCommCellName(addCommcell.getCommcellName());
        }

        // The offline flag is sent in both modes so the server knows which set of fields to
        // expect.
        CN2RegReq.getCommcell(true).setIsRegisteredOffline(addCommcell.isofflineRegistration());

        if(isAddNewGRCCC)
        {
            // Only the entered host name is compared, in either mode.
            if(isCommCellAlreadyRegistered(addCommcell.getRemoteCommcellHostName()) == true)
            {
                int confirmRegisterSelected = Utilities.showConfirmMessage(this,
                        MessageFormat.format(WizardStringBank.Commcell_Already_Registered.getI18n(),
                                addCommcell.getRemoteCommcellHostName()),StringBank.CONFIRMATION_1.getI18n(),0);

                // declined: skip sending a new registration
                if(0 != confirmRegisterSelected)
                {
                    // Returning true routes actionPerformed into its success branch, where a null
                    // or earlier newRegresp decides whether success is recorded.
                    return true;
                }
            }
        }

        try
        {
            newRegresp = (CN2CellRegResp)XMLServerObject.getInstance(getContext()).requestServer(CN2RegReq);
            // Result code 0 is success; only CommCell entities get a message here, because other
            // entities get their own message from the push.
            if(newRegresp != null && newRegresp.getResultCode()==0)
            {
            	if(entity != null )
            	{
            		if(entity.get_type_() == EntityType.COMMCELL_ENTITY)
            		{
            			Utilities.showInfoMessage(MediamanagementStringBank.Commcell_registered_successfully.getI18n(), MediamanagementStringBank.Commcell_registration.getI18n());
            		}	
            	}
            	return true;
            }
            // Kept for getRegisterNewCCErrorCode, which the switch in actionPerformed reads.
            errorCode = newRegresp.getResultCode();
            return false;
        }
        catch(Exception excp)
        {
            excp.printStackTrace();
            // A thrown request is reported only by its stack trace, and returning true sends
            // actionPerformed down its success branch.
            return true;
        }
    }

    /**
     * Non-zero only after a failed server reply; the two host-not-resolvable cases reset it to 0.
     */
    private int errorCode = 0;

    public int getRegisterNewCCErrorCode()
    {
         return errorCode;
    }

    private boolean isShareMediaAgentOperation()
    {
        // Any non-null entity other than a CommCell entity counts as a share, so media agents,
        // clients and any other type all trigger the push.
        return ((entity != null) && (entity.get_type_() != EntityType.COMMCELL_ENTITY ));
    }

    /**
     * Delegates to the panel, like the two IMA client-entity getters below.
     */
    public boolean isIMASelected()
    {
        return addCommcell.isIMASelected();
    }

    public CCMClientEntity getGRCIMAClientEntity()
    {
        return addCommcell.getGRCIMAClientEntity();
    }

    public CCMClientEntity getPodcellIMAClientEntity()
    {
        return addCommcell.getPodcellIMAClientEntity();
    }

    public int getRegisteredCSClientID()
    {
        return newRegresp.getCcClientId();
    }
}
