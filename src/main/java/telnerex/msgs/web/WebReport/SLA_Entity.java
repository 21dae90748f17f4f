package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLA_Entity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Double protectedClients = null;
    protected Double unprotectedClients = null;
    protected Long date = null;
    protected Integer excludedClients = null;

    public SLA_Entity()
    {
    }

    public Double getProtectedClients(boolean init)
    {
        if(init)
        {
            return this.getProtectedClients();
        }
        return this.protectedClients;
    }
    public Double getProtectedClients()
    {
        if(this.protectedClients == null)
        {
            this.protectedClients = 0.0;
        }
        return this.protectedClients;
    }

    public SLA_Entity setProtectedClients(Double protectedClients)
    {
        this.protectedClients = protectedClients;
        return this;
    }

    public Double getUnprotectedClients(boolean init)
    {
        if(init)
        {
            return this.getUnprotectedClients();
        }
        return this.unprotectedClients;
    }
    public Double getUnprotectedClients()
    {
        if(this.unprotectedClients == null)
        {
            this.unprotectedClients = 0.0;
        }
        return this.unprotectedClients;
    }

    public SLA_Entity setUnprotectedClients(Double unprotectedClients)
    {
        this.unprotectedClients = unprotectedClients;
        return this;
    }

    public Long getDate(boolean init)
    {
        if(init)
        {
            return this.getDate();
        }
        return this.date;
    }
    public Long getDate()
    {
        if(this.date == null)
        {
            this.date = 0L;
        }
        return this.date;
    }

    public SLA_Entity setDate(Long date)
    {
        this.date = date;
        return this;
    }

    public Integer getExcludedClients(boolean init)
    {
        if(init)
        {
            return this.getExcludedClients();
        }
        return this.excludedClients;
    }
    public Integer getExcludedClients()
    {
        if(this.excludedClients == null)
        {
            this.excludedClients = 0;
        }
        return this.excludedClients;
    }

    public SLA_Entity setExcludedClients(Integer excludedClients)
    {
        this.excludedClients = excludedClients;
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
        list.add("date");
        list.add("excludedClients");
        return list;
    }

    public interface Fields
    {
        String PROTECTED_CLIENTS = "protectedClients";
        String UNPROTECTED_CLIENTS = "unprotectedClients";
        String DATE = "date";
        String EXCLUDED_CLIENTS = "excludedClients";
    }

}
