/*
 * Holds the settings of one Sybase IQ instance as a mutable bean: paths, accounts, a storage
 * policy, numeric flags and a description, each read and written through plain getters and
 * setters. The constructor stores the context and then calls initCommCellAwareFields, which builds
 * appId from that context. clone returns a copy whose appId and id items come from their getCopy
 * and copy methods, not the same references. equals and hashCode cover the same set of fields.
 * dispose drops the object references, and afterwards equals, hashCode and toString still work
 * because each of them handles null.
 */
package telnerex.ida.sybase;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

public class SybaseIQInstanceData implements Comparable<SybaseIQInstanceData>, Cloneable, CommCellAware {
    /**
     * Kept for the object's whole life: the constructor and clone pass it on, dispose leaves it
     * set, and equals and hashCode ignore it.
     */
    private IContext context;

    public IContext getContext() {
        return context;
    }

    public SybaseIQInstanceData(IContext context) {
        this.context = context;

        // Field initializers, including appId = null, run before this constructor body, so the
        // appId built here is not overwritten by them.
        initCommCellAwareFields();
    }

    /**
     * Public, so a caller can run it again to replace appId with a fresh entity built from the
     * current context with all five numeric arguments zero.
     */
    public void initCommCellAwareFields() {
        appId = new CvEntity( getContext() , 0 , 0 , 0 , 0 , 0 );
    }

    private CvEntity appId = null;
    /**
     * instanceId starts with id 0 and an empty name, while userId, saUserId and storagePolicy
     * start with id -1; toString returns this item's name, so a new instance prints as whatever
     * getName gives for that default.
     */
    private IdNameItem instanceId = new IdNameItem( 0 , "" );
    /**
     * Every String field but catalogDumpPath starts as an empty string, so its getter returns ""
     * rather than null until a setter or dispose changes it.
     */
    private String version = new String();
    private IdNameItem userId = new IdNameItem( -1 , "" );
    private IdNameItem saUserId = new IdNameItem( -1 , "" );

    private String saPassword = new String();
    private String password = new String();
    private String asiqHomePath = new String();
    private String ocsHomePath = new String();
    private String sybaseIqHomePath = new String();
    private String catDbSpacePath = new String();
    private IdNameItem storagePolicy = new IdNameItem( -1 , "" );
    private String serverName = new String();
    private int instanceOption = 0;
    private int status = 0;
    private int serverClass = 0;
    /**
     * The only String field that starts null; it is also left out of equals, hashCode and dispose.
     */
    private String catalogDumpPath = null;
    private boolean isUnixOS = false;
    private int pageSize = 0;
    private int markedForDelete = 0;
    private String description = new String();

    /**
     * Deep copies only appId and the four IdNameItem fields; Strings, primitives and context are
     * carried over by the shallow super.clone.
     */
    protected SybaseIQInstanceData clone() {
        SybaseIQInstanceData sidClone = new SybaseIQInstanceData(getContext());
        try {
            // The instance built on the line above is replaced here; it is returned only if
            // super.clone throws, and then the printed stack trace is the only trace of the
            // failure.
            sidClone = (SybaseIQInstanceData) super.clone();
            // Each copy is guarded because dispose or a setter can leave these fields null; a null
            // field stays null in the clone.
            if(appId != null) {
                sidClone.appId = appId.getCopy();
            }
            if(instanceId != null){
                sidClone.instanceId = instanceId.copy();
            }
            if(userId != null){
                sidClone.userId = userId.copy();
            }
            if(saUserId != null){
                sidClone.saUserId = saUserId.copy();
            }
            if(storagePolicy != null){
                sidClone.storagePolicy = storagePolicy.copy();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sidClone;
    }

    @Override
    public int compareTo(SybaseIQInstanceData o) {
       // Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
       // these in its input order.
       return 0;
    }

    /**
     * Clears only the object references; context, catalogDumpPath and all int and boolean fields
     * keep their values.
     */
    public void dispose() {
        appId = null;
        instanceId = null;
        userId = null;
        version = null;
        saUserId = null;
        saPassword = null;
        password = null;
        asiqHomePath = null;
        ocsHomePath = null;
        sybaseIqHomePath = null;
        catDbSpacePath = null;
        storagePolicy = null;
        serverName = null;
        description = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof SybaseIQInstanceData))
            return false;
        SybaseIQInstanceData other = (SybaseIQInstanceData) obj;
        if (appId == null) {
            if (other.appId != null)
                return false;
        } else if (!appId.equals(other.appId))
            return false;
        if (asiqHomePath == null) {
            if (other.asiqHomePath != null)
                return false;
        } else if (!asiqHomePath.equals(other.asiqHomePath))
            return false;
        if (catDbSpacePath == null) {
            if (other.catDbSpacePath != null)
                return false;
        } else if (!catDbSpacePath.equals(other.catDbSpacePath))
            return false;
        if (description == null) {
            if (other.description != null)
                return false;
        } else if (!description.equals(other.description))
            return false;
        if (instanceId == null) {
            if (other.instanceId != null)
                return false;
        } else if (!instanceId.equals(other.instanceId))
            return false;
        if (instanceOption != other.instanceOption)
            return false;
        if (isUnixOS != other.isUnixOS)
            return false;
        if (markedForDelete != other.markedForDelete)
            return false;
        if (ocsHomePath == null) {
            if (other.ocsHomePath != null)
                return false;
        } else if (!ocsHomePath.equals(other.ocsHomePath))
            return false;
        if (pageSize != other.pageSize)
            return false;
        if (password == null) {
            if (other.password != null)
                return false;
        } else if (!password.equals(other.password))
            return false;
        if (saPassword == null) {
            if (other.saPassword != null)
                return false;
        } else if (!saPassword.equals(other.saPassword))
            return false;
        if (saUserId == null) {
            if (other.saUserId != null)
                return false;
        } else if (!saUserId.equals(other.saUserId))
            return false;
        if (serverClass != other.serverClass)
            return false;
        if (serverName == null) {
            if (other.serverName != null)
                return false;
        } else if (!serverName.equals(other.serverName))
            return false;
        if (status != other.status)
            return false;
        if (storagePolicy == null) {
            if (other.storagePolicy != null)
                return false;
        } else if (!storagePolicy.equals(other.storagePolicy))
            return false;
        if (sybaseIqHomePath == null) {
            if (other.sybaseIqHomePath != null)
                return false;
        } else if (!sybaseIqHomePath.equals(other.sybaseIqHomePath))
            return false;
        if (userId == null) {
            if (other.userId != null)
                return false;
        } else if (!userId.equals(other.userId))
            return false;
        if (version == null) {
            if (other.version != null)
                return false;
        } else if (!version.equals(other.version))
            return false;
        return true;
    }

