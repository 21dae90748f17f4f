/*
 * Bound form panel over an ApplicationProp model: it adds two localized check boxes, one row each,
 * then fills the remaining space so the rows stay at the top.
 */
package telnerex.ida.idas;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.EVGui.ApplicationProp;

public class IndexPanel extends BindingPanel implements ApplicationProp.Fields
{

	public IndexPanel(ApplicationProp app)
	{
		super(app);
		initUI();
	}

	private void initUI()
	{
		// Each check box is tied to a model entry by its field key, so the key strings must match
		// the bound field names exactly.
		LayoutUtils.addRow(
				this,
				UIFactory.createCheckBox(model.getModel("creatFullIndex"),
						IdasStringBank.Create_new_index_on_full_backup.getI18n()));
		LayoutUtils.addRow(
				this,
				UIFactory.createCheckBox(
						model.getModel("creatFailIndex"),
						IdasStringBank.Convert_to_full_backup_on_indexing_failures
								.getI18n()));
		LayoutUtils.fillRemaining(this);
	}

}
