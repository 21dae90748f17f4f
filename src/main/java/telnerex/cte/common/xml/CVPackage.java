package telnerex.cte.common.xml;

/**
 * The factory of one message package: builds its messages and enum constants from their type ids
 * ((tag << 24) | id).
 */
public interface CVPackage {
    CVClass getInstance(int id);

    Object getEnumByValue(int id, int value);

    Object getEnumByValue(int id, String value);

    int getIdValue();
}
