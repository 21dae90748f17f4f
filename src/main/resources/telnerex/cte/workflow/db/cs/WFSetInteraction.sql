:PROCNAME WFSetInteraction
:PARAM i_xmlText xml
:PARAM i_userId int
:DECLARE o_xmlText ntext
END PROCEDURE;
