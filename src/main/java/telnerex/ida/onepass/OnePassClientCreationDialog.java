/*
 * Dialog that gathers settings for a new Exchange one-pass pseudo client, or for an agent on an
 * existing client when an entity is given, and submits them as a CreatePseudoClientRequest. Its
 * four tabs come from a client panel and a server-setting panel that share one
 * ExchangeOnePassProperties object. Both OK and save-as-script validate the tabs in order;
 * updateModelFromView then commits the server settings and lets the client panel fill the single
 * request object. OK sends that request as a client creation, while saveAsScriptAction, the
 * script-saving callback, sends it through XMLServerObject.
 */
package telnerex.ida.onepass;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JComponent;

public class OnePassClientCreationDialog extends PDialog implements ActionListener, SaveasScriptListener
{
    /**
     * Shared by both panels: the client panel gets the whole object, the server-setting panel only
     * its one-pass part.
     */
    ExchangeOnePassProperties exchClientProp;

    private ExchangeOnePassClientPanel exchPanel;
    ExchangeOnePassServerSettingPanel exchangeServerSettingPanel;
    CvEntity entity;

    /**
     * Defaults to creating a client; the constructor switches it to creating an agent when an
     * existing entity is passed.
     */
    private ExchangeOnePassClientPanel.ExchClientOperation operationType = ExchangeOnePassClientPanel.ExchClientOperation.CREATE_CLIENT;

    /**
     * One request object is reused for every OK and save-as-script attempt during the dialog's
     * lifetime.
     */
    CreatePseudoClientRequest req;

    public OnePassClientCreationDialog(IContext context, ClientType clientType, CvEntity entity)
    {
        super(context);
        this.exchClientProp = new ExchangeOnePassProperties();
        this.entity = entity;
        req = new CreatePseudoClientRequest();
        req.getClientInfo().setClientType(ClientType.EXCHANGE_ONEPASS);

        // With an entity, the request targets that existing client by id and name and is marked as
        // a client entity.
        if (entity != null)
        {
            operationType = ExchangeOnePassClientPanel.ExchClientOperation.CREATE_AGENT;
            req.getEntity().setClientId(entity.getClientId());
            req.getEntity().setClientName(entity.getClientName());
            req.getEntity().set_type_(EntityType.CLIENT_ENTITY);
        }
        initUI();
    }

    private void initUI()
    {
        // Built after the constructor has set operationType, so the panel receives the final
        // operation.
        exchPanel = new ExchangeOnePassClientPanel(getContext(), exchClientProp, operationType, this);

        exchangeServerSettingPanel = new ExchangeOnePassServerSettingPanel(getContext(), exchClientProp.getOnePassProp(), true, 137);

        //Add panels to the Tab pane
        tabbedPane.add(StringBank.GENERAL, exchPanel.getGeneralPanel());
        // Tab titles added here are the keys isUserInputValid later looks up with indexOfTab, so
        // renaming one here breaks its jump-to-tab.
        tabbedPane.add(IdasStringBank.Proxies, exchPanel.getProxyPanel());
        tabbedPane.add(XChangeStringBank.Exchange_Server_Settings, exchangeServerSettingPanel);
        tabbedPane.add(XChangeStringBank.ServiceAccountSettings, exchangeServerSettingPanel.getAdminAccountPanelAtClient());

        // Called after the tabs exist and before pack, so the extra button is included in the
        // dialog size.
        setSaveAsScriptButton(req, this);
        
        pack();
    }

