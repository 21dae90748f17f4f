/*
 * Wizard page where the user picks either user groups or service providers to discover. fillLists
 * loads every available group and decodes the server's enabled-services bit mask into account
 * types. It keeps the types that match the mail accounts when the application id is 134, and the
 * media accounts otherwise. savechanges stores the chosen groups or providers in a local content
 * object and resets the sent-types list to that one discovery type. updateWithUserInput then
 * copies both lists to the shared content.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.impl.DataService;
import telnerex.controlpanel.CPServerInteractionProtocol;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CloudConnectorConfigOption;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CCWizardLevelOne extends AbstractCCWizardPage 
{
	JPanel panel;
	/**
	 * Panel choice index: 1 selects user groups, any other index selects providers.
	 */
	int selectedOption=1;
	/**
	 * Read in a field initializer, after the super constructor has set wizard.
	 */
	int appId = ((CCWizardDialog)wizard).getappId();
	CCContentData content = new CCContentData();

	public CCWizardLevelOne(WizardDialog wizard, CCContentData cccontent) 
	{
		super(wizard,cccontent);

	}

	@Override
	public void createWizardContentPage() 
	{
		panel = new PanelOne(context, CloudConnectorStringBank.UserGroup.getI18n(), CloudConnectorStringBank.Provider.getI18n());

		fillLists();

		getWizardContentPanel().add(panel);
	}

	private void fillLists()
	{	
		DataService ds = new DataService(context, 0);
		Object[] userlist = ds.GetAllAvailableGroups().toArray();
		List<CCAccountType> templist = new ArrayList<CCAccountType>();
		CloudConnectorConfigOption serviceOptions = CPServerInteractionProtocol.
				getCloudConnectorConfigurationOption(context);

		if( serviceOptions != null )
		{
			// decompose the services bit mask, highest bit first
			int option = serviceOptions.getCloudConnectorServices();

			// Greedy decomposition from bit values().length - 2 down to 0: a bit value below the
			// remainder is taken and subtracted, and one equal to it is taken and ends the loop.
			// For example, mask 260 (with the range covering bit 8) takes 256, leaving 4, skips
			// 128 down to 8, then takes 4 and stops.
			for(int i = CCAccountType.values().length - 2; i >= 0 ; i-- )
			{
				if (CCAccountType.getEnumByValue((int) Math.pow(2,i)).getEnumValue() < option)
				{
					templist.add(CCAccountType.getEnumByValue((int) Math.pow(2,i)));
					option  = option - CCAccountType.getEnumByValue((int) Math.pow(2,i)).getEnumValue();
				}
				else if(CCAccountType.getEnumByValue((int) Math.pow(2,i)).getEnumValue() == option)
				{
					templist.add(CCAccountType.getEnumByValue((int) Math.pow(2,i)));
					break;
				}
			}  
		}

		Object[] sourcelist;
		// 134 selects the mail account list; every other id gets the media accounts.
		if(appId == 134)
		{
			List<CCAccountType> eplist = new ArrayList<CCAccountType>();
			for(CCMailAccounts acc : CCMailAccounts.values())
			{
				// Only types that are both enabled on the server and present in the enum are
				// offered, in enum order; for example, a mask of 4 offers only the type with value
				// 4 from the media list.
				if(templist.contains(CCAccountType.getEnumByValue(acc.getEnumValue())))
				{
					eplist.add((CCAccountType.getEnumByValue(acc.getEnumValue())));
				}
			}
			sourcelist = eplist.toArray();
		}
		else
		{
			List<CCAccountType> eplist = new ArrayList<CCAccountType>();
			for(CCMediaAccounts acc : CCMediaAccounts.values())
			{
				if(templist.contains(CCAccountType.getEnumByValue(acc.getEnumValue())))
				{
					eplist.add(CCAccountType.getEnumByValue(acc.getEnumValue()));
				}
			}
			sourcelist = eplist.toArray();
		}

		((PanelOne)panel).fillLists(userlist, sourcelist);
	}
	
	@Override
	public void dispose() 
	{
	}

	@Override
	protected void updateWithUserInput() 
	{
		// Copies from the local content, so it reflects the last successful savechanges.
		CCContentData contentdata=this.getCCContentData();
		contentdata.setUserGroups(content.getUserGroups());
		contentdata.setServices(content.getServices());
	}

	@Override
	protected String getTitleLabel() 
	{
	    return CloudConnectorStringBank.Selection_UserGroup_Provider.getI18n();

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
		if(!((PanelOne)panel).isUserInputValid())
			return false;

		selectedOption=((PanelOne)panel).getSelectedIndex();

		clear(content);
		// Index 1 stores the panel's groups. Otherwise each provider entry, whether a media
		// account, a mail account or already an account type, becomes a CCAccountType by its enum
		// value, and any other object is dropped.
		if(selectedOption==1)
		{
			discoverytype=CCContentDiscoveryType.USERGROUP;
			List<Object> finallist=((PanelOne)panel).getList(selectedOption);
			content.setUserGroups(finallist);
		}
		else
		{
			discoverytype=CCContentDiscoveryType.PROVIDER;
			List<CCAccountType> services=new ArrayList<CCAccountType>();
			for(Object serv:((PanelOne)panel).getList(selectedOption))
			{
				if(serv instanceof CCMediaAccounts)
					services.add(CCAccountType.getEnumByValue(((CCMediaAccounts)serv).getEnumValue()));
				else if(serv instanceof CCMailAccounts)
					services.add(CCAccountType.getEnumByValue(((CCMailAccounts)serv).getEnumValue()));
				else if(serv instanceof CCAccountType)
					services.add((CCAccountType)serv);
			}
			content.setServices(services);
		}
		// Only the type chosen here is sent; CCWizardLevelFour later rebuilds this list with its
		// own four types.
		discoverySentTypes.clear();
		discoverySentTypes.add(discoverytype);
		return true;
	}
}
