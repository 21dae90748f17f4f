package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppGroupInfo Java Class definition</p>
*/

@Id(48481)
@TagId(22)
public class CloudAppGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String ID = "id";
        String USER_COUNT = "userCount";
        String ASSOCIATED = "associated";
        String CATEGORY_NUMBER = "categoryNumber";
        String CATEGORY_UPDATE_TIME = "categoryUpdateTime";
        String CATEGORY_QUERY = "categoryQuery";
        String GOOGLE_GROUP_INFO = "googleGroupInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef UserCount = new BinaryFieldDef(Fields.USER_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11541508, false, false);
        BinaryFieldDef Associated = new BinaryFieldDef(Fields.ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7460102, false, false);
        BinaryFieldDef CategoryNumber = new BinaryFieldDef(Fields.CATEGORY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3296743, false, false);
        BinaryFieldDef CategoryUpdateTime = new BinaryFieldDef(Fields.CATEGORY_UPDATE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 14640852, false, false);
        BinaryFieldDef CategoryQuery = new BinaryFieldDef(Fields.CATEGORY_QUERY, "", "", 374552062, "CloudAppCategoryQuery", 0, 0, 0, false, false, false, true, 0, 7199338, false, false);
        BinaryFieldDef GoogleGroupInfo = new BinaryFieldDef(Fields.GOOGLE_GROUP_INFO, "", "", 373014717, "CloudAppGoogleWorkspaceGroupInfo", 0, 0, 0, false, false, false, true, 0, 3746196, false, false);
    }

    protected String  name = null;
    protected String  id = null;
    protected Long  userCount = null;
    protected Boolean  associated = null;
    protected Integer  categoryNumber = null;
    protected CVDate  categoryUpdateTime = null;
    protected CloudAppCategoryQuery  categoryQuery = null;
    protected CloudAppGoogleWorkspaceGroupInfo  googleGroupInfo = null;

    public CloudAppGroupInfo()
    {
    }

   /**
    *Initializes a new instance of the CLOUDAPPGROUPINFO class using the data from an existing CLOUDAPPGROUPINFO object.
    */   
    public CloudAppGroupInfo(CloudAppGroupInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.name = existingObject.name;

        this.id = existingObject.id;

        this.userCount = existingObject.userCount;

        this.associated = existingObject.associated;

        this.categoryNumber = existingObject.categoryNumber;

        if (existingObject.categoryUpdateTime != null)
            this.categoryUpdateTime = new CVDate(existingObject.categoryUpdateTime);

        this.categoryQuery = existingObject.categoryQuery;

        this.googleGroupInfo = existingObject.googleGroupInfo;

    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public String getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public String getId()
    {
        if(id == null)
        {
            id = "";
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(String id)
    {
        String _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'UserCount' property.
    */ 
    public Long getUserCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCount();
        }
        else{
            return userCount;
        }
    }

   /**
    *Gets the value of the 'UserCount' property.
    */      
    public long getUserCount()
    {
        if(userCount == null)
        {
            userCount = 0L;
        }
        return userCount;
    }

   /**
    *Sets the value of the 'UserCount' property.
    */   
    public void setUserCount(long userCount)
    {
        Long _oldUserCount = this.userCount;
        this.userCount = userCount;
        firePropertyChange(Fields.USER_COUNT, _oldUserCount, this.userCount); 
    }

   /**
    *Gets the value of the 'Associated' property.
    */ 
    public Boolean getAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociated();
        }
        else{
            return associated;
        }
    }

   /**
    *Gets the value of the 'Associated' property.
    */      
    public boolean getAssociated()
    {
        if(associated == null)
        {
            associated = false;
        }
        return associated;
    }

   /**
    *Sets the value of the 'Associated' property.
    */   
    public void setAssociated(boolean associated)
    {
        Boolean _oldAssociated = this.associated;
        this.associated = associated;
        firePropertyChange(Fields.ASSOCIATED, _oldAssociated, this.associated); 
    }

   /**
    *Gets the value of the 'CategoryNumber' property.
    */ 
    public Integer getCategoryNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryNumber();
        }
        else{
            return categoryNumber;
        }
    }

   /**
    *Gets the value of the 'CategoryNumber' property.
    */      
    public int getCategoryNumber()
    {
        if(categoryNumber == null)
        {
            categoryNumber = 0;
        }
        return categoryNumber;
    }

   /**
    *Sets the value of the 'CategoryNumber' property.
    */   
    public void setCategoryNumber(int categoryNumber)
    {
        Integer _oldCategoryNumber = this.categoryNumber;
        this.categoryNumber = categoryNumber;
        firePropertyChange(Fields.CATEGORY_NUMBER, _oldCategoryNumber, this.categoryNumber); 
    }

   /**
    *Gets the value of the 'CategoryUpdateTime' property.
    */ 
    public CVDate getCategoryUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryUpdateTime();
        }
        else{
            return categoryUpdateTime;
        }
    }

   /**
    *Gets the value of the 'CategoryUpdateTime' property.
    */      
    public CVDate getCategoryUpdateTime()
    {
        if(categoryUpdateTime == null)
        {
            categoryUpdateTime = new CVDate();
        }
        return categoryUpdateTime;
    }

   /**
    *Sets the value of the 'CategoryUpdateTime' property.
    */   
    public void setCategoryUpdateTime(CVDate categoryUpdateTime)
    {
        CVDate _oldCategoryUpdateTime = this.categoryUpdateTime;
        this.categoryUpdateTime = categoryUpdateTime;
        firePropertyChange(Fields.CATEGORY_UPDATE_TIME, _oldCategoryUpdateTime, this.categoryUpdateTime); 
    }

   /**
    *Gets the value of the 'CategoryQuery' property.
    */ 
    public CloudAppCategoryQuery getCategoryQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryQuery();
        }
        else{
            return categoryQuery;
        }
    }

   /**
    *Gets the value of the 'CategoryQuery' property.
    */      
    public CloudAppCategoryQuery getCategoryQuery()
    {
        if(categoryQuery == null)
        {
            categoryQuery = new CloudAppCategoryQuery();
        }
        return categoryQuery;
    }

   /**
    *Sets the value of the 'CategoryQuery' property.
    */   
    public void setCategoryQuery(CloudAppCategoryQuery categoryQuery)
    {
        CloudAppCategoryQuery _oldCategoryQuery = this.categoryQuery;
        this.categoryQuery = categoryQuery;
        firePropertyChange(Fields.CATEGORY_QUERY, _oldCategoryQuery, this.categoryQuery); 
    }

   /**
    *Gets the value of the 'GoogleGroupInfo' property.
    */ 
    public CloudAppGoogleWorkspaceGroupInfo getGoogleGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleGroupInfo();
        }
        else{
            return googleGroupInfo;
        }
    }

   /**
    *Gets the value of the 'GoogleGroupInfo' property.
    */      
    public CloudAppGoogleWorkspaceGroupInfo getGoogleGroupInfo()
    {
        if(googleGroupInfo == null)
        {
            googleGroupInfo = new CloudAppGoogleWorkspaceGroupInfo();
        }
        return googleGroupInfo;
    }

   /**
    *Sets the value of the 'GoogleGroupInfo' property.
    */   
    public void setGoogleGroupInfo(CloudAppGoogleWorkspaceGroupInfo googleGroupInfo)
    {
        CloudAppGoogleWorkspaceGroupInfo _oldGoogleGroupInfo = this.googleGroupInfo;
        this.googleGroupInfo = googleGroupInfo;
        firePropertyChange(Fields.GOOGLE_GROUP_INFO, _oldGoogleGroupInfo, this.googleGroupInfo); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.USER_COUNT);
        allFields.add(Fields.ASSOCIATED);
        allFields.add(Fields.CATEGORY_NUMBER);
        allFields.add(Fields.CATEGORY_UPDATE_TIME);
        allFields.add(Fields.CATEGORY_QUERY);
        allFields.add(Fields.GOOGLE_GROUP_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.UserCount);
        fDefList.add(FieldDefs.Associated);
        fDefList.add(FieldDefs.CategoryNumber);
        fDefList.add(FieldDefs.CategoryUpdateTime);
        fDefList.add(FieldDefs.CategoryQuery);
        fDefList.add(FieldDefs.GoogleGroupInfo);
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
                if (id == 7460102)
                    return FieldDefs.Associated;
                if (id == 14640852)
                    return FieldDefs.CategoryUpdateTime;
            case 3:
                if (id == 3296743)
                    return FieldDefs.CategoryNumber;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 3746196)
                    return FieldDefs.GoogleGroupInfo;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7199338)
                    return FieldDefs.CategoryQuery;
                if (id == 11541508)
                    return FieldDefs.UserCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 48481;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 7460102)
                        return this.associated;
                if (id == 14640852)
                        return this.categoryUpdateTime;
            case 3:
                if (id == 3296743)
                        return this.categoryNumber;
            case 5:
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 3746196)
                        return this.googleGroupInfo;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7199338)
                        return this.categoryQuery;
                if (id == 11541508)
                        return this.userCount;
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
                if (id == 7460102)
                {
                    this.associated = (Boolean)value;
                    return;
                }
                if (id == 14640852)
                {
                    this.categoryUpdateTime = (CVDate)value;
                    return;
                }
            case 3:
                if (id == 3296743)
                {
                    this.categoryNumber = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
            case 6:
                if (id == 3746196)
                {
                    this.googleGroupInfo = (CloudAppGoogleWorkspaceGroupInfo)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7199338)
                {
                    this.categoryQuery = (CloudAppCategoryQuery)value;
                    return;
                }
                if (id == 11541508)
                {
                    this.userCount = (Long)value;
                    return;
                }
        }
    }
}
