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
* <p>Description: SysMonNasContent Java Class definition</p>
*/

@Id(12299704)
@TagId(71)
public class SysMonNasContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUMES = "volumes";
        String EXTENSIONS = "extensions";
        String PROTOCOLS = "protocols";
        String OPERATIONS = "operations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Volumes = new BinaryFieldDef(Fields.VOLUMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11664537, false, false);
        BinaryFieldDef Extensions = new BinaryFieldDef(Fields.EXTENSIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2518036, false, false);
        BinaryFieldDef Protocols = new BinaryFieldDef(Fields.PROTOCOLS, "", "", 1202973308, "SysMonProtocols", 0, 0, 0, true, true, false, false, 0, 4670683, false, false);
        BinaryFieldDef Operations = new BinaryFieldDef(Fields.OPERATIONS, "", "", 1197991531, "SysMonOperations", 0, 0, 0, true, true, false, false, 0, 4184044, false, false);
    }

    protected List<String>  volumes = null;
    protected List<String>  extensions = null;
    protected List<SysMonProtocols>  protocols = null;
    protected List<SysMonOperations>  operations = null;

    public SysMonNasContent()
    {
    }

   /**
    *Gets the value of the 'Volumes' property.
    */ 
    public List<String> getVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumes();
        }
        else{
            return volumes;
        }
    }

   /**
    *Gets the value of the 'Volumes' property.
    */      
    public List<String> getVolumes()
    {
        if(volumes == null)
        {
            volumes = new ArrayList<String>();
        }
        return volumes;
    }

   /**
    *Sets the value of the 'Volumes' property.
    */   
    public void setVolumes(List<String> volumes)
    {
        List<String> _oldVolumes = this.volumes;
        this.volumes = volumes;
        firePropertyChange(Fields.VOLUMES, _oldVolumes, this.volumes); 
    }

   /**
    *Gets the value of the 'Extensions' property.
    */ 
    public List<String> getExtensions(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtensions();
        }
        else{
            return extensions;
        }
    }

   /**
    *Gets the value of the 'Extensions' property.
    */      
    public List<String> getExtensions()
    {
        if(extensions == null)
        {
            extensions = new ArrayList<String>();
        }
        return extensions;
    }

   /**
    *Sets the value of the 'Extensions' property.
    */   
    public void setExtensions(List<String> extensions)
    {
        List<String> _oldExtensions = this.extensions;
        this.extensions = extensions;
        firePropertyChange(Fields.EXTENSIONS, _oldExtensions, this.extensions); 
    }

   /**
    *Gets the value of the 'Protocols' property.
    */ 
    public List<SysMonProtocols> getProtocols(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocols();
        }
        else{
            return protocols;
        }
    }

   /**
    *Gets the value of the 'Protocols' property.
    */      
    public List<SysMonProtocols> getProtocols()
    {
        if(protocols == null)
        {
            protocols = new ArrayList<SysMonProtocols>();
        }
        return protocols;
    }

   /**
    *Sets the value of the 'Protocols' property.
    */   
    public void setProtocols(List<SysMonProtocols> protocols)
    {
        List<SysMonProtocols> _oldProtocols = this.protocols;
        this.protocols = protocols;
        firePropertyChange(Fields.PROTOCOLS, _oldProtocols, this.protocols); 
    }

   /**
    *Gets the value of the 'Operations' property.
    */ 
    public List<SysMonOperations> getOperations(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperations();
        }
        else{
            return operations;
        }
    }

   /**
    *Gets the value of the 'Operations' property.
    */      
    public List<SysMonOperations> getOperations()
    {
        if(operations == null)
        {
            operations = new ArrayList<SysMonOperations>();
        }
        return operations;
    }

   /**
    *Sets the value of the 'Operations' property.
    */   
    public void setOperations(List<SysMonOperations> operations)
    {
        List<SysMonOperations> _oldOperations = this.operations;
        this.operations = operations;
        firePropertyChange(Fields.OPERATIONS, _oldOperations, this.operations); 
    }

   /**
    *Gets the names of the fields declared in the SYSMONNASCONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUMES);
        allFields.add(Fields.EXTENSIONS);
        allFields.add(Fields.PROTOCOLS);
        allFields.add(Fields.OPERATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYSMONNASCONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Volumes);
        fDefList.add(FieldDefs.Extensions);
        fDefList.add(FieldDefs.Protocols);
        fDefList.add(FieldDefs.Operations);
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
                if (id == 4670683)
                    return FieldDefs.Protocols;
            case 4:
                if (id == 4184044)
                    return FieldDefs.Operations;
            case 6:
                if (id == 2518036)
                    return FieldDefs.Extensions;
            case 7:
                if (id == 11664537)
                    return FieldDefs.Volumes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12299704;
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
                if (id == 4670683)
                        return this.protocols;
            case 4:
                if (id == 4184044)
                        return this.operations;
            case 6:
                if (id == 2518036)
                        return this.extensions;
            case 7:
                if (id == 11664537)
                        return this.volumes;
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
                if (id == 4670683)
                {
                    this.protocols = (List)value;
                    return;
                }
            case 4:
                if (id == 4184044)
                {
                    this.operations = (List)value;
                    return;
                }
            case 6:
                if (id == 2518036)
                {
                    this.extensions = (List)value;
                    return;
                }
            case 7:
                if (id == 11664537)
                {
                    this.volumes = (List)value;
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
