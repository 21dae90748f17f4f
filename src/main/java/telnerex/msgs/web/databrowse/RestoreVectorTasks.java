/*
 * Serializable wrapper around an ordered list of restore task objects, plus the same optional
 * name/value list that each task carries. The task list stays null until it is read through
 * getTasks() or assigned; getTasks(false) exposes the raw, possibly null, value. The copy
 * constructor builds a new list and duplicates each element through the element's own copy
 * constructor, so the copy shares no task objects with the source.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * The container for all the restore tasks info.
 * It is a List of RestoreVectorTask.
 *
 */
public class RestoreVectorTasks implements Serializable {
    
    public RestoreVectorTasks(){
        
    }
    
    /**
     * Copy Constructor.
     */
    public RestoreVectorTasks(RestoreVectorTasks obj)
    {
      if(obj == null) return; 
            
      // The raw field is tested first; because it is non-null at this point, the getTasks() calls
      // below return it without allocating.
      if(obj.tasks != null  )
        {
            // The new list is sized to the source so the appends need no growth. A null element in
            // the source becomes an all-null task here, not null, because that copy constructor
            // returns early on null.
            this.tasks = new ArrayList<RestoreVectorTask>(obj.getTasks().size());
            for(RestoreVectorTask listObj : obj.getTasks())
            {
                this.tasks.add(new RestoreVectorTask(listObj));
            }
        }
    }
    
    public interface Fields {
        String TASKS = "tasks";
    }
    
    // List<RestoreVectorTask> 
    protected List<RestoreVectorTask> tasks = null;

    public List<RestoreVectorTask> getTasks(boolean init) {
        if (init)
            return getTasks();
        
        return this.tasks;    
    }
    
    /**
     * Creates and stores an empty list on first use, so the caller can add to the returned list
     * directly.
     */
    public List<RestoreVectorTask> getTasks() {
        if(tasks == null){
            tasks = new ArrayList<>();
        }
        return tasks;    
    }
    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
    public RestoreVectorTasks setTasks(List<RestoreVectorTask> tasks) {
        this.tasks = tasks;
        return this;
    }


    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo()
    {
      if (this.metaInfo == null)
        this.metaInfo = new ArrayList<NameValue>();
      return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
      if (init)
        return getMetaInfo();
      return this.metaInfo;
    }

    public RestoreVectorTasks setMetaInfo(List<NameValue> metaInfo)
    {
      this.metaInfo = metaInfo;
      return this;
    }
    public RestoreVectorTasks addMetaInfo(NameValue nv)
    {
      getMetaInfo().add(nv);
      return this;
    }

    public RestoreVectorTasks addMetaInfo(String name, String val)
    {
      return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Return all fields for this class.
     */
    public static List<String> getAllFields() {
        ArrayList<String> favoriteFields = new ArrayList<String>();
        favoriteFields.add(Fields.TASKS);
        return favoriteFields;
    }     
    
}
