/*
 * Keeps the server side of interactive workflow sessions: each session id maps to its job id, a
 * FIFO of outgoing messages paired with the action that handles the reply, and client response
 * handlers parked until a message is ready. Workflows open sessions and push messages with
 * sendResponse, and clients poll through setRequest or reset, which park a handler and receive the
 * queue head. Closing either notifies the parked handlers and queued actions or keeps the close
 * message for the next poll, and run purges kept messages that are too old. All public state
 * changes are synchronized on the single instance.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.SessionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SessionManager implements Repeatable {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SessionManager.class);

    private final static SessionManager         instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Age, in WorkflowUtils.getNow units, at which run discards a kept close message that no
     * client collected.
     */
    private static int                              CLOSE_MESSAGE_TIMEOUT = 1800;

    private SessionManager() {
    }

    /**
     * Maps a workflow instance id to the ids of every session opened for it. Closing a single
     * session leaves its id here, so contains(context) stays true until close(context) runs.
     */
    private Map<String, Set<String>>            workflowSessions = new HashMap<String, Set<String>>();
    /**
     * Maps a session id to its job id. A key here is what makes a session open, and every open
     * session also has an entry in responseQueue.
     */
    private Map<String, Long>                   sessions = new HashMap<String, Long>();
    /**
     * One-shot waiters: the whole list is removed as soon as a message or close message is
     * delivered to it.
     */
    private Map<String, List<AsyncWorkflowResponse>> responseHandlers = new HashMap<String, List<AsyncWorkflowResponse>>();
    /**
     * Holds the entry whose action receives interactive replies. It is the last entry taken off
     * the queue and is reused while the queue is empty.
     */
    private Map<String, ResponseQueue>          requestHandler = new HashMap<String, ResponseQueue>();
    /**
     * Holds the outgoing entries for each session. popResponse sends the head but does not remove
     * it, so every poll gets the same message until an InteractiveRequest consumes it.
     */
    private Map<String, LinkedList<ResponseQueue>> responseQueue = new HashMap<String, LinkedList<ResponseQueue>>();
    /**
     * Holds the close message of a session that closed with no waiting handler. The next request
     * for that id receives it once, or run drops it.
     */
    private Map<String, ClosedResponse>         closeMessages = new HashMap<String, ClosedResponse>();

    /**
     * Opens the session, reusing the context's id if it has one, and parks a first handler.
     * Nothing is queued yet, so the handler waits for sendResponse.
     */
    public synchronized void createSession(WorkflowContext context, AsyncWorkflowResponse responseHandler) {
        String sessionId = initializeSession(context);
        logger.info(context.getJobId(), "created interactive session with id [%s]", sessionId);

        addResponseHandler(sessionId, responseHandler);
    }

    private void addResponseHandler(String sessionId, AsyncWorkflowResponse response) {
        if (response != null) {
            List<AsyncWorkflowResponse> handlers = responseHandlers.get(sessionId);
            if (handlers == null) {
                handlers = new ArrayList<AsyncWorkflowResponse>();
                responseHandlers.put(sessionId, handlers);
            }
            handlers.add(response);
        }
    }

    /**
     * Opens the session with a queued entry that carries only the action and no message. The next
     * InteractiveRequest takes it off the queue and makes this action the handler for replies.
     */
    public synchronized void createSession(WorkflowContext context, InteractiveAction action) {
        String sessionId = initializeSession(context);
        logger.info(context.getJobId(), "created interactive session with id [%s]", sessionId);

        responseQueue.get(sessionId).add(new ResponseQueue(context, action, null));
    }

    /**
     * Generates a random UUID when the context has none and writes it back, so later sendResponse
     * calls on that context find the session. Initializing an id that already has a queue keeps
     * the queue.
     */
    private String initializeSession(WorkflowContext context) {
        String sessionId;
        if (context.getSessionId() == null) {
            sessionId = UUID.randomUUID().toString();
            context.setSessionId(sessionId);
        } else {
            sessionId = context.getSessionId();
        }
        sessions.put(sessionId, context.getJobId());
        Set<String> ws = workflowSessions.get(context.getInstanceId());
        if (ws == null) {
            ws = new HashSet<String>();
            workflowSessions.put(context.getInstanceId(), ws);
        }
        ws.add(sessionId);
        if (!responseQueue.containsKey(sessionId)) {
            responseQueue.put(sessionId, new LinkedList<ResponseQueue>());
        }
        return sessionId;
    }

    public synchronized boolean contains(WorkflowContext context) {
        return workflowSessions.containsKey(context.getInstanceId());
    }

    /**
     * Scans all session values, returning true if any open session belongs to the job.
     */
    public synchronized boolean contains(long jobId) {
        return sessions.containsValue(jobId);
    }

    /**
     * Closes every session of the instance with the same message, then forgets the instance. The
     * inner close never touches workflowSessions, so the set is not modified while it is being
     * iterated.
     */
    public synchronized void close(WorkflowContext context, CTEProcessingModel message) {
        Set<String> sessionList = workflowSessions.get(context.getInstanceId());
        if (sessionList != null) {
            for (String s : sessionList) {
                close(s, message);
            }
            workflowSessions.remove(context.getInstanceId());
        }
    }

    public synchronized void close(String sessionId) {
        close(sessionId, RequestManager.getGenericResponse());
    }

    /**
     * Null and unknown ids are ignored, so a second close of the same id does nothing.
     */
    public synchronized void close(String sessionId, CTEProcessingModel message) {
        if (sessionId == null) return;
        if (!sessions.containsKey(sessionId)) {
            logger.debug("session id [%s] doesn't exist to close", sessionId);
            return;
        }

        logger.debug("closing session [%s] with message type [%s]", sessionId, message.getClass());

        // Waiting handlers get the close message now. If none is waiting, the message is kept so
        // the next setRequest or reset for this id still receives it.
        List<AsyncWorkflowResponse> handlers = responseHandlers.remove(sessionId);
        if (handlers != null) {
            for(AsyncWorkflowResponse responseHandler : handlers) {
                if (responseHandler != null) {
                    responseHandler.setResponse(message);
                }
            }
        } else {
            closeMessages.put(sessionId, new ClosedResponse(message));
        }

        // Only the entries still queued get onInteractiveSessionClosed. The current reply handler
        // in requestHandler is dropped without a callback.
        requestHandler.remove(sessionId);

        List<ResponseQueue> responseQueues = responseQueue.remove(sessionId);
        if (responseQueues != null) {
            for (ResponseQueue q : responseQueues) {
                q.getAction().onInteractiveSessionClosed();
            }
        }
        // Removing the id last makes later requests for it take the closed-session path in
        // setRequest and reset.
        sessions.remove(sessionId);
    }

    /**
     * For a closed id, this returns the kept close message once, or else an error with code 1. For
     * an open id, it parks the handler and discards all queued messages, leaving the current reply
     * handler in place, so the handler waits for the next sendResponse.
     */
    public synchronized void reset(SessionRequest request, AsyncWorkflowResponse responseHandler) {
        if (!sessions.containsKey(request.getSessionId())) {
            ClosedResponse cr = closeMessages.remove(request.getSessionId());
            if (cr != null) {
                logger.debug("responding to request with session id [%s] with closing message [%s]", request.getSessionId(), cr.getMessage().getClass());
                responseHandler.setResponse(cr.getMessage());
            } else {
                logger.error("session [" + request.getSessionId() + "] does not exist");
                responseHandler.setResponse(RequestManager.getGenericResponse(1, "session does not exist"));
            }
            return;
        }
        addResponseHandler(request.getSessionId(), responseHandler);
        responseQueue.get(request.getSessionId()).clear();
    }

    /**
     * Entry point for client requests. Unknown ids are answered exactly as in reset.
     */
    public synchronized void setRequest(SessionRequest request, AsyncWorkflowResponse responseHandler) {
        if (!sessions.containsKey(request.getSessionId())) {
            ClosedResponse cr = closeMessages.remove(request.getSessionId());
            if (cr != null) {
                logger.debug("responding to request with session id [%s] with closing message [%s]", request.getSessionId(), cr.getMessage().getClass());
                responseHandler.setResponse(cr.getMessage());
            } else {
                logger.error("session [" + request.getSessionId() + "] does not exist");
                responseHandler.setResponse(RequestManager.getGenericResponse(1, "session does not exist"));
            }
            return;
        }
        // The handler is registered before the action runs, so a close triggered below by a
        // missing handler or a disconnect delivers its message to this same handler.
        addResponseHandler(request.getSessionId(), responseHandler);

        // A reply consumes the queue head, which becomes the reply handler; with an empty queue
        // the previous one is reused. Example: queue [A] with action X; an InteractiveRequest
        // removes A, X.actionPerformed gets the request with A's context, then popResponse finds
        // the queue empty and the handler stays parked.
        if (request instanceof InteractiveRequest) {
            ResponseQueue rq = null;
            LinkedList<ResponseQueue> queue = responseQueue.get(request.getSessionId());
            if (queue.size() > 0) {
                rq = queue.removeFirst();
                requestHandler.put(request.getSessionId(), rq);
            } else {
                rq = requestHandler.get(request.getSessionId());
            }
            // No entry was ever dequeued for this session, so the session is closed with error
            // code 1.
            if (rq == null) {
                logger.error("handler for session [" + request.getSessionId() + "] does not exist");
                close(request.getSessionId(), RequestManager.getGenericResponse(1, "interactive handler does not exist"));
                return;
            }
            try {
                rq.getAction().actionPerformed((InteractiveRequest) request, rq.getContext());
            } catch (EvFailureException excep) {
                logger.error("failed to perform action on session id [" + request.getSessionId() + "]");
                // The error text is localized to the request's locale before it is sent straight
                // to this handler.
                excep.setLocaleId(request.getProcessingInstructionInfo().getLocale().getLocaleId());
                responseHandler.setResponse(RequestManager.getGenericResponse(excep.getMessageContainer().getErrorCode(), excep.getMessage()));
                return;
            }

            // Disconnect is checked after the action has run, so the reply is still processed
            // before the session closes.
            if (((InteractiveRequest)request).getDisconnect()) {
                logger.debug("closing session [%s] since message contained disconnect parameter", request.getSessionId());
                close(request.getSessionId(), RequestManager.getGenericResponse());
                return;
            }
        }
        // Non-interactive requests only poll: they receive the current head if one is queued.
        popResponse(request.getSessionId());
    }

    /**
     * Called by the workflow to queue a message together with the action for the client's reply.
     * The message is delivered at once only if a handler is already parked.
     */
    public synchronized void sendResponse(WorkflowContext context, CTEProcessingModel message, InteractiveAction action) throws EvFailureException {
        // Encoding is done only for the debug line, and any failure in it is ignored.
        try {
            logger.debug("add message to session queue, session id [%s], message: [%s]", context.getSessionId(), XMLEncoder.encode(message));
        } catch (Exception ex) {}

        if (context.getSessionId() == null) {
            logger.error("no interactive session available");
            throw new EvFailureException(new EvMessageContainer("no interactive session available"));
        } else if (!sessions.containsKey(context.getSessionId())) {
            logger.error("session [" + context.getSessionId() + "] does not exist");
            throw new EvFailureException(new EvMessageContainer("session does not exist"));
        } else {
            responseQueue.get(context.getSessionId()).add(new ResponseQueue(context, action, message));
            popResponse(context.getSessionId());
        }
    }

    /**
     * Sends the head message, without dequeuing it, to every parked handler and then removes them.
     * With an empty queue or no handler nothing changes, so whichever of sendResponse or a poll
     * comes second triggers delivery. The queue must exist, which holds for every id still in
     * sessions.
     */
    private void popResponse(String sessionId) {
        logger.debug("popping next message for session [" + sessionId + "]");
        LinkedList<ResponseQueue> queue = responseQueue.get(sessionId);
        if (queue.size() > 0) {
            List<AsyncWorkflowResponse> handlers = responseHandlers.remove(sessionId);
            if (handlers != null) {
                ResponseQueue next = queue.getFirst();
                for (AsyncWorkflowResponse responseHandler : handlers) {
                    responseHandler.setResponse(next.getMessage());
                }
            } else {
                logger.debug("cannot send next message as no response handler available for [" + sessionId + "]");
            }
        }
        else {
            logger.debug("no messages available for session [" + sessionId + "]");
        }
    }

    @Override
    public synchronized void run() {
        if (closeMessages.size() > 0) {
            Iterator<ClosedResponse> it = closeMessages.values().iterator();
            int now = WorkflowUtils.getNow();
            while (it.hasNext()) {
                ClosedResponse resp = it.next();
                int diff = now - resp.queueTime;
                if (diff >= CLOSE_MESSAGE_TIMEOUT) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public int getInterval() {
        return 300;
    }

    /**
     * Queue entry pairing an outgoing message with the context and action that handle the client's
     * reply. The message is null for entries made by createSession with an action.
     */
    private static class ResponseQueue {
        private final WorkflowContext           context;
        private final InteractiveAction         action;
        private final CTEProcessingModel        message;

        public ResponseQueue(WorkflowContext context, InteractiveAction action, CTEProcessingModel message) {
            this.context = context;
            this.action = action;
            this.message = message;
        }

        public WorkflowContext getContext() {
            return context;
        }

        public InteractiveAction getAction() {
            return action;
        }

        public CTEProcessingModel getMessage() {
            return message;
        }
    }

    /**
     * Close message stamped with WorkflowUtils.getNow when it is created; run compares this time
     * against CLOSE_MESSAGE_TIMEOUT.
     */
    private static class    ClosedResponse {
        private final CTEProcessingModel message;
        private final int   queueTime;

        public ClosedResponse(CTEProcessingModel message) {
            queueTime = WorkflowUtils.getNow();
            this.message = message;
        }

        public CTEProcessingModel getMessage() {
            return message;
        }
    }
}
