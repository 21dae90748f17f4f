package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SchemaLocationEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SchemaLocation Java Class definition</p>
*/

@Id(5690518)
@TagId(56)
public class SchemaLocation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCATION = "location";
        String XML_INFO = "xmlInfo";
        String SERVICE_URL = "serviceUrl";
        String LOCATION_TYPE = "locationType";
        String MODIFIED = "modified";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Location = new BinaryFieldDef(Fields.LOCATION, "", "", 315710489, "SchemaLocationEntity", 0, 0, 0, false, false, false, true, 0, 5218229, false, false);
        BinaryFieldDef XmlInfo = new BinaryFieldDef(Fields.XML_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 50533, false, false);
        BinaryFieldDef ServiceUrl = new BinaryFieldDef(Fields.SERVICE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3280506, false, false);
        BinaryFieldDef LocationType = new BinaryFieldDef(Fields.LOCATION_TYPE, "", "", 943103216, "SchemaLocationType", 0, 0, 0, false, true, false, false, 0, 8831119, false, false);
        BinaryFieldDef Modified = new BinaryFieldDef(Fields.MODIFIED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5243593, false, false);
    }

    protected SchemaLocationEntity  location = null;
    protected String  xmlInfo = null;
    protected String  serviceUrl = null;
    protected SchemaLocationType  locationType = null;
    protected Long  modified = null;

    public SchemaLocation()
    {
    }

   /**
    *Gets the value of the 'Location' property.
    */ 
    public SchemaLocationEntity getLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocation();
        }
        else{
            return location;
        }
    }

   /**
    *Gets the value of the 'Location' property.
    */      
    public SchemaLocationEntity getLocation()
    {
        if(location == null)
        {
            location = new SchemaLocationEntity();
        }
        return location;
    }

   /**
    *Sets the value of the 'Location' property.
    */   
    public void setLocation(SchemaLocationEntity location)
    {
        SchemaLocationEntity _oldLocation = this.location;
        this.location = location;
        firePropertyChange(Fields.LOCATION, _oldLocation, this.location); 
    }

   /**
    *Gets the value of the 'XmlInfo' property.
    */ 
    public String getXmlInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlInfo();
        }
        else{
            return xmlInfo;
        }
    }

   /**
    *Gets the value of the 'XmlInfo' property.
    */      
    public String getXmlInfo()
    {
        if(xmlInfo == null)
        {
            xmlInfo = "";
        }
        return xmlInfo;
    }

   /**
    *Sets the value of the 'XmlInfo' property.
    */   
    public void setXmlInfo(String xmlInfo)
    {
        String _oldXmlInfo = this.xmlInfo;
        this.xmlInfo = xmlInfo;
        firePropertyChange(Fields.XML_INFO, _oldXmlInfo, this.xmlInfo); 
    }

   /**
    *Gets the value of the 'ServiceUrl' property.
    */ 
    public String getServiceUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceUrl();
        }
        else{
            return serviceUrl;
        }
    }

   /**
    *Gets the value of the 'ServiceUrl' property.
    */      
    public String getServiceUrl()
    {
        if(serviceUrl == null)
        {
            serviceUrl = "";
        }
        return serviceUrl;
    }

   /**
    *Sets the value of the 'ServiceUrl' property.
    */   
    public void setServiceUrl(String serviceUrl)
    {
        String _oldServiceUrl = this.serviceUrl;
        this.serviceUrl = serviceUrl;
        firePropertyChange(Fields.SERVICE_URL, _oldServiceUrl, this.serviceUrl); 
    }

   /**
    *Gets the value of the 'LocationType' property.
    */ 
    public SchemaLocationType getLocationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationType();
        }
        else{
            return locationType;
        }
    }

   /**
    *Gets the value of the 'LocationType' property.
    */      
    public SchemaLocationType getLocationType()
    {
        return locationType;
    }

   /**
    *Sets the value of the 'LocationType' property.
    */   
    public void setLocationType(SchemaLocationType locationType)
    {
        SchemaLocationType _oldLocationType = this.locationType;
        this.locationType = locationType;
        firePropertyChange(Fields.LOCATION_TYPE, _oldLocationType, this.locationType); 
    }

   /**
    *Gets the value of the 'Modified' property.
    */ 
    public Long getModified(boolean checkNull)
    {
        if(checkNull)
        {
            return getModified();
        }
        else{
            return modified;
        }
    }

   /**
    *Gets the value of the 'Modified' property.
    */      
    public long getModified()
    {
        if(modified == null)
        {
            modified = 0L;
        }
        return modified;
    }

   /**
    *Sets the value of the 'Modified' property.
    */   
    public void setModified(long modified)
    {
        Long _oldModified = this.modified;
        this.modified = modified;
        firePropertyChange(Fields.MODIFIED, _oldModified, this.modified); 
    }

   /**
    *Gets the names of the fields declared in the SCHEMALOCATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCATION);
        allFields.add(Fields.XML_INFO);
        allFields.add(Fields.SERVICE_URL);
        allFields.add(Fields.LOCATION_TYPE);
        allFields.add(Fields.MODIFIED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCHEMALOCATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Location);
        fDefList.add(FieldDefs.XmlInfo);
        fDefList.add(FieldDefs.ServiceUrl);
        fDefList.add(FieldDefs.LocationType);
        fDefList.add(FieldDefs.Modified);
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
                if (id == 50533)
                    return FieldDefs.XmlInfo;
                if (id == 5243593)
                    return FieldDefs.Modified;
            case 6:
                if (id == 3280506)
                    return FieldDefs.ServiceUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5218229)
                    return FieldDefs.Location;
                if (id == 8831119)
                    return FieldDefs.LocationType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5690518;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 50533)
                        return this.xmlInfo;
                if (id == 5243593)
                        return this.modified;
            case 6:
                if (id == 3280506)
                        return this.serviceUrl;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5218229)
                        return this.location;
                if (id == 8831119)
                        return this.locationType;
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
                if (id == 50533)
                {
                    this.xmlInfo = (String)value;
                    return;
                }
                if (id == 5243593)
                {
                    this.modified = (Long)value;
                    return;
                }
            case 6:
                if (id == 3280506)
                {
                    this.serviceUrl = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5218229)
                {
                    this.location = (SchemaLocationEntity)value;
                    return;
                }
                if (id == 8831119)
                {
                    this.locationType = (SchemaLocationType)value;
                    return;
                }
        }
    }
}
