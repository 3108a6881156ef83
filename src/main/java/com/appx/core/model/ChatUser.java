/*
 * Read-only chat participant passed to the ChatKit library through its IUser interface; the
 * three-argument constructor sets id, name and avatar, and the empty one leaves all three null.
 */
package com.appx.core.model;

public class ChatUser implements com.stfalcon.chatkit.commons.models.IUser {
    private String id;
    private String name;
    private String avatar;

    public ChatUser() {
    }

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
