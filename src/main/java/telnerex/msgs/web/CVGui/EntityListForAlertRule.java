package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityListForAlertRule
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorResp = null;
    protected List<GenericEntity> associations = null;

    public EntityListForAlertRule()
    {
    }

    public GenericResp getErrorResp(boolean init)
    {
        if(init)
        {
            return this.getErrorResp();
        }
        return this.errorResp;
    }
    public GenericResp getErrorResp()
    {
        if(this.errorResp == null)
        {
            this.errorResp = new GenericResp();
        }
        return this.errorResp;
    }

    public EntityListForAlertRule setErrorResp(GenericResp errorResp)
    {
        this.errorResp = errorResp;
        return this;
    }

    public List<GenericEntity> getAssociations(boolean init)
    {
        if(init)
        {
            return this.getAssociations();
        }
        return this.associations;
    }
    public List<GenericEntity> getAssociations()
    {
        if(this.associations == null)
        {
            this.associations = new ArrayList<GenericEntity>();
        }
        return this.associations;
    }

    public EntityListForAlertRule setAssociations(List<GenericEntity> associations)
    {
        this.associations = associations;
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
    public EntityListForAlertRule setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EntityListForAlertRule addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EntityListForAlertRule addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResp");
        list.add("associations");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESP = "errorResp";
        String ASSOCIATIONS = "associations";
    }

}
