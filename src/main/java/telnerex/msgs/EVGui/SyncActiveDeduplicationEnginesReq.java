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
* <p>Description: SyncActiveDeduplicationEnginesReq Java Class definition</p>
*/

@Id(10251641)
@TagId(50)
public class SyncActiveDeduplicationEnginesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RE_SYNC = "reSync";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReSync = new BinaryFieldDef(Fields.RE_SYNC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4148078, false, false);
    }

    protected Boolean  reSync = null;

    public SyncActiveDeduplicationEnginesReq()
    {
    }

   /**
    *Gets the value of the 'ReSync' property.
    */ 
    public Boolean getReSync(boolean checkNull)
    {
        if(checkNull)
        {
            return getReSync();
        }
        else{
            return reSync;
        }
    }

   /**
    *Gets the value of the 'ReSync' property.
    */      
    public boolean getReSync()
    {
        if(reSync == null)
        {
            reSync = false;
        }
        return reSync;
    }

   /**
    *Sets the value of the 'ReSync' property.
    */   
    public void setReSync(boolean reSync)
    {
        Boolean _oldReSync = this.reSync;
        this.reSync = reSync;
        firePropertyChange(Fields.RE_SYNC, _oldReSync, this.reSync); 
    }

   /**
    *Gets the names of the fields declared in the SYNCACTIVEDEDUPLICATIONENGINESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RE_SYNC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCACTIVEDEDUPLICATIONENGINESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReSync);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4148078)
                    return FieldDefs.ReSync;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10251641;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4148078)
                        return this.reSync;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4148078)
                {
                    this.reSync = (Boolean)value;
                    return;
                }
        }
    }
}
