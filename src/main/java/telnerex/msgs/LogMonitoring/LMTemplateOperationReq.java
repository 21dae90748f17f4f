package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LMTemplateOperationReq Java Class definition</p>
*/

@Id(13159026)
@TagId(71)
public class LMTemplateOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP = "op";
        String LM_TEMPLATE = "lmTemplate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Op = new BinaryFieldDef(Fields.OP, "", "", 1200420167, "Operation", 0, 0, 0, false, true, false, false, 0, 3553, false, false);
        BinaryFieldDef LmTemplate = new BinaryFieldDef(Fields.LM_TEMPLATE, "", "", 1199057179, "LMTemplate", 0, 0, 0, false, false, false, true, 0, 3419419, false, false);
    }

    protected Operation  op = null;
    protected LMTemplate  lmTemplate = null;

    public LMTemplateOperationReq()
    {
    }

   /**
    *Gets the value of the 'Op' property.
    */ 
    public Operation getOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOp();
        }
        else{
            return op;
        }
    }

   /**
    *Gets the value of the 'Op' property.
    */      
    public Operation getOp()
    {
        return op;
    }

   /**
    *Sets the value of the 'Op' property.
    */   
    public void setOp(Operation op)
    {
        Operation _oldOp = this.op;
        this.op = op;
        firePropertyChange(Fields.OP, _oldOp, this.op); 
    }

   /**
    *Gets the value of the 'LmTemplate' property.
    */ 
    public LMTemplate getLmTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getLmTemplate();
        }
        else{
            return lmTemplate;
        }
    }

   /**
    *Gets the value of the 'LmTemplate' property.
    */      
    public LMTemplate getLmTemplate()
    {
        if(lmTemplate == null)
        {
            lmTemplate = new LMTemplate();
        }
        return lmTemplate;
    }

   /**
    *Sets the value of the 'LmTemplate' property.
    */   
    public void setLmTemplate(LMTemplate lmTemplate)
    {
        LMTemplate _oldLmTemplate = this.lmTemplate;
        this.lmTemplate = lmTemplate;
        firePropertyChange(Fields.LM_TEMPLATE, _oldLmTemplate, this.lmTemplate); 
    }

   /**
    *Gets the names of the fields declared in the LMTEMPLATEOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP);
        allFields.add(Fields.LM_TEMPLATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMTEMPLATEOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Op);
        fDefList.add(FieldDefs.LmTemplate);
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
                if (id == 3553)
                    return FieldDefs.Op;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3419419)
                    return FieldDefs.LmTemplate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13159026;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 3553)
                        return this.op;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3419419)
                        return this.lmTemplate;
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
                if (id == 3553)
                {
                    this.op = (Operation)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3419419)
                {
                    this.lmTemplate = (LMTemplate)value;
                    return;
                }
        }
    }
}
