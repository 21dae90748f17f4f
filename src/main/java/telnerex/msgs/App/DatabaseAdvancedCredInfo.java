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
* <p>Description: DatabaseAdvancedCredInfo Java Class definition</p>
*/

@Id(6285593)
@TagId(30)
public class DatabaseAdvancedCredInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONNECT_USER = "connectUser";
        String NO_PWD_MODE = "noPwdMode";
        String CERTIFICATE = "certificate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConnectUser = new BinaryFieldDef(Fields.CONNECT_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12735445, false, false);
        BinaryFieldDef NoPwdMode = new BinaryFieldDef(Fields.NO_PWD_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11745663, false, false);
        BinaryFieldDef Certificate = new BinaryFieldDef(Fields.CERTIFICATE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 6242711, false, false);
    }

    protected String  connectUser = null;
    protected Boolean  noPwdMode = null;
    protected byte[]  certificate = null;

    public DatabaseAdvancedCredInfo()
    {
    }

   /**
    *Gets the value of the 'ConnectUser' property.
    */ 
    public String getConnectUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectUser();
        }
        else{
            return connectUser;
        }
    }

   /**
    *Gets the value of the 'ConnectUser' property.
    */      
    public String getConnectUser()
    {
        if(connectUser == null)
        {
            connectUser = "";
        }
        return connectUser;
    }

   /**
    *Sets the value of the 'ConnectUser' property.
    */   
    public void setConnectUser(String connectUser)
    {
        String _oldConnectUser = this.connectUser;
        this.connectUser = connectUser;
        firePropertyChange(Fields.CONNECT_USER, _oldConnectUser, this.connectUser); 
    }

   /**
    *Gets the value of the 'NoPwdMode' property.
    */ 
    public Boolean getNoPwdMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoPwdMode();
        }
        else{
            return noPwdMode;
        }
    }

   /**
    *Gets the value of the 'NoPwdMode' property.
    */      
    public boolean getNoPwdMode()
    {
        if(noPwdMode == null)
        {
            noPwdMode = false;
        }
        return noPwdMode;
    }

   /**
    *Sets the value of the 'NoPwdMode' property.
    */   
    public void setNoPwdMode(boolean noPwdMode)
    {
        Boolean _oldNoPwdMode = this.noPwdMode;
        this.noPwdMode = noPwdMode;
        firePropertyChange(Fields.NO_PWD_MODE, _oldNoPwdMode, this.noPwdMode); 
    }

   /**
    *Gets the value of the 'Certificate' property.
    */ 
    public byte[] getCertificate(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificate();
        }
        else{
            return certificate;
        }
    }

   /**
    *Gets the value of the 'Certificate' property.
    */      
    public byte[] getCertificate()
    {
        return certificate;
    }

   /**
    *Sets the value of the 'Certificate' property.
    */   
    public void setCertificate(byte[] certificate)
    {
        byte[] _oldCertificate = this.certificate;
        this.certificate = certificate;
        firePropertyChange(Fields.CERTIFICATE, _oldCertificate, this.certificate); 
    }

   /**
    *Gets the names of the fields declared in the DATABASEADVANCEDCREDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONNECT_USER);
        allFields.add(Fields.NO_PWD_MODE);
        allFields.add(Fields.CERTIFICATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATABASEADVANCEDCREDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConnectUser);
        fDefList.add(FieldDefs.NoPwdMode);
        fDefList.add(FieldDefs.Certificate);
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
                if (id == 6242711)
                    return FieldDefs.Certificate;
            case 3:
                if (id == 11745663)
                    return FieldDefs.NoPwdMode;
            case 5:
                if (id == 12735445)
                    return FieldDefs.ConnectUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6285593;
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
                if (id == 6242711)
                        return this.certificate;
            case 3:
                if (id == 11745663)
                        return this.noPwdMode;
            case 5:
                if (id == 12735445)
                        return this.connectUser;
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
                if (id == 6242711)
                {
                    this.certificate = (byte[])value;
                    return;
                }
            case 3:
                if (id == 11745663)
                {
                    this.noPwdMode = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 12735445)
                {
                    this.connectUser = (String)value;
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
