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
* <p>Description: ContentIndexingControlReq Java Class definition</p>
*/

@Id(5260330)
@TagId(50)
public class ContentIndexingControlReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String CI_PROPS = "ciProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef CiProps = new BinaryFieldDef(Fields.CI_PROPS, "", "", 854921639, "ContentIndexingProps", 0, 0, 0, false, false, false, true, 0, 13802666, false, false);
    }

    protected Integer  operation = null;
    protected ContentIndexingProps  ciProps = null;

    public ContentIndexingControlReq()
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
    *Gets the value of the 'CiProps' property.
    */ 
    public ContentIndexingProps getCiProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiProps();
        }
        else{
            return ciProps;
        }
    }

   /**
    *Gets the value of the 'CiProps' property.
    */      
    public ContentIndexingProps getCiProps()
    {
        if(ciProps == null)
        {
            ciProps = new ContentIndexingProps();
        }
        return ciProps;
    }

   /**
    *Sets the value of the 'CiProps' property.
    */   
    public void setCiProps(ContentIndexingProps ciProps)
    {
        ContentIndexingProps _oldCiProps = this.ciProps;
        this.ciProps = ciProps;
        firePropertyChange(Fields.CI_PROPS, _oldCiProps, this.ciProps); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGCONTROLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.CI_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGCONTROLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.CiProps);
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
                if (id == 13802666)
                    return FieldDefs.CiProps;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5260330;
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
                if (id == 13802666)
                        return this.ciProps;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
                if (id == 13802666)
                {
                    this.ciProps = (ContentIndexingProps)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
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
