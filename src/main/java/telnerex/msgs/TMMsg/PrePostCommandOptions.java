package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PrePostCommandOptions Java Class definition</p>
*/

@Id(1494390)
@TagId(12)
public class PrePostCommandOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IMPERSONATION = "impersonation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Impersonation = new BinaryFieldDef(Fields.IMPERSONATION, "", "", 207013465, "Impersonate", 0, 0, 0, false, false, false, true, 0, 2064668, false, false);
    }
    protected Impersonate  impersonation = null;


    public PrePostCommandOptions()
    {
    }

   /**
    *Gets the value of the 'Impersonation' property.
    */ 
    public Impersonate getImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonation();
        }
        else{
            return impersonation;
        }
    }

   /**
    *Gets the value of the 'Impersonation' property.
    */      
    public Impersonate getImpersonation()
    {
        if(impersonation == null)
        {
            impersonation = new Impersonate();
        }
        return impersonation;
    }

   /**
    *Sets the value of the 'Impersonation' property.
    */   
    public void setImpersonation(Impersonate impersonation)
    {
Impersonate _oldImpersonation = this.impersonation;
        this.impersonation = impersonation;
        firePropertyChange(Fields.IMPERSONATION, _oldImpersonation, this.impersonation); 
    }

   /**
    *Gets the names of the fields declared in the PREPOSTCOMMANDOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IMPERSONATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREPOSTCOMMANDOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Impersonation);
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
                if (id == 2064668)
                    return FieldDefs.Impersonation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1494390;
    }

    public int getTagIdValue() 
    {
        return 12;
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
                if (id == 2064668)
                        return this.impersonation;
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
                if (id == 2064668)
                {
                    this.impersonation = (Impersonate)value;
                    return;
                }
        }
    }
}
