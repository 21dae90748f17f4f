/*
 * Runs a workflow step that waits for people to respond to an interaction: it creates or reloads
 * an interaction row, records approvers and exceptions, optionally emails them, then blocks until
 * a response completes the row. Responses arrive on other threads, through the web form task, an
 * interactive session or a mailbox reply, and all of them take the context lock, record the
 * completed row in completedRow and call notifyAll. The waiting loop, holding the same lock, sees
 * completedRow and hands the row to completeAction, which delegates to the subclass's
 * performInteraction. Subclasses fill extra row fields in setInteraction and handle email replies
 * in onEmailApprovalRequest.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.Mailbox;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.UserInteractionTask;
import telnerex.cte.workflow.UserModel;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowMail;
import telnerex.cte.workflow.WorkflowMessage;
import telnerex.cte.workflow.WorkflowMessageListener;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.ActivityValidator;
import telnerex.cte.workflow.activity.InteractiveActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Internal;
import telnerex.cte.workflow.db.cs.WFDeleteInteraction_p;
import telnerex.cte.workflow.db.cs.WFDeleteInteraction_t;
import telnerex.cte.workflow.db.cs.WFSetInteraction_p;
import telnerex.cte.workflow.db.cs.WFSetInteraction_t;
import telnerex.cte.workflow.db.cs.WF_InteractionResponses_t;
import telnerex.cte.workflow.db.cs.WF_InteractionUsers_t;
import telnerex.cte.workflow.db.cs.WF_Interaction_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.DeleteWebFormInteractionRequest;
import telnerex.msgs.Workflow.DeploymentFlags;
import telnerex.msgs.Workflow.InteractionStatus;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.SetWebFormInteractionRequest;
import telnerex.msgs.Workflow.UserInteractionRequest;

import java.io.File;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.math.NumberUtils;
import org.jdom2.Element;

import workflow.types.Binary;
import workflow.types.Email;

/**
 * Base class for interaction activities. One instance serves a single run of execute, because
 * state such as completedRow, emailKey and repeatInterval is set during that run and is read by
 * callbacks on other threads.
 */
