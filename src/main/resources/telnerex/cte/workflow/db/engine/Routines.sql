-- The engine database's functions and procedures that the engine calls: H2 aliases of the
-- stand-in's routines (stubs/telnerex/standin/sqlserver/CommServRoutines).
CREATE ALIAS GetUnixTime FOR 'telnerex.standin.sqlserver.CommServRoutines.getUnixTime';;
CREATE ALIAS split FOR 'telnerex.standin.sqlserver.CommServRoutines.split';;
CREATE ALIAS fnContextPath FOR 'telnerex.standin.sqlserver.CommServRoutines.fnContextPath';;
CREATE ALIAS GetCompletionPercentage FOR 'telnerex.standin.sqlserver.CommServRoutines.getCompletionPercentage';;
CREATE ALIAS WFDataAging FOR 'telnerex.standin.sqlserver.CommServRoutines.wfDataAging';;
