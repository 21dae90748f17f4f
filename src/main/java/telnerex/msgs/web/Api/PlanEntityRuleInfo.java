/*
 * Holds one plan rule entry as a mutable, serializable data object: a rule, a flag and rank, a
 * plan with its workloads, and entity lists for server groups, agents, solutions, regions and
 * tags, most paired with an operator field. Each field has a setter that stores the given
 * reference and returns this for chaining, and two getters. The getter taking a boolean returns
 * the raw field when passed false and defers to the no-argument getter when passed true. The
 * no-argument getters for entities, lists, numbers and the summary create and store a default when
 * the field is null, so reading can change the object. The copy constructor deep-copies nested
 * entities and lists but shares every other reference, and getAllFields reports the names kept in
 * Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.PlanRuleEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.SolutionEntity;
import telnerex.msgs.web.CvEntities.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <code>PlanEntityRuleInfo</code> represents a snapshot of all the new entities being added to a Plan Rule.
 * 
 */
public class PlanEntityRuleInfo implements Serializable {
	/**
	 * Plan Entity Rule Field values.
	 */
	public interface Fields {
		/**
		 * Each constant equals the name of a field declared below, and getAllFields returns all of
		 * them in this same order.
		 */
		String RULE = "rule";
		String FLAG = "flag";
		String RANK = "rank";
		String TYPE = "type";
		String OP_TYPE = "opType";
		String PLAN = "plan";
		String PLAN_WORKLOADS = "planWorkloads";
		String SERVER_GROUPS = "serverGroups";
		String SERVER_GROUPS_OPERATOR = "serverGroupsOperator";
		String AGENTS = "agents";
		String AGENTS_OPERATOR = "agentsOperator";
		String SOLUTIONS = "solutions";
		String REGIONS = "regions";
		String REGIONS_OPERATOR = "regionsOperator";
		String TAGS = "tags";
		String TAGS_OPERATOR = "tagsOperator";
		String RULE_OPERATION = "ruleOperation";
		String SUMMARY = "summary";
	}
	
    /**
     * MetaInfo values related to this object.
     */
    protected List<NameValue> metaInfo;

    /**
     * rule stays null until it is set or copied, or until it is read through getRule(), which
     * fills in an empty PlanRuleEntity.
     */
    @Text(text = "Plan Rule")
    protected PlanRuleEntity rule = null;
    /**
     * flag and rank are boxed so that null can mean unset; getFlag() and getRank() turn a null
     * into 0 and store it.
     */
    protected Integer flag = null;
    protected Integer rank = null;
    /**
     * type, opType, the four operator fields and ruleOperation get no default from their getters,
     * so they stay null until set or copied.
     */
    protected EntityRuleType type = null;
    protected ListOperationType opType = null;
    protected PlanEntity plan = null;
    protected PlanWorkloads planWorkloads = null;
    /**
     * The list fields start null rather than empty. Their no-argument getters create and store an
     * empty ArrayList on first read, so "never set" and "set to empty" can be told apart only
     * through the getter taking false, and only before any no-argument read.
     */
    @Text(text = "Server Groups")
    protected List< ClientGroupEntity > serverGroups = null;
    protected PlanEntityRuleOperator serverGroupsOperator = null;
    /**
     * agents carries DoNotAudit where the neighbouring lists carry a Text label, but it is copied
     * and lazily created in the same way as they are.
     */
    @DoNotAudit
    protected List< IDAEntity > agents = null;
    protected PlanEntityRuleOperator agentsOperator = null;
    @Text(text = "Solutions")
    protected List< SolutionEntity > solutions = null;
    @Text(text = "Regions")
    protected List< RegionEntity > regions = null;
    protected PlanEntityRuleOperator regionsOperator = null;
    @Text(text = "Tags")
    protected List< Tag > tags = null;
    protected PlanEntityRuleOperator tagsOperator = null;
    protected PlanEntityRuleOperation ruleOperation = null;
    /**
     * summary becomes an empty string only when read through getSummary(); the copy constructor
     * duplicates a non-null value and leaves a null one null.
     */
    @Text(text = "Plan Rule Summary")
    protected String summary = null;

