package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeManagePSTStubs Java Class definition</p>
*/

@Id(1565404)
@TagId(22)
public class ExchangeManagePSTStubs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PST_DEST_FOLDER = "pstDestFolder";
        String MANAGE_PST_STUBS = "managePSTStubs";
        String PST_STUBS_ACTION = "pstStubsAction";
        String AD_PROPERTY = "adProperty";
        String PST_OWNER_BASED_ON_ACL = "pstOwnerBasedOnACL";
        String STARTING_FOLDER_PATH = "startingFolderPath";
        String CREATE_PST_DEST_FOLDER = "createPstDestFolder";
        String ORPHAN_FOLDER = "orphanFolder";
        String MERGEINTO_MAIL_BOX = "mergeintoMailBox";
        String USE_PST_NAME_TO_CREATE_CHILD = "usePSTNameToCreateChild";
        String USE_PST_NAME_TO_CREATE_CHILD_FOR_NO_OWNER = "usePSTNameToCreateChildForNoOwner";
        String PST_OWNER_BASED_ON_LAPTOP = "pstOwnerBasedOnLaptop";
        String OWNER_SELECTION_ORDER = "ownerSelectionOrder";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PstDestFolder = new BinaryFieldDef(Fields.PST_DEST_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8323937, false, false);
        BinaryFieldDef ManagePSTStubs = new BinaryFieldDef(Fields.MANAGE_PST_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12572089, false, false);
        BinaryFieldDef PstStubsAction = new BinaryFieldDef(Fields.PST_STUBS_ACTION, "", "", 385648810, "PSTStubsAction", 0, 0, 0, false, true, false, false, 0, 4929674, false, false);
        BinaryFieldDef AdProperty = new BinaryFieldDef(Fields.AD_PROPERTY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3635992, false, false);
        BinaryFieldDef PstOwnerBasedOnACL = new BinaryFieldDef(Fields.PST_OWNER_BASED_ON_ACL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5109306, false, false);
        BinaryFieldDef StartingFolderPath = new BinaryFieldDef(Fields.STARTING_FOLDER_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8813075, false, false);
        BinaryFieldDef CreatePstDestFolder = new BinaryFieldDef(Fields.CREATE_PST_DEST_FOLDER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3083205, false, false);
        BinaryFieldDef OrphanFolder = new BinaryFieldDef(Fields.ORPHAN_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13525782, false, false);
        BinaryFieldDef MergeintoMailBox = new BinaryFieldDef(Fields.MERGEINTO_MAIL_BOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16670428, false, false);
        BinaryFieldDef UsePSTNameToCreateChild = new BinaryFieldDef(Fields.USE_PST_NAME_TO_CREATE_CHILD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2899088, false, false);
        BinaryFieldDef UsePSTNameToCreateChildForNoOwner = new BinaryFieldDef(Fields.USE_PST_NAME_TO_CREATE_CHILD_FOR_NO_OWNER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14536985, false, false);
        BinaryFieldDef PstOwnerBasedOnLaptop = new BinaryFieldDef(Fields.PST_OWNER_BASED_ON_LAPTOP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16700970, false, false);
        BinaryFieldDef OwnerSelectionOrder = new BinaryFieldDef(Fields.OWNER_SELECTION_ORDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9553589, false, false);
    }

    protected String  pstDestFolder = null;
    protected Boolean  managePSTStubs = null;
    protected PSTStubsAction  pstStubsAction = null;
    protected String  adProperty = null;
    protected Boolean  pstOwnerBasedOnACL = null;
    protected String  startingFolderPath = null;
    protected Boolean  createPstDestFolder = null;
    protected String  orphanFolder = null;
    protected Boolean  mergeintoMailBox = null;
    protected Boolean  usePSTNameToCreateChild = null;
    protected Boolean  usePSTNameToCreateChildForNoOwner = null;
    protected Boolean  pstOwnerBasedOnLaptop = null;
    protected List  ownerSelectionOrder = null;

    public ExchangeManagePSTStubs()
    {
    }

   /**
    *Initializes a new instance of the EXCHANGEMANAGEPSTSTUBS class using the data from an existing EXCHANGEMANAGEPSTSTUBS object.
    */   
    public ExchangeManagePSTStubs(ExchangeManagePSTStubs existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.pstDestFolder = existingObject.pstDestFolder;

        this.managePSTStubs = existingObject.managePSTStubs;

        this.pstStubsAction = existingObject.pstStubsAction;

        this.adProperty = existingObject.adProperty;

        this.pstOwnerBasedOnACL = existingObject.pstOwnerBasedOnACL;

        this.startingFolderPath = existingObject.startingFolderPath;

        this.createPstDestFolder = existingObject.createPstDestFolder;

        this.orphanFolder = existingObject.orphanFolder;

        this.mergeintoMailBox = existingObject.mergeintoMailBox;

        this.usePSTNameToCreateChild = existingObject.usePSTNameToCreateChild;

        this.usePSTNameToCreateChildForNoOwner = existingObject.usePSTNameToCreateChildForNoOwner;

        this.pstOwnerBasedOnLaptop = existingObject.pstOwnerBasedOnLaptop;

        if (existingObject.ownerSelectionOrder != null)
        {
            this.ownerSelectionOrder = new ArrayList<Object>(existingObject.ownerSelectionOrder.size());
            for (Object elem : existingObject.ownerSelectionOrder)
                this.ownerSelectionOrder.add(elem);
        }

    }

   /**
    *Gets the value of the 'PstDestFolder' property.
    */ 
    public String getPstDestFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstDestFolder();
        }
        else{
            return pstDestFolder;
        }
    }

   /**
    *Gets the value of the 'PstDestFolder' property.
    */      
    public String getPstDestFolder()
    {
        if(pstDestFolder == null)
        {
            pstDestFolder = "";
        }
        return pstDestFolder;
    }

   /**
    *Sets the value of the 'PstDestFolder' property.
    */   
    public void setPstDestFolder(String pstDestFolder)
    {
        String _oldPstDestFolder = this.pstDestFolder;
        this.pstDestFolder = pstDestFolder;
        firePropertyChange(Fields.PST_DEST_FOLDER, _oldPstDestFolder, this.pstDestFolder); 
    }

   /**
    *Gets the value of the 'ManagePSTStubs' property.
    */ 
    public Boolean getManagePSTStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getManagePSTStubs();
        }
        else{
            return managePSTStubs;
        }
    }

   /**
    *Gets the value of the 'ManagePSTStubs' property.
    */      
    public boolean getManagePSTStubs()
    {
        if(managePSTStubs == null)
        {
            managePSTStubs = false;
        }
        return managePSTStubs;
    }

   /**
    *Sets the value of the 'ManagePSTStubs' property.
    */   
    public void setManagePSTStubs(boolean managePSTStubs)
    {
        Boolean _oldManagePSTStubs = this.managePSTStubs;
        this.managePSTStubs = managePSTStubs;
        firePropertyChange(Fields.MANAGE_PST_STUBS, _oldManagePSTStubs, this.managePSTStubs); 
    }

   /**
    *Gets the value of the 'PstStubsAction' property.
    */ 
    public PSTStubsAction getPstStubsAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstStubsAction();
        }
        else{
            return pstStubsAction;
        }
    }

   /**
    *Gets the value of the 'PstStubsAction' property.
    */      
    public PSTStubsAction getPstStubsAction()
    {
        return pstStubsAction;
    }

   /**
    *Sets the value of the 'PstStubsAction' property.
    */   
    public void setPstStubsAction(PSTStubsAction pstStubsAction)
    {
        PSTStubsAction _oldPstStubsAction = this.pstStubsAction;
        this.pstStubsAction = pstStubsAction;
        firePropertyChange(Fields.PST_STUBS_ACTION, _oldPstStubsAction, this.pstStubsAction); 
    }

   /**
    *Gets the value of the 'AdProperty' property.
    */ 
    public String getAdProperty(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdProperty();
        }
        else{
            return adProperty;
        }
    }

   /**
    *Gets the value of the 'AdProperty' property.
    */      
    public String getAdProperty()
    {
        if(adProperty == null)
        {
            adProperty = "";
        }
        return adProperty;
    }

   /**
    *Sets the value of the 'AdProperty' property.
    */   
    public void setAdProperty(String adProperty)
    {
        String _oldAdProperty = this.adProperty;
        this.adProperty = adProperty;
        firePropertyChange(Fields.AD_PROPERTY, _oldAdProperty, this.adProperty); 
    }

   /**
    *Gets the value of the 'PstOwnerBasedOnACL' property.
    */ 
    public Boolean getPstOwnerBasedOnACL(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstOwnerBasedOnACL();
        }
        else{
            return pstOwnerBasedOnACL;
        }
    }

   /**
    *Gets the value of the 'PstOwnerBasedOnACL' property.
    */      
    public boolean getPstOwnerBasedOnACL()
    {
        if(pstOwnerBasedOnACL == null)
        {
            pstOwnerBasedOnACL = false;
        }
        return pstOwnerBasedOnACL;
    }

   /**
    *Sets the value of the 'PstOwnerBasedOnACL' property.
    */   
    public void setPstOwnerBasedOnACL(boolean pstOwnerBasedOnACL)
    {
        Boolean _oldPstOwnerBasedOnACL = this.pstOwnerBasedOnACL;
        this.pstOwnerBasedOnACL = pstOwnerBasedOnACL;
        firePropertyChange(Fields.PST_OWNER_BASED_ON_ACL, _oldPstOwnerBasedOnACL, this.pstOwnerBasedOnACL); 
    }

   /**
    *Gets the value of the 'StartingFolderPath' property.
    */ 
    public String getStartingFolderPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartingFolderPath();
        }
        else{
            return startingFolderPath;
        }
    }

   /**
    *Gets the value of the 'StartingFolderPath' property.
    */      
    public String getStartingFolderPath()
    {
        if(startingFolderPath == null)
        {
            startingFolderPath = "";
        }
        return startingFolderPath;
    }

   /**
    *Sets the value of the 'StartingFolderPath' property.
    */   
    public void setStartingFolderPath(String startingFolderPath)
    {
        String _oldStartingFolderPath = this.startingFolderPath;
        this.startingFolderPath = startingFolderPath;
        firePropertyChange(Fields.STARTING_FOLDER_PATH, _oldStartingFolderPath, this.startingFolderPath); 
    }

   /**
    *Gets the value of the 'CreatePstDestFolder' property.
    */ 
    public Boolean getCreatePstDestFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatePstDestFolder();
        }
        else{
            return createPstDestFolder;
        }
    }

   /**
    *Gets the value of the 'CreatePstDestFolder' property.
    */      
    public boolean getCreatePstDestFolder()
    {
        if(createPstDestFolder == null)
        {
            createPstDestFolder = false;
        }
        return createPstDestFolder;
    }

   /**
    *Sets the value of the 'CreatePstDestFolder' property.
    */   
    public void setCreatePstDestFolder(boolean createPstDestFolder)
    {
        Boolean _oldCreatePstDestFolder = this.createPstDestFolder;
        this.createPstDestFolder = createPstDestFolder;
        firePropertyChange(Fields.CREATE_PST_DEST_FOLDER, _oldCreatePstDestFolder, this.createPstDestFolder); 
    }

   /**
    *Gets the value of the 'OrphanFolder' property.
    */ 
    public String getOrphanFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrphanFolder();
        }
        else{
            return orphanFolder;
        }
    }

   /**
    *Gets the value of the 'OrphanFolder' property.
    */      
    public String getOrphanFolder()
    {
        if(orphanFolder == null)
        {
            orphanFolder = "";
        }
        return orphanFolder;
    }

   /**
    *Sets the value of the 'OrphanFolder' property.
    */   
    public void setOrphanFolder(String orphanFolder)
    {
        String _oldOrphanFolder = this.orphanFolder;
        this.orphanFolder = orphanFolder;
        firePropertyChange(Fields.ORPHAN_FOLDER, _oldOrphanFolder, this.orphanFolder); 
    }

   /**
    *Gets the value of the 'MergeintoMailBox' property.
    */ 
    public Boolean getMergeintoMailBox(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeintoMailBox();
        }
        else{
            return mergeintoMailBox;
        }
    }

   /**
    *Gets the value of the 'MergeintoMailBox' property.
    */      
    public boolean getMergeintoMailBox()
    {
        if(mergeintoMailBox == null)
        {
            mergeintoMailBox = false;
        }
        return mergeintoMailBox;
    }

   /**
    *Sets the value of the 'MergeintoMailBox' property.
    */   
    public void setMergeintoMailBox(boolean mergeintoMailBox)
    {
        Boolean _oldMergeintoMailBox = this.mergeintoMailBox;
        this.mergeintoMailBox = mergeintoMailBox;
        firePropertyChange(Fields.MERGEINTO_MAIL_BOX, _oldMergeintoMailBox, this.mergeintoMailBox); 
    }

   /**
    *Gets the value of the 'UsePSTNameToCreateChild' property.
    */ 
    public Boolean getUsePSTNameToCreateChild(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsePSTNameToCreateChild();
        }
        else{
            return usePSTNameToCreateChild;
        }
    }

   /**
    *Gets the value of the 'UsePSTNameToCreateChild' property.
    */      
    public boolean getUsePSTNameToCreateChild()
    {
        if(usePSTNameToCreateChild == null)
        {
            usePSTNameToCreateChild = false;
        }
        return usePSTNameToCreateChild;
    }

   /**
    *Sets the value of the 'UsePSTNameToCreateChild' property.
    */   
    public void setUsePSTNameToCreateChild(boolean usePSTNameToCreateChild)
    {
        Boolean _oldUsePSTNameToCreateChild = this.usePSTNameToCreateChild;
        this.usePSTNameToCreateChild = usePSTNameToCreateChild;
        firePropertyChange(Fields.USE_PST_NAME_TO_CREATE_CHILD, _oldUsePSTNameToCreateChild, this.usePSTNameToCreateChild); 
    }

   /**
    *Gets the value of the 'UsePSTNameToCreateChildForNoOwner' property.
    */ 
    public Boolean getUsePSTNameToCreateChildForNoOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsePSTNameToCreateChildForNoOwner();
        }
        else{
            return usePSTNameToCreateChildForNoOwner;
        }
    }

   /**
    *Gets the value of the 'UsePSTNameToCreateChildForNoOwner' property.
    */      
    public boolean getUsePSTNameToCreateChildForNoOwner()
    {
        if(usePSTNameToCreateChildForNoOwner == null)
        {
            usePSTNameToCreateChildForNoOwner = false;
        }
        return usePSTNameToCreateChildForNoOwner;
    }

   /**
    *Sets the value of the 'UsePSTNameToCreateChildForNoOwner' property.
    */   
    public void setUsePSTNameToCreateChildForNoOwner(boolean usePSTNameToCreateChildForNoOwner)
    {
        Boolean _oldUsePSTNameToCreateChildForNoOwner = this.usePSTNameToCreateChildForNoOwner;
        this.usePSTNameToCreateChildForNoOwner = usePSTNameToCreateChildForNoOwner;
        firePropertyChange(Fields.USE_PST_NAME_TO_CREATE_CHILD_FOR_NO_OWNER, _oldUsePSTNameToCreateChildForNoOwner, this.usePSTNameToCreateChildForNoOwner); 
    }

   /**
    *Gets the value of the 'PstOwnerBasedOnLaptop' property.
    */ 
    public Boolean getPstOwnerBasedOnLaptop(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstOwnerBasedOnLaptop();
        }
        else{
            return pstOwnerBasedOnLaptop;
        }
    }

   /**
    *Gets the value of the 'PstOwnerBasedOnLaptop' property.
    */      
    public boolean getPstOwnerBasedOnLaptop()
    {
        if(pstOwnerBasedOnLaptop == null)
        {
            pstOwnerBasedOnLaptop = false;
        }
        return pstOwnerBasedOnLaptop;
    }

   /**
    *Sets the value of the 'PstOwnerBasedOnLaptop' property.
    */   
    public void setPstOwnerBasedOnLaptop(boolean pstOwnerBasedOnLaptop)
    {
        Boolean _oldPstOwnerBasedOnLaptop = this.pstOwnerBasedOnLaptop;
        this.pstOwnerBasedOnLaptop = pstOwnerBasedOnLaptop;
        firePropertyChange(Fields.PST_OWNER_BASED_ON_LAPTOP, _oldPstOwnerBasedOnLaptop, this.pstOwnerBasedOnLaptop); 
    }

   /**
    *Gets the value of the 'OwnerSelectionOrder' property.
    */ 
    public List getOwnerSelectionOrder(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerSelectionOrder();
        }
        else{
            return ownerSelectionOrder;
        }
    }

   /**
    *Gets the value of the 'OwnerSelectionOrder' property.
    */      
    public List getOwnerSelectionOrder()
    {
        if(ownerSelectionOrder == null)
        {
            ownerSelectionOrder = new ArrayList<Object>();
        }
        return ownerSelectionOrder;
    }

   /**
    *Sets the value of the 'OwnerSelectionOrder' property.
    */   
    public void setOwnerSelectionOrder(List ownerSelectionOrder)
    {
        List _oldOwnerSelectionOrder = this.ownerSelectionOrder;
        this.ownerSelectionOrder = ownerSelectionOrder;
        firePropertyChange(Fields.OWNER_SELECTION_ORDER, _oldOwnerSelectionOrder, this.ownerSelectionOrder); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEMANAGEPSTSTUBS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PST_DEST_FOLDER);
        allFields.add(Fields.MANAGE_PST_STUBS);
        allFields.add(Fields.PST_STUBS_ACTION);
        allFields.add(Fields.AD_PROPERTY);
        allFields.add(Fields.PST_OWNER_BASED_ON_ACL);
        allFields.add(Fields.STARTING_FOLDER_PATH);
        allFields.add(Fields.CREATE_PST_DEST_FOLDER);
        allFields.add(Fields.ORPHAN_FOLDER);
        allFields.add(Fields.MERGEINTO_MAIL_BOX);
        allFields.add(Fields.USE_PST_NAME_TO_CREATE_CHILD);
        allFields.add(Fields.USE_PST_NAME_TO_CREATE_CHILD_FOR_NO_OWNER);
        allFields.add(Fields.PST_OWNER_BASED_ON_LAPTOP);
        allFields.add(Fields.OWNER_SELECTION_ORDER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEMANAGEPSTSTUBS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PstDestFolder);
        fDefList.add(FieldDefs.ManagePSTStubs);
        fDefList.add(FieldDefs.PstStubsAction);
        fDefList.add(FieldDefs.AdProperty);
        fDefList.add(FieldDefs.PstOwnerBasedOnACL);
        fDefList.add(FieldDefs.StartingFolderPath);
        fDefList.add(FieldDefs.CreatePstDestFolder);
        fDefList.add(FieldDefs.OrphanFolder);
        fDefList.add(FieldDefs.MergeintoMailBox);
        fDefList.add(FieldDefs.UsePSTNameToCreateChild);
        fDefList.add(FieldDefs.UsePSTNameToCreateChildForNoOwner);
        fDefList.add(FieldDefs.PstOwnerBasedOnLaptop);
        fDefList.add(FieldDefs.OwnerSelectionOrder);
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
                if (id == 16700970)
                    return FieldDefs.PstOwnerBasedOnLaptop;
            case 2:
                if (id == 3635992)
                    return FieldDefs.AdProperty;
                if (id == 13525782)
                    return FieldDefs.OrphanFolder;
            case 4:
                if (id == 4929674)
                    return FieldDefs.PstStubsAction;
            case 5:
                if (id == 3083205)
                    return FieldDefs.CreatePstDestFolder;
                if (id == 8813075)
                    return FieldDefs.StartingFolderPath;
                if (id == 14536985)
                    return FieldDefs.UsePSTNameToCreateChildForNoOwner;
            case 6:
                if (id == 5109306)
                    return FieldDefs.PstOwnerBasedOnACL;
            case 7:
                if (id == 8323937)
                    return FieldDefs.PstDestFolder;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2899088)
                    return FieldDefs.UsePSTNameToCreateChild;
                if (id == 16670428)
                    return FieldDefs.MergeintoMailBox;
            case 9:
                if (id == 9553589)
                    return FieldDefs.OwnerSelectionOrder;
                if (id == 12572089)
                    return FieldDefs.ManagePSTStubs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1565404;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 16700970)
                        return this.pstOwnerBasedOnLaptop;
            case 2:
                if (id == 3635992)
                        return this.adProperty;
                if (id == 13525782)
                        return this.orphanFolder;
            case 4:
                if (id == 4929674)
                        return this.pstStubsAction;
            case 5:
                if (id == 3083205)
                        return this.createPstDestFolder;
                if (id == 8813075)
                        return this.startingFolderPath;
                if (id == 14536985)
                        return this.usePSTNameToCreateChildForNoOwner;
            case 6:
                if (id == 5109306)
                        return this.pstOwnerBasedOnACL;
            case 7:
                if (id == 8323937)
                        return this.pstDestFolder;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2899088)
                        return this.usePSTNameToCreateChild;
                if (id == 16670428)
                        return this.mergeintoMailBox;
            case 9:
                if (id == 9553589)
                        return this.ownerSelectionOrder;
                if (id == 12572089)
                        return this.managePSTStubs;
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
                if (id == 16700970)
                {
                    this.pstOwnerBasedOnLaptop = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 3635992)
                {
                    this.adProperty = (String)value;
                    return;
                }
                if (id == 13525782)
                {
                    this.orphanFolder = (String)value;
                    return;
                }
            case 4:
                if (id == 4929674)
                {
                    this.pstStubsAction = (PSTStubsAction)value;
                    return;
                }
            case 5:
                if (id == 3083205)
                {
                    this.createPstDestFolder = (Boolean)value;
                    return;
                }
                if (id == 8813075)
                {
                    this.startingFolderPath = (String)value;
                    return;
                }
                if (id == 14536985)
                {
                    this.usePSTNameToCreateChildForNoOwner = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 5109306)
                {
                    this.pstOwnerBasedOnACL = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8323937)
                {
                    this.pstDestFolder = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2899088)
                {
                    this.usePSTNameToCreateChild = (Boolean)value;
                    return;
                }
                if (id == 16670428)
                {
                    this.mergeintoMailBox = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 9553589)
                {
                    this.ownerSelectionOrder = (List)value;
                    return;
                }
                if (id == 12572089)
                {
                    this.managePSTStubs = (Boolean)value;
                    return;
                }
        }
    }
}
