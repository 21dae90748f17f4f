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
* <p>Description: SubclientSummaryPageResp Java Class definition</p>
*/

@Id(490330)
@TagId(50)
public class SubclientSummaryPageResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SC_DATA = "scData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ScData = new BinaryFieldDef(Fields.SC_DATA, "", "", 842380858, "ScData", 0, 0, 0, false, false, false, true, 0, 13683226, false, false);
    }

    protected ScData  scData = null;

    public SubclientSummaryPageResp()
    {
    }

   /**
    *Gets the value of the 'ScData' property.
    */ 
    public ScData getScData(boolean checkNull)
    {
        if(checkNull)
        {
            return getScData();
        }
        else{
            return scData;
        }
    }

   /**
    *Gets the value of the 'ScData' property.
    */      
    public ScData getScData()
    {
        if(scData == null)
        {
            scData = new ScData();
        }
        return scData;
    }

   /**
    *Sets the value of the 'ScData' property.
    */   
    public void setScData(ScData scData)
    {
        ScData _oldScData = this.scData;
        this.scData = scData;
        firePropertyChange(Fields.SC_DATA, _oldScData, this.scData); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTSUMMARYPAGERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SC_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTSUMMARYPAGERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ScData);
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
                if (id == 13683226)
                    return FieldDefs.ScData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 490330;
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
            case 6:
                if (id == 13683226)
                        return this.scData;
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
            case 6:
                if (id == 13683226)
                {
                    this.scData = (ScData)value;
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
