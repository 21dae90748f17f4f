package telnerex.web.documentgenerator.utils;

/**
 * Implementations extract a value from a JSON string and return it as an Object.
 */
public interface JsonExtractor {
    public Object extractFromJson(String json);
}
