/*
 * Discovers annotated message-listener and client-message-processor classes, creates one instance
 * per annotation, and connects to an ActiveMQ broker so that each listener receives messages from
 * its topic. Initialization runs once after construction. It then takes one of two paths: a plain
 * failover connection started on its own thread, or a dynamic connection run on a one-shot
 * executor that reschedules itself after failures. Both paths read the shared messageListeners
 * map, write initializationException and initializationFailed, and turn push off in the core
 * config when they fail. reinitialize retries only after a recorded failure and reuses the maps
 * from the first scan.
 */
package telnerex.web.core.push;

import telnerex.msgs.web.Api.SubscriptionType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvClientMessageProcessor;
import telnerex.web.core.ann.CvClientMessageProcessors;
import telnerex.web.core.ann.CvMessageListener;
import telnerex.web.core.ann.CvMessageListeners;
import telnerex.web.core.config.CVCoreConfig;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.transport.TransportListener;
import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class QListener {

  /**
   * Maps each topic name to its listener instance; the scan fills it, and both connection paths
   * read it to create one consumer per topic.
   */
  private Map<String, MessageListener> messageListeners = new HashMap<>();
  /**
   * Holds one processor per subscription type; a second class claiming the same type aborts the
   * scan.
   */
  private Map<SubscriptionType, ClientMessageProcessor> clientMessageProcessors = new HashMap<>();
  private static Logger logger = LoggerFactory.getLogger(QListener.class);
  /**
   * Reset to null by every successful connection on either path and exposed through
   * getInitializationException.
   */
  private Exception initializationException = null;
  /**
   * Set by a failed connection attempt on either path and read by reinitialize, which clears it
   * before retrying.
   */
  private boolean initializationFailed = false;

  /**
   * Written into the failover query as maxReconnectAttempts=-1, so the failover transport retries
   * without limit.
   */
  private static final int MAX_RECONNECT_ATTEMPTS = -1;     // Unlimited attempts to reconnect
  private static final boolean IS_DAEMON = true;
  private static final int MAX_RECONNECT_DELAY = 60000;     // 60 seconds
  private static final boolean USE_INACTIVITY_MONITOR = false;// Don't use inactivity monitor
  /**
   * Written into both connection strings as connectionTimeout=0.
   */
  private static final int CONNECTION_TIMEOUT = 0;          // Wait forever
  private static final boolean KEEP_ALIVE = true;
  
  /**
   * Runs once when the container creates the application-scoped bean, so the full scan happens
   * before the first connection.
   */
  @PostConstruct
  private void init() {
    initialize(false);
  }
  
  /**
   * Reinitialize the messaging queue listener -- call this method if a prior attempt
   * to initialize failed.
   * 
   * If the previous attempt did not fail, this method has no effect.
   */
  public void reinitialize() {
    // The flag is cleared before the retry starts, so further calls are ignored until the new
    // attempt fails again.
    if (initializationFailed ) {
      initializationFailed = false;
      // Passing true skips buildListenerMap, so the classes found by the first scan are reused
      // unchanged.
      initialize(true);
    }
    else {
      logger.warn("Ignoring attempt to reinitialize QListener because previous attempt was either successful or still in progress");
    }
  }
  
  /**
   * Returns before the broker is reached, because both paths connect on another thread; failures
   * there show up only through initializationFailed and the push flag.
   */
  private void initialize(boolean reinitializing) {
    
    final CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
    try {
      if (reinitializing) {
        logger.debug("Attempting reinitialization of status listener...");
      }
      else {
        buildListenerMap();
        logger.debug("Config for status listener done...");
      }
      // With no config or no broker URL, no connection is attempted and the push flag is left as
      // it is.
      if (config == null || config.getMessageBrokerUrl() == null) {
        logger.warn("No message broker configured. Push notifications will be disabled.");
      } else {
        //Get the message broker URL
        final String messageBroker = config.getMessageBrokerUrl();
        // && binds tighter than ||, so the plain path is taken when the config is neither a
        // container client nor dynamic-TPPM enabled, or whenever getActiveMqClientId returns null.
        if (!config.IsContainerClient() && !config.isDynamicTppmEnabled() || config.getActiveMqClientId() == null)
        {
          // A local class, so it can capture the final config and messageBroker values; run makes
          // a single connection attempt and leaves retries to the failover transport.
          class ActiveMqListener implements Runnable, ExceptionListener {

            @Override
            public void onException(JMSException exception) {
              logger.debug("ACTIVE MQ: JMS Exception" + exception.getMessage());
            }

            /**
             * Wraps the broker URL in a failover transport. With broker URL B the result is
             * failover:(B?daemon=true&useInactivityMonitor=false&connectionTimeout=0&keepAlive=true)?maxReconnectAttempts=-1&maxReconnectDelay=60000,
             * so the inner options apply to the wrapped transport and the trailing ones to
             * failover.
             */
            public String getMQConnectionString() {
              StringBuilder builder = new StringBuilder();
              
              builder.append("failover:(");
              builder.append(messageBroker);
              builder.append("?");
              builder.append("daemon=" + IS_DAEMON + "&");
              builder.append("useInactivityMonitor=" + USE_INACTIVITY_MONITOR + "&");
              builder.append("connectionTimeout=" + CONNECTION_TIMEOUT + "&");
              builder.append("keepAlive=" + KEEP_ALIVE);
              builder.append(")");

              builder.append("?");
              builder.append("maxReconnectAttempts=" + MAX_RECONNECT_ATTEMPTS + "&");
              builder.append("maxReconnectDelay=" + MAX_RECONNECT_DELAY);
              return builder.toString();
            }

            public ActiveMQConnectionFactory setupConnection() {
              String connectStr = getMQConnectionString();
              logger.debug("MQ connection string: {}", connectStr);
              ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(connectStr);

              // Each connection gets a random client ID
              Random random = new Random();
              // A fresh Random on every call gives each factory a new numeric client ID, which may
              // carry a leading minus sign.
              String connectionIDPrefix = String.valueOf(random.nextLong());
              factory.setClientID(connectionIDPrefix);
              
              logger.debug("ClientID Prefix: {}", connectionIDPrefix);
              logger.debug("Connection Broker URL: {}", factory.getBrokerURL());
              return factory;
            }

            @Override
            public void run() {
              try {
                logger.debug("Connecting to message broker at url: {}", messageBroker);
                Connection conn = setupConnection().createConnection();
                logger.trace("Starting QListener connection...");
                // The connection is started before the consumers exist, so each listener starts
                // receiving as soon as its consumer is created.
                conn.start();
                logger.trace("QListener connection started.");
                // The session is non-transacted with automatic acknowledgement, so a message
                // counts as delivered once its listener's onMessage returns.
                Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
                // All consumers share this one session; the connection stays open after run
                // returns and is held in no field.
                for (String topicName : messageListeners.keySet()) {
                  Topic topic = session.createTopic(topicName);
                  session.createConsumer(topic).setMessageListener(messageListeners.get(topicName));
                }
                // Reached only after every consumer has been created; any earlier failure jumps to
                // the catch instead.
                initializationException = null;
              } catch (Exception e) {
                // A failure makes the bean reinitializable and switches push off; no retry is
                // scheduled on this path.
                initializationFailed = true;
                if (e instanceof JMSSecurityException)
                {
                  logger.error("Error connecting to Message Queue service. Push notifications will be disabled. Error message: "+e.getMessage());
                }
                else
                {
                  logger.error("Error connecting to Message Queue service. Push notifications will be disabled. Please check the network connectivity between CS and active MQ. Error message: " + e.getMessage());
                }
                
                logger.debug("Error connecting to message broker url", e);
                if (config != null) {
                  config.setPushEnabled(false);
                }
              }
            }
          }
          // Connecting on a separate thread keeps the post-construct call from blocking on the
          // broker, since connectionTimeout is 0.
          Thread activeMQListener = new Thread(new ActiveMqListener());
          activeMQListener.start();
        }
        else
        {
          // On the dynamic path the first attempt is scheduled one second ahead.
          startTppmMqListener(1);
        }
      }
    } catch (Exception e) {
      // Reached mainly through runtime exceptions from the annotation scan; push is disabled here
      // without setting initializationFailed.
      e.printStackTrace();
      logger.error("Error connecting to message broker url. Please check the network connectivity between CS and active MQ.");
      if (config != null) {
        config.setPushEnabled(false);
      }
    }
  }

  public void wakeUp() {

  }

  /**
   * Scan the telnerex.web package for classes annotated with CvMessageListener or
   * CvClientMessageProcessor and add them to the internal maps for later processing 
   */
  public void buildListenerMap() {
    
    long start = System.currentTimeMillis();
    logger.debug("Scanning for CvMessageListener and CvClientMessageProcessor annotated classes...");
    
    // Indexes the types under the telnerex.web package prefix once and passes the same index to
    // both mapping steps.
    Reflections reflections = new Reflections("telnerex.web");
    
    logger.debug("Mapping CvMessageListener annotated classes...");
    buildMapForMessageListenerAnnotatedClasses(reflections);
    
    logger.debug("Mapping CvClientMessageProcessor annotated classes...");
    buildMapForCvClientMessageProcessorAnnotatedClasses(reflections);
    
    logger.debug("Completed scan for MessageListener and CvClientMessageProcessor annotated classes (elapsed time={} ms)", System.currentTimeMillis() - start);
  }

  private void buildMapForMessageListenerAnnotatedClasses(Reflections reflections) {
    
    Set<Class<?>> annotated
            = reflections.getTypesAnnotatedWith(CvMessageListener.class);
      
    // Also include classes annotated through the container annotation
    annotated.addAll(reflections.getTypesAnnotatedWith(CvMessageListeners.class));
    
    logger.trace("Adding message listeners...");
    // The map is cleared first, so a rescan replaces entries instead of adding to them.
    messageListeners.clear();
    
    for (Class<?> clz : annotated)
    {
      String cn = clz.getName();
      
      // getAnnotationsByType also unwraps the container annotation, so repeated annotations are
      // all visited; the Set keeps a class found through both queries only once.
      CvMessageListener[] annotations =
              clz.getAnnotationsByType(CvMessageListener.class);
      
      for (CvMessageListener annotation : annotations)
      {
        logger.trace("Found CvMessageListener-annotated class: {}", cn);
        
        Object newListener;
        try {
          // Each annotation gets its own instance from the no-argument constructor, so a class
          // naming two topics yields two independent listeners.
          newListener = clz.newInstance();
        } catch (Exception e) {
          // Throwing aborts the whole scan; the map keeps whatever was added before the failing
          // class.
          throw new RuntimeException("Failed to create instance of CvMessageListener-annotated class: " + cn, e);
        }
        
        if (!(newListener instanceof MessageListener)) {
          throw new RuntimeException("CvMessageListener-annotated class is not an instance of MessageListener: " + cn);
        }
        
        MessageListener listener = (MessageListener) newListener;
        
        // A later annotation that names a topic already in the map replaces the earlier listener,
        // so each topic keeps exactly one listener.
        messageListeners.put(annotation.topic(), listener);
      }
    }
    logger.debug("Message listeners added: {}", annotated.size());
  }
  
  private void buildMapForCvClientMessageProcessorAnnotatedClasses(Reflections reflections) {
    
    Set<Class<?>> annotated
            = reflections.getTypesAnnotatedWith(CvClientMessageProcessor.class);
    
    // Also include classes annotated through the container annotation
    annotated.addAll(reflections.getTypesAnnotatedWith(CvClientMessageProcessors.class));
    
    logger.trace("Adding client message processors...");
    clientMessageProcessors.clear();
    
    for (Class<?> clz : annotated)
    {
      String cn = clz.getName();
      
      CvClientMessageProcessor[] annotations =
              clz.getAnnotationsByType(CvClientMessageProcessor.class);
      
      for (CvClientMessageProcessor annotation : annotations)
      {
        logger.trace("Found CvClientMessageProcessor-annotated class: {}", cn);
        
        Object newListener;
        try {
          newListener = clz.newInstance();
        } catch (Exception e) {
          throw new RuntimeException("Failed to create instance of CvClientMessageProcessor-annotated class: " + cn, e);
        }
        
        if (!(newListener instanceof ClientMessageProcessor)) {
          throw new RuntimeException("CvClientMessageProcessor-annotated class is not an instance of ClientMessageProcessor: " + cn);
        }
        
        if (clientMessageProcessors.containsKey(SubscriptionType.valueOf(annotation.subscriptionType()))) {
          throw new RuntimeException("Multiple CvClientMessageProcessor-annotated classes found for subscriptionType: " + annotation.subscriptionType());
        }
        
        ClientMessageProcessor processor = (ClientMessageProcessor) newListener;
        
        SubscriptionType type = null;
        
        try{
        type = SubscriptionType.valueOf(annotation.subscriptionType());
        }catch( Exception e){
          throw new RuntimeException("Unrecognized SubscriptionType \"" + annotation.subscriptionType() + "\" found in CvClientMessageProcessor " + cn);
        }
        
        clientMessageProcessors.put(type, processor);
      }
    }
    logger.debug("Client message processors added: {}", annotated.size());
  }

  public Exception getInitializationException() {
    return initializationException;
  }

  public Map<SubscriptionType, ClientMessageProcessor> getClientMessageProcessors() {
    // Returns the live map, not a copy, so callers see the result of the latest scan.
    return clientMessageProcessors;
  }

  /**
   * Each call creates its own single-thread scheduler. Shutting it down right after scheduling
   * still lets the delayed task run, because a ScheduledThreadPoolExecutor keeps delayed tasks
   * after shutdown by default, and then lets its thread end.
   */
  public void startTppmMqListener(Integer delayInSeconds) {
    ScheduledExecutorService scheduler 
      = Executors.newScheduledThreadPool(1);
      scheduler.schedule(new TppmActiveMqListener(this), delayInSeconds, TimeUnit.SECONDS);
      scheduler.shutdown();
  }

  /**
   * Makes one connection attempt over the dynamic TPPM URL; a failure either schedules a successor
   * through startTppmMqListener or turns push off.
   */
  public static class TppmActiveMqListener implements Runnable
  {
    /**
     * Looked up when each instance is constructed, so every retry reads the config object current
     * at that moment.
     */
    private CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
    /**
     * Static, so it is generated once per class load and every reconnect attempt reuses the same
     * client ID.
     */
    private static final String mqConnectClientId = String.valueOf(new Random().nextLong());
    private QListener qListener = null;
    private static Logger logger = LoggerFactory.getLogger("AcPushNotifier."+TppmActiveMqListener.class.getSimpleName());	
    private static final int MAX_INACTIVITY_DURATION = 30 * 1000;
    private static final int CREATE_CONN_DELAY_ON_CONN_FAILURE = 60; //seconds

    TppmActiveMqListener(QListener _qListener) 
    {
      qListener = _qListener;
    }

    /**
     * Watches one started connection; on a transport error it closes that connection and
     * immediately starts a fresh attempt on a new thread.
     */
    class MqTransportListener implements TransportListener
    {
      private ActiveMQConnection connection = null;
      /**
       * Set before close, so events raised during closing are discarded and only one replacement
       * attempt starts.
       */
      private Boolean connectionClosed = false;

      MqTransportListener(ActiveMQConnection conn)
      {
        connection = conn;
      }

      private void setConnectionClosed()
      {
        connectionClosed = true;
      }

      private Boolean isConnectionClosed()
      {
        // Combines the local flag with the connection's own state, so errors from a connection
        // already closed or closing elsewhere never spawn another attempt.
        return connectionClosed || connection.isClosed() || connection.isClosing();
      }

      public void onException(IOException error)
      {
        logger.info("Transport Listener - {}", error.getMessage());

        if (isConnectionClosed())
        {
          // connection already closed. discard.
          return;
        }

        setConnectionClosed();

        try
        {
          logger.trace("Active MQ connection closing");
          connection.close();
          logger.trace("Active MQ connection closed");

          // This reconnect starts with no delay, unlike handleConnectionException, which waits 60
          // seconds.
          new Thread(new TppmActiveMqListener(qListener)).start();
        }
        catch (JMSException e)
        {
          // When close throws, no new attempt is started.
          logger.error("JMSException while closing the connection. Error : {}", e.getMessage());
        }
      }

      public void transportInterupted()
      {
      }

      public void transportResumed()
      {
      }

      public void onCommand(Object command)
      {
      }
    }

    /**
     * Makes the outer bean reinitializable and switches push off; no further attempt is scheduled.
     */
    private void disableActiveMq()
    {
      qListener.initializationFailed = true;
      config.setPushEnabled(false);
    }

    private void handleConnectionException(MqTransportListener transportListener, ActiveMQConnection connection)
    {
      /*
        Reset the cached connection string, close the existing connection and
        schedule a new connection attempt. If that fails, disable active MQ.
      */

      config.resetCachedMqTppmConnectString();
      try
      {
        if (transportListener != null)
        {
          // Marking the listener closed stops closing the connection from triggering a second
          // reconnect alongside the scheduled one.
          transportListener.setConnectionClosed();
        }
        if (connection != null)
        {
          connection.removeTransportListener(transportListener);
          connection.close();
        }

        // Schedules the retry 60 seconds ahead on a new executor, so each failed attempt schedules
        // exactly one successor.
        qListener.startTppmMqListener(CREATE_CONN_DELAY_ON_CONN_FAILURE);
      }
      catch (Exception error)
      {
        logger.error("Exception while closing existing connection and starting new", error);
        // Reached only when closing or scheduling fails, and then the retries stop.
        disableActiveMq();
      }
    }

    @Override
    public void run() 
    {
      MqTransportListener transportListener = null;
      ActiveMQConnection connection = null;
      String tppmConnectionString = null;

      try
      {
        tppmConnectionString = config.getDynamicTppmMQConnectionUrl();
        if (tppmConnectionString == null || tppmConnectionString.isEmpty())
        {
          // An invalid connect string disables active MQ (handled below).
          throw new Exception("Received an invalid TPPM MQ connect string - " + tppmConnectionString);
        }

        // Appends wire-format and transport options. With URL U the result is
        // U?wireFormat.maxInactivityDuration=30000&daemon=true&connectionTimeout=0&keepAlive=true.
        tppmConnectionString = tppmConnectionString +
          "?wireFormat.maxInactivityDuration=" + MAX_INACTIVITY_DURATION + "&daemon=true"
          + "&connectionTimeout=" + CONNECTION_TIMEOUT + "&keepAlive=" + KEEP_ALIVE;

        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(tppmConnectionString);
        factory.setClientID(mqConnectClientId);
        connection = (ActiveMQConnection) factory.createConnection();

        // Transport failures are handled through this listener, registered below.
        transportListener = new MqTransportListener(connection);

        logger.trace("TPPM Active MQ connection is starting");
        connection.start();
        logger.info("Successfully connected to message broker - {}",  tppmConnectionString);
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);

        // Reads the outer bean's map directly, so it must already be filled; initialize's first
        // run scans before any attempt is scheduled.
        for (String topicName : qListener.messageListeners.keySet())
        {
          Topic topic = session.createTopic(topicName);
          session.createConsumer(topic).setMessageListener(qListener.messageListeners.get(topicName));
        }

        qListener.initializationException = null;

        // Add client notification callback only after all subscribers are initialized
        connection.addTransportListener(transportListener);
      }
      catch (JMSException e)
      {
        logger.error("JMSException while connecting to the message broker - {}. Error - {}", tppmConnectionString, e.getMessage());
        // A JMS failure, including one during start or consumer creation, leads to a retry after
        // 60 seconds.
        handleConnectionException(transportListener, connection);
      }
      catch (Exception e)
      {
        //Log the error and disable active MQ in case of exception.
        logger.error("Exception while connecting to the message broker - " + tppmConnectionString +  " Error : ", e);
        // Any other failure, including the invalid connect string thrown above, ends retries and
        // disables push.
        disableActiveMq();
      }
    }
  }
}
