package telnerex.ida.common;

/**
 * Zero-based page selection for paged browse results.
 */
public interface PageLoader {
    public int getSelectedPage();
    public void setSelectedPage(int newSelectedPage);
    public int getNumberOfPages();
}
