/*
 * Builds the vault tracking form bound to the task's vault tracker backup options. Export and
 * in-transit location lists are loaded lazily in one request and shown in combo boxes, and a
 * converter maps between the bound location entities and the list items. A nested panel binds the
 * media status flags as a grid of check boxes that keeps "all" in step with the others. setStates
 * enables or disables most controls according to the export check box, and isUserInputValid
 * requires an export location when export is on.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.TMMsg.MediaStatus;
import telnerex.msgs.TMMsg.VaultTrackerBkpOption;
import telnerex.net.GetExportLocationsMessage;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

public class VaultTrackerPanel extends BindingPanel implements VaultTrackerBkpOption.Fields,
		CommCellAware {
	/**
	 * This static method is a utility to create a ValueModel that will select a
	 * vector item that matches the contents of a subject object.
	 * 
	 * @param subject
	 *            required
	 * @return the converting ValueModel
	 */

	public static ValueModel createIdIdNameItemConverter(ValueModel subject,
			final Vector<IdIdNameItem> values, final EntityType type) {
		// Reading returns the list item whose first id matches the location id of the subject.
		// Writing a selection builds a new LocationEntity from the chosen item and stores it in
		// the subject.
		return new AbstractConverter(subject) {

			public Object convertFromSubject(Object subjectValue) {
				// With no list or no bound value, the result is Integer 0 rather than a list item.
				if (values == null || subjectValue == null)
					return Integer.valueOf(0);

				Iterator it = values.iterator();
				while (it.hasNext()) {
					IdIdNameItem item = (IdIdNameItem) it.next();
					if (item.getFirstId() == ((LocationEntity) subjectValue)
							.getLocationId()) {
						// An empty name on either side matches on id alone. Otherwise the names
						// must also be equal, so item (5, "A") does not match a subject with id 5
						// and name "B". The loop then goes on to later items.
						if (item.getName().length() == 0
								|| ((LocationEntity) subjectValue)
										.getLocationName().length() == 0)
							return item;
						if (item != null
								&& item.getName().equals(
										((LocationEntity) subjectValue)
												.getLocationName())) {
							return item;
						}
					}
				}
				// When no item matches, null is returned, which leaves the combo box with no
				// selection.
				return null;
			}

			@Override
			public void setValue(Object item) {
				// Only the LOCATION_ENTITY type writes back; for any other type the subject is
				// left unchanged.
				if (type.ordinal() == EntityType.LOCATION_ENTITY.ordinal()) {
					LocationEntity clenttEnt = new LocationEntity();
					clenttEnt.set_type_(EntityType.LOCATION_ENTITY);
					clenttEnt.setLocationId(((IdIdNameItem) item).getFirstId());
					clenttEnt.setLocationName(((IdIdNameItem) item).getName());
					subject.setValue(clenttEnt);
				}
			}
		};
	}

	public IContext getContext() {
		return context;
	}

	private IContext context;
	Vector<IdIdNameItem> m_exportLocList = null;
	Vector<IdIdNameItem> m_inTransitLocList = null;
	private CVTask task;

	JCheckBox exportMedia;
	JCheckBox excludeMedia;

	public MediaStatusPanel status;

	@SuppressWarnings("rawtypes")
	private JComboBox exportLocations;

	private JComboBox transitLocs;

	private JCheckBox transitCheck;
	private JCheckBox filterByRetention;

	private JRadioButton extendedRetention;
	private JRadioButton withoutExtendedRetention;
	private JCheckBox useVirtualMailSlots;

	JSLabel mediaStaus = new JSLabel(StringBank.MEDIA_STATUS_1.getI18n());
	JSLabel exportLocLable = new JSLabel(StringBank.EXPORT_LOCATION_1.getI18n());

	public VaultTrackerPanel(CVTask task, Trigger trigger) {
		super(task.getBackupOpts().getVaultTrackerOpt(), trigger);

		context = task.getContext();
		this.task = task;

		setBorder(BorderFactory.createTitledBorder(StringBank.SELECT_VAULT_TRACKING_1.getI18n()));
		exportMedia = createCheckBox("exportMediaAfterJobFinishes");
		excludeMedia = createCheckBox("excludeMediaNotCopied");
		status = new MediaStatusPanel(task, trigger);

		// getExportLocation is called twice here, and getInTransitLocs is called twice below.
		// populateLocations loads both lists only on the first call, so every call returns the
		// same vectors.
		exportLocations = UIFactory.createComboBox(new SelectionInList(
				getExportLocation(), createIdIdNameItemConverter(
						model.getModel("exportLocation"), getExportLocation(),
						EntityType.LOCATION_ENTITY)), null);

		transitLocs = UIFactory.createComboBox(new SelectionInList(
				getInTransitLocs(), createIdIdNameItemConverter(
						model.getModel("inTransitLocation"), getInTransitLocs(),
						EntityType.LOCATION_ENTITY)), null);

		transitCheck = createCheckBox("trackTransit");

		// This listener only follows the transit check box itself; setStates also requires export
		// to be checked before the transit combo is enabled.
		transitCheck.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (transitCheck.isSelected())
					transitLocs.setEnabled(true);
				else
					transitLocs.setEnabled(false);

			}
		});

		filterByRetention = createCheckBox("filterMediaByRetention");
		extendedRetention = createRadioButton("mediaWithExtendedRetentionJobs",
				true);
		withoutExtendedRetention = createRadioButton(
				"mediaWithExtendedRetentionJobs", false);

		LayoutUtils.addRow(this, exportMedia);
		LayoutUtils.addRow(this, excludeMedia);

		mediaStaus = new JSLabel(StringBank.MEDIA_STATUS_COLON_1.getI18n());
		LayoutUtils.addRow(this, mediaStaus, status, true);
		LayoutUtils.addRow(this, exportLocLable, exportLocations, true);
		LayoutUtils.addRow(this, transitCheck, transitLocs, true);

		useVirtualMailSlots = createCheckBox("useVirtualMailSlots");
		LayoutUtils.addRow(this, useVirtualMailSlots);

		TogglePanel p = new TogglePanel(filterByRetention);
		p.setLayout(new GridBagLayout());
		LayoutUtils.addRow(p, extendedRetention);
		LayoutUtils.addRow(p, withoutExtendedRetention);

		LayoutUtils.addRow(this, null, p, true);

		LayoutUtils.fillRemaining(this);

		// When export is checked and the combo has no locations, an error is shown and the box is
		// unchecked again. Every path ends in setStates, so the dependent controls always match
		// the final state of the box.
		exportMedia.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (exportMedia.isSelected()) {
					// without any export location the selection
					// is reset after showing an error

					if (exportLocations.getItemCount() <= 0) {
						String msg = BackupStringBank.You_Must_Define_Export_Location
								.getI18n();
						String title = BackupStringBank.Export_Location_Not_Defined
								.getI18n();
						Utilities.showErrorMessage(VaultTrackerPanel.this, msg,
								title);
						exportMedia.setSelected(false);
					} else {

						setStates();
					}
				}
				setStates();
			}
		});
		// Called once at the end of construction so the initial enabled states match the loaded
		// options.
		setStates();
	}

	protected void setStates() {
		// This enables or disables all controls of the panel according to the export box. The
		// export box is then re-enabled so the user can still turn export back on.
		Utilities.disableComponent(this, !exportMedia.isSelected());
		exportMedia.setEnabled(true);
		boolean selected = exportMedia.isSelected();
		// The transit combo and both retention radio buttons also need their own check box to be
		// selected.
		transitLocs.setEnabled(selected && transitCheck.isSelected());
		withoutExtendedRetention.setEnabled(selected
				&& filterByRetention.isSelected());
		extendedRetention.setEnabled(selected
				&& filterByRetention.isSelected());
	}

	// --------------------------------------------------
	// Name : getExportLocation
	// Desc : get the list of export locations on the commcell.
	// --------------------------------------------------
	public Vector<IdIdNameItem> getExportLocation() {
		populateLocations();
		return m_exportLocList;
	}

	// --------------------------------------------------
	// Name : populateLocations
	// Desc : loads export and in-transit locations once.
	// --------------------------------------------------
	private void populateLocations() {
		// A null export list marks the data as not yet loaded. Both lists are filled by a single
		// getLocations call, so the in-transit list is ready as soon as the export list is.
		if (m_exportLocList == null) {
			m_exportLocList = new Vector<>();
			m_inTransitLocList = new Vector<>();
			GetExportLocationsMessage
					.getLocations(this.getContext(), new Vector<>(),
							new Vector<>(), m_exportLocList,
							m_inTransitLocList, task.isTaskFromViewSchedules());
			// Only the export list is processed: the first item with id 0 is removed, and the
			// in-transit list is left as returned.
			processExportLocationList(m_exportLocList);
		}
	}

	@SuppressWarnings("unchecked")
	private void processExportLocationList(@SuppressWarnings("rawtypes") List list) {
		// removes the first entry with id 0
		Iterator i = list.iterator();
		while (i.hasNext()) {
			if (((IdIdNameItem) i.next()).getFirstId() == 0) {
				i.remove();
				break;
			}
		}
	}

	// --------------------------------------------------
	// Name : getInTransitLocs
	// Desc : get the list of in-transit locations on the commcell.
	// --------------------------------------------------
	public Vector<IdIdNameItem> getInTransitLocs() {
		populateLocations();
		return m_inTransitLocList;
	}

	/**
	 * Validates the user input.
	 */
	@Override
	public boolean isUserInputValid() {
		// This covers the case where locations exist but none is selected; the empty-list case is
		// already caught when the box is checked.
		if (exportMedia.isSelected() && exportLocations.getSelectedItem() == null) {
			String msg = BackupStringBank.You_Must_Define_Export_Location
					.getI18n();
			String title = BackupStringBank.Export_Location_Not_Defined
					.getI18n();
			Utilities.showErrorMessage(this, msg, title);
			return false;

		}
		return true;
	}

	public class MediaStatusPanel extends BindingPanel implements
			MediaStatus.Fields {

		public MediaStatusPanel(CVTask task, Trigger trigger) {
			super(task.getBackupOpts().getVaultTrackerOpt().getMediaStatus(),
					trigger);

			// Three columns, with rows added as needed, so the five boxes wrap into two rows.
			setLayout(new GridLayout(0, 3, 2, 2));

			JCheckBox[] options = new JCheckBox[] {
					createCheckBox("all"),
					createCheckBox("full"),
					createCheckBox("active"),
					createCheckBox("bad"),
					createCheckBox("overwriteProtected"),
			};

			for (JCheckBox o : options) {
				add(o);
			}

			// keep the "all" check box in sync with the other check boxes

			if (options != null && options.length > 0) {
				// Index 0 is the "all" box. The listeners below rely on this order and on the
				// other four boxes following it.
				JCheckBox all = options[0];
				all.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Checking or clearing "all" copies that state to each of the other four
						// boxes.
						for (int i = 1; i < options.length; i++) {
							options[i].setSelected(options[0].isSelected());
						}
					}
				});

				for (int i = 1; i < options.length; i++) {
					options[i].addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							// Clearing any single box also clears "all".
							if (!((JCheckBox) e.getSource()).isSelected()) {
								options[0].setSelected(false);
							}

							else {
								// select "all" once every other check box
								// is selected

								int count = 0;
								for (int i = 1; i < options.length; i++) {
									if (options[i].isSelected())
										count += 1;
								}

								// 4 is the number of boxes after "all", so "all" becomes checked
								// only when every one of them is checked.
								if (count == 4) {
									options[0].setSelected(true);
								}
							}
						}
					});
				}
			}
		}
	}
}
