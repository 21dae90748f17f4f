/*
 * Chooses the page that follows a named wizard page and caches page instances by class name. Level
 * one leads to level two, and level two leads to level three only when auto discovery is off.
 * Level three leads to level four unless USER_ACCOUNT has been sent, and anything else leads to
 * the summary page.
 */
package telnerex.ida.cloudConnector;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;

import java.util.HashMap;
import java.util.Map;

public class CCWizardPageProvider
{

	private WizardDialog dialog;
	CCContentData data;
	Map<String, AbstractCCWizardPage> pages;

	public CCWizardPageProvider (WizardDialog dialog,CCContentData content)
	{
		this.dialog = dialog;
		pages = new HashMap<String, AbstractCCWizardPage>(10);
		data=content;
	}

	public AbstractCCWizardPage getWizardPageForStep(String pageName)
	{
		AbstractCCWizardPage page = null;
		if(pageName.equals(CCWizardLevelOne.class.getName()))
		{
			page = getPage(CCWizardLevelTwo.class.getName());
		}
		else if(pageName.equals(CCWizardLevelTwo.class.getName())&&!AbstractCCWizardPage.isAutoDiscoveryEnabled)
		{
			page = getPage(CCWizardLevelThree.class.getName());
		}
		else if(pageName.equals(CCWizardLevelThree.class.getName())&&!AbstractCCWizardPage.discoverySentTypes.contains(CCContentDiscoveryType.USER_ACCOUNT))
		{
			page = getPage(CCWizardLevelFour.class.getName());
		}
		else
		{
			page = getPage(CloudConnectorSummaryPage.class.getName());
		}
		return page;
	}

	private AbstractCCWizardPage getPage(String pageName)
	{
		// A cached instance is reused, so a page keeps its state when the user comes back to it.
		if (pages.get(pageName) != null)
			return pages.get(pageName);
		AbstractCCWizardPage page = null;
		page = createPage(pageName);
		pages.put(pageName, page);
		return page;
	}

	private AbstractCCWizardPage createPage(String pageName)
	{
		AbstractCCWizardPage currentPage = null;
		try
		{
			// Each page class needs a public (WizardDialog, CCContentData) constructor; on failure
			// the error is printed and null is returned and cached.
			currentPage = (AbstractCCWizardPage) Class.forName(pageName).getConstructor(WizardDialog.class,CCContentData.class).newInstance(dialog,data);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return currentPage;
	}
	
	/**
	 * Removing an entry makes the next request build a fresh page.
	 */
	public void removePage(String pageName)
	{
		pages.remove(pageName);
	}
	

}
