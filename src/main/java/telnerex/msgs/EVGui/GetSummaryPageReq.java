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
* <p>Description: GetSummaryPageReq Java Class definition</p>
*/

@Id(15848927)
@TagId(50)
public class GetSummaryPageReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String CLIENT_GROUP_ID = "clientGroupId";
        String LIB_ID = "libId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 852846648, "SummaryPagesType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
        BinaryFieldDef LibId = new BinaryFieldDef(Fields.LIB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2301568, false, false);
    }

    protected SummaryPagesType  type = null;
    protected Integer  clientGroupId = null;
    protected Integer  libId = null;

    public GetSummaryPageReq()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public SummaryPagesType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public SummaryPagesType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(SummaryPagesType type)
    {
SummaryPagesType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public Integer getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public int getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = 0;
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(int clientGroupId)
    {
        Integer _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the value of the 'LibId' property.
    */ 
    public Integer getLibId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibId();
        }
        else{
            return libId;
        }
    }

   /**
    *Gets the value of the 'LibId' property.
    */      
    public int getLibId()
    {
        if(libId == null)
        {
            libId = 0;
        }
        return libId;
    }

   /**
    *Sets the value of the 'LibId' property.
    */   
    public void setLibId(int libId)
    {
        Integer _oldLibId = this.libId;
        this.libId = libId;
        firePropertyChange(Fields.LIB_ID, _oldLibId, this.libId); 
    }

   /**
    *Gets the names of the fields declared in the GETSUMMARYPAGEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.CLIENT_GROUP_ID);
        allFields.add(Fields.LIB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUMMARYPAGEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.ClientGroupId);
        fDefList.add(FieldDefs.LibId);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2301568)
                    return FieldDefs.LibId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15848927;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 9057711)
                        return this.clientGroupId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2301568)
                        return this.libId;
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
                if (id == 3575610)
                {
                    this.type = (SummaryPagesType)value;
                    return;
                }
            case 1:
                if (id == 9057711)
                {
                    this.clientGroupId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2301568)
                {
                    this.libId = (Integer)value;
                    return;
                }
        }
    }
}
