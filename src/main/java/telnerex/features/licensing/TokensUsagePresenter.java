/*
 * Binds the data to the dialog and shows it at once: constructing a presenter loads the data into
 * the table, refreshes it, then packs and shows the dialog.
 */
package telnerex.features.licensing;

public class TokensUsagePresenter {

	private TokensUsageData data;
	private TokensUsageDialog dialog;
	
	public TokensUsagePresenter(TokensUsageData data, TokensUsageDialog dialog) {
		this.data = data;
		this.dialog = dialog;
		
		setupView();
	}
	

	private void setupView() {
	    loadViewFromModel();
		packAndShow();
	}
	
	private void packAndShow() {
		dialog.packAndShow();	
	}
	
	private void loadViewFromModel() {
	    dialog.setTableData(data);
		dialog.refreshTable();
	}

}
