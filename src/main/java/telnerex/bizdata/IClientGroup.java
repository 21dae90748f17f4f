package telnerex.bizdata;

import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.msgs.App.EDCSupportedInstanceType;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.SCGScopeEntity;
import telnerex.msgs.App.UserAuthentication;
import telnerex.msgs.CvEntities.SmartFolderEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.IdNameItem;

import java.util.List;

/**
 * Client group as the group service returns it; groups order among themselves through Comparable.
 */
public interface IClientGroup extends Comparable<IClientGroup>{

    /**
     * @label name
     */
    public String getName();
    /**
     * @label originalName
     */
    public String getOriginalName();
    public int    getId();
    /**
     * @label description
     */
    public String getDescription();
    /**
     * Member clients as id and name pairs only.
     */
    public IdNameItem[] getClients();
	/**
	 @label application type
	 */
    public IdNameItem getApplicationType();

	/**
	 * @return Activity Control.
	 */
	public EntityActivityControl getActivityControl();

	/**
	 * sets the activity control.
	 * @param eActivityControl
	 */
	public void setActivityControl( EntityActivityControl  eActivityControl);

	/**
	 * returns Object containing authentication information.
	 * @return UserAuthentication object.
	 */
	public UserAuthentication getUserAuthentication();

	/**
	 * sets authentication information in ClientGroup.
	 * @param objUserAuthentication
	 */
	public void setUserAuthentication( UserAuthentication  objUserAuthentication);

    public boolean isVisible();
    public boolean isAccessible();
    /**
     * Returns if the clientgroup corresponds to instance of exchange database
     * @return true if the clientgroup corresponds to instance of EDC otherwise false
     */
    public boolean isEDCInstanceDeleted();
    /**
     * Set the status for EDC Client group
     * @param edcInstanceDeleted true is client group corresponds to EDC
     * instance deleted
     */
    public void setEDCInstanceDeleted(boolean edcInstanceDeleted);
    public boolean isAddinClientGroup();
    public void setAddinClientGroup(boolean isAddinGroup);

    public boolean isNetworkThrottleEnabled();
    public void setNetworkThrottleEnabled(boolean value);

    public boolean isSmartGroup();
    public void setSmartGroup(boolean isSmartGroup);
    /**
     * set whether EDC is associated to this clientgroup
     */
    public void setEDCInstanceAssociated(boolean state);
    /**
     * returns whether EDC is associated to this clientgroup
     */
    public boolean isEDCInstanceAssociated();
    
    /**
     * Write-only here; no matching getter is declared.
     */
    public void setBackup(boolean isBackup);

    public void setRestore(boolean isRestore);
    
	/**
	 @label eDCInstanceTypes
	 */
    public EDCSupportedInstanceType geteDCSupportedInstanceType();
    
    public void seteDCSupportedInstanceType(EDCSupportedInstanceType eDCInstanceTypes);

    /**
     * returns the SQL Authentication object of the cleint group contain the authentication parameters
     * related to IDA SQL
     * @return SQLUserAuthentication object.
     */
    public SQLAuthenticationObject getSQLAuthenticationObject();
    
    /**
     * set the SQLAuthentication object of the client group, this object contain the authentication parametes related to IDA SQL.
     * @param objUserAuthentication
     */
    public void setSQLAuthenticationObject( SQLAuthenticationObject  objUserAuthentication);

    /**
     * Group flags are a long, unlike the int flags on IClient.
     */
    public long getFlags();

    public int getCurrentActivityStatus();

    public void setCurrentActivityStatus(int status);

    public boolean isClientsAvailable();

    public List<String> getFWTopologyParent();

    /**
     * Topology parents are identified by a client id held as a String.
     */
    public void removeFWTopologyParent(String clientIdStr);

    public void setFWTopologyParent(String clientIdStr);

    public UserEntity getOwner();

    public void setOwner(UserEntity userEntity);

    public List<SmartFolderEntity> getFolders();

	public void setScope(List<SCGScopeEntity> scgList);
	public List<SCGScopeEntity> getScope();
	/**
	 * A second identifier alongside getId.
	 */
	int getClientGroupUniqueId();
}
