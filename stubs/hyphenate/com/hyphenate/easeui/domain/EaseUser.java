/*
 * Stand-in for the chat UI kit: a chat user as lists and profiles show it.
 */
package com.hyphenate.easeui.domain;

import java.util.ArrayList;
import java.util.List;

public class EaseUser {
    private String username;
    private String nickname;
    private String initialLetter;
    private String avatar;
    private int contact;
    private long lastModifyTimestamp;
    private long modifyInitialLetterTimestamp;
    private String email;
    private String phone;
    private int gender;
    private String sign;
    private String birth;
    private String ext;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    /** One user for each user name. */
    public static List<EaseUser> parse(List<String> usernames) {
        List<EaseUser> users = new ArrayList<>();
        if (usernames != null) {
            for (String name : usernames) {
                users.add(new EaseUser(name));
            }
        }
        return users;
    }

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }

    /** The nickname, or the user name when none is set. */
    public String getNickname() { return nickname == null || nickname.isEmpty() ? username : nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }

    /** The set letter, else the first letter of the nickname upper-cased, "#" when it is no letter. */
    public String getInitialLetter() {
        if (initialLetter != null && !initialLetter.isEmpty()) {
            return initialLetter;
        }
        String name = getNickname();
        // Unlike the chat UI kit, which turns a Chinese first character into its pinyin initial,
        // this stub takes any letter as it stands, so a Chinese nickname gets its own first
        // character back.
        if (name == null || name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            return "#";
        }
        return name.substring(0, 1).toUpperCase();
    }
    public void setInitialLetter(String initialLetter) { this.initialLetter = initialLetter; }

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getContact() { return contact; }
    public void setContact(int contact) { this.contact = contact; }
    public long getLastModifyTimestamp() { return lastModifyTimestamp; }
    public void setLastModifyTimestamp(long lastModifyTimestamp) { this.lastModifyTimestamp = lastModifyTimestamp; }
    public long getModifyInitialLetterTimestamp() { return modifyInitialLetterTimestamp; }
    public void setModifyInitialLetterTimestamp(long timestamp) { this.modifyInitialLetterTimestamp = timestamp; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
}
