package telnerex.reports.util;

/**
 * Listener told when a filter form value changes.
 */
public interface ReportFilterChangeListener {
    /**
     * Invoked when a value has been selected or changed in the form.
     */
    public void valueChanged();
}
