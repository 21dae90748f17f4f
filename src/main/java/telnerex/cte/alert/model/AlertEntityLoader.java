package telnerex.cte.alert.model;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityLoader;

/**
 * An {@link EntityLoader} that can also load entities from xml and create xml for an entity.
 */
public interface AlertEntityLoader extends EntityLoader {

    /**
     * Loads entity xml into the passed in entity.
     */
    void loadXMLEntities(Entity entityToLoad, String xml);

    /**
     * Creates xml of the passed in entity.
     */
    String createXMLEntity(Entity entityToSet);
}
