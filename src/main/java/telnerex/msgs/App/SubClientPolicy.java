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
* <p>Description: SubClientPolicy Java Class definition</p>
*/

@Id(11053853)
@TagId(30)
public class SubClientPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_POLICY = "subClientPolicy";
        String IDATYPE = "idatype";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientPolicy = new BinaryFieldDef(Fields.SUB_CLIENT_POLICY, "", "", 514370333, "SubClientPolicy", 0, 0, 0, false, false, false, true, 0, 1438525, false, false);
        BinaryFieldDef Idatype = new BinaryFieldDef(Fields.IDATYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10511072, false, false);
    }

    protected SubClientPolicy  subClientPolicy = null;
    protected Integer  idatype = null;

    public SubClientPolicy()
    {
    }

   /**
    *Gets the value of the 'SubClientPolicy' property.
    */ 
    public SubClientPolicy getSubClientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientPolicy();
        }
        else{
            return subClientPolicy;
        }
    }

   /**
    *Gets the value of the 'SubClientPolicy' property.
    */      
    public SubClientPolicy getSubClientPolicy()
    {
        if(subClientPolicy == null)
        {
            subClientPolicy = new SubClientPolicy();
        }
        return subClientPolicy;
    }

   /**
    *Sets the value of the 'SubClientPolicy' property.
    */   
    public void setSubClientPolicy(SubClientPolicy subClientPolicy)
    {
        SubClientPolicy _oldSubClientPolicy = this.subClientPolicy;
        this.subClientPolicy = subClientPolicy;
        firePropertyChange(Fields.SUB_CLIENT_POLICY, _oldSubClientPolicy, this.subClientPolicy); 
    }

   /**
    *Gets the value of the 'Idatype' property.
    */ 
    public Integer getIdatype(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdatype();
        }
        else{
            return idatype;
        }
    }

   /**
    *Gets the value of the 'Idatype' property.
    */      
    public int getIdatype()
    {
        if(idatype == null)
        {
            idatype = 0;
        }
        return idatype;
    }

   /**
    *Sets the value of the 'Idatype' property.
    */   
    public void setIdatype(int idatype)
    {
        Integer _oldIdatype = this.idatype;
        this.idatype = idatype;
        firePropertyChange(Fields.IDATYPE, _oldIdatype, this.idatype); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_POLICY);
        allFields.add(Fields.IDATYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientPolicy);
        fDefList.add(FieldDefs.Idatype);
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
                if (id == 10511072)
                    return FieldDefs.Idatype;
            case 5:
                if (id == 1438525)
                    return FieldDefs.SubClientPolicy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11053853;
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
            case 2:
                if (id == 10511072)
                        return this.idatype;
            case 5:
                if (id == 1438525)
                        return this.subClientPolicy;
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
                if (id == 10511072)
                {
                    this.idatype = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1438525)
                {
                    this.subClientPolicy = (SubClientPolicy)value;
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
