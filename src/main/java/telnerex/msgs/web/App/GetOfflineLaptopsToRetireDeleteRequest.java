/*
 * Carries a list of generic entities for a request about offline laptops to retire or delete, plus
 * free-form name/value pairs. The entity list is created on demand by getEntity(), and
 * getEntity(false) returns null when nothing was set. The copy constructor rebuilds each entity
 * through GenericEntity's copy constructor, so the two requests share no top-level entity objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOfflineLaptopsToRetireDeleteRequest implements Serializable {

    public interface Fields {
        public static final String ENTITY = "entity";
    }
    
    protected List<GenericEntity> entity = null;
    protected List<NameValue> metaInfo;

    public GetOfflineLaptopsToRetireDeleteRequest() {

    }
    
    /**
     * A null source leaves entity null; otherwise the copy is presized to the source size and
     * filled in source order.
     */
    public GetOfflineLaptopsToRetireDeleteRequest(GetOfflineLaptopsToRetireDeleteRequest obj) {

        if (obj == null) {
            return;
        }

        if (obj.entity != null) {
            this.entity = new ArrayList<>(obj.getEntity().size());
            for (GenericEntity listObj : obj.getEntity()) {
                this.entity.add(new GenericEntity(listObj));
            }
        }
    }

    public List<GenericEntity> getEntity(boolean init) {
        if (init) {
            return getEntity();
        }
        else {
            return this.entity;
        }
    }
    /**
     * The stored list is returned, so adding to it changes this request.
     */
    public List<GenericEntity> getEntity() {

        if (this.entity == null) {
            this.entity = new ArrayList<>();
        }

        return this.entity;
    }

    public GetOfflineLaptopsToRetireDeleteRequest setEntity(List<GenericEntity> entity) {
        this.entity = entity;
        return this;
    }

    
    public List<NameValue> getMetaInfo () {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList <> ();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo (boolean init) {
        if (init)
            return getMetaInfo ();
        else
            return this.metaInfo;
    }

    public GetOfflineLaptopsToRetireDeleteRequest setMetaInfo (List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * getMetaInfo() makes the list first when it is absent, so this works on a fresh request.
     */
    public GetOfflineLaptopsToRetireDeleteRequest addMetaInfo (NameValue nv) {
        getMetaInfo ().add (nv);
        return this;
    }

    public GetOfflineLaptopsToRetireDeleteRequest addMetaInfo (String name, String val) {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Lists only entity; metaInfo has no name here.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("entity");
        return list;
    }

}