    /**
     * Constructs a new <code>PlanEntityRuleInfo</code> object that is empty.
     *
     */
    public PlanEntityRuleInfo() {
    }



    /**
     * Constructs a new <code>PlanEntityRuleInfo</code> object a copy of the values provided by an
     * existing <code>PlanEntityRuleInfo</code> object. A null argument leaves the new object empty.
     *
     * @param obj The <code>PlanEntityRuleInfo</code> object from which to copy the values.
     */
    public PlanEntityRuleInfo(PlanEntityRuleInfo obj) {
        // With a null source every field keeps its null default. metaInfo is never copied, even
        // from a non-null source, so a copy always starts with metaInfo null.
        if(obj == null) {
            return;
        }

        // Nested entities are rebuilt through their own copy constructors, so editing the copy's
        // rule, plan or workloads leaves the source untouched.
        if(obj.rule != null) {
            this.rule = new PlanRuleEntity(obj.rule);
        }

        if(obj.flag != null) {
            // new Integer unboxes the source value and boxes it again, giving an equal but
            // separate Integer; a flag of 5 stays 5 in the copy.
            this.flag = new Integer(obj.flag);
        }

        if(obj.rank != null) {
            this.rank = new Integer(obj.rank);
        }

        // type and opType are assigned by reference, not duplicated, so both objects refer to the
        // same value.
        this.type = obj.type;

        this.opType = obj.opType;

        if(obj.plan != null) {
            this.plan = new PlanEntity(obj.plan);
        }

        if(obj.planWorkloads != null) {
            this.planWorkloads = new PlanWorkloads(obj.planWorkloads);
        }

        // The field is tested for null before its getter is called. Because the getter then never
        // sees null, it returns the existing list and does not create one on the source.
        if(obj.serverGroups != null) {
            // The new list is presized to the source size and each element goes through
            // ClientGroupEntity's copy constructor, so a source holding three groups yields a new
            // list of three new entities in the same order.
            this.serverGroups = new ArrayList< ClientGroupEntity >(
                    obj.getServerGroups().size());
            for(ClientGroupEntity listObj : obj.getServerGroups()) {
                this.serverGroups.add(new ClientGroupEntity(listObj));
            }
        }

        // Operators are shared by reference, like type and opType.
        this.serverGroupsOperator = obj.serverGroupsOperator;

        // agents, solutions, regions and tags below follow the same guarded, element-by-element
        // copy as serverGroups.
        if(obj.agents != null) {
            this.agents = new ArrayList< IDAEntity >(obj.getAgents().size());
            for(IDAEntity listObj : obj.getAgents()) {
                this.agents.add(new IDAEntity(listObj));
            }
        }

        this.agentsOperator = obj.agentsOperator;

        // solutions has no operator field, so for this entity list only the list itself is copied.
        if(obj.solutions != null) {
            this.solutions = new ArrayList< SolutionEntity >(
                    obj.getSolutions().size());
            for(SolutionEntity listObj : obj.getSolutions()) {
                this.solutions.add(new SolutionEntity(listObj));
            }
        }

        if(obj.regions != null) {
            this.regions = new ArrayList< RegionEntity >(obj.getRegions().size());
            for(RegionEntity listObj : obj.getRegions()) {
                this.regions.add(new RegionEntity(listObj));
            }
        }

        this.regionsOperator = obj.regionsOperator;

        if(obj.tags != null) {
            this.tags = new ArrayList< Tag >(obj.getTags().size());
            for(Tag listObj : obj.getTags()) {
                this.tags.add(new Tag(listObj));
            }
        }

        this.tagsOperator = obj.tagsOperator;

        // ruleOperation is shared by reference, not duplicated.
        this.ruleOperation = obj.ruleOperation;

        if(obj.summary != null) {
            // new String makes a distinct String with the same characters; an empty summary stays
            // empty.
            this.summary = new String(obj.summary);
        }

    }

