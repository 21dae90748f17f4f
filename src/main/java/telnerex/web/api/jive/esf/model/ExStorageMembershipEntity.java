/*
 * Describes one membership entry: an external id, a permission string, and the user or group it
 * applies to. It also carries the resource array inherited from ExStorageResourcefulDTO. The
 * externalId accessors satisfy ExternallyIdentifiable.
 */
package telnerex.web.api.jive.esf.model;

public class ExStorageMembershipEntity extends ExStorageResourcefulDTO implements ExternallyIdentifiable {
    private String externalId;
    private String permission;
    private ExStorageUserEntity user;
    private ExStorageGroupEntity group;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public ExStorageUserEntity getUser() {
        return user;
    }

    public void setUser(ExStorageUserEntity user) {
        this.user = user;
    }

    public ExStorageGroupEntity getGroup() {
        return group;
    }

    public void setGroup(ExStorageGroupEntity group) {
        this.group = group;
    }

    /**
     * Prints the nested user and group through their own toString, but leaves out the inherited
     * resources.
     */
    @Override
    public String toString() {
        return "ExStorageMembershipEntity{" +
               "externalId='" + externalId + '\'' +
               ", permission='" + permission + '\'' +
               ", user=" + user +
               ", group=" + group +
               '}';
    }
}
