-- The CommServe database's functions and procedures that the engine calls: H2 aliases of the
-- stand-in's routines (stubs/telnerex/standin/sqlserver/CommServRoutines).
CREATE SEQUENCE JMJobIdSequence START WITH 1;;
CREATE ALIAS GetUnixTime FOR 'telnerex.standin.sqlserver.CommServRoutines.getUnixTime';;
CREATE ALIAS split FOR 'telnerex.standin.sqlserver.CommServRoutines.split';;
CREATE ALIAS JMGetNextJobId FOR 'telnerex.standin.sqlserver.CommServRoutines.jmGetNextJobId';;
CREATE ALIAS WFSetWorkflow FOR 'telnerex.standin.sqlserver.CommServRoutines.wfSetWorkflow';;
CREATE ALIAS JMAddJobPendingParam FOR 'telnerex.standin.sqlserver.CommServRoutines.jmAddJobPendingParam';;
CREATE ALIAS JMBuildFailureReasonCache FOR 'telnerex.standin.sqlserver.CommServRoutines.jmBuildFailureReasonCache';;
CREATE ALIAS sec_checkPermissionOnEntity FOR 'telnerex.standin.sqlserver.CommServRoutines.secCheckPermissionOnEntity';;
CREATE ALIAS WFSetInteraction FOR 'telnerex.standin.sqlserver.CommServRoutines.wfSetInteraction';;
CREATE ALIAS WFDeleteInteraction FOR 'telnerex.standin.sqlserver.CommServRoutines.wfDeleteInteraction';;
CREATE ALIAS WFGetInteractionUsers FOR 'telnerex.standin.sqlserver.CommServRoutines.wfGetInteractionUsers';;
CREATE ALIAS WFCleanHistory FOR 'telnerex.standin.sqlserver.CommServRoutines.wfCleanHistory';;
