package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ConsoleTypes implements CVEnum
{
    @Text(text="Web Console")
    WEBCONSOLE(19),

    @Text(text="Command Center")
    COMMANDCENTER(21),

    @Text(text="CommCell Console")
    COMMCELLCONSOLE(5),

    @Text(text="API")
    API(16),

    @Text(text="Workflow")
    WORKFLOW(18),

    @Text(text="Command Line")
    COMMANDLINE(13),

    @Text(text="IOS")
    iOS(3),

    @Text(text="Android")
    Android(10),

    @Text(text="WindowsPhone")
    WindowsPhone(11);

    int value;

    ConsoleTypes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ConsoleTypes getEnumByValue(int id)
    {
        switch(id)
        {
            case 19:
                return WEBCONSOLE;
            case 21:
                return COMMANDCENTER;
            case 5:
                return COMMCELLCONSOLE;
            case 16:
                return API;
            case 18:
                return WORKFLOW;
            case 13:
                return COMMANDLINE;
            case 3:
                return iOS;
            case 10:
                return Android;
            case 11:
                return WindowsPhone;
            default:
                return null;
        }
    }
}