    /**
     * 	<p><code>rule</code> represents the Plan Rule being operated on</p>
     * @param init - boolean value to determine whether to initialize.
     * @return the <code>PlanRuleEntity</code> representation of the Plan Rule.
     */
    public PlanRuleEntity getRule(boolean init) {
    	// With init true this defers to getRule(), which may create and store an empty rule; with
    	// false it returns the raw field, which can be null.
    	if( init ) {
			return getRule();
		}
    	return this.rule;
    }
    
    /**
     * 	<p><code>rule</code> represents the Plan Rule being operated on</p>
     * @return the <code>PlanRuleEntity</code> representation of the Plan Rule.
     */
    public PlanRuleEntity getRule() {
    	// Lazy default: the first read of an unset rule stores a new PlanRuleEntity. Later calls,
    	// and getRule(false), return that same instance, so edits made through it persist.
    	if ( this.rule == null ) {
    		this.rule = new PlanRuleEntity();
    	}
        return this.rule;
    }

    /**
     * 	<p>Sets a new value for <code>rule</code>.</p>
     * @param rule The <code>rule</code> to set.
     */
    public PlanEntityRuleInfo setRule(PlanRuleEntity rule) {
        // The reference is stored as given, so passing null clears the field and the next
        // getRule() creates a fresh entity.
        this.rule = rule;
        return this;
    }

    
    /**
	 * 	<p><code>flag</code> represents the Plan Entity Rule flag parameter.</p>
	 * @param init - boolean value to determine whether to initialize.
	 * @return the <code>Integer</code> value representation of the Plan Entity Rule flag - defaults to 0.
	 */
	public Integer getFlag(boolean init) {
		// Example: on a new object getFlag(false) gives null, while getFlag(true) gives 0 and
		// leaves 0 stored in the field.
		if ( init ) {
			return getFlag();
		}
		return this.flag;
	}

	
	/**
	 * 	<p><code>flag</code> represents the Plan Entity Rule flag parameter.</p>
	 * @return the <code>Integer</code> value representation of the Plan Entity Rule flag - defaults to 0.
	 */
	public Integer getFlag() {
		if ( this.flag == null ) {
			// Autoboxing stores Integer 0. From then on getFlag(false) also reports 0 rather than
			// null, so a defaulted 0 looks the same as one set explicitly.
			this.flag = 0;
		}
		return this.flag;
	}

	
	/**
	 * 	<p>Sets a new value for <code>flag</code>.</p>
	 * @param flag The <code>flag</code> to set.
	 */
	public PlanEntityRuleInfo setFlag(Integer flag) {
		// Returning this allows chained calls such as setFlag(1).setRank(2).
		this.flag = flag;
		return this;
	}



	/**
	 * 	<p><code>rank</code> represents the Plan Entity Rule rank.</p>
	 * @param init - boolean value to determine whether to initialize.
	 * @return the <code>Integer</code> value representation of the Plan Entity Rule rank - defaults to 0.
	 */
	public Integer getRank(boolean init) {
		// Same pattern as getFlag(boolean): false returns the raw rank, which may be null.
		if ( init ) {
			return getRank();
		}
		return this.rank;
	}

	
	/**
	 * 	<p><code>rank</code> represents the Plan Entity Rule rank.</p>
	 * @return the <code>Integer</code> value representation of the Plan Entity Rule rank - defaults to 0.
	 */
	public Integer getRank() {
		if ( this.rank == null ) {
			// An unset rank reads as 0 and that 0 is stored, so the field is no longer null after
			// this call.
			this.rank = 0;
		}
		return this.rank;
	}

	/**
	 * 	<p>Sets a new value for <code>rank</code>.</p>
	 * @param rank The <code>rank</code> to set.
	 */
	public PlanEntityRuleInfo setRank(Integer rank) {
		this.rank = rank;
		return this;
	}



