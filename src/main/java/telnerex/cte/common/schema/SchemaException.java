package telnerex.cte.common.schema;

/**
 * A schema document or type that cannot be read, built or changed as asked.
 */
public class SchemaException extends Exception {
    public SchemaException(String message) {
        super(message);
    }
}
