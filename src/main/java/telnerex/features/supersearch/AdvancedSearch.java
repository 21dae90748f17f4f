/*
 * Read-only view of composed search text: summary, keywords, phrases, exclusions.
 */
package telnerex.features.supersearch;

public interface AdvancedSearch {

    public String getSearchSummaryText();
    public String getWords();
    public String getPhrases();
    public String getExceptions();
}
