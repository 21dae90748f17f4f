/*
 * Holds one external credential description made of a CredentialEntity record, a
 * CyberArkRecordInfo, a list of ClientEntity access nodes, an AzureCredentialInfo and a list of
 * NameValue metadata. Every member starts null; its no-argument getter creates and stores an empty
 * value on first read, while the getter taking a boolean returns the raw field when passed false.
 * Setters and addMetaInfo return this, so calls can be chained, for example new
 * ExternalCredentialInfo().setAccessNodes(nodes).addMetaInfo(name, val). The copy constructor
 * builds an independent instance from another, and getAllFields lists the keys declared in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExternalCredentialInfo implements Serializable
{
    /**
     * Key strings that match the member field names exactly; getAllFields returns all four in the
     * order declared here.
     */
    public interface Fields
    {
        public static final String EXTERNAL_CREDENTIAL_RECORD ="externalCredentialRecord";
        public static final String CYBER_ARK_RECORD_INFO ="cyberArkRecordInfo";
        public static final String ACCESS_NODES ="accessNodes";
        public static final String AZURE_CRED_INFO ="azureCredInfo";
    }

    /**
     * Null means unset. Once a no-argument getter runs, the field holds an empty object and the
     * unset state is gone, so code that must tell unset from empty has to read through the boolean
     * getters with false.
     */
    protected CredentialEntity externalCredentialRecord = null;
    protected CyberArkRecordInfo cyberArkRecordInfo = null;
    protected List<ClientEntity> accessNodes = null;
    protected AzureCredentialInfo azureCredInfo = null;
    /**
     * Has no initializer, so it starts null like the others; addMetaInfo and getMetaInfo() create
     * the list when first needed.
     */
    protected List<NameValue> metaInfo;

    public ExternalCredentialInfo()
    {
    }

    /**
     * With a null source every field stays null. Each non-null nested object is rebuilt through
     * its type's constructor that takes an instance. The access node list becomes a new ArrayList
     * sized to the source's list, with a rebuilt ClientEntity per element, so adding to or
     * removing from one list does not change the other.
     */
    public ExternalCredentialInfo(ExternalCredentialInfo obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.externalCredentialRecord != null)
        {
            this.externalCredentialRecord = new CredentialEntity(obj.externalCredentialRecord);
        }
        if (obj.cyberArkRecordInfo != null)
        {
            this.cyberArkRecordInfo = new CyberArkRecordInfo(obj.cyberArkRecordInfo);
        }
        if (obj.accessNodes != null)
        {
            // The null check above means getAccessNodes() returns the source's own list here and
            // never creates one on the source.
            this.accessNodes = new ArrayList<>(obj.getAccessNodes().size());
            for (ClientEntity listObj : obj.getAccessNodes())
            {
                this.accessNodes.add(new ClientEntity(listObj));
            }
        }
        if (obj.azureCredInfo != null)
        {
            this.azureCredInfo = new AzureCredentialInfo(obj.azureCredInfo);
        }
    }

    /**
     * A new list is built on each call, so callers may change the result without affecting later
     * calls.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.EXTERNAL_CREDENTIAL_RECORD);
        list.add(Fields.CYBER_ARK_RECORD_INFO);
        list.add(Fields.ACCESS_NODES);
        list.add(Fields.AZURE_CRED_INFO);
        return list;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the CredentialEntity field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the CredentialEntity object
     */
    public CredentialEntity getExternalCredentialRecord(boolean init)
    {
        // With init true this defers to the lazy getter, which may store a new empty
        // CredentialEntity in this object; with false it returns the field untouched, null
        // included.
        if (init)
            return getExternalCredentialRecord();
        return this.externalCredentialRecord;
    }

    /**
     * Gets the CredentialEntity field
     *
     * @return the CredentialEntity object
     */
    public CredentialEntity getExternalCredentialRecord()
    {
        // The empty entity is created at most once while the field stays non-null; later calls
        // return the same object, so edits made on the returned value remain in this instance.
        if (this.externalCredentialRecord == null)
        {
            this.externalCredentialRecord = new CredentialEntity();
        }
        return this.externalCredentialRecord;
    }

    /**
     * Sets the CredentialEntity field value
     *
     * @param externalCredentialRecord the CredentialEntity object to set
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo setExternalCredentialRecord(CredentialEntity externalCredentialRecord)
    {
        // Stores the given reference itself. Passing null puts the field back to unset, and the
        // next getExternalCredentialRecord() then creates a fresh empty entity.
        this.externalCredentialRecord = externalCredentialRecord;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the CyberArkRecordInfo field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the CyberArkRecordInfo object
     */
    public CyberArkRecordInfo getCyberArkRecordInfo(boolean init)
    {
        if (init)
            return getCyberArkRecordInfo();
        return this.cyberArkRecordInfo;
    }

    /**
     * Gets the CyberArkRecordInfo field
     *
     * @return the CyberArkRecordInfo object
     */
    public CyberArkRecordInfo getCyberArkRecordInfo()
    {
        if (this.cyberArkRecordInfo == null)
        {
            this.cyberArkRecordInfo = new CyberArkRecordInfo();
        }
        return this.cyberArkRecordInfo;
    }

    /**
     * Sets the CyberArkRecordInfo field value
     *
     * @param cyberArkRecordInfo the CyberArkRecordInfo object to set
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo setCyberArkRecordInfo(CyberArkRecordInfo cyberArkRecordInfo)
    {
        this.cyberArkRecordInfo = cyberArkRecordInfo;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the List<ClientEntity> field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the List<ClientEntity> object
     */
    public List<ClientEntity> getAccessNodes(boolean init)
    {
        if (init)
            return getAccessNodes();
        return this.accessNodes;
    }

    /**
     * Gets the List<ClientEntity> field
     *
     * @return the List<ClientEntity> object
     */
    public List<ClientEntity> getAccessNodes()
    {
        if (this.accessNodes == null)
        {
            // The new list is kept in the field, so elements a caller adds to the returned list
            // stay part of this object.
            this.accessNodes = new ArrayList<>(); // initialize list when null
        }
        return this.accessNodes;
    }

    /**
     * Sets the List<ClientEntity> field value
     *
     * @param accessNodes the List<ClientEntity> object to set
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo setAccessNodes(List<ClientEntity> accessNodes)
    {
        // Keeps the caller's list without copying it, so later changes the caller makes to that
        // list show up here too.
        this.accessNodes = accessNodes;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the AzureCredentialInfo field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the AzureCredentialInfo object
     */
    public AzureCredentialInfo getAzureCredInfo(boolean init)
    {
        if (init)
            return getAzureCredInfo();
        return this.azureCredInfo;
    }

    /**
     * Gets the AzureCredentialInfo field
     *
     * @return the AzureCredentialInfo object
     */
    public AzureCredentialInfo getAzureCredInfo()
    {
        if (this.azureCredInfo == null)
        {
            this.azureCredInfo = new AzureCredentialInfo();
        }
        return this.azureCredInfo;
    }

    /**
     * Sets the AzureCredentialInfo field value
     *
     * @param azureCredInfo the AzureCredentialInfo object to set
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo setAzureCredInfo(AzureCredentialInfo azureCredInfo)
    {
        this.azureCredInfo = azureCredInfo;
        return this;
    }

    /**
     * Get the MetaInfo field value
     * @return the List<NameValue> object
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Optional getter with init boolean
     * @param init Controls whether field should be initialized before getting
     * @return the List<NameValue> object
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Sets the MetaInfo field value
     * @param metaInfo the List<NameValue> object to set
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param nv the NameValue object to add
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo addMetaInfo(NameValue nv)
    {
        // Reads through getMetaInfo() so the first add on a null list creates it; two adds on a
        // fresh object leave a list of size 2.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param name the String object to add
     * @param val the String object to add
     * @Return the ExternalCredentialInfo
     */
    public ExternalCredentialInfo addMetaInfo(String name, String val)
    {
        // Builds the NameValue with chained setters and adds it like the one-argument form;
        // entries are appended, so adding the same name twice leaves two entries.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
}
