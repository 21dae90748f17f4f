/*
 * Builds the DR backup options form, bound to the job's DR backup option. It holds full or
 * differential level radio buttons, a compression check box and a titled group of additional
 * database check boxes. Every database box except history appears only when the server reports its
 * package installed on client id 2. The package id is chosen from a Windows or a Unix constant
 * depending on the CommServe's operating system. Construction makes seven blocking server
 * requests, one per checked package.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.DRBackupOption;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class DRBackupOptionsPanel extends BindingPanel implements DRBackupOption.Fields {
	private CVTask task;
	
	/**
	 * Package ids for a Windows CommServe; the Unix constants below hold the matching ids, and
	 * each get...PackageId helper pairs one Windows id with its Unix id.
	 */
	final int N_WIN_PACKAGE_WORKFLOW_ENGINE = 808;
	final int N_WIN_PACKAGE_CLOUD_DB_PACKAGE = 809;
	final int N_WIN_PACKAGE_DM2_DB_PACKAGE = 803;
	final int N_WIN_PACKAGE_APP_STUDIO_DB_PACKAGE = 815;
	final int N_WIN_PACKAGE_USAGE_HISTORY_DB_PACKAGE = 817;
	final int N_WIN_PACKAGE_RESOURCE_MGR_DB_PACKAGE = 811;
	final int N_WIN_PACKAGE_CACHE_DB_PACKAGE = 813;

	final int N_UNIX_PACKAGE_WORKFLOW_DB_PACKAGE = 854;
	final int N_UNIX_PACKAGE_CLOUD_DB_PACKAGE = 855;
	final int N_UNIX_PACKAGE_DM2_DB_PACKAGE = 852;
	final int N_UNIX_PACKAGE_CS_APPSTUDIO_DB_PACKAGE = 861;
	final int N_UNIX_PACKAGE_USAGE_HISTORY_DB_PACKAGE = 863;
	final int N_UNIX_PACKAGE_RESOURCE_MGR_DB_PACKAGE = 857;
	final int N_UNIX_PACKAGE_CACHE_DB_PACKAGE = 859;

	/**
	 * The binding source is the task's DR backup option; init runs after the task is stored
	 * because isPackageInstaleld needs the task context.
	 */
	public DRBackupOptionsPanel(CVTask task) {
		super(task.getJob().getOptions().getAdminOpts().getDrBackupOption(), 
			false);
		
		
		this.task = task;
		
		init();
	}

	private void init() {
	
		// Compression defaults to on only for new tasks, while edited tasks keep their saved
		// value. This is set before the check box is bound so the box shows the default.
		if(!task.isEditing()) {
			task.getJob().getOptions().getAdminOpts().getDrBackupOption().setEnableDatabasesBackupCompression(true);
		}
		
		//Create a panel for all databases
		Utils.addRow(this, createRadioButton("drbackupType", BackupLevel.FULL));
		Utils.addRow(this, createRadioButton("drbackupType", BackupLevel.DIFFERENTIAL));
		Utils.addRow(this, createCheckBox("enableDatabasesBackupCompression"));
		JPanel databases = new JPanel(new GridBagLayout());
		databases.setBorder(BorderFactory.createTitledBorder(AdminStringBank.BackupAdditionalDatabases.getI18n()));
		
		boolean isWindows = Utilities.isCommServeInstalledOnWindowsOS(task.getContext());
		
		if (isPackageInstaleld(getAppStudioDBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupAppStudioDataBase"));
		}
		
		
		// The history database box is added unconditionally, unlike the others.
		Utils.addRow(databases,createCheckBox("backupHistoryDataBase"));
		if (isPackageInstaleld(getCloudDBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupCVCloudDataBase"));
		}				
		
		if (isPackageInstaleld(getWorkflowDBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupWFEngineDataBase"));
		}
		
		if (isPackageInstaleld(getDM2DBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupDM2DataBase"));
		}
		
		if (isPackageInstaleld(getUsageHistoryDBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupUsageHistoryDataBase"));
		}
		
		if (isPackageInstaleld(getResourceMgrDBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupResourceMgrDataBase"));
		}
		
		
		if (isPackageInstaleld(getCacheDBPackageId(isWindows))) {
			Utils.addRow(databases,createCheckBox("backupCacheDataBase"));
		}
		
		Utils.fillRemaining(databases);
		Utils.addRow(this,databases);
		Utils.fillRemaining(this);
	}

	
	private int getCloudDBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_CLOUD_DB_PACKAGE : N_UNIX_PACKAGE_CLOUD_DB_PACKAGE;
	}

	private int getDM2DBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_DM2_DB_PACKAGE : N_UNIX_PACKAGE_DM2_DB_PACKAGE;
	}


	private int getWorkflowDBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_WORKFLOW_ENGINE : N_UNIX_PACKAGE_WORKFLOW_DB_PACKAGE;
	}


	private int getAppStudioDBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_APP_STUDIO_DB_PACKAGE : N_UNIX_PACKAGE_CS_APPSTUDIO_DB_PACKAGE;
	}


	private int getUsageHistoryDBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_USAGE_HISTORY_DB_PACKAGE : N_UNIX_PACKAGE_USAGE_HISTORY_DB_PACKAGE;
	}


	
	private int getResourceMgrDBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_RESOURCE_MGR_DB_PACKAGE : N_UNIX_PACKAGE_RESOURCE_MGR_DB_PACKAGE;
	}


	
	private int getCacheDBPackageId(boolean isWindows) {
		return isWindows ? N_WIN_PACKAGE_CACHE_DB_PACKAGE : N_UNIX_PACKAGE_CACHE_DB_PACKAGE;
	}

	
	/**
	 * Sends a GetClientsForPackage request for the package id and returns true only if the
	 * returned clients include one with id 2. It returns false when the response is null or a
	 * RemoteException was thrown, which is printed.
	 */
	boolean isPackageInstaleld(int packageId) {
		GetClientsForPackage reqGetClientsForPackage = new GetClientsForPackage();
		
		PackageEntity pEntity = new PackageEntity();
		pEntity.setPackageId(packageId);
		reqGetClientsForPackage.setPackageInfo(pEntity);
		GetClientsForPackage response = null;
		try {
			response = (GetClientsForPackage) XMLServerObject.getInstance(task.getContext()).requestSPFromServer(reqGetClientsForPackage);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		if(response != null) {
			for(ClientEntity cEntity : (List<ClientEntity>) (List) response.getClients()) {
				if(cEntity.getClientId() == 2) {
					return true;
				}
			}
		}
		return false;
	}
}
