/*
 * Defines the two table columns used to show capability wrappers: a read-only permission name and
 * an editable boolean Allow flag. Both columns read from a wrapper, but only the Allow column
 * writes back, through setValue, which flips the wrapper's flag. The array at the end gives the
 * column order the capability table uses.
 */
package telnerex.features.security.share;

import telnerex.cte.component.table.CVColumn;
import telnerex.features.security.SecurityStringBank;

interface CapabilityColumns {
    static final CVColumn<CapabilityWrapper> CAP_NAME = new CVColumn<CapabilityWrapper>(SecurityStringBank.Permission.getI18n(), 100) {
        public Object getValue(CapabilityWrapper t) {
            return t.getCapabilty().getCapabilityName();
        }

        @Override
        public Object getDisplayValue(CapabilityWrapper t) {
            return t.getCapabilty().getCapabilityName();
        }
    };

    static final CVColumn<CapabilityWrapper> CAP_VALUE = new CVColumn<CapabilityWrapper>(CapabilityStringBank.Allow.getI18n(), 10, Boolean.class) {
        public Object getValue(CapabilityWrapper t) {
            return t.getCapabilityValue();
        }

        public Object getDisplayValue(CapabilityWrapper t) {
            return t.getCapabilityValue();
        }

        @Override
        public void setValue(CapabilityWrapper t, Object value) {
            // The cast expects the Boolean that the table's checkbox editor supplies; a null would
            // fail when unboxed into the boolean setter.
            t.setCapabilityValue(((Boolean) value));
        }

        public Class<?> getType() {
            return Boolean.class;
        }
    };

    /**
     * Java does not allow a generic array to be created, so a raw array is built and assigned to
     * the typed field.
     */
    static final CVColumn<CapabilityWrapper>[] CAPABILITY_COLUMNS = new CVColumn[] {CAP_NAME, CAP_VALUE};
}
