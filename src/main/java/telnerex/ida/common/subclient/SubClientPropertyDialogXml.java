/*
 * Property dialog for one subclient, built on GenericPropertyDialogXml. The static showDialog
 * creates or retrieves the SubClientInfo, through a ProgressIndicatorDialog when
 * Utilities.isAsynchronizedRequest() holds and through a SwingWorker otherwise. It stores that
 * data in the ICContext as composite data, initializes a SubClientController, then builds the main
 * tabs and shows the dialog. On OK the controller copies panel values back with upateData,
 * validates them, and either creates a new subclient (receiving an id) or submits an update. The
 * advanced dialog and the save-as-script action share the controller and the
 * isAdvancedButtonPressed flag, so the advanced panels exist before their values are read.
 */
package telnerex.ida.common.subclient;

import com.jgoodies.binding.adapter.Bindings;

import telnerex.client.ClientNode;
import telnerex.components.ProgressIndicatorDialog;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.cloudConnector.CACContext;
import telnerex.ida.common.GenericController;
import telnerex.ida.common.GenericController.WindowType;
import telnerex.ida.common.GenericPropertyDialogXml;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.XML.IOCContext;
import telnerex.msgs.App.SubClientInfo;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An extension of <code>GenericPropertyDialogXml</code&gt for subclient properties.
 *
 */

public class SubClientPropertyDialogXml extends GenericPropertyDialogXml{
	/**
	 * Constructs an instance of <code>SubClientPropertyDialogXml</code&gt
	 * @param context Context
	 */
	public SubClientPropertyDialogXml(IContext context){
		super(context);
	}

	@Override
	public void preInit() 
	{
		// Fills the inherited handler fields; SaveAsScriptHandler later casts saveasScriptImpl to
		// SaveasScriptImpl, so the type created here must stay in step with those casts.
		saveasScriptImpl = new SaveasScriptImpl(getContext());
		handler = new SubClientAdvancedWindowActionHandler();
		saveAsScriptHandler = new SaveAsScriptHandler();
	}
	
	/**
	 * Disables editing of the dialog and the save as script button
	 */
	@Override
	public void disableEdit()
	{
		// Read-only mode also greys out save-as-script, so no script can be produced from a dialog
		// that cannot be edited.
		this.setEditable(false);
		this.saveAsScriptButton.setEnabled(false);
		showEditInfo();
	}
	
