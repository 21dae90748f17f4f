/*
 * Pairs an entity with an EDC instance property record and a delete mark that its owner sets and
 * reads; the entity and property are fixed once built.
 */
package telnerex.ida.edc;

import telnerex.msgs.Ida.EDCInstanceProperty;
import telnerex.net.CvEntity;

public class EDCInstanceData {
    
    private final CvEntity entity;
    private final EDCInstanceProperty edcProperties;
    private boolean isMarkedForDelete;
    
    /**
     * Stores the result of entity.getCopy() and a new EDCInstanceProperty built from instProperty,
     * rather than the passed objects themselves.
     */
    public EDCInstanceData(CvEntity entity, EDCInstanceProperty instProperty) {
        this.entity = entity.getCopy();
        edcProperties = new EDCInstanceProperty(instProperty);
    }

    public EDCInstanceProperty getEdcProperties() {
        return edcProperties;
    }

    public CvEntity getEntity() {
        return entity;
    }
    
    public boolean isMarkedForDelete() {
        return isMarkedForDelete;
    }
    
    public void setMarkedForDelete(boolean isMarkedForDelete) {
        this.isMarkedForDelete = isMarkedForDelete;
    }

}
