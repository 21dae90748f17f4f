package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseReq Java Class definition</p>
*/

@Id(5420436)
@TagId(50)
public class BrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SESSION_ID = "sessionId";
        String BROWSE_TYPE = "browseType";
        String APP_ID = "appId";
        String PAGE_SIZE = "pageSize";
        String DATA_PATH = "dataPath";
        String SEARCH_PATTERN = "searchPattern";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SessionId = new BinaryFieldDef(Fields.SESSION_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3817041, false, false);
        BinaryFieldDef BrowseType = new BinaryFieldDef(Fields.BROWSE_TYPE, "", "", 839201028, "BrowseType", 0, 0, 0, false, true, false, false, 0, 3364068, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef PageSize = new BinaryFieldDef(Fields.PAGE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3790640, false, false);
        BinaryFieldDef DataPath = new BinaryFieldDef(Fields.DATA_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10543855, false, false);
        BinaryFieldDef SearchPattern = new BinaryFieldDef(Fields.SEARCH_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5304520, false, false);
    }

    protected Long  sessionId = null;
    protected BrowseType  browseType = null;
    protected GenericEntity  appId = null;
    protected Integer  pageSize = null;
    protected String  dataPath = null;
    protected String  searchPattern = null;

    public BrowseReq()
    {
    }

   /**
    *Gets the value of the 'SessionId' property.
    */ 
    public Long getSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionId();
        }
        else{
            return sessionId;
        }
    }

   /**
    *Gets the value of the 'SessionId' property.
    */      
    public long getSessionId()
    {
        if(sessionId == null)
        {
            sessionId = 0L;
        }
        return sessionId;
    }

   /**
    *Sets the value of the 'SessionId' property.
    */   
    public void setSessionId(long sessionId)
    {
        Long _oldSessionId = this.sessionId;
        this.sessionId = sessionId;
        firePropertyChange(Fields.SESSION_ID, _oldSessionId, this.sessionId); 
    }

   /**
    *Gets the value of the 'BrowseType' property.
    */ 
    public BrowseType getBrowseType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseType();
        }
        else{
            return browseType;
        }
    }

   /**
    *Gets the value of the 'BrowseType' property.
    */      
    public BrowseType getBrowseType()
    {
        return browseType;
    }

   /**
    *Sets the value of the 'BrowseType' property.
    */   
    public void setBrowseType(BrowseType browseType)
    {
        BrowseType _oldBrowseType = this.browseType;
        this.browseType = browseType;
        firePropertyChange(Fields.BROWSE_TYPE, _oldBrowseType, this.browseType); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public GenericEntity getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public GenericEntity getAppId()
    {
        if(appId == null)
        {
            appId = new GenericEntity();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(GenericEntity appId)
    {
        GenericEntity _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'PageSize' property.
    */ 
    public Integer getPageSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageSize();
        }
        else{
            return pageSize;
        }
    }

   /**
    *Gets the value of the 'PageSize' property.
    */      
    public int getPageSize()
    {
        if(pageSize == null)
        {
            pageSize = 0;
        }
        return pageSize;
    }

   /**
    *Sets the value of the 'PageSize' property.
    */   
    public void setPageSize(int pageSize)
    {
        Integer _oldPageSize = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, _oldPageSize, this.pageSize); 
    }

   /**
    *Gets the value of the 'DataPath' property.
    */ 
    public String getDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPath();
        }
        else{
            return dataPath;
        }
    }

   /**
    *Gets the value of the 'DataPath' property.
    */      
    public String getDataPath()
    {
        if(dataPath == null)
        {
            dataPath = "";
        }
        return dataPath;
    }

   /**
    *Sets the value of the 'DataPath' property.
    */   
    public void setDataPath(String dataPath)
    {
        String _oldDataPath = this.dataPath;
        this.dataPath = dataPath;
        firePropertyChange(Fields.DATA_PATH, _oldDataPath, this.dataPath); 
    }

   /**
    *Gets the value of the 'SearchPattern' property.
    */ 
    public String getSearchPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchPattern();
        }
        else{
            return searchPattern;
        }
    }

   /**
    *Gets the value of the 'SearchPattern' property.
    */      
    public String getSearchPattern()
    {
        if(searchPattern == null)
        {
            searchPattern = "";
        }
        return searchPattern;
    }

   /**
    *Sets the value of the 'SearchPattern' property.
    */   
    public void setSearchPattern(String searchPattern)
    {
        String _oldSearchPattern = this.searchPattern;
        this.searchPattern = searchPattern;
        firePropertyChange(Fields.SEARCH_PATTERN, _oldSearchPattern, this.searchPattern); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SESSION_ID);
        allFields.add(Fields.BROWSE_TYPE);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.PAGE_SIZE);
        allFields.add(Fields.DATA_PATH);
        allFields.add(Fields.SEARCH_PATTERN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.BrowseType);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.PageSize);
        fDefList.add(FieldDefs.DataPath);
        fDefList.add(FieldDefs.SearchPattern);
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
            case 0:
                if (id == 3790640)
                    return FieldDefs.PageSize;
                if (id == 5304520)
                    return FieldDefs.SearchPattern;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 5:
                if (id == 10543855)
                    return FieldDefs.DataPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3364068)
                    return FieldDefs.BrowseType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5420436;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3790640)
                        return this.pageSize;
                if (id == 5304520)
                        return this.searchPattern;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 5:
                if (id == 10543855)
                        return this.dataPath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3364068)
                        return this.browseType;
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
            case 0:
                if (id == 3790640)
                {
                    this.pageSize = (Integer)value;
                    return;
                }
                if (id == 5304520)
                {
                    this.searchPattern = (String)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (Long)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (GenericEntity)value;
                    return;
                }
            case 5:
                if (id == 10543855)
                {
                    this.dataPath = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3364068)
                {
                    this.browseType = (BrowseType)value;
                    return;
                }
        }
    }
}
