package telnerex.workflow.properties.panes;

/**
 * One tab of a workflow element's properties: it shows the element's values, reloads them on
 * refresh and writes them back on save.
 */
public interface PropertyPane {

	/** The tab's title. */
	public String getTitle();

	/** Whether the tab may be selected on its own when the properties open. */
	public boolean isAutoSelectable();

	/** Reloads the values from the element. */
	public void refresh();

	/** Writes the values to the element. */
	public void save();

	/** Called when the tab becomes the selected one. */
	public void onSelect();
}
