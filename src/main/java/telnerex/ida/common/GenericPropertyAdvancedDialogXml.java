package telnerex.ida.common;

import telnerex.components.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

/*
 * <code>GenericPropertyAdvancedDialogXml</code> is a class to be used for
 * advanced property dialog instances.
 */
public class GenericPropertyAdvancedDialogXml extends PDialog {
	/*
	 * To controller used by to call backend UI initialization and then call
	 * support for button update
	 */
	protected GenericController controller;
	/**
	 * Dialog for advanced tabs, titled and configured from the controller's control context.
	 */
	protected String name;

	/*
	 * GenericPropertyAdvancedDialogXml(IContext context, GenericController
	 * controller, Dialog owner, String name)
	 * 
	 * @param context: dialog's context passed by caller, like: mutiTabContxt
	 * 
	 * @param controller: Used controller which logic service we need used and
	 * we need initialize panel fragement and backend controller.
	 * 
	 * @param owner: owner dialog
	 * 
	 * @param name: dialog's name
	 */
	public GenericPropertyAdvancedDialogXml(IContext context,
			GenericController controller, Dialog owner, String name) {
		super(context, owner);
		this.name = name;
		this.controller = controller;
	}

	/**
	 * The controller must be set before this call, because tab state handling and the lock flag
	 * both read from it.
	 */
	public void setTabPane(CVTabbedPane tabPane) {
		this.tabbedPane = tabPane;
		this.contentPane.add(this.tabbedPane, BorderLayout.CENTER);
		/*
		 * Backend logic service to update UI style
		 */
		controller.handleAdvancedTabState();
		// The editable flag is taken directly from isLocked.
		setEditable(controller.getControlContext().isLocked());
	}

	public void setVisible() {
		this.setTitle(getTitle());
		// macOS gets a larger minimum size of 660 by 710; other systems get 580 by 680.
		this.setMinimumSize(isMacOs() ? new Dimension(660, 710) : new Dimension(
				580, 680));
		this.pack();
		this.setVisible(true);
	}
	
	private boolean isMacOs() {
		// toLowerCase runs before the null check, so a missing os.name property throws there
		// instead of returning false.
		String osName = System.getProperty("os.name").toLowerCase();
		if (osName == null || osName.isEmpty()
				|| !(osName.indexOf("mac") >= 0)) {
			return false;
		}
		return true;
	}
	
	/*
	 * simple service to get module title according to master context
	 * 
	 * @return module title in string type
	 */
	@Override
	public String getTitle() {
		return controller.getControlContext().getAdvTitle();
	}

	@Override
	public String getDialogClassName() {

		return controller.getControlContext().getDialogClassName();
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		super.cancelButtonActionPerformed(e);

	}
	
	@Override
	public String getHelpIdExtensionForTab(int selectedTab) {
		// A negative index means no tab is selected, so the help extension is empty.
		if(selectedTab<0)
			return "";
		
		String helpID= controller.getControlContext().getHelpIdExtensionForAdvTab(selectedTab, tabbedPane);
		// A blank or null result from the context falls back to the default help id.
		if(helpID==null|| helpID.trim().length()<=0)
			return super.getHelpIdExtensionForTab(selectedTab); 
		else
			return helpID;
	}
	
	
	@Override
	public void dispose() {
		super.dispose();

		
	}

}
