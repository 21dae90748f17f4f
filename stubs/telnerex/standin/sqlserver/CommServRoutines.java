package telnerex.standin.sqlserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.ZoneOffset;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.h2.tools.SimpleResultSet;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A stand-in for the routines (functions and stored procedures) of the CommServe's database and
 * the engine's database on SQL Server, for the H2 databases that stand in for them: each is an H2
 * alias that the schema files (telnerex/cte/workflow/db/cs and engine, Routines.sql) create, and
 * each works on the tables of the database it is called in. Only the routines that the engine
 * calls are here, each doing what its callers expect of it.
 */
public class CommServRoutines
{
	/** GetUnixTime(datetime): seconds since 1970 of a UTC date and time. */
	public static Integer getUnixTime(Timestamp time)
	{
		return time == null ? null : (int) time.toLocalDateTime().toEpochSecond(ZoneOffset.UTC);
	}

	/** split(list, separator): the items of a list, one row each, in column Data. */
	public static ResultSet split(Connection conn, String list, String separator) throws SQLException
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("Data", Types.NVARCHAR, 4000, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:") || list == null) {
			return rs;
		}
		for (String item : list.split(java.util.regex.Pattern.quote(separator), -1)) {
			if (!item.trim().isEmpty()) {
				rs.addRow(item.trim());
			}
		}
		return rs;
	}

	/** JMGetNextJobId: the CommServe's next job id (its return value). */
	public static int jmGetNextJobId(Connection conn) throws SQLException
	{
		try (PreparedStatement ps = conn.prepareStatement("SELECT NEXT VALUE FOR JMJobIdSequence"); ResultSet rs = ps.executeQuery()) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/** fnContextPath(contextId): the context and the contexts above it (WF_Context.ParentId), in column ContextId. */
	public static ResultSet fnContextPath(Connection conn, Integer contextId) throws SQLException
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("ContextId", Types.INTEGER, 10, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		try (PreparedStatement ps = conn.prepareStatement("SELECT ParentId FROM WF_Context WHERE ContextId = ?")) {
			java.util.Set<Integer> seen = new java.util.HashSet<Integer>();
			Integer id = contextId;
			while (id != null && seen.add(id)) {
				rs.addRow(id);
				ps.setInt(1, id);
				try (ResultSet parent = ps.executeQuery()) {
					id = parent.next() ? (Integer) parent.getObject(1) : null;
				}
			}
		}
		return rs;
	}

	/**
	 * WFSetWorkflow(xml, userId, options): stores the workflow definition of a
	 * Workflow_SetWorkflowRequest in WF_Definition: a new row for a name (or unique GUID) it does
	 * not hold yet, else the row's definition, description, revision and flags replaced and its
	 * version raised, the replaced definition kept in WF_DefinitionHistory. The definition is kept as a Workflow_WorkflowDefinition document.
	 */
	public static void wfSetWorkflow(Connection conn, String xml, Integer userId, Integer options) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Element request = factory.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(xml)))
				.getDocumentElement();
		Element workflow = null;
		for (org.w3c.dom.Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals("workflow")) {
				workflow = (Element) n;
			}
		}
		if (workflow == null) {
			throw new SQLException("WFSetWorkflow: the request holds no workflow");
		}
		Document doc = factory.newDocumentBuilder().newDocument();
		Element definition = (Element) doc.importNode(workflow, true);
		doc.renameNode(definition, null, "Workflow_WorkflowDefinition");
		doc.appendChild(definition);
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		java.io.StringWriter text = new java.io.StringWriter();
		t.transform(new DOMSource(doc), new StreamResult(text));

		String name = workflow.getAttribute("name");
		String guid = workflow.getAttribute("uniqueGuid");
		int flags = request.getAttribute("flags").isEmpty() ? 0 : Integer.parseInt(request.getAttribute("flags"));
		Integer id = null;
		try (PreparedStatement ps = conn.prepareStatement("SELECT WorkflowId FROM WF_Definition WHERE (uniqueGuid = ? AND ? <> '') OR CAST(Name AS nvarchar(512)) = ?")) {
			ps.setString(1, guid);
			ps.setString(2, guid);
			ps.setString(3, name);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					id = rs.getInt(1);
				}
			}
		}
		Timestamp now = Timestamp.valueOf(java.time.LocalDateTime.now(ZoneOffset.UTC));
		if (id == null) {
			try (PreparedStatement ps = conn.prepareStatement("INSERT INTO WF_Definition (Name, Description, Definition, Version, Created, Modified, userId, flags, uniqueGuid, revision, Tags) VALUES (?, ?, ?, 1, ?, ?, ?, ?, ?, ?, ?)")) {
				ps.setString(1, name);
				ps.setString(2, workflow.getAttribute("description"));
				ps.setString(3, text.toString());
				ps.setTimestamp(4, now);
				ps.setTimestamp(5, now);
				ps.setObject(6, userId);
				ps.setInt(7, flags);
				ps.setString(8, guid);
				ps.setString(9, workflow.getAttribute("revision"));
				ps.setString(10, workflow.getAttribute("tags"));
				ps.executeUpdate();
			}
		} else {
			try (PreparedStatement ps = conn.prepareStatement("INSERT INTO WF_DefinitionHistory (WorkflowId, Version, Name, Description, Definition, Icon, Created, userId)"
					+ " SELECT WorkflowId, Version, Name, Description, Definition, Icon, ?, userId FROM WF_Definition WHERE WorkflowId = ?")) {
				ps.setInt(1, (int) (System.currentTimeMillis() / 1000));
				ps.setInt(2, id);
				ps.executeUpdate();
			}
			try (PreparedStatement ps = conn.prepareStatement("UPDATE WF_Definition SET Name = ?, Description = ?, Definition = ?, Version = ISNULL(Version, 0) + 1, Modified = ?, flags = ?, uniqueGuid = ?, revision = ?, Tags = ? WHERE WorkflowId = ?")) {
				ps.setString(1, name);
				ps.setString(2, workflow.getAttribute("description"));
				ps.setString(3, text.toString());
				ps.setTimestamp(4, now);
				ps.setInt(5, flags);
				ps.setString(6, guid);
				ps.setString(7, workflow.getAttribute("revision"));
				ps.setString(8, workflow.getAttribute("tags"));
				ps.setInt(9, id);
				ps.executeUpdate();
			}
		}
	}

	/**
	 * GetCompletionPercentage(jobId, commCellId): the share (0 to 1) of the steps of the job's
	 * deployment that have completed at least once, in column percentComplete.
	 */
	public static ResultSet getCompletionPercentage(Connection conn, Long jobId, Integer commCellId) throws SQLException
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("percentComplete", Types.DOUBLE, 17, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		String sql = "SELECT (SELECT COUNT(DISTINCT s.StepId) FROM WF_ProcessSteps s WHERE s.jobId = p.jobId AND s.commCellId = p.commCellId AND s.Status = 9),"
				+ " (SELECT COUNT(*) FROM WF_Steps t WHERE t.DeploymentId = p.DeploymentId)"
				+ " FROM WF_Process p WHERE p.jobId = ? AND p.commCellId = ?";
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setObject(1, jobId);
			ps.setObject(2, commCellId);
			try (ResultSet r = ps.executeQuery()) {
				if (r.next() && r.getInt(2) > 0) {
					rs.addRow(Math.min(1.0, r.getDouble(1) / r.getInt(2)));
				} else {
					rs.addRow((Object) null);
				}
			}
		}
		return rs;
	}

	/**
	 * JMAddJobPendingParam(msgId): moves the parameters staged for a failure reason message
	 * (JMFailureReasonMsgParamTmp) to the message's parameters (JMFailureReasonMsgParam); answers
	 * r_MsgId (the message id, or -1) and r_ErrorStr.
	 */
	public static ResultSet jmAddJobPendingParam(Connection conn, Integer msgId) throws SQLException
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("r_MsgId", Types.INTEGER, 10, 0);
		rs.addColumn("r_ErrorStr", Types.NVARCHAR, 1024, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		try (PreparedStatement exists = conn.prepareStatement("SELECT COUNT(*) FROM JMFailureReasonMsg WHERE id = ?")) {
			exists.setObject(1, msgId);
			try (ResultSet r = exists.executeQuery()) {
				r.next();
				if (r.getInt(1) == 0) {
					rs.addRow(-1, "no failure reason message " + msgId);
					return rs;
				}
			}
		}
		try (PreparedStatement copy = conn.prepareStatement("INSERT INTO JMFailureReasonMsgParam (msgId, position, type, size, data)"
				+ " SELECT msgId, position, type, size, data FROM JMFailureReasonMsgParamTmp WHERE msgId = ?")) {
			copy.setObject(1, msgId);
			copy.executeUpdate();
		}
		rs.addRow(msgId, "");
		return rs;
	}

	/**
	 * JMBuildFailureReasonCache(jobId, commCellId, reasonCode, localeId, clearOldCache): records,
	 * for the job and locale, the failure reason messages that reasonCode lists ("id,id,"), each
	 * with its event message id and its parameters joined by tabs (JMFailureReasonCache).
	 */
	public static void jmBuildFailureReasonCache(Connection conn, Integer jobId, Integer commCellId, String reasonCode, Integer localeId,
			Integer clearOldCache) throws SQLException
	{
		if (clearOldCache != null && clearOldCache != 0) {
			try (PreparedStatement ps = conn.prepareStatement("DELETE FROM JMFailureReasonCache WHERE jobId = ? AND commCellId = ?")) {
				ps.setObject(1, jobId);
				ps.setObject(2, commCellId);
				ps.executeUpdate();
			}
		}
		if (reasonCode == null) {
			return;
		}
		for (String id : reasonCode.split(",")) {
			if (id.trim().isEmpty()) {
				continue;
			}
			int msgId = Integer.parseInt(id.trim());
			StringBuilder params = new StringBuilder();
			try (PreparedStatement ps = conn.prepareStatement("SELECT data FROM JMFailureReasonMsgParam WHERE msgId = ? ORDER BY position")) {
				ps.setInt(1, msgId);
				try (ResultSet r = ps.executeQuery()) {
					while (r.next()) {
						params.append(params.length() > 0 ? "\t" : "").append(r.getString(1));
					}
				}
			}
			try (PreparedStatement ps = conn.prepareStatement("MERGE INTO JMFailureReasonCache (jobId, commCellId, localeId, msgId, messageId, params)"
					+ " KEY (jobId, commCellId, localeId, msgId) SELECT ?, ?, ?, id, messageId, ? FROM JMFailureReasonMsg WHERE id = ?")) {
				ps.setObject(1, jobId);
				ps.setObject(2, commCellId);
				ps.setObject(3, localeId);
				ps.setString(4, params.toString());
				ps.setInt(5, msgId);
				ps.executeUpdate();
			}
		}
	}

	/**
	 * sec_checkPermissionOnEntity(userId, capability, OUT allowed, entityType, entityId): 1 when the
	 * user is the CommServe's administrator (user id 1) or UMPermissions grants the user the
	 * capability (its bit index) on the entity, or on every entity of its type (entityId 0);
	 * else 0. The output parameter is the one column of the row it answers.
	 */
	public static ResultSet secCheckPermissionOnEntity(Connection conn, Integer userId, Integer capability, Integer allowed,
			Integer entityType, Integer entityId) throws SQLException
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("allowed", Types.INTEGER, 10, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		boolean granted = userId != null && userId == 1;
		if (!granted) {
			try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM UMPermissions WHERE userId = ? AND capability = ?"
					+ " AND entityType = ? AND (entityId = ? OR entityId = 0)")) {
				ps.setObject(1, userId);
				ps.setObject(2, capability);
				ps.setObject(3, entityType);
				ps.setObject(4, entityId);
				try (ResultSet r = ps.executeQuery()) {
					granted = r.next() && r.getInt(1) > 0;
				}
			}
		}
		rs.addRow(granted ? 1 : 0);
		return rs;
	}

	/**
	 * WFSetInteraction(xml, userId): one user's answer (Workflow_SetWebFormInteractionRequest) to an
	 * open interaction: kept in WF_InteractionResponses; once as many users as the interaction's
	 * approvals have answered, the interaction is completed (status 1) by this user with this
	 * answer. A user the interaction does not list (WF_InteractionUsers), an unknown or closed
	 * interaction get an error. Answers o_xmlText, an App_GenericResp.
	 */
	public static ResultSet wfSetInteraction(Connection conn, String xml, Integer userId) throws Exception
	{
		return answer(conn, xml, userId, true);
	}

	/** WFDeleteInteraction(xml, userId): closes an open interaction as refused (status 2) by the user. */
	public static ResultSet wfDeleteInteraction(Connection conn, String xml, Integer userId) throws Exception
	{
		return answer(conn, xml, userId, false);
	}

	private static ResultSet answer(Connection conn, String xml, Integer userId, boolean set) throws Exception
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("o_xmlText", Types.NVARCHAR, Integer.MAX_VALUE, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		Element request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(xml))).getDocumentElement();
		int id = Integer.parseInt(request.getAttribute("interactionId").isEmpty() ? "0" : request.getAttribute("interactionId"));
		Integer status = null;
		int approvals = 1;
		try (PreparedStatement ps = conn.prepareStatement("SELECT status, approvals FROM WF_Interaction WHERE InteractionId = ?")) {
			ps.setInt(1, id);
			try (ResultSet r = ps.executeQuery()) {
				if (r.next()) {
					status = r.getInt(1);
					approvals = Math.max(1, r.getInt(2));
				}
			}
		}
		if (status == null) {
			rs.addRow(reply(1, "interaction [" + id + "] does not exist"));
			return rs;
		}
		if (status != 0) {
			rs.addRow(reply(1, "interaction [" + id + "] is already closed"));
			return rs;
		}
		try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*), SUM(CASE WHEN userId = ? THEN 1 ELSE 0 END) FROM WF_InteractionUsers WHERE InteractionId = ?")) {
			ps.setObject(1, userId);
			ps.setInt(2, id);
			try (ResultSet r = ps.executeQuery()) {
				r.next();
				if (r.getInt(1) > 0 && r.getInt(2) == 0) {
					rs.addRow(reply(1, "user [" + userId + "] may not answer interaction [" + id + "]"));
					return rs;
				}
			}
		}
		int now = (int) (System.currentTimeMillis() / 1000);
		String results = request.getAttribute("inputXml");
		if (set) {
			try (PreparedStatement ps = conn.prepareStatement("INSERT INTO WF_InteractionResponses (InteractionId, completedBy, completed, xmlResults, action) VALUES (?, ?, ?, ?, ?)")) {
				ps.setInt(1, id);
				ps.setObject(2, userId);
				ps.setInt(3, now);
				ps.setString(4, results);
				ps.setString(5, request.getAttribute("action"));
				ps.executeUpdate();
			}
			int answered;
			try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(DISTINCT completedBy) FROM WF_InteractionResponses WHERE InteractionId = ?")) {
				ps.setInt(1, id);
				try (ResultSet r = ps.executeQuery()) {
					r.next();
					answered = r.getInt(1);
				}
			}
			if (answered < approvals) {
				rs.addRow(reply(0, "waiting for " + (approvals - answered) + " more approval(s)"));
				return rs;
			}
		}
		try (PreparedStatement ps = conn.prepareStatement("UPDATE WF_Interaction SET status = ?, completedBy = ?, completed = ?, xmlResults = ? WHERE InteractionId = ?")) {
			ps.setInt(1, set ? 1 : 2);
			ps.setObject(2, userId);
			ps.setInt(3, now);
			ps.setString(4, results);
			ps.setInt(5, id);
			ps.executeUpdate();
		}
		rs.addRow(reply(0, ""));
		return rs;
	}

	private static String reply(int code, String message)
	{
		return "<App_GenericResp errorCode=\"" + code + "\" errorMessage=\"" + message.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\"/>";
	}

	/** WFGetInteractionUsers(interactionId): the users an interaction lists, with userId, userName and email. */
	public static ResultSet wfGetInteractionUsers(Connection conn, Integer interactionId) throws SQLException
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("userId", Types.INTEGER, 10, 0);
		rs.addColumn("userName", Types.NVARCHAR, 255, 0);
		rs.addColumn("email", Types.NVARCHAR, 255, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rs;
		}
		try (PreparedStatement ps = conn.prepareStatement("SELECT u.id, u.login, u.email FROM WF_InteractionUsers i INNER JOIN UMUsers u ON u.id = i.userId WHERE i.InteractionId = ?")) {
			ps.setObject(1, interactionId);
			try (ResultSet r = ps.executeQuery()) {
				while (r.next()) {
					rs.addRow(r.getInt(1), r.getString(2), r.getString(3));
				}
			}
		}
		return rs;
	}

	/**
	 * WFCleanHistory(daysToKeep, revisionsToKeep): removes the definitions in WF_DefinitionHistory
	 * older than daysToKeep days, except each workflow's revisionsToKeep newest ones.
	 */
	public static void wfCleanHistory(Connection conn, Integer daysToKeep, Integer revisionsToKeep) throws SQLException
	{
		int before = (int) (System.currentTimeMillis() / 1000) - daysToKeep * 86400;
		try (PreparedStatement ps = conn.prepareStatement("DELETE FROM WF_DefinitionHistory h WHERE Created < ? AND"
				+ " (SELECT COUNT(*) FROM WF_DefinitionHistory n WHERE n.WorkflowId = h.WorkflowId AND n.HistoryId > h.HistoryId) >= ?")) {
			ps.setInt(1, before);
			ps.setInt(2, revisionsToKeep);
			ps.executeUpdate();
		}
	}

	/**
	 * WFDataAging(daysToKeep), engine database: removes the jobs that ended (completed, failed or
	 * killed) more than daysToKeep days ago, with their steps, transitions, contexts, tokens,
	 * triggers and embedded processes.
	 */
	public static void wfDataAging(Connection conn, Integer daysToKeep) throws SQLException
	{
		int before = (int) (System.currentTimeMillis() / 1000) - daysToKeep * 86400;
		String jobs = "SELECT jobId FROM WF_Process WHERE Status IN (9, 10, 11, 12) AND EndTime < ?";
		for (String table : new String[] { "WF_ProcessTransitions", "WF_ProcessSteps", "WF_Context", "WF_Token", "WF_Trigger", "WF_SuperProcess" }) {
			try (PreparedStatement ps = conn.prepareStatement("DELETE FROM " + table + " WHERE jobId IN (" + jobs + ")")) {
				ps.setInt(1, before);
				ps.executeUpdate();
			}
		}
		try (PreparedStatement ps = conn.prepareStatement("DELETE FROM WF_Process WHERE jobId IN (" + jobs + ")")) {
			ps.setInt(1, before);
			ps.executeUpdate();
		}
	}
}
