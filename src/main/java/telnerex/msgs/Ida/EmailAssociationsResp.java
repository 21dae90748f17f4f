package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailAssociationsResp Java Class definition</p>
*/

@Id(15880862)
@TagId(22)
public class EmailAssociationsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESP = "resp";
        String ASSOCIATION = "association";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Resp = new BinaryFieldDef(Fields.RESP, "", "", 385007143, "GenericResp", 0, 0, 0, false, false, false, true, 0, 3496912, false, false);
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 380134245, "EmailAssociation", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
    }

    protected GenericResp  resp = null;
    protected EmailAssociation  association = null;

    public EmailAssociationsResp()
    {
    }

   /**
    *Gets the value of the 'Resp' property.
    */ 
    public GenericResp getResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getResp();
        }
        else{
            return resp;
        }
    }

   /**
    *Gets the value of the 'Resp' property.
    */      
    public GenericResp getResp()
    {
        if(resp == null)
        {
            resp = new GenericResp();
        }
        return resp;
    }

   /**
    *Sets the value of the 'Resp' property.
    */   
    public void setResp(GenericResp resp)
    {
        GenericResp _oldResp = this.resp;
        this.resp = resp;
        firePropertyChange(Fields.RESP, _oldResp, this.resp); 
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public EmailAssociation getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public EmailAssociation getAssociation()
    {
        if(association == null)
        {
            association = new EmailAssociation();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(EmailAssociation association)
    {
        EmailAssociation _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the names of the fields declared in the EMAILASSOCIATIONSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESP);
        allFields.add(Fields.ASSOCIATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILASSOCIATIONSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Resp);
        fDefList.add(FieldDefs.Association);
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
                if (id == 3496912)
                    return FieldDefs.Resp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15880862;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3496912)
                        return this.resp;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
                if (id == 3496912)
                {
                    this.resp = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13163649)
                {
                    this.association = (EmailAssociation)value;
                    return;
                }
        }
    }
}
