/*
 * Shows a property dialog for a cloud application instance, with tabs built from a CloudAppFactory
 * that holds the instance data, the panels and the validation state. Every constructor ends in
 * init(CloudAppFactory), which stores the factory, registers this dialog with it and builds one
 * tab per factory main tab. On OK, validateInput checks the factory, writes user input back into
 * its InstanceInformation and lets SelfBinder panels populate data. After that, either a
 * pseudo-client creation request (client id 0) or a create/update instance request goes to the
 * server, and the client tree nodes are refreshed. Save-as-script sends the same requests,
 * carrying saveAsScriptModel's processing instruction info.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.policy.SelfBinder;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class CloudApplicationInstancePropertyDialog extends PDialog implements SaveasScriptListener
{
    /**
     * Source of the instance info, tabs, validation model and context; getContext() delegates to
     * it, so it is assigned first in init before anything reads the context.
     */
    private CloudAppFactory   factory      = null;
    /**
     * Set once from the factory in init and exposed through getInstanceInfo; the request code
     * reads factory.getInstanceInfo() directly rather than this field.
     */
    private InstanceInformation cInstance;
    /**
     * Instance name captured when the dialog opens; getUpdateRequest compares it with the edited
     * name to decide whether to send a rename.
     */
    private String            instanceOldName;
    
    /**
     * Empty model handed to the save-as-script button; its processing instruction info is copied
     * into outgoing requests only when saving as script.
     */
    private CTEProcessingModel saveAsScriptModel = new CTEProcessingModel() { };
    
    /**
     * Client property keys that tab panels set to Boolean.TRUE to steer how initUI wraps them in
     * scroll panes; any other value counts as false.
     */
    public static class Constants
    {
        public static final String KEEP_COMPONENT_PREFERRED_HEIGHT = "taskDialogKeepPreferredHeight";
        public static final String KEEP_COMPONENT_PREFERRED_SIZE   = "taskDialogKeepPreferredSIZE";
        public static final String IS_SCROLLBAR_REQUIRED = "taskDialogIsScrollBarRequired";
    }

    /**
     * The constructors taking InstanceInformation build a factory from it; the factory-taking ones
     * use the supplied factory as is.
     */
    public CloudApplicationInstancePropertyDialog(JFrame owner, IContext context,
            InstanceInformation cInstance)
    {
        super(context, owner, true);
        init(cInstance);        
    }

    public CloudApplicationInstancePropertyDialog(JDialog owner, IContext context,
            InstanceInformation cInstance)
    {
        super(context, owner, true);
        init(cInstance);
    }

    public CloudApplicationInstancePropertyDialog(JDialog dialog, CloudAppFactory factory)
    {
        super(factory.getContext(), dialog, true);
        init(factory);
    }

    public CloudApplicationInstancePropertyDialog(JFrame owner, CloudAppFactory factory)
    {
        super(factory.getContext(), owner, true);
        init(factory);
    }
    
    /**
     * These three instance types turn on the early-release feature in init; every other type
     * leaves it untouched.
     */
    private boolean isEarlyRelaseFlagApplicable(CloudAppsInstanceType instanceType) {
    	return (instanceType == CloudAppsInstanceType.OPEN_STACK ||
    			instanceType == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE ||
    			instanceType == CloudAppsInstanceType.AZURE_DATA_LAKE);
    }

    /**
     * Order matters: the factory must be stored before getContext or the title are used, and the
     * UI is built only after the editable and save-as-script settings are applied. Offices 365
     * clients get a read-only dialog with edit info and no save-as-script button. A null client
     * node gets the button.
     */
    private void init(CloudAppFactory factory)  {
        this.factory = factory;
        setInstanceInfo(factory.getInstanceInfo());
        this.instanceOldName = factory.getInstanceInfo().getInstance().getInstanceName();
        // The lookup may return null, so both checks below treat null as a non-Office 365 client.
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(factory.getInstanceInfo().getInstance().getClientId());
        factory.setDialog(this);
        this.setTitle(factory.getTitle());
        
        if(isEarlyRelaseFlagApplicable(factory.getInstanceInfo().getCloudAppsInstance().getInstanceType())) {
        	setEarlyReleaseFeature(true);
        }
        
        if (clientNode == null || (!clientNode.isOffice365Client())) {
        	setSaveAsScriptButton(saveAsScriptModel, this);
        }
        if (clientNode != null && clientNode.isOffice365Client()) {
        	setEditable(false);
        	showEditInfo();
        }
        initUI();
        this.pack();
        // The minimum size is fixed at the packed preferred size, so the dialog cannot be shrunk
        // below its initial layout.
        setMinimumSize(this.getPreferredSize());        
    }

    private void init(InstanceInformation cInstance) {
        init(CloudAppFactory.createFactory(cInstance, getContext()));
    }
    

    /**
     * Builds one tab per factory main tab, wrapping tall panels in scroll panes. The help button
     * is added again at the end; Swing removes it from its current place first, so it ends up last
     * in the FlowLayout button row.
     */
    private void initUI() {
        JComponent jcomponent;
        JComponent p = (JComponent)helpButton.getParent();
        p.setLayout(new FlowLayout());
        
        for (Enum<?> rt : factory.getMainTabs()) {
             jcomponent = factory.createPanel(rt);
             // A panel is wrapped only when it is taller than 500 px and has opted in through
             // IS_SCROLLBAR_REQUIRED. For example, a 400x700 panel with the flag and neither keep
             // flag gets a 580x430 scroll pane, since the height is taken as width + 30.
             if(jcomponent.getPreferredSize().height > 500 && isScrollPaneRequired(jcomponent)) {
            	 JScrollPane scrollpane = new JScrollPane(jcomponent);
            	 if(isChangeSizeRequired(jcomponent)) {
            		 scrollpane.setPreferredSize(new Dimension(580,getComponentHeight(jcomponent)));
            	 }
            	 tabbedPane.addTab(rt, scrollpane);
             }
             else {
            	 tabbedPane.addTab(rt, jcomponent);
             }
        }        
        p.add(helpButton);
        this.okButton.setDefaultOn(true);
    }

    /**
     * Maps only Salesforce, Google Drive and Google Mail to icon keys; every other type yields
     * null, so callers must handle a missing icon.
     */
    public final static String getIcon(CloudAppsInstanceType instanceType) {
        if (instanceType == CloudAppsInstanceType.SALESFORCE) {
            return ("backupIcon12");
        } else if (instanceType == CloudAppsInstanceType.GOOGLE_DRIVE) {
            return ("backupTemplateIcon12");
        } else if (instanceType == CloudAppsInstanceType.GOOGLE_MAIL) {
            return ("backupTemplateIcon12");
        } else {
            return (null);
        }
    }
    
    /**
     * Returns false without changing any data when the factory reports invalid input, and shows
     * the message dialog only if the factory asks for it. On success it first pushes user input
     * into the factory, then lets each tab's SelfBinder populate its data.
     */
    protected boolean validateInput() {
        if(!factory.isUserInputValid()) {
        	if(factory.isShowErrorDialog()) {
        		showErrorDialog();
        	}
            return (false);
        }
        factory.updateWithUserInput();
        
        for (int i = 0; i < getTabbedPane().getTabCount(); i++) {
        	// Scroll-wrapped tabs are unwrapped to the first viewport child, so SelfBinder panels
        	// are found whether or not initUI wrapped them.
        	Component comp = getTabbedPane().getComponent(i);
        	if(comp instanceof JScrollPane) {
        		Component tmpComp = ((JScrollPane)comp).getViewport();
        		if(tmpComp != null) {
        			comp = ((JScrollPane)comp).getViewport().getComponent(0);
        		}        		
        	}
            if (comp instanceof SelfBinder) {
                ((SelfBinder)comp).populateData();
            }
        }
        return (true);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // Clearing actionCommand on failed validation keeps the dialog open and stops callers from
        // seeing a stale command.
        if (! validateInput()) {
            actionCommand = null;
            return;
        }

        setBusyCursor();
        InstanceEntity instance = factory.getInstanceInfo().getInstance();
        try
        {
            // Client id 0 means the client does not exist yet: a pseudo client is created and the
            // whole clients tree is repopulated. Otherwise the instance is updated, and only its
            // application node, plus the instance node if present, is refreshed.
            if(instance.getClientId() == 0) {
                if(! sendCreatePseudoClientRequest(factory.getInstanceInfo(),false)) {
                    return;
                }
                ClientsNode.instance(getContext()).repopulate();
            } else {
                if(! sendUpdateRequest(false)) {
                    return;
                }
                ClientsNode.instance(getContext()).getChildOfId(instance.getClientId()).getChildOfId(instance.getApplicationId()).repopulate();
                ClientsNode.instance(getContext()).getChildOfId(instance.getClientId()).getChildOfId(instance.getApplicationId()).refresh();
                if(ClientsNode.instance(getContext()).getChildOfId(instance.getClientId()).getChildOfId(instance.getApplicationId()).getChildOfId(instance.getInstanceId()) != null)
                    ClientsNode.instance(getContext()).getChildOfId(instance.getClientId()).getChildOfId(instance.getApplicationId()).getChildOfId(instance.getInstanceId()).repopulate();
            }
        }
        catch (RemoteException e1) {
            // The cursor is reset before the error is shown; the dialog stays open because
            // super.okButtonActionPerformed is not reached.
            resetCursor();
            Utilities.showErrorMessage(e1.getMessage());
            return;
        }
        resetCursor();
        super.okButtonActionPerformed(e);
    }

	/**
	 * Sends a create or update request and turns an error in the response into a false return
	 * after showing the message. Only in save-as-script mode is a bare GenericEntityResponse with
	 * a nonzero code thrown as CVRemoteExecption. For UpdateInstancePropertiesResponse only the
	 * first entry of a non-empty list is checked.
	 */
	private boolean sendUpdateRequest(boolean isSaveAsScript) throws RemoteException {
		XMLServerObject cObj = XMLServerObject.getInstance(getContext());
		CTEProcessingModel request = getUpdateRequest();
		if(isSaveAsScript) {
			request.setProcessingInstructionInfo(saveAsScriptModel.getProcessingInstructionInfo());
		}
        Object response = cObj.requestServer(request);                
        if ((isSaveAsScript) && (response instanceof GenericEntityResponse)) {
			GenericEntityResponse nwResponse = (GenericEntityResponse) response;
			if (nwResponse.getErrorCode() != 0) {
				throw new CVRemoteExecption((int) nwResponse.getErrorCode(), nwResponse.getErrorString());
			}

		}
        if(response instanceof CreateInstanceResponse && ((CreateInstanceResponse)response).getResponse().getErrorCode() != 0) {
        	GenericEntityResponse genericResponse = ((CreateInstanceResponse)response).getResponse();
        	Utilities.showErrorMessage(this, genericResponse.getErrorString());
        	return false;
        }
        if(response instanceof UpdateInstancePropertiesResponse && !((UpdateInstancePropertiesResponse)response).getResponse().isEmpty() 
                && ((GenericEntityResponse)((UpdateInstancePropertiesResponse)response).getResponse().get(0)).getErrorCode() != 0L) {
        	Utilities.showErrorMessage(this, ((GenericEntityResponse)((UpdateInstancePropertiesResponse)response).getResponse().get(0)).getErrorString());
        	return false;
        }                
		return true;
	}

    /**
     * Chooses between a create request, when the factory is in create-instance mode, and an update
     * request that also carries the instance's association. setNewName is sent only when the name
     * differs from instanceOldName, compared case-sensitively.
     */
    private CTEProcessingModel getUpdateRequest() {
        CTEProcessingModel request;
        if(factory.isCreateInstanceCase()) {                
            request = new CreateInstanceRequest();
            
            ((CreateInstanceRequest)request).setInstanceProperties(factory.getInstanceInfo());
        } else {
            request = new UpdateInstancePropertiesRequest();
            
            ((UpdateInstancePropertiesRequest)request).setAssociation(getAssociations());
            ((UpdateInstancePropertiesRequest)request).setInstanceProperties(factory.getInstanceInfo());
            if(!instanceOldName.equals(factory.getInstanceInfo().getInstance().getInstanceName())) {
                ((UpdateInstancePropertiesRequest)request).setNewName(factory.getInstanceInfo().getInstance().getInstanceName());
            }
        }
        return request;
    }

    /**
     * Builds a one-element association that identifies the instance by client, application and
     * instance ids and names, typed as INSTANCE_ENTITY.
     */
    protected Associations getAssociations() {
        InstanceEntity instance = factory.getInstanceInfo().getInstance();
        GenericEntity entity = new GenericEntity();

        entity.setClientId(instance.getClientId());
        entity.setClientName(instance.getClientName());
        entity.setApplicationId(instance.getApplicationId());
        entity.setAppName(instance.getAppName());
        entity.setInstanceId(instance.getInstanceId());
        entity.setInstanceName(instance.getInstanceName());
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        
        ArrayList<GenericEntity> list = new ArrayList<GenericEntity>();
        list.add(entity);
        
        Associations neworiginalEntities = new Associations();
        neworiginalEntities.setEntity(list);
        return(neworiginalEntities);
    }
    
    @Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

    /**
     * Builds a CLOUD_CONNECTOR_CLIENT creation request that embeds the instance type and instance,
     * then delegates sending and result handling to ClientsUtil.
     */
    private boolean sendCreatePseudoClientRequest(InstanceInformation cInstance,boolean isSaveAsScript) throws RemoteException
    {
        CreatePseudoClientRequest request = new CreatePseudoClientRequest();
		if(isSaveAsScript) {
			request.setProcessingInstructionInfo(saveAsScriptModel.getProcessingInstructionInfo());
		}
        request.getEntity().setClientName(cInstance.getInstance().getClientName());
        request.getClientInfo().setClientType(ClientType.CLOUD_CONNECTOR_CLIENT);
        request.getClientInfo().getCloudClonnectorProperties().setInstanceType(cInstance.getCloudAppsInstance().getInstanceType());
        // These client types get a default instance name derived from the client name
        if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL ||
        		cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE ||
        		cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {        	
        	// The name is written into the shared InstanceInformation, so it stays in the factory
        	// after the call, in both OK and save-as-script runs. For example, client "acme"
        	// yields "acme_Instance001".
        	String newInstanceName = cInstance.getInstance().getClientName()+"_Instance001";
        	cInstance.getInstance().setInstanceName(newInstanceName);
        }
        request.getClientInfo().getCloudClonnectorProperties().setInstance(cInstance);
        return(ClientsUtil.sendNewClientCreationRequest(request, getContext(),isSaveAsScript));
    }

    /**
     * Owners that are not a JDialog are cast to JFrame, so the active window must be one of the
     * two. The returned command is whatever actionCommand holds after setVisible(true) returns:
     * CANCEL on window close, null after failed validation, or the value PDialog sets.
     */
    public static String showDialog(CloudAppFactory factory)
    {
        Window owner = Utilities.getActiveWindow();
        CloudApplicationInstancePropertyDialog pDlg = null;
        if (owner instanceof JDialog) {
            pDlg = new CloudApplicationInstancePropertyDialog((JDialog)owner, factory);
        }
        else {
            pDlg = new CloudApplicationInstancePropertyDialog((JFrame)owner, factory);
        }
        pDlg.setVisible(true);
        return (pDlg.actionCommand);
    }
    
    /**
     * Builds the dialog with the same owner rule as showDialog but does not show it, leaving
     * display to the caller.
     */
    public static JDialog getDialog(CloudAppFactory factory)
    {
        Window owner = Utilities.getActiveWindow();
        CloudApplicationInstancePropertyDialog pDlg = null;
        if (owner instanceof JDialog) {
            pDlg = new CloudApplicationInstancePropertyDialog((JDialog)owner, factory);
        }
        else {
            pDlg = new CloudApplicationInstancePropertyDialog((JFrame)owner, factory);
        }
        return (pDlg);
    }

    /**
     * Same as showDialog(factory), but with an explicit owner that must be a JDialog or JFrame.
     */
    public static String showDialog(CloudAppFactory builder, Window activeWindow)
    {
        CloudApplicationInstancePropertyDialog pDlg = null;
        if (activeWindow instanceof JDialog) {
            pDlg = new CloudApplicationInstancePropertyDialog((JDialog)activeWindow, builder);
        }
        else {
            pDlg = new CloudApplicationInstancePropertyDialog((JFrame)activeWindow, builder);
        }
        pDlg.setVisible(true);
        return (pDlg.actionCommand);
    }

    /**
     * Builds a factory from the instance info; the owner is chosen from the active window by the
     * same JDialog/JFrame rule.
     */
    public static String showDialog(IContext context, InstanceInformation cInstance)
    {
        Window owner = Utilities.getActiveWindow();
        CloudApplicationInstancePropertyDialog pDlg = null;
        if (owner instanceof JDialog) {
            pDlg = new CloudApplicationInstancePropertyDialog((JDialog)owner,context,cInstance);
        }
        else {
            pDlg = new CloudApplicationInstancePropertyDialog((JFrame)owner,context,cInstance);
        }
        pDlg.setVisible(true);
        return (pDlg.actionCommand);
    }

    public static String showDialog(IContext context, InstanceInformation cInstance, Window owner)
    {
        CloudApplicationInstancePropertyDialog pDlg = null;
        if (owner instanceof JDialog) {
            pDlg = new CloudApplicationInstancePropertyDialog((JDialog)owner,context,cInstance);
        }
        else {
            pDlg = new CloudApplicationInstancePropertyDialog((JFrame)owner,context,cInstance);
        }
        pDlg.setVisible(true);
        return (pDlg.actionCommand);
    }

    /**
     * Matches tab titles case-insensitively and returns the first match, or -1 when none matches.
     */
    private int getTabIndex(JTabbedPane activeTabbedPane, String tabName)
    {
        for (int i = 0; i < activeTabbedPane.getTabCount(); i++) {
            String title = activeTabbedPane.getTitleAt(i);
            if (title.equalsIgnoreCase(tabName))
                return (i);
        }
        return (-1);
    }

    /**
     * Does nothing when no tab has the given title.
     */
    private void enableorDisableTab(JTabbedPane activeTabbedPane, String tabName, boolean status)
    {
        int index = getTabIndex(activeTabbedPane, tabName);
        if (index >= 0)
            activeTabbedPane.setEnabledAt(index, status);
    }
    
    /**
     * Shows nothing when the validation model has no messages, even if the input was judged
     * invalid.
     */
    private void showErrorDialog() {
        if (factory.getValidationResultModel().hasMessages()) {
            JOptionPane.showMessageDialog(this, getMessagesComponent(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
        }
    }
    
    /**
     * Lays out one left-aligned row per validation message, each with the message text and a
     * severity icon.
     */
    private JPanel getMessagesComponent() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        
        for (ValidationMessage vMsg : (List<ValidationMessage>) factory.getValidationResultModel().getResult().getMessages()) {
            LayoutUtils.addRowLeftAlign(mainPanel, null, getMessageLabel(vMsg), GridBagConstraints.WEST, false, 0, 3);
        }
        return mainPanel;
    }
    
    private JSLabel getMessageLabel(ValidationMessage vMsg) {
        // The formatted text is tokenized and wrapped in HTML, so long messages wrap inside the
        // label.
        String msg = Utilities.tokenize(vMsg.formattedText());
        return new JSLabel(Utilities.wrapStringInHtml(msg, true), ValidationResultViewFactory.getIcon(vMsg.severity()), SwingConstants.LEFT);
    }
    
    /**
     * Always delegates to the factory, so it needs factory to be set.
     */
    @Override
    public IContext getContext() {
        return factory.getContext();
    }
    
    public JPanel getButtonPane() {
        return this.buttonPane;
    }
    
    /**
     * Presses the OK button for 30 ms, which runs the full OK path, validation included.
     */
    public void doOK() {
        okButton.doClick(30);
    }
    
    public List<String> getHelpIds() {
        return new ArrayList<String>();
    }
    
    /**
     * True unless KEEP_COMPONENT_PREFERRED_SIZE is Boolean.TRUE; when it is true, the scroll pane
     * keeps its default preferred size.
     */
    private boolean isChangeSizeRequired(JComponent component) {
        Object obj = component.getClientProperty(Constants.KEEP_COMPONENT_PREFERRED_SIZE);
        if(obj instanceof Boolean && ((Boolean)obj) == true) {
            return(false);
        }
        return(true);
    }
    
    /**
     * With KEEP_COMPONENT_PREFERRED_HEIGHT the panel's own height is used; otherwise the height is
     * derived from its width, e.g. width 500 gives 530.
     */
    private int getComponentHeight(JComponent component) {
        Object obj = component.getClientProperty(Constants.KEEP_COMPONENT_PREFERRED_HEIGHT);
        if(obj instanceof Boolean && ((Boolean)obj) == true) {
            return(component.getPreferredSize().height);
        }
        return(component.getPreferredSize().width + 30);
    }
    
    private boolean isScrollPaneRequired(JComponent component) {
    	Object obj = component.getClientProperty(Constants.IS_SCROLLBAR_REQUIRED);
    	if(obj instanceof Boolean && ((Boolean)obj) == true) {
    		return(true);
    	}
    	return(false);
    }
    
    /**
     * The first matching factory mode wins: create-client, then create-instance, then
     * existing-instance. For example, a Google Drive create-client dialog is named
     * "GOOGLE_DRIVECreateClientDialog", and with no matching mode the superclass name is returned
     * unchanged.
     */
    @Override
    public String getDialogClassName() {
    	String className = super.getDialogClassName();
    	String appName = factory.getInstanceInfo().getCloudAppsInstance().getInstanceType().name();
    	if(factory.isCreateClientCase()) {
    		className = appName+"CreateClientDialog";
    	} else if(factory.isCreateInstanceCase()) {
    		className = appName+"CreateInstanceDialog";
    	} else if(factory.isExistingInstanceCase()) {
    		className = appName + super.getDialogClassName();
    	}
    	return(className);
    }

	@Override
	public void windowClosing(WindowEvent e) {
		// Set before delegating, so the showDialog helpers return CANCEL when the window is
		// closed.
		actionCommand = CANCEL;
		super.windowClosing(e);
	}
	
	public InstanceInformation getInstanceInfo() {
        return cInstance;
    }

    public void setInstanceInfo(InstanceInformation cInstance) {
        this.cInstance = cInstance;
    }

	/**
	 * Takes the same create-or-update branch as OK, but in save-as-script mode. It does no
	 * validation here and no tree refresh, and the boolean results are not used.
	 */
	public void saveAsScriptAction() throws RemoteException {
		if (factory.getInstanceInfo().getInstance().getClientId() == 0) {
			sendCreatePseudoClientRequest(factory.getInstanceInfo(), true);
		} else {
			sendUpdateRequest(true);
		}
	}

	/**
	 * Delegates to validateInput, so a successful check also writes user input into the factory
	 * and populates SelfBinder panels.
	 */
	@Override
	public boolean validateUserInput() {
		return(validateInput());
	}
	    
}
