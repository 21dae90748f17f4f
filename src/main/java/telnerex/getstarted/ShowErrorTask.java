/*
 * Runnable that loads the bundled error.html into a browser's editor pane, logging if that fails,
 * then empties the browser's history list and refreshes its home button.
 */
package telnerex.getstarted;

import telnerex.cte.util.Logger;

import java.io.IOException;

class ShowErrorTask implements Runnable
{
	final CVHTMLMiniBrowser browser;

	ShowErrorTask(CVHTMLMiniBrowser browser)
	{
		this.browser = browser;
	}

	public void run() 
	{

        try 
    {
          browser.displayEditorPane.setPage(this.getClass().getResource("/telnerex/getstarted/content/error.html"));
          Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showError"});
    } 
        catch (IOException e) 
    {
    	Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showError-Exception in showError itself"});
    }
     // Runs whether or not the error page loaded.
     browser.historyPages.clear();  
     browser.updateButtons();
  }
}