public abstract class InteractionActivity implements Activity, ActivityValidator, InteractiveActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(InteractionActivity.class);
	/**
	 * Maximum wait, in milliseconds, between checks of the waiting loop, so status changes and
	 * reminder times are checked at least every 10 seconds.
	 */
	private static final long SLEEP_TIME = 10000;
	/**
	 * Subject tags that link an email reply to this interaction. Both formats are matched on
	 * incoming mail, while only the newer one is appended to outgoing subjects.
	 */
	private static final String INTERACTION_EMAIL_KEY_OLD = "[InteractionId:%s]";
	private static final String INTERACTION_EMAIL_KEY = "[id:%s]";
	/**
	 * Case-insensitive placeholder replaced with the numeric interaction id in the email subject
	 * and body.
	 */
	private static final String REGEX_INTERACTION_ID = "(?i)\\$interactionid\\$";

	@Input
	public List<Object> interactionUsers;

	@Input
	public List<Object> exceptions;

	@Input
	public String subject;

	@Input
	public String description;

	@Input
	public Boolean sendEmail;

	@Input
	public Boolean approvalEnabled;

	@Input
	public Email email;

	@Input
	public Integer approvals;

	@Internal
	public Integer interactionId;

	@Internal
	public String fromAddress = "";

	/**
	 * Set by actionPerformed for non-delete requests, so completeAction knows whether a
	 * single-approval interactive session already got its answer.
	 */
	private boolean interactiveResponse = false;
	private WorkflowMessageListener mailboxListener;
	private UserInteractionTask.InteractionTask interactionTask;
	/**
	 * Built from the row's interactionGuid, e.g. guid 12345 gives "[id:12345]", and matched
	 * against incoming mail subjects.
	 */
	private String emailKeyOld;
	private String emailKey;
	/**
	 * Reminder period in minutes, taken from the email input by sendEmail; zero means no
	 * reminders.
	 */
	private int repeatInterval = 0;

	protected WorkflowMail mail = new WorkflowMail();

	/**
	 * Hand-off between the response threads and the waiting loop: a non-null value means the row
	 * reached a positive status. Written and read under the context lock, except on the resume
	 * path in execute2.
	 */
	private WF_Interaction_t completedRow = null;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		try {
			return execute2(context);
		} finally {
			if(interactionTask != null) {
				UserInteractionTask.getInstance().removeTask(interactionTask);
			}
			if(mailboxListener != null) {
				mailboxListener.setClosed(true);
			}
		}
	}

	/**
	 * Sets input defaults, creates or reloads the interaction row, registers the response paths
	 * and then waits. A non-zero subJobId on the context means an interaction was already created
	 * for this step, so no new row or email is made.
	 */
	public AttemptStatus execute2(ActivityContext context) throws InterruptedException {
		// CHECK PARAMETERS
		if(this.interactionUsers == null || this.interactionUsers.size() == 0) {
			logger.info(context.getJobId(), "interaction activity does not contain any authenticated users, adding executor [%s] as authorized user",
					context.getExecutor());
			this.interactionUsers = new ArrayList<Object>();
			UserEntity execEntity = new UserEntity();
			execEntity.setUserId(context.getExecutorId());
			execEntity.setUserName(context.getExecutor());
			this.interactionUsers.add(execEntity);
		}

		if(this.exceptions == null) {
			this.exceptions = new ArrayList<Object>();
		}

		if(this.sendEmail == null) {
			this.sendEmail = true;
		}

		if(this.approvalEnabled == null) {
			this.approvalEnabled = false;
		}

		// RESOLVE USERS
		this.updateUserList(context, this.interactionUsers);

		if(this.interactionUsers.size() == 0) {
			logger.error(context.getJobId(), "interaction id [" + this.interactionId + "] does not contain any approvers");
			context.setFailureReason("no approvers configured for interaction");
			return AttemptStatus.FAILED;
		}

		this.updateUserList(context, this.exceptions);

		// CHECK IF ACTIVITY IS BEING OVERRIDDEN
		WF_Interaction_t interactionRow = new WF_Interaction_t();
		// The resume path: the interaction id saved in subJobId by an earlier run is loaded
		// instead of creating a new one.
		if(context.getSubJobId() != null && context.getSubJobId() != 0) {
			// LOAD CURRENT INTERACTION ROW
			try {
				if(!interactionRow.fill(String.format("InteractionId=%s", context.getSubJobId()))) {
					logger.error(context.getJobId(), "could not find WF_Interaction record for interaction id [" + context.getSubJobId() + "]");
					context.setFailureReason(new EvMessageContainer("missing interaction id [%s]", context.getSubJobId()));
					return AttemptStatus.FAILED;
				}
			} catch (CTEDBException excep) {
				logger.error(context.getJobId(), "failed to retrieve WF_Interaction record for interaction id [" + context.getSubJobId() + "]", excep);
				context.setFailureReason(new EvMessageContainer(excep.getMessage()));
				return AttemptStatus.FAILED;
			}

			// CHECK IF INTERACTION HAS COMPLETED
			if(interactionRow.status.get() > 0) {
				try {
					this.completedRow = interactionRow;
					return this.completeAction(context);
				} catch (EvFailureException excep) {
					context.setFailureReason(excep.getMessageContainer());
					return AttemptStatus.FAILED;
				}
			}

			// Rebuilds the email keys from the stored guid so replies to the emails sent by the
			// earlier run still match the mailbox listener.
			this.emailKeyOld = String.format(INTERACTION_EMAIL_KEY_OLD, interactionRow.interactionGuid.get());
			this.emailKey = String.format(INTERACTION_EMAIL_KEY, interactionRow.interactionGuid.get());
			this.interactionId = interactionRow.InteractionId.get();
		}

		else {
			// LOAD EXISTING INTERACTION ROW
			if(this.interactionId != null) {
				logger.info(context.getJobId(), "overriding interaction with id [%s]", this.interactionId);
				try {
					if(!interactionRow.fill(String.format("InteractionId=%s", this.interactionId))) {
						logger.error(context.getJobId(), "failed to override interaction with id [" + this.interactionId + "] since interaction was not found");
						context.setFailureReason(new EvMessageContainer("failed to override interaction"));
						return AttemptStatus.FAILED;
					}
				} catch (CTEDBException excep) {
					logger.error(context.getJobId(), "failed to retrieve overrided WF_Interaction record for interaction id [" + this.interactionId + "]", excep);
					context.setFailureReason(new EvMessageContainer(excep.getMessage()));
					return AttemptStatus.FAILED;
				}
			}

			// CREATE NEW ROW
			int flags = 0;
			if(context.isStartInteractiveSession()) {
				flags |= DeploymentFlags.INTERACTIVE.getEnumValue();
			}

			interactionRow.workflowId.set(context.getWorkflowId());
			interactionRow.jobId.set(context.getJobId());
			interactionRow.commCellId.set(context.getCommCellId());
			interactionRow.processStepId.set(context.getProcessStepId());
			interactionRow.createdBy.set(context.getExecutorId());
			interactionRow.created.set(CommServUtils.getCommCellTimeUnix());
			// A random number string used only to build the email subject keys.
			interactionRow.interactionGuid.set(String.valueOf(Math.abs(UUID.randomUUID().hashCode())));
			interactionRow.clientId.set(WorkflowProperties.getInstance().getClient().getClientId());
			interactionRow.activityName.set(context.getDisplayName());
			if(this.description != null && this.description.length() > 0) {
				interactionRow.description.set(this.description);
			}
			else {
				interactionRow.description.set(context.getDescription());
			}

			// Every new or overridden row starts as NEW; status above zero is what the wait loop
			// and request handlers treat as finished.
			interactionRow.status.set(InteractionStatus.NEW.getEnumValue());
			interactionRow.subject.set(EncoderUtil.encodeString(this.subject));
			interactionRow.flags.set(flags);
			interactionRow.approvals.set(this.getApprovals());
			try {
				// Called before save so the subclass's fields are written together with the rest
				// of the row.
				this.setInteraction(context, interactionRow);
			} catch (EvFailureException excep) {
				context.setFailureReason(new EvMessageContainer(excep.getMessage()));
				return AttemptStatus.FAILED;
			}

			try {
				interactionRow.save();
			} catch (CTEDBException excep) {
				logger.error(context.getJobId(), "failed to create interaction entry on commserv", excep);
				EvMessageContainer container = new EvMessageContainer(excep.getMessage());
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}

			try {
				// Runs after save because each user row stores this row's InteractionId.
				this.processApprovers(context, interactionRow);
			} catch (EvFailureException excep) {
				context.setFailureReason(new EvMessageContainer(excep.getMessage()));
				return AttemptStatus.FAILED;
			}

			// Persisting the id in subJobId is what lets a restarted run take the resume path
			// instead of creating a second interaction; the custom flag records the start time
			// used as the base for reminder timing.
			context.setSubJobId(interactionRow.InteractionId.get());
			context.setCustomFlag(WorkflowUtils.getNow());
			context.save();

			this.emailKeyOld = String.format(INTERACTION_EMAIL_KEY_OLD, interactionRow.interactionGuid.get());
			this.emailKey = String.format(INTERACTION_EMAIL_KEY, interactionRow.interactionGuid.get());
			this.interactionId = interactionRow.InteractionId.get();

			// SEND EMAIL
			if(this.sendEmail) {
				try {
					this.sendEmail(context, interactionRow);
				} catch (EvFailureException excep) {
					context.setFailureReason(new EvMessageContainer(excep.getMessage()));
					// A failed email does not fail the activity; it only turns off reminders for
					// the rest of the wait.
					this.sendEmail = false;
				}
			}

			else {
				logger.debug(context.getJobId(), "email for interaction is skipped due to input setting");
			}
		}

		// CREATE SESSION
		if(context.isStartInteractiveSession()) {
			// A session is only opened for a single required approval, because completeAction
			// closes the session on the first completion.
			if(this.getApprovals() > 1) {
				logger.warn("cannot start interactive session when required approvals is greater than 1");
			} else {
				SessionManager.getInstance().createSession(context, this);

				// The row is saved again so it records the session id created for this context.
				interactionRow.sessionId.set(context.getSessionId());
				try {
					interactionRow.save();
				} catch (CTEDBException excep) {
					logger.error(context.getJobId(), "failed to update interaction entry on commserv", excep);
					EvMessageContainer container = new EvMessageContainer(excep.getMessage());
					context.setFailureReason(container);
					return AttemptStatus.FAILED;
				}
			}
		}

		// ADD MAILBOX LISTENER
		if(Mailbox.getInstance().isEnabled() && this.approvalEnabled) {
			this.mailboxListener = new WorkflowMessageListener() {
				@Override
				public boolean onReceive(WorkflowMessage message) {
					if(message == null || message.getSubject() == null) {
						return false;
					}

					if(message.getSubject().indexOf(InteractionActivity.this.emailKey) > -1 ||
							message.getSubject().indexOf(InteractionActivity.this.emailKeyOld) > -1) {
						// notifyAll runs before the subclass handler, but the waiting loop cannot
						// resume until this synchronized block exits, so it sees any completedRow
						// the handler sets.
						synchronized(context.getLock()) {
							context.getLock().notifyAll();
							InteractionActivity.this.onEmailApprovalRequest(message, context);
						}

						return true;
					}

					return false;
				}

				@Override
				public ProcessStatus getStatus() {
					return context.getStatus();
				}

				@Override
				public long getJobId() {
					return context.getJobId();
				}

				@Override
				public void setClosed(boolean closed) {
					// not used
				}

				@Override
				public boolean isClosed() {
					return false;
				}
			};

			Mailbox.getInstance().addListener(this.mailboxListener);
		}

		logger.info(context.getJobId(), "activity is waiting for user interaction id [%s] with subject [%s]", context.getSubJobId(), this.subject);
		// The waiting message is stored as the failure reason and refreshed as the job's pending
		// reason before the status is set to WAITING and saved.
		context.setFailureReason(new EvMessageContainer("waiting on user input [%s]", this.subject));
		context.getJobManager().updatePendingReason();
		context.setStatus(ProcessStatus.WAITING);
		context.save();

		/** WAITING FOR APPROVAL **/
		this.interactionTask = new UserInteractionTask.InteractionTask() {
			@Override
			public GenericResp performTask(SetWebFormInteractionRequest request) throws EvFailureException {
				// APPLY INTERACTIVE RESPONSE TO WORKFLOW
				synchronized(context.getLock()) {
					GenericResp resp = InteractionActivity.this.processRequest(request, request.getProcessingInstructionInfo().getUser().getUserId(), context);
					context.getLock().notifyAll();
					return resp;
				}
			}

			@Override
			public int getInteractionId() {
				return interactionRow.InteractionId.get();
			}
		};

		UserInteractionTask.getInstance().addTask(this.interactionTask);

		/** WAIT FOR COMPLETION **/
		// IF SEND EMAIL OPTION IS TRUE, A REMINDER WILL BE SENT OUT
		while(true) {
			synchronized(context.getLock()) {
				if(this.completedRow != null) {
					try {
						return this.completeAction(context);
					} catch(EvFailureException excep) {
						context.setFailureReason(excep.getMessageContainer());
						return AttemptStatus.FAILED;
					}
				}

				logger.trace(context.getJobId(), "activity is waiting for user interaction id [%s]", context.getSubJobId());

				// IF STATUS HAS CHANGED, EXIT (FAILED, KILLED, STARTED)
				if(context.getStatus() != ProcessStatus.WAITING) {
					logger.info(context.getJobId(), "exiting activity since it has a status of [%s]", context.getStatus());
					context.repeat(0);
					return AttemptStatus.SUCCESS;
				}

				// IF WORKFLOW IS SHUTTING DOWN, EXIT
				else if(context.isRunning()) {
					// Reminder check: with repeatInterval 15 and the custom flag set at time T, a
					// reminder is sent once now is at least T + 900 seconds; sendEmail then sets
					// the flag to now, so the next one is due 900 seconds later, checked at most
					// every 10 seconds.
					if(this.sendEmail && this.repeatInterval > 0) {
						int now = WorkflowUtils.getNow();
						int repeatSeconds = this.repeatInterval * 60;
						if(now >= (context.getCustomFlag() + repeatSeconds)) {
							try {
								this.sendEmail(context, interactionRow);
							} catch (EvFailureException excep) {
								context.setFailureReason(new EvMessageContainer(excep.getMessage()));
								this.sendEmail = false;
							}
						}
					}

					context.getLock().wait(SLEEP_TIME);
					continue;
				}

				else {
					logger.info(context.getJobId(), "exiting activity since the workflow is shutting down");
					context.repeat(0);
					return AttemptStatus.SUCCESS;
				}
			}
		}
	}

	/**
	 * Iterates over an array copy so the list can be changed during the loop. A value that loads
	 * is removed and its UserEntity appended at the end; a value that fails to load stays in the
	 * list unchanged. The list never gets shorter.
	 */
	private void updateUserList(ActivityContext context, List<Object> userList) {
		Object[] users = userList.toArray();
		for(Object o : users) {
			if(o instanceof UserEntity || o instanceof UserGroupEntity || o instanceof ExternalGroupEntity) {
				continue;
			}

			String str = String.valueOf(o);
			logger.debug(context.getJobId(), "found unknown user type [%s], value [%s], looking up as UserEntity",
					o.getClass().getSimpleName(), str);
			UserEntity entity = null;
			try {
				entity = UserModel.load(str);
			} catch(EvFailureException excep) {
				logger.warn(context.getJobId(), "could not load approver [" + str + "], skipping user");
				continue;
			}

			userList.remove(o);
			userList.add(entity);
		}
	}

	/**
	 * Looks up the interaction id for one job, CommCell and process step with a parameterised
	 * query. It returns null when there is no row and also when the query fails, after logging the
	 * error; the reservation is closed in both cases.
	 */
	private Integer getCurrentInteractionId(long jobId, int commCellId, int processStepId) {
		String sql = "Select InteractionId From WF_Interaction Where jobId = ? AND commCellId = ? AND processStepId = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setLong(1, jobId);
			stmt.setInt(2, commCellId);
			stmt.setInt(3, processStepId);

			ResultSet rs = stmt.executeQuery();
			if(!rs.next()) {
				return null;
			}

			return rs.getInt("InteractionId");
		}

		catch(Exception excep) {
			logger.error(jobId, "error retrieving current interaction id from query [" + sql + "]", excep);
		}

		finally {
			res.close();
		}

		return null;
	}

	/**
	 * Turns completedRow into the step's result: a COMPLETED row goes to performInteraction with
	 * all its responses, and any other positive status is reported as a deletion by the completing
	 * user and thrown as a failure.
	 */
	private AttemptStatus completeAction(ActivityContext context) throws EvFailureException {

		// GET LATEST RESPONSE
		UserModel completedBy = null;
		try {
			completedBy = UserModel.load(this.completedRow.completedBy.get());
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to retrieve user id [" + this.completedRow.completedBy.get() + "] who completed interaction id [" + context.getSubJobId() + "]");
			throw excep;
		}

		// A single-approval interactive session that was answered some other way, for example by
		// web form or email, is closed here so the waiting session receives a response.
		if(this.getApprovals() == 1 && context.isStartInteractiveSession() && !this.interactiveResponse){
			logger.warn(context.getJobId(), "closing session [%s] as we didn't recieve an interactive response", context.getSessionId());
			SessionManager.getInstance().close(context.getSessionId(), RequestManager.getGenericResponse(0, ""));
		}

		if(this.completedRow.status.get() == InteractionStatus.COMPLETED.getEnumValue()) {
			List<WF_InteractionResponses_t> responses = null;
			try {
				responses = WF_InteractionResponses_t.select("InteractionId=" + this.completedRow.InteractionId.get());
			} catch (CTEDBException e) {
				logger.error(context.getJobId(), "failed to get interaction responses for id [" + this.completedRow.InteractionId.get() + "]", e);
				throw new EvFailureException(new EvMessageContainer(e.getMessage()));
			}
			AttemptStatus returnStatus = this.performInteraction(context, this.completedRow, responses, completedBy);
			return returnStatus;
		}

		else {
			logger.warn(context.getJobId(), "interaction request [%s] was deleted by user [%s]", context.getSubJobId(), completedBy.getUserName());
			throw new EvFailureException(new EvMessageContainer("interaction request [" + this.completedRow.InteractionId.get() +
					"] was deleted by user [" + completedBy.getUserName() + "]"));
		}
	}

	/**
	 * Loads one interaction row by id and throws EvFailureException when the row is missing or the
	 * read fails, so callers never get an empty row.
	 */
	private WF_Interaction_t getInteractionRow(int interactionId) throws EvFailureException {
		String sWhere = String.format("InteractionId = %s", interactionId);
		WF_Interaction_t interactionRow = new WF_Interaction_t();
		try {
			if(!interactionRow.fill(sWhere)) {
				logger.error("WF_Interaction row for ineteraction id [" + interactionId + "] does not exist");
				throw new EvFailureException(new EvMessageContainer("could not find interaction id [" + interactionId + "]"));
			}
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve WF_Interaction record for interaction id [" + interactionId + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		return interactionRow;
	}

	/**
	 * Wraps interactive input in a web form request aimed at the interaction saved in subJobId and
	 * sends it through the same path as web form responses.
	 */
	protected GenericResp processRequest(String inputXml, String action, int flags, int userId, ActivityContext context) throws EvFailureException {
		SetWebFormInteractionRequest xmlReq = new SetWebFormInteractionRequest();
		xmlReq.setInteractionId(context.getSubJobId().intValue());
		xmlReq.setInputXml(inputXml);
		xmlReq.setAction(action);
		xmlReq.setFlags(flags);

		return this.processRequest(xmlReq, userId, context);
	}

	/**
	 * Deletes the interaction through the WFDeleteInteraction procedure as the given user. On
	 * success the row must now have a positive status and becomes completedRow, which leads
	 * completeAction to report the deletion; a non-zero error code is returned unchanged and
	 * completedRow stays null.
	 */
	protected GenericResp deleteRequest(SetWebFormInteractionRequest xmlReq, int userId, ActivityContext context) throws EvFailureException {
		// SEND DELETE REQUEST
		logger.info(context.getJobId(), "deleting interaction request [" + xmlReq.getInteractionId() + "] by user id [" + userId + "]");

		DeleteWebFormInteractionRequest req = new DeleteWebFormInteractionRequest();
		req.setInteractionId(xmlReq.getInteractionId());

		Element xml = null;
		try {
			xml = WorkflowUtils.encodeMessage(req);
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to encode Workflow::DeleteWebFormInteractionRequest", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		WFDeleteInteraction_p proc = new WFDeleteInteraction_p();
		proc.i_xmlText.set(xml);
		proc.i_userId.set(userId);

		WFDeleteInteraction_t result;
		try {
			result = proc.executeQuery();
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "failed to execute sp WFSetInteraction", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		GenericResp response;
		try {
			response = (GenericResp)WorkflowUtils.decodeMessage(result.o_xmlText.get(), new GenericResp());
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to decode xml [" + result.o_xmlText.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		if(response.getErrorCode() == 0) {
			WF_Interaction_t row = getInteractionRow(xmlReq.getInteractionId());
			// A successful delete that leaves the row open is treated as a failure, so the wait
			// loop is never released with an unfinished row.
			if(row.status.get() <= 0) {
				logger.error(context.getJobId(), "interaction id [" + row.InteractionId.get() + "] was not been completed, "
						+ "WFSetInteraction response [" + result.o_xmlText.get() + "]");
				throw new EvFailureException(new EvMessageContainer("interaction was not completed"));
			}
			else {
				this.completedRow = row;
			}
		}

		return response;
	}

	/**
	 * Sends one user's response to the WFSetInteraction procedure and rereads the row to see
	 * whether it is finished. With approvals 3, the first response leaves status 0, so the caller
	 * gets error code 0 with a waiting message and the loop keeps waiting.
	 */
	protected GenericResp processRequest(SetWebFormInteractionRequest xmlReq, int userId, ActivityContext context) throws EvFailureException {
		// FLAG 0x80 MARKS A DELETE REQUEST
		if((xmlReq.getFlags() & 0x80) > 0) {
			return this.deleteRequest(xmlReq, userId, context);
		}

		// SEND DATA TO SP
		Element xml = null;
		try {
			xml = WorkflowUtils.encodeMessage(xmlReq);
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to encode Workflow::SetWebFormInteractionRequest", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		WFSetInteraction_p proc = new WFSetInteraction_p();
		proc.i_xmlText.set(xml);
		proc.i_userId.set(userId);

		WFSetInteraction_t result;
		try {
			result = proc.executeQuery();
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "failed to execute sp WFSetInteraction", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		GenericResp response;
		try {
			response = (GenericResp)WorkflowUtils.decodeMessage(result.o_xmlText.get(), new GenericResp());
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to decode xml [" + result.o_xmlText.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		// UPDATE
		if(response.getErrorCode() == 0) {
			WF_Interaction_t row = getInteractionRow(xmlReq.getInteractionId());
			if(row.status.get() > 0) {
				this.completedRow = row;
			}

			else {
				// With one required approval, a successful response must finish the row, so an
				// open row here is an error.
				if(row.approvals.get() == 1) {
					logger.error(context.getJobId(), "interaction id [" + row.InteractionId.get() + "] was not been completed, "
							+ "WFSetInteraction response [" + result.o_xmlText.get() + "]");
					throw new EvFailureException(new EvMessageContainer("interaction was not completed"));
				} else {
					logger.debug("user id [" + userId + "] completed an interaction");
					response = RequestManager.getGenericResponse(0, "Waiting on additional approvals");
				}
			}
		}

		return response;
	}

	public void setInteractionId(Integer interactionId) {
		this.interactionId = interactionId;
	}

	/**
	 * Sender precedence: the fromAddress field, then the email input's From, then the job's SMTP
	 * sender; empty strings count as unset.
	 */
	public String getFromAddress(ActivityContext context) {
		if(this.fromAddress != null && this.fromAddress.length() > 0) {
			return this.fromAddress;
		}

		else if(this.email != null && this.email.getFrom() != null && this.email.getFrom().length() > 0) {
			return this.email.getFrom();
		}

		return context.getJobSettings().getSmtpSender();
	}

	/**
	 * Writes one users-table row per entry with the given type. Each entity's id is cleared before
	 * WorkflowUtils.updateMessageId, so a zero id afterwards means the entry did not resolve and
	 * it is skipped with no row written. A failed save only records the failure reason and the
	 * loop goes on.
	 */
	private void processApprovers(ActivityContext context, WF_Interaction_t interactionRow, List<Object> users, int type) throws EvFailureException {
		for(Object a : users) {
			WF_InteractionUsers_t iuser = new WF_InteractionUsers_t();
			iuser.InteractionId.set(interactionRow.InteractionId.get());
			iuser.userId.set(0);
			iuser.groupId.set(0);
			iuser.extGroupId.set(0);
			iuser.userGuid.set(UUID.randomUUID().toString());
			iuser.type.set(type);

			if(a instanceof UserEntity) {
				UserEntity entity = ((UserEntity)a);
				entity.setUserId(0);
				WorkflowUtils.updateMessageId(entity);
				if(entity.getUserId() == 0) {
					logger.error("invalid user [" + entity.getUserName() + "]");
					continue;
				} else {
					iuser.userId.set(entity.getUserId());
				}
			}

			if(a instanceof UserGroupEntity) {
				UserGroupEntity entity = ((UserGroupEntity)a);
				entity.setUserGroupId(0);
				WorkflowUtils.updateMessageId(entity);
				if(entity.getUserGroupId() == 0) {
					logger.error("invalid user group [" + entity.getUserGroupName() + "]");
					continue;
				} else {
					iuser.groupId.set(((UserGroupEntity)a).getUserGroupId());
				}
			}

			if(a instanceof ExternalGroupEntity) {
				ExternalGroupEntity entity = ((ExternalGroupEntity)a);
				entity.setGroupId(0);
				WorkflowUtils.updateMessageId(entity);
				if(entity.getGroupId() == 0) {
					logger.error("invalid external group [" + entity.getExternalGroupName() + "]");
					continue;
				} else {
					iuser.extGroupId.set(((ExternalGroupEntity)a).getGroupId());
				}
			}

			try {
				iuser.save();
			} catch (CTEDBException excep) {
				logger.error(context.getJobId(), "failed to add entry to WF_InteractionUsers table for interaction id [" + interactionRow.InteractionId.get() + "]", excep);
				context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			}
		}
	}

	/**
	 * Clears any user rows already stored for this interaction before writing the current lists,
	 * so an overridden interaction does not keep earlier approvers. A failed delete is only
	 * logged.
	 */
	private void processApprovers(ActivityContext context, WF_Interaction_t interactionRow) throws EvFailureException {
		String sql = String.format("DELETE FROM WF_InteractionUsers Where InteractionId=%s", interactionRow.InteractionId.get());
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			Statement stmt = res.createStatement();
			stmt.execute(sql);
		}

		catch(Exception excep) {
			logger.error("failed to remove current interaction authors", excep);
		}

		finally {
			res.close();
		}

		// APPROVERS
		this.processApprovers(context, interactionRow, this.interactionUsers, 0);

		// EXCEPTIONS
		this.processApprovers(context, interactionRow, this.exceptions, 1);
	}

	/**
	 * Sends the interaction email to every stored approver with an address plus the email input's
	 * To, and sets up reminders. Returns without sending when there is no email input or no
	 * recipient; query and send failures are thrown.
	 */
	protected void sendEmail(ActivityContext context, WF_Interaction_t interactionRow) throws EvFailureException {
		// IF APPROVERS HAVE EMAILS, THERE IS NO NEED TO CONFIGURE ACTION
		if(this.email == null) {
			logger.debug(context.getJobId(), "interaction does not contain and email to send to authenticated users");
			return;
		}

		// A non-negative interval starts the reminder clock at now; a negative one is ignored, so
		// repeatInterval keeps its earlier value.
		if(this.email.getRepeatInterval() != null) {
			if(this.email.getRepeatInterval() >= 0) {
				this.repeatInterval = this.email.getRepeatInterval();
				context.setCustomFlag(WorkflowUtils.getNow());
				context.save();
			} else {
				logger.warn(context.getJobId(), "repeat interval for email is configured with a negative value [%s]", this.email.getRepeatInterval());
			}
		}

		// GET RECIPIENTS
		StringBuilder recipients = new StringBuilder();

		String query = "{call WFGetInteractionUsers(?)}";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			CallableStatement stmt = res.createCallableStatement(query);
			stmt.setInt(1, context.getSubJobId().intValue());

			ResultSet rs = stmt.executeQuery();
			while(rs.next()) {
				if(rs.getString("email") == null || rs.getString("email").length() <= 0) {
					logger.warn("no email address found for user [%s]", rs.getString("userName"));
					continue;
				}

				// Addresses are joined with ";" and the To value is added after the last one, so
				// two stored users A and B plus To value C give "A;B;C", which WorkflowUtils.split
				// then breaks into recipients.
				recipients.append(rs.getString("email")).append(";");
			}

			rs.close();
		}

		catch(Exception excep) {
			logger.error("failed to execute sp [WFGetInteractionUsers] for interaction id [" + context.getSubJobId() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		finally {
			res.close();
		}

		if(this.email.getTo() != null) {
			recipients.append(this.email.getTo());
		}

		if(recipients.toString().length() == 0) {
			logger.warn("no recipients found to send interaction email to");
			return;
		}

		Collection<?> attachments = null;
		if(this.email.getAttachments() != null) {
			// Attachments become a collection: a single Binary or File is wrapped in a one-element
			// list, a Collection is used as is, and any other value is split from its string form.
			if(this.email.getAttachments() instanceof Binary || this.email.getAttachments() instanceof File) {
				attachments = Arrays.asList(this.email.getAttachments());
			} else if(this.email.getAttachments() instanceof Collection) {
				@SuppressWarnings("unchecked")
				Collection<Object> temp = (Collection<Object>)this.email.getAttachments();
				attachments = temp;
			} else {
				attachments = WorkflowUtils.split(String.valueOf(this.email.getAttachments()));
			}
		}

		if(this.approvalEnabled) {
			// Tagging the subject with emailKey and pointing replies at the mailbox is what lets
			// the mailbox listener match a reply to this interaction.
			this.subject += " " + this.emailKey;
			this.email.setSubject(this.email.getSubject() + " " + this.emailKey);

			this.email.setReplyTo(Mailbox.getInstance().getReplyTo());
		}

		if(this.email.getSubject() != null) {
			// Substitution changes the stored email input, so reminders reuse the already
			// substituted text; for example "Approve $InteractionId$" with id 42 becomes "Approve
			// 42".
			this.email.setSubject(this.email.getSubject().replaceAll(REGEX_INTERACTION_ID, String.valueOf(this.interactionId)));
		}

		if(this.email.getBody() != null) {
			this.email.setBody(this.email.getBody().replaceAll(REGEX_INTERACTION_ID, String.valueOf(this.interactionId)));
		}

		try {
			this.mail.send(context, WorkflowUtils.split(recipients.toString()), this.email);
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to send email for interaction");
			throw excep;
		}
	}

	public String embed(String url) throws Exception {
		return this.mail.embed(url);
	}

	public String embed(File file) throws Exception {
		return this.mail.embed(file);
	}

	public String embed(Binary binary) throws Exception {
		return this.mail.embed(binary);
	}

	/**
	 * Reports whether the approvals input was given as something other than a plain number. Input
	 * text "3" gives false, while text with any non-digit, such as "-1", gives true. A null
	 * approvals value, a missing element, empty text or any parse error gives false.
	 */
	public boolean isApprovalsVariable(ActivityContext context) {
		if(this.approvals != null) {
			try {
				WorkflowElement we = WorkflowElement.parse(context.getInputDefinition());
				if(we == null) {
					return false;
				}

				WorkflowElement ae = we.getChild("approvals");
				if(ae == null) {
					return false;
				}

				String t = ae.getText();
				if(t.length() <= 0) {
					return false;
				}

				return !NumberUtils.isDigits(t);
			} catch (Throwable e) {
				return false;
			}
		}

		return false;
	}

	/**
	 * Returns the approval count to use: approvals 3 gives 3, while null, 0 or -2 give 1.
	 */
	public int getApprovals() {
		if(this.approvals != null && this.approvals > 0) {
			return this.approvals;
		}

		return 1;
	}

	/**
	 * Checks a definition before it is used: it needs at least one input, its first input must
	 * parse, it must have an interactionUsers child and a subject with non-blank text. Each
	 * failure is logged and thrown.
	 */
	public void validate(ActivityDefinition activity) throws EvFailureException {
		// CHECK INPUT XML
		if(activity.getInputs().size() == 0) {
			String message = String.format("interaction activity is missing required inputs");
			logger.error(message);
			throw new EvFailureException(new EvMessageContainer(message));
		}

		WorkflowElement inputs;
		try {
			inputs = WorkflowElement.parse(activity.getInputs().get(0));
		} catch(EvFailureException excep) {
			throw new EvFailureException(excep.getMessageContainer());
		}

		// CHECK FOR AUTHORIZED USERS
		List<Object> users = inputs.getChildren("interactionUsers");
		if(users.size() == 0) {
			String message = String.format("interaction activity is missing authorized users input");
			logger.error(message);
			throw new EvFailureException(new EvMessageContainer(message));
		}

		// CHECK FOR SUBJECT
		WorkflowElement subjectElement = inputs.getChild("subject");

		if(subjectElement == null || subjectElement.getText().trim().length() == 0) {
			String message = String.format("interaction activity is missing required subject");
			logger.error(message);
			throw new EvFailureException(new EvMessageContainer(message));
		}
	}

	@Override
	public void actionPerformed(InteractiveRequest request, WorkflowContext context) throws EvFailureException {
		synchronized(context.getLock()) {
			int flags = 0;
			if(request instanceof SetWebFormInteractionRequest) {
				flags = ((SetWebFormInteractionRequest)request).getFlags();
			}

			// ONLY NON-DELETE REQUESTS (FLAG 0x80 UNSET) COUNT AS AN INTERACTIVE RESPONSE
			if((flags & 0x80) == 0) {
				this.interactiveResponse = true;
			}

			// Goes through the same processRequest path as web form responses, so completedRow is
			// set the same way before the waiting loop is woken.
			GenericResp response = processRequest(((UserInteractionRequest)request).getInputXml(),
					request.getAction(),
					flags,
					request.getProcessingInstructionInfo().getUser().getUserId(),
					(ActivityContext)context);
			// A non-zero error code is thrown to the session caller and the waiting loop is not
			// notified.
			if(response.getErrorCode() != 0) {
				logger.error(context.getJobId(), "error while processing interactive request [" + response.getErrorMessage() + "]");
				throw new EvFailureException(new EvMessageContainer(response.getErrorMessage()));
			}

			context.getLock().notifyAll();
		}
	}

	@Override
	public void onInteractiveSessionClosed() {
		// CAN BE OVERRIDEN TO PERFORM ACTIONS ON A CLOSED INTERACTIVE SESSION
	}

	/**
	 * Called while a new or overridden row is being built, before it is first saved.
	 */
	protected abstract void setInteraction(ActivityContext context, WF_Interaction_t interactionRow) throws EvFailureException;

	/**
	 * Called by the mailbox listener while it holds the context lock, for each message whose
	 * subject carries either email key.
	 */
	protected abstract void onEmailApprovalRequest(WorkflowMessage message, ActivityContext context);

	/**
	 * Called only for a COMPLETED row; the returned status becomes the activity's result.
	 */
	protected abstract AttemptStatus performInteraction(ActivityContext context, WF_Interaction_t interactionRow, List<WF_InteractionResponses_t> responses, UserEntity completedUser) throws EvFailureException;
}
