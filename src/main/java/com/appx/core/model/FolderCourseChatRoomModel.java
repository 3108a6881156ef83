/*
 * Describes a chat room by id, name, image and creation time, with value equality over all four
 * fields, so two rooms holding the same data compare equal and hash alike.
 */
package com.appx.core.model;

import java.util.Objects;

public class FolderCourseChatRoomModel {
    private String room_id;
    private String room_name;
    private String room_image;
    /**
     * Typed Object, so any value is accepted; equals and hashCode rely on that value's own equals
     * and hashCode.
     */
    private Object created_at;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_image() {
        return room_image;
    }

    public Object getCreated_at() {
        return created_at;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a base instance, even with equal fields.
        if (o == null || getClass() != o.getClass()) return false;
        FolderCourseChatRoomModel that = (FolderCourseChatRoomModel) o;
        return Objects.equals(room_id, that.room_id) &&
                Objects.equals(room_name, that.room_name) &&
                Objects.equals(room_image, that.room_image) &&
                Objects.equals(created_at, that.created_at);
    }

    @Override
    public int hashCode() {
        return Objects.hash(room_id, room_name, room_image, created_at);
    }
}
