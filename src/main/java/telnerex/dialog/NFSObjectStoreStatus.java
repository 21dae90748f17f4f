/*
 * Shows a client's object store status and backup statistics in two tabs, each filled only the
 * first time it is selected. The constructor registers a tab change listener before adding the
 * tabs. Adding the first tab selects it, which fires the listener, so status loading starts at
 * once. Each loader puts a loading label in a fresh panel and starts a SwingWorker whose construct
 * sends a request through XMLServerObject. Its finished step then replaces that label with the
 * result, or disposes the dialog when no response came back. The backup tab stays disabled until a
 * status reply carries error code 0. The backup table's columns come from the reply class's
 * fields, read by reflection.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.GetTdfsBackupInfoRequest;
import telnerex.msgs.App.GetTdfsBackupInfoResp;
import telnerex.msgs.App.GetTdfsObjectStoreStatusReq;
import telnerex.msgs.App.GetTdfsObjectStoreStatusResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class NFSObjectStoreStatus extends PDialog implements CommCellAware {

	/**
	 * Sent to actionPerformed, which routes it to cancelButtonActionPerformed instead of the base
	 * handler.
	 */
	protected final Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE
	        .getI18n());

	protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP
	        .getI18n());

	private GenericEntity entity;

	private JLabel statusLb = new JLabel();

	/**
	 * Null until the backup tab is first selected; the listener uses null to mean "not loaded
	 * yet", so each tab sends its request at most once.
	 */
	private JPanel backupDetailsPanel;

	private JPanel statusPanel;

	private boolean isErrorShown = false;

	public NFSObjectStoreStatus(IContext context, GenericEntity entity) {
		super(context);
		this.entity = entity;
		setTitle(MessageFormat.format(IdaStringBank.Status_Of_TDFS.getI18n(), this.entity.getClientName()));
		// Compares tab titles rather than indexes, so the check matches the localized strings used
		// when the tabs are added.
		tabbedPane.addChangeListener(event -> {
			int index = tabbedPane.getSelectedIndex();
			if (tabbedPane.getTitleAt(index).equals(StringBank.STATUS.getI18n()) && statusPanel == null) {
				getTdfsStatusDetails();
				// The panel already holds the loading label because getTdfsStatusDetails assigns
				// it before starting the worker, so it can be swapped in right away.
				tabbedPane.setComponentAt(index, statusPanel);
			} else if (tabbedPane.getTitleAt(index).equals(IdaStringBank.TDFS_Backup_Stats.getI18n())
			        && backupDetailsPanel == null) {
				getTdfsBackupDetails();
				tabbedPane.setComponentAt(index, backupDetailsPanel);
			}
		});
		tabbedPane.add(StringBank.STATUS.getI18n(), new JPanel());
		tabbedPane.add(IdaStringBank.TDFS_Backup_Stats.getI18n(), new JPanel());
		// Must follow both add calls, because enableDetailsTab looks the backup tab up by title
		// and does nothing if it isn't present yet.
		enableDetailsTab(false);
		pack();
		setMinimumSize(new Dimension(600, 400));
		setLocationRelativeTo(BaseFrame.instance());
		setVisible(true);

	}

	/**
	 * Loads the object store status for this entity's client and shows the reply's error string,
	 * with an error icon when the code is non-zero.
	 */
	private void getTdfsStatusDetails() {
		JLabel loading = getLoadingGif();
		statusPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(statusPanel, loading);
		new SwingWorker() {
			@Override
			public Object construct() {
				GetTdfsObjectStoreStatusReq getTdfsObjectStoreStatusReq = new GetTdfsObjectStoreStatusReq();
				// The request is keyed by client id only, with the entity type set to subclient.
				getTdfsObjectStoreStatusReq.getNFSSubclient().setClientId(entity.getClientId());
				getTdfsObjectStoreStatusReq.getNFSSubclient().set_type_(EntityType.SUBCLIENT_ENTITY);
				GetTdfsObjectStoreStatusResp getTdfsObjectStoreStatusResp = null;
				try {
					getTdfsObjectStoreStatusResp = (GetTdfsObjectStoreStatusResp) XMLServerObject.getInstance(
					        getContext()).requestServer(getTdfsObjectStoreStatusReq);
				} catch (RemoteException e) {
					// A remote failure is reported here and null is returned, which makes finished
					// close the dialog.
					Utilities.showErrorMessage(e.getMessage());
					return null;
				}
				return getTdfsObjectStoreStatusResp;
			}

			@Override
			public void finished() {
				GetTdfsObjectStoreStatusResp getTdfsObjectStoreStatusResp = (GetTdfsObjectStoreStatusResp) get();
				// Drops the loading label before the reply or the close is handled.
				statusPanel.removeAll();
				if (getTdfsObjectStoreStatusResp != null) {
					JPanel innerPanel = new JPanel(new GridBagLayout());
					JLabel errorlb = new JSLabel(getTdfsObjectStoreStatusResp.getResponse().getErrorString());
					if (getTdfsObjectStoreStatusResp.getResponse().getErrorCode() != 0) {
						errorlb.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
					} else {
						// Only a zero error code unlocks the backup tab. On any other code the
						// status text is still shown, but the tab stays disabled.
						enableDetailsTab(true);
					}
					innerPanel.setBorder(BorderFactory.createEtchedBorder());
					LayoutUtils.addRow(innerPanel, errorlb, true);
					LayoutUtils.fillRemaining(innerPanel);
					LayoutUtils.addRow(statusPanel, innerPanel, true);
					LayoutUtils.fillRemaining(statusPanel);
				} else {
					dispose();
				}
			}

		}.start();
	}

	/**
	 * Same load-then-replace pattern as the status tab, but the reply's backup info list is
	 * rendered as a table.
	 */
	private void getTdfsBackupDetails() {
		JLabel loading = getLoadingGif();
		backupDetailsPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(backupDetailsPanel, loading);
		new SwingWorker() {
			@Override
			public Object construct() {
				GetTdfsBackupInfoRequest getTdfsBackupInfoRequest = new GetTdfsBackupInfoRequest();
				getTdfsBackupInfoRequest.getNFSSubclient().setClientId(entity.getClientId());
				getTdfsBackupInfoRequest.getNFSSubclient().set_type_(EntityType.SUBCLIENT_ENTITY);
				GetTdfsBackupInfoResp getTdfsBackupInfoResp = null;
				try {
					getTdfsBackupInfoResp = (GetTdfsBackupInfoResp) XMLServerObject.getInstance(getContext())
					        .requestServer(getTdfsBackupInfoRequest);
				} catch (RemoteException e) {
					Utilities.showErrorMessage(e.getMessage());
					return null;
				}
				return getTdfsBackupInfoResp;
			}

			@Override
			public void finished() {
				GetTdfsBackupInfoResp getTdfsBackupInfoResp = (GetTdfsBackupInfoResp) get();
				backupDetailsPanel.removeAll();
				if (getTdfsBackupInfoResp != null) {
					// A non-zero code pops up the error string, but the table is still built from
					// whatever list the reply holds.
					if (getTdfsBackupInfoResp.getResponse(true).getErrorCode() != 0) {
						Utilities.showErrorMessage(getTdfsBackupInfoResp.getResponse().getErrorString());
					}
					TableBindingPanel backupInfoPanel = getBackupDetailPanel(GetTdfsBackupInfoResp.class,
					        getTdfsBackupInfoResp.getBackupInfoList(), "backupInfoList");
					LayoutUtils.addRow(backupDetailsPanel, backupInfoPanel);
					LayoutUtils.fillRemaining(backupDetailsPanel);
				} else {
					dispose();
				}

			}
		}.start();

	}

	/**
	 * Only indexes above 0 are changed, so a missing tab (-1) or a tab at position 0 is left as it
	 * is.
	 */
	private void enableDetailsTab(boolean iAmEnabled) {
		int indexOfDetailsPanel = tabbedPane.indexOfTab(IdaStringBank.TDFS_Backup_Stats.getI18n());
		if (indexOfDetailsPanel > 0) {
			tabbedPane.setEnabledAt(indexOfDetailsPanel, iAmEnabled);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == closeButton) {
			cancelButtonActionPerformed(e);
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Looks up the declared field named name on classType so TableBindingPanel can work out the
	 * list's element class. Returns null if any argument is null or if building the panel throws.
	 * A name that matches no field leaves field null for the panel.
	 */
	private TableBindingPanel getBackupDetailPanel(Class classType, Object value, String name) {
		if (classType != null && value != null && name != null) {
			Field field = null;
			for (Field f : classType.getDeclaredFields()) {
				if (f.getName().equals(name)) {
					field = f;
					break;
				}
			}
			try {
				TableBindingPanel table = new TableBindingPanel(field, value);
				return table;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Table view of a list-valued field. Its columns are the element class's field names, or a
	 * single localized column when the element class counts as primitive.
	 */
	private class TableBindingPanel extends JPanel {

		private Field f;
		private Object obj;

		private Class cls;

		private List<String> columns = new ArrayList<String>();
		@SuppressWarnings("unchecked")
		private CVTableModel model;
		@SuppressWarnings("unchecked")
		private NTable table;

		public TableBindingPanel(Field f, Object obj) throws Exception {
			this.f = f;
			this.obj = obj;
			init();
		}

		private void init() throws Exception {
			setLayout(new GridBagLayout());
			initTable();
			LayoutUtils.addRow(this, table, true);
			LayoutUtils.fillRemaining(this);
			table.setPreferredSize(new Dimension(450, 150));
		}

		@SuppressWarnings({ "unchecked"})
		private void initTable() throws Exception {
			cls = EncoderUtil.getTemplateClass(f);
			if (!EncoderUtil.isPrimitive(cls)) {
				Method methodInvoked = cls.getMethod("getAllFields");
				// invoke(null) requires getAllFields to be static on the element class. Its names
				// become columns in the order returned, except fields annotated with Suppress.
				List<String> fields = (List<String>) methodInvoked.invoke(null);
				for (String field : fields) {
					// Throws NoSuchFieldException if a listed name is not declared on cls itself.
					// That exception propagates to getBackupDetailPanel, which prints it and
					// returns null.
					Field innerField = cls.getDeclaredField(field);
					if (innerField.getAnnotation(Suppress.class) == null) {
						columns.add(field);
					}
				}
			} else {
				// The new instance only supplies the package name for the resource bundle lookup.
				columns.add(getExtenalizedString(f.getDeclaringClass().newInstance(), f));
			}
			// obj is cast to a raw List, so a value that is not a List fails here with a
			// ClassCastException.
			model = new CVTableModel(cls, columns, (List) obj);
			table = new NTable(model);
			table.getTable().setRowHeight(22);
			table.getTable().getTableHeader().setReorderingAllowed(false);
		}

		/**
		 * Looks up key "SimpleClassName.fieldName" in the bundle named after the instance's
		 * package plus ".MessageBundle". For field backupInfoList on GetTdfsBackupInfoResp the key
		 * is "GetTdfsBackupInfoResp.backupInfoList". It falls back to the raw field name when the
		 * lookup throws or yields null.
		 */
		private String getExtenalizedString(Object instance, Field field) {
			String str = null;
			try {
				String bundleName = instance.getClass().getPackage().getName() + ".MessageBundle";
				try {
					str = EnumUtil.getLocaleString(field.getDeclaringClass().getSimpleName() + "." + field.getName(),
					        bundleName);
				} catch (Exception ex) {
					System.err.println("Resource Bundle error:" + ex.getMessage());
				}
				if (str == null) {
					str = field.getName();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return str;
		}

	}

	private JLabel getLoadingGif() {
		JLabel loading = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n(), Application.instance().getIconSource()
		        .getIcon("Progress-Blue"), SwingConstants.CENTER);
		// 600x400 matches the dialog's minimum size, so the placeholder fills the tab while
		// loading.
		loading.setPreferredSize(new Dimension(600, 400));
		return loading;
	}

}
