package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMSnapOpReq Java Class definition</p>
*/

@Id(12909660)
@TagId(22)
public class VMSnapOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAPSHOT = "snapshot";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Snapshot = new BinaryFieldDef(Fields.SNAPSHOT, "", "", 383072740, "Snapshot", 0, 0, 0, false, false, false, true, 0, 16438724, false, false);
    }

    protected Snapshot  snapshot = null;

    public VMSnapOpReq()
    {
    }

   /**
    *Gets the value of the 'Snapshot' property.
    */ 
    public Snapshot getSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshot();
        }
        else{
            return snapshot;
        }
    }

   /**
    *Gets the value of the 'Snapshot' property.
    */      
    public Snapshot getSnapshot()
    {
        if(snapshot == null)
        {
            snapshot = new Snapshot();
        }
        return snapshot;
    }

   /**
    *Sets the value of the 'Snapshot' property.
    */   
    public void setSnapshot(Snapshot snapshot)
    {
        Snapshot _oldSnapshot = this.snapshot;
        this.snapshot = snapshot;
        firePropertyChange(Fields.SNAPSHOT, _oldSnapshot, this.snapshot); 
    }

   /**
    *Gets the names of the fields declared in the VMSNAPOPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAPSHOT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSNAPOPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Snapshot);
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
            case 4:
                if (id == 16438724)
                    return FieldDefs.Snapshot;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12909660;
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
            case 4:
                if (id == 16438724)
                        return this.snapshot;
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
            case 4:
                if (id == 16438724)
                {
                    this.snapshot = (Snapshot)value;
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
