package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BLRClusterInfo Java Class definition</p>
*/

@Id(5564256)
@TagId(13)
public class BLRClusterInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String MO_REF = "moRef";
        String V_CLIENT_ID = "VClientId";
        String INSTANCE_ID = "instanceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef MoRef = new BinaryFieldDef(Fields.MO_REF, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3389329, false, false);
        BinaryFieldDef VClientId = new BinaryFieldDef(Fields.V_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16573628, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
    }

    protected String  name = null;
    protected String  moRef = null;
    protected Integer  VClientId = null;
    protected Integer  instanceId = null;

    public BLRClusterInfo()
    {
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
    *Gets the value of the 'MoRef' property.
    */ 
    public String getMoRef(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoRef();
        }
        else{
            return moRef;
        }
    }

   /**
    *Gets the value of the 'MoRef' property.
    */      
    public String getMoRef()
    {
        if(moRef == null)
        {
            moRef = "";
        }
        return moRef;
    }

   /**
    *Sets the value of the 'MoRef' property.
    */   
    public void setMoRef(String moRef)
    {
        String _oldMoRef = this.moRef;
        this.moRef = moRef;
        firePropertyChange(Fields.MO_REF, _oldMoRef, this.moRef); 
    }

   /**
    *Gets the value of the 'VClientId' property.
    */ 
    public Integer getVClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVClientId();
        }
        else{
            return VClientId;
        }
    }

   /**
    *Gets the value of the 'VClientId' property.
    */      
    public int getVClientId()
    {
        if(VClientId == null)
        {
            VClientId = 0;
        }
        return VClientId;
    }

   /**
    *Sets the value of the 'VClientId' property.
    */   
    public void setVClientId(int VClientId)
    {
Integer _oldVClientId = this.VClientId;
        this.VClientId = VClientId;
        firePropertyChange(Fields.V_CLIENT_ID, _oldVClientId, this.VClientId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the names of the fields declared in the BLRCLUSTERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.MO_REF);
        allFields.add(Fields.V_CLIENT_ID);
        allFields.add(Fields.INSTANCE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRCLUSTERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.MoRef);
        fDefList.add(FieldDefs.VClientId);
        fDefList.add(FieldDefs.InstanceId);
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
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12831888)
                    return FieldDefs.InstanceId;
                if (id == 16573628)
                    return FieldDefs.VClientId;
            case 9:
                if (id == 3389329)
                    return FieldDefs.MoRef;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5564256;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12831888)
                        return this.instanceId;
                if (id == 16573628)
                        return this.VClientId;
            case 9:
                if (id == 3389329)
                        return this.moRef;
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
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
                if (id == 16573628)
                {
                    this.VClientId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 3389329)
                {
                    this.moRef = (String)value;
                    return;
                }
        }
    }
}
