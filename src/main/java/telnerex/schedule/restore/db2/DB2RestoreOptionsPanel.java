/*
 * Builds the DB2 restore options tab and binds its controls to the task's DB2 restore option bean
 * through BindingPanel. It also keeps a Db2RestoreOptionsData object for values the binding does
 * not cover. The constructor runs initUi, which creates the image-choice radio buttons and the
 * DB2BackupImagesPane, calls layoutPanel to place everything, and then applies the enable state,
 * reapplying it whenever the parent dialog switches tabs. isUserInputValid checks the image
 * selection before updateDataWithUserInput copies the chosen images and incremental flag into the
 * data object. A report-file browse result comes back through setSrcPath.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DB2RestoreOptionsPanel extends BindingPanel implements DB2RstOption.Fields, ActionListener, BrowseString {
	private JTextField reportTf;
	private JButton browse2Bt = new JButton(StringBank.BROWSE.getI18n());

	/**
	 * initUi replaces both of these instances with bound radio buttons, so the buttons created
	 * here are never shown.
	 */
	private JRadioButton useLatestImage = new JRadioButton();
	private JRadioButton selectImage = new JRadioButton();
	private JPanel imagePanel = new JPanel(new GridBagLayout());
	/**
	 * Lists available and chosen backup images; it is meant to be usable only while selectImage is
	 * chosen, and both enableComponents and actionPerformed keep it disabled while useLatestImage
	 * is selected.
	 */
	protected DB2BackupImagesPane selectPane;

	private Db2RestoreOptionsData data;
	private CVTask task;
	private TaskDialog parent;

	public DB2RestoreOptionsPanel(CVTask ctask, Db2RestoreOptionsData data, TaskDialog parent) {
		// The task's DB2 option bean becomes the binding target, so property names such as
		// "buffers" and "useLatestImage" resolve against it.
		super(ctask.getRestoreOptions().getDb2Option());

		// task, data and parent must be assigned before initUi, because initUi and layoutPanel
		// read all three.
		this.task = ctask;
		this.data = data;
		this.parent = parent;

		initUi();
	}

	/**
	 * Sets both preferred and minimum size to 80 by 21 so the GridBag layout cannot shrink the
	 * field below that width; the limits go straight to UIFactory.
	 */
	private JNumericTextField createNumericTextField(ValueModel valueModel, int lowLimit, int UpperLimit) {
		JNumericTextField tf = UIFactory.createNumericTF(valueModel, lowLimit, UpperLimit);
		Dimension dim = new Dimension(80, 21);
		tf.setPreferredSize(dim);
		tf.setMinimumSize(dim);
		return tf;
	}

	protected void initUi() {
		setLayout(new GridBagLayout());
		imagePanel.setBorder(BorderFactory.createTitledBorder(Db2StringBank.Backup_Images.getI18n()));

		// Both buttons are bound to the same "useLatestImage" property, one for true and one for
		// false, so the stored boolean decides which of them appears selected.
		useLatestImage = createRadioButton("useLatestImage", true);
		useLatestImage.setText(Db2StringBank.Use_Latest_Backup_Image.getI18n());
		useLatestImage.addActionListener(this);
		selectImage = createRadioButton("useLatestImage", false);
		selectImage.setText(Db2StringBank.Select_Backup_Images.getI18n());
		// A new task always starts on the latest image; when editing, the bound value is left to
		// decide.
		if (!task.isEditing())
			useLatestImage.setSelected(true);
		selectImage.addActionListener(this);
		selectImage.setBorder(BorderFactory.createTitledBorder(Db2StringBank.Select_Backup_Images.getI18n()));

		selectPane = new DB2BackupImagesPane(Db2StringBank.Available_Images7.getI18n(), Db2StringBank.Selection7.getI18n(), data);
		selectPane.setEnabled(selectImage.isSelected());

		reportTf = createTextField("reportFile");
		browse2Bt.addActionListener(this);

		reportTf.setColumns(25);
		selectPane.setTask(data);
		layoutPanel();
		// Runs after layoutPanel so that disabling reaches every child component just added.
		enableComponents();

		// Reapplying on each tab change picks up the current data.isEnableComponets value whenever
		// the user moves between tabs.
		if (parent != null) {
			parent.getTabbedPane().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					enableComponents();
				}
			});
		}

	}

	private void layoutPanel() {
		LayoutUtils.addRow(this, createRadioButton("restoreOnline", true), createRadioButton("restoreOnline", false));
		// Buffers accept 1 to 1000 and buffer size 1 to 16384; parallelism further down accepts 0
		// to 1000.
		LayoutUtils.addRow(this, new JSLabel(Db2StringBank.Number_of_Buffers7.getI18n()), createNumericTextField(model.getModel("buffers"), 1, 1000));
		LayoutUtils.addRow(this, new JSLabel(Db2StringBank.Buffer_Size7.getI18n()), createNumericTextField(model.getModel("bufferSize"), 1, 16384));

		// The parallelism row appears only when a task exists and its source client passes
		// is90OrMoreRecentClient.
		if (task != null && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClient().getClientId())) {
			LayoutUtils.addRow(this, new JSLabel(Db2StringBank.Parallelism.getI18n()), createNumericTextField(model.getModel("parallelism"), 0, 1000));
		}

		JPanel rpnl = new JPanel(new GridLayout(2, 1));
		rpnl.setPreferredSize(new Dimension(200, 55));
		rpnl.add(useLatestImage);
		rpnl.add(selectImage);
		LayoutUtils.addRow(imagePanel, rpnl, false);
		LayoutUtils.addRow(imagePanel, selectPane);
		LayoutUtils.fillRemaining(imagePanel);
		
		LayoutUtils.addRow(this, imagePanel);
		// The report file row and its browse button are left out when the data's application id is
		// a DB2 app type.
		if (!GUIMessage.isDB2AppType(data.getSelfAppIdItem().getApplicationId())) {
			JComponent[] comps = { new JSLabel(Db2StringBank.Report_File7.getI18n()), reportTf, browse2Bt };
			LayoutUtils.addRow(this, comps, 10);
		}
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * The check applies only when not recovering and the restore-data box is set. When editing, an
	 * empty selection is rejected only if the data holds no stored images. For example, an edited
	 * task with 2 stored images passes even with nothing selected.
	 */
	public boolean isUserInputValid() {

		if (!data.isRecover() && data.isRestoreDataCBselected()) {
			if (data.isEditing()) {
				if ((data.getBackupImages() == null || data.getBackupImages().size() == 0) && selectImage.isSelected()) {
					if (selectPane.getSelection().length == 0) {
						Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Backup_Images16.getI18n());
						return false;
					}
				}

			} else {
				if (selectImage.isSelected()) {
					if (selectPane.getSelection().length == 0) {
						Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Backup_Images16.getI18n());
						return false;
					}
				}
			}
		}
		return true;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource().equals(browse2Bt)) {
			browseAction(Db2StringBank.Browsing_for_1Report_File1666.getI18n());
		}
		
		// Switching between the two image options disables the image pane whenever the latest
		// image is chosen.
		if(e.getSource() == useLatestImage || e.getSource() == selectImage){
			Utilities.disableComponent(selectPane, useLatestImage.isSelected());
		}

	}

	private void browseAction(String info) {
		// Browses the destination client; the chosen path arrives later through setSrcPath.
		ClientsNode.instance(getContext()).clientBrowse(data.getDestClient().getClientId(), info, this);
	}

	public void setSrcPath(Object srcPath) {
		// A null result keeps the current text, but the trimmed field text is still written to the
		// data either way.
		if (srcPath != null) {
			reportTf.setText(srcPath.toString());
		}
		data.setReportFile(reportTf.getText().trim());
	}

	public String getOptionsSummmary(boolean shortMode) {
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}

	/**
	 * Images are collected only when the restore-data box is set. The stored list is replaced only
	 * by a non-empty selection, so an empty selection leaves earlier images in place. Choosing 3
	 * images stores a list of those 3.
	 */
	public void updateDataWithUserInput() {
		Object images[] = null;
		ArrayList tempImageList = new ArrayList();
		if (data.isRestoreDataCBselected()) {
			images = selectPane.getSelection();
			if (images != null && images.length > 0) {
				for (int i = 0; i < images.length; i++)
					tempImageList.add(images[i]);
			}
		}

		// The incremental flag is copied on every call, whatever the image selection.
		data.setRestoreIncremental(selectPane.isRestIncr());
		if (tempImageList != null && tempImageList.size() > 0) {
			data.setBackupImages(tempImageList);
		}
		// Redirect information is built on a new background thread only for a new task with the
		// advanced tab not selected, auto storage off and redirect data present; this method
		// returns without waiting for it.
		if (!data.isAdvancedTabSelected() && !data.isEditing() && !data.getAutoStorageEnabled() && data.getDb2RedirectData() != null) {
			(new Thread(new Runnable() {
				public void run() {
					data.getDb2RedirectData().createRedirecInfoIfAdvancedTabisNotSelected();
				}
			})).start();
		}
		// Recovering without snap restore clears the storage-path flag and the path list on the
		// task's DB2 option bean.
		if (data.isRecover() && !data.isUseSnapRestore()) {
			task.getRestoreOptions().getDb2Option().setStoragePath(false);
			task.getRestoreOptions().getDb2Option().setStoragePaths(null);
		}

	}

	/**
	 * Order matters here: enabling the whole panel also re-enables the image pane, so the second
	 * call must disable it again when the latest image is chosen.
	 */
	private void enableComponents() {

		if (!data.isEnableComponets())
			Utilities.disableComponent(this, true);
		else {
			Utilities.disableComponent(this, false);
			Utilities.disableComponent(selectPane, useLatestImage.isSelected());
		}
	}

	public IContext getContext() {
		return task.getContext();
	}

}
