/*
 * Command-line entry that runs Generator for the cs target: one argument sets the code path, two
 * also set the package path, and any other count keeps the defaults.
 */
package telnerex.tools.generator;

public class CSGenerator {

    public static void main(String[] args) {
        try {
			String codePath = "../../../..";
			String packagePath = null;
			if(args.length == 1)
			{
				codePath = args[0];
			}
			else if (args.length == 2)
			{
				codePath = args[0];
				packagePath = args[1];
			}
            final Generator generator = new Generator();
            generator.generate(Generator.Type.cs, codePath, packagePath, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
