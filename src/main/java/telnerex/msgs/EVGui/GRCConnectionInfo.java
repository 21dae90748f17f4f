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
* <p>Description: GRCConnectionInfo Java Class definition</p>
*/

@Id(3798916)
@TagId(50)
public class GRCConnectionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONNECTION_MODE = "connectionMode";
        String USE_IMA = "useIma";
        String IS_CURRENTLY_OFFLINE = "isCurrentlyOffline";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConnectionMode = new BinaryFieldDef(Fields.CONNECTION_MODE, "", "", 842779769, "GRCConnectionMode", 0, 0, 0, false, true, false, false, 0, 11701665, false, false);
        BinaryFieldDef UseIma = new BinaryFieldDef(Fields.USE_IMA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2791606, false, false);
        BinaryFieldDef IsCurrentlyOffline = new BinaryFieldDef(Fields.IS_CURRENTLY_OFFLINE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9422727, false, false);
    }

    protected GRCConnectionMode  connectionMode = null;
    protected Boolean  useIma = null;
    protected Boolean  isCurrentlyOffline = null;

    public GRCConnectionInfo()
    {
    }

   /**
    *Gets the value of the 'ConnectionMode' property.
    */ 
    public GRCConnectionMode getConnectionMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionMode();
        }
        else{
            return connectionMode;
        }
    }

   /**
    *Gets the value of the 'ConnectionMode' property.
    */      
    public GRCConnectionMode getConnectionMode()
    {
        return connectionMode;
    }

   /**
    *Sets the value of the 'ConnectionMode' property.
    */   
    public void setConnectionMode(GRCConnectionMode connectionMode)
    {
        GRCConnectionMode _oldConnectionMode = this.connectionMode;
        this.connectionMode = connectionMode;
        firePropertyChange(Fields.CONNECTION_MODE, _oldConnectionMode, this.connectionMode); 
    }

   /**
    *Gets the value of the 'UseIma' property.
    */ 
    public Boolean getUseIma(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseIma();
        }
        else{
            return useIma;
        }
    }

   /**
    *Gets the value of the 'UseIma' property.
    */      
    public boolean getUseIma()
    {
        if(useIma == null)
        {
            useIma = false;
        }
        return useIma;
    }

   /**
    *Sets the value of the 'UseIma' property.
    */   
    public void setUseIma(boolean useIma)
    {
        Boolean _oldUseIma = this.useIma;
        this.useIma = useIma;
        firePropertyChange(Fields.USE_IMA, _oldUseIma, this.useIma); 
    }

   /**
    *Gets the value of the 'IsCurrentlyOffline' property.
    */ 
    public Boolean getIsCurrentlyOffline(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCurrentlyOffline();
        }
        else{
            return isCurrentlyOffline;
        }
    }

   /**
    *Gets the value of the 'IsCurrentlyOffline' property.
    */      
    public boolean getIsCurrentlyOffline()
    {
        if(isCurrentlyOffline == null)
        {
            isCurrentlyOffline = false;
        }
        return isCurrentlyOffline;
    }

   /**
    *Sets the value of the 'IsCurrentlyOffline' property.
    */   
    public void setIsCurrentlyOffline(boolean isCurrentlyOffline)
    {
        Boolean _oldIsCurrentlyOffline = this.isCurrentlyOffline;
        this.isCurrentlyOffline = isCurrentlyOffline;
        firePropertyChange(Fields.IS_CURRENTLY_OFFLINE, _oldIsCurrentlyOffline, this.isCurrentlyOffline); 
    }

   /**
    *Gets the names of the fields declared in the GRCCONNECTIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONNECTION_MODE);
        allFields.add(Fields.USE_IMA);
        allFields.add(Fields.IS_CURRENTLY_OFFLINE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GRCCONNECTIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConnectionMode);
        fDefList.add(FieldDefs.UseIma);
        fDefList.add(FieldDefs.IsCurrentlyOffline);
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
            case 5:
                if (id == 11701665)
                    return FieldDefs.ConnectionMode;
            case 6:
                if (id == 2791606)
                    return FieldDefs.UseIma;
            case 7:
                if (id == 9422727)
                    return FieldDefs.IsCurrentlyOffline;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3798916;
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
            case 5:
                if (id == 11701665)
                        return this.connectionMode;
            case 6:
                if (id == 2791606)
                        return this.useIma;
            case 7:
                if (id == 9422727)
                        return this.isCurrentlyOffline;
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
            case 5:
                if (id == 11701665)
                {
                    this.connectionMode = (GRCConnectionMode)value;
                    return;
                }
            case 6:
                if (id == 2791606)
                {
                    this.useIma = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 9422727)
                {
                    this.isCurrentlyOffline = (Boolean)value;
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