	/**
	 * 	<p><code>type</code> represents the Entity Rule type being added to the Plan Rule.</p>
	 * @param init - boolean value to determine whether to initialize.
	 * @return the <code>EntityRuleType</code> value of the type of Entity Rule to be added to the Plan Rule.
	 */
	public EntityRuleType getType(boolean init) {
		// Both branches give the same result, because getType() adds no default; the parameter
		// only keeps the call shape of the other getters.
		if ( init ) {
			return getType();
		}
		return this.type;
	}

	
	/**
	 * 	<p><code>type</code> represents the Entity Rule type being added to the Plan Rule.</p>
	 * @return the <code>EntityRuleType</code> value of the type of Entity Rule to be added to the Plan Rule.
	 */
	public EntityRuleType getType() {
		// Returns null when no type was ever set or copied.
		return this.type;
	}

	
	/**
	 * 	<p>Sets a new value for <code>type</code>.</p>
	 * @param type The <code>type</code> to set.
	 */
	public PlanEntityRuleInfo setType(EntityRuleType type) {
		// Passing null clears the type, and no getter will replace it.
		this.type = type;
		return this;
	}



	/**
	 * 	<p>Gets the <code>opType</code>, the type of operation to be applied to this rule.</p>
	 * @param init - boolean value passed for consistency; <code>opType</code> has no default.
	 * @return the <code>ListOperationType</code> value.
	 */
	public ListOperationType getOpType(boolean init) {
		if ( init ) {
			return getOpType();
		}
		return this.opType;
	}


	
	/**
	 * 	<p>Gets the <code>opType</code>.</p>
	 * @return the <code>ListOperationType</code> value.
	 */
	public ListOperationType getOpType() {
		return this.opType;
	}

	
	/**
	 * 	<p>Sets a new value for <code>opType</code>.</p>
	 * @param opType The <code>opType</code> to set.
	 */
	public PlanEntityRuleInfo setOpType(ListOperationType opType) {
		// Setting null clears the operation type, and no getter will replace it.
		this.opType = opType;
		return this;
	}



	/**
	 * 	<p><code>plan</code> represents the Plan that the Plan Entity Rule pertains to.</p>
	 * @param init - boolean value to determine whether to initialize the variable.
	 * @return the <code>PlanEntity</code> for the Plan Entity Rule.
	 */
	public PlanEntity getPlan(boolean init) {
		// false returns the raw plan, which may be null; true creates and stores an empty
		// PlanEntity if needed.
		if ( init ) {
			return getPlan();
		}
		return this.plan;
	}
	
	/**
	 * 	<p><code>plan</code> represents the Plan that the Plan Entity Rule pertains to.</p>
	 * @return the <code>PlanEntity</code> for the Plan Entity Rule.
	 */
	public PlanEntity getPlan() {
		if ( this.plan == null ) {
			// The created PlanEntity is stored, so a caller can fill it in through the returned
			// reference.
			this.plan = new PlanEntity();
		}
		return this.plan;
	}

	
	/**
	 * 	<p>Sets a new value for <code>plan</code>.</p>
	 * @param plan The <code>plan</code> to set.
	 */
	public PlanEntityRuleInfo setPlan(PlanEntity plan) {
		// The reference is stored, not copied, so the caller's PlanEntity and this object share
		// state until the field is replaced.
		this.plan = plan;
		return this;
	}



	/**
	 * 	<p><code>planWorkloads</code> represents the workloads that the Plan pertains to.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>PlanWorkloads</code> for the Plan.
	 */
	public PlanWorkloads getPlanWorkloads(boolean init) {
		// false returns the raw workloads, which may be null; true creates and stores an empty
		// PlanWorkloads if needed.
		if ( init ) {
			return getPlanWorkloads();
		}
		return this.planWorkloads;
	}
	
	/**
	 * 	<p><code>planWorkloads</code> represents the workloads that the Plan pertains to.</p>
	 * @return the <code>PlanWorkloads</code> for the Plan.
	 */
	public PlanWorkloads getPlanWorkloads() {
		if ( this.planWorkloads == null ) {
			// The created PlanWorkloads is kept in the field, so later reads return the same
			// instance.
			this.planWorkloads = new PlanWorkloads();
		}
		return this.planWorkloads;
	}

