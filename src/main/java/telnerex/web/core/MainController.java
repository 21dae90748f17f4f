package telnerex.web.core;

import telnerex.web.core.ann.ReqHeader;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.CommunicationException;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.ServerErrorDetails;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.core.util.PerfLogger;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * loadOnStartup of 0 makes the container create and initialize this servlet when the application
 * is deployed, not on the first matching request.
 */
@WebServlet(urlPatterns = { "*.do" , "/server/*"}, loadOnStartup = 0)
public class MainController extends HttpServlet {
    private static Logger logger = LoggerFactory.getLogger(MainController.class);

    // Single entry point for all four supported verbs. On success either the return value is
    // written here or the handler produced the response itself. On failure the catch block chooses
    // between a 401, a redirect to the login page, a status-900 error for ajax callers, a silent
    // return for patching, or rethrowing to the container.
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        String target = getTarget(request);
        // The nanoTime suffix separates invocations of the same target, so
        // PerfLogger.finishContext in finally closes this request's context.
        String key = target + "_" + System.nanoTime();
        if (logger.isDebugEnabled()) {
            logger.debug("MainController invoked for target {}", target);
        }
        try {
            // Stored before any early return; the finally block clears it on every exit path,
            // including the returns for a missing target or handler.
            RequestContext.setReqAndResp(request, response);
            if (target == null) {
                // No target could be derived from the request, return from here
                logger.warn("Target not found. Returning from MainController.");
                return;
            }

            // The lookup uses the verb as well as the target, so a null result means no method is
            // registered for that pair and the client gets a 404.
            Method method = HandlerMap.getHandlerForTarget(target,RequestMethod.getMethod(request));

            if (method == null) {
                // Key is not available in the HandlerMap
                // Hence, return from here
                logger.warn("Handler not found - returning: " + target);
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }

            // The handler object is resolved from the method's declaring class, so handler methods
            // are invoked as instance methods on whatever object CVCoreUtil.lookup returns for
            // that class.
            Object handler = CVCoreUtil.lookup(method.getDeclaringClass());

            logger.trace("Invoking configured handler method");

            // Only Handler instances get the base URL and session injected; any other handler
            // object is invoked as it is.
            if (handler instanceof Handler) {
                injectParamsIntoHandler((Handler) handler, request);
            }

            // This is null when the method takes no parameters, which Method.invoke accepts as an
            // empty argument list.
            Object[] params = getHandlerMethodArgs(request, response, method);

            if (method.isAnnotationPresent(RespBody.class)) {
                // The encoding has to be set before getWriter is called below, because the
                // writer's charset is fixed once the writer is obtained.
                response.setCharacterEncoding("utf-8");
                RespBody respAnn = method.getAnnotation(RespBody.class);
                RespBody.ContentType respContentType = respAnn.contentType();
                String contentTypeToSet;
                // Any content type other than PLAIN or JSON falls back to text/html.
                switch (respContentType) {
                case PLAIN:
                    contentTypeToSet = "text/plain";
                    break;
                case JSON:
                    contentTypeToSet = "application/json";
                    break;
                default:
                    contentTypeToSet = "text/html";
                    break;
                }
                Class<?> returnType = method.getReturnType();
                Object methodReturnVal = method.invoke(handler, params);
                // The content type is set after invoke, so a type the handler set itself on a
                // RespBody method is overwritten here.
                response.setContentType(contentTypeToSet);
                String stringResponse;
                // These checks ask whether the declared type is a supertype of String, Number,
                // Boolean or Character. A return type of String or Object is therefore written
                // with String.valueOf. A boxed type such as Integer is not a supertype of Number
                // and goes to the Gson branch.
                if (returnType.isPrimitive() || returnType.isAssignableFrom(String.class)
                        || returnType.isAssignableFrom(Number.class)
                        || returnType.isAssignableFrom(Boolean.class)
                        || returnType.isAssignableFrom(Character.class)) {
                    stringResponse = String.valueOf(methodReturnVal);
                } else {
                    // Other return types are serialized with the shared Gson configuration; for
                    // example, a List of strings becomes a JSON array.
                    stringResponse = CVGson.buildGson().toJson(methodReturnVal);
                }
                response.getWriter().write(stringResponse);
            } else {
                // Without RespBody the return value is discarded, so any output has to come from
                // the handler through the response.
                method.invoke(handler, params);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("***MainController done with no error for target {}", target);
            }
        } catch (Throwable throwable) {
            // Method.invoke wraps exceptions thrown by the handler in InvocationTargetException,
            // so the root cause is needed to see the handler's own exception type.
            Throwable rootCause = CVCoreUtil.getRootCause(throwable);

            CVUtil cvUtil = CVCoreUtil.lookup(CVUtil.class);

            String incidentId = null;
            // Stack traces are logged by default. Only a ServerException's own setting or a
            // connection failure turns this off.
            boolean logStackTrace = true;

            if (throwable instanceof ServerException) {
                incidentId = ((ServerException) throwable).getIncidentId();
                logStackTrace = ((ServerException) throwable).isLogStackTrace();
            } else if (rootCause instanceof ServerException) {
                // this is used in case exception is wrapped inside a RuntimeException
                // Should never go inside this block if error is already ServerException
                incidentId = ((ServerException) rootCause).getIncidentId();
                logStackTrace = ((ServerException) rootCause).isLogStackTrace();
            } else {
                // Set logStackTrace false in case the error is a connection failure
                if (CVCoreUtil.isConnectionFailedException(rootCause)) {
                    logStackTrace = false;
                }

                // Exceptions that are not ServerException get a fresh incident id, so the log line
                // and the message sent to the client can still be matched.
                incidentId = ServerException.generateIncidentId();
            }

            String errMsg = "MainController failed to process target " + target + ". IncidentId is: "
                    + incidentId + ". Exception is: " + throwable;

            if (logStackTrace) {
                // If debug level is enabled, do not show root cause. Pass the exception
                // object to the logger
                logger.error(errMsg, logger.isDebugEnabled() ? throwable : rootCause);
            } else {
                logger.error(errMsg + ". RootCause is: " + rootCause);
            }

            // Recorded before any branch below, so the details are in the session even when the
            // request later returns silently or rethrows.
            request.getSession().setAttribute("SERVER_ERROR_DETAILS",
                    createServerErrorDetails(throwable, incidentId));

            // A CommunicationException flagged as patching ends processing here. No error status
            // or redirect is sent and nothing is rethrown; only the session details above are
            // recorded.
            if (rootCause instanceof CommunicationException) {
                CommunicationException ce = (CommunicationException) rootCause;
                if (ce.isPatching()) {
                    return;
                }
            }

            // From here on the possibly wrapped exception, not the original root cause, drives the
            // session ERROR attribute, the unauthorized checks and the messages sent to the
            // client.
            rootCause = cvUtil.wrapInFriendlyExceptionIfRootExcIsKnown(rootCause);

            // Only a ServerException can hide its message; every other exception type has its
            // message shown.
            boolean showErrorMessageToUser = true;
            if (rootCause instanceof ServerException
                    && !((ServerException) rootCause).isShowErrorMessageToUser()) {
                showErrorMessageToUser = false;
            }

            request.getSession().setAttribute("ERROR", rootCause);
            request.getSession().setAttribute("INCIDENT_ID", incidentId);
            request.getSession().setAttribute("SHOW_ERROR_TO_USER", showErrorMessageToUser);

            // Every ajax path ends with a 401 or a status-900 response and returns, so only
            // non-ajax requests can reach the rethrow at the end.
            if (CVCoreUtil.isAjaxRequest(request)) {
                // Check first whether the error is UNAUTHORIZED_REQUEST. If this is the case,
                // log out and send 401 even for an ajax request.
                if (rootCause instanceof ServerException) {
                    if ("UNAUTHORIZED_REQUEST".equals(rootCause.getMessage())) {
                        logger.warn("Logging out because session timed out on the server.");
                        logout(request, response);
                        response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                        return;
                    } else if (showErrorMessageToUser) {
                        // Send incident ID to UI as part of ajax call responses
                        StringBuilder sb = new StringBuilder();
                        if (rootCause.getMessage() != null) {
                            sb.append(rootCause.getMessage());
                        }
                        if (incidentId != null) {
                            if (sb.length() > 0) {
                                sb.append(' ');
                            }
                            sb.append("[Incident ID: ").append(incidentId).append(']');
                        }

                        // Status 900 is outside the standard HTTP range and carries the text as
                        // the error message. For example, message "Disk full" with incident X1
                        // gives "Disk full [Incident ID: X1]".
                        response.sendError(900, sb.toString());
                        return;
                    }
                }

                // Reached for causes that are not ServerException and for ServerExceptions that
                // hide their message. In the second case only the incident part is sent, for
                // example "[Incident ID: X1]".
                StringBuilder sb = new StringBuilder();
                if (rootCause instanceof ServerException) {
                    if (showErrorMessageToUser) {
                        sb.append(rootCause.getMessage());
                    }
                } else {
                    // rootCause is not ServerException-->append its message
                    sb.append(rootCause.getMessage());
                }

                if (incidentId != null) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append("[Incident ID: ").append(incidentId).append(']');
                }

                response.sendError(900, sb.toString());
                return;
            } else {
                // check for error UNAUTHORIZED_REQUEST
                if (rootCause instanceof ServerException
                        && "UNAUTHORIZED_REQUEST".equals(rootCause.getMessage())) {
                    logger.warn("Logging out because session timed out on the server.");
                    logout(request, response);
                    response.sendRedirect(request.getContextPath() + "/login/?relogin");
                    return;
                }
            }

