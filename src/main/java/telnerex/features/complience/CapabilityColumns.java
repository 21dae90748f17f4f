/*
 * Defines the two table columns for capability rows, both reading through CapabilityWrapper: the
 * permission name, and a Boolean Allow flag that writes back through setValue. The name column
 * overrides no setter.
 */
package telnerex.features.complience;

import telnerex.cte.component.table.CVColumn;
import telnerex.features.security.SecurityStringBank;

interface CapabilityColumns {
    public static CVColumn<CapabilityWrapper> CAP_NAME = new CVColumn<CapabilityWrapper>(SecurityStringBank.Permission.getI18n(),100) {
        @Override
        public Object getValue(CapabilityWrapper wrapper) {
            // getCapabilty never returns null, so this does not fail on a wrapper built without a
            // Capability.
            return wrapper.getCapabilty().getCapabilityName();
        }

        @Override
        public Object getDisplayValue(CapabilityWrapper wrapper) {
            return wrapper.getCapabilty().getCapabilityName();
        }
    };

    public static CVColumn<CapabilityWrapper> CAP_VALUE = new CVColumn<CapabilityWrapper>(ComplienceStringBank.Allow.getI18n(), 10, Boolean.class){
        @Override
        public Object getValue(CapabilityWrapper wrapper) {
            return wrapper.getCapabilityValue();
        }

        @Override
        public Object getDisplayValue(CapabilityWrapper wrapper) {
            return wrapper.getCapabilityValue();
        }

        @Override
        public void setValue(CapabilityWrapper dataObject, Object value) {
            // The value is unboxed into the primitive setter, so a null value would throw
            // NullPointerException.
            dataObject.setCapabilityValue((Boolean) value);
        }

        public Class<?> getType() {
            return Boolean.class;
        }
    };

    @SuppressWarnings("unchecked")
    public static CVColumn<CapabilityWrapper>[] CAPABILITY_COLUMNS = new CVColumn[]{CAP_NAME, CAP_VALUE};
}
