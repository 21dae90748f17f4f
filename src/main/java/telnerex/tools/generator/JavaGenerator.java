/*
 * Runs the generator for the Java target, writing under the single argument or, otherwise, under a
 * default relative path; exceptions are printed, not rethrown.
 */
package telnerex.tools.generator;

public class JavaGenerator
{
	public static void main(String args[])
    {
    	try
    	{


            String destinationSourcePath  = "../../../.." ;
            if( args.length == 1 )
               destinationSourcePath = args[0] ;


            Generator generator = new Generator();
            generator.generate( Generator.Type.java, destinationSourcePath, null, null);

    	} catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }
}
