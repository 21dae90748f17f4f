/*
 * Drives a two-page wizard that adds clients from a remote CommCell. The first page picks an
 * existing registered CommCell or registers a new one, and next() passes the result to the client
 * page and stores it in selectedCommcell. On finish, the chosen clients are sent with that
 * CommCell in a SetRemoteClientsForRestoreReq while a busy dialog is shown; afterwards the
 * server's error or a success message appears and the clients tree is refreshed. Page order in
 * controllers must match COMMCELL_CHOOSER and CLIENT_CHOOSER.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.FocastingDialog;
import telnerex.mediamanagement.dialog.RegisterShareMediaAgentWithOtherCSDialog;
import telnerex.msgs.App.CaptureEntities;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.SetRemoteClientsForRestoreReq;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.util.List;

import javax.swing.WindowConstants;

/**
 * Wizard that adds clients of a remote CommCell.
 *
 */
public class CCMAddRemoteClientController extends DefaultWizardController
{
	/**
	 * Used for the registration and busy dialogs; the server request uses getContext() instead.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	
	/**
	 * Indexes into controllers, matching the order in which the constructor adds the pages.
	 */
	protected static final int COMMCELL_CHOOSER = 0;
	protected static final int CLIENT_CHOOSER = 1; 

    CN2GetRegCommcellsResp csInfoResp;

    CommCellEntity selectedCommcell;

	public CCMAddRemoteClientController(IContext aContext)
	{
		this(aContext, new Wizard(aContext,WizardStringBank.add_Remote_Client.getI18n()));
	}

	public CCMAddRemoteClientController(IContext aContext, Wizard wizard)
	{
		super(wizard);
		this.wizard = wizard;
		controllers.addElement(new RemoteCommCellChooser(wizard));
		// selectedCommcell is still null here; the client page gets the real CommCell later
		// through setComm in next().
		controllers.addElement(new RemoteClientChooser(wizard,selectedCommcell));
		wizard.setSize(new Dimension(565, 410));
		// The wizard is started with both arguments null, and then the first page gets focus.
		start(null,null);
		((WizardPage) controllers.get(currentIndex)).setFocus();
	}

	public void next()
	{
		switch(currentIndex)
		{
			case COMMCELL_CHOOSER:
	
					  CommCellEntity commcellForClientAddition = null;
						// If the page asks to register a new CommCell, the registration dialog
						// runs first. Its results are read right after setVisible returns.
						if(((RemoteCommCellChooser)controllers.get(currentIndex)).selectPanel.isRegisterNewCommCell())
						{
					    	GenericEntity commcellEntity = new GenericEntity();
					    	commcellEntity.set_type_(EntityType.COMMCELL_ENTITY);
							
							// -- Now open register new CS dialog 
							RegisterShareMediaAgentWithOtherCSDialog regNewCSDialog =
								new RegisterShareMediaAgentWithOtherCSDialog(context, commcellEntity);
							regNewCSDialog.setVisible(true);
							
							// -- Now after registration dialog is closed and successfully registered a new CS, add it into the existing list.
							if(regNewCSDialog.getIsRegNewCSDialogCanceled() != true &&
									  regNewCSDialog.getIsCommcellRegistrationSuccessfull() == true )
							{
								java.util.List lstRegisteredCommcells = regNewCSDialog.getCommCellList();
				
								// Picks the entry whose client id matches the newly registered one
								// and adds it to the page's list as the selected item. If none
								// matches, commcellForClientAddition stays null, and null is what
								// setComm and setSelectedCommcell receive.
								for(CN2CommcellInfo commCcellInfo : (java.util.List<CN2CommcellInfo>)lstRegisteredCommcells)
								{
									if(commCcellInfo.getCcClientId() ==  regNewCSDialog.getRegisteredCSClientID())
									{
										commcellForClientAddition = commCcellInfo.getCommCell();
										((RemoteCommCellChooser)controllers.get(currentIndex)).selectPanel.getCommCellLst().addItem(commCcellInfo);
										((RemoteCommCellChooser)controllers.get(currentIndex)).selectPanel.getCommCellLst().setSelectedItem(commCcellInfo);
										break;
									}
								}
								((RemoteClientChooser)controllers.get(CLIENT_CHOOSER)).setComm(commcellForClientAddition);
								setSelectedCommcell(commcellForClientAddition);
							}
							else {
							  // -- Registration was canceled or failed, so stay on the same page.
								return;
							}

						}//End of Register New CommCell
						else
						{
						  // Existing Commcell is selected, now check if it's null or selected properly
					    if(((RemoteCommCellChooser)controllers.get(currentIndex)).selectPanel.getSelectCommcellItem()== null)
						  {
						  	Utilities.showErrorMessage(WizardStringBank.wizard_no_commcell.getI18n());
							  ((WizardPage)controllers.get(currentIndex)).setFocus();
							  return;
						   }

				      ((RemoteClientChooser)controllers.get(CLIENT_CHOOSER)).setComm(
												  ((RemoteCommCellChooser)controllers.get(currentIndex)).selectPanel.getSelectCommcellItem().getCommCell());
				      setSelectedCommcell(((RemoteCommCellChooser)controllers.get(currentIndex)).selectPanel.getSelectCommcellItem().getCommCell());

						}// End of Existing commcell is selected


						// When the client page has nothing to offer, an info message is shown and
						// the wizard finishes without sending any request. Otherwise it moves to
						// the client page, where only Finish and Back are enabled.
						if (!((RemoteClientChooser)controllers.get(CLIENT_CHOOSER)).update())
						{
							Utilities.showInfoMessage(WizardStringBank.No_New_Client.getI18n());
						  super.finish();
						}
						else
						{
							super.next();
							wizard.setFinishBtnEnabled(true);
							wizard.setNextBtnEnabled(false);
							wizard.setBackBtnEnabled(true);
						}
					((WizardPage) controllers.get(currentIndex)).setFocus();
					break; 
			default:
				super.next();
		}
	}

