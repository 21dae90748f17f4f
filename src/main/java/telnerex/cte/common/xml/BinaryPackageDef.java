package telnerex.cte.common.xml;

/**
 * A registered message package: its tag, name and the factory of its classes and enums.
 */
public class BinaryPackageDef {
    private final int id;
    private final String name;
    private final CVPackage cvPackage;

    public BinaryPackageDef(int id, String name, CVPackage cvPackage) {
        this.id = id;
        this.name = name;
        this.cvPackage = cvPackage;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CVClass getInstance(int typeId) {
        return cvPackage.getInstance(typeId);
    }

    public Object getEnumByValue(int typeId, int value) {
        return cvPackage.getEnumByValue(typeId, value);
    }

    public Object getEnumByValue(int typeId, String value) {
        return cvPackage.getEnumByValue(typeId, value);
    }
}
