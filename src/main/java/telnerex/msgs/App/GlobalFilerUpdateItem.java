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
* <p>Description: GlobalFilerUpdateItem Java Class definition</p>
*/

@Id(10944591)
@TagId(30)
public class GlobalFilerUpdateItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String FILER = "filer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef Filer = new BinaryFieldDef(Fields.FILER, "", "", 514367076, "GlobalFilerListItem", 0, 0, 0, false, false, false, true, 0, 13548150, false, false);
    }

    protected Long  operation = null;
    protected GlobalFilerListItem  filer = null;

    public GlobalFilerUpdateItem()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Long getOperation(boolean checkNull)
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
    public long getOperation()
    {
        if(operation == null)
        {
            operation = 0L;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(long operation)
    {
        Long _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'Filer' property.
    */ 
    public GlobalFilerListItem getFiler(boolean checkNull)
    {
        if(checkNull)
        {
            return getFiler();
        }
        else{
            return filer;
        }
    }

   /**
    *Gets the value of the 'Filer' property.
    */      
    public GlobalFilerListItem getFiler()
    {
        if(filer == null)
        {
            filer = new GlobalFilerListItem();
        }
        return filer;
    }

   /**
    *Sets the value of the 'Filer' property.
    */   
    public void setFiler(GlobalFilerListItem filer)
    {
        GlobalFilerListItem _oldFiler = this.filer;
        this.filer = filer;
        firePropertyChange(Fields.FILER, _oldFiler, this.filer); 
    }

   /**
    *Gets the names of the fields declared in the GLOBALFILERUPDATEITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.FILER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GLOBALFILERUPDATEITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.Filer);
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
                if (id == 13548150)
                    return FieldDefs.Filer;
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
        return 10944591;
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
            case 0:
                if (id == 13548150)
                        return this.filer;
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
            case 0:
                if (id == 13548150)
                {
                    this.filer = (GlobalFilerListItem)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (Long)value;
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
