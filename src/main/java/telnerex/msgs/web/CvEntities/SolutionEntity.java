/*
 * Mutable entity record for a solution, holding an id, a name and an entity type tag on top of
 * whatever EntityLevel holds. Fields start null. The no-arg getters store defaults of 0, "" or
 * SOLUTION_ENTITY on first read, the boolean getters return the untouched field when init is
 * false, and the setters return this for chaining.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class SolutionEntity extends EntityLevel {
    @Suppress
    @Text(text = "Solution Id")
    protected Integer solutionId = null;
    @Text(text = "Solution Name")
    protected String solutionName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public SolutionEntity() {
    }

    /**
     * Copies only the fields the source has set, into new instances; a null source leaves this
     * object's own fields null after the superclass constructor runs.
     */
    public SolutionEntity(final SolutionEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.solutionId != null) {
            solutionId = new Integer(obj.solutionId);
        }
        if(obj.solutionName != null) {
            solutionName = new String(obj.solutionName);
        }
        _type_ = obj._type_;
    }

    /**
     * Example: a new object gives null for getSolutionId(false); a call to getSolutionId(true)
     * stores and returns 0, after which getSolutionId(false) also returns 0.
     */
    public Integer getSolutionId(boolean init) {
        if(init) {
            return getSolutionId();
        }
        return solutionId;
    }

    public Integer getSolutionId() {
        if(solutionId == null) {
            solutionId = 0;
        }
        return this.solutionId;
    }

    public SolutionEntity setSolutionId(final Integer solutionId) {
        this.solutionId = solutionId;
        return this;
    }

    public String getSolutionName(boolean init) {
        if(init) {
            return getSolutionName();
        }
        return solutionName;
    }

    /**
     * Reading an unset name writes "" into the field, so the unset state is lost after the first
     * read.
     */
    public String getSolutionName() {
        if(solutionName == null) {
            solutionName = "";
        }
        return this.solutionName;
    }

    /**
     * A null argument returns the name to unset.
     */
    public SolutionEntity setSolutionName(final String solutionName) {
        this.solutionName = solutionName;
        return this;
    }

    @Override
    public EntityType get_type_(boolean init) {
        if(init) {
            return get_type_();
        }
        return _type_;
    }

    @Override
    public EntityType get_type_() {
        // Falls back to SOLUTION_ENTITY and keeps it when no tag was set.
        if(_type_ == null) {
            _type_ = EntityType.SOLUTION_ENTITY;
        }
        return this._type_;
    }

    @Override
    public SolutionEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }


    public static interface Fields {
        static final String SOLUTION_ID = "solutionId";
        static final String SOLUTION_NAME = "solutionName";
        static final String _TYPE_ = "_type_";
    }

    /**
     * Builds a new list on each call of this class's three property names, in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.SOLUTION_ID);
        fields.add(Fields.SOLUTION_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }

}
