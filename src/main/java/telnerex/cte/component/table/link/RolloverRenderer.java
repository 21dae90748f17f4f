package telnerex.cte.component.table.link;

/**
 * Renderer that can report whether it is enabled and can be clicked.
 */
public interface RolloverRenderer {
    /**
     * Callers should check this before calling doClick on a rollover.
     */
    boolean isEnabled();

    void doClick();
}
