package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLDatabaseConfigurationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SQLSubclientContent> content = null;

    public GetSQLDatabaseConfigurationResponse()
    {
    }

    public List<SQLSubclientContent> getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public List<SQLSubclientContent> getContent()
    {
        if(this.content == null)
        {
            this.content = new ArrayList<SQLSubclientContent>();
        }
        return this.content;
    }

    public GetSQLDatabaseConfigurationResponse setContent(List<SQLSubclientContent> content)
    {
        this.content = content;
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
    public GetSQLDatabaseConfigurationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLDatabaseConfigurationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLDatabaseConfigurationResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("content");
        return list;
    }

    public interface Fields
    {
        String CONTENT = "content";
    }

}
