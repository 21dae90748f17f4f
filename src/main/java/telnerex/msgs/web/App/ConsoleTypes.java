/*
 * Lists console kinds; each constant has a display label in its @Text annotation and a fixed int
 * code that getEnumValue returns.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum ConsoleTypes {
    @Text(text="Command Center" )
    COMMANDCENTER(21),
    @Text(text="Web Console" )
    WEBCONSOLE(19),
    @Text(text="CommCell Console" )
    COMMCELLCONSOLE(5),
    @Text(text="API" )
    API(16),
    @Text(text="Workflow" )
    WORKFLOW(18),
    @Text(text="Command Line" )
    COMMANDLINE(13),
    @Text(text="IOS" )
    iOS(3),
    @Text(text="Android" )
    Android(10),
    @Text(text="WindowsPhone" )
    WindowsPhone(11);

 
    /**
     * The code is set only by the constructor and does not depend on the ordinal, so reordering
     * the constants keeps each code.
     */
    int value;
    ConsoleTypes(int value_) {
        value = value_;
    }

    public int getEnumValue() {
        return value;
    }
}
