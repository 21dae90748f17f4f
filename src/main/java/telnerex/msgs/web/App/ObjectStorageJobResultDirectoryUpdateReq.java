/*
 * Groups an application type code, a CloudFilePath for the job result directory and a list of
 * InstanceEntity values, with name/value metadata, into a serializable request bean with chained
 * setters. Plain getters replace null with 0, a new CloudFilePath or an empty list, and keep it.
 * Flag-taking getters with false return the raw field. The copy constructor deep-copies the path
 * and each instance, and Fields and getAllFields name the same three properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectStorageJobResultDirectoryUpdateReq implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer appType = null;
    protected CloudFilePath jobResultDirectory = null;
    protected List<InstanceEntity> instances = null;
    
    public  ObjectStorageJobResultDirectoryUpdateReq()
    {
            
    }
    
    public  ObjectStorageJobResultDirectoryUpdateReq(ObjectStorageJobResultDirectoryUpdateReq obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.appType)
            appType = new Integer(obj.appType);
        if(null != obj.jobResultDirectory)
            jobResultDirectory = new CloudFilePath(obj.jobResultDirectory);
        // The field is tested directly before calling obj.getInstances(), so a source with no list
        // is not given an empty one as a side effect, and the copy keeps null. Example: a source
        // with two instances yields a new list sized 2 holding two new InstanceEntity copies, so
        // edits to the copies leave the source untouched.
        if(null != obj.instances)
        {
            instances = new ArrayList<>(obj.getInstances().size());
            for(InstanceEntity listObj : obj.getInstances())
                instances.add(new InstanceEntity(listObj));
        }
    }
    public Integer getAppType(boolean init)
    {
        if(init)
            return getAppType();
        return appType;
    }

    public Integer getAppType()
    {
        if(null == appType)
        {
            appType = 0;
        }
        return appType;
    }

    public ObjectStorageJobResultDirectoryUpdateReq setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public CloudFilePath getJobResultDirectory(boolean init)
    {
        if(init)
            return getJobResultDirectory();
        return jobResultDirectory;
    }

    public CloudFilePath getJobResultDirectory()
    {
        if(null == jobResultDirectory)
        {
            jobResultDirectory = new CloudFilePath();
        }
        return jobResultDirectory;
    }

    public ObjectStorageJobResultDirectoryUpdateReq setJobResultDirectory(CloudFilePath jobResultDirectory)
    {
        this.jobResultDirectory = jobResultDirectory;
        return this;
    }

    public List<InstanceEntity> getInstances(boolean init)
    {
        if(init)
            return getInstances();
        return instances;
    }

    /**
     * Returns the held list, creating an empty one if needed. Callers add instances to it
     * directly, as there is no add method for instances.
     */
    public List<InstanceEntity> getInstances()
    {
        if(null == instances)
            instances = new ArrayList<>();
        return instances;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in this request.
     */
    public ObjectStorageJobResultDirectoryUpdateReq setInstances(List<InstanceEntity> instances)
    {
        this.instances = instances;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(null == metaInfo)
            this.metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public ObjectStorageJobResultDirectoryUpdateReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list from getMetaInfo(), which may be one passed to setMetaInfo. After
     * setMetaInfo(null), a fresh list is created.
     */
    public ObjectStorageJobResultDirectoryUpdateReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public ObjectStorageJobResultDirectoryUpdateReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String APP_TYPE = "appType";
        public static final String JOB_RESULT_DIRECTORY = "jobResultDirectory";
        public static final String INSTANCES = "instances";
    }

    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.APP_TYPE);
        list.add(Fields.JOB_RESULT_DIRECTORY);
        list.add(Fields.INSTANCES);
        return list;
    }
}
