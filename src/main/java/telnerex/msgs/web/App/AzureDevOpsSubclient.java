/*
 * Extends GitAppSubclient with one text field, services, using the same lazy-default pattern.
 * Unset is null, getServices() turns null into an empty string and stores it, and
 * getServices(false) shows the raw value.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class AzureDevOpsSubclient extends GitAppSubclient
{
    protected String services = null;

    public AzureDevOpsSubclient()
    {
    }

    /**
     * obj is passed to the parent copy constructor before the null check. services is then copied
     * as a new string if present.
     */
    public AzureDevOpsSubclient( AzureDevOpsSubclient obj)
    {
        super( obj);
        if( obj == null)
            return;
        if( obj.services != null)
            this.services = ( new String( obj.services));
    }

    public String getServices( boolean init)
    {
        if( init)
            return this.getServices();
        return this.services;
    }

    public String getServices()
    {
        if( this.services == null)
            this.services = "";
        return this.services;
    }

    public AzureDevOpsSubclient setServices( String services)
    {
        this.services = services;
        return this;
    }



    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.SERVICES);
        return list;
    }

    public static interface Fields
    {
        public static final String SERVICES = "services";
    }
}
