/*
 * Models a request that adds alternate views for a job, holding a job id, a timestamp and a list
 * of Views, and lets a serializer read and write them by name or by numeric field id. The numeric
 * getters lazily store a default of 0 and the list getter an empty list, so reading through them
 * changes what the nullable getters later report. FieldDefs, getAllFieldDefs and the three id
 * switches share one set of ids and must be kept in step.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(14936066)
@TagId(118)
public class AlternateViewsAddRequest extends CTEProcessingModel implements CVClass
{

    public AlternateViewsAddRequest()
    {
    }
    
    public interface Fields
    {

        public static final String JOB_ID = "jobId";
        public static final String TIME_STAMP = "timeStamp";
        public static final String VIEWS = "views";

    }

    /**
     * These stay null until set; the boolean getters called with false can tell that unset state
     * apart from 0.
     */
    protected Long jobId = null;
    protected Long timeStamp = null;
    protected List< Views> views = null;

    /**
     * Copies each boxed number into a new Long, each Views element through its copy constructor,
     * and the processing instruction info likewise; a null rhs leaves all fields null.
     */
    public AlternateViewsAddRequest(
            AlternateViewsAddRequest rhs)
    {
        if (rhs == null)
        {
            return;
        }

        if (rhs.processinginstructioninfo != null)
        {
            this.processinginstructioninfo = new ProcessingInstructionInfo(rhs.processinginstructioninfo);
        }
        if (rhs.jobId != null)
        {
            jobId = new Long(rhs.jobId.longValue());
        }
        if (rhs.timeStamp != null)
        {
            timeStamp = new Long(rhs.timeStamp.longValue());
        }
        if (rhs.views != null)
        {
            views = new ArrayList< Views>(rhs.getViews().size());
            for (Views currElement : rhs.getViews())
            {
                views.add(new Views(currElement));
            }
        }

    }

    /**
     * With false, returns null when no job id has been set; with true, delegates to getJobId,
     * which stores 0 first if needed.
     */
    public Long getJobId(
            boolean autoInstantiate)
    {
        if (autoInstantiate)
        {
            return getJobId();
        }
        return jobId;
    }

    /**
     * Unboxes the stored Long; on a null field it first assigns 0, so later calls to
     * getJobId(false) return 0 rather than null.
     */
    public long getJobId()
    {
        if (jobId == null)
        {
            jobId = new Long(0);
        }
        return this.jobId;
    }

    public void setJobId(
            long value)
    {
        Long oldValue = this.jobId;
        // The long argument is boxed here, so the event's new value is a Long, and its old value
        // is null on the first set.
        this.jobId = value;
        this.firePropertyChange("jobId", oldValue, this.jobId);
    }

    public Long getTimeStamp(
            boolean autoInstantiate)
    {
        if (autoInstantiate)
        {
            return getTimeStamp();
        }
        return timeStamp;
    }

    public long getTimeStamp()
    {
        if (timeStamp == null)
        {
            timeStamp = new Long(0);
        }
        return this.timeStamp;
    }

    public void setTimeStamp(
            long value)
    {
        Long oldValue = this.timeStamp;
        this.timeStamp = value;
        this.firePropertyChange("timeStamp", oldValue, this.timeStamp);
    }

    public List< Views> getViews(
            boolean autoInstantiate)
    {
        if (autoInstantiate)
        {
            return getViews();
        }
        return views;
    }

    public List< Views> getViews()
    {
        if (views == null)
        {
            views = new ArrayList< Views>();
        }
        return this.views;
    }

    public void setViews(
            List< Views> value)
    {
        List< Views> oldValue = this.views;
        this.views = value;
        this.firePropertyChange("views", oldValue, this.views);
    }

    /**
     * Names are in declaration order; getAllFieldDefs lists the definitions in a different order
     * and adds the inherited processing instruction info.
     */
    public static List<String> getAllFields()
    {
        final List<String> fields = new ArrayList<String>();
        fields.add("jobId");
        fields.add("timeStamp");
        fields.add("views");
        return fields;
    }

    public List<BinaryFieldDef> getAllFieldDefs()
    {
        final List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.TimeStamp);
        fields.add(FieldDefs.JobId);
        fields.add(FieldDefs.Views);

        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fields;
    }

    public interface FieldDefs
    {

        /**
         * TimeStamp is declared with the long_ primitive type while JobId below uses longlong_,
         * though both fields are held as Long here.
         */
        public static final BinaryFieldDef TimeStamp = new BinaryFieldDef(
                "timeStamp",
                "",
                "",
                BinaryPrimitiveType.long_.getEnumValue(),
                "long_",
                0,
                0,
                0,
                false,
                false,
                false,
                false,
                0,
                8796406,
                false,
                false);
        public static final BinaryFieldDef JobId = new BinaryFieldDef(
                "jobId",
                "",
                "",
                BinaryPrimitiveType.longlong_.getEnumValue(),
                "longlong_",
                0,
                0,
                0,
                false,
                false,
                false,
                false,
                0,
                633272,
                false,
                false);
        public static final BinaryFieldDef Views = new BinaryFieldDef(
                "views",
                "",
                "",
                1995254350,
                "Views",
                0,
                0,
                0,
                true,
                false,
                false,
                true,
                0,
                11541102,
                false,
                false);

    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {

        // Two ids end in 2, 633272 for JobId and 11541102 for Views, so they share case 2; 8796406
        // lands in case 6 and 13288137 in case 7. A case 2 id matching neither falls through the
        // later checks to null.
        switch (id % 10)
        {

            case 2:
                if (id == 633272)
                {
                    return FieldDefs.JobId;
                }

                if (id == 11541102)
                {
                    return FieldDefs.Views;
                }

            case 6:
                if (id == 8796406)
                {
                    return FieldDefs.TimeStamp;
                }

            case 7:
                if (id == 13288137)
                {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }

        }

        return null;
    }

    public int getIdValue()
    {
        return 14936066;
    }

    public int getTagIdValue()
    {
        return 118;
    }

    /**
     * Returns raw fields, so an unset jobId or timeStamp comes back as null here even though
     * getJobId() would give 0.
     */
    public Object getFieldValue(int id)
    {

        switch (id % 10)
        {

            case 2:
                if (id == 633272)
                {
                    return jobId;
                }

                if (id == 11541102)
                {
                    return views;
                }

            case 6:
                if (id == 8796406)
                {
                    return timeStamp;
                }

            case 7:
                if (id == 13288137)
                {
                    return getProcessingInstructionInfo(false);
                }

        }

        return null;
    }

    /**
     * Writes by id skip firePropertyChange, except the processing instruction info, which goes
     * through its setter; the value must already be a Long, a List of Views or a CVClass to pass
     * the casts.
     */
    public void setFieldValue(int id, Object value)
    {

        switch (id % 10)
        {

            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long) value;
                    return;
                }

                if (id == 11541102)
                {
                    // The list is stored without copying, so later changes by the caller show up
                    // in this request.
                    this.views = (List<Views>) value;
                    return;
                }

            case 6:
                if (id == 8796406)
                {
                    this.timeStamp = (Long) value;
                    return;
                }

            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
                return;

        }
    }
}
