package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DockerProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String command = null;
    protected List<String> accessContainers = null;

    public DockerProperties()
    {
    }

    public List<String> getAccessContainers(boolean init)
    {
        if(init)
        {
            return this.getAccessContainers();
        }
        return this.accessContainers;
    }
    public List<String> getAccessContainers()
    {
        if(this.accessContainers == null)
        {
            this.accessContainers = new ArrayList<String>();
        }
        return this.accessContainers;
    }

    public DockerProperties setAccessContainers(List<String> accessContainers)
    {
        this.accessContainers = accessContainers;
        return this;
    }

    public String getCommand(boolean init)
    {
        if(init)
        {
            return this.getCommand();
        }
        return this.command;
    }
    public String getCommand()
    {
        if(this.command == null)
        {
            this.command = "";
        }
        return this.command;
    }

    public DockerProperties setCommand(String command)
    {
        this.command = command;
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
    public DockerProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DockerProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DockerProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("command");
        list.add("accessContainers");
        return list;
    }

    public interface Fields
    {
        String COMMAND = "command";
        String ACCESS_CONTAINERS = "accessContainers";
    }

}
