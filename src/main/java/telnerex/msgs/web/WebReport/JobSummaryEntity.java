package telnerex.msgs.web.WebReport;

import telnerex.cte.common.xml.Column;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobSummaryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    @Column(name = "", mandatory = true)
    protected String entityName = null;
    @Column(name = "")
    protected Integer totalJobs = null;
    protected Integer entityId = null;
    @Column(name = "", rendererType = "capacity")
    protected Long totalAppSize = null;
    @Column(name = "", rendererType = "capacity")
    protected Long totalDataWritten = null;
    @Column(name = "")
    protected Integer totalProtectedObjects = null;
    @Column(name = "")
    protected Integer totalFailedObjects = null;
    @Column(name = "")
    protected Integer totalFailedFolders = null;

    public JobSummaryEntity()
    {
    }

    public String getEntityName(boolean init)
    {
        if(init)
        {
            return this.getEntityName();
        }
        return this.entityName;
    }
    public String getEntityName()
    {
        if(this.entityName == null)
        {
            this.entityName = "";
        }
        return this.entityName;
    }

    public JobSummaryEntity setEntityName(String entityName)
    {
        this.entityName = entityName;
        return this;
    }

    public Integer getTotalJobs(boolean init)
    {
        if(init)
        {
            return this.getTotalJobs();
        }
        return this.totalJobs;
    }
    public Integer getTotalJobs()
    {
        if(this.totalJobs == null)
        {
            this.totalJobs = 0;
        }
        return this.totalJobs;
    }

    public JobSummaryEntity setTotalJobs(Integer totalJobs)
    {
        this.totalJobs = totalJobs;
        return this;
    }

    public Integer getEntityId(boolean init)
    {
        if(init)
        {
            return this.getEntityId();
        }
        return this.entityId;
    }
    public Integer getEntityId()
    {
        if(this.entityId == null)
        {
            this.entityId = 0;
        }
        return this.entityId;
    }

    public JobSummaryEntity setEntityId(Integer entityId)
    {
        this.entityId = entityId;
        return this;
    }

    public Long getTotalAppSize(boolean init)
    {
        if(init)
        {
            return this.getTotalAppSize();
        }
        return this.totalAppSize;
    }
    public Long getTotalAppSize()
    {
        if(this.totalAppSize == null)
        {
            this.totalAppSize = 0L;
        }
        return this.totalAppSize;
    }

    public JobSummaryEntity setTotalAppSize(Long totalAppSize)
    {
        this.totalAppSize = totalAppSize;
        return this;
    }

    public Long getTotalDataWritten(boolean init)
    {
        if(init)
        {
            return this.getTotalDataWritten();
        }
        return this.totalDataWritten;
    }
    public Long getTotalDataWritten()
    {
        if(this.totalDataWritten == null)
        {
            this.totalDataWritten = 0L;
        }
        return this.totalDataWritten;
    }

    public JobSummaryEntity setTotalDataWritten(Long totalDataWritten)
    {
        this.totalDataWritten = totalDataWritten;
        return this;
    }

    public Integer getTotalProtectedObjects(boolean init)
    {
        if(init)
        {
            return this.getTotalProtectedObjects();
        }
        return this.totalProtectedObjects;
    }
    public Integer getTotalProtectedObjects()
    {
        if(this.totalProtectedObjects == null)
        {
            this.totalProtectedObjects = 0;
        }
        return this.totalProtectedObjects;
    }

    public JobSummaryEntity setTotalProtectedObjects(Integer totalProtectedObjects)
    {
        this.totalProtectedObjects = totalProtectedObjects;
        return this;
    }

    public Integer getTotalFailedObjects(boolean init)
    {
        if(init)
        {
            return this.getTotalFailedObjects();
        }
        return this.totalFailedObjects;
    }
    public Integer getTotalFailedObjects()
    {
        if(this.totalFailedObjects == null)
        {
            this.totalFailedObjects = 0;
        }
        return this.totalFailedObjects;
    }

    public JobSummaryEntity setTotalFailedObjects(Integer totalFailedObjects)
    {
        this.totalFailedObjects = totalFailedObjects;
        return this;
    }

    public Integer getTotalFailedFolders(boolean init)
    {
        if(init)
        {
            return this.getTotalFailedFolders();
        }
        return this.totalFailedFolders;
    }
    public Integer getTotalFailedFolders()
    {
        if(this.totalFailedFolders == null)
        {
            this.totalFailedFolders = 0;
        }
        return this.totalFailedFolders;
    }

    public JobSummaryEntity setTotalFailedFolders(Integer totalFailedFolders)
    {
        this.totalFailedFolders = totalFailedFolders;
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
    public JobSummaryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobSummaryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobSummaryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityName");
        list.add("totalJobs");
        list.add("entityId");
        list.add("totalAppSize");
        list.add("totalDataWritten");
        list.add("totalProtectedObjects");
        list.add("totalFailedObjects");
        list.add("totalFailedFolders");
        return list;
    }

    public interface Fields
    {
        String ENTITY_NAME = "entityName";
        String TOTAL_JOBS = "totalJobs";
        String ENTITY_ID = "entityId";
        String TOTAL_APP_SIZE = "totalAppSize";
        String TOTAL_DATA_WRITTEN = "totalDataWritten";
        String TOTAL_PROTECTED_OBJECTS = "totalProtectedObjects";
        String TOTAL_FAILED_OBJECTS = "totalFailedObjects";
        String TOTAL_FAILED_FOLDERS = "totalFailedFolders";
    }

}
