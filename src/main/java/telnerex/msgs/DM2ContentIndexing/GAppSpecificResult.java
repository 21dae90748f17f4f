package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GAppSpecificResult Java Class definition</p>
*/

@Id(10739433)
@TagId(97)
public class GAppSpecificResult extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_SPECIFIC_FLAGS = "appSpecificFlags";
        String E_MAIL = "EMail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppSpecificFlags = new BinaryFieldDef(Fields.APP_SPECIFIC_FLAGS, "", "", 1641498145, "AppSpecificItemFlags", 0, 0, 0, false, false, false, true, 0, 5568468, false, false);
        BinaryFieldDef EMail = new BinaryFieldDef(Fields.E_MAIL, "", "", 1629305906, "GEMailResult", 0, 0, 0, false, false, false, true, 0, 15781788, false, false);
    }

    protected AppSpecificItemFlags  appSpecificFlags = null;
    protected GEMailResult  EMail = null;

    public GAppSpecificResult()
    {
    }

   /**
    *Gets the value of the 'AppSpecificFlags' property.
    */ 
    public AppSpecificItemFlags getAppSpecificFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppSpecificFlags();
        }
        else{
            return appSpecificFlags;
        }
    }

   /**
    *Gets the value of the 'AppSpecificFlags' property.
    */      
    public AppSpecificItemFlags getAppSpecificFlags()
    {
        if(appSpecificFlags == null)
        {
            appSpecificFlags = new AppSpecificItemFlags();
        }
        return appSpecificFlags;
    }

   /**
    *Sets the value of the 'AppSpecificFlags' property.
    */   
    public void setAppSpecificFlags(AppSpecificItemFlags appSpecificFlags)
    {
        AppSpecificItemFlags _oldAppSpecificFlags = this.appSpecificFlags;
        this.appSpecificFlags = appSpecificFlags;
        firePropertyChange(Fields.APP_SPECIFIC_FLAGS, _oldAppSpecificFlags, this.appSpecificFlags); 
    }

   /**
    *Gets the value of the 'EMail' property.
    */ 
    public GEMailResult getEMail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEMail();
        }
        else{
            return EMail;
        }
    }

   /**
    *Gets the value of the 'EMail' property.
    */      
    public GEMailResult getEMail()
    {
        if(EMail == null)
        {
            EMail = new GEMailResult();
        }
        return EMail;
    }

   /**
    *Sets the value of the 'EMail' property.
    */   
    public void setEMail(GEMailResult EMail)
    {
GEMailResult _oldEMail = this.EMail;
        this.EMail = EMail;
        firePropertyChange(Fields.E_MAIL, _oldEMail, this.EMail); 
    }

   /**
    *Gets the names of the fields declared in the GAPPSPECIFICRESULT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_SPECIFIC_FLAGS);
        allFields.add(Fields.E_MAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GAPPSPECIFICRESULT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppSpecificFlags);
        fDefList.add(FieldDefs.EMail);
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
            case 8:
                if (id == 5568468)
                    return FieldDefs.AppSpecificFlags;
                if (id == 15781788)
                    return FieldDefs.EMail;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10739433;
    }

    public int getTagIdValue() 
    {
        return 97;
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
            case 8:
                if (id == 5568468)
                        return this.appSpecificFlags;
                if (id == 15781788)
                        return this.EMail;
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
            case 8:
                if (id == 5568468)
                {
                    this.appSpecificFlags = (AppSpecificItemFlags)value;
                    return;
                }
                if (id == 15781788)
                {
                    this.EMail = (GEMailResult)value;
                    return;
                }
        }
    }
}
