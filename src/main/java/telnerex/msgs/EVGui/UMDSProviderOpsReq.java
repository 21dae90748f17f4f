package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.UMDSProvider;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSProviderOpsReq Java Class definition</p>
*/

@Id(15318756)
@TagId(50)
public class UMDSProviderOpsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String PROVIDER = "provider";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 511057976, "UMDSProvider", 0, 0, 0, false, false, false, true, 0, 2360817, false, false);
    }

    protected Integer  operation = null;
    protected UMDSProvider  provider = null;

    public UMDSProviderOpsReq()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Integer getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public int getOperation()
    {
        if(operation == null)
        {
            operation = 0;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(int operation)
    {
        Integer _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'Provider' property.
    */ 
    public UMDSProvider getProvider(boolean checkNull)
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
    public UMDSProvider getProvider()
    {
        if(provider == null)
        {
            provider = new UMDSProvider();
        }
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(UMDSProvider provider)
    {
        UMDSProvider _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the names of the fields declared in the UMDSPROVIDEROPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.PROVIDER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSPROVIDEROPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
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
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15318756;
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
                if (id == 1758567)
                        return this.operation;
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
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
                    return;
                }
                if (id == 2360817)
                {
                    this.provider = (UMDSProvider)value;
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
