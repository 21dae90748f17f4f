package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskFlags
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean disabled = null;
    protected Boolean isEdiscovery = null;
    protected Boolean isEdgeDrive = null;

    public TaskFlags()
    {
    }

    public Boolean getDisabled(boolean init)
    {
        if(init)
        {
            return this.getDisabled();
        }
        return this.disabled;
    }
    public Boolean getDisabled()
    {
        if(this.disabled == null)
        {
            this.disabled = false;
        }
        return this.disabled;
    }

    public TaskFlags setDisabled(Boolean disabled)
    {
        this.disabled = disabled;
        return this;
    }

    public Boolean getIsEdiscovery(boolean init)
    {
        if(init)
        {
            return this.getIsEdiscovery();
        }
        return this.isEdiscovery;
    }
    public Boolean getIsEdiscovery()
    {
        if(this.isEdiscovery == null)
        {
            this.isEdiscovery = false;
        }
        return this.isEdiscovery;
    }

    public TaskFlags setIsEdiscovery(Boolean isEdiscovery)
    {
        this.isEdiscovery = isEdiscovery;
        return this;
    }

    public Boolean getIsEdgeDrive(boolean init)
    {
        if(init)
        {
            return this.getIsEdgeDrive();
        }
        return this.isEdgeDrive;
    }
    public Boolean getIsEdgeDrive()
    {
        if(this.isEdgeDrive == null)
        {
            this.isEdgeDrive = false;
        }
        return this.isEdgeDrive;
    }

    public TaskFlags setIsEdgeDrive(Boolean isEdgeDrive)
    {
        this.isEdgeDrive = isEdgeDrive;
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
    public TaskFlags setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TaskFlags addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaskFlags addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("disabled");
        list.add("isEdiscovery");
        list.add("isEdgeDrive");
        return list;
    }

    public interface Fields
    {
        String DISABLED = "disabled";
        String IS_EDISCOVERY = "isEdiscovery";
        String IS_EDGE_DRIVE = "isEdgeDrive";
    }

}