	/**
	 * Going back from the client page restores the first page's buttons: Next is on, and Back and
	 * Finish are off.
	 */
	public void back()
	{
		switch(currentIndex)
		{
			case CLIENT_CHOOSER:
				super.back();
				wizard.setBackBtnEnabled(false);
				wizard.setFinishBtnEnabled(false);
				wizard.setNextBtnEnabled(true);
				((WizardPage) controllers.get(currentIndex)).setFocus();					
				break;
				
			default:
				super.back();
		}
	}

	public void finish()
	{

		// An empty include list keeps the wizard open with an error, so the request below always
		// carries at least one entity.
		if(((RemoteClientChooser)controllers.get(currentIndex)).listSelectionPanel.getIncludeList().isEmpty())
		{
			Utilities.showErrorMessage(WizardStringBank.wizard_no_client.getI18n());
			return;
		}

		super.finish();
		final FocastingDialog busyDialog = new FocastingDialog(context, WizardStringBank.client_Addition_wait.getI18n(), "Progress-Blue",true, getWizard());

		// DO_NOTHING_ON_CLOSE stops the user from closing the busy dialog while the request runs.
		busyDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		busyDialog.setVisible(true);
		busyDialog.setFullBusyCursor();

		SwingWorker proccessWorker = new SwingWorker()
		{
		    // Each included entry is cast to GenericEntity and sent with the CommCell chosen in
		    // next(). Any exception is printed, and null is returned in place of a response.
		    public Object construct()
		    {
		    	GenericResp resp = null;
		    	CaptureEntities ceList = new CaptureEntities();

				 	if(!((RemoteClientChooser)controllers.get(currentIndex)).listSelectionPanel.getIncludeList().isEmpty())
				    {
								for(Object temp : ((RemoteClientChooser)controllers.get(currentIndex)).listSelectionPanel.getIncludeList())
								{
									ceList.getEntities().add((GenericEntity)temp);
								}
					  }

				    try
					  {
				    	SetRemoteClientsForRestoreReq req = new SetRemoteClientsForRestoreReq();
				    	req.setCommCell(getSelectedCommcell());
				    	req.setCaptureEntities(ceList);
				    	
				    	XMLServerObject srvrObj = telnerex.net.XMLServerObject.getInstance(getContext());
							resp = (GenericResp)srvrObj.requestServer(req);

					  }
				    catch(Exception e)
				    {
				    	e.printStackTrace();
				    }

				    return resp;
		    }
		    
		    // finished always closes the busy dialog first and then reads construct's result
		    // through get(). A null response shows nothing. A non-zero error code shows the
		    // server's message, and code 0 shows success and refreshes the clients tree.
		    public void finished()
		    {
		    	busyDialog.setVisible(false);
		    	busyDialog.resetFullBusyCursor();
		    	busyDialog.dispose();
		    	GenericResp resp = (GenericResp)get();
		  
		    	if(resp == null)
		    		return;
		    		
		      if(resp != null)
		      {
		        if(resp.getErrorCode() != 0)
					    Utilities.showErrorMessage(resp.getErrorMessage());
					    else
					    {
		            Utilities.showInfoMessage(WizardStringBank.client_Success_Added.getI18n());
		            ClientsNode.instance(getContext()).refresh(null);
		          }
		       }

	      }

	   };

	   proccessWorker.start();
}

	public CommCellEntity getSelectedCommcell() {
		return selectedCommcell;
	}

	public void setSelectedCommcell(CommCellEntity selectedCommcell) {
		this.selectedCommcell = selectedCommcell;
	}
}
