/*
 * Maps VM status values to fixed integer codes, from 0 for ALL to 7 for WARNING, with display text
 * on every constant except ALL.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum VmStatusEnum {
        ALL(0),
        @Text(text = "Protected")
        PROTECTED(1),
        @Text(text = "To be protected")
        NOT_PROTECTED(2),
        @Text(text = "Pending")
        PENDING(3),
        @Text(text = "Backed up with errors")
        BACKED_UP_WITH_ERROR(4),
        @Text(text = "Not configured for backup")
        DISCOVERED(5),
        @Text(text = "Failed")
        FAILED(6),
        @Text(text = "Protected (warning)")
        WARNING(7);

        int value;

        VmStatusEnum(int enumVal) {
                this.value = enumVal;
        }

        /**
         * Codes follow declaration order, so this equals ordinal() only while the constants keep
         * their present order.
         */
        public int getEnumValue() {
                return this.value;
        }
}
