/*
 * Holds restore options for Azure AD items as a message model built on CTEProcessingModel: a
 * match-all flag, a membership flag, a default password for newly created users and a list of
 * items. The named getters and setters serve application code. The no-argument getters fill a null
 * field with its default, and the setters report changes through firePropertyChange. The id-keyed
 * methods getBinaryFieldDefByID, getFieldValue and setFieldValue give generic access by numeric
 * field id. They share one set of ids, which also covers the inherited processing-instruction
 * field.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The class id here is the same value getIdValue returns, and the tag id matches getTagIdValue, so
 * change them together.
 */
@Id(9352694)
@TagId(12)
@Externalise(
expandAll = true
)
public class AzureADRstOption extends CTEProcessingModel implements CVClass {
    /**
     * All fields start null, meaning unset. The one-argument getters called with false expose that
     * null, while the no-argument getters replace it with a default.
     */
    protected Boolean restoreAllMatching = null;
    protected Boolean restoreMembership = null;
    @Sensitive
    protected String newUserDefaultPassword = null;
    protected List<AzureADItemToRestore> items = null;

    public AzureADRstOption() {
    }

    /**
     * Builds a deep copy: the processing info, each boxed value, the string and every list element
     * get new instances, so changing the copy's list or its items leaves rec untouched. A null rec
     * yields an object with all fields unset.
     */
    public AzureADRstOption(AzureADRstOption rec) {
        if (rec == null) {
            return;
        } else {
            if (rec.processinginstructioninfo != null) {
                this.processinginstructioninfo = new ProcessingInstructionInfo(rec.processinginstructioninfo);
            }

            if (rec.restoreAllMatching != null) {
                this.restoreAllMatching = new Boolean(rec.restoreAllMatching);
            }

            if (rec.restoreMembership != null) {
                this.restoreMembership = new Boolean(rec.restoreMembership);
            }

            if (rec.newUserDefaultPassword != null) {
                this.newUserDefaultPassword = new String(rec.newUserDefaultPassword);
            }

            if (rec.items != null) {
                // Sized to the source list. rec.getItems() returns rec.items without changing rec
                // here, because the field was just checked to be non-null.
                this.items = new ArrayList<>(rec.getItems().size());

                for(AzureADItemToRestore o : rec.getItems()) {
                    this.items.add(new AzureADItemToRestore(o));
                }
            }

        }
    }

    /**
     * With true this delegates to the no-argument getter, which also writes false into an unset
     * field. With false it returns the stored value, possibly null, and changes no state.
     */
    public Boolean getRestoreAllMatching(boolean getDefaultValueIfFieldNull) {
        return getDefaultValueIfFieldNull ? this.getRestoreAllMatching() : this.restoreAllMatching;
    }

    /**
     * Stores the default lazily, so after the first call the field is no longer null and
     * getFieldValue reports false instead of null.
     */
    public boolean getRestoreAllMatching() {
        if (this.restoreAllMatching == null) {
            this.restoreAllMatching = false;
        }

        return this.restoreAllMatching;
    }

    public void setRestoreAllMatching(boolean _val) {
        Boolean oldValue = this.restoreAllMatching;
        this.restoreAllMatching = _val;
        this.firePropertyChange("restoreAllMatching", oldValue, this.restoreAllMatching);
    }

    public Boolean getRestoreMembership(boolean getDefaultValueIfFieldNull) {
        return getDefaultValueIfFieldNull ? this.getRestoreMembership() : this.restoreMembership;
    }

    public boolean getRestoreMembership() {
        if (this.restoreMembership == null) {
            this.restoreMembership = false;
        }

        return this.restoreMembership;
    }

    public void setRestoreMembership(boolean _val) {
        Boolean oldValue = this.restoreMembership;
        this.restoreMembership = _val;
        this.firePropertyChange("restoreMembership", oldValue, this.restoreMembership);
    }

    public String getNewUserDefaultPassword(boolean getDefaultValueIfFieldNull) {
        return getDefaultValueIfFieldNull ? this.getNewUserDefaultPassword() : this.newUserDefaultPassword;
    }

    /**
     * An unset password becomes the empty string and stays stored that way.
     */
    public String getNewUserDefaultPassword() {
        if (this.newUserDefaultPassword == null) {
            this.newUserDefaultPassword = "";
        }

        return this.newUserDefaultPassword;
    }

    public void setNewUserDefaultPassword(String _val) {
        String oldValue = this.newUserDefaultPassword;
        this.newUserDefaultPassword = _val;
        this.firePropertyChange("newUserDefaultPassword", oldValue, this.newUserDefaultPassword);
    }

