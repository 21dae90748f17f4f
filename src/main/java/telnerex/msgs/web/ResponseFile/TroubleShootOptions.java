package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TroubleShootOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean waitForTroubleShooting = null;

    public TroubleShootOptions()
    {
    }

    public Boolean getWaitForTroubleShooting(boolean init)
    {
        if(init)
        {
            return this.getWaitForTroubleShooting();
        }
        return this.waitForTroubleShooting;
    }
    public Boolean getWaitForTroubleShooting()
    {
        if(this.waitForTroubleShooting == null)
        {
            this.waitForTroubleShooting = false;
        }
        return this.waitForTroubleShooting;
    }

    public TroubleShootOptions setWaitForTroubleShooting(Boolean waitForTroubleShooting)
    {
        this.waitForTroubleShooting = waitForTroubleShooting;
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
    public TroubleShootOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TroubleShootOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TroubleShootOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("waitForTroubleShooting");
        return list;
    }

    public interface Fields
    {
        String WAIT_FOR_TROUBLE_SHOOTING = "waitForTroubleShooting";
    }

}
