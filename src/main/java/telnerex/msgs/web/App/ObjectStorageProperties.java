/*
 * Wraps a single CloudFilePath, the job results directory, with name/value metadata in a
 * serializable bean whose setters chain. getJobResultsDirectory() creates and keeps an empty
 * CloudFilePath when none is set, while the flag-taking form with false returns the raw field. The
 * copy constructor builds a new CloudFilePath from the source's, and getAllFields lists only this
 * one property.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectStorageProperties implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudFilePath jobResultsDirectory = null;
    
    public  ObjectStorageProperties()
    {
            
    }
    
    public  ObjectStorageProperties(ObjectStorageProperties obj)
    {
        if(null == obj)
        {
            return;
        }

        // A null source path leaves the copy's path null rather than creating an empty one.
        if(null != obj.jobResultsDirectory)
            jobResultsDirectory = new CloudFilePath(obj.jobResultsDirectory);
    }
    public CloudFilePath getJobResultsDirectory(boolean init)
    {
        if(init)
            return getJobResultsDirectory();
        return jobResultsDirectory;
    }

    /**
     * The created path is stored, so changes made through the returned object persist in this
     * bean.
     */
    public CloudFilePath getJobResultsDirectory()
    {
        if(null == jobResultsDirectory)
        {
            jobResultsDirectory = new CloudFilePath();
        }
        return jobResultsDirectory;
    }

    public ObjectStorageProperties setJobResultsDirectory(CloudFilePath jobResultsDirectory)
    {
        this.jobResultsDirectory = jobResultsDirectory;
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

    public ObjectStorageProperties setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ObjectStorageProperties addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public ObjectStorageProperties addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String JOB_RESULTS_DIRECTORY = "jobResultsDirectory";
    }

    /**
     * Returns a new list, so callers can change it.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.JOB_RESULTS_DIRECTORY);
        return list;
    }
}
