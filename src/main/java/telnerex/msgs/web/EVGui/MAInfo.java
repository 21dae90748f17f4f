package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MAInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer maId = null;
    protected String maName = null;

    public MAInfo()
    {
    }

    public Integer getMaId(boolean init)
    {
        if(init)
        {
            return this.getMaId();
        }
        return this.maId;
    }
    public Integer getMaId()
    {
        if(this.maId == null)
        {
            this.maId = 0;
        }
        return this.maId;
    }

    public MAInfo setMaId(Integer maId)
    {
        this.maId = maId;
        return this;
    }

    public String getMaName(boolean init)
    {
        if(init)
        {
            return this.getMaName();
        }
        return this.maName;
    }
    public String getMaName()
    {
        if(this.maName == null)
        {
            this.maName = "";
        }
        return this.maName;
    }

    public MAInfo setMaName(String maName)
    {
        this.maName = maName;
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
    public MAInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MAInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MAInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("maId");
        list.add("maName");
        return list;
    }

    public interface Fields
    {
        String MA_ID = "maId";
        String MA_NAME = "maName";
    }

}
