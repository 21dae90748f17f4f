package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCSaveLookupEntityResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DCLookupEntity> entitiesToSave = null;
    protected String result = null;
    protected GenericResp errorDetail = null;

    public DCSaveLookupEntityResp()
    {
    }

    public List<DCLookupEntity> getEntitiesToSave(boolean init)
    {
        if(init)
        {
            return this.getEntitiesToSave();
        }
        return this.entitiesToSave;
    }
    public List<DCLookupEntity> getEntitiesToSave()
    {
        if(this.entitiesToSave == null)
        {
            this.entitiesToSave = new ArrayList<DCLookupEntity>();
        }
        return this.entitiesToSave;
    }

    public DCSaveLookupEntityResp setEntitiesToSave(List<DCLookupEntity> entitiesToSave)
    {
        this.entitiesToSave = entitiesToSave;
        return this;
    }

    public String getResult(boolean init)
    {
        if(init)
        {
            return this.getResult();
        }
        return this.result;
    }
    public String getResult()
    {
        if(this.result == null)
        {
            this.result = "";
        }
        return this.result;
    }

    public DCSaveLookupEntityResp setResult(String result)
    {
        this.result = result;
        return this;
    }

    public GenericResp getErrorDetail(boolean init)
    {
        if(init)
        {
            return this.getErrorDetail();
        }
        return this.errorDetail;
    }
    public GenericResp getErrorDetail()
    {
        if(this.errorDetail == null)
        {
            this.errorDetail = new GenericResp();
        }
        return this.errorDetail;
    }

    public DCSaveLookupEntityResp setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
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
    public DCSaveLookupEntityResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCSaveLookupEntityResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCSaveLookupEntityResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entitiesToSave");
        list.add("result");
        list.add("errorDetail");
        return list;
    }

    public interface Fields
    {
        String ENTITIES_TO_SAVE = "entitiesToSave";
        String RESULT = "result";
        String ERROR_DETAIL = "errorDetail";
    }

}
