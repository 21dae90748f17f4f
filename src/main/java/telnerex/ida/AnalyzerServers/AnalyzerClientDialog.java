/*
 * Collects a name and cluster nodes for a new content analyzer cloud and sends them to the server
 * as a pseudo-client creation request. The constructor prepares a CreatePseudoClientRequest typed
 * DISTRIBUTED_IDA, then builds a general panel for the name, a settings panel that looks up
 * analyzer nodes, and a node-selection panel fed from the settings panel's cloud info. OK and
 * save-as-script both validate through the two panels and copy the view into the same request with
 * updateModelFromView before sending it. After a successful OK the source tree node is refreshed,
 * and the dialog is only shown when the settings panel found at least one cloud node.
 */
package telnerex.ida.AnalyzerServers;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.net.IdNameItem;
import telnerex.cte.util.RuntimeContext;
import telnerex.dialog.PDialog;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class AnalyzerClientDialog extends PDialog implements ActionListener,SaveasScriptListener {

    private AnalyzerClientGeneralPanel analyzerClientGeneralPanel;
    private AnalyzerServerSettingPanel analyzerSettingPanel;
    private ClientInfo clientInfo = null;
    /**
     * Single request object shared by OK and save-as-script; updateModelFromView rewrites its name
     * and cluster config before each send.
     */
    private CreatePseudoClientRequest req;
    private boolean isEdit; 
    /**
     * Id of the created client, taken from the server reply in sendNewClientCreationRequest.
     */
    private int clientId;
    private CommNetTreeNode source;
    private ExchangeOnePassProxyPanel nodePanel;
    /**
     * Stacks the general and settings panels to form the General tab.
     */
    private JPanel genPanel = new JPanel(new GridBagLayout());
    private CloudInfo cloudInfo = null;

    public AnalyzerClientDialog(IContext context, CommNetTreeNode source) {
        super(context);
        setTitle(RestoreStringBank.New_CA_Cloud.getI18n());
        req  = new CreatePseudoClientRequest();
        req.getClientInfo().setClientType(ClientType.DISTRIBUTED_IDA);
        this.source = source;
        initUI();
    }
    
    private void initUI() {
    	// Preferred, minimum and maximum sizes are all 600x700, so pack() lays the dialog out at
    	// that size.
    	setPreferredSize(new Dimension(600, 700));
		setMinimumSize(new Dimension(600, 700));
		setMaximumSize(new Dimension(600, 700));
		analyzerClientGeneralPanel = new AnalyzerClientGeneralPanel(getContext(), clientInfo);
		// An existing client supplies its cloud info to the settings panel; otherwise null makes
		// that panel query the server for analyzer nodes.
		if(clientInfo != null) {
			cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo();
			
		}
		   
		analyzerSettingPanel = new AnalyzerServerSettingPanel(getContext(), cloudInfo);
		// The node panel reads the settings panel's cloud info, which the server lookup may
		// already have replaced, so it must be built after analyzerSettingPanel.
		nodePanel = new  ExchangeOnePassProxyPanel<>(getContext(), analyzerSettingPanel.getCloudInfo(),
				CloudNodeInfo.class, analyzerSettingPanel);
		// Tabs, buttons and visibility are set up only when at least one cloud node is known; with
		// none, the settings panel has already shown a package-not-available error and the dialog
		// is never made visible.
		if(!(analyzerSettingPanel.getCloudInfo() == null || (analyzerSettingPanel.getCloudInfo().getCloudNodes()==null) || (analyzerSettingPanel.getCloudInfo().getCloudNodes().size()<=0))) {
		LayoutUtils.addRow(genPanel, analyzerClientGeneralPanel);
		LayoutUtils.addRow(genPanel, analyzerSettingPanel);
		LayoutUtils.fillRemaining(genPanel);
        tabbedPane.add(StringBank.GENERAL, genPanel);
        tabbedPane.add(StringBank.NODES, nodePanel);
        // The request itself is the model handed to the save-as-script dialog.
        setSaveAsScriptButton(req,this);
        setEarlyReleaseFeature(true);
        pack();
        setVisible(true);
     }
   }
    @Override
    public void setSaveAsScriptButton(final CTEProcessingModel model,final SaveasScriptListener listener) {
        final JComponent parent = (JComponent) helpButton.getParent();
        parent.setLayout(new FlowLayout());
        parent.remove(helpButton);
        buttonPane.add(saveAsScriptButton);
        saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
        buttonPane.add(helpButton);
        buttonPane.doLayout();
        saveAsScriptButton.addActionListener(new ActionListener() {
        @Override
         public void actionPerformed(final ActionEvent e) {
            // The script properties dialog opens only when the listener, this dialog, accepts the
            // current input.
            if(listener.validateUserInput()) {
                 final SaveAsScriptPropertiesDialog pDialog = new SaveAsScriptPropertiesDialog(getContext(), model,
                                ScheduleStringBank.Save_As_Script.getI18n(), listener);
                pDialog.setVisible(true);
             }
        }
      });
    }

    /**
     * Checks the name field first and stops on failure, so only the first bad panel takes focus;
     * the settings panel accepts every input.
     */
    private boolean isUserInputValid() {
    	if (!analyzerClientGeneralPanel.isUserInputValid()) {
            return false;
        }
    	if (!analyzerSettingPanel.isUserInputValid()) {
            return false;
        }
    	return true;
    }

    @Override
    public void actionPerformed(ActionEvent e){
        if(e.getSource() == okButton){
            if(!isUserInputValid()){
                return;
            }
            setBusyCursor();
            // Clears any processing instruction left from an earlier attempt before
            // sendNewClientCreationRequest fills in the user and locale.
            req.setProcessingInstructionInfo(null);
            updateModelFromView();
            boolean success = sendNewClientCreationRequest(req, getContext());
            // The cursor is reset before the early return, so a failed request does not leave the
            // busy cursor showing.
            resetCursor();
            // On failure the dialog stays open with its input, so the user can correct it and
            // retry.
            if(success == false)
                return;
            // Refreshes the tree node that opened the dialog so it shows the new client, before
            // the base class handles OK.
            source.refresh(null);
            super.actionPerformed(e);
        }else{
            super.actionPerformed(e);
        }
    }
        /**
         * Stamps the logged-in user and locale onto the request, sends it, and returns whether the
         * dialog may close. A reply that is not a CreatePseudoClientResponse counts as success, a
         * nonzero error code shows its error string and returns false, and a RemoteException is
         * printed and returns false.
         */
        public boolean sendNewClientCreationRequest(CreatePseudoClientRequest req,IContext context){
        req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        req.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
        try{
        	 Object o = XMLServerObject.getInstance(context).requestServer(req);
             if( !(o instanceof CreatePseudoClientResponse)){
                 return true;
             }
             CreatePseudoClientResponse resp = (CreatePseudoClientResponse) o;
             GenericEntityResponse re = resp.getResponse();
             if(re.getErrorCode() != 0){
                Utilities.showErrorMessage(re.getErrorString());
                return false;
            }
            clientId = re.getEntity().getClientId();
            return true;
        }catch(RemoteException re){
            re.printStackTrace();
            return false;
        }
    }
    /**
     * Copies only the id and name from the generic entity into a new ClientEntity tagged
     * CLIENT_ENTITY.
     */
    public static ClientEntity getClientEntity(GenericEntity genericEntity) {
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        clientEntity.setClientId(genericEntity.getClientId());        
        clientEntity.setClientName(genericEntity.getClientName());
        return clientEntity;
    }

    /**
     * Builds an id/name list item from a client entity; for example, id 12 and name "ca1" give an
     * item holding those two values.
     */
    public static IdNameItem convertToIdName(ClientEntity clientEntity) {
        IdNameItem item = new IdNameItem();
        item.setId(clientEntity.getClientId());
        item.setName(clientEntity.getClientName());
        return item;
    }
    /**
     * Invalid input returns without sending or throwing. The reply is cast to
     * GenericEntityResponse, and a nonzero error code becomes a CVRemoteExecption carrying that
     * code narrowed to int together with the error string.
     */
    public void saveAsScriptAction() throws RemoteException {
        if (!isUserInputValid()) {
            return;
        }
        updateModelFromView();
        GenericEntityResponse resp = (GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
        if (resp.getErrorCode() != 0) {
            throw new CVRemoteExecption((int) resp.getErrorCode(), resp.getErrorString());
        }
    }

    private void updateModelFromView(){
        // The client name is written only when creating, not when editing.
        if (!isEdit)
            req.getEntity().setClientName(analyzerClientGeneralPanel.clientNameTxtField.getText().trim());
        req.getClientInfo().getDistributedClusterInstanceProperties().setClusterType(DistributedClusterType.ANALYZERSERVER);
        // getCloudData returns a new CloudInfo on each call, so a second call, such as OK after
        // save-as-script, starts over instead of adding to the previous record.
        CloudInfo ca = analyzerSettingPanel.getCloudData();
        ca.setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
        // The first selected node's client becomes the message queue client; this needs at least
        // one selected node, because get(0) fails on an empty list.
        ca.getCaInfo().getMessageQClientList().add(ca.getCloudNodes().get(0).getNodeClientEntity());
        // Display name and cloud name both take the trimmed name field; for example, "  ca1 "
        // gives "ca1" for both.
        ca.getCloudInfoEntity().setCloudDisplayName(analyzerClientGeneralPanel.clientNameTxtField.getText().trim());
        ca.getCloudInfoEntity().setCloudName(analyzerClientGeneralPanel.clientNameTxtField.getText().trim());
        req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(ca);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

	/**
	 * Listener check used by the save-as-script button; it gives the same result as
	 * isUserInputValid.
	 */
	@Override
	public boolean validateUserInput() {
		if(!isUserInputValid())
            return false;
		return true;
	}
	    
}
