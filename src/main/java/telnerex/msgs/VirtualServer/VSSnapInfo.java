package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSSnapInfo Java Class definition</p>
*/

@Id(10368373)
@TagId(26)
public class VSSnapInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_FAILOVER_ESX_HOSTS = "snapFailoverESXHosts";
        String VS_INSTANCE = "vsInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapFailoverESXHosts = new BinaryFieldDef(Fields.SNAP_FAILOVER_ESX_HOSTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5584733, false, false);
        BinaryFieldDef VsInstance = new BinaryFieldDef(Fields.VS_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 8977010, false, false);
    }

    protected List<String>  snapFailoverESXHosts = null;
    protected InstanceEntity  vsInstance = null;

    public VSSnapInfo()
    {
    }

   /**
    *Gets the value of the 'SnapFailoverESXHosts' property.
    */ 
    public List<String> getSnapFailoverESXHosts(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapFailoverESXHosts();
        }
        else{
            return snapFailoverESXHosts;
        }
    }

   /**
    *Gets the value of the 'SnapFailoverESXHosts' property.
    */      
    public List<String> getSnapFailoverESXHosts()
    {
        if(snapFailoverESXHosts == null)
        {
            snapFailoverESXHosts = new ArrayList<String>();
        }
        return snapFailoverESXHosts;
    }

   /**
    *Sets the value of the 'SnapFailoverESXHosts' property.
    */   
    public void setSnapFailoverESXHosts(List<String> snapFailoverESXHosts)
    {
        List<String> _oldSnapFailoverESXHosts = this.snapFailoverESXHosts;
        this.snapFailoverESXHosts = snapFailoverESXHosts;
        firePropertyChange(Fields.SNAP_FAILOVER_ESX_HOSTS, _oldSnapFailoverESXHosts, this.snapFailoverESXHosts); 
    }

   /**
    *Gets the value of the 'VsInstance' property.
    */ 
    public InstanceEntity getVsInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsInstance();
        }
        else{
            return vsInstance;
        }
    }

   /**
    *Gets the value of the 'VsInstance' property.
    */      
    public InstanceEntity getVsInstance()
    {
        if(vsInstance == null)
        {
            vsInstance = new InstanceEntity();
        }
        return vsInstance;
    }

   /**
    *Sets the value of the 'VsInstance' property.
    */   
    public void setVsInstance(InstanceEntity vsInstance)
    {
        InstanceEntity _oldVsInstance = this.vsInstance;
        this.vsInstance = vsInstance;
        firePropertyChange(Fields.VS_INSTANCE, _oldVsInstance, this.vsInstance); 
    }

   /**
    *Gets the names of the fields declared in the VSSNAPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_FAILOVER_ESX_HOSTS);
        allFields.add(Fields.VS_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSSNAPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapFailoverESXHosts);
        fDefList.add(FieldDefs.VsInstance);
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
                if (id == 8977010)
                    return FieldDefs.VsInstance;
            case 3:
                if (id == 5584733)
                    return FieldDefs.SnapFailoverESXHosts;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10368373;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8977010)
                        return this.vsInstance;
            case 3:
                if (id == 5584733)
                        return this.snapFailoverESXHosts;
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
                if (id == 8977010)
                {
                    this.vsInstance = (InstanceEntity)value;
                    return;
                }
            case 3:
                if (id == 5584733)
                {
                    this.snapFailoverESXHosts = (List)value;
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
