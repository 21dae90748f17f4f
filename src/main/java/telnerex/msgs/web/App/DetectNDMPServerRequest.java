/*
 * Carries the parameters of a request to detect an NDMP server as a mutable, Serializable bean:
 * server details, listen port, vendor type, the media agent to detect with, client and plan ids,
 * data access nodes and name/value metadata. Setters return this for chaining. Each no-argument
 * getter turns a null field into a stored default, while the boolean overload can return the raw
 * value instead. The copy constructor rebuilds nested entities through their own copy
 * constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetectNDMPServerRequest implements Serializable {

    /**
     * Nested server details; the no-argument getter creates an empty NDMPServerDetails when this
     * is null.
     */
    protected NDMPServerDetails  ndmpServerDetails;
    protected Integer            listenPort;
    protected VendorType         vendorType;
    protected MediaAgentEntity   detectMediaAgent;
    protected Long               clientId;
    protected Integer            planId;
    /**
     * Entities of the data access nodes, rebuilt one by one by the copy constructor.
     */
    protected List<GenericEntity> backupDataAccessNodes;
    /**
     * Name/value pairs that neither the copy constructor nor getAllFields includes.
     */
    protected List<NameValue>    metaInfo;

    /**
     * Starts with every field null so that each getter's default applies on the first read.
     */
    public DetectNDMPServerRequest() {
        ndmpServerDetails = null;
        listenPort = null;
        vendorType = null;
        detectMediaAgent = null;
        clientId = null;
        planId = null;
        backupDataAccessNodes = null;
    }

    /**
     * A null source leaves every field null. Otherwise each non-null field is copied: nested
     * entities through their copy constructors, and numbers as new boxed values.
     */
    public  DetectNDMPServerRequest(DetectNDMPServerRequest obj) { 
        if (obj == null) {
            return;
        }
        if (obj.ndmpServerDetails != null) { 
            this.ndmpServerDetails = new NDMPServerDetails(obj.ndmpServerDetails);
        }
        if (obj.listenPort != null) { 
            this.listenPort = new Integer(obj.listenPort);
        }
        // Assigned directly rather than copied, so both objects refer to the same VendorType
        // value.
        this.vendorType = obj.vendorType;
        if (obj.detectMediaAgent != null) { 
            this.detectMediaAgent = new MediaAgentEntity(obj.detectMediaAgent);
        }
        if (obj.clientId != null) { 
            this.clientId = new Long(obj.clientId);
        }
        if (obj.planId != null) { 
            this.planId = new Integer(obj.planId);
        }
        // The field is tested first, so calling getBackupDataAccessNodes on the source cannot
        // create a list there. Each entity is rebuilt with new GenericEntity, so the copy does not
        // share list entries with the source.
        if (obj.backupDataAccessNodes != null) { 
        	this.backupDataAccessNodes = new ArrayList<GenericEntity>(obj.getBackupDataAccessNodes().size());
        	for (GenericEntity listObj : obj.getBackupDataAccessNodes()) {
                backupDataAccessNodes.add(new GenericEntity(listObj));
        	}
        }
    }

    public NDMPServerDetails getNdmpServerDetails( boolean _default )
    {
        if ( _default )
            return getNdmpServerDetails();
        else
            return this.ndmpServerDetails;
    }

    /**
     * Creates, stores and returns an empty NDMPServerDetails when none is set, so callers can fill
     * it in place without a null check.
     */
    public NDMPServerDetails getNdmpServerDetails()
    {
        if ( ndmpServerDetails == null )
        {
            ndmpServerDetails = new NDMPServerDetails();
        }
        return ndmpServerDetails;
    }

    public DetectNDMPServerRequest setNdmpServerDetails( NDMPServerDetails ndmpServerDetails )
    {
        this.ndmpServerDetails = ndmpServerDetails;
        return this;
    }

    /**
     * Example: on a new request getListenPort(false) returns null, getListenPort(true) returns 0
     * and stores it, and getListenPort(false) then also returns 0.
     */
    public Integer getListenPort( boolean _default )
    {
        if ( _default )
            return getListenPort();
        else
            return this.listenPort;
    }

    public Integer getListenPort()
    {
        if ( listenPort == null )
        {
            listenPort = 0;
        }
        return listenPort;
    }

    public DetectNDMPServerRequest setListenPort( Integer listenPort )
    {
        this.listenPort = listenPort;
        return this;
    }

    public VendorType getVendorType( boolean _default )
    {
        if ( _default )
            return getVendorType();
        else
            return this.vendorType;
    }

    /**
     * Defaults to VendorType.NONE and keeps it in the field.
     */
    public VendorType getVendorType()
    {
        if ( vendorType == null )
        {
            vendorType = VendorType.NONE;
        }
        return vendorType;
    }

    public DetectNDMPServerRequest setVendorType( VendorType vendorType )
    {
        this.vendorType = vendorType;
        return this;
    }

    public MediaAgentEntity getDetectMediaAgent( boolean _default )
    {
        if ( _default )
            return getDetectMediaAgent();
        else
            return this.detectMediaAgent;
    }

    /**
     * Like the server details getter, this stores a new empty MediaAgentEntity on first access.
     */
    public MediaAgentEntity getDetectMediaAgent()
    {
        if ( detectMediaAgent == null )
        {
            detectMediaAgent = new MediaAgentEntity();
        }
        return detectMediaAgent;
    }

    public DetectNDMPServerRequest setDetectMediaAgent( MediaAgentEntity detectMediaAgent )
    {
        this.detectMediaAgent = detectMediaAgent;
        return this;
    }

    public Long getClientId( boolean _default )
    {
        if ( _default )
            return getClientId();
        else
            return this.clientId;
    }

    /**
     * A missing client id reads as 0L and is stored, so it can no longer be told apart from an
     * explicit 0 afterwards.
     */
    public Long getClientId()
    {
        if ( clientId == null )
        {
            clientId = 0L;
        }
        return clientId;
    }

    public DetectNDMPServerRequest setClientId( Long clientId )
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getPlanId( boolean _default )
    {
        if ( _default )
            return getPlanId();
        else
            return this.planId;
    }

    /**
     * A missing plan id reads as 0 in the same way.
     */
    public Integer getPlanId()
    {
        if ( planId == null )
        {
            planId = 0;
        }
        return planId;
    }

    public DetectNDMPServerRequest setPlanId( Integer planId )
    {
        this.planId = planId;
        return this;
    }

    public List<GenericEntity> getBackupDataAccessNodes( boolean _default )
    {
        if ( _default )
            return getBackupDataAccessNodes();
        else
            return this.backupDataAccessNodes;
    }

    /**
     * Returns the live list, creating an empty one when needed, so nodes can be added to it
     * directly.
     */
    public List<GenericEntity> getBackupDataAccessNodes()
    {
        if ( backupDataAccessNodes == null )
        {
            backupDataAccessNodes = new ArrayList<GenericEntity>();
        }
        return backupDataAccessNodes;
    }

    public DetectNDMPServerRequest setBackupDataAccessNodes( List<GenericEntity> backupDataAccessNodes )
    {
        this.backupDataAccessNodes = backupDataAccessNodes;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo( boolean _default )
    {
        if ( _default )
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    public DetectNDMPServerRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DetectNDMPServerRequest addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it through getMetaInfo, creating the list on
     * first use.
     */
    public DetectNDMPServerRequest addMetaInfo( String name, String val )
    {
        return addMetaInfo( ( new NameValue() ).setName( name ).setValue( val ) );
    }

    /**
     * Each call returns a new list of the seven Fields names in field order, without metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.NDMP_SERVER_DETAILS );
        list.add( Fields.LISTEN_PORT );
        list.add( Fields.VENDOR_TYPE );
        list.add( Fields.DETECT_MEDIA_AGENT );
        list.add( Fields.CLIENT_ID );
        list.add( Fields.PLAN_ID );
        list.add( Fields.BACKUP_DATA_ACCESS_NODES );
        return list;
    }

    public interface Fields
    {
       public static final String NDMP_SERVER_DETAILS = "ndmpServerDetails";
       public static final String LISTEN_PORT = "listenPort";
       public static final String VENDOR_TYPE = "vendorType";
       public static final String DETECT_MEDIA_AGENT = "detectMediaAgent";
       public static final String CLIENT_ID = "clientId";
       public static final String PLAN_ID = "planId";
       public static final String BACKUP_DATA_ACCESS_NODES = "backupDataAccessNodes";
    }
}
