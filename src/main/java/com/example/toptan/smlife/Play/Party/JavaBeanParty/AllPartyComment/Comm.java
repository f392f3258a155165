/*
 * Holds one comment entry as nine independent String values, each stored by its setter and handed
 * back unchanged by its getter, with no validation, conversion or rule linking one field to
 * another. Every value is null until its setter runs, so readers must handle null for any entry
 * that was never filled. The private fields use underscored names while the accessors use camel
 * case, so renaming a field does not rename its accessors, or the reverse.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.AllPartyComment;

/**
 * 搞一个聚会的留言信息对象
 */

public class Comm {

        /**
         * Null until setPartyCommentNick is called; the setter accepts null or an empty string
         * without complaint.
         */
        private String party_comment_nick;

        public void setPartyCommentNick(String partyCommentNick) {
                this.party_comment_nick = partyCommentNick;
        }

        public String getPartyCommentNick() {
                return party_comment_nick;
        }


        /**
         * Kept as plain text rather than a date type, so nothing here checks its format, and any
         * date arithmetic must parse it first.
         */
        private String party_comment_birth;

        public void setPartyCommentBirth(String partyCommentBirth) {
                this.party_comment_birth = partyCommentBirth;
        }

        public String getPartyCommentBirth() {
                return party_comment_birth;
        }


        /**
         * Stored as free text; this class enforces no set of allowed values.
         */
        private String party_comment_gender;

        public void setPartyCommentGender(String partyCommentGender) {
                this.party_comment_gender = partyCommentGender;
        }

        public String getPartyCommentGender() {
                return party_comment_gender;
        }


        private String party_comment_findtag;

        public void setPartyCommentFindtag(String partyCommentFindtag) {
                this.party_comment_findtag = partyCommentFindtag;
        }

        public String getPartyCommentFindtag() {
                return party_comment_findtag;
        }


        private String party_comment_tags;

        public void setPartyCommentTags(String partyCommentTags) {
                this.party_comment_tags = partyCommentTags;
        }

        public String getPartyCommentTags() {
                return party_comment_tags;
        }


        private String party_comment_title;

        public void setPartyCommentTitle(String partyCommentTitle) {
                this.party_comment_title = partyCommentTitle;
        }

        public String getPartyCommentTitle() {
                return party_comment_title;
        }


        private String party_comment_msg;

        public void setPartyCommentMsg(String partyCommentMsg) {
                this.party_comment_msg = partyCommentMsg;
        }

        public String getPartyCommentMsg() {
                return party_comment_msg;
        }


        private String party_comment_name;

        public void setPartyCommentName(String partyCommentName) {
                this.party_comment_name = partyCommentName;
        }

        public String getPartyCommentName() {
                return party_comment_name;
        }


        /**
         * Held as an unparsed String, like the birth value, so comparing or sorting by it needs
         * parsing first, since text order may differ from time order.
         */
        private String party_comment_time;

        public void setPartyCommentTime(String partyCommentTime) {
                this.party_comment_time = partyCommentTime;
        }

        public String getPartyCommentTime() {
                return party_comment_time;
        }

}
