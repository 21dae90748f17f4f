package telnerex.web.core;

import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;
import jakarta.servlet.annotation.WebListener;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebListener
public class ScannerServlet implements ServletContextListener{
	private static Logger logger = LoggerFactory.getLogger(ScannerServlet.class);
	public static final String DEFAULT_HANDLER_MAP_CACHE_FILE_PATH = "/cachedHandlerMap.dat";
	/**
	 * Context parameter naming the handler family of this web application: "Handler" for the
	 * webconsole (the classes that implement Handler, through DefaultHandler, and those of the web
	 * console's handlers package, as CaptchaHandler of its login page), "Controller" for
	 * the admin console, commandcenter (the others). The classes of the other family are left out,
	 * since the two families map some of the same URLs. Unset: all are mapped.
	 */
	public static final String HANDLER_FAMILY_PARAM = "telnerex.handlerFamily";
	private static String handlerFamily;
	
	@Override 
	public void contextDestroyed(ServletContextEvent contextEvt){
		
	}
	
	@Override
	public void contextInitialized(ServletContextEvent contextEvt) {
			if (contextEvt != null) {
				handlerFamily = contextEvt.getServletContext().getInitParameter(HANDLER_FAMILY_PARAM);
			}
			try {
				createhandlerMap();	
			}catch(Exception e) {
				logger.error("Resource annotated classes could not be scanned. The application will not load.",e);
				throw new RuntimeException(e);
			}
	}
	
	
	private void createhandlerMap() throws Exception{
		try {
			Reflections reflections = new Reflections("telnerex.web");
			buildMapForMultiReqAnnotatedClasses(reflections);
			buildAuthFilters(reflections);
		}catch (Exception e) {
			logger.error("Resource annotated classes could not be scanned. The application will not load.",e);
			throw new RuntimeException(e);
		}
		
	}
	private static void buildAuthFilters(Reflections reflections){

		Set<Class<?>> authFilterAnnotated =
				reflections.getTypesAnnotatedWith(telnerex.web.core.ann.AuthFilter.class);
		
		Map<Integer,Class<?>> authFiltersByPriority = new TreeMap<>();
		for(Class<?> clz : authFilterAnnotated){
			try {
				telnerex.web.core.ann.AuthFilter af = clz.getAnnotation(telnerex.web.core.ann.AuthFilter.class);
				int priority = af.priority();
				if(authFiltersByPriority.containsKey(priority)) {
					throw new RuntimeException("Conflicting priority found on auth filter. Conflicting classes are: "
							+ clz.getName() +
							" and " + authFiltersByPriority.get(priority).getName());
				}
				authFiltersByPriority.put(priority, clz);
			}catch(Exception e){
				throw new RuntimeException("Failed to initialize auth filter " + clz.getName());
			}
		}
		authFiltersByPriority.values().forEach(clz->HandlerMap.authFilters.add(clz));
		
	}
	
	
	private void buildMapForMultiReqAnnotatedClasses(Reflections reflections){
		Set<Class<?>> multiReqAnnotated =
				reflections.getTypesAnnotatedWith(MultiRequestHandler.class);
		
		for(Class<?> clz : multiReqAnnotated){
			String cn = clz.getName();
			// the uploads' handlers (UploadBaseHandler's family) are the web console's too
			boolean webConsole = Handler.class.isAssignableFrom(clz) || clz.getPackageName().equals("telnerex.web.handlers")
					|| telnerex.web.upload.UploadBaseHandler.class.isAssignableFrom(clz);
			if (handlerFamily != null && handlerFamily.equals("Handler") != webConsole) {
				continue;
			}
			Method[] methods =  clz.getMethods();
			for(Method method : methods){
				RequestHandlerMethod handlerMethod =
						method.getAnnotation(RequestHandlerMethod.class);
				
				if(handlerMethod!=null){
					Set<RequestHandlerMethod> requestHandlerSet = new HashSet<>();
					if(handlerMethod!=null){
						requestHandlerSet.add(handlerMethod);
					}
					for(RequestHandlerMethod requestHandler : requestHandlerSet){
						RequestMethod[] supportedMethods = requestHandler.requestMethod();
						for(RequestMethod sm:supportedMethods){
							Map<String,Method> handlerMap = HandlerMap.getHandlersByReqMethod(sm);
							String url = requestHandler.url().toLowerCase();
							if(handlerMap.containsKey(url)){
								throw new RuntimeException("Handler for the provided URL (" + url + ") already configured ("
						+ handlerMap.get(url) + "). Attempted new handler: " + cn);
							}else{
								handlerMap.put(url,method);
							}
						}
					}
				}
			}
		}
	}
}
