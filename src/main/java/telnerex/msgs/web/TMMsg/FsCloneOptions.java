package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FsCloneOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String cloneMountPath = null;

    public FsCloneOptions()
    {
    }

    public String getCloneMountPath(boolean init)
    {
        if(init)
        {
            return this.getCloneMountPath();
        }
        return this.cloneMountPath;
    }
    public String getCloneMountPath()
    {
        if(this.cloneMountPath == null)
        {
            this.cloneMountPath = "";
        }
        return this.cloneMountPath;
    }

    public FsCloneOptions setCloneMountPath(String cloneMountPath)
    {
        this.cloneMountPath = cloneMountPath;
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
    public FsCloneOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FsCloneOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FsCloneOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloneMountPath");
        return list;
    }

    public interface Fields
    {
        String CLONE_MOUNT_PATH = "cloneMountPath";
    }

}
