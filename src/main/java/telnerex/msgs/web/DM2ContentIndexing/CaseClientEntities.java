package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseClientEntities
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType type = null;
    protected List<CaseClientEntity> caseClients = null;

    public CaseClientEntities()
    {
    }

    public EntityType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public EntityType getType()
    {
        return this.type;
    }

    public CaseClientEntities setType(EntityType type)
    {
        this.type = type;
        return this;
    }

    public List<CaseClientEntity> getCaseClients(boolean init)
    {
        if(init)
        {
            return this.getCaseClients();
        }
        return this.caseClients;
    }
    public List<CaseClientEntity> getCaseClients()
    {
        if(this.caseClients == null)
        {
            this.caseClients = new ArrayList<CaseClientEntity>();
        }
        return this.caseClients;
    }

    public CaseClientEntities setCaseClients(List<CaseClientEntity> caseClients)
    {
        this.caseClients = caseClients;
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
    public CaseClientEntities setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CaseClientEntities addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CaseClientEntities addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("type");
        list.add("caseClients");
        return list;
    }

    public interface Fields
    {
        String TYPE = "type";
        String CASE_CLIENTS = "caseClients";
    }

}
