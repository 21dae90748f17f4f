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
* <p>Description: CloudconnectorBackupSet Java Class definition</p>
*/

@Id(525384)
@TagId(30)
public class CloudconnectorBackupSet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER = "provider";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 517165703, "CCAccountType", 0, 0, 0, false, true, false, false, 0, 2360817, false, false);
    }

    protected CCAccountType  provider = null;

    public CloudconnectorBackupSet()
    {
    }

   /**
    *Gets the value of the 'Provider' property.
    */ 
    public CCAccountType getProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvider();
        }
        else{
            return provider;
        }
    }

   /**
    *Gets the value of the 'Provider' property.
    */      
    public CCAccountType getProvider()
    {
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(CCAccountType provider)
    {
CCAccountType _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORBACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORBACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Provider);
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
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 525384;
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
            case 7:
                if (id == 2360817)
                        return this.provider;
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
            case 7:
                if (id == 2360817)
                {
                    this.provider = (CCAccountType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
