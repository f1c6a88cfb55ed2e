/*
 * greenDAO entity for one stored chat message: a name, the message text and an int photo value,
 * keyed by an auto-increment Long id. With the no-argument constructor, name and msg start as null
 * and photo as 0 until set.
 */
package com.example.wx100_11.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatMsgData {
    /**
     * Null until the row is stored; a null id lets the database pick the next key on insert, while
     * inserting a bean whose id is already in the table fails.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String msg;
    private int photo;

    public ChatMsgData(Long id, String name, String msg, int photo) {
        this.id = id;
        this.name = name;
        this.msg = msg;
        this.photo = photo;
    }

    public ChatMsgData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPhoto() {
        return this.photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }
}