    /**
     * This and the other getters return the held reference itself, so a caller that changes a
     * returned item changes this instance too.
     */
    public CvEntity getAppId() {
        return appId;
    }
    public String getAsiqHomePath() {
        return asiqHomePath;
    }
    public String getCatDbSpacePath() {
        return catDbSpacePath;
    }
    public String getDescription() {
        return description;
    }
    public IdNameItem getInstanceId() {
        return instanceId;
    }
    public int getInstanceOption() {
        return instanceOption;
    }
    public int getMarkedForDelete() {
        return markedForDelete;
    }
    public String getOcsHomePath() {
        return ocsHomePath;
    }
    public int getPageSize() {
        return pageSize;
    }
    public String getPassword() {
        return password;
    }
    public String getSaPassword() {
        return saPassword;
    }
    public IdNameItem getSaUserId() {
        return saUserId;
    }
    public int getServerClass() {
        return serverClass;
    }
    public String getServerName() {
        return serverName;
    }
    public int getStatus() {
        return status;
    }
    public IdNameItem getStoragePolicy() {
        return storagePolicy;
    }
    public String getSybaseIqHomePath() {
        return sybaseIqHomePath;
    }
    public IdNameItem getUserId() {
        return userId;
    }
    public String getVersion() {
        return version;
    }
    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 31 and adds that field's hash, with 0 for
        // null; for example, a null appId followed by an asiqHomePath of "" gives 31 * (31 * 1 +
        // 0) + 0 = 961 after two steps.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((appId == null) ? 0 : appId.hashCode());
        result = prime * result + ((asiqHomePath == null) ? 0 : asiqHomePath.hashCode());
        result = prime * result + ((catDbSpacePath == null) ? 0 : catDbSpacePath.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + instanceOption;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (isUnixOS ? 1231 : 1237);
        result = prime * result + markedForDelete;
        result = prime * result + ((ocsHomePath == null) ? 0 : ocsHomePath.hashCode());
        result = prime * result + pageSize;
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        result = prime * result + ((saPassword == null) ? 0 : saPassword.hashCode());
        result = prime * result + ((saUserId == null) ? 0 : saUserId.hashCode());
        result = prime * result + serverClass;
        result = prime * result + ((serverName == null) ? 0 : serverName.hashCode());
        result = prime * result + status;
        result = prime * result + ((storagePolicy == null) ? 0 : storagePolicy.hashCode());
        result = prime * result + ((sybaseIqHomePath == null) ? 0 : sybaseIqHomePath.hashCode());
        result = prime * result + ((userId == null) ? 0 : userId.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        return result;
    }
    public boolean isUnixOS() {
        return isUnixOS;
    }
    /**
     * This and the other setters store the given reference without copying it, and accept null.
     */
    public void setAppId(CvEntity appId) {
        this.appId = appId;
    }
    public void setAsiqHomePath(String asiqHomePath) {
        this.asiqHomePath = asiqHomePath;
    }
    public void setCatDbSpacePath(String catDbSpacePath) {
        this.catDbSpacePath = catDbSpacePath;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setInstanceId(IdNameItem instanceId) {
        this.instanceId = instanceId;
    }
    public void setInstanceOption(int instanceOption) {
        this.instanceOption = instanceOption;
    }
    public void setMarkedForDelete(int markedForDelete) {
        this.markedForDelete = markedForDelete;
    }
    public void setOcsHomePath(String ocsHomePath) {
        this.ocsHomePath = ocsHomePath;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public void setSaPassword(String saPassword) {
        this.saPassword = saPassword;
    }
    public void setSaUserId(IdNameItem saUserId) {
        this.saUserId = saUserId;
    }
    public void setServerClass(int serverClass) {
        this.serverClass = serverClass;
    }
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setStoragePolicy(IdNameItem storagePolicy) {
        this.storagePolicy = storagePolicy;
    }
    public void setSybaseIqHomePath(String sybaseIqHomePath) {
        this.sybaseIqHomePath = sybaseIqHomePath;
    }
    public void setUnixOS(boolean isUnixOS) {
        this.isUnixOS = isUnixOS;
    }
    public void setUserId(IdNameItem userId) {
        this.userId = userId;
    }
    public void setVersion(String version) {
        this.version = version;
    }

    public String toString() {
        // instanceId is null after dispose or setInstanceId(null), and then an empty string is
        // returned instead.
        if(instanceId != null) {
            return instanceId.getName();
        }
        return "";
    }
    public String getCatalogDumpPath() {
        return catalogDumpPath;
    }
    public void setCatalogDumpPath(String catalogDumpPath) {
        this.catalogDumpPath = catalogDumpPath;
    }
}
