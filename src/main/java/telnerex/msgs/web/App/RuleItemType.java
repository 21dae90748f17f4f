/*
 * Names the level a rule item's tag applies to, with UNKNOWN as 0; getEnumValue returns each
 * constant's fixed int, 0 through 3.
 */
package telnerex.msgs.web.App;

public enum RuleItemType {

    UNKNOWN(0),
    ACCOUNT_TAG(1),/* tags at cloud account level   */
    BUCKET_TAG(2),/* tags at bucket/container level */
    OBJECT_TAG(3),/* tags at object level           */;

    int value;
    private RuleItemType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
