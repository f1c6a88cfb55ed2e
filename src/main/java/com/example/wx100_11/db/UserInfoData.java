/*
 * greenDAO entity for a user account: phone, password, name, age, an int sex value, city, bq and a
 * head_photo string, keyed by an auto-increment id. UserInfoDataManager stores these through the
 * shared session. Every field except sex is an object that starts as null with the empty
 * constructor; sex starts at 0.
 */
package com.example.wx100_11.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfoData {
    /**
     * Null until stored; the database fills in the key for a null id, and a repeated id fails the
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Stored as given; nothing here checks the format or the length.
     */
    private String phone;
    private String password;
    private String name;
    /**
     * A String here, while PipeiBean keeps age as a Long, so the two cannot be compared without
     * parsing.
     */
    private String age;
    private int sex;
    private String city;
    private String bq;
    /**
     * A String, unlike the int photo fields of PipeiBean.
     */
    private String head_photo;

    public UserInfoData(Long id, String phone, String password, String name, String age, int sex, String city, String bq, String head_photo) {
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.city = city;
        this.bq = bq;
        this.head_photo = head_photo;
    }

    public UserInfoData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBq() {
        return this.bq;
    }

    public void setBq(String bq) {
        this.bq = bq;
    }

    public String getHead_photo() {
        return this.head_photo;
    }

    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
}
