package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RPAppData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SQLRecoveryPointAppData sqlAppData = null;

    public RPAppData()
    {
    }

    public SQLRecoveryPointAppData getSqlAppData(boolean init)
    {
        if(init)
        {
            return this.getSqlAppData();
        }
        return this.sqlAppData;
    }
    public SQLRecoveryPointAppData getSqlAppData()
    {
        if(this.sqlAppData == null)
        {
            this.sqlAppData = new SQLRecoveryPointAppData();
        }
        return this.sqlAppData;
    }

    public RPAppData setSqlAppData(SQLRecoveryPointAppData sqlAppData)
    {
        this.sqlAppData = sqlAppData;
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
    public RPAppData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RPAppData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RPAppData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sqlAppData");
        return list;
    }

    public interface Fields
    {
        String SQL_APP_DATA = "sqlAppData";
    }

}
