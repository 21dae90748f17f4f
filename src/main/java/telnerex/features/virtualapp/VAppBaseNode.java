/*
 * Provides an abstract tree node for a group of virtual apps, with a nested base class for each
 * app's own node. Subclasses supply the server fetch (refreshApps, whose result getAppNames reads
 * from getAppResp), the wizard controller, the app nodes and the tasks. The group node's menu
 * opens a create wizard. Each app node loads the full app from the server when it is built and
 * offers run, schedule, edit, delete and properties actions. Every action runs its work through
 * SwingUtilities.invokeLater. getEntireApp and getFilteredApps send requests to the server
 * directly.
 */
package telnerex.features.virtualapp;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.commcell.SecurityPanel;
import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Api.GetVirtualAppReq;
import telnerex.msgs.Api.GetVirtualAppResp;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Api.VirtualAppAction;
import telnerex.msgs.Api.VirtualAppFilters;
import telnerex.msgs.Api.VirtualAppReq;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public abstract class VAppBaseNode extends CommNetTreeNode {
	protected IContext context= CommCellAware.ASSIGNED;
	protected static final long serialVersionUID = 1L;
	/**
	 * This single menu entry is also the string that menuAction compares against, so the two must
	 * stay in step.
	 */
	protected String[] m_popupStrings ={ FeatureStringBank.New_DR_Plan.getI18n() };	
	/**
	 * Cached response that getAppNames expects refreshApps to fill; while it is null, getAppNames
	 * asks for a refresh first.
	 */
	protected GetVirtualAppResp getAppResp;
	protected VAppOperation operationType;
	/**
	 * Kept so the create wizard can build its dialog name from it.
	 */
	String title;
	
	protected VAppBaseNode(IContext context, String title, boolean canCache) {
		super(context,0,title,canCache);
		this.context = context;
		this.title = title;
	}
	
	public abstract void refreshApps();
	public abstract VAppBaseNode getOperationNode();
	public abstract IVAppController getController(VirtualApp dummyApp, int mode);
	public abstract VAppBaseApp getAppNode(IContext context, VirtualApp app);
	public abstract VAppLibrary.IVAppTask getTask(VirtualApp app);
	
	public VAppOperation getOperationType() {
		return operationType;
	}
	
	/**
	 * Refreshes the apps first, then notifies the explorers, releases the lock and resets the
	 * status text, progress and both cursors, so the busy state is cleared once loading ends.
	 */
	public void loadFromServer() {
		refreshApps();	  
    	notifyAllExplorers(-1);
    	releaseLock();
    	RuntimeContext.resetStatusMessage();
        RuntimeContext.instance();
		RuntimeContext.setProgress(0);
        BaseFrame.instance().resetCursor();
        BaseFrame.instance().resetFullBusyCursor();	
	}
		
	public void loadChildren() {
		// Goes to the server only when the node has no children yet; a populated node just
		// releases its lock and resets the status and progress without fetching again.
		if (getChildCount() == 0) {
			notifyAllExplorers(-7);
			loadFromServer();
			notifyAllExplorers(-7);
		}
		else {
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.resetStatusMessage();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
		}
	}
	
	public String[] getPopupStrings() {
		return m_popupStrings;
	} 
	
	public void menuAction(String command) {
		// Null and empty commands are rejected before the comparison, so only the exact create
		// string starts the wizard.
		if (command != null && !command.isEmpty() && command.equals(FeatureStringBank.New_DR_Plan.getI18n())) {
			performActionInNewThread(new CreateVAppAction(this));
		}
	}
	
	/**
	 * Menu action that opens the wizard for a new app under the given group node.
	 */
	public final class CreateVAppAction extends AbstractAction implements CommCellAware {
		protected static final long serialVersionUID = 1L;

		protected IContext context = VAppBaseNode.this.getContext();
		protected IVAppController wizardController;
		VAppBaseNode opNode;

		public CreateVAppAction(VAppBaseNode opNode) {
			this.opNode = opNode; 
		}

		@Override
		public IContext getContext() {
			return context;
		}

		/**
		 * invokeLater returns at once, so the cursor is reset right after the work is queued, not
		 * after the wizard closes.
		 */
		public void actionPerformed(ActionEvent e) {
			BaseFrame.instance().setBusyCursor();
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Drops the title's last character; for example, a 10-character title gives
					// the first 9 characters. An empty title makes substring(0, -1) throw.
					String operName = title.substring(0, title.length() - 1);
					VAppWizardDialog cdr = new VAppWizardDialog(BaseFrame.instance(), operName, true, 560, 570);
					// Create uses mode 1 with a blank VirtualApp; when the subclass returns no
					// controller, no dialog is shown.
					wizardController = opNode.getController(new VirtualApp(), 1);
					if(wizardController != null){
						// The controller builds its page vectors for this dialog and node before
						// adding pages, and it is attached to the dialog before the dialog becomes
						// visible.
						wizardController.initPageVectors(cdr, opNode);
						wizardController.addPages();
						cdr.setWizardController(wizardController);
						cdr.setDisposeOnClose(true);
						cdr.setVisible(true);
					}
				}
			});
			BaseFrame.instance().resetCursor();
		}
	}
	
	public final List<String> getAppNames()
	{	
		List<String> appNames = new ArrayList<String>();
		// Triggers a fetch only when nothing is cached; if the response is still null afterwards,
		// an empty list is returned.
		if(getAppResp == null)
		  	refreshApps();
		if(getAppResp != null){	
			for(VirtualApp app : getAppResp.getVApp()){
				appNames.add(app.getVAppEntity().getVAppName());
			}
		}
		return appNames;
	}
	
	/**
	 * Builds the concrete VAppNode through the context's factory and returns it as a tree node.
	 */
	public static CommNetTreeNode getInstance(IContext context) {
		return (CommNetTreeNode)CommCellFactory.instance(context).createInstance(VAppNode.class);
	}
	
	public void refresh(Object client){
		reloadChildren();
	}
	
	
	/**
	 * Fetches the app by its id and returns the first app in the response. If the response or its
	 * list is null or empty, the app passed in is returned unchanged.
	 */
	public final VirtualApp getEntireApp(VirtualApp savedApp){
		 int vAppId = savedApp.getVAppEntity().getVAppId();
		 GetVirtualAppResp getAppResp = VAppHelper.getAppResponse(context, true, vAppId);
		 if(getAppResp != null){
			 List<VirtualApp> vapps = getAppResp.getVApp();
			 if(vapps != null)
				 for(VirtualApp app : vapps)
					 return app;
		 }
		 return savedApp;
	}
	
	/**
	 * Builds a request for the current user with app id 0, deep set to false, flags set to 1 and
	 * the given filters. It returns an empty response object rather than null when the call fails,
	 * when an exception is printed, or when the reply is some other type.
	 */
	public final GetVirtualAppResp getFilteredApps(VirtualAppFilters afFilters) {
		GetVirtualAppReq req = new GetVirtualAppReq();
		GetVirtualAppResp getFilteredAppResp = new GetVirtualAppResp();
		
		UserEntity ue = new UserEntity();
		ue.setUserGUID(RuntimeContext.getUserGuid());
		ue.setUserName(CX.ConsoleParams.userName);
		req.setUser(ue);
		req.setVappId(0);
		req.setDeep(false);
		req.setFlags(1);
		req.setFilters(afFilters);

		try{
			Object theResponse = XMLServerObject.getInstance(context).sendRequestAndHandleError(req,
					BaseFrame.instance(), null);
			// The instanceof check alone already rules out null.
			if (theResponse != null && theResponse instanceof GetVirtualAppResp) {
				getFilteredAppResp = (GetVirtualAppResp)theResponse;
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return getFilteredAppResp;
	}
	
	@Override
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Tree node for one saved app; its actions act on savedApp and call back to the owning group
	 * node for the controller, the task and refreshes.
	 */
	public abstract class VAppBaseApp extends CommNetTreeNode {
		public static final long serialVersionUID = 1;
		public VirtualApp savedApp;
		public VAppBaseNode node;
		public IContext context;
		
		public abstract String getReportsURL(IContext context, VirtualApp app);
		
	
		public VAppBaseApp(IContext context, VirtualApp app, VAppBaseNode node, String title, boolean canCache) {
			super(context, title, canCache);
			this.node = node;
			this.context = context;
			// Building the node makes a server call through getEntireApp, so savedApp holds the
			// full app rather than the one passed in.
			this.savedApp = node.getEntireApp(app);
		}
		
		public VAppBaseApp(IContext context, VirtualApp app, VAppBaseNode node) {
			super(context);
			this.node = node;
			this.context = context;
			this.savedApp = node.getEntireApp(app);
		}
		
		/**
		 * Returns an entity with only the id and name copied from savedApp; when savedApp is null,
		 * the entity is left blank.
		 */
		public CvEntity getEntity() {
		    CvEntity theAppEntity = new CvEntity(getContext());
			if (savedApp != null ){
				theAppEntity.setVAppId(savedApp.getVAppEntity().getVAppId());
				theAppEntity.setVAppName(savedApp.getVAppEntity().getVAppName());
			}
			return theAppEntity;
		}
		
		public void loadFromServer() {
			notifyAllExplorers(-1);
	    	releaseLock();
	    	RuntimeContext.resetStatusMessage();
	        RuntimeContext.instance();
			RuntimeContext.setProgress(0);
	        BaseFrame.instance().resetCursor();
	        BaseFrame.instance().resetFullBusyCursor();
		}
		
		public void loadChildren() {
			if (getChildCount() == 0) {
				notifyAllExplorers(-7);
				loadFromServer();
				notifyAllExplorers(-7);
			}
			else {
				releaseLock();
				notifyAllExplorers(-1);
				RuntimeContext.resetStatusMessage();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
			}
		}
		
		/**
		 * Order matters: the "->" suffixed headers and the lone "<-" markers wrap the task entries
		 * and the schedules view entry in the flat list returned.
		 */
		public String[] getPopupStrings() {
			List<String> popupMenu = new ArrayList<String>();
			
			popupMenu.add(StringBank.ALL_TASKS.getI18n() + "->");
			popupMenu.add(IdaStringBank.Edit_VirtualApp.getI18n());
			popupMenu.add(IdaStringBank.Delete__VirtualApp.getI18n());
			popupMenu.add(IdaStringBank.Run_VirtualApp.getI18n());
			popupMenu.add(IdaStringBank.Schedule_VirtualApp.getI18n());
			popupMenu.add("<-");
			popupMenu.add(StringBank.VIEW_1.getI18n() + "->");
			popupMenu.add(StringBank.VIEW_SCHEDULES.getI18n());
			popupMenu.add("<-");
			popupMenu.add(IdaStringBank.Properties_VirtualApp.getI18n());
			
			return popupMenu.toArray(new String[0]);
		} 
		
		@Override
		public String getDefaultString(){
			return IdaStringBank.Edit_VirtualApp.getI18n();
		}
		
		@Override
		public void menuAction(String command) {
			if (command.equals(IdaStringBank.Run_VirtualApp.getI18n())) {
				performActionInNewThread(new BaseVAppAction(savedApp, VAppLibrary.VAppTaskOperation.RUN));			
			}
			// Edit
			else if (command.equals(IdaStringBank.Edit_VirtualApp.getI18n())) {
				performActionInNewThread(new EditVAppAction(savedApp));
			}
			// Delete
			else if (command.equals(IdaStringBank.Delete__VirtualApp.getI18n())) {
				performActionInNewThread(new DeleteVAppAction(savedApp));
			}
			// Schedule
			else if(command.equals(IdaStringBank.Schedule_VirtualApp.getI18n())){
				performActionInNewThread(new BaseVAppAction(savedApp, VAppLibrary.VAppTaskOperation.SCHEDULE));
			}
			// Properties
			else if(command.equals(IdaStringBank.Properties_VirtualApp.getI18n())){
				performActionInNewThread(new PropertiesVAppAction(savedApp));
			}
		}

		
		/**
		 * Shared action for run and schedule; the operation chosen at construction is passed to
		 * the group node's task for the app.
		 */
		public class BaseVAppAction extends AbstractAction implements CommCellAware {
			protected VirtualApp selectedApp;
			protected IContext context;
			protected VAppLibrary.VAppTaskOperation action;
		
			public BaseVAppAction(VirtualApp app, VAppLibrary.VAppTaskOperation action) {
				selectedApp = app;
				context = VAppBaseApp.this.context;
				this.action = action;
			}
			
			public void actionPerformed(ActionEvent e) {
				BaseFrame.instance().setBusyCursor();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						actualAction();
					}

				});
				BaseFrame.instance().resetCursor();
			}
		
			public void actualAction(){
				// A task is requested from the group node each time the action runs.
				node.getTask(selectedApp).execute(action);
			}
		
			public IContext getContext() {
				return context;
			}
		}
	
		/**
		 * Opens in the browser the reports URL supplied by the subclass for the app, using the
		 * node's context.
		 */
		protected final class Reports extends AbstractAction {
			protected VirtualApp selectedApp;
					
			public Reports(VirtualApp app) {
				super();	
		
				selectedApp = app;	
			}
	
			public void actionPerformed(ActionEvent e) {
				BaseFrame.instance().setBusyCursor();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						BrowserControl.displayURL(getReportsURL(context, selectedApp));
					}
		    
		    	});
		
		    	BaseFrame.instance().resetCursor();
			}
		}	
		
		protected final class DeleteVAppAction extends AbstractAction implements CommCellAware {
			protected static final long serialVersionUID = 1L;
			IContext context;
			protected VirtualApp selectedApp;
		
			public DeleteVAppAction(VirtualApp app) {
				super();	
				selectedApp = app;
				context = VAppBaseApp.this.context;
			}
		
			public IContext getContext() {
				return context;
			}
		
			public void actionPerformed(ActionEvent e) {
				BaseFrame.instance().setBusyCursor();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						actualAction();
					}
				});
					
				BaseFrame.instance().resetCursor();
			}
			
			/**
			 * The confirmation defaults to No, and only a Yes answer sends the DELETE request.
			 * After the request, the group node refreshes and reloads its children whether or not
			 * the delete succeeded; a failure is reported in an error message first.
			 */
			protected void actualAction() {
				if (Utilities.showYesNoMessage(Utilities.getActiveWindow(), StringBank.VApp_Delete_Confirmation.getI18n(), StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.NO_OPTION) == JOptionPane.YES_OPTION){
					try{
						VirtualAppReq req = new VirtualAppReq();
					    req.setAction(VirtualAppAction.DELETE);
					    req.setVApp(selectedApp);
					    // A one-element array that receives the server's reply from the helper.
					    Object theResponse[] = new Object[1];
				        ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(context, req, theResponse);
				        if(!errInfo.isSuccess()){
				        	Utilities.showErrorMessage(errInfo.getMessage());
				        }
				        node.refreshApps();
				        node.reloadChildren();
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
			}
		}
	
		protected final class EditVAppAction extends AbstractAction implements CommCellAware {
			protected static final long serialVersionUID = 1L;
			protected IContext context;
			protected IVAppController wizardController;
			protected VirtualApp selectedApp;
		
			public EditVAppAction(VirtualApp app) {
				selectedApp = app;
				context = VAppBaseApp.this.context;
				selectedApp.getVAppEntity().setVAppId(app.getVAppEntity().getVAppId());
			}
		
			public IContext getContext() {
				return context;
			}
		
			/**
			 * Edit opens the wizard in mode 2 for the saved app and uses the app's name as the
			 * dialog title.
			 */
			public void actionPerformed(ActionEvent e) {
				BaseFrame.instance().setBusyCursor();
		    	SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						String operName = selectedApp.getVAppEntity().getVAppName();
						VAppWizardDialog cdr = new VAppWizardDialog(BaseFrame.instance(), operName, true, 560, 570);
						wizardController = node.getController(selectedApp, 2);
						wizardController.initPageVectors(cdr, node);
						wizardController.addPages();
						cdr.setWizardController(wizardController);
						cdr.setDisposeOnClose(true);
						cdr.setVisible(true);
					}
		    	});
		    	BaseFrame.instance().resetCursor();
			}	
		}
		
		protected final class PropertiesVAppAction extends AbstractAction implements CommCellAware {
			protected static final long serialVersionUID = 1L;
			protected IContext context;
			protected VAppWizardController wizardController;
			protected VirtualApp selectedApp;
		
			public PropertiesVAppAction(VirtualApp app) {
				selectedApp = app;
			}
		
			public IContext getContext() {
				return context;
			}
		
			public void actionPerformed(ActionEvent e) {
				BaseFrame.instance().setBusyCursor();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Builds and shows the properties dialog on the event thread, using the
						// group node and the saved app.
						new VAppPropertiesDialog(context, node, selectedApp).setVisible(true);
					}
				});	
				BaseFrame.instance().resetCursor();
			}
		}
		
		public final class VAppPropertiesDialog extends PDialog {
			protected static final long serialVersionUID = 1L;

			SecurityPanel securityPanel;
		
			/**
			 * Shifts the default bounds 200 left and 300 up and sets a size of 400 by 600. The
			 * general tab shows the app's HTML summary, or the could-not-load text when no HTML is
			 * returned or building it throws.
			 */
			public VAppPropertiesDialog(IContext context, VAppBaseNode node, VirtualApp addedApp) {
				super(context, BaseFrame.instance(), FeatureStringBank.Virtual_App.getI18n(), true);
		
				Rectangle rect = getBounds();
				setBounds(rect.x-200, rect.y-300, 400, 600);
		
				// General tab panel
				String html = FeatureStringBank.could_not_load_summary.getI18n();
				
				try {
					String appHTML = getAppHTML(addedApp);
					if(appHTML != null)
						html = appHTML;
				} 
				catch (Exception ex) {
					ex.printStackTrace();
				}
				
				JEditorPane pane = new JEditorPane("text/html", html);
				
				setTitle(addedApp.getVAppEntity().getVAppName());
				
				pane.setEditable(false);
				// Puts the caret at the start so the scrolled view opens at the top of the
				// summary.
				pane.setCaretPosition(0);
				JScrollPane jsp = new JScrollPane(pane);
				tabbedPane.add(StringBank.GENERAL, jsp);
			}
				
			public String getAppHTML(VirtualApp addedApp) {
				// Asks the group node for a controller in mode -1 only to get the app's wizard
				// page; it returns null when either the controller or the page is missing, and the
				// dialog then keeps its fallback text.
				IVAppController controller = node.getController(addedApp,-1);
				if(controller != null){	
					VAppBaseWizardPage page = controller.getWizardPageInstance(addedApp);
					if(page != null) {
						return page.getAppHTML(addedApp);
					}
				}			
				return null;
			}	
			
			
		}
	}	
}
