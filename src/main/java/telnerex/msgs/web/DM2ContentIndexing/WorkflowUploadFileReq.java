package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.WorkflowEntity;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowUploadFileReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FileData fileContent = null;
    protected FileMetaData fileMetaData = null;
    protected String folderName = null;
    protected WorkflowEntity entity = null;
    protected Integer jobId = null;
    protected Integer wfEngineClientId = null;

    public WorkflowUploadFileReq()
    {
    }

    public FileData getFileContent(boolean init)
    {
        if(init)
        {
            return this.getFileContent();
        }
        return this.fileContent;
    }
    public FileData getFileContent()
    {
        if(this.fileContent == null)
        {
            this.fileContent = new FileData();
        }
        return this.fileContent;
    }

    public WorkflowUploadFileReq setFileContent(FileData fileContent)
    {
        this.fileContent = fileContent;
        return this;
    }

    public FileMetaData getFileMetaData(boolean init)
    {
        if(init)
        {
            return this.getFileMetaData();
        }
        return this.fileMetaData;
    }
    public FileMetaData getFileMetaData()
    {
        if(this.fileMetaData == null)
        {
            this.fileMetaData = new FileMetaData();
        }
        return this.fileMetaData;
    }

    public WorkflowUploadFileReq setFileMetaData(FileMetaData fileMetaData)
    {
        this.fileMetaData = fileMetaData;
        return this;
    }

    public String getFolderName(boolean init)
    {
        if(init)
        {
            return this.getFolderName();
        }
        return this.folderName;
    }
    public String getFolderName()
    {
        if(this.folderName == null)
        {
            this.folderName = "";
        }
        return this.folderName;
    }

    public WorkflowUploadFileReq setFolderName(String folderName)
    {
        this.folderName = folderName;
        return this;
    }

    public WorkflowEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public WorkflowEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new WorkflowEntity();
        }
        return this.entity;
    }

    public WorkflowUploadFileReq setEntity(WorkflowEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public Integer getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Integer getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = 0;
        }
        return this.jobId;
    }

    public WorkflowUploadFileReq setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getWfEngineClientId(boolean init)
    {
        if(init)
        {
            return this.getWfEngineClientId();
        }
        return this.wfEngineClientId;
    }
    public Integer getWfEngineClientId()
    {
        if(this.wfEngineClientId == null)
        {
            this.wfEngineClientId = 0;
        }
        return this.wfEngineClientId;
    }

    public WorkflowUploadFileReq setWfEngineClientId(Integer wfEngineClientId)
    {
        this.wfEngineClientId = wfEngineClientId;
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
    public WorkflowUploadFileReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WorkflowUploadFileReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WorkflowUploadFileReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileContent");
        list.add("fileMetaData");
        list.add("folderName");
        list.add("entity");
        list.add("jobId");
        list.add("wfEngineClientId");
        return list;
    }

    public interface Fields
    {
        String FILE_CONTENT = "fileContent";
        String FILE_META_DATA = "fileMetaData";
        String FOLDER_NAME = "folderName";
        String ENTITY = "entity";
        String JOB_ID = "jobId";
        String WF_ENGINE_CLIENT_ID = "wfEngineClientId";
    }

}
