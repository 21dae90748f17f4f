package telnerex.msgs.App;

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
* <p>Description: SnapProtectInfo Java Class definition</p>
*/

@Id(16334291)
@TagId(30)
public class SnapProtectInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_TO_USE = "proxyToUse";
        String SNAP_SELECTED_ENGINE = "snapSelectedEngine";
        String USE_SOURCE_PROXY_UNREACHABLE = "useSourceProxyUnreachable";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyToUse = new BinaryFieldDef(Fields.PROXY_TO_USE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7799614, false, false);
        BinaryFieldDef SnapSelectedEngine = new BinaryFieldDef(Fields.SNAP_SELECTED_ENGINE, "", "", 511657799, "SnapSelectedEngine", 0, 0, 0, false, false, false, true, 0, 12290855, false, false);
        BinaryFieldDef UseSourceProxyUnreachable = new BinaryFieldDef(Fields.USE_SOURCE_PROXY_UNREACHABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 266280, false, false);
    }

    protected ClientEntity  proxyToUse = null;
    protected SnapSelectedEngine  snapSelectedEngine = null;
    protected Boolean  useSourceProxyUnreachable = null;

    public SnapProtectInfo()
    {
    }

   /**
    *Gets the value of the 'ProxyToUse' property.
    */ 
    public ClientEntity getProxyToUse(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyToUse();
        }
        else{
            return proxyToUse;
        }
    }

   /**
    *Gets the value of the 'ProxyToUse' property.
    */      
    public ClientEntity getProxyToUse()
    {
        if(proxyToUse == null)
        {
            proxyToUse = new ClientEntity();
        }
        return proxyToUse;
    }

   /**
    *Sets the value of the 'ProxyToUse' property.
    */   
    public void setProxyToUse(ClientEntity proxyToUse)
    {
        ClientEntity _oldProxyToUse = this.proxyToUse;
        this.proxyToUse = proxyToUse;
        firePropertyChange(Fields.PROXY_TO_USE, _oldProxyToUse, this.proxyToUse); 
    }

   /**
    *Gets the value of the 'SnapSelectedEngine' property.
    */ 
    public SnapSelectedEngine getSnapSelectedEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapSelectedEngine();
        }
        else{
            return snapSelectedEngine;
        }
    }

   /**
    *Gets the value of the 'SnapSelectedEngine' property.
    */      
    public SnapSelectedEngine getSnapSelectedEngine()
    {
        if(snapSelectedEngine == null)
        {
            snapSelectedEngine = new SnapSelectedEngine();
        }
        return snapSelectedEngine;
    }

   /**
    *Sets the value of the 'SnapSelectedEngine' property.
    */   
    public void setSnapSelectedEngine(SnapSelectedEngine snapSelectedEngine)
    {
        SnapSelectedEngine _oldSnapSelectedEngine = this.snapSelectedEngine;
        this.snapSelectedEngine = snapSelectedEngine;
        firePropertyChange(Fields.SNAP_SELECTED_ENGINE, _oldSnapSelectedEngine, this.snapSelectedEngine); 
    }

   /**
    *Gets the value of the 'UseSourceProxyUnreachable' property.
    */ 
    public Boolean getUseSourceProxyUnreachable(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSourceProxyUnreachable();
        }
        else{
            return useSourceProxyUnreachable;
        }
    }

   /**
    *Gets the value of the 'UseSourceProxyUnreachable' property.
    */      
    public boolean getUseSourceProxyUnreachable()
    {
        if(useSourceProxyUnreachable == null)
        {
            useSourceProxyUnreachable = false;
        }
        return useSourceProxyUnreachable;
    }

   /**
    *Sets the value of the 'UseSourceProxyUnreachable' property.
    */   
    public void setUseSourceProxyUnreachable(boolean useSourceProxyUnreachable)
    {
        Boolean _oldUseSourceProxyUnreachable = this.useSourceProxyUnreachable;
        this.useSourceProxyUnreachable = useSourceProxyUnreachable;
        firePropertyChange(Fields.USE_SOURCE_PROXY_UNREACHABLE, _oldUseSourceProxyUnreachable, this.useSourceProxyUnreachable); 
    }

   /**
    *Gets the names of the fields declared in the SNAPPROTECTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_TO_USE);
        allFields.add(Fields.SNAP_SELECTED_ENGINE);
        allFields.add(Fields.USE_SOURCE_PROXY_UNREACHABLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPPROTECTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyToUse);
        fDefList.add(FieldDefs.SnapSelectedEngine);
        fDefList.add(FieldDefs.UseSourceProxyUnreachable);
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
                if (id == 266280)
                    return FieldDefs.UseSourceProxyUnreachable;
            case 4:
                if (id == 7799614)
                    return FieldDefs.ProxyToUse;
            case 5:
                if (id == 12290855)
                    return FieldDefs.SnapSelectedEngine;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16334291;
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
            case 0:
                if (id == 266280)
                        return this.useSourceProxyUnreachable;
            case 4:
                if (id == 7799614)
                        return this.proxyToUse;
            case 5:
                if (id == 12290855)
                        return this.snapSelectedEngine;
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
            case 0:
                if (id == 266280)
                {
                    this.useSourceProxyUnreachable = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 7799614)
                {
                    this.proxyToUse = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 12290855)
                {
                    this.snapSelectedEngine = (SnapSelectedEngine)value;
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
