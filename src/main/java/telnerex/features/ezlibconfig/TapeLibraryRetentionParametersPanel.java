/*
 * Builds a one-row panel for the number of days tape library backups are kept, and copies that
 * number between the panel and a TapeLibraryData. The constructor creates a leading label, a
 * numeric field and a trailing label, then lays them out in a horizontal box below a top gap, with
 * an empty stretched panel added after them.
 */
package telnerex.features.ezlibconfig;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;

import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class TapeLibraryRetentionParametersPanel extends JPanel {

	private final static String DAYS = StringBank.DAYS2.getI18n();
	private final static String RETAIN_BACKUPS_FOR = EzlibconfigStringBank.Retain_backups_for.getI18n();

	private JNumericTextField uiDaysNtf;
	private JSLabel uiRetainForLb;
	private JSLabel uiDaysLb;

	public TapeLibraryRetentionParametersPanel()
	{
		super(new GridBagLayout());

		initPanel();
	}

	private void initPanel()
	{
		initComponents();
		layoutPanel();
	}

	private void initComponents()
	{
		uiRetainForLb = new JSLabel(RETAIN_BACKUPS_FOR + " ");
		uiDaysLb = new JSLabel(" " + DAYS);
		uiDaysNtf = new JNumericTextField("9999", new NumericDocument(1L, 9999L));
		Utilities.setPreferredSizeForNumericField(uiDaysNtf);
	}

	public void loadPanelWithData(TapeLibraryData data)
	{
		uiDaysNtf.setInt(data.getBackupRetentionDays());
		
		// A stored value of 0 or less, such as the 0 of a new TapeLibraryData, is shown as 15; the
		// data keeps its own value until updateDataFromPanel runs.
		if ( data.getBackupRetentionDays() <= 0)
		{
			uiDaysNtf.setInt(15);
		}
	}

	public void updateDataFromPanel(TapeLibraryData data)
	{
		// Writes the field back as is, so a library loaded with 0 days is saved with 15 if the
		// user leaves the default.
		data.setBackupRetentionDays(uiDaysNtf.getInt());
	}

	private void layoutPanel()
	{
		GridbagHelper.addGapOnTop(this);

		GridbagHelper.addPanel(this, GridbagHelper.createHorizontalBox(new JComponent[]
		{
				uiRetainForLb, uiDaysNtf, uiDaysLb
		}));

		GridbagHelper.addPanelStretched(this, new JPanel());
	}

}
