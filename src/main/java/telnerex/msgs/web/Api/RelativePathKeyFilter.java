package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelativePathKeyFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String relativePath = null;
    protected List<String> keyNameList = null;

    public RelativePathKeyFilter()
    {
    }

    public String getRelativePath(boolean init)
    {
        if(init)
        {
            return this.getRelativePath();
        }
        return this.relativePath;
    }
    public String getRelativePath()
    {
        if(this.relativePath == null)
        {
            this.relativePath = "";
        }
        return this.relativePath;
    }

    public RelativePathKeyFilter setRelativePath(String relativePath)
    {
        this.relativePath = relativePath;
        return this;
    }

    public List<String> getKeyNameList(boolean init)
    {
        if(init)
        {
            return this.getKeyNameList();
        }
        return this.keyNameList;
    }
    public List<String> getKeyNameList()
    {
        if(this.keyNameList == null)
        {
            this.keyNameList = new ArrayList<String>();
        }
        return this.keyNameList;
    }

    public RelativePathKeyFilter setKeyNameList(List<String> keyNameList)
    {
        this.keyNameList = keyNameList;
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
    public RelativePathKeyFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RelativePathKeyFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RelativePathKeyFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("relativePath");
        list.add("keyNameList");
        return list;
    }

    public interface Fields
    {
        String RELATIVE_PATH = "relativePath";
        String KEY_NAME_LIST = "keyNameList";
    }

}
