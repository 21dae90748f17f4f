/*
 * Carries an aggregated storage pool health object alongside the error message, error code and
 * entity fields it reaches from GenericResp. It exposes all of them through the same id-keyed
 * binary field scheme used by the other message models. getAllFieldDefs, the FieldDefs constants
 * and the three switch methods must agree on each field's id, because the id given to each
 * BinaryFieldDef is the one the switches compare against. Reads and writes by id go straight to
 * the fields, so only the typed setter raises a property change event.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

@Id(16445920)
@TagId(118)
public class AggregatedHyperScaleStoragePoolHealthResp extends GenericResp implements CVClass
{

    public AggregatedHyperScaleStoragePoolHealthResp()
    {
    }

    public interface Fields
    {

        public static final String AGGREGATED_HYPER_SCALE_STORAGE_POOL_HEALTH = "aggregatedHyperScaleStoragePoolHealth";

    }

    /**
     * Null until set, copied, or created by the no-argument getter.
     */
    protected AggregatedHyperScaleStoragePoolHealth aggregatedHyperScaleStoragePoolHealth = null;

    public AggregatedHyperScaleStoragePoolHealthResp(
            AggregatedHyperScaleStoragePoolHealthResp rhs)
    {
        // super(rhs) is called before the null check, so GenericResp's copy constructor receives
        // rhs even when it is null; only this class's own copy is skipped below.
        super(rhs);
        if (rhs == null)
        {
            return;
        }

        if (rhs.aggregatedHyperScaleStoragePoolHealth != null)
        {
            this.aggregatedHyperScaleStoragePoolHealth = new AggregatedHyperScaleStoragePoolHealth(rhs.aggregatedHyperScaleStoragePoolHealth);
        }

    }

    /**
     * False returns the field as it is, possibly null; true creates an empty
     * AggregatedHyperScaleStoragePoolHealth if needed.
     */
    public AggregatedHyperScaleStoragePoolHealth getAggregatedHyperScaleStoragePoolHealth(
            boolean autoInstantiate)
    {
        if (autoInstantiate)
        {
            return getAggregatedHyperScaleStoragePoolHealth();
        }
        return aggregatedHyperScaleStoragePoolHealth;
    }

    public AggregatedHyperScaleStoragePoolHealth getAggregatedHyperScaleStoragePoolHealth()
    {
        if (aggregatedHyperScaleStoragePoolHealth == null)
        {
            aggregatedHyperScaleStoragePoolHealth = new AggregatedHyperScaleStoragePoolHealth();
        }
        return this.aggregatedHyperScaleStoragePoolHealth;
    }

    public void setAggregatedHyperScaleStoragePoolHealth(
            AggregatedHyperScaleStoragePoolHealth value)
    {
        AggregatedHyperScaleStoragePoolHealth oldValue = this.aggregatedHyperScaleStoragePoolHealth;
        this.aggregatedHyperScaleStoragePoolHealth = value;
        this.firePropertyChange("aggregatedHyperScaleStoragePoolHealth", oldValue, this.aggregatedHyperScaleStoragePoolHealth);
    }

    /**
     * Names only the field this class declares; the inherited ones appear in getAllFieldDefs but
     * not here.
     */
    public static List<String> getAllFields()
    {
        final List<String> fields = new ArrayList<String>();
        fields.add("aggregatedHyperScaleStoragePoolHealth");
        return fields;
    }

    /**
     * Includes the error, entity and processing instruction definitions besides this class's own
     * field, since all of them are reachable by id.
     */
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        final List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.ErrorMessage);
        fields.add(FieldDefs.ErrorCode);
        fields.add(FieldDefs.AggregatedHyperScaleStoragePoolHealth);
        fields.add(FieldDefs.Entity);

        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fields;
    }

    /**
     * The id argument of each definition, such as 12053727 for ErrorMessage, is the value the
     * switch methods test, so changing one means changing the matching case.
     */
    public interface FieldDefs
    {

        public static final BinaryFieldDef ErrorMessage = new BinaryFieldDef(
                "errorMessage",
                "",
                "",
                BinaryPrimitiveType.wstring_.getEnumValue(),
                "wstring_",
                0,
                0,
                0,
                false,
                false,
                false,
                false,
                0,
                12053727,
                true,
                false);
        public static final BinaryFieldDef ErrorCode = new BinaryFieldDef(
                "errorCode",
                "",
                "",
                BinaryPrimitiveType.int_.getEnumValue(),
                "int_",
                0,
                0,
                0,
                false,
                false,
                false,
                false,
                0,
                10268693,
                true,
                false);
        public static final BinaryFieldDef AggregatedHyperScaleStoragePoolHealth = new BinaryFieldDef(
                "aggregatedHyperScaleStoragePoolHealth",
                "",
                "",
                1989319152,
                "AggregatedHyperScaleStoragePoolHealth",
                0,
                0,
                0,
                false,
                false,
                false,
                true,
                0,
                9243152,
                false,
                false);
        public static final BinaryFieldDef Entity = new BinaryFieldDef(
                "entity",
                "",
                "",
                311168122,
                "GenericEntity",
                0,
                0,
                0,
                false,
                false,
                false,
                true,
                0,
                10347491,
                true,
                false);

    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {

        // Cases are picked by the last digit: 10347491 gives 1, 9243152 gives 2, 10268693 gives 3,
        // and both 13288137 and 12053727 give 7, so case 7 tests two ids. An id that misses its
        // case's check falls into the later cases, whose checks also fail, ending at null.
        switch (id % 10)
        {

            case 1:
                if (id == 10347491)
                {
                    return FieldDefs.Entity;
                }

            case 2:
                if (id == 9243152)
                {
                    return FieldDefs.AggregatedHyperScaleStoragePoolHealth;
                }

            case 3:
                if (id == 10268693)
                {
                    return FieldDefs.ErrorCode;
                }

            case 7:
                if (id == 13288137)
                {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }

                if (id == 12053727)
                {
                    return FieldDefs.ErrorMessage;
                }

        }

        return null;
    }

    public int getIdValue()
    {
        return 16445920;
    }

    public int getTagIdValue()
    {
        return 118;
    }

    /**
     * Returns the stored values without creating defaults; the processing instruction info is
     * fetched with autoInstantiate false, so missing values come back as null.
     */
    public Object getFieldValue(int id)
    {

        switch (id % 10)
        {

            case 1:
                if (id == 10347491)
                {
                    return entity;
                }

            case 2:
                if (id == 9243152)
                {
                    return aggregatedHyperScaleStoragePoolHealth;
                }

            case 3:
                if (id == 10268693)
                {
                    return errorCode;
                }

            case 7:
                if (id == 13288137)
                {
                    return getProcessingInstructionInfo(false);
                }

                if (id == 12053727)
                {
                    return errorMessage;
                }

        }

        return null;
    }

    /**
     * Casts each value to its field's type, so a value of the wrong type throws
     * ClassCastException; unknown ids do nothing.
     */
    public void setFieldValue(int id, Object value)
    {

        switch (id % 10)
        {

            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity) value;
                    return;
                }

            case 2:
                if (id == 9243152)
                {
                    this.aggregatedHyperScaleStoragePoolHealth = (AggregatedHyperScaleStoragePoolHealth) value;
                    return;
                }

            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer) value;
                    return;
                }

            case 7:
                // This branch has no return, so after setting the processing instruction info,
                // control also tests the errorMessage id, which cannot match 13288137 and so does
                // nothing.
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass) value);
                }

                if (id == 12053727)
                {
                    this.errorMessage = (String) value;
                    return;
                }

        }
    }
}
