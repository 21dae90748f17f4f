package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileTypesAndExtensionsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> filetypeList = null;

    public FileTypesAndExtensionsReq()
    {
    }

    public List<String> getFiletypeList(boolean init)
    {
        if(init)
        {
            return this.getFiletypeList();
        }
        return this.filetypeList;
    }
    public List<String> getFiletypeList()
    {
        if(this.filetypeList == null)
        {
            this.filetypeList = new ArrayList<String>();
        }
        return this.filetypeList;
    }

    public FileTypesAndExtensionsReq setFiletypeList(List<String> filetypeList)
    {
        this.filetypeList = filetypeList;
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
    public FileTypesAndExtensionsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileTypesAndExtensionsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileTypesAndExtensionsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filetypeList");
        return list;
    }

    public interface Fields
    {
        String FILETYPE_LIST = "filetypeList";
    }

}