	/**
	 * Performs acton on clicking 'ok' button
	 * @param event Action Event 
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent event)
	{
		// With no controller nothing is copied or submitted, and the base OK handling runs
		// directly.
		if(controller!=null)
		{	
			// Mode ok marks this pass as a real submit, as opposed to the SaveAs mode set by the
			// save-as-script handler.
			controller.getControlContext().getDataHandler().setMode(IDataHandler.Mode.ok);
			// A new subclient whose advanced dialog was never confirmed still needs its advanced
			// values: pending bindings are committed and the trigger fired first, so the panel
			// models hold the typed values before upateData(Advanced) reads them.
			if(!controller.isOKPressedinAdvDialog)
			{
				if(((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient())
				{	
					if(controller.getTrigger() != null)
					{
						Bindings.commitImmediately();
						controller.getTrigger().triggerCommit();
					}
					controller.upateData(WindowType.Advanced);
				}
			}	
			// Main panel values are always copied before the modified check, so isModified sees
			// the latest edits.
			controller.upateData(WindowType.Main);
			// An unmodified dialog skips validation and submission and goes straight to the base
			// OK handling.
			if (controller.isModified(false)) 
			{
				// Invalid input returns before the base handler runs, so nothing is submitted.
				if (!controller.isValidUserInput(this,WindowType.Main)) 
					return;
				
				if(((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient())
				{
					// submitData returns the id of the created subclient, or -1 when creation
					// failed.
					int subclientId = controller.submitData(this,(SubClientInfo)controller.getControlContext().getContextData());
					// On -1 the context data is replaced by a fresh SubClientInfo built from the
					// entity, so a retry starts from new data, and the method returns before the
					// base handler.
					if(subclientId == -1)
					{
						controller.getControlContext().setContextData(((ICommonDataHandler)controller.getControlContext().getDataHandler()).createNewSubClientInfo(controller.getControlContext().getEntity()));
						return;
					}
					
					// The new id is stored on the entity before afterSubmit(true), so later steps
					// work with the created subclient rather than id -1.
					controller.getControlContext().getEntity().setSubclientId(subclientId);
						
					controller.getControlContext().afterSubmit(true);
				}
				else
				{
					// Existing subclients use the boolean submitData overload; false returns
					// before the base OK handling.
					if (!controller.submitData(this))
						return;
					
					controller.getControlContext().afterSubmit(false);
				}
			}
		}
	    // Reached after a successful submit, after an unmodified dialog, or when there is no
	    // controller.
	    super.okButtonActionPerformed(event);
	}
	
	/**
	 * Shows the property dialog
	 * @param iCContext Control context
	 */
	public static void showDialog(final ICContext iCContext)
	{
		// The source node and lock flag are captured now because the loading code later sets the
		// context's source node to null, while cancelLock still needs the original node.
		final CommNetTreeNode sourceNodeLocked = iCContext.getSourceNode();
		final boolean isLocked = iCContext.isLocked();
		boolean tempVal = false;
		// A SubClientNode with id -1 marks a subclient not yet created; any other node type counts
		// as existing.
		if(sourceNodeLocked instanceof SubClientNode)
			tempVal = ((SubClientNode)sourceNodeLocked).getId() == -1;
			
		final boolean isNewSubclient = tempVal;
		
		// Both branches run the same steps: load data, initialize the controller, build and show
		// the dialog, then call cancelLock.
		if(Utilities.isAsynchronizedRequest())
		{
			final SubClientPropertyDialogXml dialog = new SubClientPropertyDialogXml(iCContext.getContext());
			final SubClientController subClientController = new SubClientController(iCContext.getContext());
			subClientController.setControlContext(iCContext);
			
			// disable editing for Office 365 and Case Manager clients
			if(iCContext.getEntity()!=null)
			{
				// The client owning the entity is looked up by its client id; when it is one of
				// the two flagged client kinds, the dialog is made read-only before loading
				// starts.
				ClientsNode clientsNode = ClientsNode.instance(iCContext.getContext());
				ClientNode client = clientsNode.getClientForId(iCContext.getEntity().getClientId());
				if(client != null && (client.isOffice365Client() || client.isCaseManagerClient()))
					dialog.disableEdit();
			}
			
			
			// The anonymous ProgressIndicatorDialog supplies key, message and request; request()
			// does the loading and update(result) receives its Boolean.
			new ProgressIndicatorDialog(iCContext.getContext())
			{
				protected String getKey()
				{
					// The key includes the subclient id, e.g. id 42 gives subclientProperties42,
					// so each subclient gets a separate key.
					SubClientNode subNode = (SubClientNode)iCContext.getSourceNode();
					return ("subclientProperties"+subNode.getId());
				}
				
				protected String getMessage()
				{
					return "Loading  Subclient Propertes...";
				}
				
				protected void preRequest()
				{
					
				}
				protected void cancelRequest()
				{
					
				}
				protected Object request()
				{
					Object result = null;
					SubClientInfo info;
					SubClientNode subNode = (SubClientNode)iCContext.getSourceNode();
					// New subclient: a fresh SubClientInfo is built from the entity, flagged
					// on-demand when the node is, and stored as context data.
					if(subNode.getId() == -1)
					{
						info = ((ICommonDataHandler)iCContext.getDataHandler()).createNewSubClientInfo(iCContext.getEntity());
						if(subNode.isOndemandSubclient()) {
							info.getCommonProperties().setOnDemandSubClient(true);
						}
						iCContext.setContextData(info);
					}
					else
					{
						// Existing subclient: data comes from the controller, which is passed this
						// progress dialog; only a CACContext also stores it as context data here.
						info =(SubClientInfo)subClientController.retrieve(iCContext.getEntity(), this);
						if(iCContext instanceof CACContext)
							iCContext.setContextData(info);
					}
					// A cancelled or empty load returns false, so update() disposes the dialog
					// instead of showing it.
					if(!isCancelled() && info!=null)
					{	
						// Composite data must be set before performInitilization, which receives
						// the filled context; the source node is cleared here, which is why
						// showDialog kept its own reference.
						iCContext.setCompositeData(((ICommonDataHandler)iCContext.getDataHandler()).getCompositeData(info));
						iCContext.setSourceNode(null);
						subClientController.performInitilization(iCContext);
						return new Boolean(true);
					}
					return new Boolean(false);
				}
				
				protected void update(Object result)
				{
					// A null or false result disposes the dialog without showing it.
					Boolean b = (Boolean)result;
			    	try 
			        {
			    		if (b!=null && b.booleanValue()) 
			    		{
			    			// Tabs are built only when the controller produced main tabs; the
			    			// advanced button is hidden when there are no advanced tabs.
			    			if (subClientController.getMainTabs()!=null&&subClientController.getMainTabs().length>0) 
			    			{
			    				if(subClientController.isAdvTabsNotPresent())
			    					dialog.hideAdvButton();
			    				dialog.setController(subClientController);
			    			    dialog.setTabPane(subClientController.createTab(
										  subClientController.creatPanels(WindowType.Main)));
			    			    // For a new subclient both panel sets are flagged modified and the
			    			    // advanced panels are created now with the pressed flag set, so OK
			    			    // and save-as-script treat them as already built.
			    			    if(((ICommonCompositeData)iCContext.getCompositeData()).isNewSubClient())
			    			    {
			    			 		subClientController.setMainPanelsModified(true);
			    			 		subClientController.creatPanels(WindowType.Advanced);
			    			 		dialog.setIsAdvancedButtonPressed(true);
			    			 		subClientController.setAdvPanelsModified(true);
			    			 	}	
			    			}
			    			dialog.setTitle(iCContext.getMainTitle());
			    			dialog.resetCursor();
			    		    dialog.setVisible();
			    		}
			    		else 
			    		{
			    			dialog.resetCursor();
			    			dialog.setVisible(false);
			    			dialog.dispose();
			    		}
			    	}
			        catch (Exception ex) 
			    	{
			    	  // Any failure while building tabs is logged and the dialog disposed, so no
			    	  // half-built dialog stays up.
			    	  Object strs[] = {ex};
		           Logger.instance().println(strs);
		           ex.printStackTrace();
		           if(dialog != null)
		           {
		        	   dialog.resetCursor();
		        	   dialog.dispose();
		           }
			    	}
			    	// Runs on success, on failure and after an exception, so cancelLock is reached
			    	// however loading ended.
			    	cancelLock(iCContext,isNewSubclient,sourceNodeLocked,isLocked);
				}
			};
		}
		else
		{
			
			// Synchronous path with the same controller setup and read-only check as the branch
			// above.
			final SubClientPropertyDialogXml xml = new SubClientPropertyDialogXml(iCContext.getContext());
			final SubClientController controller = new SubClientController(iCContext.getContext());
			controller.setControlContext(iCContext);
			
			// disable editing for Office 365 and Case Manager clients
			if(iCContext.getEntity()!=null)
			{
				ClientsNode clientsNode = ClientsNode.instance(iCContext.getContext());
				ClientNode client = clientsNode.getClientForId(iCContext.getEntity().getClientId());
				if(client != null && (client.isOffice365Client() || client.isCaseManagerClient()))
					xml.disableEdit();
			}
			
	
			
	    	try 
	        {
		    	// construct mirrors request() but has no cancel check and uses the retrieve
		    	// overload without a progress dialog.
		    	SwingWorker worker = new SwingWorker()
		    	{
					@Override
					public Object construct()  {
						Object result = null;
						SubClientInfo info;
						SubClientNode subNode = (SubClientNode)iCContext.getSourceNode();
						if(subNode.getId() == -1)
						{
							info = ((ICommonDataHandler)iCContext.getDataHandler()).createNewSubClientInfo(iCContext.getEntity());
							if(subNode.isOndemandSubclient()) {
								info.getCommonProperties().setOnDemandSubClient(true);
							}
							iCContext.setContextData(info);
						}
						else
						{
							info =(SubClientInfo)controller.retrieve(iCContext.getEntity());
							if(iCContext instanceof CACContext)
								iCContext.setContextData(info);
						}
						if(info!=null)
						{	
							iCContext.setCompositeData(((ICommonDataHandler)iCContext.getDataHandler()).getCompositeData(info));
							iCContext.setSourceNode(null);
							controller.performInitilization(iCContext);
							return new Boolean(true);
						}
						return new Boolean(false);
					}
			    	/**
			    	 * Shows the dialog once the subclient data is loaded
			    	 */
					@Override
					public void finished() {
			    	// get() yields the Boolean returned by construct.
			    	Boolean b = (Boolean)get();
			    	try 
			        {
			    		if (b!=null && b.booleanValue()) 
			    		{
			    			if (controller.getMainTabs()!=null&&controller.getMainTabs().length>0) 
			    			{
			    				if(controller.isAdvTabsNotPresent())
			    					xml.hideAdvButton();
			    				xml.setController(controller);
			    			    xml.setTabPane(controller.createTab(controller.creatPanels(WindowType.Main)));
			    			    if(((ICommonCompositeData)iCContext.getCompositeData()).isNewSubClient())
			    			    {
			    			 		controller.setMainPanelsModified(true);
			    			 		controller.creatPanels(WindowType.Advanced);
			    			 		xml.setIsAdvancedButtonPressed(true);
			    			 		controller.setAdvPanelsModified(true);
			    			 	}	
			    			}
			    			xml.setTitle(iCContext.getMainTitle());
			    			xml.resetCursor();
			    		    xml.setVisible();
			    		}
			    		else 
			    		{
			    			xml.resetCursor();
			    			xml.setVisible(false);
			    			xml.dispose();
			    		}
			    	}
			        catch (Exception ex) 
			    	{
			    	  Object strs[] = {ex};
		           Logger.instance().println(strs);
		           ex.printStackTrace();
		           if(xml!= null)
		           {
		        	   xml.resetCursor();
		        	   xml.dispose();
		           }
			    	} 
			    	// As in the other branch, cancelLock runs after every outcome of finished.
			    	cancelLock(iCContext,isNewSubclient,sourceNodeLocked,isLocked);
			    };
		    	};
		    	// start runs construct; finished then builds or disposes the dialog.
		    	worker.start();
		    	
		   } catch (Exception e)
		   {
			  // If creating or starting the worker throws, the dialog is disposed and cancelLock
			  // still runs.
			  Object strs[] = {e};
	          Logger.instance().println(strs);
	          e.printStackTrace();  
	          if(xml!= null)
	          {
	        	  xml.resetCursor();
	        	  xml.dispose();
	          }
	          cancelLock(iCContext,isNewSubclient,sourceNodeLocked,isLocked);
		   }
		}
	}
	
