/*
 * greenDAO entity for a profile: a name, an int sex value, two int photo values, an age, a height,
 * a city, a constellation and a profile text, keyed by an auto-increment id. PipeiManager inserts
 * these, and SwipeCardCallBack works over a list of them. Built with the empty constructor, the
 * ints start at 0 and every object field starts as null.
 */
package com.example.wx100_11.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PipeiBean {
    /**
     * A null id lets the database assign the next key; reusing a stored id makes the insert fail.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int sex;
    /**
     * Both photo fields are ints, unlike UserInfoData, whose head_photo is a String.
     */
    private int headPhoto;
    private int bgPhoto;
    /**
     * A boxed Long, so unlike the int fields it can be null, and unboxing a null age throws.
     */
    private Long age;
    /**
     * Kept as text, so any sorting or comparison of heights works on strings, not numbers.
     */
    private String height;
    /**
     * Plain strings are stored as given, with no check of their format.
     */
    private String city;
    private String constellation;
    private String profile;

    public PipeiBean(Long id, String name, int sex, int headPhoto, int bgPhoto, Long age, String height, String city, String constellation, String profile) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.headPhoto = headPhoto;
        this.bgPhoto = bgPhoto;
        this.age = age;
        this.height = height;
        this.city = city;
        this.constellation = constellation;
        this.profile = profile;
    }

    public PipeiBean() {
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

    public int getHeadPhoto() {
        return this.headPhoto;
    }

    public void setHeadPhoto(int headPhoto) {
        this.headPhoto = headPhoto;
    }

    public int getBgPhoto() {
        return this.bgPhoto;
    }

    public void setBgPhoto(int bgPhoto) {
        this.bgPhoto = bgPhoto;
    }

    public Long getAge() {
        return this.age;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public String getHeight() {
        return this.height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProfile() {
        return this.profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
