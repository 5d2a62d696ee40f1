/*
 * Wrapper around one NewVoteEntity, set at construction and replaceable through setEntity; the
 * class has no no-arg constructor.
 */
package cn.com.tordavia.whb.entity.content;

public class SendVoteEntity {

    public NewVoteEntity getEntity() {
        return entity;
    }

    public void setEntity(NewVoteEntity entity) {
        this.entity = entity;
    }

    private NewVoteEntity entity;

    public SendVoteEntity(NewVoteEntity entity) {
        this.entity = entity;
    }

}