	 /**
     * Cancels lock on Subclient
     * @param iCContext Control context
     * @param isNewSubclient true, if subclient is new else false
     * @param sourceNodeLocked instance of <code>CommNetTreeNode</code&gt 
     * @param isLocked true, if subclient if locked else false
     */
    private static void cancelLock(ICContext iCContext,boolean isNewSubclient,CommNetTreeNode sourceNodeLocked, boolean isLocked)
	{
		// Nothing is cancelled for a new subclient; for an existing one cancelLock(0) runs only
		// when the context was locked and the node matches its context kind: OSubClientNode for
		// IOCContext, or one of three class-name prefixes for FSCContext.
		if(!isNewSubclient)
		{
			if(iCContext instanceof IOCContext)
			{
				if(sourceNodeLocked!=null && sourceNodeLocked instanceof OSubClientNode)
				{
					if(isLocked)
					{
						if(sourceNodeLocked != null)
							sourceNodeLocked.cancelLock(0);
					}
				}
			}
			else if(iCContext instanceof FSCContext)
			{
				// Matching is by prefix of the full class name, so
				// telnerex.ida.unixfs.UnixSubClientNode matches, while a subclass declared in
				// another package does not.
				if(sourceNodeLocked!=null && (sourceNodeLocked.getClass().getName().startsWith("telnerex.treenode.TTSubClientNode") ||
						                      sourceNodeLocked.getClass().getName().startsWith("telnerex.ida.unixfs.UnixSubClientNode") ||
						                      sourceNodeLocked.getClass().getName().startsWith("telnerex.treenode.SubClientNode")))
				{
					if(isLocked)
					{
						if(sourceNodeLocked != null)
							sourceNodeLocked.cancelLock(0);
					}
				}
			}
		}
	}

