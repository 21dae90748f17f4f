/*
 * Opens the SQL Server sub-client properties dialog and handles its OK button. showDialog loads or
 * creates the SubClientInfo in a background step, through a ProgressIndicatorDialog when
 * Utilities.isAsynchronizedRequest() is true and through a SwingWorker otherwise. It then stores
 * the composite data in the ICContext, initializes an MSSQLSubclientController, and in the
 * completion step builds the tabs and shows the dialog or disposes it. okButtonActionPerformed
 * pushes panel data into the model, validates it, and submits it either as a new sub-client,
 * storing the returned id, or as an update. Both methods share state through the ICContext: its
 * source node, its context data and its composite data.
 */
package telnerex.ida.common.subclient;

import com.jgoodies.binding.adapter.Bindings;

import telnerex.components.ProgressIndicatorDialog;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.cloudConnector.CACContext;
import telnerex.ida.common.GenericController;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.msgs.App.SubClientInfo;

import java.awt.event.ActionEvent;

public class SqlServerSubClientPropertyDialogXml extends  SubClientPropertyDialogXml
{
	
	public SqlServerSubClientPropertyDialogXml(IContext context)
	{
		super(context);
	}
	
	/**
	 * The two branches do the same loading work; only the asynchronous one passes the progress
	 * dialog to retrieve and checks for cancellation.
	 */
	public static void showDialog(final ICContext iCContext) {
		
		if(Utilities.isAsynchronizedRequest())
		{
		
	        final SqlServerSubClientPropertyDialogXml dialog = new SqlServerSubClientPropertyDialogXml(iCContext.getContext());
	        
	        final MSSQLSubclientController subClientController = new MSSQLSubclientController(iCContext.getContext());
	        subClientController.setControlContext(iCContext);
	        
	        
	        ProgressIndicatorDialog pDialog = new ProgressIndicatorDialog(iCContext.getContext()) {

				@Override
				protected String getKey() {
					CVSqlSubclientNode sourceNode = (CVSqlSubclientNode )iCContext.getSourceNode();
	        		// The key is built from the node id, e.g. id 42 gives "subclientProperties42",
	        		// and a new sub-client gives "subclientProperties-1".
	        		return "subclientProperties"+sourceNode.getId();
				}

				@Override
				protected String getMessage() {
					return "Loading  Subclient Propertes...";
				}

				@Override
				protected void preRequest() {
				}

				@Override
				protected void cancelRequest() {
				}

				@Override
				protected Object request() {

					Object result = null;
					
					CVSqlSubclientNode sourceNode = (CVSqlSubclientNode )iCContext.getSourceNode();
                    SubClientInfo subClientInfo = null;
                    
                	// Id -1 marks a new sub-client: a default SubClientInfo is built from the
                	// entity, and the node's on-demand flag is copied into it.
                	if(sourceNode.getId() == -1 )//this is a new subclient
    				{
                		subClientInfo = ((ICommonDataHandler)iCContext.getDataHandler()).createNewSubClientInfo(iCContext.getEntity());
                		if(sourceNode.getSubclientObject().isOnDemand)
                			subClientInfo.getCommonProperties().setOnDemandSubClient(true);
                		// A new sub-client's info must be kept as context data because
                		// okButtonActionPerformed submits whatever getContextData returns.
                		iCContext.setContextData(subClientInfo); 
    					
    				}else
                	{
                		subClientInfo = (SubClientInfo) subClientController.retrieve(iCContext.getEntity(), this);
        				
                		// For an existing sub-client, the retrieved info replaces the context data
                		// only when the context is a CACContext.
                		if(iCContext instanceof CACContext)
            			{
                			iCContext.setContextData(subClientInfo);
            			}
                		
                	}
				
                	// A cancelled request or a missing SubClientInfo returns false, which makes
                	// update dispose the dialog instead of showing it.
                	if(!this.isCancelled() && subClientInfo != null)
            		{
						iCContext.setCompositeData(((ICommonDataHandler) iCContext.getDataHandler()).getCompositeData(subClientInfo));
            			// The source node is cleared once the composite data is set, so later
            			// steps must work from the composite data and the controller.
            			iCContext.setSourceNode(null);
            			subClientController.performInitilization(iCContext);
            			
            			return new Boolean(true);
            		}
					return new Boolean(false);

				}
				
				@Override
				protected void update(Object result) {

					Boolean res = (Boolean)result;
					try {
				        	
				        	if(res != null && res.booleanValue() == true)
				        	{
				        		// Tabs are built only when the controller reports main tabs;
				        		// otherwise the dialog is still titled and shown, but without a
				        		// tab pane.
				        		if((subClientController.getMainTabs() != null) && (subClientController.getMainTabs().length > 0 ))
				        		{
				        			if(subClientController.isAdvTabsNotPresent()){
				        				dialog.hideAdvButton();
				        			}
				        			dialog.setController(subClientController);
				        			dialog.setTabPane(subClientController.createTab(subClientController.creatPanels(GenericController.WindowType.Main)));
				        			
				        			// For a new sub-client, the advanced panels are built up front
				        			// and both panel sets are flagged as modified. The OK path can
				        			// then save advanced data even if the user never opens the
				        			// advanced dialog.
				        			if(((ICommonCompositeData)iCContext.getCompositeData()).isNewSubClient()){
				        				subClientController.setMainPanelsModified(true);
				        				subClientController.creatPanels(GenericController.WindowType.Advanced);
				        				dialog.setIsAdvancedButtonPressed(true);
				        				subClientController.setAdvPanelsModified(true);
				        			}
				        		}
				        		dialog.setTitle(iCContext.getMainTitle());
				        		
				        		dialog.resetCursor();
				        		
				        	    dialog.setVisible();
				        	}else{
				        		dialog.resetCursor();
				        		dialog.setVisible(false);
				        		dialog.dispose();
				        	}
				 } catch (Exception e) {
			            // Any failure while building the UI is logged, and the dialog is disposed
			            // so no half-built window stays open.
			            Object[] msgArray = {e};
			            Logger.instance().println(msgArray);
			            e.printStackTrace();
			            if(dialog != null){
			            	dialog.resetCursor();
			            	dialog.dispose();
			            }
			        } 
				
				}
				
			};

		}else
		{
		        	
	        final SqlServerSubClientPropertyDialogXml dialog = new SqlServerSubClientPropertyDialogXml(iCContext.getContext());
	        
	        final MSSQLSubclientController subClientController = new MSSQLSubclientController(iCContext.getContext());
	        subClientController.setControlContext(iCContext);
	        try {

	        	SwingWorker worker = new SwingWorker(){
	        		public Object construct() {


	        			Object result = null;
	        			
						// Same loading steps as the asynchronous branch, but without a
						// cancellation check and without a progress dialog passed to retrieve.
						CVSqlSubclientNode sourceNode = (CVSqlSubclientNode )iCContext.getSourceNode();
	                    SubClientInfo subClientInfo = null;
	                    
	                	if(sourceNode.getId() == -1 )//this is a new subclient
	    				{
	                		subClientInfo = ((ICommonDataHandler)iCContext.getDataHandler()).createNewSubClientInfo(iCContext.getEntity());
	                		if(sourceNode.getSubclientObject().isOnDemand)
	                			subClientInfo.getCommonProperties().setOnDemandSubClient(true);
	                		iCContext.setContextData(subClientInfo); 
	    					
	    				}else
	                	{
	                		subClientInfo = (SubClientInfo) subClientController.retrieve(iCContext.getEntity());
	        				if(iCContext instanceof CACContext)
	            			{
	                			iCContext.setContextData(subClientInfo);
	            			}
	                		
	                	}
					
	                	if(subClientInfo != null)
                		{
	                		iCContext.setCompositeData(((ICommonDataHandler)iCContext.getDataHandler()).getCompositeData(subClientInfo));
	                		iCContext.setSourceNode(null);
	                		subClientController.performInitilization(iCContext);
                			
                			return new Boolean(true);
                		}
						return new Boolean(false);

	        		}
	                		
	        		public void finished()
	        		{
	        			// get() returns the Boolean produced by construct, which decides whether
	        			// the dialog is shown or disposed.
	        			Boolean res = (Boolean) get();
        				try {
				        	
				        	if(res != null && res.booleanValue() == true)
				        	{
				        		if((subClientController.getMainTabs() != null) && (subClientController.getMainTabs().length > 0 ))
				        		{
				        			if(subClientController.isAdvTabsNotPresent()){
				        				dialog.hideAdvButton();
				        			}
				        			dialog.setController(subClientController);
				        			dialog.setTabPane(subClientController.createTab(subClientController.creatPanels(GenericController.WindowType.Main)));
				        			
				        			if(((ICommonCompositeData)iCContext.getCompositeData()).isNewSubClient()){
				        				subClientController.setMainPanelsModified(true);
				        				subClientController.creatPanels(GenericController.WindowType.Advanced);
				        				dialog.setIsAdvancedButtonPressed(true);
				        				subClientController.setAdvPanelsModified(true);
				        			}
				        		}
				        		dialog.setTitle(iCContext.getMainTitle());
				        		
				        		dialog.resetCursor();
				        		
				        	    dialog.setVisible();
				        	}else{
				        		dialog.resetCursor();
				        		dialog.setVisible(false);
				        		dialog.dispose();
				        	}
				        } catch (Exception e) {
				            Object[] msgArray = {e};
				            Logger.instance().println(msgArray);
				            e.printStackTrace();
				            if(dialog != null){
				            	dialog.resetCursor();
				            	dialog.dispose();
				            }
				        } 
			
	                	
	        		}
	        	};
	        	worker.start();
	        	
	        	
	        }catch (Exception exp) {
	            // Catches failures raised while creating or starting the worker, as opposed to
	            // those inside finished.
	            Object[] msgArray = {exp};
	            Logger.instance().println(msgArray);
	            exp.printStackTrace();
	            if(dialog != null){
	            	dialog.resetCursor();
	            	dialog.dispose();
	            }
	        } 
	    }
    
	}
	