            // If throwable is RuntimeException, re-throw it, else wrap it in a
            // RuntimeException and throw it
            if (throwable instanceof RuntimeException) {
                // The container's own error handling then produces the response, and the finally
                // block below still runs before the exception leaves this method.
                throw (RuntimeException) throwable;
            }
            throw new RuntimeException(throwable);
        } finally {
            // Runs on every exit, including early returns and rethrows, so the request context and
            // the perf context named by key are closed for each request.
            RequestContext.clear();
            PerfLogger.log("Done");
            PerfLogger.finishContext(key);
        }
    }

    // Strips the leading slash from the path info or, when the path info is null as with the *.do
    // mapping, from the last segment of the servlet path. For example, /server/users gives users,
    // and servlet path /admin/listUsers.do gives listUsers.do, with the suffix kept.
    private String getTarget(HttpServletRequest request) {
        // DO NOT USE getRequestURI or getURI - these APIs return name with context
        // instead of only <target>
        String pathInfo = request.getPathInfo();
        if (pathInfo == null) {
            String servletPath = request.getServletPath();
            pathInfo = servletPath.substring(servletPath.lastIndexOf("/"));
        }
        return pathInfo.substring(1);
    }

    // Matches by package name, so any exception class under java.net, such as
    // java.net.ConnectException, maps to the connection-failure text; every other class yields
    // null.
    private String getFriendlyMessageForThrowableIfKnown(Throwable t) {
        // A rule can be added here for matching a throwable with a friendly message
        // Currently there is only one rule: if a java.net exception occurs then the
        // corresponding connection failure message is returned
        if (t.getClass().getName().startsWith("java.net")) {
            return Util.getLocalizedStringFromDefaultBundle("connect.failed.message");
        }
        return null;
    }

    // The user message comes from a ServerException that allows showing it, otherwise from the
    // known-exception rule. Only when neither applies does it fall back to a generic text and keep
    // the raw message as the admin message. For example, a NullPointerException gives the generic
    // text plus its own message for admins, while a displayable ServerException has no admin
    // message.
    private ServerErrorDetails createServerErrorDetails(Throwable t, String incidentId) {
        String userMessage = null;
        String adminMessage = null;

        Throwable relevantThrowable = t;

        // If t is not ServerException then get root cause of this
        // exception, This is because Throwable could be of type
        // RuntimeException e.g. NullPointer Exception etc which do not
        // provide much information to user (& admin as well sometimes)
        if (!(t instanceof ServerException)) {
            relevantThrowable = CVCoreUtil.getRootCause(t);
        }

        if (relevantThrowable instanceof ServerException
                && ((ServerException) relevantThrowable).isShowErrorMessageToUser()) {
            // user friendly message
            userMessage = ((ServerException) relevantThrowable).getLocalizedMessage();
        } else {
            // user friendly message in case pre-defined exceptions are thrown
            userMessage = getFriendlyMessageForThrowableIfKnown(relevantThrowable);
        }

        if (userMessage == null) {
            userMessage = Util.getLocalizedStringFromDefaultBundle("common.error.webconsoleUnavailable");

            // admin message
            adminMessage = relevantThrowable.getMessage();
        }

        return new ServerErrorDetails(incidentId, userMessage, adminMessage);
    }

    // Writes the base URL and session straight into DefaultHandler's fields by reflection.
    // Field.set throws unless the handler is a DefaultHandler and the fields are accessible from
    // this class. Either failure is logged and rethrown as a RuntimeException, which
    // processRequest's catch then handles like a handler error. request.getSession() creates a
    // session when none exists.
    private void injectParamsIntoHandler(Handler handler, HttpServletRequest request) {
        try {
            logger.trace("***injectParamsIntoHandler invoked***");
            String url = Util.getBaseUrl();

            // Set the value for "baseUrl" in the handler
            DefaultHandler.class.getDeclaredField("baseUrl").set(handler, url);

            // Setting the http session against DefaultHandler instance
            DefaultHandler.class.getDeclaredField("httpSession").set(handler, request.getSession());

            // The base URL is read back from the handler, so RequestContext holds the value the
            // handler now exposes.
            if (handler instanceof DefaultHandler) {
                RequestContext.setBaseUrl(((DefaultHandler) handler).getBaseURL());
            }
        } catch (Exception e) {
            logger.error("Failed to inject value. Make sure field is not private", e);
            logger.error("", e);
            throw new RuntimeException(e);
        }

        logger.trace("MainController::injectParamsIntoHandler exited");
    }

    // GET, POST, PUT and DELETE all share processRequest; the verb only matters in the HandlerMap
    // lookup.
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        processRequest(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        processRequest(req, resp);
    }

    @Override
    protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        processRequest(req, resp);
    }

    @Override
    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        processRequest(req, resp);
    }

    // Builds the invoke arguments position by position from each parameter's first annotation. The
    // Java parameter name is used as the request header or parameter name; for example, @ReqParam
    // int pageSize reads request.getParameter("pageSize"). The resulting list has to line up with
    // the method's parameters for Method.invoke. A method without parameters gets null.
    private Object[] getHandlerMethodArgs(HttpServletRequest request, HttpServletResponse response, Method method) {
        logger.trace("Getting handler method args");
        Annotation[][] paramAnnotations = method.getParameterAnnotations();
        Parameter[] methodParams = method.getParameters();
        List<String> paramNamesList = new ArrayList<String>();
        for (Parameter param : methodParams) {
            paramNamesList.add(param.getName());
        }
        String[] paramNames = paramNamesList.toArray(new String[paramNamesList.size()]);
        Object[] params = null;

        // The following list will be destined to be the actual one which will be passed to the
        // handler method when it is invoked.
        List<Object> paramList = new ArrayList<Object>();
        Class<?>[] paramTypes = method.getParameterTypes();

        if (paramAnnotations != null && paramAnnotations.length > 0) {
            logger.trace("Params need to be injected in the handler");
            for (int x = 0; x < paramAnnotations.length; x++) {
                Annotation[] annArr = paramAnnotations[x];

                // Only processing the first annotation for this argument
                // Multiple annotations on an argument should not be used, if used,
                // only the first one is considered.
                if (annArr != null && annArr.length > 0) {
                    Annotation ann = annArr[0];
                    Class<? extends Annotation> annClz = ann.annotationType();
                    if (annClz == ReqHeader.class) {
                        String paramName = paramNames[x];
                        paramList.add(request.getHeader(paramName));
                    } else if (annClz == ReqParam.class) {
                        // For example, an absent pageSize with defaultVal "20" becomes 20 for an
                        // int parameter. An absent value with no default stays null and fails
                        // below when the annotation marks it required.
                        ReqParam paramAnn = (ReqParam) ann;
                        String paramName = paramNames[x];
                        String stringVal = request.getParameter(paramName);

                        if (stringVal == null) {
                            // read the value from the default val set on this param
                            stringVal = paramAnn.defaultVal();

                            // default val is not set, use null
                            if ("".equals(stringVal)) {
                                stringVal = null;
                            }
                        }

                        Object paramVal;
                        try {
                            // Conversion failures are logged with the method, parameter and raw
                            // value before they propagate to processRequest's catch.
                            paramVal = CVCoreUtil.convertStringToSpecificType(stringVal, paramTypes[x]);
                        } catch(RuntimeException e) {
                            logger.error("Exception occurred processing parameter value: method: {}, parameter: {}, string value: {}. Exception: {}",
                                    method.getName(), paramName, stringVal, e.getMessage());
                            throw e;
                        }

                        if (paramVal == null && paramAnn.required()) {
                            throw missingValForInjectionException(paramName);
                        }

                        paramList.add(paramVal);
                    } else if (annClz == ReqParamObject.class) {
                        ReqParamObject rpoAnn = (ReqParamObject) ann;
                        // JSON values go through CVCoreUtil.getRespObjectFromJson, while
                        // NON_MSG_JSON values are parsed directly by the shared Gson. Both use the
                        // generic parameter type, so element types such as List<Long> are kept.
                        if (rpoAnn.objectType() == ReqParamObject.ObjectType.JSON
                        		|| rpoAnn.objectType() == ReqParamObject.ObjectType.NON_MSG_JSON) {
                            String jsonObj = request.getParameter(paramNames[x]);
                            Type type = method.getGenericParameterTypes()[x];
                            try {
                            	if ( rpoAnn.objectType() == ReqParamObject.ObjectType.JSON ) {
                            		if (type instanceof ParameterizedType) {
                            			paramList.add(CVCoreUtil.getRespObjectFromJson((ParameterizedType) type, jsonObj));
                            		} else {
                            			paramList.add(CVCoreUtil.getRespObjectFromJson(type, jsonObj));
                            		}
                            	} else {
                            		if (type instanceof ParameterizedType) {
                            			paramList.add(CVGson.buildGson().fromJson(jsonObj, (ParameterizedType) type));
                            		} else {
                            			paramList.add(CVGson.buildGson().fromJson(jsonObj, type));
                            		}
                            	}
                            } catch (Exception e) {
                                // Any parse failure is rethrown as a ServerException naming the
                                // parameter, target type and raw JSON, which processRequest then
                                // reports with its incident handling.
                                throw new ServerException(e, "Failed to convert JSON parameter for injection: "
                                                                    + "name=" + paramNames[x] + ", type=" + type
                                                                    + ", json=" + jsonObj, false);
                            }
                        } else if (rpoAnn.objectType() == ReqParamObject.ObjectType.CVXML) {
                            String xmlObj = request.getParameter(paramNames[x]);
                            // pass the package name of where classes are generated
                            paramList.add(XMLDecoder.decode(xmlObj, "telnerex.msgs.web"));
                        } else if (rpoAnn.objectType() == ReqParamObject.ObjectType.POJO) {
                            // Creates the object with its no-arg constructor. It then fills each
                            // field declared directly on the class (inherited fields are not
                            // included) from the request parameter of the same name, through a
                            // public setter. Every such field needs a setter taking exactly the
                            // field's type, even when the request has no value for it. Any
                            // reflective or conversion failure passes null for the whole argument
                            // instead of failing the request.
                            Class<?> type = paramTypes[x];
                            Field[] fields = type.getDeclaredFields();
                            Object paramObj = null;
                            try {
                                paramObj = type.newInstance();
                                for(Field f : fields) {
                                    // Generate the corresponding setter method for the field
                                    // eg. if field is salary then setter name would be setSalary
                                    String fName = f.getName();
                                    String setter = "set" + Character.toUpperCase(fName.charAt(0)) + fName.substring(1);
                                    Method setterMeth = type.getMethod(setter, f.getType());
                                    String stringVal = request.getParameter(fName);
                                    if (stringVal != null) {
                                        // if value is present in request param then convert it to the specific
                                        // datatype according to the field type
                                        Object paramVal = CVCoreUtil.convertStringToSpecificType(stringVal, f.getType());
                                        setterMeth.invoke(paramObj, paramVal);
                                    }
                                }
                                paramList.add(paramObj);
                            } catch (Exception e) {
                                logger.warn("COULD NOT MAP PARAMS FOR {}.", paramNames[x]);
                                paramList.add(null);
                            }
                        }
                    }
                } else {
                	// Unannotated parameters receive the request, response or session when the
                	// declared type is exactly one of these; getSession creates a session if
                	// needed.
                	if ( paramTypes[x] == HttpServletRequest.class ) {
                		paramList.add(request);
                	} else if (paramTypes[x] == HttpServletResponse.class) {
                		paramList.add(response);
            		} else if (paramTypes[x] == HttpSession.class) {
        		    	paramList.add(request.getSession());
            		} else {

            			// Argument is not annotated. Add null for this
                    	paramList.add(null);
            		}
                }
            }
        }

        if (!paramList.isEmpty()) {
            params = paramList.toArray(new Object[paramList.size()]);
        }
        logger.trace("Handler method arg built");
        return params;
    }

    // A plain RuntimeException is used, so processRequest treats it as a non-ServerException: it
    // gets a fresh incident id and its message is sent to ajax callers.
    private RuntimeException missingValForInjectionException(String paramName) {
        return new RuntimeException("Missing or incorrect value for required arg: " + paramName);
    }

    // Only invalidates the session; the caller then sends the 401 or the redirect itself.
    private void logout(HttpServletRequest request, HttpServletResponse response) throws IOException {
        logger.warn("Logging out because session timed out on the server.");
        logger.info("### invalidating session");
        request.getSession().invalidate();
    }
}