	/**
	 * Shows the advanced property dialog
	 * @param controller Generic Controller
	 * @param owner Owner 
	 */
	public void showAdvancedialog(GenericController controller,SubClientPropertyDialogXml owner) 
	{
		// The advanced dialog is modal to owner and shares the main dialog's controller.
		try 
		{
		  // release the advanced panels of a previous opening before creating them again
		  if(isAdvancedButtonPressed)
		    controller.releaseResources(WindowType.Advanced);
		  // Main panel edits are committed before the advanced panels are built from the same
		  // data.
		  controller.commitMainPanel();
			// The advanced dialog is given the subclient name taken from the composite data's
			// entity.
			advDialog = new SubClientPropertyAdvancedDialogXml(controller.getControlContext().getContext(),controller,owner,((ICommonCompositeData)controller.getControlContext().getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
			advDialog.setBusyCursor();
			advDialog.setTabPane(controller.createAdvancedTab(
					                              controller.creatPanels(WindowType.Advanced)));
			advDialog.resetCursor();
			advDialog.pack();
			advDialog.setVisible();
			// A new subclient keeps its advanced panels flagged modified, so their values are
			// submitted on OK.
			if(((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient())
				controller.setAdvPanelsModified(true);
			// Set after showing, so the next opening releases these panels before creating them
			// again.
			isAdvancedButtonPressed = true;
		} 
		finally 
		{
			// Runs even when building throws: the cursor is reset and advDialog cleared, so the
			// field never holds a dialog after this method returns.
			if(advDialog != null)
			{
				advDialog.resetCursor();
				advDialog = null;
			}
		}
	}

	
	/**
	 * Action handler for saving as script
	 *
	 */
	private class SaveAsScriptHandler implements ActionListener
	{
		/**
	     * Saves the subclient properties as script
	     * @param event Action event
	     */
	    @Override
	    public void actionPerformed(ActionEvent event)
	    {
	    	if(controller != null && saveasScriptImpl != null)
	    	{	
	    		// Mode SaveAs marks this pass as script generation rather than a submit.
	    		controller.getControlContext().getDataHandler().setMode(IDataHandler.Mode.SaveAs);
	    		// The advanced panels are created if they were never opened, because
	    		// upateData(Advanced) below reads them.
	    		if (!isAdvancedButtonPressed) {
			    	controller.creatPanels(WindowType.Advanced);
				   isAdvancedButtonPressed = true;
	    	    }
 	    		
	    		if(controller.getTrigger() != null)
 	    		{
 					Bindings.commitImmediately();
 					controller.getTrigger().triggerCommit();
 	    		}
 	    		
	    		controller.upateData(WindowType.Main);
	    		controller.upateData(WindowType.Advanced);
	    		// Invalid input returns before any request is filled or the script dialog opens.
	    		if (!controller.isValidUserInput(SubClientPropertyDialogXml.this,WindowType.Main)) 
 	    		return;
 	    		// A new subclient fills the create request from the context data; an existing one
 	    		// fills the update request from getUpdatedSubClientInfo(null) plus the
 	    		// controller's associations.
 	    		if(((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient())
	    		{
 	    			((SaveasScriptImpl)saveasScriptImpl).setSubClientProperties(((SubClientController)controller).getUpdatedSubClientInfo((SubClientInfo)controller.getControlContext().getContextData()),true);
	    		}
 	    		else
 	    		{	
	    			((SaveasScriptImpl)saveasScriptImpl).setSubClientProperties(((SubClientController)controller).getUpdatedSubClientInfo(null),false);
	    			((SaveasScriptImpl)saveasScriptImpl).getUpdateSubClientPropertiesRequest().setAssociation(controller.getAssociations());
 	    		}
   	    	}	
    		// The same new-or-existing test picks whether the create or the update request is
    		// shown in the script dialog.
    		new SaveAsScriptPropertiesDialog (getContext(),
 					(((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient()?
 					(CTEProcessingModel)(Object)((SaveasScriptImpl)saveasScriptImpl).getCreateSubClientRequest():
 					(CTEProcessingModel)(Object)((SaveasScriptImpl)saveasScriptImpl).getUpdateSubClientPropertiesRequest()),
 					ScheduleStringBank.Save_As_Script.getI18n(), saveasScriptImpl).setVisible(true);
	    	
	        
	    }
	}
	
	/**
	 * Action Handler for getting Subclient Advanced Dialog.
	 *
	 */
	private class SubClientAdvancedWindowActionHandler implements ActionListener
	{
		/**
	     * Shows the advanced dialog
	     * @param event Action Event
	     */
	    @Override
	    public void actionPerformed(ActionEvent event)
	    {
	    	// Passes this dialog as owner, so the advanced dialog works on the same controller and
	    	// flags.
	    	showAdvancedialog(controller,SubClientPropertyDialogXml.this);
	    }
	}
}
