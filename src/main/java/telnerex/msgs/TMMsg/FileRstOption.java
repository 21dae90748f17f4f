package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FileRstOption Java Class definition</p>
*/

@Id(12233324)
@TagId(12)
public class FileRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_ITEM = "sourceItem";
        String SKIP_APPENDING_VERSION = "skipAppendingVersion";
        String FS_CLONE_OPTIONS = "fsCloneOptions";
        String SEARCH_ITEM = "searchItem";
        String RESTORE_FILTERS = "restoreFilters";
        String BROWSE_FILTERS = "browseFilters";
        String MAP_FILES = "mapFiles";
        String FILTER_ITEM = "filterItem";
        String VERSION_GUIDS = "versionGuids";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceItem = new BinaryFieldDef(Fields.SOURCE_ITEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12308942, false, false);
        BinaryFieldDef SkipAppendingVersion = new BinaryFieldDef(Fields.SKIP_APPENDING_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13327567, false, false);
        BinaryFieldDef FsCloneOptions = new BinaryFieldDef(Fields.FS_CLONE_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 623598, false, false);
        BinaryFieldDef SearchItem = new BinaryFieldDef(Fields.SEARCH_ITEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10633435, false, false);
        BinaryFieldDef RestoreFilters = new BinaryFieldDef(Fields.RESTORE_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5574029, false, false);
        BinaryFieldDef BrowseFilters = new BinaryFieldDef(Fields.BROWSE_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7276049, false, false);
        BinaryFieldDef MapFiles = new BinaryFieldDef(Fields.MAP_FILES, "", "", 203595529, "RestoreMapFiles", 0, 0, 0, false, false, false, true, 0, 4660859, false, false);
        BinaryFieldDef FilterItem = new BinaryFieldDef(Fields.FILTER_ITEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6897323, false, false);
        BinaryFieldDef VersionGuids = new BinaryFieldDef(Fields.VERSION_GUIDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9598226, false, false);
    }

    protected List<String>  sourceItem = null;
    protected Integer  skipAppendingVersion = null;
    protected String  fsCloneOptions = null;
    protected String  searchItem = null;
    protected List<String>  restoreFilters = null;
    protected List<String>  browseFilters = null;
    protected RestoreMapFiles  mapFiles = null;
    protected List<String>  filterItem = null;
    protected List<String>  versionGuids = null;

    public FileRstOption()
    {
    }

   /**
    *Gets the value of the 'SourceItem' property.
    */ 
    public List<String> getSourceItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceItem();
        }
        else{
            return sourceItem;
        }
    }

   /**
    *Gets the value of the 'SourceItem' property.
    */      
    public List<String> getSourceItem()
    {
        if(sourceItem == null)
        {
            sourceItem = new ArrayList<String>();
        }
        return sourceItem;
    }

   /**
    *Sets the value of the 'SourceItem' property.
    */   
    public void setSourceItem(List<String> sourceItem)
    {
        List<String> _oldSourceItem = this.sourceItem;
        this.sourceItem = sourceItem;
        firePropertyChange(Fields.SOURCE_ITEM, _oldSourceItem, this.sourceItem); 
    }

   /**
    *Gets the value of the 'SkipAppendingVersion' property.
    */ 
    public Integer getSkipAppendingVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipAppendingVersion();
        }
        else{
            return skipAppendingVersion;
        }
    }

   /**
    *Gets the value of the 'SkipAppendingVersion' property.
    */      
    public int getSkipAppendingVersion()
    {
        if(skipAppendingVersion == null)
        {
            skipAppendingVersion = 0;
        }
        return skipAppendingVersion;
    }

   /**
    *Sets the value of the 'SkipAppendingVersion' property.
    */   
    public void setSkipAppendingVersion(int skipAppendingVersion)
    {
        Integer _oldSkipAppendingVersion = this.skipAppendingVersion;
        this.skipAppendingVersion = skipAppendingVersion;
        firePropertyChange(Fields.SKIP_APPENDING_VERSION, _oldSkipAppendingVersion, this.skipAppendingVersion); 
    }

   /**
    *Gets the value of the 'FsCloneOptions' property.
    */ 
    public String getFsCloneOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsCloneOptions();
        }
        else{
            return fsCloneOptions;
        }
    }

   /**
    *Gets the value of the 'FsCloneOptions' property.
    */      
    public String getFsCloneOptions()
    {
        if(fsCloneOptions == null)
        {
            fsCloneOptions = "";
        }
        return fsCloneOptions;
    }

   /**
    *Sets the value of the 'FsCloneOptions' property.
    */   
    public void setFsCloneOptions(String fsCloneOptions)
    {
        String _oldFsCloneOptions = this.fsCloneOptions;
        this.fsCloneOptions = fsCloneOptions;
        firePropertyChange(Fields.FS_CLONE_OPTIONS, _oldFsCloneOptions, this.fsCloneOptions); 
    }

   /**
    *Gets the value of the 'SearchItem' property.
    */ 
    public String getSearchItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchItem();
        }
        else{
            return searchItem;
        }
    }

   /**
    *Gets the value of the 'SearchItem' property.
    */      
    public String getSearchItem()
    {
        if(searchItem == null)
        {
            searchItem = "";
        }
        return searchItem;
    }

   /**
    *Sets the value of the 'SearchItem' property.
    */   
    public void setSearchItem(String searchItem)
    {
        String _oldSearchItem = this.searchItem;
        this.searchItem = searchItem;
        firePropertyChange(Fields.SEARCH_ITEM, _oldSearchItem, this.searchItem); 
    }

   /**
    *Gets the value of the 'RestoreFilters' property.
    */ 
    public List<String> getRestoreFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFilters();
        }
        else{
            return restoreFilters;
        }
    }

   /**
    *Gets the value of the 'RestoreFilters' property.
    */      
    public List<String> getRestoreFilters()
    {
        if(restoreFilters == null)
        {
            restoreFilters = new ArrayList<String>();
        }
        return restoreFilters;
    }

   /**
    *Sets the value of the 'RestoreFilters' property.
    */   
    public void setRestoreFilters(List<String> restoreFilters)
    {
List<String> _oldRestoreFilters = this.restoreFilters;
        this.restoreFilters = restoreFilters;
        firePropertyChange(Fields.RESTORE_FILTERS, _oldRestoreFilters, this.restoreFilters); 
    }

   /**
    *Gets the value of the 'BrowseFilters' property.
    */ 
    public List<String> getBrowseFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseFilters();
        }
        else{
            return browseFilters;
        }
    }

   /**
    *Gets the value of the 'BrowseFilters' property.
    */      
    public List<String> getBrowseFilters()
    {
        if(browseFilters == null)
        {
            browseFilters = new ArrayList<String>();
        }
        return browseFilters;
    }

   /**
    *Sets the value of the 'BrowseFilters' property.
    */   
    public void setBrowseFilters(List<String> browseFilters)
    {
        List<String> _oldBrowseFilters = this.browseFilters;
        this.browseFilters = browseFilters;
        firePropertyChange(Fields.BROWSE_FILTERS, _oldBrowseFilters, this.browseFilters); 
    }

   /**
    *Gets the value of the 'MapFiles' property.
    */ 
    public RestoreMapFiles getMapFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getMapFiles();
        }
        else{
            return mapFiles;
        }
    }

   /**
    *Gets the value of the 'MapFiles' property.
    */      
    public RestoreMapFiles getMapFiles()
    {
        if(mapFiles == null)
        {
            mapFiles = new RestoreMapFiles();
        }
        return mapFiles;
    }

   /**
    *Sets the value of the 'MapFiles' property.
    */   
    public void setMapFiles(RestoreMapFiles mapFiles)
    {
        RestoreMapFiles _oldMapFiles = this.mapFiles;
        this.mapFiles = mapFiles;
        firePropertyChange(Fields.MAP_FILES, _oldMapFiles, this.mapFiles); 
    }

   /**
    *Gets the value of the 'FilterItem' property.
    */ 
    public List<String> getFilterItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterItem();
        }
        else{
            return filterItem;
        }
    }

   /**
    *Gets the value of the 'FilterItem' property.
    */      
    public List<String> getFilterItem()
    {
        if(filterItem == null)
        {
            filterItem = new ArrayList<String>();
        }
        return filterItem;
    }

   /**
    *Sets the value of the 'FilterItem' property.
    */   
    public void setFilterItem(List<String> filterItem)
    {
        List<String> _oldFilterItem = this.filterItem;
        this.filterItem = filterItem;
        firePropertyChange(Fields.FILTER_ITEM, _oldFilterItem, this.filterItem); 
    }

   /**
    *Gets the value of the 'VersionGuids' property.
    */ 
    public List<String> getVersionGuids(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionGuids();
        }
        else{
            return versionGuids;
        }
    }

   /**
    *Gets the value of the 'VersionGuids' property.
    */      
    public List<String> getVersionGuids()
    {
        if(versionGuids == null)
        {
            versionGuids = new ArrayList<String>();
        }
        return versionGuids;
    }

   /**
    *Sets the value of the 'VersionGuids' property.
    */   
    public void setVersionGuids(List<String> versionGuids)
    {
        List<String> _oldVersionGuids = this.versionGuids;
        this.versionGuids = versionGuids;
        firePropertyChange(Fields.VERSION_GUIDS, _oldVersionGuids, this.versionGuids); 
    }

   /**
    *Gets the names of the fields declared in the FILERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_ITEM);
        allFields.add(Fields.SKIP_APPENDING_VERSION);
        allFields.add(Fields.FS_CLONE_OPTIONS);
        allFields.add(Fields.SEARCH_ITEM);
        allFields.add(Fields.RESTORE_FILTERS);
        allFields.add(Fields.BROWSE_FILTERS);
        allFields.add(Fields.MAP_FILES);
        allFields.add(Fields.FILTER_ITEM);
        allFields.add(Fields.VERSION_GUIDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceItem);
        fDefList.add(FieldDefs.SkipAppendingVersion);
        fDefList.add(FieldDefs.FsCloneOptions);
        fDefList.add(FieldDefs.SearchItem);
        fDefList.add(FieldDefs.RestoreFilters);
        fDefList.add(FieldDefs.BrowseFilters);
        fDefList.add(FieldDefs.MapFiles);
        fDefList.add(FieldDefs.FilterItem);
        fDefList.add(FieldDefs.VersionGuids);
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
            case 2:
                if (id == 12308942)
                    return FieldDefs.SourceItem;
            case 3:
                if (id == 6897323)
                    return FieldDefs.FilterItem;
            case 5:
                if (id == 10633435)
                    return FieldDefs.SearchItem;
            case 6:
                if (id == 9598226)
                    return FieldDefs.VersionGuids;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13327567)
                    return FieldDefs.SkipAppendingVersion;
            case 8:
                if (id == 623598)
                    return FieldDefs.FsCloneOptions;
            case 9:
                if (id == 4660859)
                    return FieldDefs.MapFiles;
                if (id == 5574029)
                    return FieldDefs.RestoreFilters;
                if (id == 7276049)
                    return FieldDefs.BrowseFilters;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12233324;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12308942)
                        return this.sourceItem;
            case 3:
                if (id == 6897323)
                        return this.filterItem;
            case 5:
                if (id == 10633435)
                        return this.searchItem;
            case 6:
                if (id == 9598226)
                        return this.versionGuids;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13327567)
                        return this.skipAppendingVersion;
            case 8:
                if (id == 623598)
                        return this.fsCloneOptions;
            case 9:
                if (id == 4660859)
                        return this.mapFiles;
                if (id == 5574029)
                        return this.restoreFilters;
                if (id == 7276049)
                        return this.browseFilters;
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
            case 2:
                if (id == 12308942)
                {
                    this.sourceItem = (List)value;
                    return;
                }
            case 3:
                if (id == 6897323)
                {
                    this.filterItem = (List)value;
                    return;
                }
            case 5:
                if (id == 10633435)
                {
                    this.searchItem = (String)value;
                    return;
                }
            case 6:
                if (id == 9598226)
                {
                    this.versionGuids = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13327567)
                {
                    this.skipAppendingVersion = (Integer)value;
                    return;
                }
            case 8:
                if (id == 623598)
                {
                    this.fsCloneOptions = (String)value;
                    return;
                }
            case 9:
                if (id == 4660859)
                {
                    this.mapFiles = (RestoreMapFiles)value;
                    return;
                }
                if (id == 5574029)
                {
                    this.restoreFilters = (List)value;
                    return;
                }
                if (id == 7276049)
                {
                    this.browseFilters = (List)value;
                    return;
                }
        }
    }
}
