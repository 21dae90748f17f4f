create table JMFailureReasonMsgParam (
    msgId int NOT NULL,
    position int NOT NULL,
    type int,
    size int,
    data ntext,
    primary key (msgId, position)
);;