	/**
	 * Called when ok button is pressed.
	 *
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent ae) {

		// Without a controller nothing is saved, and the dialog is just hidden or disposed below.
		if(controller != null)
		{
			controller.getControlContext().getDataHandler().setMode(IDataHandler.Mode.ok);

			/*For a new subclient whose advanced dialog was not OK'ed, the advanced panels' data
			 * is updated as well before the main panels.*/
			if(!controller.isOKPressedinAdvDialog && ((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient())
			{
				//If editors were in editing mode before OK button press. This is keep value in model object in sync with Ui.
				if(controller.getTrigger()!=null)
				{
					Bindings.commitImmediately();
					controller.getTrigger().triggerCommit();
				}
			
				controller.upateData(GenericController.WindowType.Advanced);
				
			}
			// The main panels are always copied into the model, after the advanced ones when those
			// were needed.
			controller.upateData(GenericController.WindowType.Main);
			
			

			// When nothing was modified, no validation or submit happens and the dialog simply
			// closes.
			if(controller.isModified(false))
			{
				// Invalid input returns early, leaving the dialog open for correction.
				if(!controller.isValidUserInput(this,GenericController.WindowType.Main)){
					return;
				}
				
				if(((ICommonCompositeData)controller.getControlContext().getCompositeData()).isNewSubClient()){
					// For a new sub-client, submitData returns the new id, or -1 on failure. On -1
					// the context data is replaced with a fresh SubClientInfo and the dialog stays
					// open.
					int retVal = controller.submitData(this,(SubClientInfo)controller.getControlContext().getContextData());
					if(retVal == -1)
					{
						controller.getControlContext().setContextData(
								((IFSDataHandler)controller.getControlContext().getDataHandler()).createNewSubClientInfo(controller.getControlContext().getEntity())); //Creating a new subclient info object
						return;
					}
					// The server-assigned id is written into the entity before afterSubmit(true),
					// so later steps see the created sub-client.
					controller.getControlContext().getEntity().setSubclientId(retVal);

					controller.getControlContext().afterSubmit(true);
				}else{
					// For an existing sub-client, a false result leaves the dialog open; only
					// success runs afterSubmit(false).
					if(controller.submitData(this) == false){
						return;
					}else
						controller.getControlContext().afterSubmit(false);
				}
			}
		}

		super.setVisible(false);

		// The dialog is disposed only when the disposable flag is set; otherwise it is only hidden
		// and can be shown again.
		if(disposable)
		{
			dispose();
		}
	}

}
