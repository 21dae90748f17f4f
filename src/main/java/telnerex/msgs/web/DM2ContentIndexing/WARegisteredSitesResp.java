package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WARegisteredSitesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error errorObject = null;
    protected List<WARegisterSiteData> listOfSites = null;

    public WARegisteredSitesResp()
    {
    }

    public Error getErrorObject(boolean init)
    {
        if(init)
        {
            return this.getErrorObject();
        }
        return this.errorObject;
    }
    public Error getErrorObject()
    {
        if(this.errorObject == null)
        {
            this.errorObject = new Error();
        }
        return this.errorObject;
    }

    public WARegisteredSitesResp setErrorObject(Error errorObject)
    {
        this.errorObject = errorObject;
        return this;
    }

    public List<WARegisterSiteData> getListOfSites(boolean init)
    {
        if(init)
        {
            return this.getListOfSites();
        }
        return this.listOfSites;
    }
    public List<WARegisterSiteData> getListOfSites()
    {
        if(this.listOfSites == null)
        {
            this.listOfSites = new ArrayList<WARegisterSiteData>();
        }
        return this.listOfSites;
    }

    public WARegisteredSitesResp setListOfSites(List<WARegisterSiteData> listOfSites)
    {
        this.listOfSites = listOfSites;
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
    public WARegisteredSitesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WARegisteredSitesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WARegisteredSitesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorObject");
        list.add("listOfSites");
        return list;
    }

    public interface Fields
    {
        String ERROR_OBJECT = "errorObject";
        String LIST_OF_SITES = "listOfSites";
    }

}
