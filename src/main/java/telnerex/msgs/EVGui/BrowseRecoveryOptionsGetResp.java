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
* <p>Description: BrowseRecoveryOptionsGetResp Java Class definition</p>
*/

@Id(12004871)
@TagId(50)
public class BrowseRecoveryOptionsGetResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BRO = "bro";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Bro = new BinaryFieldDef(Fields.BRO, "", "", 848435519, "BrowseRecoveryOptions", 0, 0, 0, false, false, false, true, 0, 97823, false, false);
    }

    protected BrowseRecoveryOptions  bro = null;

    public BrowseRecoveryOptionsGetResp()
    {
    }

   /**
    *Gets the value of the 'Bro' property.
    */ 
    public BrowseRecoveryOptions getBro(boolean checkNull)
    {
        if(checkNull)
        {
            return getBro();
        }
        else{
            return bro;
        }
    }

   /**
    *Gets the value of the 'Bro' property.
    */      
    public BrowseRecoveryOptions getBro()
    {
        if(bro == null)
        {
            bro = new BrowseRecoveryOptions();
        }
        return bro;
    }

   /**
    *Sets the value of the 'Bro' property.
    */   
    public void setBro(BrowseRecoveryOptions bro)
    {
        BrowseRecoveryOptions _oldBro = this.bro;
        this.bro = bro;
        firePropertyChange(Fields.BRO, _oldBro, this.bro); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERECOVERYOPTIONSGETRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BRO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERECOVERYOPTIONSGETRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Bro);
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
            case 3:
                if (id == 97823)
                    return FieldDefs.Bro;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12004871;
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
            case 3:
                if (id == 97823)
                        return this.bro;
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
            case 3:
                if (id == 97823)
                {
                    this.bro = (BrowseRecoveryOptions)value;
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
