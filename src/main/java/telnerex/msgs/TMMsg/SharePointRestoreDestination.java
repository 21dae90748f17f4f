package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointRestoreDestination Java Class definition</p>
*/

@Id(10392465)
@TagId(12)
public class SharePointRestoreDestination extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_SOURCE = "spSource";
        String SP_DESTINATION = "spDestination";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpSource = new BinaryFieldDef(Fields.SP_SOURCE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14051544, false, false);
        BinaryFieldDef SpDestination = new BinaryFieldDef(Fields.SP_DESTINATION, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12857713, false, false);
    }

    protected ClientEntity  spSource = null;
    protected ClientEntity  spDestination = null;

    public SharePointRestoreDestination()
    {
    }

   /**
    *Gets the value of the 'SpSource' property.
    */ 
    public ClientEntity getSpSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpSource();
        }
        else{
            return spSource;
        }
    }

   /**
    *Gets the value of the 'SpSource' property.
    */      
    public ClientEntity getSpSource()
    {
        if(spSource == null)
        {
            spSource = new ClientEntity();
        }
        return spSource;
    }

   /**
    *Sets the value of the 'SpSource' property.
    */   
    public void setSpSource(ClientEntity spSource)
    {
        ClientEntity _oldSpSource = this.spSource;
        this.spSource = spSource;
        firePropertyChange(Fields.SP_SOURCE, _oldSpSource, this.spSource); 
    }

   /**
    *Gets the value of the 'SpDestination' property.
    */ 
    public ClientEntity getSpDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpDestination();
        }
        else{
            return spDestination;
        }
    }

   /**
    *Gets the value of the 'SpDestination' property.
    */      
    public ClientEntity getSpDestination()
    {
        if(spDestination == null)
        {
            spDestination = new ClientEntity();
        }
        return spDestination;
    }

   /**
    *Sets the value of the 'SpDestination' property.
    */   
    public void setSpDestination(ClientEntity spDestination)
    {
        ClientEntity _oldSpDestination = this.spDestination;
        this.spDestination = spDestination;
        firePropertyChange(Fields.SP_DESTINATION, _oldSpDestination, this.spDestination); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTRESTOREDESTINATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_SOURCE);
        allFields.add(Fields.SP_DESTINATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTRESTOREDESTINATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpSource);
        fDefList.add(FieldDefs.SpDestination);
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
                if (id == 12857713)
                    return FieldDefs.SpDestination;
            case 4:
                if (id == 14051544)
                    return FieldDefs.SpSource;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10392465;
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
            case 3:
                if (id == 12857713)
                        return this.spDestination;
            case 4:
                if (id == 14051544)
                        return this.spSource;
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
            case 3:
                if (id == 12857713)
                {
                    this.spDestination = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 14051544)
                {
                    this.spSource = (ClientEntity)value;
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
