package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;
import javax.xml.stream.XMLStreamReader;

/**
* <p>Description: SearchInfoOption Java Class definition</p>
*/

@Id(15577771)
@TagId(12)
public class SearchInfoOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String URL_INFO = "urlInfo";
        String SEARCH_ID = "searchId";
        String SEARCH_NAME = "searchName";
        String CREATOR = "creator";
        String APP_TYPE = "appType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UrlInfo = new BinaryFieldDef(Fields.URL_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14044861, false, false);
        BinaryFieldDef SearchId = new BinaryFieldDef(Fields.SEARCH_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16229603, false, false);
        BinaryFieldDef SearchName = new BinaryFieldDef(Fields.SEARCH_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10764371, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 209140514, "MonitoringApplicationType", 0, 0, 0, false, true, false, false, 0, 11371771, false, false);
    }

    protected XMLStreamReader  urlInfo = null;
    protected Long  searchId = null;
    protected String  searchName = null;
    protected UserEntity  creator = null;
    protected MonitoringApplicationType  appType = null;

    public SearchInfoOption()
    {
    }

   /**
    *Gets the value of the 'UrlInfo' property.
    */ 
    public XMLStreamReader getUrlInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUrlInfo();
        }
        else{
            return urlInfo;
        }
    }

   /**
    *Gets the value of the 'UrlInfo' property.
    */      
    public XMLStreamReader getUrlInfo()
    {
        return urlInfo;
    }

   /**
    *Sets the value of the 'UrlInfo' property.
    */   
    public void setUrlInfo(XMLStreamReader urlInfo)
    {
        XMLStreamReader _oldUrlInfo = this.urlInfo;
        this.urlInfo = urlInfo;
        firePropertyChange(Fields.URL_INFO, _oldUrlInfo, this.urlInfo); 
    }

   /**
    *Gets the value of the 'SearchId' property.
    */ 
    public Long getSearchId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchId();
        }
        else{
            return searchId;
        }
    }

   /**
    *Gets the value of the 'SearchId' property.
    */      
    public long getSearchId()
    {
        if(searchId == null)
        {
            searchId = 0L;
        }
        return searchId;
    }

   /**
    *Sets the value of the 'SearchId' property.
    */   
    public void setSearchId(long searchId)
    {
        Long _oldSearchId = this.searchId;
        this.searchId = searchId;
        firePropertyChange(Fields.SEARCH_ID, _oldSearchId, this.searchId); 
    }

   /**
    *Gets the value of the 'SearchName' property.
    */ 
    public String getSearchName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchName();
        }
        else{
            return searchName;
        }
    }

   /**
    *Gets the value of the 'SearchName' property.
    */      
    public String getSearchName()
    {
        if(searchName == null)
        {
            searchName = "";
        }
        return searchName;
    }

   /**
    *Sets the value of the 'SearchName' property.
    */   
    public void setSearchName(String searchName)
    {
        String _oldSearchName = this.searchName;
        this.searchName = searchName;
        firePropertyChange(Fields.SEARCH_NAME, _oldSearchName, this.searchName); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public UserEntity getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public UserEntity getCreator()
    {
        if(creator == null)
        {
            creator = new UserEntity();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(UserEntity creator)
    {
        UserEntity _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public MonitoringApplicationType getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public MonitoringApplicationType getAppType()
    {
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(MonitoringApplicationType appType)
    {
        MonitoringApplicationType _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHINFOOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.URL_INFO);
        allFields.add(Fields.SEARCH_ID);
        allFields.add(Fields.SEARCH_NAME);
        allFields.add(Fields.CREATOR);
        allFields.add(Fields.APP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHINFOOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UrlInfo);
        fDefList.add(FieldDefs.SearchId);
        fDefList.add(FieldDefs.SearchName);
        fDefList.add(FieldDefs.Creator);
        fDefList.add(FieldDefs.AppType);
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
                if (id == 5144620)
                    return FieldDefs.Creator;
            case 1:
                if (id == 10764371)
                    return FieldDefs.SearchName;
                if (id == 11371771)
                    return FieldDefs.AppType;
                if (id == 14044861)
                    return FieldDefs.UrlInfo;
            case 3:
                if (id == 16229603)
                    return FieldDefs.SearchId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15577771;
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
            case 0:
                if (id == 5144620)
                        return this.creator;
            case 1:
                if (id == 10764371)
                        return this.searchName;
                if (id == 11371771)
                        return this.appType;
                if (id == 14044861)
                        return this.urlInfo;
            case 3:
                if (id == 16229603)
                        return this.searchId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 5144620)
                {
                    this.creator = (UserEntity)value;
                    return;
                }
            case 1:
                if (id == 10764371)
                {
                    this.searchName = (String)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (MonitoringApplicationType)value;
                    return;
                }
                if (id == 14044861)
                {
                    this.urlInfo = (XMLStreamReader)value;
                    return;
                }
            case 3:
                if (id == 16229603)
                {
                    this.searchId = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