	/**
	 * 	<p>Sets a new value for <code>planWorkloads</code>.</p>
	 * @param planWorkloads The <code>planWorkloads</code> to set.
	 */
	public PlanEntityRuleInfo setPlanWorkloads(PlanWorkloads planWorkloads) {
		this.planWorkloads = planWorkloads;
		return this;
	}



	/**
	 * 	<p><code>serverGroups</code> represents the Server Groups to be set.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>List</code> of <code>ClientGroupEntity</code> of the Server Groups pertaining to the plan rule.
	 */
	public List< ClientGroupEntity > getServerGroups(boolean init) {
		// false returns the raw list, which may be null; true guarantees a list that is stored in
		// the field.
		if ( init ) {
			return getServerGroups();
		}
		return this.serverGroups;
	}
	
	/**
	 * 	<p><code>serverGroups</code> represents the Server Groups to be set.</p>
	 * @return the <code>List</code> of <code>ClientGroupEntity</code> of the Server Groups pertaining to the plan rule.
	 */
	public List< ClientGroupEntity > getServerGroups() {
		if ( this.serverGroups == null ) {
			// Because the new list is stored, a caller can append directly, for example
			// getServerGroups().add(group), and the entry stays.
			this.serverGroups = new ArrayList<>();
		}
		return this.serverGroups;
	}

	/**
	 * 	<p>Sets a new value for <code>serverGroups</code>.</p>
	 * @param serverGroups The <code>serverGroups</code> to set.
	 */
	public PlanEntityRuleInfo setServerGroups(List< ClientGroupEntity > serverGroups) {
		// The given list is kept, not copied, so later changes to it by the caller show through
		// here; null makes the next getServerGroups() create a new empty list.
		this.serverGroups = serverGroups;
		return this;
	}



	/**
	 * 	<p><code>serverGroupsOperator</code> represents the type of operation to be performed on the Server Groups.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Server Groups.
	 */
	public PlanEntityRuleOperator getServerGroupsOperator(boolean init) {
		// getServerGroupsOperator() has no default, so both branches return the raw field.
		if ( init ) {
			return getServerGroupsOperator();
		}
		return this.serverGroupsOperator;
	}


	/**
	 * 	<p><code>serverGroupsOperator</code> represents the type of operation to be performed on the Server Groups.</p>
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Server Groups.
	 */
	public PlanEntityRuleOperator getServerGroupsOperator() {
		return this.serverGroupsOperator;
	}

	
	/**
	 * 	<p>Sets a new value for <code>serverGroupsOperator</code>.</p>
	 * @param serverGroupsOperator The <code>serverGroupsOperator</code> to set.
	 */
	public PlanEntityRuleInfo setServerGroupsOperator(PlanEntityRuleOperator serverGroupsOperator) {
		this.serverGroupsOperator = serverGroupsOperator;
		return this;
	}



	/**
	 * 	<p><code>agents</code> represents the Agents to be set.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>List</code> of <code>IDAEntity</code> of the Agents pertaining to the plan rule.
	 */
	public List< IDAEntity > getAgents(boolean init) {
		// false returns the raw agents list, which may be null; true creates and stores an empty
		// list if needed.
		if ( init ) {
			return getAgents();
		}
		return this.agents;
	}
	
	/**
	 * 	<p><code>agents</code> represents the Agents to be set.</p>
	 * @return the <code>List</code> of <code>IDAEntity</code> of the Agents pertaining to the plan rule.
	 */
	public List< IDAEntity > getAgents() {
		if ( this.agents == null ) {
			// The stored list lets callers add agents through the returned reference.
			this.agents = new ArrayList<>();
		}
		return this.agents;
	}

	/**
	 * 	<p>Sets a new value for <code>agents</code>.</p>
	 * @param agents The <code>agents</code> to set.
	 */
	public PlanEntityRuleInfo setAgents(List< IDAEntity > agents) {
		// The caller's list is kept by reference; null lets the next getAgents() start a new empty
		// list.
		this.agents = agents;
		return this;
	}



