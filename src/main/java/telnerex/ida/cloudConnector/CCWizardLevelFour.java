/*
 * Wizard page that asks the server to discover user accounts for the data gathered so far and lets
 * the user pick from them. createWizardContentPage builds the panel and sends one discovery
 * request carrying the shared content and the types already sent. isUserInputValid copies the
 * panel's selection into the shared content and rebuilds the sent-types list.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CCContentDisoveryResp;
import telnerex.msgs.App.CCUserAccountInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CCWizardLevelFour extends AbstractCCWizardPage 
{
	/**
	 * Field initializers run after the super constructor, so wizard must already be set there.
	 */
	boolean isAutoDiscoveryEnabled = ((CCWizardDialog)wizard).getAutoDiscoveryEnabled();
	JPanel panel;
	/**
	 * Local holder for this page's selection; savechanges fills it and then copies its accounts
	 * into the shared content.
	 */
	CCContentData content = new CCContentData();

	public CCWizardLevelFour(WizardDialog wizard, CCContentData cccontent) 
	{
		super(wizard,cccontent,true);

	}

	@Override
	public void createWizardContentPage() {
		panel = new PanelThree(((CCWizardDialog)wizard).getContext());

		fillLists();

		getWizardContentPanel().add(panel);
	}
	
	public void dispose() 
	{
	}

	@Override
	protected String getTitleLabel() 
	{
	    return CloudConnectorStringBank.Selection_Discovered_User_Accounts.getI18n();

	}

	@Override
	protected void updateWithUserInput() 
	{
		getCCContentData().setUserAccounts(content.getUserAccounts());
	}

	private void fillLists()
	{	
		List<CCContentData> l = new ArrayList<CCContentData>();
		l.add(this.getCCContentData());

		CCContentDisoveryReq req=new CCContentDisoveryReq();
		req.setDiscoveryContent(l);
		req.setDiscoverySentTypes(discoverySentTypes);
		Object o;
		try {
			// A reply of any other type is ignored; only the first error entry and the first
			// discovery content are read.
			o = XMLServerObject.getInstance(context).requestServer(req);
			if(o instanceof CCContentDisoveryResp)
			{
				// Error code 0 means success; the accounts from the first returned content fill
				// the panel as plain objects.
				if(((GenericEntityResponse)((CCContentDisoveryResp)o).getErrors().getResponse().get(0)).getErrorCode()==0)
				{
					List<Object> available = new ArrayList<Object>();


					for(CCUserAccountInfo account: ((CCContentDisoveryResp)o).getDiscoveryContent().get(0).getUserAccounts())
					{
						available.add(account);
					}
					((PanelThree)panel).fillLists(available.toArray());
				}
				else
				{
					Utilities.showErrorMessage(((GenericEntityResponse)((CCContentDisoveryResp)o).getErrors().getResponse().get(0)).getErrorString());
				}
			}

		}
		catch (Exception e) {
			// Any failure, including an empty error or content list, is only printed, leaving the
			// panel without server data.
			e.printStackTrace();
		}

	}
	
	@Override
	public boolean isLastPage() 
	{
		return false;
	}
	
	@Override
	public boolean isUserInputValid() 
	{
		if(!savechanges())
			return false;
		else
			return true;
	}

	private boolean savechanges()
	{
		if(!((PanelThree)panel).isUserInputValid())
			return false;

		clear(content);
		discoverytype=CCContentDiscoveryType.USER_ACCOUNT;
		List<CCUserAccountInfo> addedlist=new ArrayList<CCUserAccountInfo>();
		List<Object> finallist=((PanelThree)panel).getList();
		System.out.println(finallist);
		content.setUserAccounts(((PanelThree)panel).getList());
		// The sent-types list is rebuilt in the fixed order PROVIDER, USERGROUP, USER,
		// USER_ACCOUNT instead of being appended to, so validating again does not add duplicates.
		discoverySentTypes.clear();
		discoverySentTypes.add(CCContentDiscoveryType.PROVIDER);
		discoverySentTypes.add(CCContentDiscoveryType.USERGROUP);
		discoverySentTypes.add(CCContentDiscoveryType.USER);
		discoverySentTypes.add(discoverytype);
		getCCContentData().setUserAccounts(content.getUserAccounts());
		return true;
	}
}
