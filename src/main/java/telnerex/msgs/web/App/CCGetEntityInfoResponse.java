package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCGetEntityInfoResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Errors errors = null;
    protected List<CCEntityInfo> entityInfo = null;

    public CCGetEntityInfoResponse()
    {
    }

    public Errors getErrors(boolean init)
    {
        if(init)
        {
            return this.getErrors();
        }
        return this.errors;
    }
    public Errors getErrors()
    {
        if(this.errors == null)
        {
            this.errors = new Errors();
        }
        return this.errors;
    }

    public CCGetEntityInfoResponse setErrors(Errors errors)
    {
        this.errors = errors;
        return this;
    }

    public List<CCEntityInfo> getEntityInfo(boolean init)
    {
        if(init)
        {
            return this.getEntityInfo();
        }
        return this.entityInfo;
    }
    public List<CCEntityInfo> getEntityInfo()
    {
        if(this.entityInfo == null)
        {
            this.entityInfo = new ArrayList<CCEntityInfo>();
        }
        return this.entityInfo;
    }

    public CCGetEntityInfoResponse setEntityInfo(List<CCEntityInfo> entityInfo)
    {
        this.entityInfo = entityInfo;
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
    public CCGetEntityInfoResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCGetEntityInfoResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCGetEntityInfoResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errors");
        list.add("entityInfo");
        return list;
    }

    public interface Fields
    {
        String ERRORS = "errors";
        String ENTITY_INFO = "entityInfo";
    }

}
