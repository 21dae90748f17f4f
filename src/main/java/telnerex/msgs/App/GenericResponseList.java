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
* <p>Description: GenericResponseList Java Class definition</p>
*/

@Id(4344790)
@TagId(30)
public class GenericResponseList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSES = "responses";
        String IS_COMM_SERVE_CACHE_PRESENT = "isCommServeCachePresent";
        String IS_VSA_BACKUP_RUN = "isVSABackupRun";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Responses = new BinaryFieldDef(Fields.RESPONSES, "", "", 515732248, "GenericResponse", 0, 0, 0, true, false, false, true, 0, 2847826, false, false);
        BinaryFieldDef IsCommServeCachePresent = new BinaryFieldDef(Fields.IS_COMM_SERVE_CACHE_PRESENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16367314, false, false);
        BinaryFieldDef IsVSABackupRun = new BinaryFieldDef(Fields.IS_VSA_BACKUP_RUN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8902351, false, false);
    }

    protected List<GenericResponse>  responses = null;
    protected Boolean  isCommServeCachePresent = null;
    protected Boolean  isVSABackupRun = null;

    public GenericResponseList()
    {
    }

   /**
    *Gets the value of the 'Responses' property.
    */ 
    public List<GenericResponse> getResponses(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponses();
        }
        else{
            return responses;
        }
    }

   /**
    *Gets the value of the 'Responses' property.
    */      
    public List<GenericResponse> getResponses()
    {
        if(responses == null)
        {
            responses = new ArrayList<GenericResponse>();
        }
        return responses;
    }

   /**
    *Sets the value of the 'Responses' property.
    */   
    public void setResponses(List<GenericResponse> responses)
    {
        List<GenericResponse> _oldResponses = this.responses;
        this.responses = responses;
        firePropertyChange(Fields.RESPONSES, _oldResponses, this.responses); 
    }

   /**
    *Gets the value of the 'IsCommServeCachePresent' property.
    */ 
    public Boolean getIsCommServeCachePresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCommServeCachePresent();
        }
        else{
            return isCommServeCachePresent;
        }
    }

   /**
    *Gets the value of the 'IsCommServeCachePresent' property.
    */      
    public boolean getIsCommServeCachePresent()
    {
        if(isCommServeCachePresent == null)
        {
            isCommServeCachePresent = false;
        }
        return isCommServeCachePresent;
    }

   /**
    *Sets the value of the 'IsCommServeCachePresent' property.
    */   
    public void setIsCommServeCachePresent(boolean isCommServeCachePresent)
    {
        Boolean _oldIsCommServeCachePresent = this.isCommServeCachePresent;
        this.isCommServeCachePresent = isCommServeCachePresent;
        firePropertyChange(Fields.IS_COMM_SERVE_CACHE_PRESENT, _oldIsCommServeCachePresent, this.isCommServeCachePresent); 
    }

   /**
    *Gets the value of the 'IsVSABackupRun' property.
    */ 
    public Boolean getIsVSABackupRun(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVSABackupRun();
        }
        else{
            return isVSABackupRun;
        }
    }

   /**
    *Gets the value of the 'IsVSABackupRun' property.
    */      
    public boolean getIsVSABackupRun()
    {
        if(isVSABackupRun == null)
        {
            isVSABackupRun = false;
        }
        return isVSABackupRun;
    }

   /**
    *Sets the value of the 'IsVSABackupRun' property.
    */   
    public void setIsVSABackupRun(boolean isVSABackupRun)
    {
        Boolean _oldIsVSABackupRun = this.isVSABackupRun;
        this.isVSABackupRun = isVSABackupRun;
        firePropertyChange(Fields.IS_VSA_BACKUP_RUN, _oldIsVSABackupRun, this.isVSABackupRun); 
    }

   /**
    *Gets the names of the fields declared in the GENERICRESPONSELIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSES);
        allFields.add(Fields.IS_COMM_SERVE_CACHE_PRESENT);
        allFields.add(Fields.IS_VSA_BACKUP_RUN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICRESPONSELIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Responses);
        fDefList.add(FieldDefs.IsCommServeCachePresent);
        fDefList.add(FieldDefs.IsVSABackupRun);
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
            case 1:
                if (id == 8902351)
                    return FieldDefs.IsVSABackupRun;
            case 4:
                if (id == 16367314)
                    return FieldDefs.IsCommServeCachePresent;
            case 6:
                if (id == 2847826)
                    return FieldDefs.Responses;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4344790;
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
            case 1:
                if (id == 8902351)
                        return this.isVSABackupRun;
            case 4:
                if (id == 16367314)
                        return this.isCommServeCachePresent;
            case 6:
                if (id == 2847826)
                        return this.responses;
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
            case 1:
                if (id == 8902351)
                {
                    this.isVSABackupRun = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 16367314)
                {
                    this.isCommServeCachePresent = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2847826)
                {
                    this.responses = (List)value;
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
