package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashBoardProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientNavigationApp = null;
    protected Boolean isClientNavigation = null;
    protected Boolean isVMNavigation = null;

    public DashBoardProp()
    {
    }

    public String getClientNavigationApp(boolean init)
    {
        if(init)
        {
            return this.getClientNavigationApp();
        }
        return this.clientNavigationApp;
    }
    public String getClientNavigationApp()
    {
        if(this.clientNavigationApp == null)
        {
            this.clientNavigationApp = "";
        }
        return this.clientNavigationApp;
    }

    public DashBoardProp setClientNavigationApp(String clientNavigationApp)
    {
        this.clientNavigationApp = clientNavigationApp;
        return this;
    }

    public Boolean getIsClientNavigation(boolean init)
    {
        if(init)
        {
            return this.getIsClientNavigation();
        }
        return this.isClientNavigation;
    }
    public Boolean getIsClientNavigation()
    {
        if(this.isClientNavigation == null)
        {
            this.isClientNavigation = false;
        }
        return this.isClientNavigation;
    }

    public DashBoardProp setIsClientNavigation(Boolean isClientNavigation)
    {
        this.isClientNavigation = isClientNavigation;
        return this;
    }

    public Boolean getIsVMNavigation(boolean init)
    {
        if(init)
        {
            return this.getIsVMNavigation();
        }
        return this.isVMNavigation;
    }
    public Boolean getIsVMNavigation()
    {
        if(this.isVMNavigation == null)
        {
            this.isVMNavigation = false;
        }
        return this.isVMNavigation;
    }

    public DashBoardProp setIsVMNavigation(Boolean isVMNavigation)
    {
        this.isVMNavigation = isVMNavigation;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public DashBoardProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DashBoardProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DashBoardProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientNavigationApp");
        list.add("isClientNavigation");
        list.add("isVMNavigation");
        return list;
    }

    public interface Fields
    {
        String CLIENT_NAVIGATION_APP = "clientNavigationApp";
        String IS_CLIENT_NAVIGATION = "isClientNavigation";
        String IS_VM_NAVIGATION = "isVMNavigation";
    }

}
