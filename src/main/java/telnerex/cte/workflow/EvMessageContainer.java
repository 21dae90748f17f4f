/*
 * Packs an event message id and its arguments into an ArgumentInfoGroupXML, each argument carrying
 * its text, size and type. A plain string is wrapped as the single argument of the
 * JM_PENDING_CAUSE_50 message. The error code defaults to 1 and can be changed afterwards.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.ArgumentInfoGroupXML;
import telnerex.msgs.App.ArgumentInfoXML;

public class EvMessageContainer
{
   private static final CTELogger.LoggerInstance logger    = CTELogger.getLogger(EvMessageContainer.class);

   private final int                   messageId;
   private int                         errorCode = 1;
   private final ArgumentInfoGroupXML  argumentInfo;

   public EvMessageContainer(String message)
   {
      // The free-text message becomes the only argument of JM_PENDING_CAUSE_50; the cast passes
      // the array itself as the varargs.
      this(EventMessage.getInstance().getMessageId("JM_PENDING_CAUSE_50"), (Object[]) new Object[]
      {
            message
      });
   }

   public EvMessageContainer(String message, Object... args)
   {
      // Formats first, so ("%d steps", 3) becomes "3 steps", which is then wrapped as above.
      this(String.format(message, args));
   }

   public EvMessageContainer(int messageId, Object... arguments)
   {
      argumentInfo = new ArgumentInfoGroupXML();
      
      this.messageId = messageId;
      if (arguments != null && arguments.length > 0)
      {
         for (Object obj : arguments)
         {
            ArgumentInfoXML ai = new ArgumentInfoXML();
            // Null arguments are kept as empty strings of size 0, so later arguments do not shift
            // position.
            if (obj == null)
            {
               ai.setArg("");
               ai.setSize(0L);
               ai.setType(EventArgumentType.EA_STRING.getEnumValue());
            }
            else
            {
               String val = String.valueOf(obj);
               // Text is cut to 1023 characters and the size counts one more: "abc" has size 4,
               // and a 2000-character value has size 1024.
               if (val.length() > 1023)
                  val = val.substring(0, 1023);

               ai.setArg(val);
               ai.setSize(val.length()+1);
               ai.setType(getArgumentType(obj.getClass()).getEnumValue());
            }
            
            argumentInfo.getArguments().add(ai);
         }
      }
   }

   /**
    * Matches the char, short, int and long wrappers; everything else, booleans and doubles
    * included, is sent as a string.
    */
   private EventArgumentType getArgumentType(Class clazz)
   {
      if (clazz.equals(Character.class) || clazz.equals(char.class))
         return EventArgumentType.EA_CHAR;

      else if (clazz.equals(Short.class) || clazz.equals(short.class))
         return EventArgumentType.EA_SHORT;

      else if (clazz.equals(Integer.class) || clazz.equals(int.class))
         return EventArgumentType.EA_INT;

      else if (clazz.equals(Long.class) || clazz.equals(long.class))
         return EventArgumentType.EA_LONG;

      else
         return EventArgumentType.EA_STRING;

   }

   public int getMessageId()
   {
      return messageId;
   }

   public ArgumentInfoGroupXML getArgumentInfo()
   {
      return argumentInfo;
   }

   public int getErrorCode()
   {
      return errorCode;
   }

   public void setErrorCode(int errorCode)
   {
      this.errorCode = errorCode;
   }
}