	@Override
	public void setSaveAsScriptButton(CTEProcessingModel modelObject, final SaveasScriptListener listener)
	{
		//First remove the help button and re-add it once after adding this
		//Sets Save as Script button
		JComponent rc = (JComponent) helpButton.getParent();
		// Removing and re-adding the help button keeps it to the right of the new save-as-script
		// button.
		rc.setLayout(new FlowLayout());
		rc.remove(helpButton);
		//Adds a button to save the changes as script file
		buttonPane.add(saveAsScriptButton);
		// Availability depends only on Utilities.isAllowSaveAsScriptForAdminOnly; the listener
		// still validates before anything is saved.
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		//Add help button back again
		buttonPane.add(helpButton);
		buttonPane.doLayout();
		
		final CTEProcessingModel model = modelObject;
		
		saveAsScriptButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Invalid input blocks the script dialog, and the validation has already switched
				// to the failing tab.
				if (listener.validateUserInput())
				{
					new SaveAsScriptPropertiesDialog(OnePassClientCreationDialog.this.getContext(), model, ScheduleStringBank.Save_As_Script.getI18n(), listener).setVisible(true);
				}
			}
		});
	}

    /**
     * Checks the general, proxy and server-setting panels in that order and stops at the first
     * failure, switching to its tab and returning false. Null panels are skipped, and later panels
     * are not checked once one fails. indexOfTab returns -1 when no tab has the title, and then
     * the current tab is left unchanged.
     */
    private boolean isUserInputValid()
    {
    	if (exchPanel != null)
    	{
    		if (exchPanel.getGeneralPanel() != null)
    		{
    			if(!exchPanel.getGeneralPanel().isUserInputValid())
    			{
    				int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL);
    				if (indexOfTab != -1)
    				{
    					//To select the first Tab
    					super.goToTab(indexOfTab);
    				}
    				return false;
    			}
    		}

    		if (exchPanel.getProxyPanel() != null)
    		{
    			if(!exchPanel.getProxyPanel().isUserInputValid())
    			{
    				int indexOfTab = tabbedPane.indexOfTab(IdasStringBank.Proxies);
    				if (indexOfTab != -1)
    				{
    					//To select the Proxies Tab
    					super.goToTab(indexOfTab);
    				}
    				return false;
    			}
    		}

    	}

    	if (exchangeServerSettingPanel != null)
		{
			if(!exchangeServerSettingPanel.isUserInputValid())
			{
				// A failing server-setting panel opens the service account tab, not the Exchange
				// server settings tab.
				int indexOfTab = tabbedPane.indexOfTab(XChangeStringBank.ServiceAccountSettings);
				if (indexOfTab != -1)
				{
					//To select the Service Account Settings Tab (Right most Tab)
					super.goToTab(indexOfTab);
				}
				return false;
			}
		}
    	return true;
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == okButton)
        {
            if(!isUserInputValid())
                return;

            //Make the progress cursor
            setBusyCursor();
            // Clears any processing instruction left on the reused request before this send.
            req.setProcessingInstructionInfo(null); //By default
            updateModelFromView();
            
            // On false the method returns early, so the dialog stays open with the user's input.
            boolean succuess = ClientsUtil.sendNewClientCreationRequest(req, getContext());

            //Restore it
            resetCursor();

            if (!succuess)
            {
                return;
            }

            // The dialog closes through the base OK handling only after a successful send.
            super.okButtonActionPerformed(ae);
        }
        else
        {
            // Every other event source goes to the base dialog handling.
            super.actionPerformed(ae);
        }
    }
    
	/**
	 * Sends the same request as OK, but directly through XMLServerObject, and reports failure by
	 * exception: a non-zero error code becomes a CVRemoteExecption carrying that code and its
	 * text. Invalid input just returns without sending or throwing.
	 */
	public void saveAsScriptAction() throws RemoteException
	{
    	if (!isUserInputValid())
            return;

        updateModelFromView();//Update the model from all fields in the UI
        
		GenericEntityResponse response = (GenericEntityResponse) XMLServerObject.getInstance(this.getContext()).requestServer(req);
		if (response.getErrorCode() != 0)
    	{
    		throw new CVRemoteExecption((int)response.getErrorCode(), response.getErrorString());
    	}
	}

    /**
     * Order matters: the server-setting panel first commits into the shared properties, then the
     * client panel writes into req. exchPanel is not null-checked, so this must not run after
     * dispose.
     */
    private void updateModelFromView()
    {
        if (exchangeServerSettingPanel != null)
        {
            exchangeServerSettingPanel.saveChanges();//Commit all changes
        }

        exchPanel.updateModelFromView(req);//Commit all changes
    }

    /**
     * Releases both panels before the base dispose; the null checks skip panels already released
     * by an earlier call.
     */
    public void dispose()
    {
        if (exchangeServerSettingPanel != null)
        {
            exchangeServerSettingPanel.removeAll();
            exchangeServerSettingPanel = null;
        }

        if (exchPanel != null)
        {
            exchPanel.disposeOff();
            exchPanel.removeAll();
            exchPanel = null;
        }

        super.dispose();
    }

	@Override
	public boolean validateUserInput()
	{
		if (!isUserInputValid())
			return false;
		else
			return true;
	}

}
