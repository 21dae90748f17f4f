package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.DeactivateOptions;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeactivateOrganizationRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DeactivateOptions deactivateOptions = null;

    public DeactivateOrganizationRequest()
    {
    }

    public DeactivateOptions getDeactivateOptions(boolean init)
    {
        if(init)
        {
            return this.getDeactivateOptions();
        }
        return this.deactivateOptions;
    }
    public DeactivateOptions getDeactivateOptions()
    {
        if(this.deactivateOptions == null)
        {
            this.deactivateOptions = new DeactivateOptions();
        }
        return this.deactivateOptions;
    }

    public DeactivateOrganizationRequest setDeactivateOptions(DeactivateOptions deactivateOptions)
    {
        this.deactivateOptions = deactivateOptions;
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
    public DeactivateOrganizationRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DeactivateOrganizationRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeactivateOrganizationRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("deactivateOptions");
        return list;
    }

    public interface Fields
    {
        String DEACTIVATE_OPTIONS = "deactivateOptions";
    }

}
