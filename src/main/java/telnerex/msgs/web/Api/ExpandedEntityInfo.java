/*
 * Describes one entity after expansion: its subclient, region and current plan, plus lists of
 * solutions, server groups and tags, with optional metadata. Every field starts null. The
 * no-argument getters create and store an empty entity object or list, and the boolean overloads
 * called with false return the field untouched. Setters store the given reference and return this
 * for chaining. The copy constructor rebuilds each set field through the copy constructor of its
 * type, and getAllFields returns the six wire names.
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class ExpandedEntityInfo implements  java.io.Serializable {

    /**
     * Wire names in the order getAllFields uses; metaInfo has no entry.
     */
    public interface Fields {
       String SUBCLIENT = "subclient";
       String REGION_ENTITY = "regionEntity";
       String SOLUTIONS = "solutions";
       String SERVER_GROUP = "serverGroup";
       String TAGS = "tags";
       String CURRENT_PLAN = "currentPlan";
    }

    /**
     * Name/value pairs, created on first access by getMetaInfo or addMetaInfo.
     */
    protected List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo;
    protected telnerex.msgs.web.CvEntities.SubClientEntity subclient = null;
    protected telnerex.msgs.web.CvEntities.RegionEntity regionEntity = null;
    protected List<telnerex.msgs.web.CvEntities.SolutionEntity> solutions = null;
    protected List<telnerex.msgs.web.CvEntities.ClientGroupEntity> serverGroup = null;
    protected List<telnerex.msgs.web.CvEntities.Tag> tags = null;
    protected telnerex.msgs.web.CvEntities.PlanEntity currentPlan = null;

    public ExpandedEntityInfo()
    {
    }

    /**
     * A null input leaves every field null. Single objects are passed to the copy constructor of
     * their type. Each list is rebuilt as a new ArrayList of the same size, holding one copied
     * element per source element, so adding to or removing from a copied list leaves the source
     * list unchanged.
     */
    public ExpandedEntityInfo(ExpandedEntityInfo obj) {
        if(obj == null) { return; }

        if (obj.subclient != null) {
            this.subclient = new telnerex.msgs.web.CvEntities.SubClientEntity(obj.subclient);
        }

        if (obj.regionEntity != null) {
            this.regionEntity = new telnerex.msgs.web.CvEntities.RegionEntity(obj.regionEntity);
        }

        // The field is tested before getSolutions() is called, so the read does not create an
        // empty list on obj; the same holds for serverGroup and tags below.
        if (obj.solutions != null)
        {
            this.solutions = new ArrayList<telnerex.msgs.web.CvEntities.SolutionEntity>(obj.getSolutions().size());
            for ( telnerex.msgs.web.CvEntities.SolutionEntity listObj : obj.getSolutions() )
                this.solutions.add(new telnerex.msgs.web.CvEntities.SolutionEntity(listObj));
        }

        if (obj.serverGroup != null)
        {
            this.serverGroup = new ArrayList<telnerex.msgs.web.CvEntities.ClientGroupEntity>(obj.getServerGroup().size());
            for ( telnerex.msgs.web.CvEntities.ClientGroupEntity listObj : obj.getServerGroup() )
                this.serverGroup.add(new telnerex.msgs.web.CvEntities.ClientGroupEntity(listObj));
        }

        if (obj.tags != null)
        {
            this.tags = new ArrayList<telnerex.msgs.web.CvEntities.Tag>(obj.getTags().size());
            for ( telnerex.msgs.web.CvEntities.Tag listObj : obj.getTags() )
                this.tags.add(new telnerex.msgs.web.CvEntities.Tag(listObj));
        }

        if (obj.currentPlan != null) {
            this.currentPlan = new telnerex.msgs.web.CvEntities.PlanEntity(obj.currentPlan);
        }

    }


    /**
     * With init false a caller can see whether a subclient was supplied; with init true a
     * subclient is returned in every case, and an empty SubClientEntity is created if needed.
     */
    public telnerex.msgs.web.CvEntities.SubClientEntity getSubclient(boolean init) {
    if (init)
        return getSubclient();
    return this.subclient;
    }

    /**
     * The new SubClientEntity is stored, so after this call getSubclient(false) no longer returns
     * null.
     */
    public telnerex.msgs.web.CvEntities.SubClientEntity getSubclient() {
    if (this.subclient == null)this.subclient = new telnerex.msgs.web.CvEntities.SubClientEntity();
    return this.subclient;
    }

    /**
     * Stores the reference itself; passing null returns the field to the unset state.
     */
    public ExpandedEntityInfo setSubclient(  telnerex.msgs.web.CvEntities.SubClientEntity subclient ) {

    this.subclient = subclient;
    return this;
    }

    public telnerex.msgs.web.CvEntities.RegionEntity getRegionEntity(boolean init) {
    if (init)
        return getRegionEntity();
    return this.regionEntity;
    }

    /**
     * Same lazy pattern: an unset region becomes a new, empty RegionEntity that is kept in the
     * field.
     */
    public telnerex.msgs.web.CvEntities.RegionEntity getRegionEntity() {
    if (this.regionEntity == null)this.regionEntity = new telnerex.msgs.web.CvEntities.RegionEntity();
    return this.regionEntity;
    }

    public ExpandedEntityInfo setRegionEntity(  telnerex.msgs.web.CvEntities.RegionEntity regionEntity ) {

    this.regionEntity = regionEntity;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.SolutionEntity> getSolutions(boolean init) {
    if (init)
    return getSolutions();
    return this.solutions;
    }

    /**
     * Returns the live list; an empty list is created and kept when none is set, and the server
     * group and tag getters below work the same way.
     */
    public List<telnerex.msgs.web.CvEntities.SolutionEntity> getSolutions() {
    if (this.solutions == null)this.solutions = new ArrayList<telnerex.msgs.web.CvEntities.SolutionEntity>();
    return this.solutions;
    }

    /**
     * Stores the caller's list, not a copy, so later changes to that list show through this
     * object.
     */
    public ExpandedEntityInfo setSolutions(  List<telnerex.msgs.web.CvEntities.SolutionEntity> solutions ) {

    this.solutions = solutions;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.ClientGroupEntity> getServerGroup(boolean init) {
    if (init)
    return getServerGroup();
    return this.serverGroup;
    }

    public List<telnerex.msgs.web.CvEntities.ClientGroupEntity> getServerGroup() {
    if (this.serverGroup == null)this.serverGroup = new ArrayList<telnerex.msgs.web.CvEntities.ClientGroupEntity>();
    return this.serverGroup;
    }

    public ExpandedEntityInfo setServerGroup(  List<telnerex.msgs.web.CvEntities.ClientGroupEntity> serverGroup ) {

    this.serverGroup = serverGroup;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.Tag> getTags(boolean init) {
    if (init)
    return getTags();
    return this.tags;
    }

    public List<telnerex.msgs.web.CvEntities.Tag> getTags() {
    if (this.tags == null)this.tags = new ArrayList<telnerex.msgs.web.CvEntities.Tag>();
    return this.tags;
    }

    public ExpandedEntityInfo setTags(  List<telnerex.msgs.web.CvEntities.Tag> tags ) {

    this.tags = tags;
    return this;
    }

    public telnerex.msgs.web.CvEntities.PlanEntity getCurrentPlan(boolean init) {
    if (init)
        return getCurrentPlan();
    return this.currentPlan;
    }

    /**
     * An unset plan becomes a new, empty PlanEntity that is kept in the field, so reading it makes
     * it look set afterwards.
     */
    public telnerex.msgs.web.CvEntities.PlanEntity getCurrentPlan() {
    if (this.currentPlan == null)this.currentPlan = new telnerex.msgs.web.CvEntities.PlanEntity();
    return this.currentPlan;
    }

    public ExpandedEntityInfo setCurrentPlan(  telnerex.msgs.web.CvEntities.PlanEntity currentPlan ) {

    this.currentPlan = currentPlan;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return this.metaInfo;
    }

    public  List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public   ExpandedEntityInfo   setMetaInfo(  List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Appends through getMetaInfo, which creates the list on the first call.
     */
    public ExpandedEntityInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the name and value through its chained setters, then appends it.
     */
    public ExpandedEntityInfo addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, with the six names in Fields order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(ExpandedEntityInfo.Fields.SUBCLIENT);
        list.add(ExpandedEntityInfo.Fields.REGION_ENTITY);
        list.add(ExpandedEntityInfo.Fields.SOLUTIONS);
        list.add(ExpandedEntityInfo.Fields.SERVER_GROUP);
        list.add(ExpandedEntityInfo.Fields.TAGS);
        list.add(ExpandedEntityInfo.Fields.CURRENT_PLAN);

        return list;
    }
}
