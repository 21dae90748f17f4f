/*
 * Pairs a list of store apps with a response status as one report; both getters create and keep an
 * empty value on first read, so they never return null.
 */
package telnerex.web.appbuilder.model;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.StoreApp;

import java.util.ArrayList;
import java.util.List;

public class AppInstallStatusReport
{
	List<StoreApp> apps;
	GenericResp status;

    public List<StoreApp> getApps()
    {
    	// The new list is stored, not just returned, so apps added through the returned reference
    	// stay in this report.
    	if(apps == null)
    		apps = new ArrayList<>();
    	
    	return apps;
    }
    
    public void setApps(List<StoreApp> apps)
    {
    	this.apps = apps;
    }
    
    public GenericResp getStatus()
    {
    	if(status == null)
    		status = new GenericResp();
    	
    	return status;
    }
    
    public void setStatus(GenericResp status)
    {
    	this.status = status;
    }
}
