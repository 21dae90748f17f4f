/*
 * Holds a destination's client groups as a list of strings, next to the processing instruction
 * info inherited from CTEProcessingModel. Generic binary handling reaches both fields through
 * numeric field ids. getAllFieldDefs lists their definitions, and getBinaryFieldDefByID,
 * getFieldValue and setFieldValue map an id to a definition or a value. Typed setters fire
 * property change events, but the id-based setter writes the list directly.
 */
package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(value=10954151)
@TagId(value=33)
public class DestinationClientInfo extends CTEProcessingModel implements CVClass {

/**
 * Stays null until a getter or setter supplies a list, so an unset field can be told apart from an
 * empty one.
 */
protected List<String> clientGroups = null;

    /**
     * Passing false returns the raw field, which may be null; true goes through the lazily
     * allocating getter.
     */
    public List<String> getClientGroups(boolean useGetter) {
    if (useGetter){
        return getClientGroups();
    }
    return this.clientGroups;
    }

    /**
     * Stores an empty list on first access, so callers can add to the returned list directly.
     */
    public List<String> getClientGroups() {
        if (clientGroups == null) {
            clientGroups = new ArrayList<String>();
        }
    return this.clientGroups;
    }

    public void setClientGroups(List<String> clientGroups) {
        List<String> oldClientGroups = this.clientGroups;
    this.clientGroups = clientGroups;
    this.firePropertyChange(Fields.CLIENT_GROUPS, oldClientGroups, this.clientGroups);
    }

    public static List <String> getAllFields() {
        List <String> fieldDefs = new ArrayList<String>();
        fieldDefs.add("clientGroups");
        return fieldDefs;
    }


    public DestinationClientInfo() {}

    /**
     * Makes a deep copy: the processing instruction info goes through its own copy constructor and
     * each string is duplicated. A null source leaves a default instance.
     */
    public DestinationClientInfo(DestinationClientInfo object){
        if (object == null){
            return;
        }
        if (object.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(object.processinginstructioninfo);
        }
        if (object.clientGroups != null) {
            this.clientGroups = new  ArrayList<String>(object.getClientGroups().size());
            for(String each : object.getClientGroups() ){
                this.clientGroups.add(new String(each));
            }
        }

    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        List<BinaryFieldDef> fieldDefs = new ArrayList<BinaryFieldDef>();
        fieldDefs.add(FieldDefs.ClientGroups);
        fieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fieldDefs;
    }

    public interface FieldDefs {
        /**
         * The id 292223 given here is the one the id switches below compare against for this
         * field.
         */
        public static final BinaryFieldDef ClientGroups = new BinaryFieldDef("clientGroups", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // Field ids are bucketed by their last digit before the exact match.
        switch (id%10) {
            case 3:
                // 292223 % 10 is 3, so it lands here; an id ending in 3 that does not match falls
                // through to the case 7 test, fails it too, and yields null.
                if (id== 292223) {
                    return FieldDefs.ClientGroups;
                }
            case 7:
                // 13288137 % 10 is 7, so the inherited field is found in this bucket.
                if (id== 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
        }
        return null;
    }

    @Override
    public int getIdValue() {
        // Same value as the class's @Id annotation, just as getTagIdValue mirrors @TagId.
        return 10954151;
    }

    @Override
    public int getTagIdValue() {
        return 33;
    }

    @Override
    public Object getFieldValue(int fieldId) {
        switch (fieldId%10) {
            case 3:
                if ( fieldId == 292223) {
                    return clientGroups;
                }
            case 7:
                if ( fieldId == 13288137) {
                    return getProcessingInstructionInfo(false);
                }
        }
        return null;
    }

    @Override
    public void setFieldValue(int fieldId, Object object) {
        switch (fieldId%10) {
            case 3:
                if ( fieldId == 292223) {
                    // Unlike setClientGroups, this assignment fires no property change event, and
                    // the cast assumes a list of strings.
                    clientGroups = (List<String>) object;
                    return;
                }
            case 7:
                if ( fieldId == 13288137) {
                    setProcessingInstructionInfo((CVClass)(object));
                    return;
                }
        }
    }

    public interface Fields {
        /**
         * Property name that setClientGroups reports in its change event; it matches the name in
         * getAllFields and the field definition.
         */
        public static final String CLIENT_GROUPS = "clientGroups";
    }
}
