/*
 * Base property dialog that adds Advanced and Save As Script buttons ahead of Help and hosts a
 * controller-driven tabbed pane. The constructor calls the subclass's preInit before wiring
 * buttons, so handlers must be assigned there. setController must run before setTabPane, which
 * calls the controller to apply tab state. For Google Drive, Gmail and OneDrive subclients, the
 * dialog keeps new, unnamed subclients on the first tab. dispose releases the controller's
 * main-window resources and detaches the listeners.
 */
package telnerex.ida.common;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CACContext;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class GenericPropertyDialogXml extends PDialog {
    protected boolean isAdvancedButtonPressed = false;
    protected GenericController controller;
    
    /**
     * Created by field initializers, which run before the constructor body, so the buttons exist
     * when preInit and the layout code use them.
     */
    protected JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
    protected JButton saveAsScriptButton = new JButton(telnerex.schedule.common.CommonStringBank.SAVE_AS_SCRIPT.getI18n(),
            ImageManager.getInstance().getIcon("saveAsScript"));
    
    protected ActionListener handler = null;
    protected ActionListener saveAsScriptHandler = null;
    protected GenericPropertyAdvancedDialogXml advDialog = null;
    protected SaveasScriptListener saveasScriptImpl;
    
    public abstract void preInit();
    
    /* Add Advanced button in the buttonPanel of AWT dialog */
    public GenericPropertyDialogXml(IContext context) {
        super(context);
        // preInit runs inside this superclass constructor, before any subclass field initializers.
        // A value that a subclass field initializer sets is therefore applied after preInit and
        // overwrites whatever preInit assigned to that field.
        preInit();
        setIconImage(RuntimeContext.instance().getCommCellImage());
        JComponent panel = (JComponent) helpButton.getParent();
        panel.setLayout(new FlowLayout());
        // Help is removed and re-added last, so the row reads Advanced, Save As Script, Help.
        panel.remove(helpButton);

        buttonPane.add(advancedButton);
        buttonPane.add(saveAsScriptButton);
        buttonPane.add(helpButton);
        buttonPane.doLayout();
        // Listeners are attached only here. A handler assigned after construction is never bound
        // to its button.
        if (handler != null) {
            advancedButton.addActionListener(handler);
        }
        if (saveAsScriptHandler != null) {
            saveAsScriptButton.addActionListener(saveAsScriptHandler);
        }
        
        //enable only for administrator
        if(Utilities.isAllowSaveAsScriptForAdminOnly()){
        	saveAsScriptButton.setEnabled(true);
        	
        }else{
        	saveAsScriptButton.setEnabled(false);
        }
    }

    public void setTabPane(CVTabbedPane tabPane) {
        this.tabbedPane = tabPane;
        this.contentPane.add(this.tabbedPane, BorderLayout.CENTER);
        // Needs the controller, so setController must have been called before this method.
        controller.handleMainTabState();

        // The cast chain assumes a CACContext whose context data is a SubClientInfo. Only
        // cloud-app subclients with properties go on to the tab-guard check.
        if (this.controller.getControlContext() instanceof CACContext
                && ((SubClientInfo) ((CACContext) this.controller.getControlContext())
                        .getContextData()).getCloudAppsSubClientProp() != null) {
            CloudAppsInstanceType appsType = ((SubClientInfo) ((CACContext) this.controller
                    .getControlContext()).getContextData()).getCloudAppsSubClientProp()
                            .getInstanceType();
            if (appsType == CloudAppsInstanceType.GOOGLE_DRIVE
                    || appsType == CloudAppsInstanceType.GOOGLE_MAIL
                    || appsType == CloudAppsInstanceType.ONEDRIVE) {
                ((CVTabbedPane) this.tabbedPane).addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        // Only new subclients are guarded. Existing ones always fall through to
                        // the normal tab-change handling.
                        if (((ISCompositeData) GenericPropertyDialogXml.this.controller.getControlContext().getCompositeData()).isNewSubClient()) {
                            String subclientName = ((ISCompositeData) GenericPropertyDialogXml.this.controller
                                    .getControlContext().getCompositeData()).getGenericData()
                                            .getSubClientEntity().getSubclientName();
                            // A null name and an empty name are treated the same way, while a name
                            // made only of spaces passes.
                            if (subclientName == null || subclientName.equals("")) {
                                if (GenericPropertyDialogXml.this.tabbedPane != null && GenericPropertyDialogXml.this.tabbedPane.getSelectedIndex() != 0) {
                                    Utilities.showErrorMessage(GenericPropertyDialogXml.this,
                                            XChangeStringBank.Subclient_name_cannot_be_empty
                                                    .getI18n());
                                    // Forcing index 0 fires another change event. With tab 0
                                    // selected, that event passes straight to super.stateChanged.
                                    GenericPropertyDialogXml.this.tabbedPane.setSelectedIndex(0);
                                    // Returning here skips the superclass handling for the change
                                    // that was just undone.
                                    return;
                                }
                            }
                        }
                        GenericPropertyDialogXml.super.stateChanged(e);
                    }

                });
            }
        }

    }

    /* Be set controller which used to handled this dialog */
    public void setController(GenericController controller) {
        this.controller = controller;
        // Editability follows the context's isLocked value as given.
        setEditable(controller.getControlContext().isLocked());
    }

    public void hideAdvButton() {
        buttonPane.remove(advancedButton);
        // Revalidate and repaint are needed so the row closes the gap left by the removed button.
        buttonPane.revalidate();
        buttonPane.repaint();
    }
    
    public void disableEdit(){
    	setEditable(false);
    	// Both controls are turned off together, whatever the admin check in the constructor had
    	// set.
    	saveAsScriptButton.setEnabled(false);
    }

    public void setVisible() {
        // The minimum size and the position are set before pack, so pack cannot shrink the dialog
        // below 580×680.
        this.setMinimumSize(new Dimension(580, 680));
        // align dialog to main frame
        this.setLocationRelativeTo(BaseFrame.instance());
        this.pack();
        this.setVisible(true);
    }

    @Override
    public String getDialogClassName() {
        return this.controller.getControlContext().getDialogClassName();
    }

    public void setIsAdvancedButtonPressed(boolean isAdvancedButtonPressed) {
        this.isAdvancedButtonPressed = isAdvancedButtonPressed;
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent arg0) {
        super.cancelButtonActionPerformed(arg0);
    }
    
    @Override
	public String getHelpIdExtensionForTab(int selectedTab) {
    	// A negative index means no tab is selected and gives an empty help extension.
    	if(selectedTab<0)
    		return "";
    	
    	String helpID=this.controller.getControlContext().getHelpIdExtensionForMainTab(selectedTab, tabbedPane);
    	
    	// A null or blank help id from the context falls back to the PDialog default.
    	if(helpID==null|| helpID.trim().length()<=0)
    		return super.getHelpIdExtensionForTab(selectedTab);
    	else
    		return helpID;
    }
    
    @Override
	public void dispose() {
		super.dispose();
		
		// Controller resources are released before the field is cleared. A second dispose then
		// skips this step, and the null checks below skip the other steps.
		if(controller!=null){
			controller.releaseResources(GenericController.WindowType.Main);
		}
		controller=null;
		
		if(advancedButton!=null){
			if(handler!=null)
				advancedButton.removeActionListener(handler);
			advancedButton=null;
			handler=null;
		}
		
		if(saveAsScriptButton!=null){
			if(saveAsScriptHandler!=null)
				saveAsScriptButton.removeActionListener(saveAsScriptHandler);
			saveAsScriptHandler=null;
			saveAsScriptButton=null;
		}
		
		saveasScriptImpl=null;
	}

}
