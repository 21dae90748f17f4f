package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExDBJobInfo Java Class definition</p>
*/

@Id(13314106)
@TagId(101)
public class ExDBJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BKUPLVL = "bkuplvl";
        String FROM_TIME = "fromTime";
        String END_TIME = "endTime";
        String SUBCLIENT_NAME = "subclientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Bkuplvl = new BinaryFieldDef(Fields.BKUPLVL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6194430, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
    }

    protected String  bkuplvl = null;
    protected Long  fromTime = null;
    protected Long  endTime = null;
    protected String  subclientName = null;

    public ExDBJobInfo()
    {
    }

   /**
    *Gets the value of the 'Bkuplvl' property.
    */ 
    public String getBkuplvl(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkuplvl();
        }
        else{
            return bkuplvl;
        }
    }

   /**
    *Gets the value of the 'Bkuplvl' property.
    */      
    public String getBkuplvl()
    {
        if(bkuplvl == null)
        {
            bkuplvl = "";
        }
        return bkuplvl;
    }

   /**
    *Sets the value of the 'Bkuplvl' property.
    */   
    public void setBkuplvl(String bkuplvl)
    {
        String _oldBkuplvl = this.bkuplvl;
        this.bkuplvl = bkuplvl;
        firePropertyChange(Fields.BKUPLVL, _oldBkuplvl, this.bkuplvl); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Long getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public long getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0L;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(long fromTime)
    {
        Long _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Long getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public long getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0L;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(long endTime)
    {
        Long _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the names of the fields declared in the EXDBJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BKUPLVL);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.SUBCLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXDBJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Bkuplvl);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.SubclientName);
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
                if (id == 6194430)
                    return FieldDefs.Bkuplvl;
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13314106;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6194430)
                        return this.bkuplvl;
            case 2:
                if (id == 4977462)
                        return this.subclientName;
            case 4:
                if (id == 3369544)
                        return this.endTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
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
                if (id == 6194430)
                {
                    this.bkuplvl = (String)value;
                    return;
                }
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (Long)value;
                    return;
                }
        }
    }
}
