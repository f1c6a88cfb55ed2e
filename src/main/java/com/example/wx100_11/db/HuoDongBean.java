/*
 * greenDAO entity holding a name, an int sex value, two long times, a location, a count and a
 * joined flag, keyed by an auto-increment id. HuoDongManager writes these through the shared
 * session. Built with the empty constructor, every primitive starts at 0 or false and every String
 * starts as null.
 */
package com.example.wx100_11.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HuoDongBean {
    /**
     * Leave null for a new row so the database assigns the key; a duplicate id makes the insert
     * fail.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int sex;
    /**
     * Stored as given; nothing here checks that endTime comes after time or that either is
     * positive.
     */
    private long time;
    private String location;
    /**
     * Any int is accepted, negative values included.
     */
    private int num;
    /**
     * A primitive, so it can never be null and reads false until set.
     */
    private boolean isJoin;
    private long endTime;

    public HuoDongBean(Long id, String name, int sex, long time, String location, int num, boolean isJoin, long endTime) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.time = time;
        this.location = location;
        this.num = num;
        this.isJoin = isJoin;
        this.endTime = endTime;
    }

    public HuoDongBean() {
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

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean getIsJoin() {
        return this.isJoin;
    }

    public void setIsJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
