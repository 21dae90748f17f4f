package telnerex.features.dc;

/**
 * <p>Serves multiple purpose for GUI_UPDATE and GUI_REQUEST, and is used in Hashtable in
 * DCRegistrationTable. Contains listner reference, pipe ID for message reference and
 * the pipe message, which may need to be re-sent.</p>
 */
public class DCMsgRegistration {

  // constants pertaining to message.
  public static final int GUI_UPDATE      = 1;	// update without acknowledgement to session
  /**
   * GUI_REQUEST is the default type; the four-argument constructor only overrides it with
   * GUI_UPDATE or GUI_SYNC_REQUEST.
   */
  public static final int GUI_REQUEST     = 2;  // request with one/multiple acknowledgement.
  public static final int GUI_SYNC_REQUEST = 3 ;
  public static final int INFINITE_TIMEOUT = -1;
  public static final int DEFAULT_TIMEOUT = 120;
  public static final int TIMEOUT_MONITOR_INTERVAL = 5;

  private DCMsgListener listener_ = null;
  private int pipeID_;
  /**
   * The message is kept so it can be sent again.
   */
  private Object pipeMsg_ = null;  // sometime may need to re-send this message

  protected int regisType_ = GUI_REQUEST;   // assigned a default value
  private boolean isMultiResponse_ = false ;	//a default, incase if it is not set from outside
  
  private int totalTimeoutCount_;
  //current timeout count - keeps increasing and reset once it reaches the value

  private int currTimeoutCount_;
  private Runnable multiMsgProcessor = null;
  
  public DCMsgRegistration( int pipeID, Object msg, int regisType, DCMsgListener listener ) {
    listener_ = listener;
    pipeID_ = pipeID;
    pipeMsg_ = msg;
    if( regisType == GUI_UPDATE || regisType == GUI_SYNC_REQUEST )
    {
      regisType_ = regisType;
    }
  }
  public DCMsgRegistration( int pipeID, int regisType, DCMsgListener listener ) 
  {
  	this( pipeID, null, regisType, listener ) ;
  }

  /**
   * These registrations keep the default GUI_REQUEST type and carry no message.
   */
  public DCMsgRegistration( int pipeID_, DCMsgListener listener_, int timeout ) {
    this.listener_ = listener_;
    this.pipeID_ = pipeID_;
    convertToTimeoutCount( timeout );
  }
  
  public DCMsgRegistration( int pipeID, DCMsgListener listener ) {
	this(pipeID, listener, DCMsgRegistration.DEFAULT_TIMEOUT );
  }

  // NOT FULLY IMPLEMENTED THIS ONE
  // To be used for GUI_UPDATE, which updates GUI without any
  // acknowledgement.
  public DCMsgRegistration( int pipeID_ ) {
    this.pipeID_ = pipeID_;
  }

  public DCMsgListener getListener() {
    return listener_;
  }

  public int getPipeID() {
    return pipeID_;
  }

  synchronized public Object getPipeMessage() {
    return pipeMsg_;
  }

  public void setPipeMessage( Object msg ) {
    pipeMsg_ = msg;
  }

  public int getType() {
    return regisType_;
  }
  
  public void setMultiResponse( boolean val ){
  	isMultiResponse_ = val ;
  }
  
  public boolean isMultiResponse(){
  	return isMultiResponse_ ;
  }

  void handleMessage( Object msg ) {
    if( listener_ != null ) {
      listener_.update( msg );
    }
  }

  /**
   * Equality and the hash depend only on the pipe ID, which matches the registration table's key.
   */
  public boolean equals( Object obj ) {
    boolean result = false;
    if( obj instanceof DCMsgRegistration ) {
      DCMsgRegistration reg = ( DCMsgRegistration ) obj;
      if( pipeID_ == reg.pipeID_ ) {
        result = true;
      }
    }
    return result;
  }
  
  public int hashCode()
  {
  	return pipeID_ ;
  }
 
  //converts the timeout period into timeout count
  private void convertToTimeoutCount( int timeout )
  {
  	// INFINITE_TIMEOUT is kept as -1 so isTimeoutCheckReqd can skip this registration.
  	if( timeout == INFINITE_TIMEOUT ) 
  	{
  		totalTimeoutCount_ = INFINITE_TIMEOUT;
  		return;
  	}
  	
  	// The timeout is rounded to the nearest number of 5-unit ticks, with remainders of 2 or less
  	// rounded down: 120 gives 24, 13 gives 3, 12 gives 2.
  	int rem = timeout%TIMEOUT_MONITOR_INTERVAL;
  	int count = timeout/TIMEOUT_MONITOR_INTERVAL;  	
  	if( rem > TIMEOUT_MONITOR_INTERVAL/2 )
  		count++;
  	
  	totalTimeoutCount_ = count ;
  }
  
  public boolean isTimeoutCheckReqd()
  {
  		boolean result = false;
  		// Only single-response requests with a finite timeout are checked.
  		if( regisType_ == DCMsgRegistration.GUI_REQUEST && !isMultiResponse_ )
  		{
  			if( totalTimeoutCount_ != INFINITE_TIMEOUT )
  				result = true;
  		}
  		
  		return result;
  }
  
  /**accessed from a synchronized block.
  * keeps count of timeout - increments counter and resets when total timeout achieved
  */
  public boolean isTimedOut()
  {
  		boolean isTimedOut = false;
  		currTimeoutCount_++;
  		// A count of 0 times out on the first tick. The counter resets, so a registration that
  		// stays in the table times out again every period.
  		if( currTimeoutCount_ >= totalTimeoutCount_ )
  		{
  			isTimedOut = true;
  			currTimeoutCount_=0;
  		}
  		
  		return isTimedOut;
  }
  
  /** empty the listener, sothat it may be reclaimed off memory space*/
  public void dispose()
  {
  	// Clearing the listener stops handleMessage and the timeout notice from reaching it.
  	listener_ = null;
  }

  /** Method to be used when, the response received for this registration must be 
   * handled by more than one pipes so used for multiple response. */	
  public void setMultiMsgProcessor( Runnable runnable){
  	multiMsgProcessor = runnable ;
  }
  
  public Runnable getMultiMsgProcessor(){
  	return multiMsgProcessor ;
  }
  
} // DCMsgRegistration
