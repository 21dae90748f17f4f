package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StageFreeRestoreEntity Java Class definition</p>
*/

@Id(7187911)
@TagId(30)
public class StageFreeRestoreEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_ENTITY_NAME = "srcEntityName";
        String DEST_ENTITY_NAME = "destEntityName";
        String TARGET = "target";
        String RESERVED_INT = "reservedInt";
        String RESERVED_STRING = "reservedString";
        String RESERVED_BOOLEAN1 = "reservedBoolean1";
        String RESERVED_BOOLEAN2 = "reservedBoolean2";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcEntityName = new BinaryFieldDef(Fields.SRC_ENTITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13809170, false, false);
        BinaryFieldDef DestEntityName = new BinaryFieldDef(Fields.DEST_ENTITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2924880, false, false);
        BinaryFieldDef Target = new BinaryFieldDef(Fields.TARGET, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8286609, false, false);
        BinaryFieldDef ReservedInt = new BinaryFieldDef(Fields.RESERVED_INT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 385959, false, false);
        BinaryFieldDef ReservedString = new BinaryFieldDef(Fields.RESERVED_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12376409, false, false);
        BinaryFieldDef ReservedBoolean1 = new BinaryFieldDef(Fields.RESERVED_BOOLEAN1, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8413265, false, false);
        BinaryFieldDef ReservedBoolean2 = new BinaryFieldDef(Fields.RESERVED_BOOLEAN2, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8413266, false, false);
    }

    protected String  srcEntityName = null;
    protected String  destEntityName = null;
    protected ClientEntity  target = null;
    protected Integer  reservedInt = null;
    protected String  reservedString = null;
    protected Boolean  reservedBoolean1 = null;
    protected Boolean  reservedBoolean2 = null;

    public StageFreeRestoreEntity()
    {
    }

   /**
    *Gets the value of the 'SrcEntityName' property.
    */ 
    public String getSrcEntityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcEntityName();
        }
        else{
            return srcEntityName;
        }
    }

   /**
    *Gets the value of the 'SrcEntityName' property.
    */      
    public String getSrcEntityName()
    {
        if(srcEntityName == null)
        {
            srcEntityName = "";
        }
        return srcEntityName;
    }

   /**
    *Sets the value of the 'SrcEntityName' property.
    */   
    public void setSrcEntityName(String srcEntityName)
    {
        String _oldSrcEntityName = this.srcEntityName;
        this.srcEntityName = srcEntityName;
        firePropertyChange(Fields.SRC_ENTITY_NAME, _oldSrcEntityName, this.srcEntityName); 
    }

   /**
    *Gets the value of the 'DestEntityName' property.
    */ 
    public String getDestEntityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestEntityName();
        }
        else{
            return destEntityName;
        }
    }

   /**
    *Gets the value of the 'DestEntityName' property.
    */      
    public String getDestEntityName()
    {
        if(destEntityName == null)
        {
            destEntityName = "";
        }
        return destEntityName;
    }

   /**
    *Sets the value of the 'DestEntityName' property.
    */   
    public void setDestEntityName(String destEntityName)
    {
        String _oldDestEntityName = this.destEntityName;
        this.destEntityName = destEntityName;
        firePropertyChange(Fields.DEST_ENTITY_NAME, _oldDestEntityName, this.destEntityName); 
    }

   /**
    *Gets the value of the 'Target' property.
    */ 
    public ClientEntity getTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getTarget();
        }
        else{
            return target;
        }
    }

   /**
    *Gets the value of the 'Target' property.
    */      
    public ClientEntity getTarget()
    {
        if(target == null)
        {
            target = new ClientEntity();
        }
        return target;
    }

   /**
    *Sets the value of the 'Target' property.
    */   
    public void setTarget(ClientEntity target)
    {
        ClientEntity _oldTarget = this.target;
        this.target = target;
        firePropertyChange(Fields.TARGET, _oldTarget, this.target); 
    }

   /**
    *Gets the value of the 'ReservedInt' property.
    */ 
    public Integer getReservedInt(boolean checkNull)
    {
        if(checkNull)
        {
            return getReservedInt();
        }
        else{
            return reservedInt;
        }
    }

   /**
    *Gets the value of the 'ReservedInt' property.
    */      
    public int getReservedInt()
    {
        if(reservedInt == null)
        {
            reservedInt = 0;
        }
        return reservedInt;
    }

   /**
    *Sets the value of the 'ReservedInt' property.
    */   
    public void setReservedInt(int reservedInt)
    {
        Integer _oldReservedInt = this.reservedInt;
        this.reservedInt = reservedInt;
        firePropertyChange(Fields.RESERVED_INT, _oldReservedInt, this.reservedInt); 
    }

   /**
    *Gets the value of the 'ReservedString' property.
    */ 
    public String getReservedString(boolean checkNull)
    {
        if(checkNull)
        {
            return getReservedString();
        }
        else{
            return reservedString;
        }
    }

   /**
    *Gets the value of the 'ReservedString' property.
    */      
    public String getReservedString()
    {
        if(reservedString == null)
        {
            reservedString = "";
        }
        return reservedString;
    }

   /**
    *Sets the value of the 'ReservedString' property.
    */   
    public void setReservedString(String reservedString)
    {
        String _oldReservedString = this.reservedString;
        this.reservedString = reservedString;
        firePropertyChange(Fields.RESERVED_STRING, _oldReservedString, this.reservedString); 
    }

   /**
    *Gets the value of the 'ReservedBoolean1' property.
    */ 
    public Boolean getReservedBoolean1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReservedBoolean1();
        }
        else{
            return reservedBoolean1;
        }
    }

   /**
    *Gets the value of the 'ReservedBoolean1' property.
    */      
    public boolean getReservedBoolean1()
    {
        if(reservedBoolean1 == null)
        {
            reservedBoolean1 = false;
        }
        return reservedBoolean1;
    }

   /**
    *Sets the value of the 'ReservedBoolean1' property.
    */   
    public void setReservedBoolean1(boolean reservedBoolean1)
    {
        Boolean _oldReservedBoolean1 = this.reservedBoolean1;
        this.reservedBoolean1 = reservedBoolean1;
        firePropertyChange(Fields.RESERVED_BOOLEAN1, _oldReservedBoolean1, this.reservedBoolean1); 
    }

   /**
    *Gets the value of the 'ReservedBoolean2' property.
    */ 
    public Boolean getReservedBoolean2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReservedBoolean2();
        }
        else{
            return reservedBoolean2;
        }
    }

   /**
    *Gets the value of the 'ReservedBoolean2' property.
    */      
    public boolean getReservedBoolean2()
    {
        if(reservedBoolean2 == null)
        {
            reservedBoolean2 = false;
        }
        return reservedBoolean2;
    }

   /**
    *Sets the value of the 'ReservedBoolean2' property.
    */   
    public void setReservedBoolean2(boolean reservedBoolean2)
    {
        Boolean _oldReservedBoolean2 = this.reservedBoolean2;
        this.reservedBoolean2 = reservedBoolean2;
        firePropertyChange(Fields.RESERVED_BOOLEAN2, _oldReservedBoolean2, this.reservedBoolean2); 
    }

   /**
    *Gets the names of the fields declared in the STAGEFREERESTOREENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_ENTITY_NAME);
        allFields.add(Fields.DEST_ENTITY_NAME);
        allFields.add(Fields.TARGET);
        allFields.add(Fields.RESERVED_INT);
        allFields.add(Fields.RESERVED_STRING);
        allFields.add(Fields.RESERVED_BOOLEAN1);
        allFields.add(Fields.RESERVED_BOOLEAN2);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STAGEFREERESTOREENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcEntityName);
        fDefList.add(FieldDefs.DestEntityName);
        fDefList.add(FieldDefs.Target);
        fDefList.add(FieldDefs.ReservedInt);
        fDefList.add(FieldDefs.ReservedString);
        fDefList.add(FieldDefs.ReservedBoolean1);
        fDefList.add(FieldDefs.ReservedBoolean2);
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
                if (id == 2924880)
                    return FieldDefs.DestEntityName;
                if (id == 13809170)
                    return FieldDefs.SrcEntityName;
            case 5:
                if (id == 8413265)
                    return FieldDefs.ReservedBoolean1;
            case 6:
                if (id == 8413266)
                    return FieldDefs.ReservedBoolean2;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 385959)
                    return FieldDefs.ReservedInt;
                if (id == 8286609)
                    return FieldDefs.Target;
                if (id == 12376409)
                    return FieldDefs.ReservedString;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7187911;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2924880)
                        return this.destEntityName;
                if (id == 13809170)
                        return this.srcEntityName;
            case 5:
                if (id == 8413265)
                        return this.reservedBoolean1;
            case 6:
                if (id == 8413266)
                        return this.reservedBoolean2;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 385959)
                        return this.reservedInt;
                if (id == 8286609)
                        return this.target;
                if (id == 12376409)
                        return this.reservedString;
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
                if (id == 2924880)
                {
                    this.destEntityName = (String)value;
                    return;
                }
                if (id == 13809170)
                {
                    this.srcEntityName = (String)value;
                    return;
                }
            case 5:
                if (id == 8413265)
                {
                    this.reservedBoolean1 = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 8413266)
                {
                    this.reservedBoolean2 = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 385959)
                {
                    this.reservedInt = (Integer)value;
                    return;
                }
                if (id == 8286609)
                {
                    this.target = (ClientEntity)value;
                    return;
                }
                if (id == 12376409)
                {
                    this.reservedString = (String)value;
                    return;
                }
        }
    }
}
