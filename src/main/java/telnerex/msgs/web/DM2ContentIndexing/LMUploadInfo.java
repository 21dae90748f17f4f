package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMUploadInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity templateId = null;
    protected GenericEntity monitoringPolicyId = null;
    protected String uploadTag = null;

    public LMUploadInfo()
    {
    }

    public LMUploadInfo(LMUploadInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.templateId != null)
            this.templateId = new GenericEntity(obj.templateId);

        if (obj.monitoringPolicyId != null)
            this.monitoringPolicyId = new GenericEntity(obj.monitoringPolicyId);

        this.uploadTag = obj.uploadTag;

    }

    public GenericEntity getTemplateId(boolean init)
    {
        if(init)
        {
            return this.getTemplateId();
        }
        return this.templateId;
    }
    public GenericEntity getTemplateId()
    {
        if(this.templateId == null)
        {
            this.templateId = new GenericEntity();
        }
        return this.templateId;
    }

    public LMUploadInfo setTemplateId(GenericEntity templateId)
    {
        this.templateId = templateId;
        return this;
    }

    public GenericEntity getMonitoringPolicyId(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyId();
        }
        return this.monitoringPolicyId;
    }
    public GenericEntity getMonitoringPolicyId()
    {
        if(this.monitoringPolicyId == null)
        {
            this.monitoringPolicyId = new GenericEntity();
        }
        return this.monitoringPolicyId;
    }

    public LMUploadInfo setMonitoringPolicyId(GenericEntity monitoringPolicyId)
    {
        this.monitoringPolicyId = monitoringPolicyId;
        return this;
    }

    public String getUploadTag(boolean init)
    {
        if(init)
        {
            return this.getUploadTag();
        }
        return this.uploadTag;
    }
    public String getUploadTag()
    {
        if(this.uploadTag == null)
        {
            this.uploadTag = "";
        }
        return this.uploadTag;
    }

    public LMUploadInfo setUploadTag(String uploadTag)
    {
        this.uploadTag = uploadTag;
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
    public LMUploadInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMUploadInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMUploadInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("templateId");
        list.add("monitoringPolicyId");
        list.add("uploadTag");
        return list;
    }

    public interface Fields
    {
        String TEMPLATE_ID = "templateId";
        String MONITORING_POLICY_ID = "monitoringPolicyId";
        String UPLOAD_TAG = "uploadTag";
    }

}
