package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GRCCommCellProp Java Class definition</p>
*/

@Id(6781929)
@TagId(30)
public class GRCCommCellProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROP_ID = "propId";
        String NUM_VAL = "numVal";
        String STRING_VAL = "stringVal";
        String PASSWORD = "password";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropId = new BinaryFieldDef(Fields.PROP_ID, "", "", 509742755, "GRCCommcellPropType", 0, 0, 0, false, true, false, false, 0, 10051550, false, false);
        BinaryFieldDef NumVal = new BinaryFieldDef(Fields.NUM_VAL, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5811643, false, false);
        BinaryFieldDef StringVal = new BinaryFieldDef(Fields.STRING_VAL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12036432, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
    }

    protected GRCCommcellPropType  propId = null;
    protected Long  numVal = null;
    protected String  stringVal = null;
    protected byte[]  password = null;

    public GRCCommCellProp()
    {
    }

   /**
    *Gets the value of the 'PropId' property.
    */ 
    public GRCCommcellPropType getPropId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropId();
        }
        else{
            return propId;
        }
    }

   /**
    *Gets the value of the 'PropId' property.
    */      
    public GRCCommcellPropType getPropId()
    {
        return propId;
    }

   /**
    *Sets the value of the 'PropId' property.
    */   
    public void setPropId(GRCCommcellPropType propId)
    {
        GRCCommcellPropType _oldPropId = this.propId;
        this.propId = propId;
        firePropertyChange(Fields.PROP_ID, _oldPropId, this.propId); 
    }

   /**
    *Gets the value of the 'NumVal' property.
    */ 
    public Long getNumVal(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumVal();
        }
        else{
            return numVal;
        }
    }

   /**
    *Gets the value of the 'NumVal' property.
    */      
    public long getNumVal()
    {
        if(numVal == null)
        {
            numVal = 0L;
        }
        return numVal;
    }

   /**
    *Sets the value of the 'NumVal' property.
    */   
    public void setNumVal(long numVal)
    {
        Long _oldNumVal = this.numVal;
        this.numVal = numVal;
        firePropertyChange(Fields.NUM_VAL, _oldNumVal, this.numVal); 
    }

   /**
    *Gets the value of the 'StringVal' property.
    */ 
    public String getStringVal(boolean checkNull)
    {
        if(checkNull)
        {
            return getStringVal();
        }
        else{
            return stringVal;
        }
    }

   /**
    *Gets the value of the 'StringVal' property.
    */      
    public String getStringVal()
    {
        if(stringVal == null)
        {
            stringVal = "";
        }
        return stringVal;
    }

   /**
    *Sets the value of the 'StringVal' property.
    */   
    public void setStringVal(String stringVal)
    {
        String _oldStringVal = this.stringVal;
        this.stringVal = stringVal;
        firePropertyChange(Fields.STRING_VAL, _oldStringVal, this.stringVal); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the names of the fields declared in the GRCCOMMCELLPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROP_ID);
        allFields.add(Fields.NUM_VAL);
        allFields.add(Fields.STRING_VAL);
        allFields.add(Fields.PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GRCCOMMCELLPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropId);
        fDefList.add(FieldDefs.NumVal);
        fDefList.add(FieldDefs.StringVal);
        fDefList.add(FieldDefs.Password);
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
                if (id == 10051550)
                    return FieldDefs.PropId;
            case 2:
                if (id == 12036432)
                    return FieldDefs.StringVal;
            case 3:
                if (id == 5811643)
                    return FieldDefs.NumVal;
                if (id == 9026203)
                    return FieldDefs.Password;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6781929;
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
                if (id == 10051550)
                        return this.propId;
            case 2:
                if (id == 12036432)
                        return this.stringVal;
            case 3:
                if (id == 5811643)
                        return this.numVal;
                if (id == 9026203)
                        return this.password;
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
                if (id == 10051550)
                {
                    this.propId = (GRCCommcellPropType)value;
                    return;
                }
            case 2:
                if (id == 12036432)
                {
                    this.stringVal = (String)value;
                    return;
                }
            case 3:
                if (id == 5811643)
                {
                    this.numVal = (Long)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (byte[])value;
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
