package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.IDAGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppGroup Java Class definition</p>
*/

@Id(2301182)
@TagId(12)
public class AppGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_GROUPS = "appGroups";
        String APP_TYPES = "appTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppGroups = new BinaryFieldDef(Fields.APP_GROUPS, "", "", 312183004, "IDAGroupEntity", 0, 0, 0, true, false, false, true, 0, 13525845, false, false);
        BinaryFieldDef AppTypes = new BinaryFieldDef(Fields.APP_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 203480, false, false);
    }

    protected List<IDAGroupEntity>  appGroups = null;
    protected List<String>  appTypes = null;

    public AppGroup()
    {
    }

   /**
    *Gets the value of the 'AppGroups' property.
    */ 
    public List<IDAGroupEntity> getAppGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroups();
        }
        else{
            return appGroups;
        }
    }

   /**
    *Gets the value of the 'AppGroups' property.
    */      
    public List<IDAGroupEntity> getAppGroups()
    {
        if(appGroups == null)
        {
            appGroups = new ArrayList<IDAGroupEntity>();
        }
        return appGroups;
    }

   /**
    *Sets the value of the 'AppGroups' property.
    */   
    public void setAppGroups(List<IDAGroupEntity> appGroups)
    {
List<IDAGroupEntity> _oldAppGroups = this.appGroups;
        this.appGroups = appGroups;
        firePropertyChange(Fields.APP_GROUPS, _oldAppGroups, this.appGroups); 
    }

   /**
    *Gets the value of the 'AppTypes' property.
    */ 
    public List<String> getAppTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypes();
        }
        else{
            return appTypes;
        }
    }

   /**
    *Gets the value of the 'AppTypes' property.
    */      
    public List<String> getAppTypes()
    {
        if(appTypes == null)
        {
            appTypes = new ArrayList<String>();
        }
        return appTypes;
    }

   /**
    *Sets the value of the 'AppTypes' property.
    */   
    public void setAppTypes(List<String> appTypes)
    {
List<String> _oldAppTypes = this.appTypes;
        this.appTypes = appTypes;
        firePropertyChange(Fields.APP_TYPES, _oldAppTypes, this.appTypes); 
    }

   /**
    *Gets the names of the fields declared in the APPGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_GROUPS);
        allFields.add(Fields.APP_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppGroups);
        fDefList.add(FieldDefs.AppTypes);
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
                if (id == 203480)
                    return FieldDefs.AppTypes;
            case 5:
                if (id == 13525845)
                    return FieldDefs.AppGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2301182;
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
                if (id == 203480)
                        return this.appTypes;
            case 5:
                if (id == 13525845)
                        return this.appGroups;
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
                if (id == 203480)
                {
                    this.appTypes = (List)value;
                    return;
                }
            case 5:
                if (id == 13525845)
                {
                    this.appGroups = (List)value;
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
