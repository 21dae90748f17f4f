/*
 * Computes once, at construction, whether alert create, update and delete are enabled for the
 * selected jobs; the getters only return the stored flags. An empty array leaves all three false.
 */
package telnerex.jobmanager;

public class AlertMenuEnabler {
	private boolean isEnableCreate, isEnableUpdate;
	private boolean isEnableDelete;
	private CXJob[] jobs;

	public AlertMenuEnabler(CXJob[] jobs) {
		this.jobs = jobs;
		this.initMenus();
	}

	private void initMenus() {
		// Returning early keeps the flags at their default false and avoids reading jobs[0].
		if (this.jobs.length == 0) {
			return;
		}

		this.initUpdateMenu();
		this.initCreateMenu();
		this.initDeleteMenu();
	}

	/**
	 * Delete needs every job to have an alert with id at least 1 that does not come from a
	 * schedule; completeness is read from the first job only.
	 */
	private void initDeleteMenu() {
		boolean result = true;

		for (int i = 0; i < this.jobs.length; i++) {
			if (this.jobs[i].getAlertName() == null
					|| this.jobs[i].getAlertName().getId() < 1
					|| this.jobs[i].isAlertFromSchedule()) {
				result = false;
				break;
			}
		}

		this.isEnableDelete = result && !this.jobs[0].isJobComplete();
	}

	/**
	 * Create needs every job to share the first job's type id, for example types 3, 3, 4 disable
	 * it, and no job may have an alert with id above 0.
	 */
	private void initCreateMenu() {
		boolean result = true;
		
		int oldJobType = this.jobs[0].getJobTypeName().getId();
		for( int i=1; i< this.jobs.length; i++) {
			if( oldJobType != this.jobs[i].getJobTypeName().getId()) {
				result = false;
				break;
			}
		}

		for( int i=0; i< this.jobs.length; i++) {
			if(this.jobs[i].getAlertName() != null && this.jobs[i].getAlertName().getId() > 0) {
				result = false;
				break;
			}
		}
		
		this.isEnableCreate = result && !this.jobs[0].isJobComplete();

	}

	
	/**
	 * Update needs exactly one incomplete job whose alert has an id above 0 and does not come from
	 * a schedule.
	 */
	private void initUpdateMenu() {
		this.isEnableUpdate =  this.jobs.length == 1 && !this.jobs[0].isAlertFromSchedule()
		   && this.jobs[0].getAlertName() != null && this.jobs[0].getAlertName().getId() > 0
		   && !this.jobs[0].isJobComplete();
	}
	
	/**
	 * @return the isEnableCreate
	 */
	public boolean isEnableCreate() {
		return isEnableCreate;
	}

	/**
	 * @return the isEnableDelete
	 */
	public boolean isEnableDelete() {
		return isEnableDelete;
	}

	/**
	 * @return the isEnableUpdate
	 */
	public boolean isEnableUpdate() {
		return isEnableUpdate;
	}

}
