package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SysMonContentList Java Class definition</p>
*/

@Id(10761752)
@TagId(71)
public class SysMonContentList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FS_PATHS = "fsPaths";
        String RESOURCES = "resources";
        String USER_EVENTS = "userEvents";
        String FS_FILTERS = "fsFilters";
        String FS_FILTER_EXCEPTIONS = "fsFilterExceptions";
        String NAS_CONTENT = "nasContent";
        String COLLECTION_INTERVAL = "collectionInterval";
        String FLUSH_INTERVAL = "flushInterval";
        String FLUSH_EVENT_COUNT = "flushEventCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FsPaths = new BinaryFieldDef(Fields.FS_PATHS, "", "", 1207889009, "SysMonFSPath", 0, 0, 0, true, false, false, true, 0, 9313313, false, false);
        BinaryFieldDef Resources = new BinaryFieldDef(Fields.RESOURCES, "", "", 1194550861, "SysMonResource", 0, 0, 0, true, false, false, true, 0, 13418021, false, false);
        BinaryFieldDef UserEvents = new BinaryFieldDef(Fields.USER_EVENTS, "", "", 1195107120, "SysMonUserEvent", 0, 0, 0, true, false, false, true, 0, 1602756, false, false);
        BinaryFieldDef FsFilters = new BinaryFieldDef(Fields.FS_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11837038, false, false);
        BinaryFieldDef FsFilterExceptions = new BinaryFieldDef(Fields.FS_FILTER_EXCEPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11141769, false, false);
        BinaryFieldDef NasContent = new BinaryFieldDef(Fields.NAS_CONTENT, "", "", 1203482040, "SysMonNasContent", 0, 0, 0, false, false, false, true, 0, 9674553, false, false);
        BinaryFieldDef CollectionInterval = new BinaryFieldDef(Fields.COLLECTION_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12482947, false, false);
        BinaryFieldDef FlushInterval = new BinaryFieldDef(Fields.FLUSH_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5324777, false, false);
        BinaryFieldDef FlushEventCount = new BinaryFieldDef(Fields.FLUSH_EVENT_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8822969, false, false);
    }

    protected List<SysMonFSPath>  fsPaths = null;
    protected List<SysMonResource>  resources = null;
    protected List<SysMonUserEvent>  userEvents = null;
    protected List<String>  fsFilters = null;
    protected List<String>  fsFilterExceptions = null;
    protected SysMonNasContent  nasContent = null;
    protected Integer  collectionInterval = null;
    protected Integer  flushInterval = null;
    protected Integer  flushEventCount = null;

    public SysMonContentList()
    {
    }

   /**
    *Gets the value of the 'FsPaths' property.
    */ 
    public List<SysMonFSPath> getFsPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsPaths();
        }
        else{
            return fsPaths;
        }
    }

   /**
    *Gets the value of the 'FsPaths' property.
    */      
    public List<SysMonFSPath> getFsPaths()
    {
        if(fsPaths == null)
        {
            fsPaths = new ArrayList<SysMonFSPath>();
        }
        return fsPaths;
    }

   /**
    *Sets the value of the 'FsPaths' property.
    */   
    public void setFsPaths(List<SysMonFSPath> fsPaths)
    {
        List<SysMonFSPath> _oldFsPaths = this.fsPaths;
        this.fsPaths = fsPaths;
        firePropertyChange(Fields.FS_PATHS, _oldFsPaths, this.fsPaths); 
    }

   /**
    *Gets the value of the 'Resources' property.
    */ 
    public List<SysMonResource> getResources(boolean checkNull)
    {
        if(checkNull)
        {
            return getResources();
        }
        else{
            return resources;
        }
    }

   /**
    *Gets the value of the 'Resources' property.
    */      
    public List<SysMonResource> getResources()
    {
        if(resources == null)
        {
            resources = new ArrayList<SysMonResource>();
        }
        return resources;
    }

   /**
    *Sets the value of the 'Resources' property.
    */   
    public void setResources(List<SysMonResource> resources)
    {
        List<SysMonResource> _oldResources = this.resources;
        this.resources = resources;
        firePropertyChange(Fields.RESOURCES, _oldResources, this.resources); 
    }

   /**
    *Gets the value of the 'UserEvents' property.
    */ 
    public List<SysMonUserEvent> getUserEvents(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserEvents();
        }
        else{
            return userEvents;
        }
    }

   /**
    *Gets the value of the 'UserEvents' property.
    */      
    public List<SysMonUserEvent> getUserEvents()
    {
        if(userEvents == null)
        {
            userEvents = new ArrayList<SysMonUserEvent>();
        }
        return userEvents;
    }

   /**
    *Sets the value of the 'UserEvents' property.
    */   
    public void setUserEvents(List<SysMonUserEvent> userEvents)
    {
        List<SysMonUserEvent> _oldUserEvents = this.userEvents;
        this.userEvents = userEvents;
        firePropertyChange(Fields.USER_EVENTS, _oldUserEvents, this.userEvents); 
    }

   /**
    *Gets the value of the 'FsFilters' property.
    */ 
    public List<String> getFsFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsFilters();
        }
        else{
            return fsFilters;
        }
    }

   /**
    *Gets the value of the 'FsFilters' property.
    */      
    public List<String> getFsFilters()
    {
        if(fsFilters == null)
        {
            fsFilters = new ArrayList<String>();
        }
        return fsFilters;
    }

   /**
    *Sets the value of the 'FsFilters' property.
    */   
    public void setFsFilters(List<String> fsFilters)
    {
        List<String> _oldFsFilters = this.fsFilters;
        this.fsFilters = fsFilters;
        firePropertyChange(Fields.FS_FILTERS, _oldFsFilters, this.fsFilters); 
    }

   /**
    *Gets the value of the 'FsFilterExceptions' property.
    */ 
    public List<String> getFsFilterExceptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsFilterExceptions();
        }
        else{
            return fsFilterExceptions;
        }
    }

   /**
    *Gets the value of the 'FsFilterExceptions' property.
    */      
    public List<String> getFsFilterExceptions()
    {
        if(fsFilterExceptions == null)
        {
            fsFilterExceptions = new ArrayList<String>();
        }
        return fsFilterExceptions;
    }

   /**
    *Sets the value of the 'FsFilterExceptions' property.
    */   
    public void setFsFilterExceptions(List<String> fsFilterExceptions)
    {
        List<String> _oldFsFilterExceptions = this.fsFilterExceptions;
        this.fsFilterExceptions = fsFilterExceptions;
        firePropertyChange(Fields.FS_FILTER_EXCEPTIONS, _oldFsFilterExceptions, this.fsFilterExceptions); 
    }

   /**
    *Gets the value of the 'NasContent' property.
    */ 
    public SysMonNasContent getNasContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasContent();
        }
        else{
            return nasContent;
        }
    }

   /**
    *Gets the value of the 'NasContent' property.
    */      
    public SysMonNasContent getNasContent()
    {
        if(nasContent == null)
        {
            nasContent = new SysMonNasContent();
        }
        return nasContent;
    }

   /**
    *Sets the value of the 'NasContent' property.
    */   
    public void setNasContent(SysMonNasContent nasContent)
    {
        SysMonNasContent _oldNasContent = this.nasContent;
        this.nasContent = nasContent;
        firePropertyChange(Fields.NAS_CONTENT, _oldNasContent, this.nasContent); 
    }

   /**
    *Gets the value of the 'CollectionInterval' property.
    */ 
    public Integer getCollectionInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectionInterval();
        }
        else{
            return collectionInterval;
        }
    }

   /**
    *Gets the value of the 'CollectionInterval' property.
    */      
    public int getCollectionInterval()
    {
        if(collectionInterval == null)
        {
            collectionInterval = 0;
        }
        return collectionInterval;
    }

   /**
    *Sets the value of the 'CollectionInterval' property.
    */   
    public void setCollectionInterval(int collectionInterval)
    {
        Integer _oldCollectionInterval = this.collectionInterval;
        this.collectionInterval = collectionInterval;
        firePropertyChange(Fields.COLLECTION_INTERVAL, _oldCollectionInterval, this.collectionInterval); 
    }

   /**
    *Gets the value of the 'FlushInterval' property.
    */ 
    public Integer getFlushInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlushInterval();
        }
        else{
            return flushInterval;
        }
    }

   /**
    *Gets the value of the 'FlushInterval' property.
    */      
    public int getFlushInterval()
    {
        if(flushInterval == null)
        {
            flushInterval = 0;
        }
        return flushInterval;
    }

   /**
    *Sets the value of the 'FlushInterval' property.
    */   
    public void setFlushInterval(int flushInterval)
    {
        Integer _oldFlushInterval = this.flushInterval;
        this.flushInterval = flushInterval;
        firePropertyChange(Fields.FLUSH_INTERVAL, _oldFlushInterval, this.flushInterval); 
    }

   /**
    *Gets the value of the 'FlushEventCount' property.
    */ 
    public Integer getFlushEventCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlushEventCount();
        }
        else{
            return flushEventCount;
        }
    }

   /**
    *Gets the value of the 'FlushEventCount' property.
    */      
    public int getFlushEventCount()
    {
        if(flushEventCount == null)
        {
            flushEventCount = 0;
        }
        return flushEventCount;
    }

   /**
    *Sets the value of the 'FlushEventCount' property.
    */   
    public void setFlushEventCount(int flushEventCount)
    {
        Integer _oldFlushEventCount = this.flushEventCount;
        this.flushEventCount = flushEventCount;
        firePropertyChange(Fields.FLUSH_EVENT_COUNT, _oldFlushEventCount, this.flushEventCount); 
    }

   /**
    *Gets the names of the fields declared in the SYSMONCONTENTLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FS_PATHS);
        allFields.add(Fields.RESOURCES);
        allFields.add(Fields.USER_EVENTS);
        allFields.add(Fields.FS_FILTERS);
        allFields.add(Fields.FS_FILTER_EXCEPTIONS);
        allFields.add(Fields.NAS_CONTENT);
        allFields.add(Fields.COLLECTION_INTERVAL);
        allFields.add(Fields.FLUSH_INTERVAL);
        allFields.add(Fields.FLUSH_EVENT_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYSMONCONTENTLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FsPaths);
        fDefList.add(FieldDefs.Resources);
        fDefList.add(FieldDefs.UserEvents);
        fDefList.add(FieldDefs.FsFilters);
        fDefList.add(FieldDefs.FsFilterExceptions);
        fDefList.add(FieldDefs.NasContent);
        fDefList.add(FieldDefs.CollectionInterval);
        fDefList.add(FieldDefs.FlushInterval);
        fDefList.add(FieldDefs.FlushEventCount);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13418021)
                    return FieldDefs.Resources;
            case 3:
                if (id == 9313313)
                    return FieldDefs.FsPaths;
                if (id == 9674553)
                    return FieldDefs.NasContent;
            case 6:
                if (id == 1602756)
                    return FieldDefs.UserEvents;
            case 7:
                if (id == 5324777)
                    return FieldDefs.FlushInterval;
                if (id == 12482947)
                    return FieldDefs.CollectionInterval;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11837038)
                    return FieldDefs.FsFilters;
            case 9:
                if (id == 8822969)
                    return FieldDefs.FlushEventCount;
                if (id == 11141769)
                    return FieldDefs.FsFilterExceptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10761752;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13418021)
                        return this.resources;
            case 3:
                if (id == 9313313)
                        return this.fsPaths;
                if (id == 9674553)
                        return this.nasContent;
            case 6:
                if (id == 1602756)
                        return this.userEvents;
            case 7:
                if (id == 5324777)
                        return this.flushInterval;
                if (id == 12482947)
                        return this.collectionInterval;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11837038)
                        return this.fsFilters;
            case 9:
                if (id == 8822969)
                        return this.flushEventCount;
                if (id == 11141769)
                        return this.fsFilterExceptions;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13418021)
                {
                    this.resources = (List)value;
                    return;
                }
            case 3:
                if (id == 9313313)
                {
                    this.fsPaths = (List)value;
                    return;
                }
                if (id == 9674553)
                {
                    this.nasContent = (SysMonNasContent)value;
                    return;
                }
            case 6:
                if (id == 1602756)
                {
                    this.userEvents = (List)value;
                    return;
                }
            case 7:
                if (id == 5324777)
                {
                    this.flushInterval = (Integer)value;
                    return;
                }
                if (id == 12482947)
                {
                    this.collectionInterval = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11837038)
                {
                    this.fsFilters = (List)value;
                    return;
                }
            case 9:
                if (id == 8822969)
                {
                    this.flushEventCount = (Integer)value;
                    return;
                }
                if (id == 11141769)
                {
                    this.fsFilterExceptions = (List)value;
                    return;
                }
        }
    }
}
