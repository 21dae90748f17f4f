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
* <p>Description: GetClientForNameControlReq Java Class definition</p>
*/

@Id(10726260)
@TagId(50)
public class GetClientForNameControlReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HEADER = "header";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Header = new BinaryFieldDef(Fields.HEADER, "", "", 848940717, "Header", 0, 0, 0, false, false, false, true, 0, 3465869, false, false);
    }

    protected Header  header = null;

    public GetClientForNameControlReq()
    {
    }

   /**
    *Gets the value of the 'Header' property.
    */ 
    public Header getHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeader();
        }
        else{
            return header;
        }
    }

   /**
    *Gets the value of the 'Header' property.
    */      
    public Header getHeader()
    {
        if(header == null)
        {
            header = new Header();
        }
        return header;
    }

   /**
    *Sets the value of the 'Header' property.
    */   
    public void setHeader(Header header)
    {
        Header _oldHeader = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, _oldHeader, this.header); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTFORNAMECONTROLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HEADER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTFORNAMECONTROLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Header);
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
            case 9:
                if (id == 3465869)
                    return FieldDefs.Header;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10726260;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3465869)
                        return this.header;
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
            case 9:
                if (id == 3465869)
                {
                    this.header = (Header)value;
                    return;
                }
        }
    }
}
