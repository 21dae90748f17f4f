/*
 * Writes whichever optional inputs were supplied into this job's rows of two job tables. Each
 * supplied input adds its column name and value to one of two pairs of parallel lists, one pair
 * for JMJobInfo and one for JMAdminJobInfoTable. Each non-empty pair becomes a single UPDATE with
 * placeholders, with the values bound in list order. JMJobInfo is written first. If it fails, the
 * admin table is not touched; if the admin update fails, the info update has already run.
 */
package telnerex.cte.workflow.supplemental.job;

import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

public class UpdateJobActivity implements Activity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UpdateJobActivity.class);
	
	@Input public String libraryList;
	@Input public String driveList;
	@Input public Integer timeToComplete;
	@Input public String activeFile;
	@Input public Integer preparedJobId;
	@Input public Integer archGrpID;
	@Input public String archGrpName;
	@Input public Long totalObjects;
	@Input public Long objectsDone;
	@Input public Long objectsFailed;
	@Input public Integer archGrpCopyID;
	@Input public Integer libraryID;
	@Input public Integer appId;
	@Input public String srcMediaAgent;
	@Input public String destMediaAgent;
	@Input public Integer drivePoolId;
	@Input public Integer mediaId;
	@Input public Long uncompBytes;
	@Input public Long numFiles;
	@Input public Long skippedItems;
	@Input public Integer cloudId;
	@Input public Integer reportSetId;
	@Input public String reportName;
	@Input public String reportSetName;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// Each name list and its value list must grow together: position i in the names becomes
		// placeholder i+1, bound from position i in the values.
		List<Object> infoValues = new ArrayList<>();
		List<String> infoTable = new ArrayList<>();
		List<Object> adminValues = new ArrayList<>();
		List<String> adminTable = new ArrayList<>();
		
		// Strings count only when non-null and non-empty, so an empty string cannot clear a
		// column; numeric inputs need only be non-null, so zero is written.
		if (libraryList != null && libraryList.length() > 0) {
			infoTable.add("libraryList");
			infoValues.add(libraryList);
		}
		
		if (driveList != null && driveList.length() > 0) {
			infoTable.add("driveList");
			infoValues.add(driveList);
		}
		
		if (timeToComplete != null) {
			infoTable.add("timeToComplete");
			infoValues.add(timeToComplete);
		}
		
		if (activeFile != null && activeFile.length() > 0) {
			infoTable.add("activeFile");
			infoValues.add(activeFile);
		}
		
		if (preparedJobId != null) {
			infoTable.add("preparedJobId");
			infoValues.add(preparedJobId);
		}
		
		// From here on, columns go to the admin table lists rather than the info lists.
		if (archGrpID != null) {
			adminTable.add("archGrpID");
			adminValues.add(archGrpID);
		}
		
		if (archGrpName != null && archGrpName.length() > 0) {
			adminTable.add("archGrpName");
			adminValues.add(archGrpName);
		}
		
		if (totalObjects != null) {
			adminTable.add("totalObjects");
			adminValues.add(totalObjects);
		}
		
		if (objectsDone != null) {
			adminTable.add("objectsDone");
			adminValues.add(objectsDone);
		}
		
		if (objectsFailed != null) {
			adminTable.add("objectsFailed");
			adminValues.add(objectsFailed);
		}
		
		if (archGrpCopyID != null) {
			adminTable.add("archGrpCopyID");
			adminValues.add(archGrpCopyID);
		}
		
		if (libraryID != null) {
			adminTable.add("libraryID");
			adminValues.add(libraryID);
		}
		
		if (appId != null) {
			adminTable.add("appId");
			adminValues.add(appId);
		}
		
		if (srcMediaAgent != null && srcMediaAgent.length() > 0) {
			adminTable.add("srcMediaAgent");
			adminValues.add(srcMediaAgent);
		}
		
		if (destMediaAgent != null && destMediaAgent.length() > 0) {
			adminTable.add("destMediaAgent");
			adminValues.add(destMediaAgent);
		}
		
		if (drivePoolId != null) {
			adminTable.add("drivePoolId");
			adminValues.add(drivePoolId);
		}
		
		if (mediaId != null) {
			adminTable.add("mediaId");
			adminValues.add(mediaId);
		}
		
		if (uncompBytes != null) {
			adminTable.add("uncompBytes");
			adminValues.add(uncompBytes);
		}
		
		if (numFiles != null) {
			adminTable.add("numFiles");
			adminValues.add(numFiles);
		}
		
		if (skippedItems != null) {
			adminTable.add("skippedItems");
			adminValues.add(skippedItems);
		}
		
		if (cloudId != null) {
			adminTable.add("cloudId");
			adminValues.add(cloudId);
		}
		
		if (reportSetId != null) {
			adminTable.add("reportSetId");
			adminValues.add(reportSetId);
		}
		
		if (reportName != null && reportName.length() > 0) {
			adminTable.add("reportName");
			adminValues.add(reportName);
		}
		
		if (reportSetName != null && reportSetName.length() > 0) {
			adminTable.add("reportSetName");
			adminValues.add(reportSetName);
		}
		
		// No statement is issued for a table with no set inputs; with no inputs at all, the
		// activity succeeds without touching the database.
		if (infoTable.size() > 0) {
			String query = buildQuery("JMJobInfo", context.getJobId(), infoTable);
			
			try {
				// The query and its bound values are logged before execution, so the failing
				// statement is visible when the update throws.
				logger.info(context.getJobId(), "executing query [%s], params %s", query, infoValues);
				executeUpdate(query, infoValues);
			} catch (Exception e) {
				logger.error(context.getJobId(), "failed to update table [JMJobInfo]", e);
				context.setFailureReason(e.getMessage());
				return AttemptStatus.FAILED;
			}
		}
		
		// Reached only if the info update succeeded or was skipped.
		if (adminTable.size() > 0) {
			String query = buildQuery("JMAdminJobInfoTable", context.getJobId(), adminTable);
			
			try {
				logger.info(context.getJobId(), "executing query [%s], params %s", query, adminValues);
				executeUpdate(query, adminValues);
			} catch (Exception e) {
				logger.error(context.getJobId(), "failed to update table [JMAdminJobInfoTable]", e);
				context.setFailureReason(e.getMessage());
				return AttemptStatus.FAILED;
			}
		}
		
		return AttemptStatus.SUCCESS;
	}
	
	/**
	 * Joins each column as "name = ?" with commas and places the job id directly in the WHERE
	 * text. Example: JMJobInfo, job 42, columns [driveList, timeToComplete] gives "update
	 * JMJobInfo set driveList = ?,timeToComplete = ? where jobId = 42". Column names come only
	 * from the fixed literals in execute.
	 */
	private String buildQuery(String tableName, long jobId, List<String> columns) {
		StringBuffer buf = new StringBuffer();
		String setter = "%s = ?";
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0) buf.append(",");
			buf.append(String.format(setter, columns.get(i)));
		}
		String query = "update %s set %s where jobId = %s";
		return String.format(query, tableName, buf.toString(), jobId);
	}
	
	/**
	 * Binds each value by its runtime class: String with setString, Integer with setInt, Long with
	 * setLong, and anything else with setObject. Exceptions propagate to execute, which turns them
	 * into FAILED, and the reservation is closed in finally either way.
	 */
	private void executeUpdate(String query, List<Object> values)throws Exception {
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(query);
			for (int i = 0; i < values.size(); i++) {
				Object obj = values.get(i);
				// Every value is non-null, because only set inputs were added, so getClass cannot
				// throw here; the casts below unbox Integer and Long.
				if (obj.getClass().isAssignableFrom(String.class)) {
					stmt.setString(i + 1, (String) obj);
				}
				else if (obj.getClass().isAssignableFrom(Integer.class) || obj.getClass().isAssignableFrom(int.class)) {
					stmt.setInt(i + 1, (int) obj);
				}
				else if (obj.getClass().isAssignableFrom(Long.class) || obj.getClass().isAssignableFrom(long.class)) {
					stmt.setLong(i + 1, (long) obj);
				}
				else {
					stmt.setObject(i + 1, obj);
				}
			}
			
			// The returned row count is ignored, so an update matching no row still counts as
			// success.
			stmt.executeUpdate();
		}
		finally {
			res.close();
		}
	}
}
