/*
 * Renders values as strings like its base evaluator, except that null becomes an empty string and
 * an EncryptedString becomes a fixed prefix followed by Base64.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.util.Base64;

import workflow.types.EncryptedString;

public class UTFEncodingEvalutor extends WorkflowEvaluator
{
	public UTFEncodingEvalutor(EvalContext eval)
	{
		super(eval);

	}
    @Override
    protected String getStringValue(Object obj)
    {
    	if (obj == null) 
    	{
    		return "";
    	}
    	if (obj instanceof EncryptedString) 
    	{
    		EncryptedString password = (EncryptedString)obj;
    		
    		// getBytes without a charset uses the platform default encoding.
    		String encoded = Base64.encodeToString(password.getEncryptedText().getBytes());
    		String s = "||#5!" + encoded;

    		return s;
    	}
    	else 
    	{
    		return String.valueOf(obj);
    	}
    }

}