	/**
	 * 	<p><code>agentsOperator</code> represents the type of operation to be performed on the Agents.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Agents.
	 */
	public PlanEntityRuleOperator getAgentsOperator(boolean init) {
		// getAgentsOperator() has no default, so both branches return the raw field.
		if ( init ) {
			return getAgentsOperator();
		}
		return this.agentsOperator;
	}


	/**
	 * 	<p><code>agentsOperator</code> represents the type of operation to be performed on the Agents.</p>
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Agents.
	 */
	public PlanEntityRuleOperator getAgentsOperator() {
		return this.agentsOperator;
	}

	
	/**
	 * 	<p>Sets a new value for <code>agentsOperator</code>.</p>
	 * @param agentsOperator The <code>agentsOperator</code> to set.
	 */
	public PlanEntityRuleInfo setAgentsOperator(PlanEntityRuleOperator agentsOperator) {
		this.agentsOperator = agentsOperator;
		return this;
	}



	/**
	 * 	<p><code>solutions</code> represents the Solutions to be set.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>List</code> of <code>SolutionEntity</code> of the Solutions pertaining to the plan rule.
	 */
	public List< SolutionEntity > getSolutions(boolean init) {
		// false returns the raw solutions list, which may be null; true creates and stores an
		// empty list if needed.
		if ( init ) {
			return getSolutions();
		}
		return this.solutions;
	}
	
	/**
	 * 	<p><code>solutions</code> represents the Solutions to be set.</p>
	 * @return the <code>List</code> of <code>SolutionEntity</code> of the Solutions pertaining to the plan rule.
	 */
	public List< SolutionEntity > getSolutions() {
		if ( this.solutions == null ) {
			// The stored list lets callers add solutions through the returned reference.
			this.solutions = new ArrayList<>();
		}
		return this.solutions;
	}

	/**
	 * 	<p>Sets a new value for <code>solutions</code>.</p>
	 * @param solutions The <code>solutions</code> to set.
	 */
	public PlanEntityRuleInfo setSolutions(List< SolutionEntity > solutions) {
		// The caller's list is kept by reference; null lets the next getSolutions() start a new
		// empty list.
		this.solutions = solutions;
		return this;
	}



	/**
	 * 	<p><code>regions</code> represents the Regions to be set.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>List</code> of <code>RegionEntity</code> of the Regions pertaining to the plan rule.
	 */
	public List< RegionEntity > getRegions(boolean init) {
		// false returns the raw regions list, which may be null; true creates and stores an empty
		// list if needed.
		if ( init ) {
			return getRegions();
		}
		return this.regions;
	}
	
	/**
	 * 	<p><code>regions</code> represents the Regions to be set.</p>
	 * @return the <code>List</code> of <code>RegionEntity</code> of the Regions pertaining to the plan rule.
	 */
	public List< RegionEntity > getRegions() {
		if ( this.regions == null ) {
			// The stored list lets callers add regions through the returned reference.
			this.regions = new ArrayList<>();
		}
		return this.regions;
	}

	/**
	 * 	<p>Sets a new value for <code>regions</code>.</p>
	 * @param regions The <code>regions</code> to set.
	 */
	public PlanEntityRuleInfo setRegions(List< RegionEntity > regions) {
		// The caller's list is kept by reference; null lets the next getRegions() start a new
		// empty list.
		this.regions = regions;
		return this;
	}



	/**
	 * 	<p><code>regionsOperator</code> represents the type of operation to be performed on the Regions.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Regions.
	 */
	public PlanEntityRuleOperator getRegionsOperator(boolean init) {
		// getRegionsOperator() has no default, so both branches return the raw field.
		if ( init ) {
			return getRegionsOperator();
		}
		return this.regionsOperator;
	}


	/**
	 * 	<p><code>regionsOperator</code> represents the type of operation to be performed on the Regions.</p>
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Regions.
	 */
	public PlanEntityRuleOperator getRegionsOperator() {
		return this.regionsOperator;
	}

	
	/**
	 * 	<p>Sets a new value for <code>regionsOperator</code>.</p>
	 * @param regionsOperator The <code>regionsOperator</code> to set.
	 */
	public PlanEntityRuleInfo setRegionsOperator(PlanEntityRuleOperator regionsOperator) {
		this.regionsOperator = regionsOperator;
		return this;
	}



