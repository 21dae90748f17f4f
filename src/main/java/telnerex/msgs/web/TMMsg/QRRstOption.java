package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QRRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer destAppTypeId = null;

    public QRRstOption()
    {
    }

    public Integer getDestAppTypeId(boolean init)
    {
        if(init)
        {
            return this.getDestAppTypeId();
        }
        return this.destAppTypeId;
    }
    public Integer getDestAppTypeId()
    {
        if(this.destAppTypeId == null)
        {
            this.destAppTypeId = 0;
        }
        return this.destAppTypeId;
    }

    public QRRstOption setDestAppTypeId(Integer destAppTypeId)
    {
        this.destAppTypeId = destAppTypeId;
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
    public QRRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public QRRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public QRRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("destAppTypeId");
        return list;
    }

    public interface Fields
    {
        String DEST_APP_TYPE_ID = "destAppTypeId";
    }

}
