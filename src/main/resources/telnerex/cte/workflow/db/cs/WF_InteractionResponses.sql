create table WF_InteractionResponses (
    InteractionId int,
    completedBy int,
    completed int,
    xmlResults ntext,
    action ntext,
    completedForm ntext,
    id int IDENTITY NOT NULL,
    primary key (id)
);;
