/*
 * Nine levels, each tied to an increasing integer code from 1 to 50 that getEnumValue returns; the
 * codes have gaps, so ordinal() and the code differ.
 */
package telnerex.msgs.web.App;

public enum ListPropertyLevels {
    ListOnly(1),
    AdminConsoleBasicProperties(3),
    EssententialProperties(5),
    BasicProperties(10),
    AdminConsoleRelatedProperties(15),
    ExtentedProperties(20),
    AllProperties(30),
    ExtendedProperties1(40),
    ExtendedProperties2(50);

    private ListPropertyLevels(int enumVal) {
        this.value = enumVal;
    }
    int value;
    public int getEnumValue() {
        return this.value;
    }
}
