package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RstPerformanceJobOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean pipelineTransmittingSpeed = null;
    protected Boolean mediaReadSpeed = null;

    public RstPerformanceJobOptions()
    {
    }

    public Boolean getPipelineTransmittingSpeed(boolean init)
    {
        if(init)
        {
            return this.getPipelineTransmittingSpeed();
        }
        return this.pipelineTransmittingSpeed;
    }
    public Boolean getPipelineTransmittingSpeed()
    {
        if(this.pipelineTransmittingSpeed == null)
        {
            this.pipelineTransmittingSpeed = false;
        }
        return this.pipelineTransmittingSpeed;
    }

    public RstPerformanceJobOptions setPipelineTransmittingSpeed(Boolean pipelineTransmittingSpeed)
    {
        this.pipelineTransmittingSpeed = pipelineTransmittingSpeed;
        return this;
    }

    public Boolean getMediaReadSpeed(boolean init)
    {
        if(init)
        {
            return this.getMediaReadSpeed();
        }
        return this.mediaReadSpeed;
    }
    public Boolean getMediaReadSpeed()
    {
        if(this.mediaReadSpeed == null)
        {
            this.mediaReadSpeed = false;
        }
        return this.mediaReadSpeed;
    }

    public RstPerformanceJobOptions setMediaReadSpeed(Boolean mediaReadSpeed)
    {
        this.mediaReadSpeed = mediaReadSpeed;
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
    public RstPerformanceJobOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RstPerformanceJobOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RstPerformanceJobOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pipelineTransmittingSpeed");
        list.add("mediaReadSpeed");
        return list;
    }

    public interface Fields
    {
        String PIPELINE_TRANSMITTING_SPEED = "pipelineTransmittingSpeed";
        String MEDIA_READ_SPEED = "mediaReadSpeed";
    }

}
