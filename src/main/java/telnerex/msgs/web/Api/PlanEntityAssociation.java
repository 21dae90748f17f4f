/*
 * Three association kinds, each holding a fixed int (0, 1, 2) returned by getEnumValue.
 */
package telnerex.msgs.web.Api;

public enum PlanEntityAssociation
{
    Default(0),
    Direct(1),
    Base(2),

    ;
    int value;
    PlanEntityAssociation(int enumVal) {value = enumVal;}
    public int getEnumValue() {
        return value;
    }
}
