/*
 * Wraps an enum constant as a filter column value that is shown, sorted, compared and hashed by
 * its localized text from EnumUtil.getI18n, so the order follows the display text rather than the
 * declaration order.
 */
package telnerex.cte.component.table.filter;

import telnerex.cte.util.EnumUtil;

public class SchedulePolicyType extends FilterColumnType<SchedulePolicyType> {

    private static final long serialVersionUID = 806634288916668274L;

    private Enum type;
    
    public SchedulePolicyType(Enum a_type) {
        type = a_type;
    }

    @Override
    public String toString() {
        return EnumUtil.getI18n(getSchedulePolicyType());
    }

    @Override
    public int compareTo(SchedulePolicyType o) {
        // String.valueOf calls toString, so both sides compare by localized text, and two
        // constants with the same text compare as 0.
        return String.valueOf(this).compareTo(String.valueOf(o));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SchedulePolicyType) {
            return String.valueOf(this).equals(String.valueOf(obj));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return EnumUtil.getI18n(getSchedulePolicyType()).hashCode();
    }

    public Enum getSchedulePolicyType() {
        return type;
    }

}
