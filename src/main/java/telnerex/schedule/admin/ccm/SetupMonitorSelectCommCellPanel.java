package telnerex.schedule.admin.ccm;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.CCMWriteToOtherCsDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.dialog.PushClient;
import telnerex.mediamanagement.dialog.PushMediaAgent;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.wizard.WizardStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * This class selects  commcell option for monitoring in commcell view.
 * 
 */
public class SetupMonitorSelectCommCellPanel extends JPanel implements ItemListener {

/** The comm cell lst. */
	private SComboBox commCellLst;
/** The cn2 reg cc maps. */
	private final List<CN2CommcellInfo> cn2RegCCMaps;
/**
 * Decides whether commcells with data collection enabled are still shown in the list.
 */
private boolean isPushMA=false;
/** The context. */
private IContext context;
/** The entity. */
private GenericEntity entity;
/** The owner. */
private JDialog owner;

	private GetGRCCommCellPropsResp grcCommcellPropLst=null;

/**
 * Instantiates a new setup monitor select comm cell panel.
 *
 * @param context the context
 * @param cn2RegCCMaps the cn2 reg cc maps
 * @param grcCommcellPropLst the grc commcell prop lst
 */
	public SetupMonitorSelectCommCellPanel(IContext context, final List<CN2CommcellInfo> cn2RegCCMaps
			,GetGRCCommCellPropsResp grcCommcellPropLst) {
		this.cn2RegCCMaps = cn2RegCCMaps;

		setLayout(new GridBagLayout());
		this.context = context;
		// This assigns the parameter to itself, so the field stays null.
		grcCommcellPropLst = grcCommcellPropLst;
		addComponents();
	}

	/**
	 * Instantiates a new setup monitor select comm cell panel.
	 *
	 * @param context the context
	 * @param cn2RegCCMaps the cn2 reg cc maps
	 * @param entity the entity
	 * @param owner the owner
	 * @param isPushMA the is push ma
	 */
	public SetupMonitorSelectCommCellPanel(IContext context, final List<CN2CommcellInfo> cn2RegCCMaps, final GenericEntity entity, final JDialog owner, boolean isPushMA) {
		this.cn2RegCCMaps = cn2RegCCMaps;
		this.isPushMA = isPushMA;
		this.entity = entity;
		this.context = context;
		this.owner = owner;
		setLayout(new GridBagLayout());
		addComponents();
	}
	
	/**
	 * Sets the checks if is push ma.
	 *
	 * @param isPushMA the new checks if is push ma
	 */
	public void setIsPushMA(final boolean isPushMA) {
		this.isPushMA = isPushMA;
	}
	
	public boolean getIsPushMA() {
		return isPushMA;
	}

	/**
	 * Gets the register string.
	 *
	 * @return the register string
	 */
	private String getRegisterString() {
		return WizardStringBank.Register_New_Commcell.getI18n();
	}

/**
 * Adds the components.
 */
	public void addComponents() {
		final JPanel firstPanel = new JPanel();

		// Copies the list so inserting the register entry does not change the caller's list.
		final Vector<CN2CommcellInfo> regList = new Vector<CN2CommcellInfo>(cn2RegCCMaps);

		final CN2CommcellInfo registerCN = new CN2CommcellInfo();
		registerCN.getCommCell().setCommCellName(getRegisterString());

		// The register entry goes first, so it is the initial selection and the OK button keeps
		// its label until the selection changes.
		regList.add(0, registerCN);
		commCellLst = new SComboBox(regList, false);
		commCellLst.addItemListener(this);
		commCellLst.setSize(new Dimension(175, 25));
		commCellLst.setRenderer(new GRC2RegCommCellList());
		firstPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(firstPanel, new JComponent[] {
				new JSLabel(WizardStringBank.CN2SelectCommCell.getI18n()), commCellLst }, true);

		add(firstPanel);
	}

/**
 * The Class  GRC2RegCommCellList.
 */
	private class GRC2RegCommCellList extends DefaultListCellRenderer {

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax
		 * .swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		@Override
		public Component getListCellRendererComponent(final JList list, final Object value, final int index,
				final boolean isSelected, final boolean cellHasFocus) {
			final Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			// Only JLabel cells for CN2CommcellInfo values get the commcell name; any other value
			// keeps the default rendering.
			if (value instanceof CN2CommcellInfo) {
// setting the description here so as to paint
				if (c instanceof JLabel) {

					// Unless pushing a MediaAgent, commcells with data collection enabled show as
					// an empty label, although they stay selectable.
					if (!getIsPushMA()) {
						if(((CN2CommcellInfo)value).getEnableDataCollection())
							return new JLabel();
					}
					((JLabel) c).setText(((CN2CommcellInfo) value).getCommCell().getCommCellName());
				}
			}
			return c;
		}
	}

	/**
	 * Checks if is register new comm cell.
	 *
	 * @return true, if checks if is register new comm cell
	 */
	public boolean isRegisterNewCommCell() {
		// The register entry is recognised by its display name, so a registered commcell with that
		// same name also counts as a new registration.
		return ((CN2CommcellInfo) commCellLst.getSelectedItem()).getCommCell().getCommCellName()
				.equals(getRegisterString());
	}

	/**
	 * Gets the selected item.
	 *
	 * @return the selected item
	 */
	public CN2CommcellInfo getSelectCommcellItem() {
		return (CN2CommcellInfo) commCellLst.getSelectedItem();
	}

	/**
	 * This function changes the button names in CCMWriteToOtherCsDialog and PushClient
	 * when the combobox value is changed from the 'select commcell' to 'Register new commcell'
	 */
	@Override
	public void itemStateChanged(ItemEvent arg0) {
		// Choosing the register entry labels OK as Next, because registration needs another step;
		// any other choice sets it back to OK.
		if(isRegisterNewCommCell())
		{
			// entity is compared with an EntityType value; when true the owner is cast to
			// PushClient.
			if((entity != null && entity.equals(EntityType.MEDIA_ENTITY)) || owner instanceof PushMediaAgent)
			{
				((PushClient)owner).setOKButtonName(WizardStringBank.Next_25.getI18n());
			}
			else if(owner instanceof CCMWriteToOtherCsDialog)
			{
				((CCMWriteToOtherCsDialog)owner).setOKButtonName(WizardStringBank.Next_25.getI18n());
			}
		}
		else
		{
			if((entity != null && entity.equals(EntityType.MEDIA_ENTITY)) || owner instanceof PushMediaAgent)
			{
				((PushClient)owner).setOKButtonName(DialogStringBank.Ok.getI18n());
			}
			else if(owner instanceof CCMWriteToOtherCsDialog)
			{
				((CCMWriteToOtherCsDialog)owner).setOKButtonName(DialogStringBank.Ok.getI18n());	
			}
		}
	}

	/**
	 * Gets the comm cell lst.
	 *
	 * @return the comm cell lst
	 */
	public SComboBox getCommCellLst() {
		return commCellLst;
	}
}