	/**
	 * 	<p><code>tags</code> represents the Tags to be set.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>List</code> of <code>Tag</code> of the Tags pertaining to the plan rule.
	 */
	public List< Tag > getTags(boolean init) {
		// false returns the raw tags list, which may be null; true creates and stores an empty
		// list if needed.
		if ( init ) {
			return getTags();
		}
		return this.tags;
	}
	
	/**
	 * 	<p><code>tags</code> represents the Tags to be set.</p>
	 * @return the <code>List</code> of <code>Tag</code> of the Tags pertaining to the plan rule.
	 */
	public List< Tag > getTags() {
		if ( this.tags == null ) {
			// The stored list lets callers add tags through the returned reference.
			this.tags = new ArrayList<>();
		}
		return this.tags;
	}

	/**
	 * 	<p>Sets a new value for <code>tags</code>.</p>
	 * @param tags The <code>tags</code> to set.
	 */
	public PlanEntityRuleInfo setTags(List< Tag > tags) {
		// The caller's list is kept by reference; null lets the next getTags() start a new empty
		// list.
		this.tags = tags;
		return this;
	}



	/**
	 * 	<p><code>tagsOperator</code> represents the type of operation to be performed on the Tags.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Tags.
	 */
	public PlanEntityRuleOperator getTagsOperator(boolean init) {
		// getTagsOperator() has no default, so both branches return the raw field.
		if ( init ) {
			return getTagsOperator();
		}
		return this.tagsOperator;
	}


	/**
	 * 	<p><code>tagsOperator</code> represents the type of operation to be performed on the Tags.</p>
	 * @return the <code>PlanEntityRuleOperator</code> describing what operator to apply to the Tags.
	 */
	public PlanEntityRuleOperator getTagsOperator() {
		return this.tagsOperator;
	}

	
	/**
	 * 	<p>Sets a new value for <code>tagsOperator</code>.</p>
	 * @param tagsOperator The <code>tagsOperator</code> to set.
	 */
	public PlanEntityRuleInfo setTagsOperator(PlanEntityRuleOperator tagsOperator) {
		this.tagsOperator = tagsOperator;
		return this;
	}



	/**
	 * 	<p><code>ruleOperation</code> represents the type of rule operation by which this entity is associated to the Plan Rule.</p>
	 * @param init - boolean value to determine whether to intialize the variable, if not initialized.
	 * @return the <code>PlanEntityRuleOperation</code> describing what operation to apply to the Plan Rule.
	 */
	public PlanEntityRuleOperation getRuleOperation(boolean init) {
		// getRuleOperation() has no default, so both branches return the raw field.
		if ( init ) {
			return getRuleOperation();
		}
		return this.ruleOperation;
	}


	/**
	 * 	<p><code>ruleOperation</code> represents the type of rule operation by which this entity is associated to the Plan Rule.</p>
	 * @return the <code>PlanEntityRuleOperation</code> describing what operation to apply to the Plan Rule.
	 */
	public PlanEntityRuleOperation getRuleOperation() {
		return this.ruleOperation;
	}

	
	/**
	 * 	<p>Sets a new value for <code>ruleOperation</code>.</p>
	 * @param ruleOperation The <code>ruleOperation</code> to set.
	 */
	public PlanEntityRuleInfo setRuleOperation(PlanEntityRuleOperation ruleOperation) {
		this.ruleOperation = ruleOperation;
		return this;
	}



