package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.SynthRestoreOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NasOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer isilonRestoreOptions = null;
    protected SynthRestoreOptions synthRestore = null;
    protected DirectAccessChoice useDirectAccess = null;

    public NasOption()
    {
    }

    public Integer getIsilonRestoreOptions(boolean init)
    {
        if(init)
        {
            return this.getIsilonRestoreOptions();
        }
        return this.isilonRestoreOptions;
    }
    public Integer getIsilonRestoreOptions()
    {
        if(this.isilonRestoreOptions == null)
        {
            this.isilonRestoreOptions = 0;
        }
        return this.isilonRestoreOptions;
    }

    public NasOption setIsilonRestoreOptions(Integer isilonRestoreOptions)
    {
        this.isilonRestoreOptions = isilonRestoreOptions;
        return this;
    }

    public SynthRestoreOptions getSynthRestore(boolean init)
    {
        if(init)
        {
            return this.getSynthRestore();
        }
        return this.synthRestore;
    }
    public SynthRestoreOptions getSynthRestore()
    {
        return this.synthRestore;
    }

    public NasOption setSynthRestore(SynthRestoreOptions synthRestore)
    {
        this.synthRestore = synthRestore;
        return this;
    }

    public DirectAccessChoice getUseDirectAccess(boolean init)
    {
        if(init)
        {
            return this.getUseDirectAccess();
        }
        return this.useDirectAccess;
    }
    public DirectAccessChoice getUseDirectAccess()
    {
        return this.useDirectAccess;
    }

    public NasOption setUseDirectAccess(DirectAccessChoice useDirectAccess)
    {
        this.useDirectAccess = useDirectAccess;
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
    public NasOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NasOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NasOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isilonRestoreOptions");
        list.add("synthRestore");
        list.add("useDirectAccess");
        return list;
    }

    public interface Fields
    {
        String ISILON_RESTORE_OPTIONS = "isilonRestoreOptions";
        String SYNTH_RESTORE = "synthRestore";
        String USE_DIRECT_ACCESS = "useDirectAccess";
    }

}