    public List<AzureADItemToRestore> getItems(boolean getDefaultValueIfFieldNull) {
        return getDefaultValueIfFieldNull ? this.getItems() : this.items;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object without firing a
     * property change.
     */
    public List<AzureADItemToRestore> getItems() {
        if (this.items == null) {
            this.items = new ArrayList();
        }

        return this.items;
    }

    /**
     * Stores the given list by reference, null included, and fires a change event with the old and
     * new lists.
     */
    public void setItems(List<AzureADItemToRestore> _val) {
        List<AzureADItemToRestore> oldValue = this.items;
        this.items = _val;
        this.firePropertyChange("items", oldValue, this.items);
    }

    /**
     * Lists only this class's own field names. The inherited processing-instruction field is
     * absent here but present in getAllFieldDefs.
     */
    public static List<String> getAllFields() {
        List<String> returnValue = new ArrayList();
        returnValue.add("restoreAllMatching");
        returnValue.add("restoreMembership");
        returnValue.add("newUserDefaultPassword");
        returnValue.add("items");
        return returnValue;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        List<BinaryFieldDef> returnValue = new ArrayList();
        returnValue.add(AzureADRstOption.FieldDefs.RestoreAllMatching);
        returnValue.add(AzureADRstOption.FieldDefs.RestoreMembership);
        returnValue.add(AzureADRstOption.FieldDefs.NewUserDefaultPassword);
        returnValue.add(AzureADRstOption.FieldDefs.Items);
        returnValue.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return returnValue;
    }

    /**
     * Dispatches on the last decimal digit of the id and then compares the full id. For example,
     * 5438193 % 10 is 3, so case 3 matches it. An id ending in 3 that fails falls through to the
     * case 4 check, which also fails, then breaks and returns null. A miss in case 6 likewise
     * falls into case 7. Negative ids give a negative remainder and land in default.
     */
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        switch(id % 10) {
            case 3:
                if (id == 5438193) {
                    return AzureADRstOption.FieldDefs.NewUserDefaultPassword;
                }
            case 4:
                if (id == 43344) {
                    return AzureADRstOption.FieldDefs.RestoreAllMatching;
                }
            case 5:
            default:
                break;
            case 6:
                if (id == 5692676) {
                    return AzureADRstOption.FieldDefs.RestoreMembership;
                }

                if (id == 16639936) {
                    return AzureADRstOption.FieldDefs.Items;
                }
            case 7:
                if (id == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
        }

        return null;
    }

    public int getIdValue() {
        return 9352694;
    }

    public int getTagIdValue() {
        return 12;
    }

    /**
     * Uses the same digit-then-id dispatch as getBinaryFieldDefByID and returns the raw field, so
     * unset fields come back null rather than defaulted.
     */
    public Object getFieldValue(int fieldId) {
        switch(fieldId % 10) {
            case 3:
                if (fieldId == 5438193) {
                    return this.newUserDefaultPassword;
                }
            case 4:
                if (fieldId == 43344) {
                    return this.restoreAllMatching;
                }
            case 5:
            default:
                break;
            case 6:
                if (fieldId == 5692676) {
                    return this.restoreMembership;
                }

                if (fieldId == 16639936) {
                    return this.items;
                }
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
        }

        return null;
    }

    /**
     * Writes the four own fields directly with casts, bypassing their setters, so no property
     * change fires, and a value of the wrong type throws ClassCastException. Unknown ids are
     * ignored. The processing-instruction field goes through its setter instead.
     */
    public void setFieldValue(int fieldId, Object value) {
        switch(fieldId % 10) {
            case 3:
                if (fieldId == 5438193) {
                    this.newUserDefaultPassword = (String)value;
                    return;
                }
            case 4:
                if (fieldId == 43344) {
                    this.restoreAllMatching = (Boolean)value;
                    return;
                }
            case 5:
            default:
                break;
            case 6:
                if (fieldId == 5692676) {
                    this.restoreMembership = (Boolean)value;
                    return;
                }

                if (fieldId == 16639936) {
                    this.items = (List)value;
                    return;
                }
            case 7:
                if (fieldId == 13288137) {
                    this.setProcessingInstructionInfo((CVClass)value);
                }
        }

    }

    /**
     * Constant names matching the entries of getAllFields and the property names passed to
     * firePropertyChange.
     */
    public interface Fields {
        String RESTORE_ALL_MATCHING = "restoreAllMatching";
        String RESTORE_MEMBERSHIP = "restoreMembership";
        String NEW_USER_DEFAULT_PASSWORD = "newUserDefaultPassword";
        String ITEMS = "items";
    }

    /**
     * The id each switch method tests, such as 43344 for RestoreAllMatching, also appears among
     * these constructor arguments, so keep both in sync when adding or changing a field.
     */
    public interface FieldDefs {
        BinaryFieldDef RestoreAllMatching = new BinaryFieldDef("restoreAllMatching", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 43344, false, false);
        BinaryFieldDef RestoreMembership = new BinaryFieldDef("restoreMembership", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5692676, false, false);
        BinaryFieldDef NewUserDefaultPassword = new BinaryFieldDef("newUserDefaultPassword", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 5438193, false, false);
        /**
         * Unlike the primitive definitions above, Items names AzureADItemToRestore as its type
         * instead of a primitive type name.
         */
        BinaryFieldDef Items = new BinaryFieldDef("items", "", "", 215814158, "AzureADItemToRestore", 0, 0, 0, true, false, false, true, 0, 16639936, false, false);
    }
}
