/*
 * Contract for mapping a column name to the key its row values use.
 */
package telnerex.web.cloud.metrics;

public interface MDataProp {
    public String getMDataProp(String col);
}
