/*
 * Pairs each subscription state with a fixed integer code from 0 through 6, in declaration order,
 * and getEnumValue returns that code.
 */
package telnerex.msgs.web.Common;

public enum CompanySubscriptionStatus {
    None_Subscribed(0),
    TenantAdmins_Subscribed(1),
    TenantAdmins_Unsubscribed(2),
    TenantOperators_Subscribed(3),
    TenantOperators_Unsubscribed(4),
    Both_Subscribed(5),
    Unknown(6);

    int value;

    CompanySubscriptionStatus(int enumVal) {
        value = enumVal;
    }
    public int getEnumValue() { return this.value; }
}
