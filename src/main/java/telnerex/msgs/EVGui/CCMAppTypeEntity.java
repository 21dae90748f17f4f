package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMAppTypeEntity Java Class definition</p>
*/

@Id(2630097)
@TagId(50)
public class CCMAppTypeEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE_ID = "appTypeId";
        String APP_TYPENAME = "appTypename";
        String INSTANCE_LIST = "instanceList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef AppTypename = new BinaryFieldDef(Fields.APP_TYPENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5245446, false, false);
        BinaryFieldDef InstanceList = new BinaryFieldDef(Fields.INSTANCE_LIST, "", "", 851627557, "CCMInstanceEntity", 0, 0, 0, true, false, false, true, 0, 288467, false, false);
    }

    protected Integer  appTypeId = null;
    protected String  appTypename = null;
    protected List<CCMInstanceEntity>  instanceList = null;

    public CCMAppTypeEntity()
    {
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'AppTypename' property.
    */ 
    public String getAppTypename(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypename();
        }
        else{
            return appTypename;
        }
    }

   /**
    *Gets the value of the 'AppTypename' property.
    */      
    public String getAppTypename()
    {
        if(appTypename == null)
        {
            appTypename = "";
        }
        return appTypename;
    }

   /**
    *Sets the value of the 'AppTypename' property.
    */   
    public void setAppTypename(String appTypename)
    {
        String _oldAppTypename = this.appTypename;
        this.appTypename = appTypename;
        firePropertyChange(Fields.APP_TYPENAME, _oldAppTypename, this.appTypename); 
    }

   /**
    *Gets the value of the 'InstanceList' property.
    */ 
    public List<CCMInstanceEntity> getInstanceList(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceList();
        }
        else{
            return instanceList;
        }
    }

   /**
    *Gets the value of the 'InstanceList' property.
    */      
    public List<CCMInstanceEntity> getInstanceList()
    {
        if(instanceList == null)
        {
            instanceList = new ArrayList<CCMInstanceEntity>();
        }
        return instanceList;
    }

   /**
    *Sets the value of the 'InstanceList' property.
    */   
    public void setInstanceList(List<CCMInstanceEntity> instanceList)
    {
        List<CCMInstanceEntity> _oldInstanceList = this.instanceList;
        this.instanceList = instanceList;
        firePropertyChange(Fields.INSTANCE_LIST, _oldInstanceList, this.instanceList); 
    }

   /**
    *Gets the names of the fields declared in the CCMAPPTYPEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.APP_TYPENAME);
        allFields.add(Fields.INSTANCE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMAPPTYPEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.AppTypename);
        fDefList.add(FieldDefs.InstanceList);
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
            case 6:
                if (id == 5245446)
                    return FieldDefs.AppTypename;
            case 7:
                if (id == 288467)
                    return FieldDefs.InstanceList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2630097;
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
            case 6:
                if (id == 5245446)
                        return this.appTypename;
            case 7:
                if (id == 288467)
                        return this.instanceList;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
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
            case 6:
                if (id == 5245446)
                {
                    this.appTypename = (String)value;
                    return;
                }
            case 7:
                if (id == 288467)
                {
                    this.instanceList = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
        }
    }
}
