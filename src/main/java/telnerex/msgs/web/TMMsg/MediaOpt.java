package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaOpt
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AuxcopyOption auxcopyJobOption = null;

    public MediaOpt()
    {
    }

    public AuxcopyOption getAuxcopyJobOption(boolean init)
    {
        if(init)
        {
            return this.getAuxcopyJobOption();
        }
        return this.auxcopyJobOption;
    }
    public AuxcopyOption getAuxcopyJobOption()
    {
        if(this.auxcopyJobOption == null)
        {
            this.auxcopyJobOption = new AuxcopyOption();
        }
        return this.auxcopyJobOption;
    }

    public MediaOpt setAuxcopyJobOption(AuxcopyOption auxcopyJobOption)
    {
        this.auxcopyJobOption = auxcopyJobOption;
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
    public MediaOpt setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MediaOpt addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MediaOpt addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("auxcopyJobOption");
        return list;
    }

    public interface Fields
    {
        String AUXCOPY_JOB_OPTION = "auxcopyJobOption";
    }

}
