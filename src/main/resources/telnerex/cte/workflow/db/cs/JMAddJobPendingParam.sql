:PROCNAME JMAddJobPendingParam
:PARAM i_MsgId int
:DECLARE r_MsgId int
:DECLARE r_ErrorStr nvarchar(1024)
END PROCEDURE;
