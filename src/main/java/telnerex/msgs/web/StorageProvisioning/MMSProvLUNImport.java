package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvLUNImport
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MMSProvLUNImportDetails> lunsToImport = null;

    public MMSProvLUNImport()
    {
    }

    public List<MMSProvLUNImportDetails> getLunsToImport(boolean init)
    {
        if(init)
        {
            return this.getLunsToImport();
        }
        return this.lunsToImport;
    }
    public List<MMSProvLUNImportDetails> getLunsToImport()
    {
        if(this.lunsToImport == null)
        {
            this.lunsToImport = new ArrayList<MMSProvLUNImportDetails>();
        }
        return this.lunsToImport;
    }

    public MMSProvLUNImport setLunsToImport(List<MMSProvLUNImportDetails> lunsToImport)
    {
        this.lunsToImport = lunsToImport;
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
    public MMSProvLUNImport setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvLUNImport addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvLUNImport addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lunsToImport");
        return list;
    }

    public interface Fields
    {
        String LUNS_TO_IMPORT = "lunsToImport";
    }

}
