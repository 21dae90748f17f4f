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
* <p>Description: RptOutputFormat Java Class definition</p>
*/

@Id(4193614)
@TagId(12)
public class RptOutputFormat extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OUTPUT_TYPE = "outputType";
        String IS_COMPRESSED = "isCompressed";
        String TEXT_DELIMITER = "textDelimiter";
        String IRON_MOUNTAIN_ID = "ironMountainID";
        String MEDIA_BAR_CODE = "mediaBarCode";
        String STYLE_SHEET_NAME = "styleSheetName";
        String IS_NETWORK_DRIVE = "isNetworkDrive";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String STYLE_SHEET_FROM_CLIENT = "styleSheetFromClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OutputType = new BinaryFieldDef(Fields.OUTPUT_TYPE, "", "", 204865105, "RptOutputType", 0, 0, 0, false, true, false, false, 0, 1225691, false, false);
        BinaryFieldDef IsCompressed = new BinaryFieldDef(Fields.IS_COMPRESSED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6661195, false, false);
        BinaryFieldDef TextDelimiter = new BinaryFieldDef(Fields.TEXT_DELIMITER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7586650, false, false);
        BinaryFieldDef IronMountainID = new BinaryFieldDef(Fields.IRON_MOUNTAIN_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11578192, false, false);
        BinaryFieldDef MediaBarCode = new BinaryFieldDef(Fields.MEDIA_BAR_CODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3775516, false, false);
        BinaryFieldDef StyleSheetName = new BinaryFieldDef(Fields.STYLE_SHEET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13458905, false, false);
        BinaryFieldDef IsNetworkDrive = new BinaryFieldDef(Fields.IS_NETWORK_DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16281158, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef StyleSheetFromClient = new BinaryFieldDef(Fields.STYLE_SHEET_FROM_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6799587, false, false);
    }

    protected RptOutputType  outputType = null;
    protected Boolean  isCompressed = null;
    protected String  textDelimiter = null;
    protected String  ironMountainID = null;
    protected Boolean  mediaBarCode = null;
    protected String  styleSheetName = null;
    protected Boolean  isNetworkDrive = null;
    protected String  userName = null;
    protected byte[]  password = null;
    protected ClientEntity  styleSheetFromClient = null;

    public RptOutputFormat()
    {
    }

   /**
    *Gets the value of the 'OutputType' property.
    */ 
    public RptOutputType getOutputType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputType();
        }
        else{
            return outputType;
        }
    }

   /**
    *Gets the value of the 'OutputType' property.
    */      
    public RptOutputType getOutputType()
    {
        return outputType;
    }

   /**
    *Sets the value of the 'OutputType' property.
    */   
    public void setOutputType(RptOutputType outputType)
    {
        RptOutputType _oldOutputType = this.outputType;
        this.outputType = outputType;
        firePropertyChange(Fields.OUTPUT_TYPE, _oldOutputType, this.outputType); 
    }

   /**
    *Gets the value of the 'IsCompressed' property.
    */ 
    public Boolean getIsCompressed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCompressed();
        }
        else{
            return isCompressed;
        }
    }

   /**
    *Gets the value of the 'IsCompressed' property.
    */      
    public boolean getIsCompressed()
    {
        if(isCompressed == null)
        {
            isCompressed = false;
        }
        return isCompressed;
    }

   /**
    *Sets the value of the 'IsCompressed' property.
    */   
    public void setIsCompressed(boolean isCompressed)
    {
        Boolean _oldIsCompressed = this.isCompressed;
        this.isCompressed = isCompressed;
        firePropertyChange(Fields.IS_COMPRESSED, _oldIsCompressed, this.isCompressed); 
    }

   /**
    *Gets the value of the 'TextDelimiter' property.
    */ 
    public String getTextDelimiter(boolean checkNull)
    {
        if(checkNull)
        {
            return getTextDelimiter();
        }
        else{
            return textDelimiter;
        }
    }

   /**
    *Gets the value of the 'TextDelimiter' property.
    */      
    public String getTextDelimiter()
    {
        if(textDelimiter == null)
        {
            textDelimiter = "";
        }
        return textDelimiter;
    }

   /**
    *Sets the value of the 'TextDelimiter' property.
    */   
    public void setTextDelimiter(String textDelimiter)
    {
        String _oldTextDelimiter = this.textDelimiter;
        this.textDelimiter = textDelimiter;
        firePropertyChange(Fields.TEXT_DELIMITER, _oldTextDelimiter, this.textDelimiter); 
    }

   /**
    *Gets the value of the 'IronMountainID' property.
    */ 
    public String getIronMountainID(boolean checkNull)
    {
        if(checkNull)
        {
            return getIronMountainID();
        }
        else{
            return ironMountainID;
        }
    }

   /**
    *Gets the value of the 'IronMountainID' property.
    */      
    public String getIronMountainID()
    {
        if(ironMountainID == null)
        {
            ironMountainID = "";
        }
        return ironMountainID;
    }

   /**
    *Sets the value of the 'IronMountainID' property.
    */   
    public void setIronMountainID(String ironMountainID)
    {
        String _oldIronMountainID = this.ironMountainID;
        this.ironMountainID = ironMountainID;
        firePropertyChange(Fields.IRON_MOUNTAIN_ID, _oldIronMountainID, this.ironMountainID); 
    }

   /**
    *Gets the value of the 'MediaBarCode' property.
    */ 
    public Boolean getMediaBarCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaBarCode();
        }
        else{
            return mediaBarCode;
        }
    }

   /**
    *Gets the value of the 'MediaBarCode' property.
    */      
    public boolean getMediaBarCode()
    {
        if(mediaBarCode == null)
        {
            mediaBarCode = false;
        }
        return mediaBarCode;
    }

   /**
    *Sets the value of the 'MediaBarCode' property.
    */   
    public void setMediaBarCode(boolean mediaBarCode)
    {
        Boolean _oldMediaBarCode = this.mediaBarCode;
        this.mediaBarCode = mediaBarCode;
        firePropertyChange(Fields.MEDIA_BAR_CODE, _oldMediaBarCode, this.mediaBarCode); 
    }

   /**
    *Gets the value of the 'StyleSheetName' property.
    */ 
    public String getStyleSheetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStyleSheetName();
        }
        else{
            return styleSheetName;
        }
    }

   /**
    *Gets the value of the 'StyleSheetName' property.
    */      
    public String getStyleSheetName()
    {
        if(styleSheetName == null)
        {
            styleSheetName = "";
        }
        return styleSheetName;
    }

   /**
    *Sets the value of the 'StyleSheetName' property.
    */   
    public void setStyleSheetName(String styleSheetName)
    {
        String _oldStyleSheetName = this.styleSheetName;
        this.styleSheetName = styleSheetName;
        firePropertyChange(Fields.STYLE_SHEET_NAME, _oldStyleSheetName, this.styleSheetName); 
    }

   /**
    *Gets the value of the 'IsNetworkDrive' property.
    */ 
    public Boolean getIsNetworkDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNetworkDrive();
        }
        else{
            return isNetworkDrive;
        }
    }

   /**
    *Gets the value of the 'IsNetworkDrive' property.
    */      
    public boolean getIsNetworkDrive()
    {
        if(isNetworkDrive == null)
        {
            isNetworkDrive = false;
        }
        return isNetworkDrive;
    }

   /**
    *Sets the value of the 'IsNetworkDrive' property.
    */   
    public void setIsNetworkDrive(boolean isNetworkDrive)
    {
        Boolean _oldIsNetworkDrive = this.isNetworkDrive;
        this.isNetworkDrive = isNetworkDrive;
        firePropertyChange(Fields.IS_NETWORK_DRIVE, _oldIsNetworkDrive, this.isNetworkDrive); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'StyleSheetFromClient' property.
    */ 
    public ClientEntity getStyleSheetFromClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getStyleSheetFromClient();
        }
        else{
            return styleSheetFromClient;
        }
    }

   /**
    *Gets the value of the 'StyleSheetFromClient' property.
    */      
    public ClientEntity getStyleSheetFromClient()
    {
        if(styleSheetFromClient == null)
        {
            styleSheetFromClient = new ClientEntity();
        }
        return styleSheetFromClient;
    }

   /**
    *Sets the value of the 'StyleSheetFromClient' property.
    */   
    public void setStyleSheetFromClient(ClientEntity styleSheetFromClient)
    {
        ClientEntity _oldStyleSheetFromClient = this.styleSheetFromClient;
        this.styleSheetFromClient = styleSheetFromClient;
        firePropertyChange(Fields.STYLE_SHEET_FROM_CLIENT, _oldStyleSheetFromClient, this.styleSheetFromClient); 
    }

   /**
    *Gets the names of the fields declared in the RPTOUTPUTFORMAT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OUTPUT_TYPE);
        allFields.add(Fields.IS_COMPRESSED);
        allFields.add(Fields.TEXT_DELIMITER);
        allFields.add(Fields.IRON_MOUNTAIN_ID);
        allFields.add(Fields.MEDIA_BAR_CODE);
        allFields.add(Fields.STYLE_SHEET_NAME);
        allFields.add(Fields.IS_NETWORK_DRIVE);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.STYLE_SHEET_FROM_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTOUTPUTFORMAT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OutputType);
        fDefList.add(FieldDefs.IsCompressed);
        fDefList.add(FieldDefs.TextDelimiter);
        fDefList.add(FieldDefs.IronMountainID);
        fDefList.add(FieldDefs.MediaBarCode);
        fDefList.add(FieldDefs.StyleSheetName);
        fDefList.add(FieldDefs.IsNetworkDrive);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.StyleSheetFromClient);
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
                if (id == 7586650)
                    return FieldDefs.TextDelimiter;
            case 1:
                if (id == 1225691)
                    return FieldDefs.OutputType;
            case 2:
                if (id == 11578192)
                    return FieldDefs.IronMountainID;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 5:
                if (id == 13458905)
                    return FieldDefs.StyleSheetName;
                if (id == 6661195)
                    return FieldDefs.IsCompressed;
            case 6:
                if (id == 3775516)
                    return FieldDefs.MediaBarCode;
            case 7:
                if (id == 6799587)
                    return FieldDefs.StyleSheetFromClient;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16281158)
                    return FieldDefs.IsNetworkDrive;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4193614;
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
            case 0:
                if (id == 7586650)
                        return this.textDelimiter;
            case 1:
                if (id == 1225691)
                        return this.outputType;
            case 2:
                if (id == 11578192)
                        return this.ironMountainID;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 5:
                if (id == 13458905)
                        return this.styleSheetName;
                if (id == 6661195)
                        return this.isCompressed;
            case 6:
                if (id == 3775516)
                        return this.mediaBarCode;
            case 7:
                if (id == 6799587)
                        return this.styleSheetFromClient;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16281158)
                        return this.isNetworkDrive;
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
                if (id == 7586650)
                {
                    this.textDelimiter = (String)value;
                    return;
                }
            case 1:
                if (id == 1225691)
                {
                    this.outputType = (RptOutputType)value;
                    return;
                }
            case 2:
                if (id == 11578192)
                {
                    this.ironMountainID = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 5:
                if (id == 13458905)
                {
                    this.styleSheetName = (String)value;
                    return;
                }
                if (id == 6661195)
                {
                    this.isCompressed = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3775516)
                {
                    this.mediaBarCode = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6799587)
                {
                    this.styleSheetFromClient = (ClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16281158)
                {
                    this.isNetworkDrive = (Boolean)value;
                    return;
                }
        }
    }
}
