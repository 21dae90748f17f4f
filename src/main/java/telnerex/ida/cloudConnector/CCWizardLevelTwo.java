/*
 * A wizard page that lists discovered user groups or providers, and, with auto discovery off,
 * discovered users beside them, then stores the chosen items and moves the shared discovery type
 * one step on. createWizardContentPage picks a title and either PanelTwo (auto discovery) or
 * PanelOne, then fillLists sends the shared content and discoverySentTypes to the server. For a
 * USERGROUP type the provider list is built locally from the server's cloud connector service
 * bitmask and filtered to the application's account types; otherwise user groups come from the
 * reply. isUserInputValid runs savechanges, which validates the panel, reads the chosen option and
 * sets discoverytype to USER, PROVIDER or USERGROUP.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.controlpanel.CPServerInteractionProtocol;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CCContentDisoveryResp;
import telnerex.msgs.App.CloudConnectorConfigOption;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CCWizardLevelTwo extends AbstractCCWizardPage
{

	boolean isAutoDiscoveryEnabled=((CCWizardDialog)wizard).getAutoDiscoveryEnabled();
	/**
	 * Option index read from the panel in savechanges; 2 selects the user path, any other value
	 * the group or provider path.
	 */
	int selectedOption=1;
	JPanel panel;
	String title;
	CCContentData content=new CCContentData();
	List<UserEntity> user=new ArrayList<UserEntity>();
	int appId=((CCWizardDialog)wizard).getappId();

	public CCWizardLevelTwo (WizardDialog dialog, CCContentData content)
	{
		super(dialog,content,true);
	}

	@Override
	public void createWizardContentPage()
	{
		// The title names what will be listed: a USERGROUP type lists providers, any other type
		// lists user groups.
		if(discoverytype ==	CCContentDiscoveryType.USERGROUP)
		{
			title=CloudConnectorStringBank.Provider.getI18n();
		}
		else
		{
			title=CloudConnectorStringBank.UserGroup.getI18n();
		}
		if(isAutoDiscoveryEnabled==true)
		{
			panel = new PanelTwo(((CCWizardDialog)wizard).getContext(),title,appId);
		}
		else
		{
			panel = new PanelOne(((CCWizardDialog)wizard).getContext(),title,CloudConnectorStringBank.User.getI18n());
		}
		fillLists();
		getWizardContentPanel().add(panel);
	}

	@Override
	public void dispose()
	{

	}

	private void fillLists()
	{
		List<CCContentData> list=new ArrayList<CCContentData>();
		list.add(getCCContentData());
		CCContentDisoveryReq req=new CCContentDisoveryReq();
		req.setDiscoveryContent(list);
			
		req.setDiscoverySentTypes(discoverySentTypes);
		try
		{
			Object obj=XMLServerObject.getInstance(context).requestServer(req);
			if(obj instanceof CCContentDisoveryResp)
			{
				GenericEntityResponse resp = (GenericEntityResponse)((CCContentDisoveryResp)obj).getErrors().getResponse().get(0);
				if(resp.getErrorCode()==0)
				{
					Object []usergroup;
					if(discoverytype	==	CCContentDiscoveryType.USERGROUP)
					{
						List<CCAccountType> util=new ArrayList<CCAccountType>();
						List<CCAccountType> services=((CCContentData)((CCContentDisoveryResp)obj).getDiscoveryContent().get(0)).getServices();
						List<CCAccountType> initData=new ArrayList<CCAccountType>();
						// The configured cloud connector services value is a bitmask of
						// CCAccountType values.
						CloudConnectorConfigOption cloudConnectorOptions=CPServerInteractionProtocol.getCloudConnectorConfigurationOption(context);
						if(cloudConnectorOptions!=null)
						{
							int cloudConnectorServices=cloudConnectorOptions.getCloudConnectorServices();
							// Greedy split of the bitmask from the highest bit down, looking each
							// 2^i up as a type; for example 13 adds the type for 8 (leaving 5),
							// then 4 (leaving 1), skips 2, adds 1 and stops on the exact match.
							for(int i=CCAccountType.values().length-2;i>=0;i--)
							{
								if(CCAccountType.getEnumByValue((int)Math.pow(2, i)).getEnumValue()<cloudConnectorServices)
								{
									initData.add(CCAccountType.getEnumByValue((int)Math.pow(2, i)));
									cloudConnectorServices=cloudConnectorServices-CCAccountType.getEnumByValue((int)Math.pow(2, i)).getEnumValue();
								}
								else if(CCAccountType.getEnumByValue((int)Math.pow(2, i)).getEnumValue()==cloudConnectorServices)
								{
									initData.add(CCAccountType.getEnumByValue((int)Math.pow(2, i)));
									break;
								}
							}
						}
						// Only types that are both set in the bitmask and listed in CCMailAccounts
						// (appId 134) or CCMediaAccounts are offered, in that enum's order; null
						// options leave initData empty, so nothing is offered.
						if(appId==134)
						{
							List<CCAccountType> services2=new ArrayList<CCAccountType>();
							CCMailAccounts values[]=CCMailAccounts.values();
							for(CCMailAccounts accType:values)
								{
									CCAccountType tmp=CCAccountType.getEnumByValue(accType.getEnumValue());
									if(initData.contains(tmp))
										services2.add(tmp);
								}
								usergroup=services2.toArray();
						}
						else
						{
							List<CCAccountType> services2=new ArrayList<CCAccountType>();
							CCMediaAccounts values[]=CCMediaAccounts.values();
							for(CCMediaAccounts accType:values)
							{
								CCAccountType tmp=CCAccountType.getEnumByValue(accType.getEnumValue());
								if(initData.contains(tmp))
									services2.add(tmp);
							}
							usergroup=services2.toArray();
						}
					}
					else
					{
						// Any other type takes the user groups from the first discovery content
						// entry of the reply.
						usergroup=((CCContentData)((CCContentDisoveryResp)obj).getDiscoveryContent().get(0)).getUserGroups().toArray();
					}
					// PanelTwo also receives the shared content, while PanelOne gets the
					// discovered users as a second list.
					if(isAutoDiscoveryEnabled==true)
					{
						((PanelTwo)panel).fillLists(usergroup,getCCContentData());
					}
					else
					{
						Object[] user=((CCContentData)((CCContentDisoveryResp)obj).getDiscoveryContent().get(0)).getUsers().toArray();
						((PanelOne)panel).fillLists(usergroup,user);
					}
				}
				else
				{
					// A non-zero error code shows the first response entry's error string, and the
					// panel is left unfilled.
					Utilities.showErrorMessage(resp.getErrorString());
				}
			}
		}
		catch(Exception e)
		{
			// Any exception is only printed and the panel stays as it was.
			e.printStackTrace();
		}
	}

	@Override
	protected String getTitleLabel()
	{
		// The title chosen in createWizardContentPage is spliced into the heading text.
		if(isAutoDiscoveryEnabled==true)
			return "Select Discovered"+title+" or Enter the Regular Expression for Users";
		else
			return "Select Discovered"+title+"\\Users";		
	}

	@Override
	protected void updateWithUserInput()
	{
		// Copies the working values for the current type into the shared content; when called
		// after savechanges, this is the type that savechanges just set.
		CCContentData content=getCCContentData();
		if(discoverytype==CCContentDiscoveryType.USERGROUP)
		{
			content.setUserGroups(this.content.getUserGroups());
		}
		else if(discoverytype==CCContentDiscoveryType.PROVIDER)
		{
			content.setServices(this.content.getServices());
		}
		else
		{
			if(isAutoDiscoveryEnabled==true)
				content.setUsers(user);
			else
			content.setUsers(this.content.getUsers());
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
		return true;
	}
	
	/**
	 * Validation failure returns before anything is cleared, so the working copy and discoverytype
	 * keep their earlier values.
	 */
	private boolean savechanges()
	{
		if(isAutoDiscoveryEnabled==true)
		{
			if(!((PanelTwo)panel).isUserInputValid())
				return false;
			selectedOption=((PanelTwo)panel).getSelectedIndex();
		}
		else
		{
			if(!((PanelOne)panel).isUserInputValid())
				return false;
			selectedOption=((PanelOne)panel).getSelectedIndex();
		}
		
		clear(content);
		// Option 2 always leads to USER whatever the current type; with auto discovery the typed
		// user name becomes a single USER_ENTITY.
		if(selectedOption==2)
		{
			discoverytype	=	CCContentDiscoveryType.USER;
			if(isAutoDiscoveryEnabled==true)
			{
				user.clear();
				UserEntity obj=new UserEntity();
				obj.setUserName(((PanelTwo)panel).getUsers());
				obj.set_type_(EntityType.USER_ENTITY);
				user.add(obj);
				content.setUsers(user);
			}
			else
			{
			content.setUsers(((PanelOne)panel).getList(selectedOption));
			
			}
		}
		else if(discoverytype==CCContentDiscoveryType.USERGROUP)
		{
			// From USERGROUP the wizard moves to PROVIDER and stores the chosen services.
			discoverytype	=	CCContentDiscoveryType.PROVIDER;
			if(isAutoDiscoveryEnabled==true)
			{
				content.setServices(((PanelTwo)panel).getList());
			}
			else
				content.setServices(((PanelOne)panel).getList(selectedOption));
		}
		else
		{
			// Any other type moves to USERGROUP with the groups chosen in the list.
			discoverytype	=	CCContentDiscoveryType.USERGROUP;
			content.setUserGroups(((PanelOne)panel).getList(selectedOption));
		}
		// Recording the new type is what the page provider and later pages read to decide the next
		// step.
		discoverySentTypes.add(this.discoverytype);
		return true;
	}
}