	/**
	 * 	<p><code>summary</code> represents the summary for the Plan Rule.</p>
	 * @param init - boolean value to determine whether to initialize.
	 * @return the <code>String</code> value of the Plan Rule Summary.
	 */
	public String getSummary(boolean init) {
		// With false a summary that was never set comes back null; with true it comes back as an
		// empty string.
		if ( init ) {
			return getSummary();
		}
		return this.summary;
	}

	
	/**
	 * 	<p><code>summary</code> represents the summary for the Plan Rule.</p>
	 * @return the <code>String</code> value of the Plan Rule Summary - defaults to an empty string.
	 */
	public String getSummary() {
		if ( this.summary == null ) {
			// Storing the empty string means getSummary(false) afterwards also returns an empty
			// string instead of null.
			this.summary = "";
		}
		return this.summary;
	}

	
	/**
	 * 	<p>Sets a new value for <code>summary</code>.</p>
	 * @param summary The <code>summary</code> to set.
	 */
	public PlanEntityRuleInfo setSummary(String summary) {
		// The value is stored as given; null restores the unset state until the next getSummary().
		this.summary = summary;
		return this;
	}

	

    /**
     * Returns the metaInfo, initializing it if it is NULL.
     * 
     * @return Returns the metaInfo.
     */
    public List< NameValue > getMetaInfo() {
        // Both addMetaInfo methods reach the list through here, so the list created and stored on
        // the first add keeps all later entries.
        if(this.metaInfo == null) {
            this.metaInfo = new ArrayList< NameValue >();
        }
        return this.metaInfo;

    }

    /**
     * Returns the metaInfo.
     * 
     * @param initialize <code>boolean</code> flag to instruct if the object
     *                   should be initialized if it is NULL.
     * @return Returns the metaInfo.
     */

    public List< NameValue > getMetaInfo(boolean initialize) {
        // false leaves a null metaInfo null, so callers can check for metadata without creating a
        // list.
        if(initialize) {
            return getMetaInfo();
        } else {
            return this.metaInfo;
        }
    }

    /**
     * Sets a new value for metaInfo.
     * 
     * @param metaInfo The metaInfo to set.
     * @return the <code>PlanEntityRuleInfo</code> object to which this
     *         setMetaInfo method was applied.
     */
    public PlanEntityRuleInfo setMetaInfo(List< NameValue > metaInfo) {
        // The caller's list itself is stored, so addMetaInfo will append to that same list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds a new object to metaInfo.
     * 
     * @param nv <code>NameValue</code> object of the metaInfo to add.
     * @return the <code>PlanEntityRuleInfo</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanEntityRuleInfo addMetaInfo(NameValue nv) {
        // getMetaInfo() is used instead of the field so that the first add on a new object creates
        // the list rather than reaching a null; the created ArrayList keeps duplicates in
        // insertion order.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds a new object to metaInfo.
     * 
     * @param name The name of the metaInfo value to add.
     * @param val  The value of the metaInfo value to add.
     * @return the <code>PlanEntityRuleInfo</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanEntityRuleInfo addMetaInfo(String name, String val) {
        // Builds the NameValue through its chained setters and routes it through
        // addMetaInfo(NameValue), so the same lazy list creation applies.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	
    /**
     * Returns a list with all the fields specified for this object.
     * 
     * @return List of all the fields
     */
    public static List< String > getAllFields() {
        // A new ArrayList is built on every call, so callers may change the result without
        // affecting later calls.
        ArrayList< String > list = new ArrayList< String >();
        // The order follows the Fields interface, giving 18 names; metaInfo has no constant and is
        // not listed.
        list.add(Fields.RULE);
        list.add(Fields.FLAG);
        list.add(Fields.RANK);
        list.add(Fields.TYPE);
        list.add(Fields.OP_TYPE);
        list.add(Fields.PLAN);
        list.add(Fields.PLAN_WORKLOADS);
        list.add(Fields.SERVER_GROUPS);
        list.add(Fields.SERVER_GROUPS_OPERATOR);
        list.add(Fields.AGENTS);
        list.add(Fields.AGENTS_OPERATOR);
        list.add(Fields.SOLUTIONS);
        list.add(Fields.REGIONS);
        list.add(Fields.REGIONS_OPERATOR);
        list.add(Fields.TAGS);
        list.add(Fields.TAGS_OPERATOR);
        list.add(Fields.RULE_OPERATION);
        list.add(Fields.SUMMARY);

        return list;
    }

    

}
