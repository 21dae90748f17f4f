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
* <p>Description: CN2CellRegReq Java Class definition</p>
*/

@Id(1773555)
@TagId(50)
public class CN2CellRegReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL = "commcell";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Commcell = new BinaryFieldDef(Fields.COMMCELL, "", "", 854694659, "CN2CommcellInfo", 0, 0, 0, false, false, false, true, 0, 1495662, false, false);
    }

    protected CN2CommcellInfo  commcell = null;

    public CN2CellRegReq()
    {
    }

   /**
    *Gets the value of the 'Commcell' property.
    */ 
    public CN2CommcellInfo getCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcell();
        }
        else{
            return commcell;
        }
    }

   /**
    *Gets the value of the 'Commcell' property.
    */      
    public CN2CommcellInfo getCommcell()
    {
        if(commcell == null)
        {
            commcell = new CN2CommcellInfo();
        }
        return commcell;
    }

   /**
    *Sets the value of the 'Commcell' property.
    */   
    public void setCommcell(CN2CommcellInfo commcell)
    {
        CN2CommcellInfo _oldCommcell = this.commcell;
        this.commcell = commcell;
        firePropertyChange(Fields.COMMCELL, _oldCommcell, this.commcell); 
    }

   /**
    *Gets the names of the fields declared in the CN2CELLREGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2CELLREGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Commcell);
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
                if (id == 1495662)
                    return FieldDefs.Commcell;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1773555;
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
                if (id == 1495662)
                        return this.commcell;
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
            case 2:
                if (id == 1495662)
                {
                    this.commcell = (CN2CommcellInfo)value;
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
