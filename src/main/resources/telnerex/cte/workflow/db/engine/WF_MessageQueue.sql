create table WF_MessageQueue (
    MessageId int IDENTITY NOT NULL,
    clientId int,
    userId int,
    MessageRequest ntext,
    MessageResponse ntext,
    Created datetime,
    Completed datetime,
    primary key (MessageId)
);;
