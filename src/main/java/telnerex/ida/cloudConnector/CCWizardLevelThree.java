/*
 * A wizard page that, depending on the current discovery type and whether auto discovery is on,
 * shows either a PanelThree list or a PanelFour entry panel, asks the server for discovered
 * content to fill it, and then writes the chosen users or user accounts back into the shared
 * CCContentData. createWizardContentPage builds the panel and calls fillLists, which sends a
 * CCContentDisoveryReq built from the shared content and the shared discoverySentTypes.
 * isUserInputValid runs savechanges, which validates the panel, moves discoverytype on (USER
 * becomes USER_ACCOUNT, other types become USER) and records the new type in discoverySentTypes,
 * which the page provider later reads to pick the next page.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CCContentDisoveryResp;
import telnerex.msgs.App.CCUserAccountInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CCWizardLevelThree extends AbstractCCWizardPage
{


	/**
	 * Field initializers run after the superclass constructor, so these reads rely on wizard
	 * already being set there.
	 */
	boolean isAutoDiscoveryEnabled=((CCWizardDialog)wizard).getAutoDiscoveryEnabled();
	JPanel panel;
	String title;
	/**
	 * This page's own working copy, separate from the shared data returned by getCCContentData;
	 * the constructor's content argument goes to the superclass, not here.
	 */
	CCContentData content=new CCContentData();
	/**
	 * Holds at most one UserEntity, rebuilt in savechanges from the typed user name.
	 */
	List<UserEntity> user=new ArrayList<UserEntity>();
	int appId=((CCWizardDialog)wizard).getappId();

	public CCWizardLevelThree (WizardDialog dialog,CCContentData content)
	{
		super(dialog,content,true);
	}

	@Override
	public void createWizardContentPage()
	{
		// A USER type always gets PanelThree whatever the auto discovery setting; only a non-USER
		// type with auto discovery gets PanelFour.
		if(discoverytype==CCContentDiscoveryType.USER)
		{
			panel=new PanelThree(((CCWizardDialog)wizard).getContext());
			title=CloudConnectorStringBank.Regular_Expression.getI18n();
		}
		else if(isAutoDiscoveryEnabled==true)
		{
			panel=new PanelFour(((CCWizardDialog)wizard).getContext());
			title=CloudConnectorStringBank.User.getI18n();
		}
		else
		{
			panel=new PanelThree(((CCWizardDialog)wizard).getContext());
			title=CloudConnectorStringBank.Regular_Expression.getI18n();
		}
		
		// In the PanelFour case fillLists still sends the request but puts nothing from the reply
		// into the panel.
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
		// The request carries the shared content object itself, so setting services on list.get(0)
		// below also changes the shared wizard data.
		list.add(getCCContentData());
		CCContentDisoveryReq req=new CCContentDisoveryReq();
		req.setDiscoveryContent(list); 
		req.setDiscoveryContent(list);
		if(discoverytype	==	CCContentDiscoveryType.USER)
		{
			if(isAutoDiscoveryEnabled==true)
			{
			req.setIsUserRegEx(true);
			req.setGetValidContent(true);
			}
			// Services are sent only when no PROVIDER step has been recorded; every CCMailAccounts
			// value (appId 134) or every CCMediaAccounts value is mapped to a CCAccountType
			// through its enum value.
			if(!discoverySentTypes.contains(CCContentDiscoveryType.PROVIDER))
			{
				List<CCAccountType> services=new ArrayList<CCAccountType>();
				if(appId==134)
				{
					CCMailAccounts values[]=CCMailAccounts.values();
					for(CCMailAccounts accType:values)
						services.add(CCAccountType.getEnumByValue(accType.getEnumValue()));
					list.get(0).setServices(services);
				}
				else
				{
					CCMediaAccounts values[]=CCMediaAccounts.values();
					for(CCMediaAccounts accType:values)
						services.add(CCAccountType.getEnumByValue(accType.getEnumValue()));
					list.get(0).setServices(services);
				}
			}
			// The sent-type set is reset to this type plus PROVIDER and USERGROUP, replacing
			// whatever earlier pages added.
			discoverySentTypes.clear();
			discoverySentTypes.add(this.discoverytype);
			discoverySentTypes.add(CCContentDiscoveryType.PROVIDER);
			discoverySentTypes.add(CCContentDiscoveryType.USERGROUP);
		}
		req.setDiscoverySentTypes(discoverySentTypes);
		try
		{
			Object obj=XMLServerObject.getInstance(context).requestServer(req);
			if(obj instanceof CCContentDisoveryResp)
			{
				// Only the first error response entry decides the outcome: code 0 fills the panel,
				// any other code shows that entry's error string.
				GenericEntityResponse resp = (GenericEntityResponse)((CCContentDisoveryResp)obj).getErrors().getResponse().get(0);
				if(resp.getErrorCode()==0)
				{
					if(discoverytype==CCContentDiscoveryType.USER)
					{
						List<CCUserAccountInfo> util=new ArrayList<CCUserAccountInfo>();
						// User accounts come from the first discovery content entry of the reply
						// and are passed to PanelThree as an array.
						for(CCUserAccountInfo user:(List<CCUserAccountInfo>)(List)((CCContentData)((CCContentDisoveryResp)obj).getDiscoveryContent().get(0)).getUserAccounts())
							util.add(user);
						Object []user=util.toArray();
						((PanelThree)panel).fillLists(user);
					}
					else
					{
						// With auto discovery on and a non-USER type the panel is PanelFour, so
						// the reply is not shown.
						if(isAutoDiscoveryEnabled==false)
						{
							Object[] user=((CCContentData)((CCContentDisoveryResp)obj).getDiscoveryContent().get(0)).getUsers().toArray();
							((PanelThree)panel).fillLists(user);
						}
					}
				}
				else
				{
					Utilities.showErrorMessage(((GenericEntityResponse)((CCContentDisoveryResp)obj).getErrors().getResponse().get(0)).getErrorString());
				}
			}
		}
		catch(Exception e)
		{
			// Any exception is only printed, and the panel keeps whatever it had before the
			// request.
			e.printStackTrace();
		}
	}

	@Override
	protected String getTitleLabel()
	{ 			
		if(discoverytype==CCContentDiscoveryType.USER)
			return CloudConnectorStringBank.Selection_User_Accounts.getI18n();
		else if(isAutoDiscoveryEnabled==true)
			return CloudConnectorStringBank.Provide_RegularExpression_For_Users.getI18n();
		else
			return CloudConnectorStringBank.Selection_User.getI18n();
	}
	
	@Override
	protected void updateWithUserInput()
	{
		// When called after savechanges, discoverytype has already moved on, so a page that listed
		// users (now USER_ACCOUNT) copies user accounts, and one that took a user entry (now USER)
		// copies users.
		CCContentData content=getCCContentData();
		if(discoverytype==CCContentDiscoveryType.USER)
		{
			if(isAutoDiscoveryEnabled==true)
				content.setUsers(user);
			else
			content.setUsers(this.content.getUsers());
		}
		else
		{
			content.setUserAccounts(this.content.getUserAccounts());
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
	 * A USER_ACCOUNT page is only validated here; discoverytype, content and discoverySentTypes
	 * stay unchanged.
	 */
	private boolean savechanges()
	{
		if(discoverytype ==	CCContentDiscoveryType.USER_ACCOUNT)
		{
			if(isAutoDiscoveryEnabled==true)
			{
				if(!((PanelFour)panel).isUserInputValid())
					return false;
			}
			else
			{
				if(!((PanelThree)panel).isUserInputValid())
					return false;
			}
			return true;
		}
		//2 cond for 1)user selected in prev page and 2)undiscovered user selected.
		if(isAutoDiscoveryEnabled==true&&discoverytype!=CCContentDiscoveryType.USER)
		{
			if(!((PanelFour)panel).isUserInputValid())
				return false;
		}
		else
		{
			if(!((PanelThree)panel).isUserInputValid())
				return false;
		}
		
		// The working copy is emptied before the new selection is stored in it.
		clear(content);
		if(discoverytype ==	CCContentDiscoveryType.USER)
		{
			// USER moves to USER_ACCOUNT, which the page provider treats as the end of discovery.
			discoverytype	=	CCContentDiscoveryType.USER_ACCOUNT;
			content.setUserAccounts(((PanelThree)panel).getList());
		}
		else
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
				content.setUsers(((PanelThree)panel).getList());
			}
		}
		// With USER_ACCOUNT recorded the provider leads to the summary page; otherwise it leads to
		// CCWizardLevelFour.
		discoverySentTypes.add(this.discoverytype);
		return true;
	}

}
