create table JMPhase (
    opTableId int,
    cleanupTimeout int,
    maxRestarts int,
    restartInterval int,
    totalRunningTime int,
    enableTotalRunningTime int,
    killJobIfRunningTimeExpires int
);;
