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
* <p>Description: CN2ModifyCCRegReq Java Class definition</p>
*/

@Id(15817643)
@TagId(50)
public class CN2ModifyCCRegReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OLD_COMMCELL = "oldCommcell";
        String NEW_COMMCELL = "newCommcell";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OldCommcell = new BinaryFieldDef(Fields.OLD_COMMCELL, "", "", 842757525, "OldCommcell", 0, 0, 0, false, false, false, true, 0, 13749685, false, false);
        BinaryFieldDef NewCommcell = new BinaryFieldDef(Fields.NEW_COMMCELL, "", "", 845735950, "NewCommcell", 0, 0, 0, false, false, false, true, 0, 16728110, false, false);
    }

    protected OldCommcell  oldCommcell = null;
    protected NewCommcell  newCommcell = null;

    public CN2ModifyCCRegReq()
    {
    }

   /**
    *Gets the value of the 'OldCommcell' property.
    */ 
    public OldCommcell getOldCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldCommcell();
        }
        else{
            return oldCommcell;
        }
    }

   /**
    *Gets the value of the 'OldCommcell' property.
    */      
    public OldCommcell getOldCommcell()
    {
        if(oldCommcell == null)
        {
            oldCommcell = new OldCommcell();
        }
        return oldCommcell;
    }

   /**
    *Sets the value of the 'OldCommcell' property.
    */   
    public void setOldCommcell(OldCommcell oldCommcell)
    {
        OldCommcell _oldOldCommcell = this.oldCommcell;
        this.oldCommcell = oldCommcell;
        firePropertyChange(Fields.OLD_COMMCELL, _oldOldCommcell, this.oldCommcell); 
    }

   /**
    *Gets the value of the 'NewCommcell' property.
    */ 
    public NewCommcell getNewCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewCommcell();
        }
        else{
            return newCommcell;
        }
    }

   /**
    *Gets the value of the 'NewCommcell' property.
    */      
    public NewCommcell getNewCommcell()
    {
        if(newCommcell == null)
        {
            newCommcell = new NewCommcell();
        }
        return newCommcell;
    }

   /**
    *Sets the value of the 'NewCommcell' property.
    */   
    public void setNewCommcell(NewCommcell newCommcell)
    {
        NewCommcell _oldNewCommcell = this.newCommcell;
        this.newCommcell = newCommcell;
        firePropertyChange(Fields.NEW_COMMCELL, _oldNewCommcell, this.newCommcell); 
    }

   /**
    *Gets the names of the fields declared in the CN2MODIFYCCREGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OLD_COMMCELL);
        allFields.add(Fields.NEW_COMMCELL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2MODIFYCCREGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OldCommcell);
        fDefList.add(FieldDefs.NewCommcell);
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
                if (id == 16728110)
                    return FieldDefs.NewCommcell;
            case 5:
                if (id == 13749685)
                    return FieldDefs.OldCommcell;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15817643;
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
            case 0:
                if (id == 16728110)
                        return this.newCommcell;
            case 5:
                if (id == 13749685)
                        return this.oldCommcell;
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
                if (id == 16728110)
                {
                    this.newCommcell = (NewCommcell)value;
                    return;
                }
            case 5:
                if (id == 13749685)
                {
                    this.oldCommcell = (OldCommcell)value;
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
