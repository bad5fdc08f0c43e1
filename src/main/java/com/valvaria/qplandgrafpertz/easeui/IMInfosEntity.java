/*
 * Holds one GroupInfo and a list of Members, each a plain string holder behind getters and
 * setters. The accessor names differ from the field names: getMembers and setMembers use
 * members_android, and getGroupInfo and setGroupInfo use groupinfo. A field-name-based mapper such
 * as Gson therefore expects the keys members_android and groupinfo.
 */
package com.valvaria.qplandgrafpertz.easeui;

import java.util.List;

public class IMInfosEntity {

    private GroupInfo groupinfo;
    /**
     * Backing field for getMembers and setMembers; it is null until set, and the list is stored
     * and returned as given.
     */
    private List<Members> members_android;


    public List<Members> getMembers() {
        return members_android;
    }

    public void setMembers(List<Members> members) {
        this.members_android = members;
    }

    public GroupInfo getGroupInfo() {
        return groupinfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupinfo = groupInfo;
    }

    /**
     * Inner, non-static class, so creating one in code needs an enclosing IMInfosEntity instance.
     */
    public class Members {

        private String im_nickname;
        private String im_username;
        private String im_uuid;


        /**
         * Kept as a string like the other member fields; no check is made on its content.
         */
        private String uqi_member_avatar;

        public String getIm_nickname() {
            return im_nickname;
        }

        public void setIm_nickname(String im_nickname) {
            this.im_nickname = im_nickname;
        }

        public String getIm_username() {
            return im_username;
        }

        public void setIm_username(String im_username) {
            this.im_username = im_username;
        }

        public String getIm_uuid() {
            return im_uuid;
        }

        public void setIm_uuid(String im_uuid) {
            this.im_uuid = im_uuid;
        }

        public String getUqi_member_avatar() {
            return uqi_member_avatar;
        }

        public void setUqi_member_avatar(String uqi_member_avatar) {
            this.uqi_member_avatar = uqi_member_avatar;
        }
    }

    /**
     * Also non-static; it holds only im_groupname, which is null until set.
     */
    public class GroupInfo {
        private String im_groupname;

        public String getIm_groupname() {
            return im_groupname;
        }

        public void setIm_groupname(String im_groupname) {
            this.im_groupname = im_groupname;
        }
    }
}
