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
* <p>Description: SILOData Java Class definition</p>
*/

@Id(13788579)
@TagId(50)
public class SILOData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SILO__TOBE = "silo_Tobe";
        String SILO__DONE = "silo_Done";
        String OUTENTITY = "outentity";
        String SILO__ALL = "silo_All";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Silo_Tobe = new BinaryFieldDef(Fields.SILO__TOBE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 443972, false, false);
        BinaryFieldDef Silo_Done = new BinaryFieldDef(Fields.SILO__DONE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16744904, false, false);
        BinaryFieldDef Outentity = new BinaryFieldDef(Fields.OUTENTITY, "", "", 855146641, "Outentity", 0, 0, 0, false, false, false, true, 0, 8806577, false, false);
        BinaryFieldDef Silo_All = new BinaryFieldDef(Fields.SILO__ALL, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2701979, false, false);
    }

    protected Long  silo_Tobe = null;
    protected Long  silo_Done = null;
    protected Outentity  outentity = null;
    protected Long  silo_All = null;

    public SILOData()
    {
    }

   /**
    *Gets the value of the 'Silo_Tobe' property.
    */ 
    public Long getSilo_Tobe(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilo_Tobe();
        }
        else{
            return silo_Tobe;
        }
    }

   /**
    *Gets the value of the 'Silo_Tobe' property.
    */      
    public long getSilo_Tobe()
    {
        if(silo_Tobe == null)
        {
            silo_Tobe = 0L;
        }
        return silo_Tobe;
    }

   /**
    *Sets the value of the 'Silo_Tobe' property.
    */   
    public void setSilo_Tobe(long silo_Tobe)
    {
        Long _oldSilo_Tobe = this.silo_Tobe;
        this.silo_Tobe = silo_Tobe;
        firePropertyChange(Fields.SILO__TOBE, _oldSilo_Tobe, this.silo_Tobe); 
    }

   /**
    *Gets the value of the 'Silo_Done' property.
    */ 
    public Long getSilo_Done(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilo_Done();
        }
        else{
            return silo_Done;
        }
    }

   /**
    *Gets the value of the 'Silo_Done' property.
    */      
    public long getSilo_Done()
    {
        if(silo_Done == null)
        {
            silo_Done = 0L;
        }
        return silo_Done;
    }

   /**
    *Sets the value of the 'Silo_Done' property.
    */   
    public void setSilo_Done(long silo_Done)
    {
        Long _oldSilo_Done = this.silo_Done;
        this.silo_Done = silo_Done;
        firePropertyChange(Fields.SILO__DONE, _oldSilo_Done, this.silo_Done); 
    }

   /**
    *Gets the value of the 'Outentity' property.
    */ 
    public Outentity getOutentity(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutentity();
        }
        else{
            return outentity;
        }
    }

   /**
    *Gets the value of the 'Outentity' property.
    */      
    public Outentity getOutentity()
    {
        if(outentity == null)
        {
            outentity = new Outentity();
        }
        return outentity;
    }

   /**
    *Sets the value of the 'Outentity' property.
    */   
    public void setOutentity(Outentity outentity)
    {
        Outentity _oldOutentity = this.outentity;
        this.outentity = outentity;
        firePropertyChange(Fields.OUTENTITY, _oldOutentity, this.outentity); 
    }

   /**
    *Gets the value of the 'Silo_All' property.
    */ 
    public Long getSilo_All(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilo_All();
        }
        else{
            return silo_All;
        }
    }

   /**
    *Gets the value of the 'Silo_All' property.
    */      
    public long getSilo_All()
    {
        if(silo_All == null)
        {
            silo_All = 0L;
        }
        return silo_All;
    }

   /**
    *Sets the value of the 'Silo_All' property.
    */   
    public void setSilo_All(long silo_All)
    {
        Long _oldSilo_All = this.silo_All;
        this.silo_All = silo_All;
        firePropertyChange(Fields.SILO__ALL, _oldSilo_All, this.silo_All); 
    }

   /**
    *Gets the names of the fields declared in the SILODATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SILO__TOBE);
        allFields.add(Fields.SILO__DONE);
        allFields.add(Fields.OUTENTITY);
        allFields.add(Fields.SILO__ALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SILODATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Silo_Tobe);
        fDefList.add(FieldDefs.Silo_Done);
        fDefList.add(FieldDefs.Outentity);
        fDefList.add(FieldDefs.Silo_All);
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
                if (id == 443972)
                    return FieldDefs.Silo_Tobe;
            case 4:
                if (id == 16744904)
                    return FieldDefs.Silo_Done;
            case 7:
                if (id == 8806577)
                    return FieldDefs.Outentity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2701979)
                    return FieldDefs.Silo_All;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13788579;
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
            case 2:
                if (id == 443972)
                        return this.silo_Tobe;
            case 4:
                if (id == 16744904)
                        return this.silo_Done;
            case 7:
                if (id == 8806577)
                        return this.outentity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2701979)
                        return this.silo_All;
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
                if (id == 443972)
                {
                    this.silo_Tobe = (Long)value;
                    return;
                }
            case 4:
                if (id == 16744904)
                {
                    this.silo_Done = (Long)value;
                    return;
                }
            case 7:
                if (id == 8806577)
                {
                    this.outentity = (Outentity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2701979)
                {
                    this.silo_All = (Long)value;
                    return;
                }
        }
    }
}
