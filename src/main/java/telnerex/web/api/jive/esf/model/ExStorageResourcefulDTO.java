/*
 * Abstract base that gives subclasses an array of ResourceEntity objects.
 */
package telnerex.web.api.jive.esf.model;

public abstract class ExStorageResourcefulDTO {
    private ResourceEntity[] resources;


    protected ExStorageResourcefulDTO() {
    }


    /**
     * Deep copy: a null array stays null. Otherwise a new array of the same length is filled with
     * new objects built by the ResourceEntity copy constructor, so no element is shared by
     * reference.
     */
    protected ExStorageResourcefulDTO(ExStorageResourcefulDTO toCopy) {
        if (toCopy.resources == null) {
            this.resources = null;
        } else {
            int numResources = toCopy.resources.length;
            this.resources = new ResourceEntity[numResources];
            for (int i = 0; i < numResources; i++) {
                ResourceEntity resourceToCopy = toCopy.resources[i];
                this.resources[i] = new ResourceEntity(resourceToCopy);
            }
        }
    }


    public ResourceEntity[] getResources() {
        return this.resources;
    }


    /**
     * Stores the caller's array itself, not a copy.
     */
    public void setResources(ResourceEntity[] resources) {
        this.resources = resources;
    }
}
