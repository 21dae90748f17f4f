package telnerex.cte.component.workflow;

/**
 * Helper interface for link to other editors
 * such as cascaded field.
 * 
 *
 */
public interface LinkDialogHandler {

	public ExpressionValue showLinkDialog();
	
}
