package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLA_Entity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer protectedClients = null;
    protected Integer unprotectedClients = null;
    protected Integer threshold = null;

    public SLA_Entity()
    {
    }

    public Integer getProtectedClients(boolean init)
    {
        if(init)
        {
            return this.getProtectedClients();
        }
        return this.protectedClients;
    }
    public Integer getProtectedClients()
    {
        if(this.protectedClients == null)
        {
            this.protectedClients = 0;
        }
        return this.protectedClients;
    }

    public SLA_Entity setProtectedClients(Integer protectedClients)
    {
        this.protectedClients = protectedClients;
        return this;
    }

    public Integer getUnprotectedClients(boolean init)
    {
        if(init)
        {
            return this.getUnprotectedClients();
        }
        return this.unprotectedClients;
    }
    public Integer getUnprotectedClients()
    {
        if(this.unprotectedClients == null)
        {
            this.unprotectedClients = 0;
        }
        return this.unprotectedClients;
    }

    public SLA_Entity setUnprotectedClients(Integer unprotectedClients)
    {
        this.unprotectedClients = unprotectedClients;
        return this;
    }

    public Integer getThreshold(boolean init)
    {
        if(init)
        {
            return this.getThreshold();
        }
        return this.threshold;
    }
    public Integer getThreshold()
    {
        if(this.threshold == null)
        {
            this.threshold = 0;
        }
        return this.threshold;
    }

    public SLA_Entity setThreshold(Integer threshold)
    {
        this.threshold = threshold;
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
    public SLA_Entity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SLA_Entity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SLA_Entity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("protectedClients");
        list.add("unprotectedClients");
        list.add("threshold");
        return list;
    }

    public interface Fields
    {
        String THRESHOLD = "threshold";
        String UNPROTECTED_CLIENTS = "unprotectedClients";
        String PROTECTED_CLIENTS = "protectedClients";
    }

}
