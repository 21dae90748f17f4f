package telnerex.cte.common.xml;

import java.util.List;

/**
 * A message class of the binary family: its fields are reached through their ids
 * ("name".hashCode() & 0xFFFFFF), its type through its package tag and @Id.
 */
public interface CVClass {
    List<BinaryFieldDef> getAllFieldDefs();

    BinaryFieldDef getBinaryFieldDefByID(int id);

    int getIdValue();

    int getTagIdValue();

    Object getFieldValue(int fieldId);

    void setFieldValue(int fieldId, Object value);
}
