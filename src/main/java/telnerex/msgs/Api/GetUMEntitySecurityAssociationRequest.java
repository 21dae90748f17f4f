package telnerex.msgs.Api;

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
* <p>Description: GetUMEntitySecurityAssociationRequest Java Class definition</p>
*/

@Id(11583711)
@TagId(118)
public class GetUMEntitySecurityAssociationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UM_ENTITY = "UMEntity";
        String GET_EFFECTIVE_PERMISSION_FLAG = "getEffectivePermissionFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UMEntity = new BinaryFieldDef(Fields.UM_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 428187, false, false);
        BinaryFieldDef GetEffectivePermissionFlag = new BinaryFieldDef(Fields.GET_EFFECTIVE_PERMISSION_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10856236, false, false);
    }

    protected GenericEntity  UMEntity = null;
    protected Integer  getEffectivePermissionFlag = null;

    public GetUMEntitySecurityAssociationRequest()
    {
    }

   /**
    *Gets the value of the 'UMEntity' property.
    */ 
    public GenericEntity getUMEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUMEntity();
        }
        else{
            return UMEntity;
        }
    }

   /**
    *Gets the value of the 'UMEntity' property.
    */      
    public GenericEntity getUMEntity()
    {
        if(UMEntity == null)
        {
            UMEntity = new GenericEntity();
        }
        return UMEntity;
    }

   /**
    *Sets the value of the 'UMEntity' property.
    */   
    public void setUMEntity(GenericEntity UMEntity)
    {
        GenericEntity _oldUMEntity = this.UMEntity;
        this.UMEntity = UMEntity;
        firePropertyChange(Fields.UM_ENTITY, _oldUMEntity, this.UMEntity); 
    }

   /**
    *Gets the value of the 'GetEffectivePermissionFlag' property.
    */ 
    public Integer getGetEffectivePermissionFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetEffectivePermissionFlag();
        }
        else{
            return getEffectivePermissionFlag;
        }
    }

   /**
    *Gets the value of the 'GetEffectivePermissionFlag' property.
    */      
    public int getGetEffectivePermissionFlag()
    {
        if(getEffectivePermissionFlag == null)
        {
            getEffectivePermissionFlag = 0;
        }
        return getEffectivePermissionFlag;
    }

   /**
    *Sets the value of the 'GetEffectivePermissionFlag' property.
    */   
    public void setGetEffectivePermissionFlag(int getEffectivePermissionFlag)
    {
        Integer _oldGetEffectivePermissionFlag = this.getEffectivePermissionFlag;
        this.getEffectivePermissionFlag = getEffectivePermissionFlag;
        firePropertyChange(Fields.GET_EFFECTIVE_PERMISSION_FLAG, _oldGetEffectivePermissionFlag, this.getEffectivePermissionFlag); 
    }

   /**
    *Gets the names of the fields declared in the GETUMENTITYSECURITYASSOCIATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UM_ENTITY);
        allFields.add(Fields.GET_EFFECTIVE_PERMISSION_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUMENTITYSECURITYASSOCIATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UMEntity);
        fDefList.add(FieldDefs.GetEffectivePermissionFlag);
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
                if (id == 10856236)
                    return FieldDefs.GetEffectivePermissionFlag;
            case 7:
                if (id == 428187)
                    return FieldDefs.UMEntity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11583711;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 10856236)
                        return this.getEffectivePermissionFlag;
            case 7:
                if (id == 428187)
                        return this.UMEntity;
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
            case 6:
                if (id == 10856236)
                {
                    this.getEffectivePermissionFlag = (Integer)value;
                    return;
                }
            case 7:
                if (id == 428187)
                {
                    this.UMEntity = (GenericEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
